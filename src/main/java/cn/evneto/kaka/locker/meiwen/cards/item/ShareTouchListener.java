/*
 * Touch handler for the share rows: ACTION_DOWN highlights the touched row and shares
 * page.currentItem to that row's target, ACTION_UP resets all highlights through hideShareLayers.
 * Other actions, such as ACTION_CANCEL, leave the highlight, which the lock listener's onClose
 * also resets.
 */
package cn.evneto.kaka.locker.meiwen.cards.item;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.share.PandoraShareManager;

class ShareTouchListener implements View.OnTouchListener
{
	final CardListPage page;
	
	ShareTouchListener(CardListPage page)
	{
		this.page = page;
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View v, MotionEvent event) {
		// Runs on every event delivered, including moves, before the action is checked.
		v.performClick();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (v == page.wechatCircleLayout) {
				page.wechatCircleLayout.setBackgroundResource(R.drawable.pandora_share_line_press);
				PandoraShareManager.share(page.context, page.currentItem, PandoraShareManager.TYPE_WECHAT_TIMELINE);
			} else if (v == page.wechatLayout) {
				page.wechatLayout.setBackgroundResource(R.drawable.pandora_share_line_press);
				PandoraShareManager.share(page.context, page.currentItem, PandoraShareManager.TYPE_WECHAT_SESSION);
			} else if (v == page.weiboLayout) {
				page.weiboLayout.setBackgroundResource(R.drawable.pandora_share_line_press);
				PandoraShareManager.share(page.context, page.currentItem, PandoraShareManager.TYPE_WEIBO);
			} else if (v == page.qqLayout) {
				page.qqLayout.setBackgroundResource(R.drawable.pandora_share_line_press);
				PandoraShareManager.share(page.context, page.currentItem, PandoraShareManager.TYPE_QQ);
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			page.hideShareLayers();
		}
		// Returning true consumes the ACTION_DOWN, which is what lets the later ACTION_UP reach
		// this listener.
		return true;
	}
}
