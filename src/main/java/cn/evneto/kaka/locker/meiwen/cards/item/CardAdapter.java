/*
 * Card list adapter that keeps its own reference to the list passed to the superclass, so
 * CardListPage can remove cards from that same list by id and then notify the adapter.
 */
package cn.evneto.kaka.locker.meiwen.cards.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import it.gmariotti.cardslib.library.a.l;

import java.util.List;

public class CardAdapter extends l
{
	private List cards;
	
	public CardAdapter(Context context, List cards)
	{
		super(context, cards);
		this.cards = cards;
	}
	
	public List getCards()
	{
		return cards;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		return super.getView(position, convertView, parent);
	}
}
