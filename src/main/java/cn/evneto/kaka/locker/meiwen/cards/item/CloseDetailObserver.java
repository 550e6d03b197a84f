/*
 * Tick observer that calls closeDetail whenever the page's unfoldableView exists and its g()
 * returns true.
 */
package cn.evneto.kaka.locker.meiwen.cards.item;

import cn.evneto.kaka.locker.meiwen.Tickable;

class CloseDetailObserver implements Tickable
{
	final CardListPage page;
	
	CloseDetailObserver(CardListPage page)
	{
		this.page = page;
	}

	@Override
	public void onTick()
	{
		if (page.unfoldableView != null && page.unfoldableView.g()) {
			page.closeDetail();
		}
	}
}
