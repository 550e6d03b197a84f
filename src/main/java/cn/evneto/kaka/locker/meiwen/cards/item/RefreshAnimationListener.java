/*
 * Runs when the last visible card's refresh animation ends: marks every card read, asks
 * ServiceHelper to refresh, then reloads cards into the page.
 */
package cn.evneto.kaka.locker.meiwen.cards.item;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import cn.evneto.kaka.locker.meiwen.cards.ServiceHelper;

import it.gmariotti.cardslib.library.a.b_2;

import java.util.List;

class RefreshAnimationListener extends AnimatorListenerAdapter
{
	final RefreshTask task;
	
	RefreshAnimationListener(RefreshTask task)
	{
		this.task = task;
	}

	@Override
	public void onAnimationEnd(Animator animation)
	{
		List<b_2> cards = task.page.cardAdapter.getCards();
		// Covers all cards in the adapter, not only the ones animated, and runs before reloadCards
		// replaces the adapter.
		for (b_2 card : cards) {
			CardListPage.markCardRead(card);
		}
		
		ServiceHelper.getInstance().refresh();
		task.page.reloadCards();
	}
}
