/*
 * Defines 176 named int constants in one flat class, each a unique resource-style identifier. All
 * values share the high 16 bits 0x7f02, and the low 16 bits count up by exactly one from 0x0000 on
 * the first field to 0x00af on the last. Entries are ordered by name in ASCII order, so position
 * and value move together. No methods, no mutable state and no call order exist: callers only read
 * the static fields, and constant-expression initializers let the compiler copy each value into
 * every class that uses it.
 */
package cn.evneto.kaka.locker.meiwen;

/**
 * Holds only static final fields, so it is a namespace for constants rather than a type with
 * behavior. Because every field is a compile-time constant, changing any value here has no effect
 * on already-compiled callers until they are recompiled too, since their bytecode holds a copy of
 * the literal rather than a reference to this field.
 */
public final class DrawableResources {

    /**
     * Public no-argument constructor with an empty body; an instance created through it carries no
     * per-object data, because every member of the class is static and is reached through the
     * class name.
     */
    public DrawableResources() {
    }

    /**
     * First entry, with the low half of the value at 0x0000; 0x7f020000 is 127 × 16^6 + 2 × 16^4 =
     * 2130706432 + 131072 = 2130837504 in decimal, which is below Integer.MAX_VALUE, so every
     * value in this class is a positive int. Each later field is this base plus its zero-based
     * position, so any field's value can be checked by counting lines from here.
     */
    public static final int above_shadow = 0x7f020000;
    public static final int activated_background_card = 0x7f020001;
    public static final int activated_background_kitkat_card = 0x7f020002;
    public static final int activated_foreground_card = 0x7f020003;
    public static final int activated_foreground_kitkat_card = 0x7f020004;
    public static final int base_button_normal = 0x7f020005;
    public static final int base_button_pressed = 0x7f020006;
    public static final int base_button_selector = 0x7f020007;
    public static final int below_shadow = 0x7f020008;
    public static final int bottom_panel_default = 0x7f020009;
    public static final int camera_icon = 0x7f02000a;
    public static final int card_background = 0x7f02000b;
    public static final int card_foreground_kitkat_selector = 0x7f02000c;
    public static final int card_foreground_selector = 0x7f02000d;
    public static final int card_kitkat_selector = 0x7f02000e;
    public static final int card_list_item_title_bg = 0x7f02000f;
    public static final int card_menu_button_expand = 0x7f020010;
    public static final int card_menu_button_overflow = 0x7f020011;
    public static final int card_menu_button_rounded_overflow = 0x7f020012;
    public static final int card_multichoice_selector = 0x7f020013;
    public static final int card_selector = 0x7f020014;
    public static final int card_shadow = 0x7f020015;
    public static final int card_undo = 0x7f020016;
    public static final int dot = 0x7f020017;
    public static final int dot_selector = 0x7f020018;
    /**
     * Fields sharing a name prefix sit next to each other only because the list is sorted by name;
     * here the fb_ entries run from 0x19 to 0x1e without any gap in numbering between them and
     * their neighbours.
     */
    public static final int fb_default_dev_portrait = 0x7f020019;
    public static final int fb_default_user_portrait = 0x7f02001a;
    public static final int fb_dev_reply_bg = 0x7f02001b;
    public static final int fb_input_bg = 0x7f02001c;
    public static final int fb_msg_tip = 0x7f02001d;
    public static final int fb_user_reply_bg = 0x7f02001e;
    public static final int gesture_bg = 0x7f02001f;
    public static final int gradual_shadow_bg = 0x7f020020;
    public static final int guide_button_background_selector = 0x7f020021;
    public static final int guide_finger = 0x7f020022;
    public static final int guide_round = 0x7f020023;
    public static final int guide_selected = 0x7f020024;
    public static final int gusture_button_selector = 0x7f020025;
    public static final int gusture_outer_null = 0x7f020026;
    public static final int html_icon_default = 0x7f020027;
    public static final int ic_launcher = 0x7f020028;
    public static final int ic_menu_expand_card_dark_normal = 0x7f020029;
    public static final int ic_menu_expand_card_dark_pressed = 0x7f02002a;
    public static final int ic_menu_overflow_card_dark_normal = 0x7f02002b;
    public static final int ic_menu_overflow_card_dark_pressed = 0x7f02002c;
    public static final int ic_menu_overflow_card_rounded_dark_normal = 0x7f02002d;
    public static final int ic_menu_overflow_card_rounded_dark_pressed = 0x7f02002e;
    public static final int ic_undobar_undo = 0x7f02002f;
    /**
     * ASCII order puts underscore (0x5F) before every lowercase letter, so a name followed by an
     * underscore sorts ahead of a longer word sharing the same start, as with
     * init_setting_allow_float_window (0x34) before init_setting_allow_floating_window (0x35).
     */
    public static final int individualization_edittext_divider_line = 0x7f020030;
    public static final int init_prompt_notification = 0x7f020031;
    public static final int init_prompt_notification_shape = 0x7f020032;
    public static final int init_prompt_notify_under_arrow = 0x7f020033;
    public static final int init_setting_allow_float_window = 0x7f020034;
    public static final int init_setting_allow_floating_window = 0x7f020035;
    public static final int init_setting_button_background = 0x7f020036;
    public static final int init_setting_button_selector = 0x7f020037;
    public static final int init_setting_close_systemlocker = 0x7f020038;
    public static final int init_setting_close_sysytem_locker_step_one = 0x7f020039;
    public static final int init_setting_close_sysytem_locker_step_two = 0x7f02003a;
    public static final int init_setting_prompt_background = 0x7f02003b;
    public static final int init_setting_prompt_trust = 0x7f02003c;
    public static final int lock_arrow = 0x7f02003d;
    public static final int notification_custom_remove_icon = 0x7f02003e;
    public static final int notification_custom_youhua_icon = 0x7f02003f;
    public static final int notification_message = 0x7f020040;
    public static final int notification_missed_call = 0x7f020041;
    public static final int notification_qq = 0x7f020042;
    public static final int notification_wechat = 0x7f020043;
    public static final int online_wallpaper_default = 0x7f020044;
    public static final int pandora_box_default = 0x7f020045;
    public static final int pandora_box_html_back_selector = 0x7f020046;
    public static final int pandora_box_item_selector = 0x7f020047;
    public static final int pandora_box_single_image_background = 0x7f020048;
    public static final int pandora_card_back_button_clicked = 0x7f020049;
    public static final int pandora_card_back_button_normal = 0x7f02004a;
    public static final int pandora_card_back_button_selector = 0x7f02004b;
    public static final int pandora_card_collect_button_selector = 0x7f02004c;
    public static final int pandora_card_collected = 0x7f02004d;
    public static final int pandora_function_menu_normal = 0x7f02004e;
    public static final int pandora_function_menu_press = 0x7f02004f;
    public static final int pandora_function_menu_selector = 0x7f020050;
    public static final int pandora_lock_password_radio_checked = 0x7f020051;
    public static final int pandora_lock_password_radio_normal = 0x7f020052;
    /**
     * pandora_lock_screen_guide (0x53) precedes pandora_locker_default_wallpaper_new (0x54) for
     * the same underscore-before-letter reason; keep that rule when placing new names, or the name
     * order and the value sequence will disagree.
     */
    public static final int pandora_lock_screen_guide = 0x7f020053;
    public static final int pandora_locker_default_wallpaper_new = 0x7f020054;
    public static final int pandora_nodata_icon = 0x7f020055;
    public static final int pandora_notification_click_shape = 0x7f020056;
    public static final int pandora_notification_shape = 0x7f020057;
    /**
     * The pandora_number_lock_ entries fill 0x58 through 0x5d as one contiguous run; adding a
     * field to the middle while keeping the increment-by-one rule would shift the value of every
     * field after it, including all of these.
     */
    public static final int pandora_number_lock_delete_normal = 0x7f020058;
    public static final int pandora_number_lock_delete_press = 0x7f020059;
    public static final int pandora_number_lock_delete_selector = 0x7f02005a;
    public static final int pandora_number_lock_key_press = 0x7f02005b;
    public static final int pandora_number_lock_key_selector = 0x7f02005c;
    public static final int pandora_number_lock_line = 0x7f02005d;
    public static final int pandora_number_lock_point = 0x7f02005e;
    public static final int pandora_online_background = 0x7f02005f;
    public static final int pandora_online_paper_pull_button_new = 0x7f020060;
    public static final int pandora_online_wallpaper_apply_new_normal = 0x7f020061;
    public static final int pandora_online_wallpaper_apply_new_press = 0x7f020062;
    public static final int pandora_online_wallpaper_apply_selector = 0x7f020063;
    public static final int pandora_online_wallpaper_item_new = 0x7f020064;
    public static final int pandora_share_arrow = 0x7f020065;
    public static final int pandora_share_icon_collected = 0x7f020066;
    public static final int pandora_share_icon_normal = 0x7f020067;
    public static final int pandora_share_icon_press = 0x7f020068;
    public static final int pandora_share_icon_qq = 0x7f020069;
    public static final int pandora_share_icon_selector = 0x7f02006a;
    public static final int pandora_share_icon_sina = 0x7f02006b;
    public static final int pandora_share_icon_uncollect_normal = 0x7f02006c;
    public static final int pandora_share_icon_uncollect_press = 0x7f02006d;
    public static final int pandora_share_icon_wechat = 0x7f02006e;
    public static final int pandora_share_icon_wechat_circle = 0x7f02006f;
    public static final int pandora_share_line_normal = 0x7f020070;
    public static final int pandora_share_line_press = 0x7f020071;
    public static final int pandora_share_line_selector = 0x7f020072;
    /**
     * Values stay distinct because each one is base plus position; two fields holding the same
     * number would make them indistinguishable to any code that compares or switches on these
     * ints, and a switch with both as case labels would fail to compile as a duplicate label.
     */
    public static final int pandora_splash_background = 0x7f020073;
    public static final int pandora_splash_icon = 0x7f020074;
    public static final int pandora_update_bg = 0x7f020075;
    public static final int pandora_update_btn_cancel_selector = 0x7f020076;
    public static final int pandora_update_btn_selector = 0x7f020077;
    public static final int pandora_update_cancel_normal = 0x7f020078;
    public static final int pandora_update_cancel_pressed = 0x7f020079;
    public static final int pandora_update_line = 0x7f02007a;
    public static final int pandora_update_normal = 0x7f02007b;
    public static final int pandora_update_pressed = 0x7f02007c;
    public static final int pandora_wallpaper_add = 0x7f02007d;
    public static final int pandora_wallpaper_delete = 0x7f02007e;
    public static final int pandora_wallpaper_dialog_item_selector = 0x7f02007f;
    public static final int pandora_wallpaper_select = 0x7f020080;
    public static final int plain_text_bg = 0x7f020081;
    public static final int pressed_background_card = 0x7f020082;
    public static final int pressed_background_kitkat_card = 0x7f020083;
    public static final int setting_about_pandora_bg = 0x7f020084;
    public static final int setting_item_selector = 0x7f020085;
    public static final int setting_miui_button_complete = 0x7f020086;
    public static final int setting_miui_button_normal = 0x7f020087;
    public static final int setting_miui_button_press = 0x7f020088;
    public static final int setting_wallpaper_add_button_selector = 0x7f020089;
    public static final int setting_wallpaper_background = 0x7f02008a;
    public static final int setting_wallpaper_border = 0x7f02008b;
    public static final int setting_wallpaper_border_default = 0x7f02008c;
    public static final int sliding_panel_layout_shadow = 0x7f02008d;
    public static final int switch_frame = 0x7f02008e;
    public static final int switch_slider = 0x7f02008f;
    public static final int switch_state_mask = 0x7f020090;
    public static final int switch_state_normal = 0x7f020091;
    public static final int top_panel_default = 0x7f020092;
    /**
     * The umeng_ entries are one contiguous block from 0x93 to 0xaa, 24 fields in all, with the
     * check-off and check-on variants kept next to each other by the sort.
     */
    public static final int umeng_common_gradient_green = 0x7f020093;
    public static final int umeng_common_gradient_orange = 0x7f020094;
    public static final int umeng_common_gradient_red = 0x7f020095;
    /**
     * The btn entries come before the button entries because the comparison stops at the third
     * letter, where 't' (0x74) sorts before 'u' (0x75).
     */
    public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f020096;
    public static final int umeng_update_btn_check_off_holo_light = 0x7f020097;
    public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f020098;
    public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f020099;
    public static final int umeng_update_btn_check_on_holo_light = 0x7f02009a;
    public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f02009b;
    public static final int umeng_update_button_cancel_bg_focused = 0x7f02009c;
    public static final int umeng_update_button_cancel_bg_normal = 0x7f02009d;
    public static final int umeng_update_button_cancel_bg_selector = 0x7f02009e;
    public static final int umeng_update_button_cancel_bg_tap = 0x7f02009f;
    public static final int umeng_update_button_check_selector = 0x7f0200a0;
    public static final int umeng_update_button_close_bg_selector = 0x7f0200a1;
    public static final int umeng_update_button_ok_bg_focused = 0x7f0200a2;
    public static final int umeng_update_button_ok_bg_normal = 0x7f0200a3;
    public static final int umeng_update_button_ok_bg_selector = 0x7f0200a4;
    public static final int umeng_update_button_ok_bg_tap = 0x7f0200a5;
    public static final int umeng_update_close_bg_normal = 0x7f0200a6;
    public static final int umeng_update_close_bg_tap = 0x7f0200a7;
    public static final int umeng_update_dialog_bg = 0x7f0200a8;
    public static final int umeng_update_title_bg = 0x7f0200a9;
    public static final int umeng_update_wifi_disable = 0x7f0200aa;
    /**
     * undobar follows the umeng_ block because the names part at their second letter, where 'n'
     * sorts after 'm'; the undobar_ entries that follow go from shorter to longer names by the
     * underscore rule.
     */
    public static final int undobar = 0x7f0200ab;
    public static final int undobar_button_focused = 0x7f0200ac;
    public static final int undobar_button_pressed = 0x7f0200ad;
    public static final int undobar_divider = 0x7f0200ae;
    /**
     * Last entry, at 0x7f0200af, or 2130837504 + 175 = 2130837679 in decimal, so the fields cover
     * indices 0 through 175, which is 176 constants. A new name sorting after this one would take
     * 0x7f0200b0 without renumbering anything above it.
     */
    public static final int unfold_glance = 0x7f0200af;
}
