package cn.evneto.kaka.locker.meiwen.wallpaper;

/**
 * Told which wallpaper was picked in the lock screen's wallpaper panel.
 */
public interface WallpaperListener {

	/**
	 * @param path the file path of the picked wallpaper image
	 */
	public void onWallpaperSelected(String path);
}
