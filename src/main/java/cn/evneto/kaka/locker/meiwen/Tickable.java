/*
 * Callback contract with a single no-argument onTick method.
 */
package cn.evneto.kaka.locker.meiwen;

public interface Tickable {
    public void onTick();
}
