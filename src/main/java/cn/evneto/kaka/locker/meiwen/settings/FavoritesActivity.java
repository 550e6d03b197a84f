/*
 * Shows the user's favorite cards over the theme wallpaper. initViews takes the favorites page
 * from FavoritesManager, turns off its guide and refresh, and adds its view; if that view is null,
 * it shows an empty-state message instead. Back closes an open card detail first and otherwise
 * finishes with a slide animation. onDestroy passes teardown on to the page.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.cards.FavoritesManager;
import cn.evneto.kaka.locker.meiwen.cards.item.CardListPage;
import cn.evneto.kaka.locker.meiwen.cards.item.CardPage;

public class FavoritesActivity extends BaseActivity{
    private LinearLayout cardsLayout;
    private CardListPage favorites;
    private View pageCards;
    
    private void initViews() {
    	cardsLayout = (LinearLayout) findViewById(R.id.llPandoraPageCards);
    	pageCards = findViewById(R.id.pandoraPageCards);
    	LinearLayout titleLayout = (LinearLayout) findViewById(R.id.pandora_favorite_title_layout);
    	applyWallpaperBackground(pageCards);
    	setStatusBarPadding(titleLayout);
    	FavoritesManager favoritesManager = FavoritesManager.getInstance(this);
        CardPage favoritesPage = favoritesManager.getFavoritesPage();
        // The cast requires getFavoritesPage to return a CardListPage; any other CardPage type
        // throws ClassCastException here.
        favorites = (CardListPage)favoritesPage; 
        favorites.setGuideShown(false);
        View view = favoritesPage.createView();
        favorites.setRefreshEnabled(false);
        if(view != null) {
        	cardsLayout.addView(view);
        }else {
        	// The empty view is looked up inside cardsLayout, so that layout must contain a
        	// TextView with this id.
        	TextView emptyView = (TextView) cardsLayout.findViewById(R.id.emptyView);
        	emptyView.setText(R.string.pandora_favorite_state_nodata);
        	emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        if(favorites != null && favorites.isDetailOpen()) {
            favorites.closeDetail();
        }else {
            FavoritesActivity.this.finish();
            overridePendingTransition(R.anim.umeng_fb_slide_in_from_left, R.anim.umeng_fb_slide_out_from_right);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_favorites);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // favorites is set unconditionally in initViews, which runs in onCreate, so it is non-null
        // by the time this runs.
        favorites.onDestroy();
        super.onDestroy();
    }
}
