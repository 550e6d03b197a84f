package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's Fragment. Its hosting an activity calls, in order: a(Activity)
 * attach, a(Bundle) create, a(LayoutInflater, ViewGroup, Bundle) for its view, then I() on each
 * resume, J() on each pause and j() on destroy.
 */
public class Fragment {

    private Activity activity;

    /**
     * Attach: keeps the activity that q() returns.
     */
    public void a(Activity activity) {
        this.activity = activity;
    }

    /**
     * Create; the base does nothing.
     */
    public void a(Bundle savedInstanceState) {
    }

    /**
     * Creates the fragment's view; the base has none and returns null.
     */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * Resume; the base does nothing.
     */
    public void I() {
    }

    /**
     * Pause; the base does nothing.
     */
    public void J() {
    }

    /**
     * Destroy; the base does nothing.
     */
    public void j() {
    }

    /**
     * The activity this fragment is attached to.
     */
    public final Activity q() {
        return activity;
    }

    /**
     * Starts an activity from the fragment's activity.
     */
    public void a(Intent intent) {
        activity.startActivity(intent);
    }
}
