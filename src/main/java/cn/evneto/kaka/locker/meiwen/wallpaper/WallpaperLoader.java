/*
 * Fills the local and online thumbnail groups and returns one shared list of the items they add.
 */
package cn.evneto.kaka.locker.meiwen.wallpaper;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class WallpaperLoader {
	
	public static List loadAll(Context context, ViewGroup onlineList, ViewGroup localList, WallpaperPickListener listener) {
		List allWallpaperItems = new ArrayList();
		// Local items are appended to the list before the remote source is called.
		LocalWallpapers.getInstance().addAllWallpapers(context, localList, listener, allWallpaperItems);
		RemoteWallpaperSource.getInstance().addOnlineWallpapers(context, onlineList, listener, allWallpaperItems);
		return allWallpaperItems;
	}
}
