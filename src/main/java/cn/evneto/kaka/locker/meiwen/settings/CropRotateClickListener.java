/*
 * Rotate button of CropImageActivity: each tap calls rotateImage(90) on the crop view.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.view.View;

class CropRotateClickListener implements View.OnClickListener {
    final CropImageActivity activity;

    CropRotateClickListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropImageView.rotateImage(90);
    }
}
