/*
 * Holds the progress bar, icon, title and subtitle views of one settings row, with the adapter
 * that owns the holder; the view fields are not set here.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/* package-private */class SettingItemHolder {

  final SettingItemAdapter mOwner;

  ProgressBar progressBar;

  ImageView iconView;

  TextView titleView;

  TextView subtitleView;

  /* package-private */SettingItemHolder(SettingItemAdapter owner) {
    mOwner = owner;
  }
}
