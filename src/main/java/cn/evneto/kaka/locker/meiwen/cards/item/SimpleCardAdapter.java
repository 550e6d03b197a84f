/*
 * Adapter subclass that only passes context and cards to its superclass constructor.
 */
package cn.evneto.kaka.locker.meiwen.cards.item;

import android.content.Context;

import it.gmariotti.cardslib.library.a.l;

import java.util.List;

public class SimpleCardAdapter extends l
{
	public SimpleCardAdapter(Context context, List cards)
	{
		super(context,cards);
	}
}
