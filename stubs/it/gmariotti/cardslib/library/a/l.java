package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Stand-in for the card library's card adapter: an ArrayAdapter over the given list of cards
 * (b_2), which it keeps by reference, so changes to the list show after notifyDataSetChanged.
 * Each row is the card's own view.
 */
public class l extends ArrayAdapter {

    public l(Context context, List cards) {
        super(context, 0, cards);
    }

    /**
     * Each call builds the view anew with the card's createView; convertView is not reused.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return ((b_2) getItem(position)).createView(parent);
    }
}
