/*
 * Manages wallpapers kept as files in one folder on external storage, identified by the file name
 * without its extension. listWallpapers scans the folder into LocalWallpaper records, sorted
 * oldest first by modification time. When the theme type is local, it marks the one whose name
 * equals the saved wallpaper id. addAllWallpapers turns each record into a thumbnail row inside a
 * ViewGroup, starts its image load in the background, and appends a WallpaperItem to the caller's
 * list so selection state can be tracked. The single instance is created on the first getInstance
 * call.
 */
package cn.evneto.kaka.locker.meiwen.wallpaper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.evneto.kaka.locker.meiwen.HDApplication;
import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.theme.ThemeManager;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppInfo;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

@SuppressLint("InflateParams")
public class LocalWallpapers {

	private static LocalWallpapers instance;

	/**
	 * This is computed once at class load and ends with a slash, so getWallpaperPath can append
	 * the id directly.
	 */
	public static String WALLPAPER_DIR = Environment.getExternalStorageDirectory().getPath()+ "/.Essay/wallpaper/background/";
	
	public static Comparator TIME_COMPARATOR = new TimeComparator();

	public static LocalWallpapers getInstance() {
		if (instance == null) {
			instance = new LocalWallpapers();
		}
		return instance;
	}
	
	/**
	 * For an id of "abc", this returns WALLPAPER_DIR + "abc.jpg", whatever extension the file on
	 * disk actually has.
	 */
	public String getWallpaperPath(String wallpaperId) {
		return WALLPAPER_DIR + wallpaperId + ".jpg";
	}
	
	@SuppressWarnings("unchecked")
	public List listWallpapers(Context context) {
		int themeType = ThemeManager.getThemeType();
		String path = null;
		// path stays null unless the theme is local; the && at the selection check short-circuits,
		// so path.equals is never called on null.
		if(themeType == ThemeManager.TYPE_LOCAL){
			path = AppSettings.getInstance(context).getLocalWallpaperPath();
		}
		List wallpapers = new ArrayList();
		File file = new File(WALLPAPER_DIR);
		// listFiles returns null when the folder is missing or cannot be read, which yields an
		// empty list.
		File[] files = file.listFiles();
		if(files == null){
			return wallpapers;
		}
		for (int i = 0; i < files.length; i++) {  
            File fi = files[i];  
            String fileName = fi.getName();
            // The name is cut at its first dot, so "a.b.jpg" becomes "a". Every file in the folder
            // must contain a dot, because with none indexOf returns -1 and substring throws.
            fileName = fileName.substring(0, fileName.indexOf("."));
            LocalWallpaper lw = new LocalWallpaper();
            lw.setPath(fi.getPath());
            lw.setName(fileName);
            lw.setLastModified(fi.lastModified());
            if(themeType == ThemeManager.TYPE_LOCAL && path.equals(fileName)){
            	lw.setSelected(true);
            }
            wallpapers.add(lw);
        }
		// TimeComparator sorts in ascending order, so the oldest file comes first.
		Collections.sort(wallpapers, TIME_COMPARATOR);
		return wallpapers;
	}

	public void addAllWallpapers(Context context, ViewGroup wallpaperWrapper, WallpaperPickListener listener, List items) {
		// If the folder is absent, nothing is added and the caller's list is left unchanged.
		if (!hasLocalWallpapers()) {
			return;
		}
		List localWallpapers = listWallpapers(context);
		Iterator iter = localWallpapers.iterator();
		while (iter.hasNext()) {
			LocalWallpaper wp = (LocalWallpaper) iter.next();
			addWallpaperItem(context, wallpaperWrapper, wp.getName(), wp.isSelected(), listener, items);
		}
	}

	public void addWallpaperItem(Context context, ViewGroup wallpaperList, 
			String wallpaperId, boolean isSelected, final WallpaperPickListener listener, List localWallpaperItems) {
		LayoutInflater localinflater = LayoutInflater.from(HDApplication.getAppContext());
		
		// The row is inflated with no parent, so it has no layout params until addView assigns
		// defaults; that is why its size is set only after insertion.
		RelativeLayout layout = (RelativeLayout) localinflater.inflate(R.layout.pandora_wallpaper_item, null);
		RelativeLayout imageLayout = (RelativeLayout) layout.findViewById(R.id.pandora_wallpaper_item_iamge_rl);
		ImageView imageView = (ImageView) layout.findViewById(R.id.pandora_wallpaper_item_iamge);
		ImageView selectImageView = (ImageView) layout.findViewById(R.id.pandora_wallpaper_item_select);
		ImageView deleteImageView = (ImageView) layout.findViewById(R.id.pandora_wallpaper_item_delete);
		
		String path = getWallpaperPath(wallpaperId);
		// The thumbnail appears later, once the background decode posts its result to an
		// ImageViewCallback.
		WallpaperCache.loadWallpaperAsync(context, path, new ImageViewCallback(this, imageView));
		imageLayout.setBackgroundResource(R.drawable.setting_wallpaper_border_default);
		
		imageView.setOnClickListener(new WallpaperSelectListener(this, listener, wallpaperId));
		deleteImageView.setOnClickListener(new WallpaperDeleteListener(this, listener, wallpaperList, layout, wallpaperId));
		
		// The row is inserted at index 1, or at index 0 when the group is empty. Each newer row
		// therefore lands ahead of earlier ones: with rows [X, A] and B added, the result is [X,
		// B, A], so after the oldest-first loop the newest sits at index 1.
		int index = Math.min(LocalWallpapers.VIEW_ADD_INDEX, wallpaperList.getChildCount());
		wallpaperList.addView(layout, index);
		
		ViewGroup.LayoutParams layoutParams = imageLayout.getLayoutParams();
		layoutParams.width = (int)context.getResources().getDimension(R.dimen.pandora_wallpaper_width);
		layoutParams.height = (int)context.getResources().getDimension(R.dimen.pandora_wallpaper_height);
		imageLayout.setLayoutParams(layoutParams);
		
		// This is non-null only because addView above has already given the row default params.
		ViewGroup.LayoutParams parentParams = layout.getLayoutParams();
		parentParams.width = (int)context.getResources().getDimension(R.dimen.pandora_wallpaper_layout_width);
		parentParams.height = (int)context.getResources().getDimension(R.dimen.pandora_wallpaper_layout_height);
		layout.setLayoutParams(parentParams);
		
		// setPath receives the wallpaper id here, not a file path.
		WallpaperItem item = new WallpaperItem();
		item.setSelected(isSelected);
		item.setImageView(selectImageView);
		item.setPath(wallpaperId);
		localWallpaperItems.add(item);
	}

	public boolean hasLocalWallpapers() {
		return AppInfo.isDirectoryPresent(WALLPAPER_DIR);
	}
	
	/**
	 * Creates the folder and any missing parents if the folder is not already there.
	 */
	public void ensureDirectory() {
		File directory = new File(WALLPAPER_DIR);
		if (!directory.exists()) {
			directory.mkdirs();
		}
	}

	private static final int VIEW_ADD_INDEX = 1;
}
