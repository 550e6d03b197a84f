/*
 * Detail view for gif items: inflates a gif layout, and on the first getContentView loads the gif
 * from BitmapLoader's cached file for the item's image URL, fills the title and source text and
 * attaches a tap listener. The loaded flag makes later getContentView calls return the root view
 * without loading again; a failed load returns null, which openCard treats as nothing to show.
 */
package cn.evneto.kaka.locker.meiwen.cards.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.cards.BitmapLoader;
import cn.evneto.kaka.locker.meiwen.cards.ServerImage;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifImageView;

public class GifItemView implements ItemView
{
	private View rootView;
	private GifImageView gifView;
	private ItemData item;
	private TextView descText;
	private TextView platformText;
	private boolean loaded = false;
	CardListPage listPage;
	
	public GifItemView(Context context, CardListPage listPage, ItemData item) {
		this.item = item;
		this.listPage = listPage;
		
		rootView = (LayoutInflater.from(context)).inflate(R.layout.pandora_box_gif_image, null);
		gifView = (GifImageView) rootView.findViewById(R.id.gif_image);
		descText = (TextView) rootView.findViewById(R.id.gif_desc);
		platformText = (TextView) rootView.findViewById(R.id.gif_from_platform_text);
	}
	
	/**
	 * Stores the item's id as the type and a fixed date text of "gif" along with source, title,
	 * image URL and content.
	 */
	public static ItemData fromServerImage(ServerImage img)
	{
		ItemData data = new ItemData();
		data.setType(img.getId());
		data.setSource(img.getSourceUrl());
		data.setTitle(img.getTitle());
		data.setDateText("gif");
		data.setImageUrl(img.getImageUrl());
		data.setContent(img.getContent());
		return data;
	}

	/**
	 * Returns false when the URL is empty or reading the cached file throws IOException. An empty
	 * title hides the description; the gif still plays and a tap still starts it.
	 */
	private boolean loadGif()
	{
		if (item == null || TextUtils.isEmpty(item.getImageUrl())) {
			return false;
		} else {
			File gifResult = BitmapLoader.getCachedFile(item.getImageUrl());
			try {
				gifView.a(true, gifResult);
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
			
	        // When a title exists the source text is filled too; when it is empty the platform
	        // text keeps its inflated content.
	        if (TextUtils.isEmpty(item.getTitle())) {
	        	descText.setVisibility(View.GONE);
	        } else {
		        platformText.setText(item.getSource());
		        descText.setText(item.getTitle());
	        }
	        gifView.setOnClickListener(new GifClickListener(this));
	        gifView.b();
	        // Set only on the success path, so after a failure the next getContentView tries
	        // loading again.
	        loaded = true;
		}
		return true;
	}
	
	public void stopGif()
	{
		gifView.a();
	}
	
	public void startGif()
	{
		gifView.b();
	}
	
	@Override
	public int getViewType()
	{
		return 5;
	}

	@Override
	public ItemData getItemData()
	{
		return item;
	}

	@Override
	public View getView()
	{
		return rootView;
	}

	@Override
	public View getContentView()
	{
		// A previously loaded gif is returned without reloading the file or attaching another
		// listener.
		if (loaded) return rootView;
		
		return loadGif() ? rootView : null;
	}
}
