package cn.evneto.kaka.locker.meiwen.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import cn.evneto.kaka.locker.meiwen.R;

/**
 * Guide screen that shows the current wallpaper behind the lock preview and hands off to the
 * initial settings.
 */
public class GuideActivity extends GuideBase {

    private Button nextButton;

    @Override
    protected View createContentView() {
        // This runs before getNextButton(), so nextButton is assigned here in time for the base
        // class to read it.
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent, so the root view gets layout params only once setContentView
        // attaches it.
        View contentView = inflater.inflate(R.layout.pandora_guide, null);
        // 应用壁纸
        applyWallpaperBackground(contentView.findViewById(R.id.guide_lock_top));
        nextButton = (Button) contentView.findViewById(R.id.go_setting);
        return contentView;
    }

    @Override
    protected Button getNextButton() {
        return nextButton;
    }

    @Override
    protected void onGuideFinished() {
        // we don't need to do anything in this subclass
    }

    /**
     * Does not call super, so Back neither finishes nor skips the guide. The next button is the
     * only way out.
     */
    @Override
    public void onBackPressed() {
        // the back key is ignored on the guide screen
    }

}
