package cn.evneto.kaka.locker.meiwen.cards;

import android.content.Context;
import android.database.Cursor;

import cn.evneto.kaka.locker.meiwen.cards.item.CardAdapter;
import cn.evneto.kaka.locker.meiwen.cards.item.CardListPage;
import cn.evneto.kaka.locker.meiwen.cards.item.CardPage;
import cn.evneto.kaka.locker.meiwen.cards.item.ItemView;
import cn.evneto.kaka.locker.meiwen.cards.item.NoDataView;
import cn.evneto.kaka.locker.meiwen.database.ServerImageDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the card pages: the lock screen's page of the newest unread items, the favorites page,
 * and the no-data view shown when there are no cards.
 */
public class FavoritesManager
{
	/**
	 * Cards on the lock screen's page, as CardListPage.reloadCards loads them too.
	 */
	private static final int CARD_COUNT = 5;

	/**
	 * Created on first use by getInstance.
	 */
	private static FavoritesManager instance = null;

	private final Context context;

	private FavoritesManager(Context context)
	{
		// The singleton holds the application context, not an activity.
		this.context = context.getApplicationContext();
	}

	public static synchronized FavoritesManager getInstance(Context context)
	{
		if (instance == null) {
			instance = new FavoritesManager(context);
		}
		return instance;
	}

	/**
	 * The lock screen's page: a card for each of the newest unread items.
	 */
	public CardPage getCardListView()
	{
		return createPage(loadItems(CARD_COUNT));
	}

	/**
	 * The favorites page: a card for each favorite item.
	 */
	public CardPage getFavoritesPage()
	{
		return createPage(loadFavorites());
	}

	/**
	 * A new no-data view each call, so it can be added to a new parent.
	 */
	public ItemView getDefaultView()
	{
		return getNoDataView();
	}

	public NoDataView getNoDataView()
	{
		return new NoDataView(context, null);
	}

	/**
	 * Up to count unread items whose images are downloaded, of every type, newest first.
	 */
	public List loadItems(int count)
	{
		return ServerImageDao.getInstance().getImages(count, true, false, false);
	}

	/**
	 * The page is given its adapter, so createView can follow.
	 */
	private CardListPage createPage(List items)
	{
		CardListPage page = new CardListPage(context, items);
		page.setAdapter(new CardAdapter(context, page.toCardItems(items)));
		return page;
	}

	private List loadFavorites()
	{
		List items = new ArrayList();
		Cursor cursor = ServerImageDao.getInstance().getFavorites();
		try {
			while (cursor.moveToNext()) {
				ServerImage item = new ServerImage();
				item.setId(cursor.getInt(cursor.getColumnIndex("_id")));
				item.setImageUrl(cursor.getString(cursor.getColumnIndex("image_url")));
				item.setTitle(cursor.getString(cursor.getColumnIndex("title")));
				item.setUrl(cursor.getString(cursor.getColumnIndex("url")));
				item.setCollectTime(cursor.getString(cursor.getColumnIndex("collect_time")));
				item.setCollectWebsite(cursor.getString(cursor.getColumnIndex("collect_website")));
				item.setReleaseTime(cursor.getString(cursor.getColumnIndex("release_time")));
				item.setCloudId(cursor.getString(cursor.getColumnIndex("cloud_id")));
				item.setDataType(cursor.getString(cursor.getColumnIndex("data_type")));
				item.setContent(cursor.getString(cursor.getColumnIndex("content")));
				items.add(item);
			}
		} finally {
			cursor.close();
		}
		return items;
	}
}
