package android.support.v4.app;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's fragment transaction: it collects fragments to add and
 * hands them to its manager on commit.
 */
public class FragmentTransaction {

    private final FragmentManager manager;
    private final List containerIds = new ArrayList();
    private final List fragments = new ArrayList();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * Adds the fragment into the view with the given id when the transaction is committed.
     */
    public FragmentTransaction add(int containerId, Fragment fragment) {
        containerIds.add(Integer.valueOf(containerId));
        fragments.add(fragment);
        return this;
    }

    /**
     * Commits: the fragments are added in the order given, right away.
     */
    public void commit() {
        for (int i = 0; i < fragments.size(); i++) {
            manager.add(((Integer) containerIds.get(i)).intValue(), (Fragment) fragments.get(i));
        }
        containerIds.clear();
        fragments.clear();
    }
}
