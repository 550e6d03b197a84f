package cn.evneto.kaka.locker.meiwen.wallpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;
import cn.evneto.kaka.locker.meiwen.theme.ThemeManager;

import java.util.Iterator;
import java.util.List;

/**
 * The lock screen's wallpaper panel: the date, the weather and the temperature over a row of the
 * local and online wallpapers. A tap on a wallpaper makes it the lock screen's wallpaper and tells
 * the WallpaperListener its path.
 */
public class WeatherWallpaperView extends LinearLayout implements WallpaperPickListener {

	private final TextView dateText;
	private final TextView weatherText;
	private final TextView temperatureText;
	private final ViewGroup wallpaperList;
	private List wallpaperItems;
	private WallpaperListener wallpaperListener;

	public WeatherWallpaperView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.pandora_online_wallpaper, this, true);
		dateText = (TextView) findViewById(R.id.pandora_online_wallpaper_preview_date);
		weatherText = (TextView) findViewById(R.id.pandora_online_wallpaper_preview_weather);
		temperatureText = (TextView) findViewById(R.id.pandora_online_wallpaper_preview_temperature);
		wallpaperList = (ViewGroup) findViewById(R.id.pandora_online_wallpaper_gridview);
	}

	public void setDate(String date) {
		dateText.setText(date);
	}

	public void setWeatherString(String weather) {
		weatherText.setText(weather);
	}

	public void setTemperature(String temperature) {
		temperatureText.setText(temperature);
	}

	public void setOnWallpaperListener(WallpaperListener listener) {
		wallpaperListener = listener;
	}

	/**
	 * Lists the wallpapers again: the local ones at once, the online ones when they are
	 * downloaded. The panel deletes nothing, so the delete marks are hidden.
	 */
	public void refresh() {
		wallpaperList.removeAllViews();
		wallpaperItems = WallpaperLoader.loadAll(getContext(), wallpaperList, wallpaperList, this);
		for (int i = 0; i < wallpaperList.getChildCount(); i++) {
			wallpaperList.getChildAt(i).findViewById(R.id.pandora_wallpaper_item_delete).setVisibility(View.GONE);
		}
		Iterator iter = wallpaperItems.iterator();
		while (iter.hasNext()) {
			WallpaperItem item = (WallpaperItem) iter.next();
			item.getImageView().setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
		}
	}

	/**
	 * The delete path; the panel has no delete marks, so it is never called.
	 */
	@Override
	public void onWallpaperDeleted(String wallpaperId, String path) {
	}

	/**
	 * Saves the picked wallpaper as the theme (local when isLocal, else online), marks it and
	 * tells the listener its path.
	 */
	@Override
	public void onWallpaperSelected(String wallpaperId, String path, boolean isLocal) {
		ThemeManager.setThemeType(isLocal ? ThemeManager.TYPE_LOCAL : ThemeManager.TYPE_REMOTE);
		AppSettings.getInstance(getContext()).setSelectedWallpaper(wallpaperId);
		ThemeManager.clearThemeCache();
		Iterator iter = wallpaperItems.iterator();
		while (iter.hasNext()) {
			WallpaperItem item = (WallpaperItem) iter.next();
			item.setSelected(wallpaperId.equals(item.getPath()));
			item.getImageView().setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
		}
		if (wallpaperListener != null) {
			wallpaperListener.onWallpaperSelected(path);
		}
	}
}
