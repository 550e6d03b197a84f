/*
 * Maps names to fixed int identifiers in the 0x7f04 group, rising by one in declaration order from
 * 0x7f040000 to 0x7f040006.
 */
package cn.evneto.kaka.locker.meiwen;

public final class AnimResources {

    public static final int gesture_lock_in_from_right = 0x7f040000;
    public static final int gesture_lock_in_from_right_title = 0x7f040001;
    public static final int list_anim_layout = 0x7f040002;
    public static final int umeng_fb_slide_in_from_left = 0x7f040003;
    public static final int umeng_fb_slide_in_from_right = 0x7f040004;
    public static final int umeng_fb_slide_out_from_left = 0x7f040005;
    public static final int umeng_fb_slide_out_from_right = 0x7f040006;

    /**
     * The empty public constructor allows instances, though every member is static and reached
     * through the class.
     */
    public AnimResources() {
    }
}
