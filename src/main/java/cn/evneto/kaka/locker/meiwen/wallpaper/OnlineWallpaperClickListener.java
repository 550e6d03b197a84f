package cn.evneto.kaka.locker.meiwen.wallpaper;

import android.view.View;

/**
 * A tap on an online wallpaper picks it: the pick listener gets its id, its image path and false
 * for an online wallpaper.
 */
class OnlineWallpaperClickListener implements View.OnClickListener {

	final RemoteWallpaperSource owner;
	private final WallpaperPickListener listener;
	private final String wallpaperId;

	OnlineWallpaperClickListener(RemoteWallpaperSource owner, WallpaperPickListener listener, String wallpaperId) {
		this.owner = owner;
		this.listener = listener;
		this.wallpaperId = wallpaperId;
	}

	@Override
	public void onClick(View v) {
		listener.onWallpaperSelected(wallpaperId, owner.getImagePath(wallpaperId), false);
	}
}
