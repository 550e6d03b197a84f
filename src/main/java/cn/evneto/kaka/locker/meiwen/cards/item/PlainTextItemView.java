/*
 * Text-only card showing a title and a body. The layout is inflated in the constructor, but the
 * texts are filled on the first getContentView call, which returns null when both title and
 * content are empty.
 */
package cn.evneto.kaka.locker.meiwen.cards.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.evneto.kaka.locker.meiwen.R;

public class PlainTextItemView implements ItemView {

	private TextView titleView;
	private TextView contentView;
	private View view;
	private boolean contentShown;
	private ItemData itemData;

	public PlainTextItemView(Context context, ItemData item) {
		this.contentShown = false;
		this.itemData = item;
		this.view = LayoutInflater.from(context).inflate(R.layout.pandora_box_plain_text, null);
		this.titleView = (TextView) view.findViewById(R.id.text1);
		this.contentView = (TextView) view.findViewById(R.id.text2);
	}

	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public ItemData getItemData() {
		return itemData;
	}

	@Override
	public View getView() {
		return view;
	}

	@Override
	public View getContentView() {
		// Once filled, the same view is returned without filling it again.
		return (contentShown) ? view : (fillTextViews() ? view : null);
	}

	/**
	 * An empty part is hidden with GONE so it takes no space; an empty title with non-empty
	 * content shows only the content.
	 */
	private boolean fillTextViews() {
		boolean result;
		String title = itemData.getTitle();
		String content = itemData.getContent();
		if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
			result = false;
		} else {

			if (!TextUtils.isEmpty(title)) {
				titleView.setText(title);
			} else {
				titleView.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(content)) {
				contentView.setText(content);
			} else {
				contentView.setVisibility(View.GONE);
			}
			contentShown = true;
			result = true;
		}
		return result;
	}

}
