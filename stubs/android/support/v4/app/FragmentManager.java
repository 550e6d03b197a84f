package android.support.v4.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's fragment manager: it keeps the fragments of one
 * FragmentActivity, puts their views into the activity's containers and passes the activity's
 * lifecycle on to them.
 */
public class FragmentManager {

    private final FragmentActivity activity;
    private final List fragments = new ArrayList();
    private boolean resumed = false;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts a transaction; its fragments are added when it is committed.
     */
    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /**
     * Attaches and creates the fragment, adds its view to the container with the given id and
     * resumes it at once if the activity is already resumed.
     */
    void add(int containerId, Fragment fragment) {
        fragment.onAttach(activity);
        fragment.onCreate((Bundle) null);
        ViewGroup container = (ViewGroup) activity.findViewById(containerId);
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, (Bundle) null);
        if (view != null) {
            container.addView(view);
        }
        fragments.add(fragment);
        if (resumed) {
            fragment.onResume();
        }
    }

    void dispatchResume() {
        resumed = true;
        for (int i = 0; i < fragments.size(); i++) {
            ((Fragment) fragments.get(i)).onResume();
        }
    }

    void dispatchPause() {
        resumed = false;
        for (int i = 0; i < fragments.size(); i++) {
            ((Fragment) fragments.get(i)).onPause();
        }
    }

    void dispatchDestroy() {
        for (int i = 0; i < fragments.size(); i++) {
            ((Fragment) fragments.get(i)).onDestroy();
        }
        fragments.clear();
    }
}
