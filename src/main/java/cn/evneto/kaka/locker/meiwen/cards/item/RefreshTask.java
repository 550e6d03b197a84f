/*
 * Delayed refresh step: stops the pull-to-refresh spinner, then animates the visible cards with a
 * listener that reloads afterward.
 */
package cn.evneto.kaka.locker.meiwen.cards.item;

class RefreshTask implements Runnable
{
	final CardListPage page;
	
	RefreshTask(CardListPage page)
	{
		this.page = page;
	}

	@Override
	public void run()
	{
		page.refreshLayout.setRefreshing(false);
		page.animateVisibleCards(new RefreshAnimationListener(this));
	}
}
