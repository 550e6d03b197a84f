/*
 * Callback of type f_2 for FeedbackActivity: a ignores its list, while b stops the refresh
 * spinner, redraws the adapter and scrolls the list to the bottom.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import com.umeng.b.f_2;

import java.util.List;

class FeedbackDataListener implements f_2
{
    final FeedbackActivity activity;

    FeedbackDataListener(FeedbackActivity activity)
    {
        this.activity = activity;
    }

    public void a(List list)
    {
    }

    public void b(List list)
    {
        activity.refreshLayout.setRefreshing(false);
        activity.adapter.notifyDataSetChanged();
        activity.scrollToBottom();
    }
}
