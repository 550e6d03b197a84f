/*
 * Placeholder shown when no cards are available. The constructor inflates the layout, shows a
 * no-network prompt only when NetworkUtils reports no network, and then chooses between a custom
 * image from AppInfo and the default layout. getView and getContentView return the same root view.
 */
package cn.evneto.kaka.locker.meiwen.cards.item;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppInfo;
import cn.evneto.kaka.locker.meiwen.utils.NetworkUtils;

public class NoDataView implements ItemView
{
	private Context context;
	private ViewGroup rootView;
	private TextView noNetPrompt;
	private ItemData item;
	private boolean hasCustomImage = false;

	private RelativeLayout defaultLayout;
	private ImageView customImage;
	
	public NoDataView(Context context, ItemData data)
	{
		this.context = context;
		this.item = data;
		
		rootView = (ViewGroup) (LayoutInflater.from(context)).inflate(R.layout.pandora_box_nodata_show, null);
		
		noNetPrompt = (TextView) rootView.findViewById(R.id.pandora_box_no_net_prompt);
		// Network state is read once at construction and the prompt does not change later;
		// INVISIBLE keeps the prompt's space in the layout when a network is present.
		if (!NetworkUtils.isNetworkAvailable()) {
			noNetPrompt.setVisibility(View.VISIBLE);
			noNetPrompt.setText(context.getText(R.string.pandora_box_no_net_tip));
		} else {
			noNetPrompt.setVisibility(View.INVISIBLE);
		}

		defaultLayout = (RelativeLayout) rootView.findViewById(R.id.pandora_box_nodata_default);
		customImage = (ImageView) rootView.findViewById(R.id.pandora_box_nodata_custom_show_imageview);
		loadCustomImage(context);
	}
	
	/**
	 * A non-null image from AppInfo goes into customImage and hides the default layout; a null one
	 * shows the default layout. hasCustomImage records which case was taken.
	 */
	private void loadCustomImage(Context context)
	{
		BitmapDrawable image = AppInfo.getNoDataImage(context);
		if (image != null) {
			hasCustomImage = true;
			
			customImage.setImageDrawable(image);
			defaultLayout.setVisibility(View.GONE);
		} else {
			hasCustomImage = false;
			defaultLayout.setVisibility(View.VISIBLE);
		}
	}
	
	public boolean hasCustomImage()
	{
		return hasCustomImage;
	}
	
	@Override
	public int getViewType() {
		return 4;
	}

	@Override
	public ItemData getItemData() {
		return item;
	}

	@Override
	public View getView() {
		return rootView;
	}

	@Override
	public View getContentView() {
		return rootView;
	}

}
