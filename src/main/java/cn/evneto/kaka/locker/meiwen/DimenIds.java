/*
 * Declares 161 public static final int constants, each set from a literal and therefore a
 * compile-time constant inlined into any class that reads it. The values are all distinct and fill
 * every integer from 2131165184 to 2131165344. Apart from the first two, which are swapped, each
 * constant is exactly one more than the one declared before it, so declaration order and value
 * order otherwise agree.
 */
package cn.evneto.kaka.locker.meiwen;

/**
 * Final with no declared constructor, so Java adds a public no-argument one; there is no instance
 * state, and the class cannot be subclassed.
 */
public final class DimenIds {
    //card
    public static final int card_background_default_radius = 2131165185;
    public static final int card_base_empty_height = 2131165184;
    /**
     * From here on each value is the previous one plus one, so a constant's value is 2131165186
     * plus how many declarations it sits below this one; card_header_outer_view_margin_top, four
     * further down, is 2131165190.
     */
    public static final int card_main_layout_view_margin_top = 2131165186;
    public static final int card_main_layout_view_margin_left = 2131165187;
    public static final int card_main_layout_view_margin_bottom = 2131165188;
    public static final int card_main_layout_view_margin_right = 2131165189;
    /**
     * Both this margin quartet and the one above are declared top, left, bottom, right, giving
     * 2131165190 to 2131165193 here and 2131165186 to 2131165189 above.
     */
    public static final int card_header_outer_view_margin_top = 2131165190;
    public static final int card_header_outer_view_margin_left = 2131165191;
    public static final int card_header_outer_view_margin_bottom = 2131165192;
    public static final int card_header_outer_view_margin_right = 2131165193;
    /**
     * Unlike the margin quartets, the button paddings run left, right, bottom, top (2131165194 to
     * 2131165197), so no fixed side order can be assumed when stepping through values.
     */
    public static final int card_header_button_padding_left = 2131165194;
    public static final int card_header_button_padding_right = 2131165195;
    public static final int card_header_button_padding_bottom = 2131165196;
    public static final int card_header_button_padding_top = 2131165197;
    public static final int card_header_button_margin_right = 2131165198;
    public static final int card_header_button_overflow_margin_right = 2131165199;
    /**
     * The five card_header_simple_title constants place text_size (2131165202) between margin_top
     * (2131165201) and margin_right (2131165203), so the four margins of this set are not
     * consecutive.
     */
    public static final int card_header_simple_title_margin_left = 2131165200;
    public static final int card_header_simple_title_margin_top = 2131165201;
    public static final int card_header_simple_title_text_size = 2131165202;
    public static final int card_header_simple_title_margin_right = 2131165203;
    public static final int card_header_simple_title_margin_bottom = 2131165204;
    /**
     * Back to top, left, bottom, right order, covering 2131165205 to 2131165208.
     */
    public static final int card_content_outer_view_margin_top = 2131165205;
    public static final int card_content_outer_view_margin_left = 2131165206;
    public static final int card_content_outer_view_margin_bottom = 2131165207;
    public static final int card_content_outer_view_margin_right = 2131165208;
    public static final int card_main_simple_title_margin_left = 2131165209;
    public static final int card_main_simple_title_margin_top = 2131165210;
    /**
     * card_shadow_height (2131165211) precedes its four margins, which again follow top, left,
     * bottom, right at 2131165212 to 2131165215.
     */
    public static final int card_shadow_height = 2131165211;
    public static final int card_shadow_view_margin_top = 2131165212;
    public static final int card_shadow_view_margin_left = 2131165213;
    public static final int card_shadow_view_margin_bottom = 2131165214;
    public static final int card_shadow_view_margin_right = 2131165215;
    /**
     * Width comes before height here, 2131165216 then 2131165217; setting_wallpaper_height and
     * setting_wallpaper_width further down reverse this, with height taking the lower value.
     */
    public static final int card_thumbnail_width = 2131165216;
    public static final int card_thumbnail_height = 2131165217;
    public static final int card_expand_layout_padding = 2131165218;
    public static final int card_expand_simple_title_paddingLeft = 2131165219;
    public static final int card_expand_simple_title_paddingRight = 2131165220;
    public static final int card_expand_simple_title_text_size = 2131165221;
    /**
     * The list and grid padding quartets both run left, right, bottom, top; grid_card_padding_left
     * (2131165226) is list_card_padding_left (2131165222) plus 4.
     */
    public static final int list_card_padding_left = 2131165222;
    public static final int list_card_padding_right = 2131165223;
    public static final int list_card_padding_bottom = 2131165224;
    public static final int list_card_padding_top = 2131165225;
    public static final int grid_card_padding_left = 2131165226;
    public static final int grid_card_padding_right = 2131165227;
    public static final int grid_card_padding_bottom = 2131165228;
    public static final int grid_card_padding_top = 2131165229;
    /**
     * The five card_base_cardwithlist constants are 2131165230 to 2131165234, with
     * card_base_cardwithlist_dividerHeight the last of them.
     */
    public static final int card_base_cardwithlist_layout_leftmargin = 2131165230;
    public static final int card_base_cardwithlist_layout_rightmargin = 2131165231;
    public static final int card_base_cardwithlist_list_margin_top = 2131165232;
    public static final int card_base_cardwithlist_list_margin_left = 2131165233;
    public static final int card_base_cardwithlist_dividerHeight = 2131165234;
    public static final int card_section_title = 2131165235;
    public static final int card_section_container_padding_left = 2131165236;
    public static final int card_section_container_padding_right = 2131165237;
    public static final int card_section_title_margin_top = 2131165238;
    public static final int photo_crop_width = 2131165239;
    public static final int photo_crop_stroke_width = 2131165240;
    public static final int photo_preview_size = 2131165241;
    public static final int setting_wallpaper_margin_left = 2131165242;
    public static final int setting_about_pandora_height = 2131165243;
    public static final int pandora_box_nodata_show_image_width = 2131165244;
    public static final int pandora_box_nodata_show_image_height = 2131165245;
    /**
     * panelHeight (2131165246) and pandora_online_wallpaper_panelHeight (2131165262) are separate
     * constants 16 apart, so a reference to one does not pick up the other.
     */
    public static final int panelHeight = 2131165246;
    /**
     * The layout width and height are 2131165247 and 2131165248, and the pandora_wallpaper_width
     * and pandora_wallpaper_height pair follows at 2131165249 and 2131165250.
     */
    public static final int pandora_wallpaper_layout_width = 2131165247;
    public static final int pandora_wallpaper_layout_height = 2131165248;
    public static final int pandora_wallpaper_width = 2131165249;
    public static final int pandora_wallpaper_height = 2131165250;
    public static final int pandora_box_nodata_show_image_top_height = 2131165251;
    public static final int pandora_online_wallpaper_preview_imageview_width = 2131165252;
    public static final int pandora_online_wallpaper_preview_imageview_height = 2131165253;
    public static final int pandora_online_wallpaper_gridview_item_width = 2131165254;
    public static final int pandora_online_wallpaper_gridview_item_height = 2131165255;
    public static final int pandora_online_wallpaper_gridview_margin_left = 2131165256;
    public static final int pandora_online_wallpaper_margin_bottom = 2131165257;
    /**
     * The four init_setting_V5 constants here take 2131165258 to 2131165261; the two
     * init_setting_V5_textview_prompt constants later on are at 2131165315 and 2131165316, so the
     * V5 set is not contiguous.
     */
    public static final int init_setting_V5_close_systemlocker_prompt_margin_top = 2131165258;
    public static final int init_setting_V5_close_systemlocker_prompt_imageview_margin_top = 2131165259;
    public static final int init_setting_V5_allow_floating_window_prompt_margin_top = 2131165260;
    public static final int init_setting_V5_trust_prompt_margin_top = 2131165261;
    public static final int pandora_online_wallpaper_panelHeight = 2131165262;
    public static final int pandora_online_wallpaper_margin_top = 2131165263;
    public static final int pandora_online_wallpaper_margin_left = 2131165264;
    public static final int pandora_online_wallpaper_desc_textview_margin_top = 2131165265;
    public static final int pandora_online_wallpaper_desc_scrollview_height = 2131165266;
    public static final int pandora_online_wallpaper_apply_button_margin_top = 2131165267;
    public static final int pandora_online_wallpaper_gridview_vertical_spacing = 2131165268;
    public static final int setting_wallpaper_height = 2131165269;
    public static final int setting_wallpaper_width = 2131165270;
    /**
     * The eight gusture constants starting here fill 2131165271 to 2131165278, while
     * lockscreen_gusture_padding_top sits apart at 2131165285.
     */
    public static final int gusture_view_padding_top = 2131165271;
    public static final int gusture_pattern_lock_width = 2131165272;
    public static final int gusture_pattern_lock_height = 2131165273;
    public static final int gusture_pattern_lock_margin_top = 2131165274;
    public static final int gusture_view_button_view_width = 2131165275;
    public static final int gusture_view_button_margin_top = 2131165276;
    public static final int gusture_view_button_height = 2131165277;
    public static final int gusture_view_button_margin_left = 2131165278;
    /**
     * The three setting_about_us constants take 2131165279 to 2131165281, whereas the
     * setting_about_pandora constants are spread over several places, from 2131165243 up to
     * 2131165332.
     */
    public static final int setting_about_us_height = 2131165279;
    public static final int setting_about_us_textview_height = 2131165280;
    public static final int setting_about_us_textview_margin_top = 2131165281;
    public static final int setting_about_pandora_margin = 2131165282;
    public static final int setting_about_pandora_margin_one = 2131165283;
    public static final int setting_fb_contact_height = 2131165284;
    public static final int lockscreen_gusture_padding_top = 2131165285;
    /**
     * init_setting_title_layout_margin_top is 2131165286 but
     * init_setting_title_layout_margin_bottom is 2131165335, 49 values later, so related
     * init_setting constants are not grouped by value.
     */
    public static final int init_setting_title_layout_margin_top = 2131165286;
    public static final int init_setting_title_line_height = 2131165287;
    public static final int init_setting_item_margin_top = 2131165288;
    public static final int init_setting_button_margin_top = 2131165289;
    public static final int init_setting_title_textview_margin_bottom = 2131165290;
    public static final int init_setting_title_textview_margin_top = 2131165291;
    public static final int locker_arrow_move_lenght = 2131165292;
    public static final int setting_title_textview_margin_bottom = 2131165293;
    public static final int setting_title_textview_margin_top = 2131165294;
    public static final int setting_title_textview_margin_left = 2131165295;
    public static final int setting_title_line_height = 2131165296;
    public static final int setting_item_height = 2131165297;
    public static final int pandora_wallpaper_textview_margin_top = 2131165298;
    public static final int pandora_wallpaper_textview_margin_bottom = 2131165299;
    public static final int pandora_wallpaper_default_line_margin_top = 2131165300;
    public static final int init_setting_complete_button_margin_right = 2131165301;
    public static final int individualization_image_height = 2131165302;
    public static final int pandora_setting_guide_logo_width = 2131165303;
    public static final int pandora_setting_guide_logo_height = 2131165304;
    public static final int pandora_setting_guide_logo_layout_marginTop = 2131165305;
    public static final int pandora_update_dialog_width = 2131165306;
    /**
     * card_detail_toolbar_height (2131165307) is the only card_ constant outside the opening run
     * that ends at card_section_title_margin_top (2131165238).
     */
    public static final int card_detail_toolbar_height = 2131165307;
    public static final int pandora_online_wallpaper_apply_button_width = 2131165308;
    public static final int pandora_online_wallpaper_apply_button_height = 2131165309;
    public static final int pandora_online_wallpaper_apply_button_margin_bottom = 2131165310;
    public static final int pandora_online_wallpaper_scroll_view_margin_bottom = 2131165311;
    /**
     * The three lock_pattern_dot constants take 2131165312 to 2131165314, with dot_size_activated
     * one above dot_size.
     */
    public static final int lock_pattern_dot_line_width = 2131165312;
    public static final int lock_pattern_dot_size = 2131165313;
    public static final int lock_pattern_dot_size_activated = 2131165314;
    public static final int init_setting_V5_textview_prompt_margin_top = 2131165315;
    public static final int init_setting_V5_textview_prompt_margin_left = 2131165316;
    public static final int pandora_number_lock_translation_x_displacement = 2131165317;
    public static final int init_prompt_layout_margin_left = 2131165318;
    public static final int init_setting_textview_margin_left = 2131165319;
    public static final int init_setting_basebutton_height = 2131165320;
    public static final int setting_padding_top = 2131165321;
    public static final int setting_wallpaper_bg_height = 2131165322;
    public static final int setting_wallpaper_bg_margin_left = 2131165323;
    public static final int setting_wallpaper_bg_margin_right = 2131165324;
    public static final int setting_wallpaper_margin_right = 2131165325;
    public static final int setting_wallpaper_border_height = 2131165326;
    public static final int setting_wallpaper_border_width = 2131165327;
    public static final int setting_MIUI_item_height = 2131165328;
    public static final int setting_about_pandora_imageview_width = 2131165329;
    public static final int setting_about_pandora_imageview_height = 2131165330;
    public static final int setting_about_pandora_text_height = 2131165331;
    public static final int setting_about_pandora_version_height = 2131165332;
    public static final int setting_about_cooperation_margin = 2131165333;
    /**
     * locker_key_padding_top (2131165334) and the two locker_key_prompt paddings (2131165342 and
     * 2131165343) are split by the init_setting run between them.
     */
    public static final int locker_key_padding_top = 2131165334;
    public static final int init_setting_title_layout_margin_bottom = 2131165335;
    public static final int init_setting_title_textview_margin_left = 2131165336;
    public static final int init_setting_item_margin_left = 2131165337;
    public static final int init_setting_item_margin_right = 2131165338;
    public static final int init_setting_button_height = 2131165339;
    public static final int init_setting_complete_button_width = 2131165340;
    public static final int init_setting_complete_button_margin_top = 2131165341;
    public static final int locker_key_prompt_padding_top = 2131165342;
    public static final int locker_key_prompt_padding_right = 2131165343;
    /**
     * This is the highest value, 2131165344; since every value down to 2131165184 is taken, the
     * next unused value above this class's range is 2131165345.
     */
    public static final int pandora_wallpaper_height_poor_half = 2131165344;
}
