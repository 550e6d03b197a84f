/*
 * Runs a feedback conversation screen. onCreate requests a title-less window and inflates the
 * layout. It then wires the send button and pull-to-refresh to listener classes that receive this
 * activity. Next it creates feedbackAgent, keeps its b() result as conversation, attaches a
 * FeedbackAdapter to the reply list and starts a load. The package-visible fields let those helper
 * classes reach the views, adapter and conversation.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.widget.BaseButton;

public class FeedbackActivity extends Activity {

    /**
     * viewTypeCount is the number of row types; the user and developer ids must stay within 0 to
     * viewTypeCount - 1, as Android adapter view types require.
     */
    final int viewTypeCount = 2;
    final int viewTypeUser = 0;
    final int viewTypeDeveloper = 1;
    
    private BaseButton sendButton;
    private ListView replyList;
    EditText contentInput;
    SwipeRefreshLayout refreshLayout;
    com.umeng.b.b.b_2 conversation;
    FeedbackAdapter adapter;
    Context context;
    private com.umeng.b.b_2 feedbackAgent;

    private void initViews() {
        replyList = (ListView)findViewById(R.id.fb_reply_list);
        sendButton = (BaseButton) findViewById(R.id.fb_send_btn);
        contentInput = (EditText) findViewById(R.id.fb_send_content);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.fb_reply_refresh);
        sendButton.setOnClickListener(new FeedbackSubmitClickListener(this));
        refreshLayout.setOnRefreshListener(new FeedbackRefreshListener(this));
    }

    final void loadFeedback() {
        conversation.a(new FeedbackDataListener(this));
    }

    final void scrollToBottom() {
        // Skips scrolling on an empty list; the target equals the count, one past the last index,
        // so with 3 replies it aims at index 3.
        if(adapter.getCount() > 0) {
            replyList.smoothScrollToPosition(adapter.getCount());
        }
    }
    
    @Override
    public void onBackPressed() {
        FeedbackActivity.this.finish();
        overridePendingTransition(R.anim.umeng_fb_slide_in_from_left, R.anim.umeng_fb_slide_out_from_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before setContentView, because window features cannot be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pandora_feedback_activity);
        context = FeedbackActivity.this;
        initViews();
        feedbackAgent = new com.umeng.b.b_2(FeedbackActivity.this);
        conversation = feedbackAgent.b();
        adapter = new FeedbackAdapter(FeedbackActivity.this);
        replyList.setAdapter(adapter);
        loadFeedback();
    }
}
