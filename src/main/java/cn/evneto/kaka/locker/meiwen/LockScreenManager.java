/*
 * Shows and removes a full-screen lock view as a system window, through one lazily created
 * instance. show() builds the window parameters, inflates the view tree in createLockView, adds it
 * to the WindowManager, and then fills in the content and date and notifies listeners.
 * removeLockView undoes this and clears rootView, shown and weatherView, which other methods
 * check. Helper listener classes in this package read and write package-private fields such as
 * lockerPanel, slidingLayout, hasPasswordView and isWeatherLoaded, so those fields are shared
 * state. While the view is shown, onPause stops the entry animations and onResume replays them and
 * reloads weather and content.
 */
package cn.evneto.kaka.locker.meiwen;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evneto.kaka.locker.meiwen.battery.BatteryView;
import cn.evneto.kaka.locker.meiwen.cards.FavoritesManager;
import cn.evneto.kaka.locker.meiwen.cards.ServiceHelper;
import cn.evneto.kaka.locker.meiwen.cards.item.CardListPage;
import cn.evneto.kaka.locker.meiwen.cards.item.CardPage;
import cn.evneto.kaka.locker.meiwen.cards.item.NoDataView;
import cn.evneto.kaka.locker.meiwen.config.LockConfig;
import cn.evneto.kaka.locker.meiwen.notification.NotificationController;
import cn.evneto.kaka.locker.meiwen.lockview.LockViewFactory;
import cn.evneto.kaka.locker.meiwen.service.PandoraService;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppInfo;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;
import cn.evneto.kaka.locker.meiwen.stats.EventReporter;
import cn.evneto.kaka.locker.meiwen.theme.ThemeHolder;
import cn.evneto.kaka.locker.meiwen.theme.ThemeManager;
import cn.evneto.kaka.locker.meiwen.utils.BitmapSampler;
import cn.evneto.kaka.locker.meiwen.utils.NetworkUtils;
import cn.evneto.kaka.locker.meiwen.utils.ScreenUtils;
import cn.evneto.kaka.locker.meiwen.utils.TaskRunner;
import cn.evneto.kaka.locker.meiwen.wallpaper.WeatherWallpaperView;
import cn.evneto.kaka.locker.meiwen.weather.WeatherData;
import cn.evneto.kaka.locker.meiwen.weather.WeatherManager;
import cn.evneto.kaka.locker.meiwen.widget.DigitalClocks;
import cn.evneto.kaka.locker.meiwen.widget.LockPanelListener;
import cn.evneto.kaka.locker.meiwen.widget.PandoraPanelLayout;
import cn.evneto.kaka.locker.meiwen.widget.SlideState;
import cn.evneto.kaka.locker.meiwen.widget.SlidingPaneLayout;
import cn.evneto.kaka.locker.meiwen.widget.SlidingPaneListener;
import cn.evneto.kaka.locker.meiwen.widget.WallpaperPanelLayout;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 锁屏管理 create a instance: LockScreenManager.getInstance();
 */
public class LockScreenManager {
    /**
     * Start offset for the entry animations: the clock, date and weather text move down from 100
     * dp above their place. It is computed once, when the class loads, from the application
     * context.
     */
    private static final int slideOffset =
        -ScreenUtils.dipToPx(HDApplication.getAppContext(), 100);

    /**
     * Created by the first getInstance call and kept from then on.
     */
    private static LockScreenManager instance = null;

    /**
     * Combined entry animation from animateIn, kept so cancelAnimations can stop it.
     */
    private AnimatorSet animatorSet;
    /**
     * Rotation animation started by animateRotation, also stopped by cancelAnimations.
     */
    private ObjectAnimator animator;
    /**
     * Controller of the view inside flipperBox. refreshContent replaces it, and removeLockView
     * calls its onDestroy, so it is expected to be set whenever the window is shown.
     */
    private CardPage contentController;
    
    protected static final int DEFAULT_SLIDE_STATE = 3;
    
    /**
     * Created by addWeatherView and set to null on removal, so it is null until the wallpaper
     * panel has been slid after the view was shown.
     */
    WeatherWallpaperView weatherView;
    //onlineWallpaperLayout hold the weatherView
    private LinearLayout onlineWallpaperLayout;
    WallpaperPanelLayout wallpaperLayout;
    private WindowManager windowManager = null;
    WindowManager.LayoutParams windowParams;
    AppSettings settings;
    /**
     * True from the start of show() until removeLockView has taken the window away; it stops
     * show() from adding a second window.
     */
    private boolean shown = false;
    PandoraPanelLayout lockerPanel;

    private Lifecycle stateListener = null;

    /**
     * Set by WallpaperSlideListener on the first slide of the wallpaper panel and cleared on
     * collapse, so the weather view is added once per opening.
     */
    boolean isWeatherLoaded = false;
    /**
     * Set by addPasswordView. When it is true, dismiss opens the sliding pane instead of removing
     * the view, and wallpaper changes also redraw the blurred background.
     */
    boolean hasPasswordView = false;

    Context context;

    private KeyguardManager.KeyguardLock keyguardLock;
    private ImageView blurView;

    private ViewGroup flipperBox;
    private ThemeHolder wallpaper;

    /**
     * Read from settings in show(); it picks TYPE_SYSTEM_ALERT instead of TYPE_SYSTEM_ERROR for
     * the window.
     */
    private boolean useAlertWindow = false;

    // 时间、日期、天气
    TextView dateText;
    TextView temperatureText;
    TextView weatherText;
    TextView batteryText;
    private DigitalClocks clockView;
    SlidingPaneLayout slidingLayout;
    private SlidingPaneListener slidingListener =
        new LockSlidingListener(this);

    /**
     * Toggleable listeners told when an unlock starts (pane opened) or is cancelled (pane closed);
     * each access locks the set itself.
     */
    private Set lockListeners = new HashSet();
    /**
     * Runnable posted after the window is removed. While it is set, removeLockView uses removeView
     * rather than removeViewImmediate.
     */
    private Runnable dismissAction = null;
    private LockPanelListener panelListener =
        new LockPanelSlideListener(this);

    View topOverlay;
    View bottomOverlay;
    private LinearLayout dateView;
    ViewGroup rootView;
    FrameLayout behindLayout;
	private BatteryView batteryView;

    /**
     * Updatable listeners called when the lock panel resets; each access locks the set itself.
     */
    private Set animationListeners = new HashSet();
    /**
     * Cached width/height rate of the panel content; -1 means it has not been read yet.
     */
    private float contentRatio = -1;
    /**
     * Tickable observers called by notifyObservers; null is never added.
     */
    private Set observers = new HashSet();

    /**
     * Runs once, through getInstance. It gets the window service and a KeyguardLock tagged
     * "pandora", and disables the keyguard straight away.
     */
    private LockScreenManager() {
        this.context = HDApplication.getAppContext();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        keyguardLock =
            ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE))
                .newKeyguardLock("pandora");
        settings = AppSettings.getInstance(context);
        disableKeyguard();
    }

    /**
     * Needs rootView to be inflated; createLockView calls it last. It hooks the wallpaper panel up
     * to WallpaperSlideListener.
     */
    private void initWallpaperViews() {
        onlineWallpaperLayout =
            (LinearLayout) rootView.findViewById(R.id.pandora_online_wallpaper);
        wallpaperLayout =
            (WallpaperPanelLayout) rootView
                .findViewById(R.id.locker_wallpaper_sliding);
        wallpaperLayout.setPanelSlideListener(new WallpaperSlideListener(this));
    }

    /**
     * Puts the current theme's drawable on the lock panel. The blurred copy is only made when a
     * password view sits behind the sliding pane and the drawable exists.
     */
    private void loadWallpaper() {
        wallpaper = ThemeManager.getCurrentTheme();
        Drawable drawable = wallpaper.getDrawable();
        lockerPanel.setForegroundDrawable(drawable);
        if (hasPasswordView && drawable != null) {
            setBlurBackground(drawable);
        }
    }

    final void hideLock() {
        this.removeLockView(true);
    }

    /**
     * end() before cancel() makes the set jump to its final values, so the animated views are left
     * fully visible and in place rather than stopped mid-way.
     */
    private void cancelAnimations() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        if (animatorSet != null) {
            animatorSet.end();
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    /**
     * Calls each listener's onUpdate while holding the set's lock, so adding or removing listeners
     * from another thread waits until the loop ends.
     */
    final void notifyAnimationListeners() {
        synchronized (animationListeners) {
            for (Iterator iterator = animationListeners.iterator(); iterator
                .hasNext();) {
                Updatable listener = (Updatable) iterator.next();
                listener.onUpdate();
            }
        }
    }

    /**
     * Three staggered groups, each moving from slideOffset to 0 in Y and from alpha 0 to 1. The
     * parent's 700 ms duration applies to every child, so after the 20 ms start delay the clock
     * ends at 720 ms, the date at 820 ms and the weather text at 920 ms.
     */
    private void animateIn() {
        // clock view
        ObjectAnimator clockAlpha =
            ObjectAnimator.ofFloat(this.clockView,
                "alpha", new float[] {0, 1});
        ObjectAnimator clockTranslate =
            ObjectAnimator.ofFloat(this.clockView, "translationY",
                new float[] {slideOffset,
                    0});
        AnimatorSet clockSet = new AnimatorSet();
        clockSet.playTogether(clockAlpha, clockTranslate);

        // date view
        ObjectAnimator dateAlpha =
            ObjectAnimator.ofFloat(this.dateView,
                "alpha", new float[] {0, 1});
        ObjectAnimator dateTranslate =
            ObjectAnimator.ofFloat(this.dateView, "translationY",
                new float[] {slideOffset,
                    0});
        AnimatorSet dateSet = new AnimatorSet();
        dateSet.setStartDelay(100L);
        dateSet.playTogether(dateAlpha, dateTranslate);

        // weather view
        ObjectAnimator weatherAlpha =
            ObjectAnimator.ofFloat(this.weatherText,
                "alpha", new float[] {0, 1});
        ObjectAnimator weatherTranslateY =
            ObjectAnimator.ofFloat(
                this.weatherText,
                "translationY", new float[] {slideOffset,
                    0});
        AnimatorSet weatherSet = new AnimatorSet();
        weatherSet.setStartDelay(200L);
        weatherSet.playTogether(weatherAlpha, weatherTranslateY);

        // combine sets
        AnimatorSet totalAnimatorSet = new AnimatorSet();
        totalAnimatorSet.playTogether(clockSet, dateSet, weatherSet);
        totalAnimatorSet.setDuration(700L);
        totalAnimatorSet.setStartDelay(20L);
        totalAnimatorSet.setInterpolator(new DecelerateInterpolator());
        totalAnimatorSet.start();
        // Stored so onPause and removeLockView can stop it through cancelAnimations.
        animatorSet = totalAnimatorSet;
    }

    /**
     * Blurs the drawable into the image view behind the sliding pane, sized by the pane's
     * overhang. It needs createLockView to have set slidingLayout and blurView.
     */
    void setBlurBackground(Drawable drawable) {
        Bitmap bitmap =
            AppInfo.createBlurBitmap(context,
                slidingLayout.getOverhangSize(), BitmapSampler.toBitmap(drawable),
                slidingLayout);
        blurView.setImageBitmap(bitmap);
    }

    private void animateRotation(View view, float start, float end) {
        animator = ObjectAnimator.ofFloat(view,
            "rotation", new float[] {start, end});
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(500L);
        animator.start();
    }

    /**
     * The weather is applied by a task posted through TaskRunner rather than right here. Null is
     * passed whenever no weather is available.
     */
    void applyWeather(WeatherData data) {
        TaskRunner.post(new WeatherUpdateTask(this, data));
    }

    /**
     * With true, the default view's content is added only if it has a custom image; with false it
     * is always added. refreshContent passes false when the card list gives no view.
     */
    private void addContentView(boolean useCustomBackground) {
        final NoDataView view =
            (NoDataView) FavoritesManager.getInstance(context).getDefaultView();
        if (useCustomBackground) {
            if (view.hasCustomImage()) {
                View contentView = view.getContentView();
                flipperBox.addView(contentView);
            }
        } else {
            flipperBox.addView(view.getContentView());
        }
    }

    /**
     * Setting alpha to 0 lets animateIn fade the views back in; nulls are skipped, as happens
     * before the view is built.
     */
    private void hideViews(View... views) {
        for (View view : views) {
            if (view != null)
                view.setAlpha(0f);
        }
    }

    /**
     * remove the lock view
     */
    private void removeLockView(boolean isUnlock) {
        // When nothing is shown, only the hide notification can go out, and only for an unlock.
        // Otherwise the order is: notify, stop animations, destroy the content, remove the window,
        // release the panel, reset state, and finally post the dismiss action once.
        if (!shown)
        {
            if (isUnlock) {
                notifyHidden();
            }
        }
        else {
            if (isUnlock) {
                notifyHidden();
            }
            this.cancelAnimations();
            
            contentController.onDestroy();

            // The dismiss action is read here and cleared only after it is posted below, so both
            // checks see the same value.
            if (dismissAction != null) {
                windowManager.removeView(rootView);
            } else {
                windowManager.removeViewImmediate(rootView);
            }
            lockerPanel.release();
            // Clearing these lets the next show() build a new view tree and add the weather view
            // again on the next wallpaper slide.
            rootView = null;
            shown = false;
            isWeatherLoaded = false;
            weatherView = null;
            onlineWallpaperLayout.removeAllViews();

            if (dismissAction != null) {
                TaskRunner.post(dismissAction);
                dismissAction = null;
            }
        }
    }

    /**
     * Lazy singleton. The first call runs the constructor, which disables the keyguard as a side
     * effect.
     */
    public static LockScreenManager getInstance() {
        if (instance == null) {
            instance = new LockScreenManager();
        }
        return instance;
    }

    private void notifyShown() {
        if (stateListener != null) {
            stateListener.onShow();
        }
    }

    private void notifyHidden() {
        if (stateListener != null) {
            stateListener.onHide();
        }
    }

    /**
     * start an empty activity
     */
    private void launchFakeActivity() {
        // FLAG_ACTIVITY_NEW_TASK is required because context is the application context, not an
        // Activity.
        Intent intent = new Intent(context, FakeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A cache younger than one minute is reused. Otherwise a greeting for the current hour is
     * shown at once, and WeatherCallback fills in the real weather later or applies null.
     */
    private void refreshWeather() {
        long time = settings.getWeatherTime();
        // Weather fetched within the last minute is read back from the "temperature#summary" cache
        // instead of being requested again.
        if ((System.currentTimeMillis() - time) < LockConfig.ONE_MINUTE_MILLIS) {
            String localWeather = settings.getWeatherCache();
            if (!TextUtils.isEmpty(localWeather)) {
                try {
                    // For example "25#Sunny" becomes temperature 25 and summary "Sunny". A value
                    // without "#" fails on parts[1], and a non-numeric temperature fails in
                    // parseInt; both end in applyWeather(null).
                    String[] parts = localWeather.split("#");
                    WeatherData data = new WeatherData();
                    data.setTemperature(Integer.parseInt(parts[0]));
                    data.setSummary(parts[1]);
                    applyWeather(data);
                } catch (Exception e) {
                    this.applyWeather(null);
                }
            } else {
                this.applyWeather(null);
            }
        } else {
            // Hour of day 0..23 from the device clock; the text is also passed to the weather view
            // if it exists.
            String timeOfDayText =
                AppInfo.getTimeOfDayText(context, Calendar
                    .getInstance().get(Calendar.HOUR_OF_DAY));
            weatherText.setText(timeOfDayText);
            weatherText.setVisibility(View.VISIBLE);
            if (weatherView != null) {
                weatherView.setWeatherString(timeOfDayText);
            }
            WeatherManager.getInstance().requestWeather(new WeatherCallback(this));
        }
    }
    
    /**
     * Calls c.a(1) and c.c(context) only when the stored version name differs from the current
     * one, then stores the current name, so this runs once per version change. getLastVersion must
     * not return null, or equals throws.
     */
    private void checkUmengUpdate()
    {
        AppSettings settings = AppSettings.getInstance(context);
        String savedVersion = settings.getLastVersion();
        String currentVersion = ScreenUtils.getVersionName();
        if (!savedVersion.equals(currentVersion))
        {
            com.umeng.update.c.a(1);
            com.umeng.update.c.c(context);
            settings.setLastVersion(currentVersion);
        }
    }
    
    private void refreshContent()
    {
        // A CardListPage already placed in flipperBox that has collected items is kept as is. When
        // offline, only its "html" and "multiImg" cards are removed. Any other case rebuilds the
        // content below.
        if (flipperBox != null && flipperBox.getChildCount() > 0 && contentController != null && contentController instanceof CardListPage)
        {
            // 界面已经被初始化了
            CardListPage card = (CardListPage) contentController;
            boolean hasData = card.hasCollectedItem();
            if (hasData)
            {
                if (!NetworkUtils.isNetworkAvailable())
                {
                    card.removeCard("html");
                    card.removeCard("multiImg");
                }
                return;
            }
        }
        
        // 初始化
        contentController = FavoritesManager.getInstance(context).getCardListView();
        View content = contentController.createView();
        if (content == null) {
            // 异常情况 or 使用默认背景
            addContentView(false);
        } else {
            // The content view may still be attached to an earlier parent, such as a previous
            // rootView. A view can have only one parent, so addView would throw without this step.
            ViewParent parent = content.getParent();
            if (parent != null){
                ((ViewGroup)parent).removeView(content);
            }
            
            // The box's own LayoutParams object is set to MATCH_PARENT both ways and then passed
            // to addView for the content.
            ViewGroup.LayoutParams params = flipperBox.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            
            flipperBox.removeAllViews();
            flipperBox.addView(content, flipperBox.getChildCount(), params);
        }
    }
    
    /**
     * Inflates with a null parent because the tree becomes a window root, then looks up every view
     * the other methods use. It must run before anything reads those fields.
     */
    @SuppressLint("InflateParams")
    private void createLockView() {
        // showGuide and addPasswordView run before the sliding layout is set up, because
        // setOverhangVisible reads hasPasswordView.
        rootView =
            (ViewGroup) LayoutInflater.from(context).inflate(
                R.layout.pandora_lockscreen, null);
        showGuide();
        this.addPasswordView();
        slidingLayout =
            (SlidingPaneLayout) rootView
                .findViewById(R.id.sliding_layout);
        slidingLayout.setPanelSlideListener(this.slidingListener);
        slidingLayout.setSliderFadeColor(Color.parseColor("#a0000000"));
        slidingLayout.setOverhangVisible(hasPasswordView);
        slidingLayout
            .setShadowDrawableLeft(context.getResources()
                .getDrawable(R.drawable.sliding_panel_layout_shadow));
        behindLayout =
            (FrameLayout) rootView
                .findViewById(R.id.sliding_behind_layout);
        blurView =
            (ImageView) rootView.findViewById(R.id.sliding_behind_blur);
        batteryText =
            (TextView) rootView.findViewById(R.id.battery_info);
        flipperBox =
            (ViewGroup) rootView
                .findViewById(R.id.flipper_box);

        dateText =
            (TextView) rootView.findViewById(R.id.lock_date);
        temperatureText =
            (TextView) rootView.findViewById(R.id.lock_temperature);
        dateView =
            (LinearLayout) rootView.findViewById(R.id.lock_date_view);
        weatherText =
            (TextView) rootView.findViewById(R.id.weather_summary);
        clockView =
            (DigitalClocks) rootView.findViewById(R.id.digitalClock);
        batteryView =
            (BatteryView) rootView.findViewById(R.id.batteryView);
        // The battery view reports level changes to BatteryTextUpdater, which is given this
        // manager.
        batteryView.setLevelListener(new BatteryTextUpdater(this));
        lockerPanel =
            (PandoraPanelLayout) rootView
                .findViewById(R.id.locker_view);
        lockerPanel.setPanelSlideListener(this.panelListener);
        // The panel height is 110 dp on devices without a hardware menu key and 80 dp on devices
        // with one.
        if (!ViewConfiguration.get(context).hasPermanentMenuKey())
        {
            lockerPanel.setPanelHeight(ScreenUtils.dipToPx(context, 110));
        }
        else 
        {
            lockerPanel.setPanelHeight(ScreenUtils.dipToPx(context, 80));
        }
        topOverlay = rootView.findViewById(R.id.lock_top_overlay);
        bottomOverlay =
            rootView.findViewById(R.id.lock_bottom_overlay);

        loadWallpaper();
        this.setupCameraButton();
        initWallpaperViews();
    }

    /**
     * The camera button gets a touch listener and a click listener; the click listener is given
     * the button and a 35 dp distance.
     */
    private void setupCameraButton() {
        
        final View cameraButton =
            rootView.findViewById(R.id.camera_outline);
        cameraButton.setOnTouchListener(new CameraTouchListener(this));
        final int delta = ScreenUtils.dipToPx(context, 35);
        cameraButton.setOnClickListener(new BounceSlideClickListener(this,cameraButton,delta));
    }

	/**
	 * Shown only while the guide state is not 1, and the state is set to 1 at once, so the guide
	 * appears on only one show. It fades in over 1000 ms after a 700 ms delay, and a click removes
	 * it.
	 */
	private void showGuide() {
		if (AppSettings.getInstance(context).getGuideState() != 1) {
			final ImageView guide = new ImageView(context);
			guide.setScaleType(ImageView.ScaleType.FIT_XY);
			guide.setVisibility(View.VISIBLE);
			ViewHelper.setAlpha(guide, 0);
			rootView.addView(guide, new WindowManager.LayoutParams(
							WindowManager.LayoutParams.MATCH_PARENT,
							WindowManager.LayoutParams.MATCH_PARENT));
			guide.animate().alpha(1).setDuration(1000).setStartDelay(700).start();
			guide.setOnClickListener(new RemoveViewClickListener(this, guide));

			guide.setImageResource(R.drawable.pandora_lock_screen_guide);
			AppSettings.getInstance(context).setGuideState(1);
		}
	}

    /**
     * Called by LockSlidingListener when the sliding pane opens; each Toggleable gets onOpen while
     * the set is locked.
     */
    final void notifyUnlockStart() {
        synchronized (this.lockListeners) {
            Iterator iterator = lockListeners.iterator();
            Toggleable listener;
            while (iterator.hasNext()) {
                listener = (Toggleable) iterator.next();
                listener.onOpen();
            }
        }
    }

    /**
     * Called when the sliding pane closes without unlocking; each Toggleable gets onClose.
     */
    final void notifyUnlockCancel() {
        synchronized (this.lockListeners) {
            Iterator iterator = lockListeners.iterator();
            Toggleable listener;
            while (iterator.hasNext()) {
                listener = (Toggleable) iterator.next();
                listener.onClose();
            }
        }
    }

    /**
     * The factory may return null, which means there is no password view. The view is tagged
     * "passwordView" so LockSlidingListener can find it in behindLayout.
     */
    private void addPasswordView() {
        View view =
            new LockViewFactory(context).createView(new UnlockActionCallback(
                this));

        if (view != null) {
            behindLayout =
                (FrameLayout) rootView
                    .findViewById(R.id.sliding_behind_layout);
            view.setTag("passwordView");
            behindLayout.addView(view);
            hasPasswordView = true;
        } else {
            hasPasswordView = false;
        }
    }

    public void disableKeyguard() {
        keyguardLock.disableKeyguard();
    }

    /**
     * set the window animations
     */
    public void setWindowAnimations(int id) {
        windowParams.windowAnimations = id;
        windowManager.updateViewLayout(rootView, windowParams);
    }

    public void setStateListener(Lifecycle listener) {
        this.stateListener = listener;
    }

    /**
     * Listen for unlock event
     */
    public void addLockListener(Toggleable listener) {
        if (listener != null) {
            synchronized (this.lockListeners) {
                lockListeners.add(listener);
            }
        }
    }

    public void addAnimationListener(Updatable listener) {
        synchronized (this.animationListeners) {
            this.animationListeners.add(listener);
        }
    }

    /**
     * run after the lock view has been removed
     */
    public void setDismissAction(Runnable action) {
        dismissAction = action;
    }

    /**
     * call this method, indicate you want to hide LockView
     */
    public void dismiss(boolean needAnim, boolean needHideAll) {
        if (needHideAll) {
            this.hideLock();
            return;
        }
        if (!hasPasswordView) {
            this.removeLockView(needAnim);
        } else {
            if (!slidingLayout.isOpen()) {
                slidingLayout.openPane();
            }
        }
    }

    /**
     * Returns false for null or for an observer that is already present.
     */
    public boolean addObserver(Tickable tickable) {
        return tickable != null ? observers.add(tickable) : false;
    }

    public void reenableKeyguard() {
        keyguardLock.reenableKeyguard();
    }

    /**
     * Stop listen for unlock event
     */
    public void removeLockListener(Toggleable listener) {
        if (listener != null) {
            synchronized (this.lockListeners) {
                lockListeners.remove(listener);
            }
        }
    }

    public void removeAnimationListener(Updatable listener) {
        synchronized (this.animationListeners) {
            this.animationListeners.remove(listener);
        }
    }

    public boolean removeObserver(Tickable tickable) {
        return tickable != null ? observers.remove(tickable) : false;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void show() {
        if (shown || PandoraService.isLockSuppressed())
            return;
        
        final AppSettings settings = AppSettings.getInstance(context);
        if (!settings.isLockEnabled())
            return;
        // Set before the view is built, so a repeated call during setup returns early.
        this.shown = true;

        windowParams = new WindowManager.LayoutParams();
        this.useAlertWindow = this.settings.isAlertWindowMode(context);
        if (this.useAlertWindow) {
            windowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else {
            windowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }

        windowParams.flags =
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        windowParams.width =
            WindowManager.LayoutParams.MATCH_PARENT;
        Display display = windowManager.getDefaultDisplay();
        // The height comes from ScreenUtils for the default display rather than MATCH_PARENT; the
        // width fills the screen.
        windowParams.height = ScreenUtils.getScreenHeight(display);
        windowParams.x = 0;
        windowParams.y = 0;
        windowParams.format = PixelFormat.TRANSPARENT;
        windowParams.windowAnimations = R.style.anim_locker_window;
        windowParams.softInputMode =
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        windowParams.screenOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        windowParams.gravity = Gravity.START | Gravity.TOP;
        // The tree must exist before addView. refreshContent and updateDate come after it because
        // they use flipperBox and dateText, which createLockView sets.
        createLockView();
        windowManager.addView(rootView, windowParams);
        launchFakeActivity();
        refreshContent();
        this.updateDate();
        this.notifyShown();
        ServiceHelper.getInstance().start();
        // The notification controller is reset before it starts, on each show.
        NotificationController.getInstance(context).reset();
        NotificationController.getInstance(context).start();
        checkUmengUpdate();
        EventReporter.onLockShown(settings, ScreenUtils.getVersionName());
    }

    /**
     * Reuses an existing weather view across openings. removeAllViews runs first so the view never
     * ends up in the layout twice.
     */
    protected void addWeatherView() {
        if (weatherView == null) {
            weatherView = new WeatherWallpaperView(context);
        }
        onlineWallpaperLayout.removeAllViews();
        onlineWallpaperLayout.addView(weatherView);
    }

    /**
     * Calendar.MONTH counts from 0, hence the +1: March 5 gives 2 + 1 = 3 and "3月5日 " followed by
     * the weekday name.
     */
    public void updateDate() {
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        String dateString =
            (month + "月" + day + "日 " + AppInfo.getWeekdayName(context,
                dayOfWeek));
        dateText.setText(dateString);
        if (weatherView != null) {
            weatherView.setDate(dateString);
        }
    }

    /**
     * Sends onDismiss, which is separate from the onHide that removeLockView sends.
     */
    public void notifyUnlocked() {
        if (stateListener != null) {
            stateListener.onDismiss();
        }
    }

    public void hideWithAnimation() {
        this.dismiss(true, false);
    }

    public boolean isShowing() {
        return shown;
    }

    /**
     * Hides the views so animateIn starts from invisible, collapses the panel if it is open, and
     * stops the clock ticker; each view may be null if nothing has been built yet.
     */
    public void onPause() {
        this.hideViews(dateView, weatherText, clockView);
        this.cancelAnimations();
        if (lockerPanel != null && !lockerPanel.isPanelCollapsed()) {
            lockerPanel.collapsePanel();
        }
        if (clockView != null) {
            clockView.setTickerStopped(true);
        }
    }

    /**
     * Does nothing unless the view is shown; it replays the entry animation and reloads weather
     * and content.
     */
    public void onResume() {
        if (shown) {
            this.animateIn();
            this.refreshWeather();
            this.refreshContent();
            if (clockView != null) {
                clockView.setTickerStopped(false);
            }
        }
    }

    /**
     * After the first real read the value is cached. With no panel, 1 is returned and nothing is
     * cached. A reading of 0 becomes 1 and that 1 is cached.
     */
    public float getContentRatio() {
        if (contentRatio != -1) {
            return contentRatio;
        } else if (lockerPanel == null) {
            return 1;
        }
        float contentRatio = lockerPanel.getContentViewWidthHeightRate();
        if (contentRatio == 0) {
            contentRatio = 1;
        }
        this.contentRatio = contentRatio;
        return this.contentRatio;
    }

    /**
     * Null until createLockView has set lockerPanel.
     */
    public SlideState getSlideState() {
        return lockerPanel != null ? lockerPanel.getSlideState() : null;
    }

    /**
     * Calls onTick on each observer, without locking the set.
     */
    public void notifyObservers() {
        for (Iterator iterator = observers.iterator(); iterator.hasNext();) {
            Tickable tickable = (Tickable) iterator.next();
            tickable.onTick();
        }
    }

}
