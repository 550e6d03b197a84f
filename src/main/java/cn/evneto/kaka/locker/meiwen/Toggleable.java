/*
 * Callback contract for an open event and a close event.
 */
package cn.evneto.kaka.locker.meiwen;

public interface Toggleable {
	public void onOpen();
	public void onClose();
}
