/*
 * A static SoundPool shared across the app. init creates the pool once and loads the lock and
 * unlock sounds, and play creates it on demand. release unloads both sounds and drops the pool, so
 * the next play builds it again.
 */
package cn.evneto.kaka.locker.meiwen.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import cn.evneto.kaka.locker.meiwen.HDApplication;
import cn.evneto.kaka.locker.meiwen.R;

@SuppressWarnings("deprecation")
public class SoundPlayer {

    private static Context context = HDApplication.getAppContext();
    private static SoundPool soundPool = null;
    /**
     * The defaults 1 and 2 remain only until init replaces them with the ids that SoundPool.load
     * returns.
     */
    public static int lockSoundId = 1;
    public static int unlockSoundId = 2;

    public static void init() {
        if (soundPool == null) {
            // With a maximum of one stream, starting a new sound while another is playing makes
            // SoundPool stop one of them.
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
            lockSoundId = load(R.raw.lock);
            unlockSoundId = load(R.raw.unlock);
        }
    }

    public static void play(int resId) {
        if (soundPool == null) {
            init();
        }
        // The argument is used as a SoundPool sound id, so pass lockSoundId or unlockSoundId, not
        // an R.raw id.
        soundPool.play(resId, 1f, 1f, 0, 0, 1f);
    }

    public static void release() {
        // Unloading happens before the pool is released; with no pool, unload does nothing.
        unload(lockSoundId);
        unload(unlockSoundId);
        if (soundPool != null) {
            soundPool.release();
            // Clearing the field lets init create a fresh pool and reload the sounds later.
            soundPool = null;
        }
    }

    /**
     * Returns the loaded sound's id, or 0 (never a sound id) without a pool.
     */
    private static int load(int soundResId) {
        if (soundPool != null) {
            return soundPool.load(context, soundResId, 1);
        }
        return 0;
    }

    private static void unload(int resId) {
        if (soundPool != null) {
            soundPool.unload(resId);
        }
    }
}
