/*
 * Opens the still-image camera in a new task through the host's context and, only if that start
 * succeeds, reports the launch to EventReporter.
 */
package cn.evneto.kaka.locker.meiwen;

import android.content.Intent;
import android.provider.MediaStore;

import cn.evneto.kaka.locker.meiwen.stats.EventReporter;

class CameraLaunchTask implements Runnable {
    final CameraTouchListener touchListener;
    
    CameraLaunchTask(CameraTouchListener touchListener)
    {
        this.touchListener = touchListener;
    }
    
    @Override
    public void run() {
        // Any exception, such as no app handling the camera intent, is swallowed and nothing is
        // reported.
        try {
            Intent intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            touchListener.host.context.startActivity(intent);
            EventReporter.onCameraLaunched();
        } catch (Exception localException) {
        }
    }
}
