/*
 * Drives a lock-screen page that lists content cards, opens a chosen card in a folding detail
 * pane, and offers collect and share actions for it. createView builds the layout only when the
 * adapter given through setAdapter already holds cards; openCard picks a detail view by the item's
 * data type and passes the tapped card and detail layout to the UnfoldableView, whose callbacks
 * switch the touch interceptor and detail pane. Pull-to-refresh runs RefreshTask after a delay,
 * which animates the visible cards and then, through RefreshAnimationListener, marks them read and
 * reloads up to five items. The constructor registers two LockScreenManager listeners, and
 * onDestroy must run to unregister them.
 */
package cn.evneto.kaka.locker.meiwen.cards.item;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.evneto.kaka.locker.meiwen.LockScreenManager;
import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.Tickable;
import cn.evneto.kaka.locker.meiwen.Toggleable;
import cn.evneto.kaka.locker.meiwen.cards.ContentCard;
import cn.evneto.kaka.locker.meiwen.cards.FavoritesManager;
import cn.evneto.kaka.locker.meiwen.cards.ServerImage;
import cn.evneto.kaka.locker.meiwen.cards.data.DataSourceImpl;
import cn.evneto.kaka.locker.meiwen.database.ServerImageDao;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;
import cn.evneto.kaka.locker.meiwen.share.PandoraShareManager;
import cn.evneto.kaka.locker.meiwen.stats.StatsReporter;
import cn.evneto.kaka.locker.meiwen.utils.TaskRunner;

import com.nineoldandroids.animation.ObjectAnimator;
import com.alexvasilkov.foldablelayout.UnfoldableView;

import it.gmariotti.cardslib.library.a.b_2;
import it.gmariotti.cardslib.library.a.l;
import it.gmariotti.cardslib.library.view.CardListView;

import java.util.ArrayList;
import java.util.List;

public class CardListPage implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, CardPage,
		com.alexvasilkov.foldablelayout.j
{
	/**
	 * Items given to the constructor; getItems returns them and hasCollectedItem looks only at the
	 * first one.
	 */
	private List items;
	private ViewGroup frameLayout;
	private CardListView cardListView;
	/**
	 * Package-private because RefreshAnimationListener reads its cards; reloadCards replaces it
	 * with a new adapter.
	 */
	CardAdapter cardAdapter;
	Context context;

	// 下拉刷新
	SwipeRefreshLayout refreshLayout;
	private View rootView;
	
	// 卡片展开详情
	UnfoldableView unfoldableView;
	private View touchInterceptor;
	private ViewGroup detailLayout;
	private ViewGroup detailContainer;
	private ImageButton backButton;
	private ImageButton collectButton;
	private ImageView menuButton;
	private ImageView shareButton;
	private ViewStub shareViewStub;
	private View shareView;
	LinearLayout wechatCircleLayout;
	LinearLayout wechatLayout;
	LinearLayout weiboLayout;
	LinearLayout qqLayout;
	/**
	 * Item last passed to openCard; ShareTouchListener shares this item, so it must be set before
	 * the share rows can be touched.
	 */
	ServerImage currentItem;
	/**
	 * When false, setupGuide never shows the guide, whatever AppSettings says.
	 */
	private boolean guideShown = true;
	private ObjectAnimator ticker;
	/**
	 * shareLayersListener hides share highlights on onClose. detailCloseObserver closes an open
	 * detail on each tick.
	 */
	private Toggleable shareLayersListener = new HideShareLayersListener(this);
	private Tickable detailCloseObserver = new CloseDetailObserver(this);
	DataSourceImpl dataSource;
	/**
	 * Set and cleared within one synchronous collect click, so it only matters if onClick is
	 * re-entered during that click.
	 */
	boolean collectBusy = false;
	
	/**
	 * Registration here holds a reference to this page in LockScreenManager until onDestroy
	 * removes both listeners.
	 */
	public CardListPage(Context context, List items)
	{
		this.context = context;
		this.items = items;
		dataSource = new DataSourceImpl(context);
		
		LockScreenManager.getInstance().addObserver(detailCloseObserver);
		LockScreenManager.getInstance().addLockListener(shareLayersListener);
	}
	
	/**
	 * Staggers each visible card's animation by 50 ms: with visible positions 3 to 6 the delays
	 * are 0, 50, 100 and 150 ms. Only the last card gets the callback, so it fires once, when the
	 * latest-starting animation ends; if no positions are visible the callback never runs.
	 */
	void animateVisibleCards(Animator.AnimatorListener callback)
	{
		int first = cardListView.getFirstVisiblePosition();
		int last = cardListView.getLastVisiblePosition();
		int delay = 0;
		for (; first <= last; ++first) {
			ContentCard card = (ContentCard) getAdapter().getItem(first);
			if (first == last) {
				card.playAnimation(true, 300, delay, callback);
			} else {
				card.playAnimation(true, 300, delay, null);
			}
			delay += 50;
		}
	}
	
	/**
	 * Replaces whatever detail was shown before, and stores the id on collectButton as a tag so
	 * onClick knows which item to collect.
	 */
	private void showDetailView(View view, int id)
	{
		detailContainer.removeAllViews();
		detailContainer.addView(view, 0);
		collectButton.setTag(id);
		updateCollectIcon(isCollected(id));
	}

	/**
	 * The card must be a ContentCard, or the cast throws.
	 */
	public static void markCardRead(b_2 item)
	{
		int id = ((ContentCard) item).getData().getId();
		ServerImageDao.getInstance().setReadStatus(id, true);
	}

	private boolean isCollected(int id)
	{
		return ServerImageDao.getInstance().isFavorited(id);
	}

	private void updateCollectIcon(boolean collected)
	{
		if (collected) {
			collectButton.setBackgroundResource(R.drawable.pandora_share_icon_collected);
		} else {
			collectButton.setBackgroundResource(R.drawable.pandora_card_collect_button_selector);
		}
	}

	private boolean menuOpen = false;
	private boolean shareOpen = false;

	/**
	 * Must run after rootView is inflated, since it searches rootView for the guide view.
	 */
	private void setupGuide()
	{
		if (guideShown && !AppSettings.getInstance(context).isCardGuideShown()) {
			View guide = rootView.findViewById(R.id.card_item_layout_guide_finger);
			guide.setVisibility(View.VISIBLE);
			guide.setOnClickListener(new GuideClickListener(this, guide));
		}
	}
	
	/**
	 * Adds the no-data view on top of the existing content with alpha 0 and fades it in over 500
	 * ms.
	 */
	private void addNoDataView()
	{
		View view = FavoritesManager.getInstance(context).getNoDataView().getContentView();
		view.setAlpha(0.0f);
		frameLayout.addView(view);
		view.animate().alpha(1.0f).setDuration(500).start();
	}
	
	private void hideActionButtons()
	{
		collectButton.setVisibility(View.GONE);
		shareButton.setVisibility(View.GONE);
		shareViewStub.setVisibility(View.GONE);
	}

	private View.OnTouchListener touchListener = new ShareTouchListener(this);
	
	/**
	 * A ViewStub can only be inflated once, so onClick calls this only while shareView is still
	 * null. Rows for share apps that are not installed keep their layout visibility and leave
	 * their field null, which is why hideShareLayers checks each for null.
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void inflateShareView()
	{
		shareView = shareViewStub.inflate();
		if (PandoraShareManager.isAppInstalled(context, PandoraShareManager.PACKAGE_WECHAT)) {
			wechatCircleLayout = (LinearLayout) shareView.findViewById(R.id.pandora_share_wechat_circle);
			wechatCircleLayout.setOnTouchListener(touchListener);

			wechatLayout = (LinearLayout) shareView.findViewById(R.id.pandora_share_wechat);
			wechatLayout.setOnTouchListener(touchListener);

			wechatCircleLayout.setVisibility(View.VISIBLE);
			wechatLayout.setVisibility(View.VISIBLE);
		}
		if (PandoraShareManager.isAppInstalled(context, PandoraShareManager.PACKAGE_WEIBO)) {
			weiboLayout = (LinearLayout) shareView.findViewById(R.id.pandora_share_sina);
			weiboLayout.setOnTouchListener(touchListener);
			weiboLayout.setVisibility(View.VISIBLE);
		}
		if (PandoraShareManager.isAppInstalled(context, PandoraShareManager.PACKAGE_QQ)) {
			qqLayout = (LinearLayout) shareView.findViewById(R.id.pandora_share_qq);
			qqLayout.setOnTouchListener(touchListener);
			qqLayout.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Resets every inflated share row to its normal background and clears the lock screen's
	 * dismiss action; called on touch release and when the lock listener's onClose fires.
	 */
	final void hideShareLayers()
	{
		if (wechatCircleLayout != null) {
			wechatCircleLayout.setBackgroundResource(R.drawable.pandora_share_line_normal);
		}
		if (wechatLayout != null) {
			wechatLayout.setBackgroundResource(R.drawable.pandora_share_line_normal);
		}
		if (weiboLayout != null) {
			weiboLayout.setBackgroundResource(R.drawable.pandora_share_line_normal);
		}
		if (qqLayout != null) {
			qqLayout.setBackgroundResource(R.drawable.pandora_share_line_normal);
		}
		LockScreenManager.getInstance().setDismissAction(null);
	}
	
	/**
	 * Loads at most 5 items. With none, the no-data view is added and the current adapter stays in
	 * place; otherwise a new adapter replaces the old one and the layout animation replays.
	 */
	final void reloadCards()
	{
		List items = FavoritesManager.getInstance(context).loadItems(5);
		if (items.size() <= 0) {
			addNoDataView();
		} else {
			cardAdapter = new CardAdapter(context, toCardItems(items));
			cardListView.setAdapter(cardAdapter);
			cardListView.startLayoutAnimation();
		}
	}

	/**
	 * Wraps each ServerImage in a ContentCard that holds this page; every element of items must be
	 * a ServerImage.
	 */
	public List toCardItems(List items)
	{
		List list = new ArrayList();
		int size = items.size();
		for (int i = 0; i < size; i++) {
			list.add(new ContentCard(context, this, (ServerImage) items.get(i)));
		}
		return list;
	}
	
	/**
	 * One shared instance, so repeated pulls schedule the same task object.
	 */
	private Runnable refreshRunnable = new RefreshTask(this);
	
	/**
	 * The actual refresh starts 1000 ms later on RefreshTask; the refresh is reported to stats
	 * right away.
	 */
	@Override
	public void onRefresh()
	{
		TaskRunner.runDelayed(refreshRunnable, 1000);
		StatsReporter.reportRefresh();
	}

	/**
	 * Handles clicks on a card
	 */
	public void openCard(View view, ServerImage item)
	{
		// Stored before the type check, so share actions target this item even when its type is
		// empty.
		currentItem = item;
		final String type = item.getDataType();
		// An empty or null data type does nothing further.
		if (!TextUtils.isEmpty(type)) {
			final int id = item.getId();
			if (type.equals("html")) {
				ItemData data = HtmlItemView.fromServerImage(item);
				HtmlItemView htmlView = new HtmlItemView(context, this, data);
				View contentView = htmlView.getContentView();
				showDetailView(contentView, id);
			} else if (type.equals("gif")) {
				GifItemView gifView = new GifItemView(context, this, GifItemView.fromServerImage(item));
				View contentView = gifView.getContentView();
				if (contentView != null) {
					showDetailView(contentView, id);
					// loadGif ends by calling the same gif method that startGif calls; stopGif
					// right after leaves the gif stopped until a tap on it calls startGif.
					gifView.stopGif();
				}
			} else if (type.equals("news") || type.equals("joke") || type.equals("singleImg")) {
				View contentView = new ImageItemView(context, this, ImageItemView.fromNewsItem(item)).getContentView();
				if (contentView != null) {
					showDetailView(contentView, id);
				}
			} else if (type.equals("multiImg")) {
				MultiImageItemView multiImageView = new MultiImageItemView(context, this, MultiImageItemView.fromNewsItem(item));
				View contentView = multiImageView.getContentView();
				if (contentView != null) {
					showDetailView(contentView, id);
				}
			}
			// Reached for every non-empty type, with the tapped card view and the detail layout.
			unfoldableView.a(view, detailLayout);
		}
	}

	@Override
	public void setAdapter(CardAdapter adapter)
	{
		this.cardAdapter = adapter;
	}
	
	/**
	 * Makes the touch interceptor clickable and shows the detail layout.
	 */
	@Override
	public void a(UnfoldableView view)
	{
		touchInterceptor.setClickable(true);
		detailLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void a(UnfoldableView view, float progress)
	{
	}

	/**
	 * Walks backwards so removing index i leaves the indices still to visit unchanged, and removes
	 * every match: for ids [a, b, a] removing a deletes index 2, then index 0. The adapter is
	 * notified even when nothing matched.
	 */
	public void removeCard(String id)
	{
		if (cardAdapter == null || TextUtils.isEmpty(id)) return;
		List cards = cardAdapter.getCards();
		if (cards != null && cards.size() > 0) {
			for (int i = cards.size() - 1; i >= 0; i--) {
				if (id.equals(((ContentCard) cards.get(i)).getId())) {
					cards.remove(i);
				}
			}
			cardAdapter.notifyDataSetChanged();
		}
	}

	public void setGuideShown(boolean shown)
	{
		guideShown = shown;
	}
	
	@Override
	public int getType()
	{
		return 7;
	}

	/**
	 * Makes the touch interceptor no longer clickable.
	 */
	@Override
	public void b(UnfoldableView view) {
		touchInterceptor.setClickable(false);
	}

	public void setRefreshEnabled(boolean enabled)
	{
		if (refreshLayout != null) {
			refreshLayout.setEnabled(enabled);
		}
	}
	
	@Override
	public List getItems()
	{
		return items;
	}

	/**
	 * Resets menuOpen and shareOpen and hides the action buttons and share panel, so the next
	 * detail opens with the menu closed.
	 */
	@Override
	public void c(UnfoldableView view) {
		touchInterceptor.setClickable(true);
		shareOpen = false;
		menuOpen = false;
		hideActionButtons();
	}

	/**
	 * Calls getCount on cardAdapter, so setAdapter must have been called first; returns null and
	 * builds nothing when the adapter is empty. The detail layout starts INVISIBLE, the
	 * interceptor unclickable and folding gestures off, so a detail appears only through openCard.
	 */
	@Override
	public View createView()
	{
		if (cardAdapter.getCount() > 0) {
			rootView = LayoutInflater.from(context).inflate(R.layout.pandora_flodable_box_layout, null);
			refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
			refreshLayout.setOnRefreshListener(this);
			frameLayout = (ViewGroup) rootView.findViewById(R.id.frameLayout);
			cardListView = (CardListView) rootView.findViewById(R.id.cardListView);
			
			unfoldableView = (UnfoldableView) rootView.findViewById(R.id.unfoldable_view);
			unfoldableView.setOnFoldingListener(this);
			detailContainer = (ViewGroup) rootView.findViewById(R.id.cardDetailContainer);
			
			// The drawable must be a BitmapDrawable for this cast to succeed.
			Bitmap bitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.unfold_glance)).getBitmap();
			unfoldableView.setFoldShading(new com.alexvasilkov.foldablelayout.a.b_2(context, bitmap));
			unfoldableView.setGesturesEnabled(false);
			detailLayout = (ViewGroup) rootView.findViewById(R.id.cardDetailLayout);
			detailLayout.setVisibility(View.INVISIBLE);

			touchInterceptor = rootView.findViewById(R.id.touch_interceptor_view);
			touchInterceptor.setClickable(false);
			cardListView.setAdapter(cardAdapter);
			
			backButton = (ImageButton) rootView.findViewById(R.id.toolbar_imgButtonBack);
			collectButton = (ImageButton) rootView.findViewById(R.id.toolbar_imgButtonCollect);
			backButton.setOnClickListener(this);
			collectButton.setOnClickListener(this);
			
			shareViewStub = (ViewStub) rootView.findViewById(R.id.pandora_card_share_view_stub);

			menuButton = (ImageView) rootView.findViewById(R.id.pandora_function_menu);
			menuButton.setOnClickListener(this);
			shareButton = (ImageView) rootView.findViewById(R.id.pandora_share);
			shareButton.setOnClickListener(this);

			setupGuide();

			return rootView;
		}
		return null;
	}

	/**
	 * Hides the detail layout and makes the touch interceptor unclickable.
	 */
	@Override
	public void d(UnfoldableView view)
	{
		touchInterceptor.setClickable(false);
		detailLayout.setVisibility(View.INVISIBLE);
	}

	public l getAdapter()
	{
		return cardAdapter;
	}

	/**
	 * Any exception while unregistering is swallowed so the ticker is still cancelled.
	 */
	@Override
	public void onDestroy()
	{
		try {
			LockScreenManager.getInstance().removeObserver(detailCloseObserver);
			LockScreenManager.getInstance().removeLockListener(shareLayersListener);
		} catch (Exception e) {}
		if (ticker != null) {
			ticker.cancel();
			ticker = null;
		}
	}
	
	/**
	 * Checks only whether the first item still exists in ServerImageDao; a null or empty list
	 * returns true.
	 */
	public boolean hasCollectedItem()
	{
		if (items != null && items.size() > 0) {
			int id = ((ServerImage) items.get(0)).getId();
			return ServerImageDao.getInstance().getById(id) != null;
		}
		return true;
	}

	/**
	 * Called by the back button, CloseDetailObserver and GifClickListener.
	 */
	public void closeDetail()
	{
		unfoldableView.d();
	}

	/**
	 * Returns false before createView has built the UnfoldableView.
	 */
	public boolean isDetailOpen()
	{
		return unfoldableView == null ? false : unfoldableView.g();
	} 
	
	/**
	 * The collect branch flips the stored favorite state for the tagged id, reports to stats only
	 * when the DAO reports success, and sets the icon to the new state either way. Closing the
	 * menu also hides the share panel and resets shareOpen; the share panel is inflated on its
	 * first opening only.
	 */
	@Override
	public void onClick(View v)
	{
		if (v == backButton) {
			closeDetail();
		} else if (v == collectButton) {
			if (!collectBusy) {
				collectBusy = true;
				final int id = (Integer) v.getTag();
				boolean isCollected = isCollected(id);
				// click to collect it, if it's not
				isCollected = !isCollected;
				ServerImageDao dao = ServerImageDao.getInstance();
				boolean success = dao.setFavorited(id, isCollected);
				ServerImage item = dao.getById(id);
				String title = item.getName();
				if (success) {
					StatsReporter.reportFavorite(title);
				}
				updateCollectIcon(isCollected);
				collectBusy = false;
			}
		} else if (v == menuButton) {
			if (menuOpen) {
				collectButton.setVisibility(View.GONE);
				shareButton.setVisibility(View.GONE);
				shareViewStub.setVisibility(View.GONE);
				shareOpen = false;
			} else {
				collectButton.setVisibility(View.VISIBLE);
				shareButton.setVisibility(View.VISIBLE);
			}
			menuOpen = !menuOpen;
		} else if (v == shareButton) {
			if (shareOpen) {
				shareViewStub.setVisibility(View.GONE);
			} else {
				if (shareView == null) {
					inflateShareView();
				}
				shareViewStub.setVisibility(View.VISIBLE);
			}
			shareOpen = !shareOpen;
		}
	}
}
