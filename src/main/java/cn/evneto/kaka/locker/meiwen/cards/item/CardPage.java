/*
 * Contract for a card page: view building, adapter injection, items, type and teardown.
 */
package cn.evneto.kaka.locker.meiwen.cards.item;

import android.view.View;

import java.util.List;

public interface CardPage
{
	void onDestroy();

	int getType();

	List getItems();

	View createView();

	void setAdapter(CardAdapter adapter);
}
