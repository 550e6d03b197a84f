/*
 * Lock listener for CardListPage: onOpen does nothing, onClose calls hideShareLayers.
 */
package cn.evneto.kaka.locker.meiwen.cards.item;

import cn.evneto.kaka.locker.meiwen.Toggleable;

class HideShareLayersListener implements Toggleable
{
	final CardListPage page;
	
	HideShareLayersListener(CardListPage page)
	{
		this.page = page;
	}

	@Override
	public void onOpen() {
		
	}

	@Override
	public void onClose() {
		page.hideShareLayers();
	}
}
