package cn.evneto.kaka.locker.meiwen.cards;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.cards.item.CardListPage;

import it.gmariotti.cardslib.library.a.b_2;

/**
 * A card of the card list for one ServerImage: its cached image and its title. A tap opens the
 * item's detail through CardListPage.openCard.
 */
public class ContentCard extends b_2
{
	final CardListPage page;
	private final ServerImage data;
	private View cardView;

	public ContentCard(Context context, CardListPage page, ServerImage data)
	{
		super(context);
		this.page = page;
		this.data = data;
	}

	public ServerImage getData()
	{
		return data;
	}

	/**
	 * The card's id is its item's type, so CardListPage.removeCard("html") removes every html
	 * card.
	 */
	public String getId()
	{
		return data.getDataType();
	}

	/**
	 * Builds the row anew on each call; an image the cache does not hold leaves the image empty.
	 */
	@Override
	public View createView(ViewGroup parent)
	{
		cardView = LayoutInflater.from(getContext()).inflate(R.layout.foldable_card_item_layout, parent, false);
		TextView titleView = (TextView) cardView.findViewById(R.id.card_item_large_title);
		titleView.setText(data.getTitle());
		Bitmap bitmap = BitmapLoader.loadBitmap(data.getImageUrl(), null);
		if (bitmap != null) {
			((ImageView) cardView.findViewById(R.id.card_item_large_imageview)).setImageBitmap(bitmap);
		}
		cardView.setOnClickListener(new CardClickListener(this));
		return cardView;
	}

	/**
	 * Plays the card out (fades it and slides it left) or back in, after delay ms, over duration
	 * ms; listener (may be null) hears the end. The card's view must have been built.
	 */
	public void playAnimation(boolean out, long duration, long delay, Animator.AnimatorListener listener)
	{
		cardView.animate()
				.alpha(out ? 0.0f : 1.0f)
				.translationX(out ? -cardView.getWidth() : 0.0f)
				.setDuration(duration)
				.setStartDelay(delay)
				.setListener(listener)
				.start();
	}
}
