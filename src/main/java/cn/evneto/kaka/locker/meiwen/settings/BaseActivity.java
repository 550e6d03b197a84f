/*
 * Gives settings screens two helpers: one lays the window out in screen and fills a view's
 * background with the current theme's drawable, the other pushes a view's content below the status
 * bar with top padding.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import cn.evneto.kaka.locker.meiwen.theme.ThemeManager;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppInfo;

public class BaseActivity extends Activity {
	
	protected void applyWallpaperBackground(View decorView) {
		// Plain assignment, so this replaces every existing window flag rather than adding one.
		getWindow().getAttributes().flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
		decorView.setBackgroundDrawable(ThemeManager.getCurrentTheme().getDrawable());
	}
	
	protected void setStatusBarPadding(View view) {
		view.setPadding(0, AppInfo.getStatusBarHeight(this), 0, 0);
	}
}
