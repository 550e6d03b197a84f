package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's fragment activity: a platform Activity that hosts Fragment
 * stand-ins added through getSupportFragmentManager() and hands its own resume, pause and destroy
 * on to them.
 */
public class FragmentActivity extends Activity {

    private final FragmentManager fragmentManager = new FragmentManager(this);

    /**
     * The manager of this activity's fragments.
     */
    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.dispatchResume();
    }

    @Override
    protected void onPause() {
        fragmentManager.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.dispatchDestroy();
        super.onDestroy();
    }
}
