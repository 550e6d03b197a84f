package cn.evneto.kaka.locker.meiwen.settings;

import android.view.View;

class CropCancelClickListener implements View.OnClickListener {
    final CropImageActivity activity;

    CropCancelClickListener(CropImageActivity cropimageactivity) {
        activity = cropimageactivity;
    }

    @Override
    public void onClick(View v) {
        // 0 is RESULT_CANCELED, so WallPaperActivity ignores this result.
        activity.setResult(0);
        activity.onBackPressed();
    }
}
