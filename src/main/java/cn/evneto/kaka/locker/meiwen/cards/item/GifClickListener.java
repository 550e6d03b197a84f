/*
 * Tap handler on a gif detail: calls startGif, then closeDetail on the owning list page.
 */
package cn.evneto.kaka.locker.meiwen.cards.item;

import android.view.View;

class GifClickListener implements View.OnClickListener
{
	final GifItemView item;
	
	GifClickListener(GifItemView item)
	{
		this.item = item;
	}

	@Override
	public void onClick(View v)
	{
		item.startGif();
		item.listPage.closeDetail();
	}
}
