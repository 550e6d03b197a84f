package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the card library's card: one row of a card list. Subclasses build their own view
 * in createView.
 */
public class b_2 {

    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The card's view for a row of the list; the base card is an empty FrameLayout.
     */
    public View createView(ViewGroup parent) {
        return new FrameLayout(context);
    }
}
