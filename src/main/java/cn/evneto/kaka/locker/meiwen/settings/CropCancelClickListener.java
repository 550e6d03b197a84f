/*
 * Cancel button of CropImageActivity: it marks the result as cancelled before leaving through
 * onBackPressed, so the caller receives RESULT_CANCELED.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.app.Activity;
import android.view.View;

class CropCancelClickListener implements View.OnClickListener {
    final CropImageActivity activity;

    CropCancelClickListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // WallPaperActivity ignores a cancelled result.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.onBackPressed();
    }
}
