/*
 * Builds the lock widget selected by the lock view type stored in AppSettings. The caller's
 * ActionCallback is wrapped in a PrimaryActionCallback or SecondaryActionCallback so that widget
 * events reach it as onAction.
 */
package cn.evneto.kaka.locker.meiwen.lockview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;
import cn.evneto.kaka.locker.meiwen.widget.LockNumberView;
import cn.evneto.kaka.locker.meiwen.widget.LockTypeView;

public class LockViewFactory {

    private Context context;

    /**
     * These three values must match what AppSettings.getLockViewType returns; createView switches
     * on them.
     */
    public static final int VIEW_NONE = 0;
    public static final int VIEW_PRIMARY = 1;
    public static final int VIEW_SECONDARY = 2;

    public LockViewFactory(Context context) {
        this.context = context;
    }

    private View createPrimaryView(ActionCallback callback) {
        LockTypeView lockTypeView = new LockTypeView(context, 119, new PrimaryActionCallback(this, callback));
        lockTypeView.setGravity(Gravity.CENTER);
        return lockTypeView;
    }

    private View createSecondaryView(ActionCallback callback) {
        LockNumberView lockNumberView = new LockNumberView(context, 97, new SecondaryActionCallback(this, callback));
        lockNumberView.setGravity(Gravity.CENTER);
        return lockNumberView;
    }

    /**
     * Settings are read on every call, so a changed type takes effect on the next createView.
     */
    public int getViewType() {
        return AppSettings.getInstance(context).getLockViewType();
    }

    /**
     * Returns null for VIEW_NONE and for any value that is not listed, such as 3, so callers must
     * handle a null view.
     */
    public View createView(ActionCallback callback) {
        int type = getViewType();
        View lockView = null;
        switch (type) {
            case VIEW_NONE:
                break;
            case VIEW_PRIMARY:
                lockView = createPrimaryView(callback);
                break;
            case VIEW_SECONDARY:
                lockView = createSecondaryView(callback);
                break;
        }
        return lockView;
    }
}
