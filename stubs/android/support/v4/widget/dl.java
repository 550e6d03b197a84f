package android.support.v4.widget;

/**
 * Stand-in for the support library's pull-to-refresh listener: SwipeRefreshLayout calls a() when
 * the user pulls its content down. SwipeRefreshLayout.OnRefreshListener is the same type under
 * its readable name.
 */
public interface dl {

    /**
     * A refresh was requested by a pull.
     */
    void a();
}
