/*
 * Wallpaper settings screen. onCreate inflates the layout, builds two cell grids (wallpapers and
 * advice), inserts an add button, and fills the grids with the item list from
 * WallpaperLoader.loadAll, with this activity as the listener for those items. Selecting an item
 * marks it at once and loads its cropped bitmap asynchronously into WallPaperLoadCallback.
 * pickImage starts picker request 1, and its image goes through startCrop; a RESULT_OK from the
 * crop request shows the current theme. The chosen name reaches AppSettings either directly or
 * through WallPaperHandler messages. Deletion clears the setting before a background task removes
 * the file.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.evneto.kaka.locker.meiwen.HDApplication;
import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppInfo;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;
import cn.evneto.kaka.locker.meiwen.stats.EventReporter;
import cn.evneto.kaka.locker.meiwen.theme.ThemeManager;
import cn.evneto.kaka.locker.meiwen.utils.ScreenUtils;
import cn.evneto.kaka.locker.meiwen.utils.TaskRunner;
import cn.evneto.kaka.locker.meiwen.wallpaper.LocalWallpapers;
import cn.evneto.kaka.locker.meiwen.wallpaper.WallpaperCache;
import cn.evneto.kaka.locker.meiwen.wallpaper.WallpaperItem;
import cn.evneto.kaka.locker.meiwen.wallpaper.WallpaperLoader;
import cn.evneto.kaka.locker.meiwen.wallpaper.WallpaperPickListener;

import java.util.Iterator;
import java.util.List;

import com.umeng.analytics.MobclickAgent;

@SuppressLint("InflateParams")
public class WallPaperActivity extends BaseActivity implements WallpaperPickListener
{
    /**
     * WallPaperHandler.handleMessage switches on the literals 12 (save the selected name) and 13
     * (add and select a wallpaper), so these values must stay equal to them.
     */
    private static final int MSG_SAVE_WALLPAPER = 12;
    private static final int MSG_WALLPAPER_ADDED = 13;

    /**
     * Built with the default Handler constructor while the activity is being created, so its
     * messages run on that thread's looper.
     */
    WallPaperHandler handler = new WallPaperHandler(this);
    ViewGroup wallpaperContainer = null;
    private ViewGroup adviceContainer = null;
    /**
     * Root view whose background shows the current wallpaper; set in initViews and swapped by
     * applyWallpaperDrawable.
     */
    View wallpaperView;
    /**
     * List returned by loadAll; onWallpaperAdded adds to it, removeWallpaperItem shrinks it, the
     * selection methods read it, and onDestroy sets it to null.
     */
    private List wallpaperItems;
    private Animator scaleAnimator;
    private Animator rotateAnimator;
    private Animator flipYAnimator;
    private Animator flipXAnimator;

    /**
     * Each of the four animators takes its duration from one phase of the shared transition: scale
     * from CHANGE_APPEARING, rotate from CHANGE_DISAPPEARING, flipY from APPEARING and flipX from
     * DISAPPEARING.
     */
    private void createTransitionAnimators(LayoutTransition transition) {
        PropertyValuesHolder pvhLeft =
                PropertyValuesHolder.ofInt("left", 0, 1);
        PropertyValuesHolder pvhTop =
                PropertyValuesHolder.ofInt("top", 0, 1);
        PropertyValuesHolder pvhRight =
                PropertyValuesHolder.ofInt("right", 0, 1);
        PropertyValuesHolder pvhBottom =
                PropertyValuesHolder.ofInt("bottom", 0, 1);
        PropertyValuesHolder pvhScaleX =
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0f, 1f);
        PropertyValuesHolder pvhScaleY =
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0f, 1f);
        scaleAnimator =
                ObjectAnimator.ofPropertyValuesHolder(this, pvhLeft, pvhTop, pvhRight, pvhBottom, pvhScaleX, pvhScaleY).
                        setDuration(transition.getDuration(LayoutTransition.CHANGE_APPEARING));
        scaleAnimator.addListener(new ScaleResetListener(this));

        // Rotation climbs from 0 to 360 over 99.99% of the time, then jumps to 0 at the end; both
        // angles look the same, but the property finishes at 0 rather than 360.
        PropertyValuesHolder rotationHolder =
                PropertyValuesHolder.ofKeyframe("rotation",
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(.9999f, 360f),
                        Keyframe.ofFloat(1f, 0f));
        rotateAnimator = ObjectAnimator.ofPropertyValuesHolder(this, pvhLeft, pvhTop, pvhRight, pvhBottom,
                rotationHolder).
                setDuration(transition.getDuration(LayoutTransition.CHANGE_DISAPPEARING));
        rotateAnimator.addListener(new RotationResetListener(this));


        flipYAnimator = ObjectAnimator.ofFloat(null, "rotationY", 90f, 0f).
                setDuration(transition.getDuration(LayoutTransition.APPEARING));
        flipYAnimator.addListener(new RotationYResetListener(this));

        flipXAnimator = ObjectAnimator.ofFloat(null, "rotationX", 0f, 90f).
                setDuration(transition.getDuration(LayoutTransition.DISAPPEARING));
        flipXAnimator.addListener(new RotationXResetListener(this));
    }

    /**
     * Used by WallPaperLoadCallback with TYPE_LOCAL or TYPE_REMOTE.
     */
    public void setWallpaperMode(int mode) {
        ThemeManager.setThemeType(mode);
    }

    /**
     * Adds the named item to the grid through LocalWallpapers, passing this listener and the
     * shared item list, then reports the event; handler message 13 calls this and then
     * updateSelection.
     */
    public void onWallpaperAdded(String wallpaperName) {
        LocalWallpapers.getInstance().addWallpaperItem(this, wallpaperContainer, wallpaperName, true, this, wallpaperItems);
        EventReporter.reportWallpaperAdded(wallpaperName);
    }

    /**
     * This is the delete path. The item leaves the list first. If it was the selected wallpaper,
     * the setting is cleared and the default theme is applied before the file is removed in the background.
     */
    @Override
    public void onWallpaperDeleted(String fileName, String wallpaperPath) {
        removeWallpaperItem(fileName);
        if (fileName.equals(AppSettings.getInstance(this).getSelectedWallpaper())) {
            // reset the wallpaper when deleting the selected item
            AppSettings.getInstance(this).setSelectedWallpaper("");
            AppSettings.getInstance(this).setThemeId(ThemeManager.TYPE_DEFAULT);
            ThemeManager.clearThemeCache();
            // Runs after removeWallpaperItem has taken out the item with this path, so unless
            // there are duplicates nothing matches and every marker is hidden.
            updateSelection(fileName);
            // The current theme is read after clearThemeCache, so the screen shows what remains
            // once the cache is gone.
            applyWallpaperDrawable(ThemeManager.getCurrentTheme().getDrawable());
        }
        // The file is deleted off this thread only after the list and settings have been updated.
        TaskRunner.runInBackground(new DeleteFileRunnable(this, wallpaperPath));
    }

    @Override
    public void onWallpaperSelected(String wallpaperName, String wallpaperPath, boolean isLocal) {
        // The marker moves at once; the background changes and the name is saved only when
        // WallPaperLoadCallback receives the bitmap.
        updateSelection(wallpaperName);
        WallpaperCache.loadCroppedWallpaperAsync(this, wallpaperPath, new WallPaperLoadCallback(this, isLocal, wallpaperName));
    }

    /**
     * Shows a new dialog with the pandora_dialog layout in the platform Theme_Dialog style; no
     * reference to it is kept.
     */
    protected void showLoadingDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Dialog);
        dialog.setContentView(R.layout.pandora_dialog);
        dialog.show();
    }

    /**
     * fadeBackground animates the existing background's alpha, so it is used only when a
     * background exists; the first wallpaper is set directly.
     */
    private void applyWallpaperDrawable(Drawable drawable) {
        if (wallpaperView.getBackground() != null) {
            fadeBackground(drawable);
        } else {
            wallpaperView.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Static bridge so that WallPaperLoadCallback, a separate class, can reach the private
     * applyWallpaperDrawable.
     */
    static void applyWallpaper(WallPaperActivity activity, Drawable drawable) {
        activity.applyWallpaperDrawable(drawable);
    }

    /**
     * Removes the item with the given path. When several match, the last one found is removed.
     */
    private void removeWallpaperItem(String path) {
        // Starts as a fresh WallpaperItem, and that object is what gets passed to remove when no
        // item has the path.
        WallpaperItem wallpaperItem = new WallpaperItem();
        Iterator iterator = wallpaperItems.iterator();
        WallpaperItem wi;
        while (iterator.hasNext()) {
            wi = (WallpaperItem) iterator.next();
            if (path.equals(wi.getPath())) {
                wallpaperItem = wi;
            }
        }
        wallpaperItems.remove(wallpaperItem);
    }

    /**
     * Order matters: both containers must exist before setupLayoutTransitions attaches the
     * transition and before addAddButton inserts into wallpaperContainer.
     */
    private void initViews()
    {
        wallpaperView = findViewById(R.id.pandora_wallpaper);
        LinearLayout wallpaperTitleLayout = (LinearLayout)wallpaperView.findViewById(R.id.pandora_wallpaper_title);
        applyWallpaperBackground(wallpaperView);
        setStatusBarPadding(wallpaperTitleLayout);
        initWallpaperContainer();
        initAdviceContainer();
        setupLayoutTransitions();
        addAddButton();
    }

    private void fadeBackground(Drawable drawable) {
        // Dims the current background from alpha 255 to 100 over 250 ms and passes the new
        // drawable to BackgroundFadeInListener.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(wallpaperView.getBackground(), "alpha", new int[] {
                255, 100
        });
        objectAnimator.setDuration(250L);
        objectAnimator.addListener(new BackgroundFadeInListener(this, drawable));
        objectAnimator.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick or crop changes nothing here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request 1 is the image picker started by pickImage, and the returned image URI
                // goes to startCrop.
                case 1:
                    startCrop(data.getData());
                    break;
                // In wallpaper mode CropConfirmClickListener cached the crop as the theme before
                // returning RESULT_OK; here that drawable is shown, the name is saved through the
                // handler, and ApplyWallpaperRunnable runs in the background.
                case AppInfo.REQUEST_CROP:
                    applyWallpaperDrawable(ThemeManager.getCurrentTheme().getDrawable());
                    String wallpaperName = AppInfo.getCroppedWallpaperName();
                    sendSelectedWallpaper(wallpaperName);
                    loadWallpaperInBackground(wallpaperName);
                    break;
            }
        }
    }

    private void loadWallpaperInBackground(String path) {
        TaskRunner.runInBackground(new ApplyWallpaperRunnable(this, path));
    }

    @Override
    public void onBackPressed()
    {
        // Finishes without calling super and plays the reverse slide (in from the left, out to the
        // right) of the one BaseSettingsFragment uses to open screens.
        finish();
        this.overridePendingTransition(R.anim.umeng_fb_slide_in_from_left, R.anim.umeng_fb_slide_out_from_right);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // requestWindowFeature must come before setContentView. initViews needs the inflated
        // layout, loadAll fills the containers that initViews built, and refreshSelection needs
        // the list that loadAll returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R.layout.pandora_wallpaper);
        initViews();
        wallpaperItems = WallpaperLoader.loadAll(this, adviceContainer, wallpaperContainer, this);
        refreshSelection();
    }

    @Override
    protected void onDestroy() {
        wallpaperItems = null;
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // The same page name is used in onPageStart and onPageEnd, so the two calls pair up.
        MobclickAgent.onPageEnd("WallPaperActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart("WallPaperActivity");
        MobclickAgent.onResume(this);
    }

    private void initWallpaperContainer()
    {
        // Clipping is turned off on the grid and its parent so that scaled items, such as the 1.1x
        // bounce, can draw past their cells.
        wallpaperContainer = new CellGridLayout(this);
        wallpaperContainer.setClipChildren(false);
        int cellWidth = (int) getResources().getDimension(R.dimen.pandora_wallpaper_layout_width);
        int cellHeight = (int) getResources().getDimension(R.dimen.pandora_wallpaper_layout_height);
        ((CellGridLayout)wallpaperContainer).setCellHeight(cellHeight);
        ((CellGridLayout)wallpaperContainer).setCellWidth(cellWidth);
        ViewGroup parent = (ViewGroup)findViewById(R.id.parent);
        parent.addView(wallpaperContainer);
        parent.setClipChildren(false);
    }

    private void initAdviceContainer()
    {
        // Same setup as the wallpaper grid, but placed under advice_parent.
        adviceContainer = new CellGridLayout(this);
        adviceContainer.setClipChildren(false);
        int cellWidth = (int) getResources().getDimension(R.dimen.pandora_wallpaper_layout_width);
        int cellHeight = (int) getResources().getDimension(R.dimen.pandora_wallpaper_layout_height);
        ((CellGridLayout)adviceContainer).setCellHeight(cellHeight);
        ((CellGridLayout)adviceContainer).setCellWidth(cellWidth);
        ViewGroup parent = (ViewGroup)findViewById(R.id.advice_parent);
        parent.addView(adviceContainer);
        parent.setClipChildren(false);
    }

    final void pickImage() {
        AppInfo.startImagePicker(this, 1);
    }

    private void startCrop(Uri uri) {
        int aspectX;
        int aspectY;
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // Integer.parseInt throws NumberFormatException if the height string is not a number.
        int screenHeight = Integer.parseInt(ScreenUtils.getScreenHeightString(this));
        // The longer side is fixed at 100 and the other is scaled with integer division. For
        // example, 1080x1920 gives aspectX 56 and aspectY 100, 1920x1080 gives 100 by 56, and a
        // square screen gives 100 by 100.
        if (screenWidth >= screenHeight) {
            aspectX = 100;
            aspectY = (aspectX * screenHeight) / screenWidth;
        } else {
            aspectY = 100;
            aspectX = (aspectY * screenWidth) / screenHeight;
        }
        AppInfo.cropImage(this, uri, aspectX, aspectY, true);
    }

    private void bounceView(View view) {
        // Both axes grow from their current scale to 1.1 together over 250 ms;
        // ScaleAnimateListener receives the view.
        ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[] {
                1.1F
        });
        objectAnimatorScaleX.setDuration(250L);
        ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[] {
                1.1F
        });
        objectAnimatorScaleY.setDuration(250L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorScaleX, objectAnimatorScaleY);
        animatorSet.addListener(new ScaleAnimateListener(this, view));
        animatorSet.start();
    }

    /**
     * Only items with the given path are marked selected and bounced; all others are cleared. If
     * nothing matches, every marker is hidden.
     */
    final void updateSelection(String path) {
        Iterator iterator = wallpaperItems.iterator();
        while (iterator.hasNext()) {
            WallpaperItem next = (WallpaperItem) iterator.next();
            // getPath() is called on every item, so each item needs a non-null path.
            if (next.getPath().equals(path)) {
                next.setSelected(true);
                next.getImageView().setVisibility(View.VISIBLE);
                bounceView(next.getImageView());

            } else {
                next.setSelected(false);
                next.getImageView().setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Unlike updateSelection, this reads each item's stored selected flag; it is called once in
     * onCreate, right after loadAll.
     */
    private void refreshSelection()
    {
        Iterator iterator = wallpaperItems.iterator();
        while (iterator.hasNext()) {
            WallpaperItem next = (WallpaperItem) iterator.next();
            if (next.isSelected()) {
                next.getImageView().setVisibility(View.VISIBLE);
                bounceView(next.getImageView());
            } else {
                next.getImageView().setVisibility(View.INVISIBLE);
            }
        }
    }

    private void setupLayoutTransitions() {
        // One LayoutTransition instance serves both grids, and createTransitionAnimators takes its
        // durations from it.
        LayoutTransition layoutTransition = new LayoutTransition();
        wallpaperContainer.setLayoutTransition(layoutTransition);
        adviceContainer.setLayoutTransition(layoutTransition);
        createTransitionAnimators(layoutTransition);
    }

    private void addAddButton()
    {
        View v = LayoutInflater.from(HDApplication.getAppContext()).inflate(R.layout.pandora_wallpaper_item, null);
        RelativeLayout rl = (RelativeLayout)v.findViewById(R.id.pandora_wallpaper_item_iamge_rl);
        ImageView iv = (ImageView)v.findViewById(R.id.pandora_wallpaper_item_iamge);
        v.findViewById(R.id.pandora_wallpaper_item_select).setVisibility(View.GONE);
        v.findViewById(R.id.pandora_wallpaper_item_delete).setVisibility(View.GONE);
        iv.setImageDrawable(getResources().getDrawable(R.drawable.pandora_wallpaper_add));
        iv.setBackgroundResource(R.drawable.setting_wallpaper_add_button_selector);
        iv.setOnClickListener(new WallPaperAddClickListener(this));

        // The button becomes the second child if the grid already has one and the first otherwise:
        // 0 children gives index 0, and 3 children give index 1.
        int pos = Math.min(1, wallpaperContainer.getChildCount());
        wallpaperContainer.addView(v, pos);

        // Sizes are set after addView because v was inflated without a parent and gets its layout
        // params from the grid there. The frame and the image take the wallpaper size, and the
        // item takes the cell size.
        ViewGroup.LayoutParams rp = rl.getLayoutParams();
        rp.width = (int)(getResources().getDimension(R.dimen.pandora_wallpaper_width));
        rp.height = (int)(getResources().getDimension(R.dimen.pandora_wallpaper_height));
        rl.setLayoutParams(rp);
        ViewGroup.LayoutParams cp = v.getLayoutParams();
        cp.width = (int)(getResources().getDimension(R.dimen.pandora_wallpaper_layout_width));
        cp.height = (int)(getResources().getDimension(R.dimen.pandora_wallpaper_layout_height));
        v.setLayoutParams(cp);
        ViewGroup.LayoutParams ip = iv.getLayoutParams();
        ip.width = (int)(getResources().getDimension(R.dimen.pandora_wallpaper_width));
        ip.height = (int)(getResources().getDimension(R.dimen.pandora_wallpaper_height));
        iv.setLayoutParams(ip);
    }

    private void sendSelectedWallpaper(String wallpaperName) {
        // Removing any queued save first means that rapid selections store only the latest name;
        // the save runs later in WallPaperHandler case 12.
        if(handler.hasMessages(MSG_SAVE_WALLPAPER))
            handler.removeMessages(MSG_SAVE_WALLPAPER);
        Message message = Message.obtain();
        message.what = MSG_SAVE_WALLPAPER;
        message.obj = wallpaperName;
        handler.sendMessage(message);
    }

    /**
     * Called both from WallPaperHandler and directly by WallPaperLoadCallback.
     */
    final void saveSelectedWallpaper(String wallpaperName) {
        AppSettings.getInstance(this).setSelectedWallpaper(wallpaperName);
    }
}
