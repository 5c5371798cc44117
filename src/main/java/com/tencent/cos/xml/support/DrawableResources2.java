/*
 * Holds int constants, one per named entry, grouped by name prefix. Each is a compile-time
 * constant, so code that uses one gets the value copied in when it is compiled and must be
 * recompiled if the value changes. Values strictly ascend in declaration order, so no two fields
 * share a value.
 */
package com.tencent.cos.xml.support;

public final class DrawableResources2 {
    /**
     * The abc_ entries run from 2131165190 to 2131165275 and number 84, two short of that span.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    /**
     * The value jumps by two here, so 2131165194 belongs to no field in this class.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    /**
     * Another jump of two: 2131165200 belongs to no field here either.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    /**
     * From this field to the end of the abc_ group, each value is exactly one more than the one
     * before, ending at 2131165275.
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
    public static final int abc_vector_test = 2131165275;
    /**
     * After the abc_ group, values keep rising but with wider jumps between prefix groups, e.g.
     * from 2131165275 to 2131165286 here.
     */
    public static final int avd_hide_password = 2131165286;
    public static final int avd_show_password = 2131165287;
    public static final int brvah_sample_footer_loading = 2131165292;
    public static final int brvah_sample_footer_loading_progress = 2131165293;
    /**
     * The six design_ entries are consecutive, 2131165310 to 2131165315.
     */
    public static final int design_bottom_navigation_item_background = 2131165310;
    public static final int design_fab_background = 2131165311;
    public static final int design_ic_visibility = 2131165312;
    public static final int design_ic_visibility_off = 2131165313;
    public static final int design_password_eye = 2131165314;
    public static final int design_snackbar_background = 2131165315;
    /**
     * Five consecutive ic_ entries, 2131165351 to 2131165355.
     */
    public static final int ic_keyboard_arrow_left_white_36dp = 2131165351;
    public static final int ic_mtrl_chip_checked_black = 2131165352;
    public static final int ic_mtrl_chip_checked_circle = 2131165353;
    public static final int ic_mtrl_chip_close_circle = 2131165354;
    public static final int ic_share_black_24dp = 2131165355;
    /**
     * The jump from 2131165355 to 2131165464 is the widest between neighbouring fields in this
     * class.
     */
    public static final int mtrl_snackbar_background = 2131165464;
    public static final int mtrl_tabs_default_indicator = 2131165465;
    /**
     * This field and the twelve notification entries after it form one unbroken run from
     * 2131165468 to 2131165480.
     */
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
     * The 25 pay_ entries are consecutive from 2131165554 to 2131165578. A new field given a value
     * inside this run would duplicate an existing one.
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
     * The two s_cui_ entries are 27 apart, unlike the one-apart neighbours in most other groups.
     */
    public static final int s_cui_earn_dialog_request_loading_close_icon = 2131165603;
    public static final int s_cui_shape_request_loading = 2131165630;
    /**
     * The last two values, 2131165660 and 2131165661, are the largest in the class.
     */
    public static final int tooltip_frame_dark = 2131165660;
    public static final int tooltip_frame_light = 2131165661;
}
