package cn.evneto.kaka.locker.meiwen.settings;

import android.support.v4.widget.dl;

/**
 * Pull-to-refresh starts the same reply sync the submit button uses.
 */
class FeedbackRefreshListener implements dl
{
    final FeedbackActivity activity;

    FeedbackRefreshListener(FeedbackActivity feedbackactivity)
    {
        activity = feedbackactivity;
    }

    public void a()
    {
        activity.loadFeedback();
    }
}
