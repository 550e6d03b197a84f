package cn.evneto.kaka.locker.meiwen.cards;

import android.view.View;

/**
 * A tap on a card opens its item's detail, unfolding it from the card's view.
 */
class CardClickListener implements View.OnClickListener
{
	final ContentCard card;

	CardClickListener(ContentCard card)
	{
		this.card = card;
	}

	@Override
	public void onClick(View v)
	{
		card.page.openCard(v, card.getData());
	}
}
