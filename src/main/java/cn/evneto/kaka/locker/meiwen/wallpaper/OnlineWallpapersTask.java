package cn.evneto.kaka.locker.meiwen.wallpaper;

import android.content.Context;
import android.view.ViewGroup;

import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;
import cn.evneto.kaka.locker.meiwen.utils.TaskRunner;
import cn.evneto.kaka.locker.meiwen.utils.HttpReader;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs in the background: reads GET server + "/wallpapers" ({"wallpapers":[...]}, each entry in
 * the form OnlineWallpaper.parseJson reads, with thumbURL and imageURL relative to the server),
 * downloads each thumbnail and image not yet on disk, then hands the list to the main thread.
 */
class OnlineWallpapersTask implements Runnable {

	final RemoteWallpaperSource owner;
	private final Context context;
	private final ViewGroup onlineList;
	private final WallpaperPickListener listener;
	private final List items;

	OnlineWallpapersTask(RemoteWallpaperSource owner, Context context, ViewGroup onlineList,
			WallpaperPickListener listener, List items) {
		this.owner = owner;
		this.context = context;
		this.onlineList = onlineList;
		this.listener = listener;
		this.items = items;
	}

	@Override
	public void run() {
		List wallpapers = new ArrayList();
		try {
			String server = AppSettings.getInstance(context).getServerUrl();
			JSONArray array = new JSONObject(HttpReader.readString(server + "/wallpapers")).getJSONArray("wallpapers");
			new File(RemoteWallpaperSource.ONLINE_DIR).mkdirs();
			for (int i = 0; i < array.length(); i++) {
				OnlineWallpaper wp = new OnlineWallpaper();
				wp.parseJson(array.getJSONObject(i));
				download(server + wp.getThumbUrl(), owner.getThumbPath(wp.getId()));
				download(server + wp.getImageUrl(), owner.getImagePath(wp.getId()));
				wallpapers.add(wp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		TaskRunner.post(new OnlineWallpapersReadyTask(this, wallpapers));
	}

	private void download(String url, String path) throws Exception {
		if (!new File(path).exists()) {
			HttpReader.saveToFile(url, path);
		}
	}

	/**
	 * Main thread: adds the items.
	 */
	void deliver(List wallpapers) {
		owner.addWallpaperItems(context, onlineList, listener, items, wallpapers);
	}
}
