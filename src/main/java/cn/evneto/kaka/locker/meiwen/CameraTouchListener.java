/*
 * Sets a camera launch as the host's dismiss action on touch down and clears it on touch up;
 * cancel and other actions leave it unchanged.
 */
package cn.evneto.kaka.locker.meiwen;

import android.view.MotionEvent;
import android.view.View;

class CameraTouchListener implements View.OnTouchListener {
    
    final LockScreenManager host;
    
    CameraTouchListener(LockScreenManager host)
    {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch(event.getAction())
        {
        case MotionEvent.ACTION_DOWN:
            host.setDismissAction(new CameraLaunchTask(this));
            break;
        case MotionEvent.ACTION_UP:
            host.setDismissAction(null);
            break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
