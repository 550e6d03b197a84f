/*
 * On any click, removes the image view given at construction from the host's root view, whichever
 * view was clicked.
 */
package cn.evneto.kaka.locker.meiwen;

import android.view.View;
import android.widget.ImageView;

class RemoveViewClickListener implements View.OnClickListener {

    final LockScreenManager host;
    private final ImageView view;
    
    RemoveViewClickListener(LockScreenManager host, ImageView view)
    {
        this.host = host;
        this.view = view;
    }
    
    @Override
    public void onClick(View v) {
        host.rootView.removeView(view);
    }
}
