/*
 * An Activity that finishes itself in onCreate when LockScreenManager is not showing, registers an
 * ActivityCallbacks wrapper as that manager's state listener, and tells LockService when it is
 * created and destroyed. It swallows the back key, uses translucent system bars on KitKat and up,
 * re-applies immersive UI flags on every resume, and reports page time to MobclickAgent.
 */
package cn.evneto.kaka.locker.meiwen;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import cn.evneto.kaka.locker.meiwen.lock.LockService;

import com.umeng.analytics.MobclickAgent;

public class FakeActivity extends Activity {

	/**
	 * super is not called, so back never closes this Activity; it only notifies
	 * LockScreenManager's observers.
	 */
	@Override
	public void onBackPressed() {
		LockScreenManager.getInstance().notifyObservers();
	}

	@SuppressLint("InlinedApi")
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!LockScreenManager.getInstance().isShowing()) {
			finish();
		}
		// 开启沉浸式模式
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
		LockScreenManager.getInstance().setStateListener(new ActivityCallbacks(this));
        	LockService.getInstance().onFakeActivityCreated();
	}

	@Override
	protected void onDestroy() {
        LockService.getInstance().onFakeActivityDestroyed();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// onPageEnd comes before onPause here, mirroring onResume, where onPageStart follows
		// onResume.
		MobclickAgent.onPageEnd("FakeActivity");
        	MobclickAgent.onPause(this);
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	@Override
	protected void onResume() {
		super.onResume();
		// 沉浸式模式
		int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
		// Navigation is hidden only when the device has no permanent menu key, and
		// IMMERSIVE_STICKY is added only on API 19 and up.
		if (!ViewConfiguration.get(this).hasPermanentMenuKey()) {
			flags = flags | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		}
		if (Build.VERSION.SDK_INT >= 19) {
			flags = flags | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		}
		getWindow().getDecorView().setSystemUiVisibility(flags);
		MobclickAgent.onPageStart("FakeActivity");
        	MobclickAgent.onResume(this);
	}
}
