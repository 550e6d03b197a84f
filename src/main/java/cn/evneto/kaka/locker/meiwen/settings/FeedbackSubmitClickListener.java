/*
 * Send button of FeedbackActivity: non-empty text is passed to conversation.a, then the list is
 * redrawn, scrolled and reloaded.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.text.TextUtils;
import android.view.View;

class FeedbackSubmitClickListener implements android.view.View.OnClickListener
{
    final FeedbackActivity activity;

    FeedbackSubmitClickListener(FeedbackActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        String s = activity.contentInput.getText().toString();
        // The field is cleared before the check, and isEmpty rejects only zero-length text, so
        // whitespace-only input is still sent.
        activity.contentInput.getEditableText().clear();
        if(TextUtils.isEmpty(s)) {
            return;
        } else {
            activity.conversation.a(s);
            activity.adapter.notifyDataSetChanged();
            activity.scrollToBottom();
            activity.loadFeedback();
            return;
        }
    }
}
