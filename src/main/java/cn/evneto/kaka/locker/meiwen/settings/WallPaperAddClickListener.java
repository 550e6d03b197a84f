package cn.evneto.kaka.locker.meiwen.settings;

import android.view.View;
import android.widget.Toast;

class WallPaperAddClickListener implements View.OnClickListener {
  final WallPaperActivity activity;

  WallPaperAddClickListener(final WallPaperActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View v) {
    // Allows at most six wallpapers. At six or more, a toast is shown instead of opening the
    // picker. The add button is one of the grid's children, so it is not counted.
    if (activity.wallpaperContainer.getChildCount() - 1 >= 6) {
      Toast.makeText(activity,
                     "壁纸数目已经到达上限，请删除部分不需要的壁纸!",
                     Toast.LENGTH_LONG).show();
    } else {
      activity.pickImage();
    }
  }
}
