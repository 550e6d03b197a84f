/*
 * Callback that lock views report to: onAction carries no data, while onViewAction passes a View.
 */
package cn.evneto.kaka.locker.meiwen.lockview;

import android.view.View;

public interface ActionCallback {

    public void onAction();

    public void onViewAction(View view);
}
