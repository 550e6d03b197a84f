/*
 * Declares 212 int constants whose values are all distinct and fill every integer from 2131230720
 * to 2131230931 with no gaps; in the comments below, short numbers such as 729 are the last three
 * digits of those values. Names are listed as sorted text with capitalized names first, so listing
 * order and value order differ, while related names mostly sit in consecutive value runs. Each
 * field is a compile-time constant that javac copies into referencing classes, so a changed value
 * reaches them only after they are recompiled.
 */
package cn.evneto.kaka.locker.meiwen;

/**
 * With no declared constructor the compiler adds a public no-argument one, and an instance holds
 * no state because every member is static.
 */
public final class StringIds {
    /**
     * app_name is 729, the tenth value of the range; the nine below it are the two font names, the
     * three card names, no_network_connection_toast, the two generic_* names and no_internet.
     */
    public static final int app_name = 2131230729;
    /**
     * The fourteen UM-prefixed names fill 918 to 931, the top of the range, in an order unrelated
     * to their listing: UMBreak_Network is lowest at 918 and UMUpdateCheck highest at 931, while
     * UMAppUpdate, listed first, is 926.
     */
    public static final int UMAppUpdate = 2131230926;
    public static final int UMBreak_Network = 2131230918;
    public static final int UMDialog_InstallAPK = 2131230930;
    public static final int UMGprsCondition = 2131230924;
    public static final int UMIgnore = 2131230928;
    public static final int UMNewVersion = 2131230920;
    public static final int UMNotNow = 2131230927;
    public static final int UMTargetSize = 2131230923;
    public static final int UMToast_IsUpdating = 2131230929;
    public static final int UMUpdateCheck = 2131230931;
    public static final int UMUpdateContent = 2131230921;
    public static final int UMUpdateNow = 2131230925;
    public static final int UMUpdateSize = 2131230922;
    public static final int UMUpdateTitle = 2131230919;
    /**
     * accessibility_battery_level (872) and battery_meter_very_low_overlay_symbol (873) are
     * adjacent, between pandora_lock_screen_card_empty_text at 871 and the share names that start
     * at 874.
     */
    public static final int accessibility_battery_level = 2131230872;
    public static final int battery_meter_very_low_overlay_symbol = 2131230873;
    /**
     * list_card_undo_title, card_empty_cardwithlist_text and card_progressbar_cardwithlist_text
     * take 722, 723 and 724, directly above the two font names.
     */
    public static final int card_empty_cardwithlist_text = 2131230723;
    public static final int card_progressbar_cardwithlist_text = 2131230724;
    public static final int contentDescription = 2131230742;
    /**
     * The four error-named fields form the run 846 sdcard_error, 847 setting_network_error, 848
     * network_error, 849 data_error, while the plain error field stands apart at 799.
     */
    public static final int data_error = 2131230849;
    public static final int determine = 2131230734;
    public static final int error = 2131230799;
    /**
     * font_fontFamily_regular is 720, the smallest value in the class, and font_fontFamily_medium
     * follows at 721, so regular comes first by value even though medium is listed first.
     */
    public static final int font_fontFamily_medium = 2131230721;
    public static final int font_fontFamily_regular = 2131230720;
    /**
     * The plain weekday names take 894 to 900 starting on Sunday, so sunday + k for k = 0 to 6
     * walks sunday through saturday; for example sunday + 3 = 2131230897, which is wednesday.
     */
    public static final int friday = 2131230899;
    public static final int generic_error = 2131230727;
    public static final int generic_server_down = 2131230726;
    /**
     * guide_button_text, guide_title_text and guide_explore_title_text are consecutive at 753, 754
     * and 755, while guide_item_title_one stands apart at 824.
     */
    public static final int guide_button_text = 2131230753;
    public static final int guide_explore_title_text = 2131230755;
    public static final int guide_item_title_one = 2131230824;
    public static final int guide_title_text = 2131230754;
    public static final int hide_message_tip = 2131230890;
    public static final int individualization_message_notification = 2131230803;
    public static final int individualization_notice_switch_button = 2131230802;
    public static final int individualization_welcome_text = 2131230818;
    public static final int individualization_welcome_text_detail = 2131230819;
    public static final int individualization_welcome_text_hint = 2131230821;
    /**
     * The init_setting_* names outside the V6 and under_18 groups fill 756 to 771 completely, from
     * init_setting_title at 756 to init_setting_read_notification_prompt at 771; the exceptions
     * are init_setting_close_systemlocker and its detail at 737 and 738, and
     * init_setting_title_detail at 795.
     */
    public static final int init_setting_MIUI_allow_floating_window = 2131230757;
    public static final int init_setting_MIUI_allow_floating_window_detail = 2131230758;
    public static final int init_setting_MIUI_allow_floating_window_prompt = 2131230767;
    public static final int init_setting_MIUI_close_systemlocker_prompt_miui_one = 2131230764;
    public static final int init_setting_MIUI_close_systemlocker_prompt_miui_three = 2131230766;
    public static final int init_setting_MIUI_close_systemlocker_prompt_miui_two = 2131230765;
    public static final int init_setting_MIUI_trust = 2131230759;
    public static final int init_setting_MIUI_trust_detail = 2131230760;
    public static final int init_setting_MIUI_trust_prompt_one = 2131230768;
    public static final int init_setting_MIUI_trust_prompt_two = 2131230769;
    /**
     * The two under_18 names sit right after the V6 run, with the title at 815 and the detail at
     * 816.
     */
    public static final int init_setting_MIUI_under_18_read_notification_prompt_detail = 2131230816;
    public static final int init_setting_MIUI_under_18_read_notification_title = 2131230815;
    /**
     * The eleven init_setting_V6_* names fill 804 to 814, and each title sits one below its
     * prompt: close_systemlocker 804 and 805, allow_floating_window 806 and 807, trust 808
     * followed by prompt_one, two and three at 809 to 811 and trust_prompt at 812, then
     * read_notification 813 and 814.
     */
    public static final int init_setting_V6_allow_floating_window_prompt = 2131230807;
    public static final int init_setting_V6_allow_floating_window_title = 2131230806;
    public static final int init_setting_V6_close_systemlocker_prompt = 2131230805;
    public static final int init_setting_V6_close_systemlocker_title = 2131230804;
    public static final int init_setting_V6_read_notification_prompt = 2131230814;
    public static final int init_setting_V6_read_notification_title = 2131230813;
    public static final int init_setting_V6_trust_prompt = 2131230812;
    public static final int init_setting_V6_trust_prompt_one = 2131230809;
    public static final int init_setting_V6_trust_prompt_three = 2131230811;
    public static final int init_setting_V6_trust_prompt_two = 2131230810;
    public static final int init_setting_V6_trust_title = 2131230808;
    public static final int init_setting_close_systemlocker = 2131230737;
    public static final int init_setting_close_systemlocker_detail = 2131230738;
    public static final int init_setting_close_systemlocker_prompt = 2131230763;
    public static final int init_setting_complete_to_set = 2131230762;
    public static final int init_setting_read_notification_prompt = 2131230771;
    public static final int init_setting_read_notification_title = 2131230770;
    public static final int init_setting_title = 2131230756;
    public static final int init_setting_title_detail = 2131230795;
    public static final int init_setting_to_set = 2131230761;
    /**
     * The seven keyboardview_keycode_* names fill 851 to 857 in the order alt, cancel, delete,
     * done, mode_change, shift, enter, so enter is last by value though listed fifth; the two
     * keyboard_* names follow at 858 and 859.
     */
    public static final int keyboard_headset_required_to_hear_password = 2131230858;
    public static final int keyboard_password_character_no_headset = 2131230859;
    public static final int keyboardview_keycode_alt = 2131230851;
    public static final int keyboardview_keycode_cancel = 2131230852;
    public static final int keyboardview_keycode_delete = 2131230853;
    public static final int keyboardview_keycode_done = 2131230854;
    public static final int keyboardview_keycode_enter = 2131230857;
    public static final int keyboardview_keycode_mode_change = 2131230855;
    public static final int keyboardview_keycode_shift = 2131230856;
    public static final int list_card_undo_title = 2131230722;
    /**
     * lock_guide_prompt_one and two are 779 and 780, directly after lock_week_sunday at 778 and
     * before the update_prompt_* run at 781.
     */
    public static final int lock_guide_prompt_one = 2131230779;
    public static final int lock_guide_prompt_two = 2131230780;
    /**
     * lock_password_title is 865, directly after the number_lock run, and the type names follow as
     * 866 none, 867 pattern, 868 number, so pattern comes before number by value.
     */
    public static final int lock_password_title = 2131230865;
    public static final int lock_password_type_none = 2131230866;
    public static final int lock_password_type_number = 2131230868;
    public static final int lock_password_type_pattern = 2131230867;
    /**
     * The eight lock_pattern_* names run 745 to 752 in the order prompt, complete, limit_prompt,
     * new_pattern, error, save_prompt, confirmation_prompt, verify_fail.
     */
    public static final int lock_pattern_complete = 2131230746;
    public static final int lock_pattern_confirmation_prompt = 2131230751;
    public static final int lock_pattern_error = 2131230749;
    public static final int lock_pattern_limit_prompt = 2131230747;
    public static final int lock_pattern_new_pattern = 2131230748;
    public static final int lock_pattern_prompt = 2131230745;
    public static final int lock_pattern_save_prompt = 2131230750;
    public static final int lock_pattern_verify_fail = 2131230752;
    /**
     * The lock_week_* names take 772 to 778 starting on Monday, so lock_week_monday + 6 =
     * 2131230778, which is lock_week_sunday; the same day under the plain weekday names is sunday
     * at 894, at the other end of its run.
     */
    public static final int lock_week_friday = 2131230776;
    public static final int lock_week_monday = 2131230772;
    public static final int lock_week_saturday = 2131230777;
    public static final int lock_week_sunday = 2131230778;
    public static final int lock_week_thursday = 2131230775;
    public static final int lock_week_tuesday = 2131230773;
    public static final int lock_week_wednesday = 2131230774;
    /**
     * The four lockscreen_access_pattern_* names run 730 start, 731 cleared, 732 cell_added, 733
     * detected, after app_name at 729 and before determine at 734.
     */
    public static final int lockscreen_access_pattern_cell_added = 2131230732;
    public static final int lockscreen_access_pattern_cleared = 2131230731;
    public static final int lockscreen_access_pattern_detected = 2131230733;
    public static final int lockscreen_access_pattern_start = 2131230730;
    public static final int monday = 2131230895;
    public static final int network_error = 2131230848;
    public static final int no_internet = 2131230728;
    public static final int no_network_connection_toast = 2131230725;
    public static final int notification_item_handleTip = 2131230891;
    public static final int notification_service_name = 2131230881;
    /**
     * The notify_guide_* pairs fill 882 to 889 with each title one below its content:
     * openpermission 882 and 883, opendetail 884 and 885, remove 886 and 887, hide_message 888 and
     * 889. notification_service_name sits just before them at 881 and hide_message_tip just after
     * at 890.
     */
    public static final int notify_guide_hide_message_content = 2131230889;
    public static final int notify_guide_hide_message_title = 2131230888;
    public static final int notify_guide_opendetail_content = 2131230885;
    public static final int notify_guide_opendetail_title = 2131230884;
    public static final int notify_guide_openpermission_content = 2131230883;
    public static final int notify_guide_openpermission_title = 2131230882;
    public static final int notify_guide_remove_content = 2131230887;
    public static final int notify_guide_remove_title = 2131230886;
    /**
     * The number_lock_* names run 860 prompt, 861 confirmation_prompt, 862
     * confirmation_fail_prompt, 863 success, 864 verify_fail.
     */
    public static final int number_lock_confirmation_fail_prompt = 2131230862;
    public static final int number_lock_confirmation_prompt = 2131230861;
    public static final int number_lock_prompt = 2131230860;
    public static final int number_lock_success = 2131230863;
    public static final int number_lock_verify_fail = 2131230864;
    public static final int open_notification_permission_toast = 2131230893;
    /**
     * The four pandora_box_* tip and battery names run 784 default_tip, 785 no_net_tip, 786
     * battery_charging, 787 battery_full, while pandora_box_guide_set_default_image stands apart
     * at 817.
     */
    public static final int pandora_box_battery_charging = 2131230786;
    public static final int pandora_box_battery_full = 2131230787;
    public static final int pandora_box_default_tip = 2131230784;
    public static final int pandora_box_guide_set_default_image = 2131230817;
    public static final int pandora_box_no_net_tip = 2131230785;
    public static final int pandora_crop_image_rotate = 2131230823;
    /**
     * pandora_dialog_cancle and pandora_dialog_sure are adjacent at 797 and 798, followed by error
     * at 799.
     */
    public static final int pandora_dialog_cancle = 2131230797;
    public static final int pandora_dialog_sure = 2131230798;
    public static final int pandora_favorite_state_nodata = 2131230870;
    public static final int pandora_favorite_title = 2131230869;
    public static final int pandora_feedback_send = 2131230901;
    public static final int pandora_feedback_title = 2131230902;
    public static final int pandora_guide_start = 2131230800;
    public static final int pandora_individualization_message_notification_detail = 2131230820;
    public static final int pandora_lock_screen_card_empty_text = 2131230871;
    /**
     * pandora_online_wallpaper_title is 844 and pandora_online_wallpaper_apple is 845, the reverse
     * of their listing order.
     */
    public static final int pandora_online_wallpaper_apple = 2131230845;
    public static final int pandora_online_wallpaper_title = 2131230844;
    public static final int pandora_setting_title = 2131230794;
    /**
     * The share names run 874 sina_send, 875 share_to_sina_title, 876 share_prompt, 877
     * share_to_wechat_circle, 878 share_to_wechat, 879 share_to_sina, 880 share_to_qq.
     */
    public static final int pandora_share_prompt = 2131230876;
    public static final int pandora_share_sina_send = 2131230874;
    public static final int pandora_share_to_qq = 2131230880;
    public static final int pandora_share_to_sina = 2131230879;
    public static final int pandora_share_to_sina_title = 2131230875;
    public static final int pandora_share_to_wechat = 2131230878;
    public static final int pandora_share_to_wechat_circle = 2131230877;
    /**
     * pandora_wallpaper_* runs 788 title, 789 custom, 790 advice, 791 show_image_title, 792
     * dialog_camera, 793 dialog_gallery, with dialog_title apart at 796.
     */
    public static final int pandora_wallpaper_advice = 2131230790;
    public static final int pandora_wallpaper_custom = 2131230789;
    public static final int pandora_wallpaper_dialog_camera = 2131230792;
    public static final int pandora_wallpaper_dialog_gallery = 2131230793;
    public static final int pandora_wallpaper_dialog_title = 2131230796;
    public static final int pandora_wallpaper_show_image_title = 2131230791;
    public static final int pandora_wallpaper_title = 2131230788;
    public static final int saturday = 2131230900;
    public static final int sdcard_error = 2131230846;
    /**
     * setting_feedback 739, setting_check_new_version 740 and setting_about_us 741 are followed by
     * contentDescription at 742, then setting_about_email 743 and setting_about_cooperation 744.
     */
    public static final int setting_about_cooperation = 2131230744;
    public static final int setting_about_email = 2131230743;
    public static final int setting_about_us = 2131230741;
    public static final int setting_check_new_version = 2131230740;
    public static final int setting_feedback = 2131230739;
    public static final int setting_individualization = 2131230801;
    public static final int setting_individualization_open_3G_4G = 2131230825;
    public static final int setting_individualization_open_lockscreen_voice = 2131230850;
    public static final int setting_lock_type = 2131230736;
    public static final int setting_network_error = 2131230847;
    public static final int setting_open_pandoralocker = 2131230735;
    public static final int share_image_news_from = 2131230822;
    public static final int splash_prompt = 2131230892;
    public static final int sunday = 2131230894;
    public static final int thursday = 2131230898;
    public static final int tuesday = 2131230896;
    /**
     * The fifteen umeng_common_* names fill 903 to 917, directly below the UM run, so together
     * they form the unbroken top block 903 to 931; umeng_common_icon at 917 is followed by
     * UMBreak_Network at 918.
     */
    public static final int umeng_common_action_cancel = 2131230907;
    public static final int umeng_common_action_continue = 2131230906;
    public static final int umeng_common_action_info_exist = 2131230903;
    public static final int umeng_common_action_pause = 2131230905;
    public static final int umeng_common_download_failed = 2131230913;
    public static final int umeng_common_download_finish = 2131230914;
    public static final int umeng_common_download_notification_prefix = 2131230908;
    public static final int umeng_common_icon = 2131230917;
    public static final int umeng_common_info_interrupt = 2131230904;
    public static final int umeng_common_network_break_alert = 2131230912;
    public static final int umeng_common_patch_finish = 2131230915;
    public static final int umeng_common_pause_notification_prefix = 2131230909;
    public static final int umeng_common_silent_download_finish = 2131230916;
    public static final int umeng_common_start_download_notification = 2131230910;
    public static final int umeng_common_start_patch_notification = 2131230911;
    /**
     * The update_prompt_* names are 781 no_update, 782 no_wify and 783 no_internet, directly after
     * lock_guide_prompt_two at 780.
     */
    public static final int update_prompt_no_internet = 2131230783;
    public static final int update_prompt_no_update = 2131230781;
    public static final int update_prompt_no_wify = 2131230782;
    /**
     * The eighteen warm_prompt_* names fill 826 to 843 in pairs, with _1 directly below _2. By
     * value the pairs run 6_10, 10_12, 12_13, 13_15, 15_17, 17_19, 19_23, 23_1, 1_6, whereas the
     * listing sorts the names as text, so warm_prompt_1_6_1 is listed thirteenth of the group but
     * is 842, its seventeenth value.
     */
    public static final int warm_prompt_10_12_1 = 2131230828;
    public static final int warm_prompt_10_12_2 = 2131230829;
    public static final int warm_prompt_12_13_1 = 2131230830;
    public static final int warm_prompt_12_13_2 = 2131230831;
    public static final int warm_prompt_13_15_1 = 2131230832;
    public static final int warm_prompt_13_15_2 = 2131230833;
    public static final int warm_prompt_15_17_1 = 2131230834;
    public static final int warm_prompt_15_17_2 = 2131230835;
    public static final int warm_prompt_17_19_1 = 2131230836;
    public static final int warm_prompt_17_19_2 = 2131230837;
    public static final int warm_prompt_19_23_1 = 2131230838;
    public static final int warm_prompt_19_23_2 = 2131230839;
    public static final int warm_prompt_1_6_1 = 2131230842;
    public static final int warm_prompt_1_6_2 = 2131230843;
    public static final int warm_prompt_23_1_1 = 2131230840;
    public static final int warm_prompt_23_1_2 = 2131230841;
    public static final int warm_prompt_6_10_1 = 2131230826;
    public static final int warm_prompt_6_10_2 = 2131230827;
    /**
     * wednesday closes the listing but sits in the middle of the weekday run at 897; that run ends
     * with saturday at 900, and the two pandora_feedback names follow at 901 and 902.
     */
    public static final int wednesday = 2131230897;
}
