/*
 * Three named int identifiers from 0x7f090000 to 0x7f090002; the declaration order differs from
 * the value order, so neither predicts the other.
 */
package cn.evneto.kaka.locker.meiwen;

public final class DimenResources {
    public final static int individualization_welcome_edittext_text_count = 0x7f090002;
    public final static int list_card_swipe_distance_divisor = 0x7f090000;
    public final static int list_card_undobar_hide_delay = 0x7f090001;
}
