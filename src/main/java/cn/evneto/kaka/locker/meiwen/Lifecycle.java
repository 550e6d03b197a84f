/*
 * Callback contract for three events: being shown, hidden and dismissed.
 */
package cn.evneto.kaka.locker.meiwen;

public interface Lifecycle {
	public void onShow();
	public void onHide();

	public void onDismiss();
}
