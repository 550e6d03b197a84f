/*
 * Multi-image card that keeps HtmlItemView's behavior and reports view type 9.
 */
package cn.evneto.kaka.locker.meiwen.cards.item;

import android.content.Context;
import android.graphics.Bitmap;

import cn.evneto.kaka.locker.meiwen.cards.BitmapLoader;
import cn.evneto.kaka.locker.meiwen.cards.ServerImage;

public class MultiImageItemView extends HtmlItemView {

	public MultiImageItemView(Context context, CardListPage manager,
                       ItemData data) {
		super(context, manager, data);
	}

	@Override
	public int getViewType() {
		return 9;
	}

	/**
	 * Loads the bitmap directly without checking the Volley cache, and stores the news content in
	 * sourceUrl instead of in content.
	 */
	public static ItemData fromNewsItem(ServerImage news) {
		ItemData item = new ItemData();
		item.setDate(news.getDate());
		item.setImageUrl(news.getSource());
		item.setTitle(news.getTitle());
		Bitmap bitmap = BitmapLoader.loadBitmap(news.getImageUrl(), null);
		item.setImage(bitmap);
		item.setSourceUrl(news.getContent());
		return item;
	}
}
