/*
 * Receives a delete or select action on a wallpaper thumbnail, with its id, a path and, on
 * selection, whether it is local.
 */
package cn.evneto.kaka.locker.meiwen.wallpaper;

public interface WallpaperPickListener {
	
	public void onWallpaperDeleted(String wallpaperId, String path);
	
	public void onWallpaperSelected(String wallpaperId, String path, boolean isLocal);
}
