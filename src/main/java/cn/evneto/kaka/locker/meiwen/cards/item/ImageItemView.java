/*
 * Builds the detail view for a single-image card. fromNewsItem turns a ServerImage into ItemData,
 * taking the bitmap from the Volley cache or loading it. The constructor builds no views. The
 * first getContentView call inflates the layout, sizes the image to the screen width and fills the
 * texts, or returns null when there is no image. getView and isScrollable depend on that call
 * having succeeded, and tapping the image asks the page to close the detail.
 */
package cn.evneto.kaka.locker.meiwen.cards.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.VolleyManager;
import cn.evneto.kaka.locker.meiwen.cards.BitmapLoader;
import cn.evneto.kaka.locker.meiwen.cards.ServerImage;
import cn.evneto.kaka.locker.meiwen.utils.ScreenUtils;
import cn.evneto.kaka.locker.meiwen.widget.BaseScrollView;

public class ImageItemView implements View.OnClickListener, ItemView {

    private Context context;
    private BaseScrollView scrollView;
    private TextView descView;
    private TextView sourceView;
    private TextView contentView;
    private ImageView imageView;
    private View clickView;
    private ViewGroup rootView;
    /**
     * Set once the views are filled, so later getContentView calls return the existing tree
     * without inflating again.
     */
    private boolean contentShown;
    private ItemData itemData;
    private CardListPage page;

    public ImageItemView(Context context, CardListPage controller, ItemData item) {
        this.contentShown = false;
        this.itemData = item;
        this.page = controller;
        this.context = context;
    }

    public static ItemData fromNewsItem(ServerImage news) {
        ItemData item = new ItemData();
        item.setDate(news.getDate());
        item.setImageUrl(news.getSource());
        item.setTitle(news.getTitle());
        item.setContent(news.getContent());

        // The cache is keyed by the image URL, and a miss falls back to BitmapLoader. If both give
        // null, getContentView later returns null for this item.
        Bitmap bitmap = VolleyManager.getBitmapCache().getBitmap(news.getImageUrl());
        if (null == bitmap) {
            bitmap = BitmapLoader.loadBitmap(news.getImageUrl(), null);
        }
        item.setImage(bitmap);
        return item;
    }

    /**
     * Needs getContentView to have succeeded first, because scrollView is only assigned during
     * inflation.
     */
    public boolean isScrollable() {
        return scrollView.canScroll();
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public ItemData getItemData() {
        return itemData;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public View getContentView() {
        return contentShown ? rootView : (fillViews() ? rootView : null);
    }

    @Override
    public void onClick(View view) {
        if (view == this.clickView) {
            page.closeDetail();
        } else if (view == imageView) {
            page.closeDetail();
        }
    }

    /**
     * Sets the height so the bitmap keeps its aspect ratio at full screen width: a 400x300 bitmap
     * on a 1080 px screen gives a scale of 2.7 and a height of 810.
     */
    private void scaleImageHeight(ImageView view) {
        ViewGroup.LayoutParams layoutParams = null;
        int width = 0;
        int height = 0;
        Bitmap bitmap = itemData.getImage();
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }
        layoutParams = view.getLayoutParams();

        layoutParams.width = ViewGroup.LayoutParams.FILL_PARENT;

        float scale = (float) ScreenUtils.getScreenWidth(context) / (float)width;
        int newHeight = (int)(height * scale);
        try {
            layoutParams.height = newHeight;
        } catch (Exception e) {
            layoutParams.height = ViewGroup.LayoutParams.FILL_PARENT;
        }
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setLayoutParams(layoutParams);
    }

    private void inflateViews() {
        rootView = (ViewGroup)LayoutInflater.from(context).inflate(R.layout.pandora_box_single_image, null);
        scrollView = (BaseScrollView)rootView.findViewById(R.id.scrollView);
        imageView = (ImageView)rootView.findViewById(R.id.single_img);
        // Runs before the bitmap is attached, reading its size from itemData, which fillViews has
        // already checked is non-null.
        scaleImageHeight(imageView);
        descView = (TextView)rootView.findViewById(R.id.desc);
        descView.getPaint().setFakeBoldText(true);

        sourceView = (TextView)rootView.findViewById(R.id.from_platform_text);
        contentView = (TextView)rootView.findViewById(R.id.image_news_content);
    }

    /**
     * Inflates and fills only when an image exists; otherwise contentShown stays false, so the
     * next getContentView tries again.
     */
    private boolean fillViews() {
        boolean result = true;
        if ((itemData == null) || (itemData.getImage() == null)) {
            result = false;
        } else {
            inflateViews();
            contentShown = true;
            sourceView.setText(itemData.getSource());
            contentView.setText(itemData.getContent());
            imageView.setImageBitmap(itemData.getImage());
            imageView.setOnClickListener(this);
            descView.setText(itemData.getTitle());
        }
        return result;
    }

}
