/*
 * Callback contract with a single no-argument onUpdate method.
 */
package cn.evneto.kaka.locker.meiwen;

public interface Updatable {
	public void onUpdate();
}
