/*
 * Assigns each layout name a fixed int identifier in the 0x7f03 group, with no value repeated.
 * Values rise by one from 0x7f030000 to 0x7f030041 in the same order the names are declared, so an
 * entry's value is 0x7f030000 plus its zero-based position. Every field is static final with a
 * constant initializer, so Java inlines the numbers into any class that reads them. A changed
 * value therefore reaches those callers only after they are recompiled.
 */
package cn.evneto.kaka.locker.meiwen;

public final class LayoutResources {
    /**
     * This is the first entry at position zero, so its value is the group base 0x7f030000.
     */
    public final static int activity_favorites = 0x7f030000;
    public final static int base_header_layout = 0x7f030001;
    public final static int base_list_expandable_children_layout = 0x7f030002;
    public final static int base_section_layout = 0x7f030003;
    public final static int base_shadow_layout = 0x7f030004;
    public final static int base_thumbnail_layout = 0x7f030005;
    public final static int base_withlist_empty = 0x7f030006;
    public final static int base_withlist_progress = 0x7f030007;
    /**
     * This is the ninth entry at position 8: 0x7f030000 plus 8 gives 0x7f030008, and each card_
     * entry after it adds one more.
     */
    public final static int card_base_layout = 0x7f030008;
    public final static int card_layout = 0x7f030009;
    public final static int card_overlay_layout = 0x7f03000a;
    public final static int card_thumbnail_layout = 0x7f03000b;
    public final static int card_thumbnail_overlay_layout = 0x7f03000c;
    public final static int card_undo_layout = 0x7f03000d;
    public final static int crop_image_view = 0x7f03000e;
    public final static int custom_fb_dev_reply = 0x7f03000f;
    public final static int custom_fb_user_reply = 0x7f030010;
    public final static int down_activity = 0x7f030011;
    public final static int foldable_card_item_layout = 0x7f030012;
    public final static int init_prompt_activity = 0x7f030013;
    public final static int init_setting_fragment = 0x7f030014;
    public final static int inner_base_expand = 0x7f030015;
    public final static int inner_base_header = 0x7f030016;
    public final static int inner_base_main = 0x7f030017;
    public final static int inner_base_main_cardwithlist = 0x7f030018;
    /**
     * The list_card_ entries run from position 25 (0x19) to 29 (0x1d), continuing the count
     * without a gap after inner_base_main_cardwithlist at 0x18.
     */
    public final static int list_card_layout = 0x7f030019;
    public final static int list_card_thumbnail_layout = 0x7f03001a;
    public final static int list_card_undo_material_message = 0x7f03001b;
    public final static int list_card_undo_materialmobile_message = 0x7f03001c;
    public final static int list_card_undo_message = 0x7f03001d;
    public final static int main_setting_activity = 0x7f03001e;
    public final static int notification_item_layout = 0x7f03001f;
    public final static int online_papaer_activity = 0x7f030020;
    /**
     * The pandora_ entries hold 0x7f030021 through 0x7f03003d, positions 33 to 61, in one unbroken
     * run.
     */
    public final static int pandora_box_card_layout = 0x7f030021;
    public final static int pandora_box_gif_image = 0x7f030022;
    public final static int pandora_box_html_layout = 0x7f030023;
    public final static int pandora_box_nodata_show = 0x7f030024;
    public final static int pandora_box_plain_text = 0x7f030025;
    public final static int pandora_box_scrollcontent = 0x7f030026;
    public final static int pandora_box_single_image = 0x7f030027;
    public final static int pandora_card_toolbar = 0x7f030028;
    public final static int pandora_crop_image = 0x7f030029;
    public final static int pandora_dialog = 0x7f03002a;
    public final static int pandora_feedback_activity = 0x7f03002b;
    public final static int pandora_flodable_box_layout = 0x7f03002c;
    public final static int pandora_guide = 0x7f03002d;
    public final static int pandora_individualization = 0x7f03002e;
    public final static int pandora_lock_password = 0x7f03002f;
    public final static int pandora_lock_pattern = 0x7f030030;
    public final static int pandora_locker_password_type = 0x7f030031;
    public final static int pandora_lockscreen = 0x7f030032;
    public final static int pandora_number_lock = 0x7f030033;
    public final static int pandora_number_lock_content = 0x7f030034;
    public final static int pandora_online_wallpaper = 0x7f030035;
    public final static int pandora_online_wallpaper_item = 0x7f030036;
    public final static int pandora_secure_layout = 0x7f030037;
    public final static int pandora_setting = 0x7f030038;
    public final static int pandora_share_content = 0x7f030039;
    public final static int pandora_share_layout = 0x7f03003a;
    public final static int pandora_splash = 0x7f03003b;
    public final static int pandora_wallpaper = 0x7f03003c;
    public final static int pandora_wallpaper_item = 0x7f03003d;
    /**
     * The setting_ entries follow at 0x3e and 0x3f, directly after pandora_wallpaper_item at 0x3d.
     */
    public final static int setting_about_us = 0x7f03003e;
    public final static int setting_wallpaper_item = 0x7f03003f;
    /**
     * The last two entries, 0x40 and 0x41, close the group; a name added after them needs the next
     * free value, 0x7f030042, to keep every value unique and the run unbroken.
     */
    public final static int umeng_common_download_notification = 0x7f030040;
    public final static int umeng_update_dialog = 0x7f030041;
}
