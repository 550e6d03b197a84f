/*
 * Two named int identifiers in the 0x7f0a group; declaration order does not follow value order.
 */
package cn.evneto.kaka.locker.meiwen;

public final class ArrayResources {
    public final static int card_selected_items = 0x7f0a0001;
    public final static int list_card_undo_items = 0x7f0a0000;
}
