/*
 * Confirm button of CropImageActivity: it stores the crop according to the activity's wallpaper
 * mode, sets the result the caller checks in onActivityResult, and then leaves through
 * onBackPressed after either branch.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppInfo;
import cn.evneto.kaka.locker.meiwen.stats.EventReporter;
import cn.evneto.kaka.locker.meiwen.theme.ThemeManager;

class CropConfirmClickListener implements View.OnClickListener {
    final CropImageActivity activity;

    CropConfirmClickListener(CropImageActivity activity) {
        this.activity = activity;
    }

    /**
     * Wallpaper mode caches the crop as the theme without writing a file. Otherwise the crop is
     * saved to AppInfo.croppedImage.
     */
    @Override
    public void onClick(View v) {
        if (activity.isWallpaperMode) {
            // set wallpaper
            EventReporter.reportWallpaperCropped();
            // TYPE_LOCAL is set before the crop is cached; on RESULT_OK WallPaperActivity shows
            // ThemeManager.getCurrentTheme() for the crop request.
            ThemeManager.setThemeType(ThemeManager.TYPE_LOCAL);
            ThemeManager.cacheTheme(activity.cropImageView.getCroppedImage());
            activity.setResult(Activity.RESULT_OK);
        } else {
            try {
                AppInfo.croppedImage = activity.saveCroppedImage();
                activity.setResult(Activity.RESULT_OK);
            } catch (Exception e) {
                // Any failure while saving shows the generic error toast, clears the stored path
                // and reports RESULT_CANCELED instead of RESULT_OK.
                Toast.makeText(activity,
                        activity.getResources().getString(R.string.error),
                        Toast.LENGTH_LONG).show();
                AppInfo.croppedImage = null;
                activity.setResult(Activity.RESULT_CANCELED);
            }
        }
        activity.onBackPressed();
    }

}
