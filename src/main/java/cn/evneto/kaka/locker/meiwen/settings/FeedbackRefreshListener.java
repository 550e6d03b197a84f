/*
 * Swipe-to-refresh handler for FeedbackActivity: each pull reloads the feedback through
 * loadFeedback.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.support.v4.widget.SwipeRefreshLayout;

class FeedbackRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    final FeedbackActivity activity;

    FeedbackRefreshListener(FeedbackActivity activity)
    {
        this.activity = activity;
    }

    public void onRefresh()
    {
        activity.loadFeedback();
    }
}
