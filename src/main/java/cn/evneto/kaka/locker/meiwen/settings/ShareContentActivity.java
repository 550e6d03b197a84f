/*
 * Shares the PandoraShareData from the intent either straight to Qzone or through a Weibo text
 * editor. Type 3, the default, sets a theme and hands off to QzoneShareHelper without setting any
 * layout. Type 2 shows an editor whose counter shows the characters left out of 80. On submit it
 * either shares with the cached Weibo token through ShareDispatcher or starts SSO authorization
 * first. Outcomes go to listener objects built with this activity, and onActivityResult forwards
 * SSO results to the SsoHandler.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.net.RequestListener;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.share.PandoraShareManager;
import cn.evneto.kaka.locker.meiwen.share.QzoneShareHelper;
import cn.evneto.kaka.locker.meiwen.share.ShareDispatcher;
import cn.evneto.kaka.locker.meiwen.share.WeiboTokenStore;
import cn.evneto.kaka.locker.meiwen.widget.TypefaceTextView;

public class ShareContentActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

    /**
     * The counter shows this minus the text length, going negative past it; submit stops being
     * clickable only above it.
     */
    private static final int MAX_CONTENT_LENGTH = 80;

    EditText contentEdit;
    private TypefaceTextView titleView;
    private TypefaceTextView countView;
    private TypefaceTextView submitView;
    private View rootView;
    ProgressBar sendProgress;

    PandoraShareManager.PandoraShareData shareData;

    private AuthInfo sinaShareParams;
    private SsoHandler sinaShareHandler;
    /**
     * Set in initContentViews from the stored token; picks the submit path.
     */
    boolean hasCachedToken = false;

    /**
     * Listeners are built at field initialization with this activity, so they exist before any
     * submit.
     */
    RequestListener netListener = new ShareRequestListener(this);
    private WeiboAuthListener authListener = new ShareAuthListener(this);

    private void shareToQzone() {
        // The theme is applied before anything else on this path, which sets no content view.
        setTheme(R.style.locker_password_dialog_theme);

        QzoneShareHelper.getInstance().shareToQzone(this, shareData, new QzoneShareCallback(ShareContentActivity.this));
    }

    private void showContentLayout() {
        setContentView(R.layout.pandora_share_content);
        initContentViews();
    }

    private void initContentViews() {
        rootView = findViewById(R.id.pandora_share_content);
        LinearLayout title = (LinearLayout) rootView.findViewById(R.id.pandora_share_content_title);

        applyWallpaperBackground(rootView);

        setStatusBarPadding(title);

        this.titleView = (TypefaceTextView) findViewById(R.id.pandora_share_sina_content_title);
        this.titleView.setText(shareData.title);

        this.countView = (TypefaceTextView) findViewById(R.id.pandora_share_sina_edit_text_count);

        this.contentEdit = (EditText) findViewById(R.id.pandora_share_sina_edit);
        this.contentEdit.addTextChangedListener(this);

        this.submitView = (TypefaceTextView) findViewById(R.id.pandora_share_sina_submit);
        this.submitView.setOnClickListener(this);

        this.sendProgress = (ProgressBar) findViewById(R.id.pandora_share_send_progress);

        // The token counts as cached only when its string is non-empty and the time since the
        // stored SSO time is below the value read as expirationDate. For example, ssoTime 1000,
        // now 5000 and a value of 3000 give 4000 ≥ 3000, so it is not cached.
        Oauth2AccessToken oauthToken = WeiboTokenStore.loadToken(this);
        String token = oauthToken.d();
        long expirationDate = oauthToken.f();
        long ssoTime = WeiboTokenStore.getSsoTime(this);
        long curTime = System.currentTimeMillis();

        if (TextUtils.isEmpty(token) || (curTime - ssoTime >= expirationDate)) {
            hasCachedToken = false;
        } else {
            hasCachedToken = true;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A handler exists only after a submit without a cached token; until then, results are
        // ignored here.
        if (this.sinaShareHandler != null) {
            this.sinaShareHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == submitView) {
            // Progress is shown before either path starts.
            sendProgress.setVisibility(View.VISIBLE);

            if (hasCachedToken) {
                // Sends the edited text with shareData; the network outcome goes to netListener.
                ShareDispatcher.getInstance().share(
                    ShareContentActivity.this, shareData, contentEdit.getEditableText().toString(), netListener);
            } else {
                // Each such submit builds a new AuthInfo and SsoHandler. The authorization result
                // reaches authListener once onActivityResult passes the SSO data to this handler.
                sinaShareParams = new AuthInfo(ShareContentActivity.this, "YOUR_WEIBO_APP_KEY", "https://redirect.example", "");
                sinaShareHandler = new SsoHandler(ShareContentActivity.this, sinaShareParams);
                ShareDispatcher.getInstance().authorize(sinaShareHandler, authListener);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // share type: 2 = Sina Weibo editor, 3 = direct share
        int type = this.getIntent().getIntExtra("type", 3);
        // Read before either path, since both use it.
        shareData = this.getIntent().getParcelableExtra("shareData");

        switch (type) {
            case 2: {
                showContentLayout();
            } break;
            case 3: {
                shareToQzone();
            } break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, 85 characters show "-5" and disable submit; exactly 80 show "0" and keep it
        // clickable.
        int curLength = contentEdit.getEditableText().length();
        countView.setText(MAX_CONTENT_LENGTH - curLength + "");

        String content = contentEdit.getEditableText().toString();
        if (content.length() > MAX_CONTENT_LENGTH) {
            submitView.setClickable(false);
        } else {
            submitView.setClickable(true);
        }
    }
}
