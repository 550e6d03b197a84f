package cn.evneto.kaka.locker.meiwen.cards;

import android.content.Context;

import cn.evneto.kaka.locker.meiwen.HDApplication;
import cn.evneto.kaka.locker.meiwen.VolleyManager;
import cn.evneto.kaka.locker.meiwen.cache.DiskCache;
import cn.evneto.kaka.locker.meiwen.cache.DiskCacheEditor;
import cn.evneto.kaka.locker.meiwen.database.ServerImageDao;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;
import cn.evneto.kaka.locker.meiwen.utils.HttpReader;
import cn.evneto.kaka.locker.meiwen.utils.KeyUtils;
import cn.evneto.kaka.locker.meiwen.utils.TaskRunner;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 内容更新：从内容服务器取新内容存入 ServerImageDao，把待下载的图片下载到图片磁盘缓存，并删除旧的已读内容。
 * Every update runs off the main thread through TaskRunner, one at a time.
 */
public class ServiceHelper
{
	/**
	 * Items asked for in one fetch, and images downloaded in one update.
	 */
	private static final int FETCH_COUNT = 20;

	/**
	 * Created on first use by getInstance.
	 */
	private static ServiceHelper instance = null;

	private ServiceHelper()
	{
	}

	public static synchronized ServiceHelper getInstance()
	{
		if (instance == null) {
			instance = new ServiceHelper();
		}
		return instance;
	}

	/**
	 * Called once when the app starts: the first update, so the lock screen has cards the first
	 * time it shows.
	 */
	public void init()
	{
		start();
	}

	/**
	 * Called each time the lock screen shows: the cards fetched now show the next time.
	 */
	public void start()
	{
		TaskRunner.execute(new FeedUpdateTask(this));
	}

	/**
	 * Called by a pull on the card list, after the shown cards were marked read.
	 */
	public void refresh()
	{
		start();
	}

	/**
	 * Fetches the items newer than the newest held, downloads the pending images and drops the
	 * old read items. Each step goes on when the one before failed, so without a server the items
	 * held are still cleaned up. Updates run one at a time, so no item is fetched twice.
	 */
	synchronized void update()
	{
		Context context = HDApplication.getAppContext();
		ServerImageDao dao = ServerImageDao.getInstance();
		try {
			dao.saveImages(fetch(context, dao.getLatestCloudId()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		downloadPending(context, dao);
		dao.cleanupOldReadImages();
	}

	/**
	 * GET serverUrl + "/content?after=<id>&count=<n>": {"items":[{...}]}, oldest first, each with
	 * id, title, image_url, url, data_type, content, release_time and collect_website. New items
	 * are unread and not downloaded; collect_time is the fetch time, a millisecond later for each
	 * newer item, so the newest sorts first.
	 */
	private List fetch(Context context, long after) throws Exception
	{
		String url = AppSettings.getInstance(context).getServerUrl() + "/content?after=" + after
				+ "&count=" + FETCH_COUNT;
		JSONArray items = new JSONObject(HttpReader.readString(url)).getJSONArray("items");
		long now = System.currentTimeMillis();
		List images = new ArrayList();
		for (int i = 0; i < items.length(); i++) {
			JSONObject item = items.getJSONObject(i);
			ServerImage image = new ServerImage();
			image.setCloudId(item.getString("id"));
			image.setTitle(item.optString("title"));
			image.setImageUrl(item.optString("image_url"));
			image.setUrl(item.optString("url"));
			image.setDataType(item.optString("data_type"));
			image.setContent(item.optString("content"));
			image.setReleaseTime(item.optString("release_time"));
			image.setCollectWebsite(item.optString("collect_website"));
			image.setCollectTime(String.valueOf(now + i));
			image.setReadState(ServerImageDao.UNREAD_STATUS);
			image.setDownloadState(ServerImageDao.NOT_DOWNLOADED);
			images.add(image);
		}
		return images;
	}

	/**
	 * Brings the images of the pending items into the disk cache and marks those items
	 * downloaded; an item whose image fails stays pending for the next update.
	 */
	private void downloadPending(Context context, ServerImageDao dao)
	{
		DiskCache cache = VolleyManager.getImageDiskCache(context).getDiskCache();
		// A cache that could not be opened takes no images: the items stay pending.
		if (cache == null) {
			return;
		}
		List images = dao.getPendingImages(FETCH_COUNT);
		for (int i = 0; i < images.size(); i++) {
			ServerImage image = (ServerImage) images.get(i);
			try {
				// An image the cache already holds is not fetched again.
				if (BitmapLoader.getCachedFile(image.getImageUrl()) != null
						|| download(cache, image.getImageUrl())) {
					dao.markDownloaded(image.getId());
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Writes the bytes at imageUrl, as they are, into the cache entry of KeyUtils.toKey(imageUrl).
	 * Returns false while that entry is being edited elsewhere.
	 */
	private boolean download(DiskCache cache, String imageUrl) throws IOException
	{
		DiskCacheEditor editor = cache.edit(KeyUtils.toKey(imageUrl));
		if (editor == null) {
			return false;
		}
		try {
			OutputStream out = editor.newOutputStream(0);
			HttpReader.read(imageUrl, out);
			out.close();
			editor.commit();
			cache.flush();
			return true;
		} catch (IOException e) {
			// The edit is aborted so it is not left open.
			editor.abort();
			throw e;
		}
	}
}
