/*
 * Declares 63 public static final int constants, each set from a literal, so each is a
 * compile-time constant that javac copies into any class that reads it. Their values are all
 * distinct and together cover every integer from 2131099648 to 2131099710 with no gap, though the
 * declaration order is shuffled.
 */
package cn.evneto.kaka.locker.meiwen;

/**
 * No constructor is declared, so Java supplies a public no-argument one; the class holds no
 * instance state, and being final it cannot be subclassed.
 */
public final class ColorIds {
	/**
	 * Because the values are inlined at compile time, changing one here does not reach
	 * already-compiled callers until they are rebuilt; a new constant given any value from
	 * 2131099648 to 2131099710 would duplicate an existing one.
	 */
	public static final int card_base_cardwithlist_background_list_color =
			    2131099660;
			  public static final int card_base_cardwithlist_divider_color = 2131099659;
			  /**
			   * The pressed and activated entries form two runs: card_pressed, card_activated and
			   * card_foreground_activated are 2131099653 to 2131099655, and their _kitkat
			   * counterparts are 2131099656 to 2131099658 in the same order.
			   */
			  public static final int card_activated = 2131099654;
			  public static final int card_activated_kitkat = 2131099657;
			  public static final int card_background = 2131099648;
			  public static final int card_backgroundExpand = 2131099650;
			  public static final int card_background_header = 2131099649;
			  public static final int card_expand_title_color = 2131099652;
			  public static final int card_foreground_activated = 2131099655;
			  public static final int card_foreground_activated_kitkat = 2131099658;
			  public static final int card_pressed = 2131099653;
			  public static final int card_pressed_kitkat = 2131099656;
			  public static final int card_section_container_color = 2131099661;
			  public static final int card_section_title_color = 2131099662;
			  public static final int card_text_color_header = 2131099651;
			  public static final int card_undobar_material_background_color = 2131099664;
			  public static final int card_undobar_material_text_color = 2131099663;
			  public static final int guide_button_background_normal = 2131099689;
			  public static final int guide_button_background_press = 2131099688;
			  public static final int gusture_button_color = 2131099671;
			  public static final int gusture_button_unpress_color = 2131099673;
			  public static final int gusture_textview_color = 2131099670;
			  public static final int init_prompt_v5_text_prompt_color = 2131099700;
			  public static final int init_prompt_v6_text_prompt_color = 2131099701;
			  public static final int init_setting_small_textview_color = 2131099677;
			  /**
			   * These three are declared error, regular, success but hold 2131099694, 2131099692
			   * and 2131099693, so in value order they go regular, success, error.
			   */
			  public static final int lock_pattern_view_error_color = 2131099694;
			  public static final int lock_pattern_view_regular_color = 2131099692;
			  public static final int lock_pattern_view_success_color = 2131099693;
			  public static final int online_wallpaper_preview_translucent = 2131099691;
			  public static final int online_wallpaper_translucent = 2131099690;
			  public static final int pandora_box_html_back_bg = 2131099681;
			  public static final int pandora_box_html_back_normal = 2131099683;
			  public static final int pandora_box_html_back_press = 2131099682;
			  public static final int pandora_box_no_net_prompt = 2131099685;
			  public static final int pandora_box_text_color = 2131099686;
			  public static final int pandora_box_text_color_no_net = 2131099687;
			  public static final int pandora_wallpaper_dialog_item_normal = 2131099679;
			  public static final int pandora_wallpaper_dialog_item_press = 2131099678;
			  /**
			   * The nine dot constants are declared alphabetically, yet their values run
			   * consecutively from _one at 2131099702 to _nine at 2131099710, so _one plus 4
			   * equals _five (2131099706).
			   */
			  public static final int unlock_regular_dot_colors_eight = 2131099709;
			  public static final int unlock_regular_dot_colors_five = 2131099706;
			  public static final int unlock_regular_dot_colors_four = 2131099705;
			  public static final int unlock_regular_dot_colors_nine = 2131099710;
			  public static final int unlock_regular_dot_colors_one = 2131099702;
			  public static final int unlock_regular_dot_colors_seven = 2131099708;
			  public static final int unlock_regular_dot_colors_six = 2131099707;
			  public static final int unlock_regular_dot_colors_three = 2131099704;
			  public static final int unlock_regular_dot_colors_two = 2131099703;
			  public static final int photo_crop_dim_color = 2131099666;
			  public static final int photo_crop_highlight_color = 2131099667;
			  public static final int solid_black = 2131099665;
			  public static final int white = 2131099668;
			  public static final int setting_background = 2131099674;
			  /**
			   * The five batterymeter constants take consecutive values in declaration order,
			   * 2131099695 through 2131099699.
			   */
			  public static final int batterymeter_frame_color = 2131099695;
			  public static final int batterymeter_charge_color_high = 2131099696;
			  public static final int batterymeter_charge_color_low = 2131099697;
			  public static final int batterymeter_regular_color = 2131099698;
			  public static final int batterymeter_bolt_color = 2131099699;
			  public static final int setting_about_pandora_color = 2131099676;
			  public static final int setting_about_us_text_color = 2131099675;
			  public static final int setting_divider_line = 2131099684;
			  public static final int setting_item_press_color = 2131099669;
			  public static final int setting_textview_color = 2131099672;
			  public static final int setting_black_translucent = 2131099680;
}
