package cn.evneto.kaka.locker.meiwen.wallpaper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.evneto.kaka.locker.meiwen.HDApplication;
import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;
import cn.evneto.kaka.locker.meiwen.theme.ThemeManager;
import cn.evneto.kaka.locker.meiwen.utils.TaskRunner;

import java.util.Iterator;
import java.util.List;

/**
 * The online wallpapers of the content server. Their images and thumbnails are downloaded to
 * ONLINE_DIR as "id.jpg" and "id_thumb.jpg".
 */
@SuppressLint("InflateParams")
public class RemoteWallpaperSource {

	private static RemoteWallpaperSource instance;

	public static String ONLINE_DIR = Environment.getExternalStorageDirectory().getPath() + "/.Essay/wallpaper/online/";

	public static RemoteWallpaperSource getInstance() {
		if (instance == null) {
			instance = new RemoteWallpaperSource();
		}
		return instance;
	}

	/**
	 * Example: id "101" gives ONLINE_DIR + "101.jpg".
	 */
	public String getImagePath(String wallpaperId) {
		return ONLINE_DIR + wallpaperId + ".jpg";
	}

	String getThumbPath(String wallpaperId) {
		return ONLINE_DIR + wallpaperId + "_thumb.jpg";
	}

	/**
	 * Lists the server's wallpapers and downloads them in the background, then adds one item per
	 * wallpaper to onlineList and to items on the main thread. Nothing is added when the server
	 * fails.
	 */
	public void addOnlineWallpapers(Context context, ViewGroup onlineList, WallpaperPickListener listener, List items) {
		TaskRunner.execute(new OnlineWallpapersTask(this, context, onlineList, listener, items));
	}

	/**
	 * Adds the downloaded wallpapers, each at the end of onlineList.
	 */
	void addWallpaperItems(Context context, ViewGroup onlineList, WallpaperPickListener listener, List items,
			List wallpapers) {
		AppSettings settings = AppSettings.getInstance(context);
		Iterator iter = wallpapers.iterator();
		while (iter.hasNext()) {
			OnlineWallpaper wp = (OnlineWallpaper) iter.next();
			boolean selected = ThemeManager.getThemeType() == ThemeManager.TYPE_REMOTE
					&& wp.getId().equals(settings.getSelectedWallpaper());
			addWallpaperItem(context, onlineList, wp.getId(), selected, listener, items);
		}
	}

	/**
	 * Like LocalWallpapers.addWallpaperItem, without the delete mark. A tap picks the wallpaper
	 * with the flag false (online).
	 */
	private void addWallpaperItem(Context context, ViewGroup onlineList, String wallpaperId, boolean isSelected,
			WallpaperPickListener listener, List items) {
		RelativeLayout layout = (RelativeLayout) LayoutInflater.from(HDApplication.getAppContext())
				.inflate(R.layout.pandora_wallpaper_item, null);
		RelativeLayout imageLayout = (RelativeLayout) layout.findViewById(R.id.pandora_wallpaper_item_iamge_rl);
		ImageView imageView = (ImageView) layout.findViewById(R.id.pandora_wallpaper_item_iamge);
		ImageView selectImageView = (ImageView) layout.findViewById(R.id.pandora_wallpaper_item_select);
		layout.findViewById(R.id.pandora_wallpaper_item_delete).setVisibility(View.GONE);
		// The items were added after the caller's first selection pass, so the mark is set here.
		selectImageView.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);

		WallpaperCache.loadWallpaperAsync(context, getThumbPath(wallpaperId),
				new ImageViewCallback(LocalWallpapers.getInstance(), imageView));
		imageLayout.setBackgroundResource(R.drawable.setting_wallpaper_border_default);
		imageView.setOnClickListener(new OnlineWallpaperClickListener(this, listener, wallpaperId));

		onlineList.addView(layout);

		ViewGroup.LayoutParams layoutParams = imageLayout.getLayoutParams();
		layoutParams.width = (int) context.getResources().getDimension(R.dimen.pandora_wallpaper_width);
		layoutParams.height = (int) context.getResources().getDimension(R.dimen.pandora_wallpaper_height);
		imageLayout.setLayoutParams(layoutParams);
		ViewGroup.LayoutParams parentParams = layout.getLayoutParams();
		parentParams.width = (int) context.getResources().getDimension(R.dimen.pandora_wallpaper_layout_width);
		parentParams.height = (int) context.getResources().getDimension(R.dimen.pandora_wallpaper_layout_height);
		layout.setLayoutParams(parentParams);

		WallpaperItem item = new WallpaperItem();
		item.setSelected(isSelected);
		item.setImageView(selectImageView);
		item.setPath(wallpaperId);
		items.add(item);
	}
}
