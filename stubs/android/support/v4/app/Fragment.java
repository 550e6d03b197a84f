package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's Fragment. Its hosting FragmentActivity calls, in order:
 * onAttach, onCreate, onCreateView for its view, then onResume on each resume, onPause on each
 * pause and onDestroy on destroy.
 */
public class Fragment {

    private Activity activity;

    /**
     * Attach: keeps the activity that getActivity() returns.
     */
    public void onAttach(Activity activity) {
        this.activity = activity;
    }

    /**
     * Create; the base does nothing.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Creates the fragment's view; the base has none and returns null.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * Resume; the base does nothing.
     */
    public void onResume() {
    }

    /**
     * Pause; the base does nothing.
     */
    public void onPause() {
    }

    /**
     * Destroy; the base does nothing.
     */
    public void onDestroy() {
    }

    /**
     * The activity this fragment is attached to.
     */
    public final Activity getActivity() {
        return activity;
    }

    /**
     * Starts an activity from the fragment's activity.
     */
    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }
}
