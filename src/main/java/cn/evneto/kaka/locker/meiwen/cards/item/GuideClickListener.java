/*
 * Dismisses the card guide overlay on tap and records the choice in AppSettings, so setupGuide
 * skips the guide on later page builds.
 */
package cn.evneto.kaka.locker.meiwen.cards.item;

import android.view.View;

import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;

class GuideClickListener implements View.OnClickListener
{
	final CardListPage page;
	private final View guideView;
	
	GuideClickListener(CardListPage page, View guideView)
	{
		this.page = page;
		this.guideView = guideView;
	}

	@Override
	public void onClick(View v)
	{
		guideView.setVisibility(View.GONE);
		AppSettings.getInstance(page.context).setCardGuideShown();
	}
}
