/*
 * Runnable that DigitalClocks posts; each run calls its tick, which redraws and reposts this.
 */
package cn.evneto.kaka.locker.meiwen.widget;

/**
 * Updates a DigitalClocks each minute.
 */
class ClockTicker implements Runnable {

    final DigitalClocks owner;

    ClockTicker(DigitalClocks owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.tick();
    }
}
