/*
 * Named int style ids, one public static final field per name, with no methods, so callers read
 * them as constants. Offsets below are counted from card, the lowest value, so any value minus
 * 2131427328 gives its place in the run.
 */
package cn.evneto.kaka.locker.meiwen;

/**
 * Every field is a compile-time constant, so readers get the value copied in at compile time. The
 * 48 values run contiguously from 2131427328 to 2131427375, with each name holding exactly one
 * value.
 */
public final class StyleIds {

    /**
     * From here on, declaration order matches numeric order, apart from the setting_switch and
     * setting_textview pair below.
     */
    public static final int card = 2131427328;
    /**
     * Offset 1; each name after it, in order, takes one more than the name before.
     */
    public static final int card_shadow_outer_layout = 2131427329;
    public static final int card_shadow_image = 2131427330;
    public static final int card_header_outer_layout = 2131427331;
    public static final int card_header_compound_view = 2131427332;
    public static final int card_header_simple_title = 2131427333;
    public static final int card_header_button_frame = 2131427334;
    public static final int card_header_button_base = 2131427335;
    /**
     * The overflow, expand and other variants follow card_header_button_base (offset 7) at offsets
     * 8, 9 and 10.
     */
    public static final int card_header_button_base_overflow = 2131427336;
    public static final int card_header_button_base_expand = 2131427337;
    public static final int card_header_button_base_other = 2131427338;
    public static final int card_content_outer_layout = 2131427339;
    public static final int card_base_simple_title = 2131427340;
    public static final int card_main_layout = 2131427341;
    /**
     * Each _kitkat variant takes the value directly after its base name.
     */
    public static final int card_main_layout_kitkat = 2131427342;
    public static final int card_main_layout_foreground = 2131427343;
    public static final int card_main_layout_foreground_kitkat = 2131427344;
    /**
     * Offset 17, after the two foreground names at 15 and 16.
     */
    public static final int card_main_contentExpand = 2131427345;
    public static final int card_expand_simple_title = 2131427346;
    public static final int card_thumbnail_image = 2131427347;
    public static final int card_thumbnail_outer_layout = 2131427348;
    public static final int card_thumbnail_compound_view = 2131427349;
    /**
     * The list and grid card names take offsets 22 to 25.
     */
    public static final int list_card = 2131427350;
    public static final int list_card_base = 2131427351;
    public static final int list_card_thumbnail = 2131427352;
    public static final int grid_card = 2131427353;
    public static final int cardwithlist = 2131427354;
    public static final int card_section_container = 2131427355;
    public static final int card_section_title = 2131427356;
    /**
     * Three sets of bar, message and button follow, plain, then _material, then _materialmobile,
     * at offsets 29 to 37.
     */
    public static final int list_card_UndoBar = 2131427357;
    public static final int list_card_UndoBarMessage = 2131427358;
    public static final int list_card_UndoBarButton = 2131427359;
    public static final int list_card_UndoBar_material = 2131427360;
    public static final int list_card_UndoBarMessage_material = 2131427361;
    public static final int list_card_UndoBarButton_material = 2131427362;
    public static final int list_card_UndoBar_materialmobile = 2131427363;
    public static final int list_card_UndoBarMessage_materialmobile = 2131427364;
    public static final int list_card_UndoBarButton_materialmobile = 2131427365;
    /**
     * Declared before setting_switch, but its value (2131427367) is one higher than
     * setting_switch's (2131427366).
     */
    public static final int setting_textview = 2131427367;
    /**
     * Offset 38, with setting_textview at 39, so the pair leaves no gap in the run.
     */
    public static final int setting_switch = 2131427366;
    /**
     * Declaration order matches numeric order again from here, at offset 40.
     */
    public static final int locker_password_dialog_theme = 2131427368;
    public static final int init_prompt_style = 2131427369;
    /**
     * The two anim_ names take offsets 42 and 43.
     */
    public static final int anim_locker_window = 2131427370;
    public static final int anim_slide_locker_window = 2131427371;
    /**
     * The three init_setting_ names take offsets 44, 45 and 46.
     */
    public static final int init_setting_big_textview = 2131427372;
    public static final int init_setting_small_textview = 2131427373;
    public static final int init_setting_button = 2131427374;
    /**
     * Offset 47 closes the run; the next value past it is 2131427376.
     */
    public static final int pandora_dialog_style = 2131427375;
}
