/*
 * Tracks the wallpaper panel for LockScreenManager. The first slide adds the weather view, and
 * expansion disables the lock panel and fills the weather view with the current weather text, the
 * date and a wallpaper listener. Collapse re-enables the lock panel and clears the flag, so the
 * next slide adds the view again.
 */
package cn.evneto.kaka.locker.meiwen;

import android.view.View;

import cn.evneto.kaka.locker.meiwen.widget.PanelSlideListener;

class WallpaperSlideListener implements PanelSlideListener {

    final LockScreenManager owner;

    WallpaperSlideListener(LockScreenManager owner) {
        this.owner = owner;
    }

    @Override
    public void onPanelAnchored(View panel) {
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        // Slide events arrive many times per drag; the flag makes addWeatherView run only once per
        // opening.
        if (!owner.isWeatherLoaded) {
            owner.isWeatherLoaded = true;
            owner.addWeatherView();
        }
    }

    @Override
    public void onPanelExpanded(View panel) {
        // The lock panel stays disabled until onPanelCollapsed turns it back on.
        owner.lockerPanel.setEnabled(false);
        if (owner.weatherView != null) {
            owner.weatherView.refresh();
            owner.weatherView.setOnWallpaperListener(new WallpaperLoadListener(
                this));
            owner.weatherView.setWeatherString(owner.weatherText.getText().toString());
            owner.weatherView.setDate(owner.dateText.getText().toString());
        }
    }

    @Override
    public void onPanelCollapsed(View panel) {
        owner.isWeatherLoaded = false;
        owner.lockerPanel.setEnabled(true);
    }

    @Override
    public void onPanelHidden(View panel) {

    }
}
