/*
 * Feeds the feedback conversation's replies to a list, reading the activity's conversation on
 * every call instead of keeping a copy. Each row's view type comes from the reply's type and picks
 * one of two layouts. Recycled rows keep that layout, so only the reply text is bound again.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.umeng.b.b.Reply;

import java.util.List;

import cn.evneto.kaka.locker.meiwen.R;

/**
 * The replies of the feedback conversation, oldest first: the user's on the right
 * (custom_fb_user_reply), the developer's on the left (custom_fb_dev_reply).
 */
class FeedbackAdapter extends BaseAdapter {

    final FeedbackActivity activity;

    FeedbackAdapter(FeedbackActivity activity) {
        this.activity = activity;
    }

    /**
     * The conversation's live list, so a reply added to it shows after notifyDataSetChanged.
     */
    private List replies() {
        return activity.conversation.getReplyList();
    }

    @Override
    public int getCount() {
        return replies().size();
    }

    @Override
    public Object getItem(int position) {
        return replies().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return activity.viewTypeCount;
    }

    @Override
    public int getItemViewType(int position) {
        Reply reply = (Reply) getItem(position);
        // Any type other than TYPE_DEV_REPLY, including null, counts as the user's. ListView
        // requires both returned values to lie below activity.viewTypeCount.
        return Reply.TYPE_DEV_REPLY.equals(reply.type) ? activity.viewTypeDeveloper : activity.viewTypeUser;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view always comes from the same view type, so it already has the right layout
        // and only its text is set.
        if (convertView == null) {
            int layout = getItemViewType(position) == activity.viewTypeDeveloper
                    ? R.layout.custom_fb_dev_reply : R.layout.custom_fb_user_reply;
            convertView = LayoutInflater.from(activity).inflate(layout, parent, false);
        }
        Reply reply = (Reply) getItem(position);
        ((TextView) convertView.findViewById(R.id.fb_reply_content)).setText(reply.content);
        return convertView;
    }
}
