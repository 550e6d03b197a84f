/*
 * Runs startup work: it initializes the image loader with HDApplication's static context, then
 * initializes the sound player, in that order.
 */
package cn.evneto.kaka.locker.meiwen;

import cn.evneto.kaka.locker.meiwen.sound.SoundPlayer;

class ApplicationStartupTask implements Runnable {

    final HDApplication application;

    ApplicationStartupTask(HDApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        VolleyManager.initImageLoader(HDApplication.appContext);
        SoundPlayer.init();
    }
}
