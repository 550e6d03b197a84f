/*
 * Detail view for html items: a WebView with JavaScript enabled and a plain WebViewClient, so
 * pages it navigates to load inside the view. fromServerImage copies only the id and source URL;
 * each getContentView call loads that URL again before returning the root layout, while getView
 * returns the WebView itself rather than the root.
 */
package cn.evneto.kaka.locker.meiwen.cards.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.cards.ServerImage;

public class HtmlItemView implements ItemView
{
	private Context context;
	private View rootView;
	private WebView webView;
	private ItemData item;
	protected static final int DEFAULT_LIMIT = 10;
	private CardListPage listPage;
	
	@SuppressLint("SetJavaScriptEnabled")
	public HtmlItemView(Context context, CardListPage listPage, ItemData data)
	{
		this.item = data;
		this.listPage = listPage;
		this.context = context;
		rootView = LayoutInflater.from(this.context).inflate(R.layout.pandora_box_html_layout, null);
		webView = (WebView) rootView.findViewById(R.id.pandora_box_html_context_show);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
	}
	
	public static ItemData fromServerImage(ServerImage si)
	{
		ItemData data = new ItemData();
		data.setType(si.getId());
		data.setSourceUrl(si.getSourceUrl());
		return data;
	}

	@Override
	public int getViewType() {
		return 3;
	}

	@Override
	public ItemData getItemData() {
		return item;
	}

	@Override
	public View getView() {
		return webView;
	}

	@Override
	public View getContentView() {
		// Loads on every call, so calling this twice reloads the page.
		webView.loadUrl(item.getSourceUrl());
		return rootView;
	}
}
