package cn.evneto.kaka.locker.meiwen.wallpaper;

import android.view.View;
import android.view.ViewGroup;

/**
 * A tap on a local wallpaper's delete mark removes its item from the list and hands its id and
 * file path to the pick listener's onWallpaperDeleted.
 */
class WallpaperDeleteListener implements View.OnClickListener {

	final LocalWallpapers owner;
	private final WallpaperPickListener listener;
	private final ViewGroup wallpaperList;
	private final View itemView;
	private final String wallpaperId;

	WallpaperDeleteListener(LocalWallpapers owner, WallpaperPickListener listener, ViewGroup wallpaperList,
			View itemView, String wallpaperId) {
		this.owner = owner;
		this.listener = listener;
		this.wallpaperList = wallpaperList;
		this.itemView = itemView;
		this.wallpaperId = wallpaperId;
	}

	@Override
	public void onClick(View v) {
		wallpaperList.removeView(itemView);
		listener.onWallpaperDeleted(wallpaperId, owner.getWallpaperPath(wallpaperId));
	}
}
