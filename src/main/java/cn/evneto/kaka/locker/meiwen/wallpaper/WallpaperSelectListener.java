package cn.evneto.kaka.locker.meiwen.wallpaper;

import android.view.View;

/**
 * A tap on a local wallpaper's thumbnail selects it: the pick listener gets its id, its file path
 * and true for a local wallpaper.
 */
class WallpaperSelectListener implements View.OnClickListener {

	final LocalWallpapers owner;
	private final WallpaperPickListener listener;
	private final String wallpaperId;

	WallpaperSelectListener(LocalWallpapers owner, WallpaperPickListener listener, String wallpaperId) {
		this.owner = owner;
		this.listener = listener;
		this.wallpaperId = wallpaperId;
	}

	@Override
	public void onClick(View v) {
		listener.onWallpaperSelected(wallpaperId, owner.getWallpaperPath(wallpaperId), true);
	}
}
