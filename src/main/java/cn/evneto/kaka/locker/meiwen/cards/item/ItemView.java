package cn.evneto.kaka.locker.meiwen.cards.item;

import android.view.View;

/**
 * A card's detail view, as CardListPage.openCard shows it. getContentView builds or fills the
 * view on first use and returns null when there is nothing to show.
 */
public interface ItemView
{
	int getViewType();

	ItemData getItemData();

	View getView();

	View getContentView();
}
