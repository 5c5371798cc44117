/*
 * Holds a fixed table of named int identifiers as public static final fields, with no methods and
 * nothing that changes after the class is initialized. Taken in declaration order, the values
 * climb from 2131165190 at the first field to 2131165705 at the last. Most fields get their value
 * in the declaration, which makes them Java constant expressions that callers take in when they
 * are compiled. The rest are declared blank and assigned in the static block at the end. Those are
 * read from this class at run time, and the first such read runs that block.
 */
package com.tencent.cos.xml.support;

/**
 * Marked final so nothing can extend it. It declares no constructor, so Java supplies an implicit
 * public no-argument one, but an instance carries nothing because every field and the initializer
 * block are static.
 */
public final class DrawableResources {
    /**
     * Lowest value in the table, 2131165190. Because this field has an initializer and is static
     * final, any class that reads it gets 2131165190 fixed into its own code when compiled.
     * Editing the number here therefore reaches other classes only after they are recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    /**
     * Exactly one above the field before it (2131165190 + 1 = 2131165191). Here the number follows
     * declaration order rather than any meaning in the name.
     */
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
    /**
     * The _000 and _015 suffixes are part of the name only. This field and the next get the
     * adjacent values 2131165195 and 2131165196, with no arithmetic relation to the suffix digits.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    /**
     * The _00001 and _00012 suffixes likewise carry no numeric meaning. The two fields simply take
     * 2131165203 and 2131165204.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_star_black_16dp = 2131165223;
    public static final int abc_ic_star_black_36dp = 2131165224;
    public static final int abc_ic_star_black_48dp = 2131165225;
    public static final int abc_ic_star_half_black_16dp = 2131165226;
    public static final int abc_ic_star_half_black_36dp = 2131165227;
    public static final int abc_ic_star_half_black_48dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_divider_material = 2131165232;
    public static final int abc_list_divider_mtrl_alpha = 2131165233;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    public static final int abc_popup_background_mtrl_mult = 2131165245;
    public static final int abc_ratingbar_indicator_material = 2131165246;
    public static final int abc_ratingbar_material = 2131165247;
    public static final int abc_ratingbar_small_material = 2131165248;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    public static final int abc_seekbar_thumb_material = 2131165254;
    public static final int abc_seekbar_tick_mark_material = 2131165255;
    public static final int abc_seekbar_track_material = 2131165256;
    public static final int abc_spinner_mtrl_am_alpha = 2131165257;
    public static final int abc_spinner_textfield_background_material = 2131165258;
    public static final int abc_switch_thumb_material = 2131165259;
    public static final int abc_switch_track_mtrl_alpha = 2131165260;
    public static final int abc_tab_indicator_material = 2131165261;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
    public static final int abc_text_cursor_material = 2131165263;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
    public static final int abc_textfield_search_material = 2131165274;
    /**
     * Last of the fields that start with abc_. That run covers 2131165190 through 2131165275,
     * which is 275 - 190 + 1 = 86 values for the 86 fields from the top of the class down to here.
     */
    public static final int abc_vector_test = 2131165275;
    public static final int app_coon_dialog_close = 2131165276;
    public static final int app_danmu_color_blue = 2131165277;
    public static final int app_danmu_color_green = 2131165278;
    public static final int app_danmu_color_light_blue = 2131165279;
    public static final int app_danmu_color_purple = 2131165280;
    public static final int app_danmu_color_yellow = 2131165281;
    public static final int app_gradient_corner22dap_bg = 2131165282;
    public static final int app_shape_voice_privacy_remind_bg = 2131165283;
    public static final int app_shape_voice_privacy_remind_cancel_bg = 2131165284;
    public static final int app_vip_me_page_root_bg = 2131165285;
    /**
     * This field and the next hold 2131165286 and 2131165287, and the field after them jumps to
     * 2131165289. The values are therefore not all consecutive, and code that walks a numeric
     * range must not expect every integer in it to name a field.
     */
    public static final int avd_hide_password = 2131165286;
    public static final int avd_show_password = 2131165287;
    /**
     * Holds 2131165289, two above avd_show_password's 2131165287, not one.
     */
    public static final int bg_dsp_loading = 2131165289;
    public static final int bg_dsp_reward_time = 2131165290;
    public static final int bg_nad_textview_blue_radius = 2131165291;
    public static final int brvah_sample_footer_loading = 2131165292;
    public static final int brvah_sample_footer_loading_progress = 2131165293;
    public static final int btn_checkbox_checked_mtrl = 2131165294;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165295;
    public static final int btn_checkbox_unchecked_mtrl = 2131165296;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165297;
    public static final int btn_radio_off_mtrl = 2131165298;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165299;
    public static final int btn_radio_on_mtrl = 2131165300;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165301;
    /**
     * Blank final with no initializer. Its value, 2131165302, comes from the static block, filling
     * the slot between btn_radio_on_to_off_mtrl_animation (2131165301) and button_metal_base
     * (2131165304). Because it is not a constant expression, it cannot be used as a switch case
     * label. Other classes read it from here at run time, and that read triggers the static block.
     */
    public static final int button_crystal_flash;
    /**
     * Also blank, set to 2131165303 in the static block. It shares the same limits as the field
     * above: no switch case label, and it is read at run time.
     */
    public static final int button_crystal_flash_close;
    /**
     * Back to an inline value, 2131165304, directly after the two values the static block supplies
     * (2131165302 and 2131165303).
     */
    public static final int button_metal_base = 2131165304;
    /**
     * The plain name close (2131165305) and white_close further down (2131165695) are separate
     * fields with different values. Using one where the other is meant still compiles but yields a
     * different id.
     */
    public static final int close = 2131165305;
    public static final int cmgame_sdk_pan_close_top = 2131165306;
    public static final int common_bar_gradient_bg = 2131165307;
    public static final int common_btn_gradient_bg = 2131165308;
    public static final int cursor_color = 2131165309;
    public static final int design_bottom_navigation_item_background = 2131165310;
    public static final int design_fab_background = 2131165311;
    public static final int design_ic_visibility = 2131165312;
    public static final int design_ic_visibility_off = 2131165313;
    public static final int design_password_eye = 2131165314;
    public static final int design_snackbar_background = 2131165315;
    public static final int dislike_icon = 2131165316;
    public static final int dr_dsp_progress_big = 2131165317;
    public static final int function_unselect = 2131165318;
    public static final int function_weather = 2131165319;
    /**
     * Start of the fields that begin with gdt_. They run from 2131165320 here to 2131165347 at
     * gdt_ic_volume_on, which is 28 values for 28 fields.
     */
    public static final int gdt_ic_back = 2131165320;
    public static final int gdt_ic_browse = 2131165321;
    public static final int gdt_ic_download = 2131165322;
    public static final int gdt_ic_enter_fullscreen = 2131165323;
    public static final int gdt_ic_exit_fullscreen = 2131165324;
    public static final int gdt_ic_express_back_to_port = 2131165325;
    /**
     * This close entry (2131165326) differs from gdt_ic_video_detail_close (2131165345). Each
     * similarly named pair in this group keeps its own value.
     */
    public static final int gdt_ic_express_close = 2131165326;
    public static final int gdt_ic_express_enter_fullscreen = 2131165327;
    public static final int gdt_ic_express_pause = 2131165328;
    public static final int gdt_ic_express_play = 2131165329;
    public static final int gdt_ic_express_volume_off = 2131165330;
    public static final int gdt_ic_express_volume_on = 2131165331;
    public static final int gdt_ic_gesture_arrow_down = 2131165332;
    public static final int gdt_ic_gesture_arrow_right = 2131165333;
    public static final int gdt_ic_gesture_hand = 2131165334;
    public static final int gdt_ic_native_back = 2131165335;
    public static final int gdt_ic_native_download = 2131165336;
    public static final int gdt_ic_native_volume_off = 2131165337;
    public static final int gdt_ic_native_volume_on = 2131165338;
    /**
     * gdt_ic_pause (2131165339) and gdt_ic_express_pause (2131165328) are distinct fields. The
     * express_ infix changes the id, not just a variant of the same one.
     */
    public static final int gdt_ic_pause = 2131165339;
    public static final int gdt_ic_play = 2131165340;
    public static final int gdt_ic_progress_thumb_normal = 2131165341;
    public static final int gdt_ic_replay = 2131165342;
    public static final int gdt_ic_seekbar_background = 2131165343;
    public static final int gdt_ic_seekbar_progress = 2131165344;
    public static final int gdt_ic_video_detail_close = 2131165345;
    public static final int gdt_ic_volume_off = 2131165346;
    public static final int gdt_ic_volume_on = 2131165347;
    public static final int gradient_bg = 2131165348;
    /**
     * Three fields end in gradient_corner22dap_bg with different prefixes: this one at 2131165349,
     * app_gradient_corner22dap_bg at 2131165282 and s_cui_gradient_corner22dap_bg at 2131165610.
     * Each prefix selects a different value.
     */
    public static final int gradient_corner22dap_bg = 2131165349;
    public static final int ic_gdtplat_icon = 2131165350;
    public static final int ic_keyboard_arrow_left_white_36dp = 2131165351;
    public static final int ic_mtrl_chip_checked_black = 2131165352;
    public static final int ic_mtrl_chip_checked_circle = 2131165353;
    public static final int ic_mtrl_chip_close_circle = 2131165354;
    public static final int ic_share_black_24dp = 2131165355;
    public static final int ic_splash_native_btn = 2131165356;
    public static final int ic_splash_native_content_bg = 2131165357;
    public static final int icon_tt = 2131165358;
    public static final int jump_bg_shape = 2131165359;
    /**
     * Start of the fields that begin with ksad_. They run from 2131165360 here to 2131165455 at
     * ksad_web_tip_bar_close_button, which is 455 - 360 + 1 = 96 values for 96 fields.
     */
    public static final int ksad_ad_dislike_bottom = 2131165360;
    public static final int ksad_ad_dislike_gray = 2131165361;
    public static final int ksad_ad_dislike_white = 2131165362;
    public static final int ksad_app_score_gray = 2131165363;
    public static final int ksad_app_score_half = 2131165364;
    public static final int ksad_app_score_yellow = 2131165365;
    public static final int ksad_arrow_left = 2131165366;
    public static final int ksad_content_logo_bg = 2131165367;
    public static final int ksad_default_app_icon = 2131165368;
    public static final int ksad_download_progress_mask_bg = 2131165369;
    public static final int ksad_draw_bottom_bg = 2131165370;
    public static final int ksad_draw_card_close = 2131165371;
    public static final int ksad_draw_card_white_bg = 2131165372;
    public static final int ksad_draw_concert_light_bg = 2131165373;
    public static final int ksad_draw_convert_light_press = 2131165374;
    public static final int ksad_draw_convert_light_unpress = 2131165375;
    public static final int ksad_draw_convert_normal_bg = 2131165376;
    public static final int ksad_draw_download_progress = 2131165377;
    public static final int ksad_draw_float_white_bg = 2131165378;
    public static final int ksad_feed_app_download_before_bg = 2131165379;
    public static final int ksad_feed_download_progress = 2131165380;
    public static final int ksad_feed_immerse_image_bg = 2131165381;
    public static final int ksad_install_tips_bg = 2131165382;
    public static final int ksad_install_tips_btn_install_bg = 2131165383;
    public static final int ksad_install_tips_ic_close = 2131165384;
    public static final int ksad_interstitial_mute = 2131165385;
    public static final int ksad_interstitial_play = 2131165386;
    public static final int ksad_interstitial_unmute = 2131165387;
    public static final int ksad_loading_entry = 2131165388;
    public static final int ksad_logo_gray = 2131165389;
    public static final int ksad_logo_white = 2131165390;
    public static final int ksad_message_toast_2_bg = 2131165391;
    public static final int ksad_message_toast_bg = 2131165392;
    public static final int ksad_native_video_duration_bg = 2131165393;
    public static final int ksad_navi_back_selector = 2131165394;
    public static final int ksad_navi_close_selector = 2131165395;
    public static final int ksad_navigation_back = 2131165396;
    public static final int ksad_navigation_back_pressed = 2131165397;
    public static final int ksad_navigation_close = 2131165398;
    public static final int ksad_navigation_close_pressed = 2131165399;
    public static final int ksad_notification_control_btn_bg_checked = 2131165400;
    public static final int ksad_notification_control_btn_bg_unchecked = 2131165401;
    public static final int ksad_notification_default_icon = 2131165402;
    public static final int ksad_notification_install_bg = 2131165403;
    public static final int ksad_notification_progress = 2131165404;
    public static final int ksad_notification_small_icon = 2131165405;
    public static final int ksad_page_close = 2131165406;
    public static final int ksad_photo_default_author_icon = 2131165407;
    public static final int ksad_realted_video_cover_bg = 2131165408;
    public static final int ksad_reward_call_bg = 2131165409;
    public static final int ksad_reward_icon_detail = 2131165410;
    public static final int ksad_reward_icon_end = 2131165411;
    public static final int ksad_sdk_logo = 2131165412;
    public static final int ksad_skip_view_bg = 2131165413;
    public static final int ksad_splash_logo = 2131165414;
    public static final int ksad_splash_logo_bg = 2131165415;
    public static final int ksad_splash_mute = 2131165416;
    public static final int ksad_splash_mute_pressed = 2131165417;
    public static final int ksad_splash_preload = 2131165418;
    /**
     * A _selector field sits alphabetically among its mute and unmute neighbours. Its value,
     * 2131165419, comes from that alphabetical position, not from any grouping with them.
     */
    public static final int ksad_splash_sound_selector = 2131165419;
    public static final int ksad_splash_unmute = 2131165420;
    public static final int ksad_splash_unmute_pressed = 2131165421;
    public static final int ksad_splash_vplus_close = 2131165422;
    public static final int ksad_toast_text = 2131165423;
    public static final int ksad_trend_panel_item_cover_bg = 2131165424;
    public static final int ksad_tube_episode_cover_bg = 2131165425;
    public static final int ksad_video_actionbar_app_progress = 2131165426;
    public static final int ksad_video_actionbar_cover_bg = 2131165427;
    public static final int ksad_video_actionbar_cover_normal = 2131165428;
    public static final int ksad_video_actionbar_cover_pressed = 2131165429;
    public static final int ksad_video_actionbar_h5_bg = 2131165430;
    public static final int ksad_video_app_12_bg = 2131165431;
    public static final int ksad_video_app_16_bg = 2131165432;
    public static final int ksad_video_app_20_bg = 2131165433;
    public static final int ksad_video_btn_bg = 2131165434;
    public static final int ksad_video_closedialog_bg = 2131165435;
    public static final int ksad_video_install_bg = 2131165436;
    public static final int ksad_video_play = 2131165437;
    public static final int ksad_video_player_back_btn = 2131165438;
    public static final int ksad_video_player_exit_fullscreen_btn = 2131165439;
    public static final int ksad_video_player_fullscreen_btn = 2131165440;
    public static final int ksad_video_player_pause_btn = 2131165441;
    public static final int ksad_video_player_pause_center = 2131165442;
    public static final int ksad_video_player_play_btn = 2131165443;
    public static final int ksad_video_player_play_center = 2131165444;
    public static final int ksad_video_progress = 2131165445;
    public static final int ksad_video_progress_normal = 2131165446;
    public static final int ksad_video_reward_icon = 2131165447;
    public static final int ksad_video_skip_icon = 2131165448;
    public static final int ksad_video_sound_close = 2131165449;
    public static final int ksad_video_sound_open = 2131165450;
    /**
     * Same pattern in the video group: ksad_video_sound_selector at 2131165451 follows
     * ksad_video_sound_open at 2131165450 only because of name order.
     */
    public static final int ksad_video_sound_selector = 2131165451;
    public static final int ksad_web_exit_intercept_dialog_bg = 2131165452;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 2131165453;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 2131165454;
    /**
     * Last ksad_ field, 2131165455. The next value, 2131165456, goes to a blank field set in the
     * static block.
     */
    public static final int ksad_web_tip_bar_close_button = 2131165455;
    /**
     * Blank final set to 2131165456 in the static block. Five of the seven main_tab_ fields are
     * blank like this: flash_light, lucky_draw, mine, more_function and more_weather. All five
     * therefore work only as run-time values, never as switch case labels.
     */
    public static final int main_tab_flash_light;
    /**
     * Blank, 2131165457 from the static block.
     */
    public static final int main_tab_lucky_draw;
    /**
     * Blank, 2131165458 from the static block.
     */
    public static final int main_tab_mine;
    /**
     * Unlike its neighbours, this one has an inline value, 2131165459. It sits between 2131165458
     * (main_tab_mine) and 2131165460 (main_tab_more_function), both assigned in the static block,
     * so the sequence stays unbroken across the two styles.
     */
    public static final int main_tab_more_calendar = 2131165459;
    /**
     * Blank, 2131165460 from the static block.
     */
    public static final int main_tab_more_function;
    /**
     * Blank, 2131165461 from the static block.
     */
    public static final int main_tab_more_weather;
    /**
     * Inline again at 2131165462, closing the main_tab_ run that began at 2131165456.
     */
    public static final int main_tab_text_selector = 2131165462;
    public static final int me_page_vip_open_btn = 2131165463;
    public static final int mtrl_snackbar_background = 2131165464;
    public static final int mtrl_tabs_default_indicator = 2131165465;
    /**
     * native_cta_bg (2131165466) and zyt_native_cta_bg (2131165704) share a suffix but are
     * separate fields with separate values.
     */
    public static final int native_cta_bg = 2131165466;
    public static final int native_inter_bg_shape = 2131165467;
    public static final int navigation_empty_icon = 2131165468;
    public static final int notification_action_background = 2131165469;
    public static final int notification_bg = 2131165470;
    public static final int notification_bg_low = 2131165471;
    public static final int notification_bg_low_normal = 2131165472;
    public static final int notification_bg_low_pressed = 2131165473;
    public static final int notification_bg_normal = 2131165474;
    public static final int notification_bg_normal_pressed = 2131165475;
    public static final int notification_icon_background = 2131165476;
    public static final int notification_template_icon_bg = 2131165477;
    public static final int notification_template_icon_low_bg = 2131165478;
    public static final int notification_tile_bg = 2131165479;
    public static final int notify_panel_notification_icon_bg = 2131165480;
    /**
     * Start of five blank ot_lock_weather_type_ fields. The static block sets them to 2131165481
     * through 2131165485 in declaration order. Only the sixth, ot_lock_weather_type_yu, carries
     * its value, 2131165486, inline.
     */
    public static final int ot_lock_weather_type_bingbao;
    /**
     * Blank, 2131165482 from the static block.
     */
    public static final int ot_lock_weather_type_leidian;
    /**
     * Blank, 2131165483 from the static block.
     */
    public static final int ot_lock_weather_type_longjuanfeng;
    /**
     * Blank, 2131165484 from the static block.
     */
    public static final int ot_lock_weather_type_wu;
    /**
     * Blank, 2131165485 from the static block.
     */
    public static final int ot_lock_weather_type_xue;
    /**
     * Inline value 2131165486, one above the last blank weather field set in the static block.
     */
    public static final int ot_lock_weather_type_yu = 2131165486;
    /**
     * Start of the fields that begin with ot_n_. They run from 2131165487 here to 2131165553 at
     * ot_n_watch_viode_tips_icon_gray, which is 67 values for 67 fields.
     */
    public static final int ot_n_common_white_back_arrow = 2131165487;
    public static final int ot_n_corners_danmu = 2131165488;
    public static final int ot_n_corners_danmu_user = 2131165489;
    public static final int ot_n_dialog_bg_save_bg = 2131165490;
    public static final int ot_n_ic_smurfs_change = 2131165491;
    /**
     * The layer_ and shape_ infixes within ot_n_ only affect alphabetical position. For example,
     * this field sorts under l and takes 2131165492, while the ot_n_shape_ run starts later at
     * 2131165520.
     */
    public static final int ot_n_layer_lucky_phone_count_pb = 2131165492;
    public static final int ot_n_lucky_cat_draw_area_bg1 = 2131165493;
    public static final int ot_n_lucky_cat_draw_area_bg2 = 2131165494;
    public static final int ot_n_lucky_cat_draw_area_bg3 = 2131165495;
    public static final int ot_n_lucky_cat_draw_cloud_area_bg_inner = 2131165496;
    public static final int ot_n_lucky_cat_draw_hone_area_bg_inner = 2131165497;
    public static final int ot_n_lucky_cat_draw_hone_area_bg_out = 2131165498;
    public static final int ot_n_lucky_cat_fail_desc_icon = 2131165499;
    public static final int ot_n_lucky_cat_global_danmu_bg = 2131165500;
    public static final int ot_n_lucky_cat_icon_all = 2131165501;
    public static final int ot_n_lucky_cat_icon_mw_all_table = 2131165502;
    public static final int ot_n_lucky_cat_result_fail_icon = 2131165503;
    public static final int ot_n_lucky_cat_result_success_icon = 2131165504;
    public static final int ot_n_lucky_cat_rule_fly_ball = 2131165505;
    public static final int ot_n_lucky_draw_bottom_feed_back_bg = 2131165506;
    public static final int ot_n_lucky_draw_coin_bg = 2131165507;
    public static final int ot_n_lucky_draw_phone_debris = 2131165508;
    public static final int ot_n_lucky_draw_phone_root_bg = 2131165509;
    public static final int ot_n_lucky_draw_phone_rule_title_icon = 2131165510;
    public static final int ot_n_lucky_draw_phone_style_desc_icon = 2131165511;
    public static final int ot_n_lucky_draw_phone_text_desc_icon = 2131165512;
    public static final int ot_n_lucky_gift_dialog_bg = 2131165513;
    public static final int ot_n_lucky_phone_rule_nine_bg = 2131165514;
    public static final int ot_n_lucky_sign_acquire_btn_bg = 2131165515;
    public static final int ot_n_lucky_sign_part_dialog_bg = 2131165516;
    public static final int ot_n_phone_sign_already_sign_ok_icon = 2131165517;
    public static final int ot_n_phone_sign_already_sign_part_icon = 2131165518;
    public static final int ot_n_phone_sign_not_sign_future = 2131165519;
    /**
     * Start of the ot_n_shape_ run, 2131165520 through 2131165549 at
     * ot_n_shape_voice_save_name_cancel_bg, which is 30 consecutive values.
     */
    public static final int ot_n_shape_count_down_root_bg = 2131165520;
    public static final int ot_n_shape_dialog_voice_save_name_root_bg = 2131165521;
    public static final int ot_n_shape_list_pb_acquire_btn = 2131165522;
    public static final int ot_n_shape_list_pb_item_oval = 2131165523;
    public static final int ot_n_shape_list_pb_item_oval_not = 2131165524;
    public static final int ot_n_shape_list_pb_line_btn = 2131165525;
    public static final int ot_n_shape_list_pb_line_btn_not = 2131165526;
    public static final int ot_n_shape_list_pb_not_complete_btn = 2131165527;
    public static final int ot_n_shape_lucky_cat_dialog_again_bg = 2131165528;
    public static final int ot_n_shape_lucky_draw_cat_line = 2131165529;
    public static final int ot_n_shape_lucky_draw_phone_acquire_bg = 2131165530;
    public static final int ot_n_shape_lucky_draw_phone_rule_bg = 2131165531;
    public static final int ot_n_shape_lucky_draw_phone_scroll_bg = 2131165532;
    public static final int ot_n_shape_lucky_draw_phone_scroll_bg_icon = 2131165533;
    public static final int ot_n_shape_lucky_draw_phone_sign_area_bg_icon = 2131165534;
    public static final int ot_n_shape_lucky_draw_phone_table_main_icon = 2131165535;
    public static final int ot_n_shape_lucky_phone_reward_danmu_bg = 2131165536;
    public static final int ot_n_shape_lucky_phone_root_bg = 2131165537;
    public static final int ot_n_shape_lucky_phone_table_part_bg = 2131165538;
    public static final int ot_n_shape_phone_reward_part_btn_bg = 2131165539;
    public static final int ot_n_shape_phone_sign_btn_bg = 2131165540;
    public static final int ot_n_shape_phone_sign_day_bg = 2131165541;
    public static final int ot_n_shape_task_ad_container = 2131165542;
    public static final int ot_n_shape_task_btn_already_complete = 2131165543;
    public static final int ot_n_shape_task_btn_not_acquire = 2131165544;
    public static final int ot_n_shape_task_btn_not_complete = 2131165545;
    public static final int ot_n_shape_task_btndivide_acquire = 2131165546;
    public static final int ot_n_shape_task_top_item_root_bg = 2131165547;
    public static final int ot_n_shape_voice_dialog_tips_sure_bg = 2131165548;
    public static final int ot_n_shape_voice_save_name_cancel_bg = 2131165549;
    public static final int ot_n_voice_common_white_close_icon = 2131165550;
    public static final int ot_n_voice_save_dialog_close_icon = 2131165551;
    public static final int ot_n_watch_viode_tips_icon = 2131165552;
    public static final int ot_n_watch_viode_tips_icon_gray = 2131165553;
    /**
     * Start of the fields that begin with pay_. They run from 2131165554 here to 2131165578 at
     * pay_zhifubao_icon, which is 25 values for 25 fields.
     */
    public static final int pay_black_left_arrow = 2131165554;
    public static final int pay_comment_line = 2131165555;
    public static final int pay_common_item_bg_select = 2131165556;
    public static final int pay_common_item_bg_un_select = 2131165557;
    public static final int pay_const_item_bg_select = 2131165558;
    public static final int pay_const_item_bg_un_select = 2131165559;
    public static final int pay_dialog_bg_guest_login_tip_bg = 2131165560;
    public static final int pay_login_cb_default = 2131165561;
    public static final int pay_login_cb_selected = 2131165562;
    public static final int pay_open_btn_bg = 2131165563;
    public static final int pay_open_re_back_trigger_bg = 2131165564;
    public static final int pay_page_all_screen_line = 2131165565;
    public static final int pay_re_back_count_down_icon = 2131165566;
    public static final int pay_re_back_dialog_root_bg = 2131165567;
    public static final int pay_re_back_dialog_vip_icon = 2131165568;
    /**
     * The selector field 2131165569 is separate from pay_login_cb_default (2131165561) and
     * pay_login_cb_selected (2131165562), which it follows only in name order.
     */
    public static final int pay_selector_login_cb = 2131165569;
    public static final int pay_shape_guest_btn_bg = 2131165570;
    public static final int pay_shape_login_btn_bg = 2131165571;
    public static final int pay_shape_register_btn_bg = 2131165572;
    public static final int pay_type_detail_back_arrow = 2131165573;
    public static final int pay_user_vip_decoration = 2131165574;
    public static final int pay_way_item_select_bg = 2131165575;
    public static final int pay_way_root_bg = 2131165576;
    public static final int pay_wx_icon = 2131165577;
    public static final int pay_zhifubao_icon = 2131165578;
    /**
     * Blank final, given 2131165579 in the static block. The name is used exactly as spelled. It
     * pairs in value with the next field, 2131165580, not by spelling.
     */
    public static final int pricacy_prot_check;
    /**
     * Blank, 2131165580 from the static block. round_button follows at 2131165581.
     */
    public static final int privacy_prot_uncheck;
    public static final int round_button = 2131165581;
    public static final int round_button_music = 2131165582;
    public static final int round_button_speed = 2131165583;
    public static final int round_button_turnon = 2131165584;
    /**
     * The double underscore sorts before letters, because underscore has character code 95 and
     * lowercase b has 98. That is why this field, at 2131165585, comes ahead of
     * s_cui_bg_newer_redpacket at 2131165588.
     */
    public static final int s_cui__cash_way_select = 2131165585;
    /**
     * s_cui__circle_dialog_close (2131165586) and s_cui_circle_dialog_close (2131165594) differ
     * only by one underscore. They are distinct fields with distinct values, so swapping them
     * compiles and yields the other id.
     */
    public static final int s_cui__circle_dialog_close = 2131165586;
    public static final int s_cui__zfb_icon = 2131165587;
    public static final int s_cui_bg_newer_redpacket = 2131165588;
    public static final int s_cui_bg_receive_common_btn_bg = 2131165589;
    public static final int s_cui_bg_receive_double_bg = 2131165590;
    public static final int s_cui_bg_received_money = 2131165591;
    public static final int s_cui_cash_item_root_bg_select = 2131165592;
    public static final int s_cui_cash_item_root_bg_unselect = 2131165593;
    /**
     * The single-underscore twin of s_cui__circle_dialog_close. It holds 2131165594, eight above
     * its double-underscore counterpart.
     */
    public static final int s_cui_circle_dialog_close = 2131165594;
    public static final int s_cui_daysign_img = 2131165595;
    public static final int s_cui_dayunsign_img = 2131165596;
    public static final int s_cui_dialog_close_img = 2131165597;
    public static final int s_cui_dialog_finish_gold_btn_bg = 2131165598;
    public static final int s_cui_dialog_sign_img = 2131165599;
    public static final int s_cui_dialog_top = 2131165600;
    public static final int s_cui_dialog_topcoin = 2131165601;
    public static final int s_cui_dilaog_video_img = 2131165602;
    public static final int s_cui_earn_dialog_request_loading_close_icon = 2131165603;
    public static final int s_cui_earn_red_bubble_icon = 2131165604;
    public static final int s_cui_earn_sign_dialog_close = 2131165605;
    public static final int s_cui_earn_sign_dialog_double_btn_bg = 2131165606;
    public static final int s_cui_earn_sign_dialog_root_bg = 2131165607;
    public static final int s_cui_gradient_cash_bg = 2131165608;
    public static final int s_cui_gradient_cash_btn_bg = 2131165609;
    public static final int s_cui_gradient_corner22dap_bg = 2131165610;
    public static final int s_cui_green_thumb = 2131165611;
    public static final int s_cui_green_track = 2131165612;
    public static final int s_cui_hongbao_img = 2131165613;
    public static final int s_cui_ic_back_gray = 2131165614;
    public static final int s_cui_ic_back_white = 2131165615;
    public static final int s_cui_ic_redpacket_open = 2131165616;
    public static final int s_cui_ic_watch_video_tip = 2131165617;
    public static final int s_cui_icon_laba = 2131165618;
    /**
     * Another single-versus-double underscore case: s_cui_n_cash_way_unselect (2131165619) versus
     * s_cui__cash_way_select (2131165585).
     */
    public static final int s_cui_n_cash_way_unselect = 2131165619;
    public static final int s_cui_net_earn_wx_icon = 2131165620;
    /**
     * s_cui_net_shape_circle_adadad (2131165621) and s_cui_shape_circle_adadad (2131165626) differ
     * only by the net_ infix, and each has its own value.
     */
    public static final int s_cui_net_shape_circle_adadad = 2131165621;
    public static final int s_cui_redpacket_bottom_btn = 2131165622;
    public static final int s_cui_redpacket_cash_tip = 2131165623;
    public static final int s_cui_redpacket_close = 2131165624;
    public static final int s_cui_shape_back_dialog_root_bg = 2131165625;
    public static final int s_cui_shape_circle_adadad = 2131165626;
    public static final int s_cui_shape_cot_dn_red_root_bg = 2131165627;
    public static final int s_cui_shape_f9f9f9_10dp = 2131165628;
    /**
     * s_cui_shape_main_bg (2131165629) and shape_main_bg (2131165644) are different fields.
     * Dropping the prefix changes the value.
     */
    public static final int s_cui_shape_main_bg = 2131165629;
    public static final int s_cui_shape_request_loading = 2131165630;
    public static final int s_cui_thumb = 2131165631;
    public static final int s_cui_topred_img = 2131165632;
    public static final int s_cui_topyellow_img = 2131165633;
    /**
     * Last s_cui_ field. The s_cui_ run covers 2131165585 through 2131165634, which is 50 values
     * for 50 fields.
     */
    public static final int s_cui_track = 2131165634;
    /**
     * Blank final, 2131165635 from the static block.
     */
    public static final int shape_add_we_item_bg_default;
    /**
     * Blank final, 2131165636 from the static block.
     */
    public static final int shape_add_we_item_bg_edit;
    /**
     * Holds 2131165638, so the static block's 2131165636 for shape_add_we_item_bg_edit is followed
     * by a skip of one. This is the second place where declaration order does not move in steps of
     * one.
     */
    public static final int shape_down_load_guide_btn_bg = 2131165638;
    public static final int shape_forty_day_top_bg = 2131165639;
    public static final int shape_home_frag_alarm_bg = 2131165640;
    public static final int shape_home_frag_alarm_bg2 = 2131165641;
    public static final int shape_home_frag_day_bg = 2131165642;
    public static final int shape_home_xz_change_bg = 2131165643;
    public static final int shape_main_bg = 2131165644;
    public static final int shape_me_fun_item_bg = 2131165645;
    public static final int shape_native_common_bg = 2131165646;
    public static final int shape_vip_guide_left_btn = 2131165647;
    public static final int shape_vip_guide_right_btn = 2131165648;
    /**
     * Blank final, 2131165649 from the static block. It slots between shape_vip_guide_right_btn
     * (2131165648) and shape_vip_guide_root (2131165650).
     */
    public static final int shape_vip_guide_right_btn2;
    public static final int shape_vip_guide_root = 2131165650;
    public static final int shape_vip_main_guide_root = 2131165651;
    public static final int shape_we_home_hour_root_bg = 2131165652;
    public static final int shape_wex_add_et_bg = 2131165653;
    public static final int sound_dance_seekbar_thumb = 2131165654;
    public static final int sound_dance_seekbar_track = 2131165655;
    public static final int splash_native_skip_bg = 2131165656;
    public static final int test_ad_label_gray = 2131165657;
    public static final int test_dislike_gray = 2131165658;
    public static final int timer_down_bg_shape = 2131165659;
    public static final int tooltip_frame_dark = 2131165660;
    public static final int tooltip_frame_light = 2131165661;
    /**
     * tt_appdownloader_ fields (2131165662 to 2131165668) come before ttdownloader_ fields
     * (2131165669 to 2131165679). Underscore sorts before d in the third character, so the two
     * prefixes form separate runs.
     */
    public static final int tt_appdownloader_action_bg = 2131165662;
    public static final int tt_appdownloader_action_new_bg = 2131165663;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131165664;
    public static final int tt_appdownloader_detail_download_success_bg = 2131165665;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131165666;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131165667;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131165668;
    public static final int ttdownloader_bg_appinfo_btn = 2131165669;
    public static final int ttdownloader_bg_appinfo_dialog = 2131165670;
    public static final int ttdownloader_bg_button_blue_corner = 2131165671;
    public static final int ttdownloader_bg_kllk_btn1 = 2131165672;
    public static final int ttdownloader_bg_kllk_btn2 = 2131165673;
    public static final int ttdownloader_bg_transparent = 2131165674;
    public static final int ttdownloader_bg_white_corner = 2131165675;
    public static final int ttdownloader_dash_line = 2131165676;
    public static final int ttdownloader_icon_back_arrow = 2131165677;
    public static final int ttdownloader_icon_download = 2131165678;
    public static final int ttdownloader_icon_yes = 2131165679;
    /**
     * Start of the fields that begin with voice_. They run from 2131165680 here to 2131165691 at
     * voice_webview_network_bad_loading, which is 12 values.
     */
    public static final int voice_app_privacy_icon = 2131165680;
    public static final int voice_law_privacy_icon = 2131165681;
    public static final int voice_layer_voice_adjust_bg = 2131165682;
    public static final int voice_selector_voice_adjust_seek_bar = 2131165683;
    public static final int voice_shape_adjust_seek_bar_bg = 2131165684;
    public static final int voice_shape_request_loading = 2131165685;
    /**
     * voice_shape_voice_privacy_remind_bg (2131165686) and app_shape_voice_privacy_remind_bg
     * (2131165283) are separate fields with the same suffix. The same holds for the two _cancel_bg
     * variants.
     */
    public static final int voice_shape_voice_privacy_remind_bg = 2131165686;
    public static final int voice_shape_voice_privacy_remind_cancel_bg = 2131165687;
    public static final int voice_type_detail_back_arrow = 2131165688;
    public static final int voice_voice_save_dialog_close_icon = 2131165689;
    public static final int voice_webview_network_bad_icon = 2131165690;
    public static final int voice_webview_network_bad_loading = 2131165691;
    public static final int watermark = 2131165692;
    /**
     * Blank final, 2131165693 from the static block, between watermark (2131165692) and
     * wex_layer_multi_scrool_bg (2131165694).
     */
    public static final int we_x_day_item_bg;
    public static final int wex_layer_multi_scrool_bg = 2131165694;
    public static final int white_close = 2131165695;
    /**
     * Start of the fields that begin with zyt_. They run from 2131165696 here to 2131165705 at the
     * end of the list.
     */
    public static final int zyt_dsp_reward_ad_box_bg = 2131165696;
    public static final int zyt_dsp_reward_cta_bg = 2131165697;
    /**
     * The _press and _unpress fields (2131165698 and 2131165699) are independent of
     * zyt_dsp_reward_cta_bg (2131165697). Nothing here ties the three together beyond their names.
     */
    public static final int zyt_dsp_reward_cta_bg_press = 2131165698;
    public static final int zyt_dsp_reward_cta_bg_unpress = 2131165699;
    public static final int zyt_dsp_reward_msg_bg = 2131165700;
    public static final int zyt_dsp_reward_no_sound = 2131165701;
    public static final int zyt_dsp_reward_replay = 2131165702;
    public static final int zyt_dsp_reward_sound = 2131165703;
    public static final int zyt_native_cta_bg = 2131165704;
    /**
     * Highest value in the table, 2131165705, and the last field declared inline.
     */
    public static final int zyt_sd_reward_close = 2131165705;

    static {
        // Runs once when the class is initialized, giving each blank final field its only
        // assignment. Java requires every blank static final to be definitely assigned exactly
        // once here. Removing a line, or assigning one of these fields twice, stops the class from
        // compiling. Nothing in the block reads these fields, so the order of its lines does not
        // affect the results.
        button_crystal_flash = 2131165302;
        button_crystal_flash_close = 2131165303;
        // The three main_tab_ values, 2131165456 through 2131165458, fill the slots just before
        // main_tab_more_calendar's inline 2131165459.
        main_tab_flash_light = 2131165456;
        main_tab_lucky_draw = 2131165457;
        main_tab_mine = 2131165458;
        // These two continue after the inline 2131165459, with 2131165460 and 2131165461, ahead of
        // main_tab_text_selector's inline 2131165462.
        main_tab_more_function = 2131165460;
        main_tab_more_weather = 2131165461;
        // Five consecutive values, 2131165481 through 2131165485, one per blank weather field.
        // They stop one short of ot_lock_weather_type_yu's inline 2131165486.
        ot_lock_weather_type_bingbao = 2131165481;
        ot_lock_weather_type_leidian = 2131165482;
        ot_lock_weather_type_longjuanfeng = 2131165483;
        ot_lock_weather_type_wu = 2131165484;
        ot_lock_weather_type_xue = 2131165485;
        // The pair 2131165579 and 2131165580 fill the gap between pay_zhifubao_icon (2131165578)
        // and round_button (2131165581).
        pricacy_prot_check = 2131165579;
        privacy_prot_uncheck = 2131165580;
        // 2131165635 and 2131165636 follow s_cui_track's 2131165634. The next inline value,
        // shape_down_load_guide_btn_bg, is 2131165638, not 2131165637.
        shape_add_we_item_bg_default = 2131165635;
        shape_add_we_item_bg_edit = 2131165636;
        // Single-slot fill: 2131165649 sits between shape_vip_guide_right_btn's 2131165648 and
        // shape_vip_guide_root's 2131165650.
        shape_vip_guide_right_btn2 = 2131165649;
        // Last assignment in the block, 2131165693, placed between watermark's 2131165692 and
        // wex_layer_multi_scrool_bg's 2131165694.
        we_x_day_item_bg = 2131165693;
    }
}
