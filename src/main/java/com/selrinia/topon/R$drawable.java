/*
 * Maps drawable resource names to the integer IDs that Android uses to find those drawables in the
 * app's packaged resource table. Code passes a constant from here to a framework call such as
 * Resources.getDrawable or ImageView.setImageResource, and the framework resolves the number to
 * the drawable. Every field is a static final int set from a literal, so each is a compile-time
 * constant and holds no state that changes at run time. The fields are sorted by name, and in
 * every case shown the values rise strictly in the same order. Nothing here needs to be called or
 * set up before use.
 */
package com.selrinia.topon;

/**
 * The class is final, and its only constructor is private, so it works as a namespace for
 * constants. Callers write R$drawable.name, since the dollar sign is a legal character in a Java
 * identifier.
 */
public final class R$drawable {
  /**
   * Each value follows the Android resource ID layout 0xPPTTEEEE: a package byte, a type byte, and
   * a 16-bit entry index. Every field here shares 0x7f as the package byte and 0x08 as the type
   * byte, so only the low 16 bits differ. For this field the entry index is 0x0009, which is 9. As
   * a signed int the full value is 0x7f000000 (2130706432) + 0x080000 (524288) + 9 = 2131230729.
   * The top bit is clear, so every value in this class is positive.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080009;

  /**
   * This field's index, 0x000a, is exactly one more than the field above it. Code should still
   * never compute a drawable ID by adding an offset to a neighbour's ID, because the indices in
   * this class are not always contiguous.
   */
  public static final int abc_action_bar_item_background_material=0x7f08000a;

  public static final int abc_btn_borderless_material=0x7f08000b;

  public static final int abc_btn_check_material=0x7f08000c;

  /**
   * The index jumps here from 0x000c to 0x000e, and no field in this class holds 0x000d. This is
   * the first place where stepping by one from a neighbour would give a value that no name here
   * maps to.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f08000e;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f08000f;

  public static final int abc_btn_colored_material=0x7f080010;

  public static final int abc_btn_default_mtrl_shape=0x7f080011;

  public static final int abc_btn_radio_material=0x7f080012;

  /**
   * A second single-step gap occurs here. The field above ends at 0x0012 and this one starts at
   * 0x0014, so 0x0013 has no field.
   */
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080014;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080015;

  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080016;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080017;

  public static final int abc_cab_background_internal_bg=0x7f080018;

  public static final int abc_cab_background_top_material=0x7f080019;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f08001a;

  public static final int abc_control_background_material=0x7f08001b;

  public static final int abc_dialog_material_background=0x7f08001c;

  public static final int abc_edit_text_material=0x7f08001d;

  public static final int abc_ic_ab_back_material=0x7f08001e;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001f;

  /**
   * The index 0x0020 is 32 in decimal. Indices are counted only within the drawable type byte
   * 0x08, so other resource types can reuse the same low 16 bits under a different type byte.
   */
  public static final int abc_ic_clear_material=0x7f080020;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080021;

  public static final int abc_ic_go_search_api_material=0x7f080022;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080023;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080024;

  public static final int abc_ic_menu_overflow_material=0x7f080025;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080026;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080027;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080028;

  public static final int abc_ic_search_api_material=0x7f080029;

  public static final int abc_ic_voice_search_api_material=0x7f08002a;

  public static final int abc_item_background_holo_dark=0x7f08002b;

  public static final int abc_item_background_holo_light=0x7f08002c;

  public static final int abc_list_divider_material=0x7f08002d;

  public static final int abc_list_divider_mtrl_alpha=0x7f08002e;

  public static final int abc_list_focused_holo=0x7f08002f;

  public static final int abc_list_longpressed_holo=0x7f080030;

  public static final int abc_list_pressed_holo_dark=0x7f080031;

  public static final int abc_list_pressed_holo_light=0x7f080032;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f080033;

  public static final int abc_list_selector_background_transition_holo_light=0x7f080034;

  public static final int abc_list_selector_disabled_holo_dark=0x7f080035;

  public static final int abc_list_selector_disabled_holo_light=0x7f080036;

  public static final int abc_list_selector_holo_dark=0x7f080037;

  public static final int abc_list_selector_holo_light=0x7f080038;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080039;

  public static final int abc_popup_background_mtrl_mult=0x7f08003a;

  public static final int abc_ratingbar_indicator_material=0x7f08003b;

  public static final int abc_ratingbar_material=0x7f08003c;

  public static final int abc_ratingbar_small_material=0x7f08003d;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003e;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003f;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080040;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080041;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f080042;

  public static final int abc_seekbar_thumb_material=0x7f080043;

  public static final int abc_seekbar_tick_mark_material=0x7f080044;

  public static final int abc_seekbar_track_material=0x7f080045;

  public static final int abc_spinner_mtrl_am_alpha=0x7f080046;

  public static final int abc_spinner_textfield_background_material=0x7f080047;

  /**
   * The index rises by three here, from 0x0047 to 0x004a, so 0x0048 and 0x0049 have no field. Name
   * order still holds, because "sw" sorts after "sp".
   */
  public static final int abc_switch_thumb_material=0x7f08004a;

  public static final int abc_switch_track_mtrl_alpha=0x7f08004b;

  public static final int abc_tab_indicator_material=0x7f08004c;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f08004d;

  public static final int abc_text_cursor_material=0x7f08004e;

  /**
   * This is the widest gap in the first prefix group. The index goes from 0x004e to 0x0052, so
   * three indices, 0x004f to 0x0051, are skipped. Across the whole group, 72 fields span indices 9
   * to 87, which is 79 values. The seven unused indices are 0x0d, 0x13, 0x48, 0x49, 0x4f, 0x50 and
   * 0x51.
   */
  public static final int abc_textfield_activated_mtrl_alpha=0x7f080052;

  public static final int abc_textfield_default_mtrl_alpha=0x7f080053;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080054;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080055;

  public static final int abc_textfield_search_material=0x7f080056;

  /**
   * This is the last field with the first prefix, at index 0x0057 (87). The next field continues
   * at 0x0058 with no gap, since the next name sorts directly after this one.
   */
  public static final int abc_vector_test=0x7f080057;

  /**
   * This prefix group is fully contiguous. It has 148 fields, from 0x0058 (88) through 0x00eb
   * (235), and 235 − 88 + 1 = 148, so here, unlike the first group, each step is exactly +1.
   */
  public static final int anythink_banner_close=0x7f080058;

  public static final int anythink_bottom_media_control=0x7f080059;

  public static final int anythink_browser_close_icon=0x7f08005a;

  public static final int anythink_browser_left_icon=0x7f08005b;

  public static final int anythink_browser_refresh_icon=0x7f08005c;

  public static final int anythink_browser_right_icon=0x7f08005d;

  public static final int anythink_browser_unleft_icon=0x7f08005e;

  public static final int anythink_browser_unright_icon=0x7f08005f;

  public static final int anythink_cm_backward_disabled=0x7f080060;

  public static final int anythink_cm_backward_nor=0x7f080061;

  public static final int anythink_cm_backward_selected=0x7f080062;

  public static final int anythink_cm_circle_50black=0x7f080063;

  public static final int anythink_cm_end_animation=0x7f080064;

  public static final int anythink_cm_exits_nor=0x7f080065;

  public static final int anythink_cm_exits_selected=0x7f080066;

  public static final int anythink_cm_feedback_btn_bg=0x7f080067;

  public static final int anythink_cm_feedback_choice_btn_bg=0x7f080068;

  /**
   * A field ending in _nor and one ending in _pressed appear as separate constants with
   * neighbouring IDs. Each is a separate resource entry, and changing one value does not affect
   * the other.
   */
  public static final int anythink_cm_feedback_choice_btn_bg_nor=0x7f080069;

  public static final int anythink_cm_feedback_choice_btn_bg_pressed=0x7f08006a;

  public static final int anythink_cm_feedback_dialog_view_bg=0x7f08006b;

  public static final int anythink_cm_feedback_dialog_view_btn_bg=0x7f08006c;

  public static final int anythink_cm_forward_disabled=0x7f08006d;

  public static final int anythink_cm_forward_nor=0x7f08006e;

  public static final int anythink_cm_forward_selected=0x7f08006f;

  public static final int anythink_cm_head=0x7f080070;

  public static final int anythink_cm_highlight=0x7f080071;

  public static final int anythink_cm_progress=0x7f080072;

  public static final int anythink_cm_refresh_nor=0x7f080073;

  public static final int anythink_cm_refresh_selected=0x7f080074;

  public static final int anythink_cm_tail=0x7f080075;

  public static final int anythink_confirm_dialog_btn_cta=0x7f080076;

  public static final int anythink_core_icon_close=0x7f080077;

  public static final int anythink_core_loading=0x7f080078;

  public static final int anythink_expressad_alertview_bg=0x7f080079;

  public static final int anythink_expressad_alertview_cancel_bg=0x7f08007a;

  public static final int anythink_expressad_alertview_cancel_bg_nor=0x7f08007b;

  public static final int anythink_expressad_alertview_cancel_bg_pressed=0x7f08007c;

  public static final int anythink_expressad_alertview_confirm_bg=0x7f08007d;

  public static final int anythink_expressad_alertview_confirm_bg_nor=0x7f08007e;

  public static final int anythink_expressad_alertview_confirm_bg_pressed=0x7f08007f;

  public static final int anythink_expressad_backward=0x7f080080;

  public static final int anythink_expressad_exits=0x7f080081;

  public static final int anythink_expressad_forward=0x7f080082;

  public static final int anythink_expressad_progress_drawable=0x7f080083;

  public static final int anythink_expressad_refresh=0x7f080084;

  public static final int anythink_finger_media_control=0x7f080085;

  public static final int anythink_icon_click_circle=0x7f080086;

  public static final int anythink_icon_click_hand=0x7f080087;

  public static final int anythink_icon_play_bg=0x7f080088;

  public static final int anythink_interstitial_loading_default=0x7f080089;

  public static final int anythink_myoffer_banner_close=0x7f08008a;

  public static final int anythink_myoffer_base_close_icon=0x7f08008b;

  public static final int anythink_myoffer_bg_banner=0x7f08008c;

  public static final int anythink_myoffer_bg_banner_ad_choice=0x7f08008d;

  public static final int anythink_myoffer_bg_bottom_banner=0x7f08008e;

  public static final int anythink_myoffer_bg_btn_cta_banner=0x7f08008f;

  public static final int anythink_myoffer_bg_circle_white=0x7f080090;

  public static final int anythink_myoffer_bg_feedback_button=0x7f080091;

  public static final int anythink_myoffer_bg_feedback_dialog=0x7f080092;

  public static final int anythink_myoffer_bg_feedback_submit=0x7f080093;

  public static final int anythink_myoffer_bg_feedback_submit_normal=0x7f080094;

  public static final int anythink_myoffer_bg_feedback_submit_pressed=0x7f080095;

  public static final int anythink_myoffer_bg_feedback_textview=0x7f080096;

  public static final int anythink_myoffer_bg_feedback_textview_color=0x7f080097;

  public static final int anythink_myoffer_bg_feedback_textview_normal=0x7f080098;

  public static final int anythink_myoffer_bg_feedback_textview_pressed=0x7f080099;

  public static final int anythink_myoffer_bg_shake_border_thumb=0x7f08009a;

  public static final int anythink_myoffer_close_icon=0x7f08009b;

  public static final int anythink_myoffer_feedback_dialog_close=0x7f08009c;

  public static final int anythink_myoffer_feedback_icon=0x7f08009d;

  public static final int anythink_myoffer_guide_to_click_finger=0x7f08009e;

  public static final int anythink_myoffer_half_screen_bg_feedback_normal=0x7f08009f;

  public static final int anythink_myoffer_half_screen_bg_feedback_pressed=0x7f0800a0;

  public static final int anythink_myoffer_loading=0x7f0800a1;

  /**
   * The trailing _2 is part of the resource name as it stands. The field name and the packaged
   * entry name must match for the build tools that produce these IDs, so renaming the field by
   * hand does not rename the resource.
   */
  public static final int anythink_myoffer_panel_textview_2=0x7f0800a2;

  public static final int anythink_myoffer_panel_textview_banner=0x7f0800a3;

  public static final int anythink_myoffer_reward_icon=0x7f0800a4;

  public static final int anythink_myoffer_right_arrow=0x7f0800a5;

  public static final int anythink_myoffer_shake_icon=0x7f0800a6;

  public static final int anythink_myoffer_shake_thumb_icon=0x7f0800a7;

  public static final int anythink_myoffer_splash_ad_label_bg=0x7f0800a8;

  public static final int anythink_myoffer_splash_bg_info=0x7f0800a9;

  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem=0x7f0800aa;

  public static final int anythink_myoffer_splash_bg_shake_hint_text=0x7f0800ab;

  public static final int anythink_myoffer_splash_bg_skip=0x7f0800ac;

  public static final int anythink_myoffer_splash_star=0x7f0800ad;

  public static final int anythink_myoffer_splash_star_gray=0x7f0800ae;

  public static final int anythink_myoffer_video_mute_icon=0x7f0800af;

  public static final int anythink_myoffer_video_mute_v2=0x7f0800b0;

  public static final int anythink_myoffer_video_no_mute_v2=0x7f0800b1;

  public static final int anythink_myoffer_webview_bg_reload_button=0x7f0800b2;

  public static final int anythink_myoffer_webview_reload_icon=0x7f0800b3;

  public static final int anythink_native_advanced_close_icon=0x7f0800b4;

  public static final int anythink_order_layout_list_bg=0x7f0800b5;

  public static final int anythink_reward_activity_ad_end_land_des_rl_hot=0x7f0800b6;

  public static final int anythink_reward_close=0x7f0800b7;

  public static final int anythink_reward_close_ec=0x7f0800b8;

  public static final int anythink_reward_end_close_shape_oval=0x7f0800b9;

  public static final int anythink_reward_end_land_shape=0x7f0800ba;

  public static final int anythink_reward_end_pager_logo=0x7f0800bb;

  public static final int anythink_reward_end_shape_oval=0x7f0800bc;

  /**
   * Two fields here differ only in their last suffix, and they sort by that suffix: _cn comes
   * before _en, and their indices are 0x00bd and 0x00be.
   */
  public static final int anythink_reward_flag_cn=0x7f0800bd;

  public static final int anythink_reward_flag_en=0x7f0800be;

  public static final int anythink_reward_more_offer_default_bg=0x7f0800bf;

  public static final int anythink_reward_notice=0x7f0800c0;

  public static final int anythink_reward_shape_choice=0x7f0800c1;

  public static final int anythink_reward_shape_choice_rl=0x7f0800c2;

  public static final int anythink_reward_shape_end_pager=0x7f0800c3;

  public static final int anythink_reward_shape_mf_selector=0x7f0800c4;

  public static final int anythink_reward_shape_mof_like_normal=0x7f0800c5;

  public static final int anythink_reward_shape_mof_like_pressed=0x7f0800c6;

  public static final int anythink_reward_shape_order=0x7f0800c7;

  public static final int anythink_reward_shape_order_history=0x7f0800c8;

  public static final int anythink_reward_shape_progress=0x7f0800c9;

  public static final int anythink_reward_shape_videoend_buttonbg=0x7f0800ca;

  public static final int anythink_reward_sound_close=0x7f0800cb;

  public static final int anythink_reward_sound_open=0x7f0800cc;

  public static final int anythink_reward_user=0x7f0800cd;

  public static final int anythink_reward_vast_end_close=0x7f0800ce;

  public static final int anythink_reward_vast_end_ok=0x7f0800cf;

  public static final int anythink_reward_video_icon=0x7f0800d0;

  public static final int anythink_reward_video_progressbar_bg=0x7f0800d1;

  public static final int anythink_reward_video_time_count_num_bg=0x7f0800d2;

  public static final int anythink_shape_corners_bg=0x7f0800d3;

  public static final int anythink_shape_splash_circle_14=0x7f0800d4;

  public static final int anythink_shape_splash_corners_14=0x7f0800d5;

  public static final int anythink_shape_splash_rightbottom_corners_10=0x7f0800d6;

  public static final int anythink_splash_ad=0x7f0800d7;

  public static final int anythink_splash_ad_en=0x7f0800d8;

  public static final int anythink_splash_ad_right_bottom_corner_en=0x7f0800d9;

  public static final int anythink_splash_ad_right_bottom_corner_zh=0x7f0800da;

  public static final int anythink_splash_btn_arrow_right=0x7f0800db;

  public static final int anythink_splash_btn_circle=0x7f0800dc;

  public static final int anythink_splash_btn_finger=0x7f0800dd;

  public static final int anythink_splash_btn_go=0x7f0800de;

  public static final int anythink_splash_btn_light=0x7f0800df;

  public static final int anythink_splash_btn_shake=0x7f0800e0;

  public static final int anythink_splash_button_bg_gray=0x7f0800e1;

  public static final int anythink_splash_button_bg_gray_55=0x7f0800e2;

  public static final int anythink_splash_button_bg_green=0x7f0800e3;

  public static final int anythink_splash_close_bg=0x7f0800e4;

  public static final int anythink_splash_m_circle=0x7f0800e5;

  public static final int anythink_splash_notice=0x7f0800e6;

  public static final int anythink_splash_popview_close=0x7f0800e7;

  public static final int anythink_splash_popview_default=0x7f0800e8;

  public static final int anythink_video_common_full_star=0x7f0800e9;

  public static final int anythink_video_common_full_while_star=0x7f0800ea;

  /**
   * This is the last field of its group, at index 0x00eb (235). The next field skips 0x00ec.
   */
  public static final int anythink_video_common_half_star=0x7f0800eb;

  /**
   * The index 0x00ed follows 0x00eb, so a single index is unused between the groups. The pair that
   * starts here ends at 0x00ee (238).
   */
  public static final int avd_hide_password=0x7f0800ed;

  public static final int avd_show_password=0x7f0800ee;

  /**
   * The largest jump in the class so far happens here. The index goes from 0x00ee (238) to 0x0157
   * (343), a difference of 105. Nothing in this class names any value in between. Code that needs
   * an ID for one of those indices cannot get it from this class.
   */
  public static final int design_fab_background=0x7f080157;

  public static final int design_ic_visibility=0x7f080158;

  public static final int design_ic_visibility_off=0x7f080159;

  public static final int design_password_eye=0x7f08015a;

  public static final int design_snackbar_background=0x7f08015b;

  /**
   * This group of 25 fields runs from 0x0162 (354) to 0x017a (378), and 378 − 354 + 1 = 25, so it
   * has no internal gaps.
   */
  public static final int gdt_ic_back=0x7f080162;

  public static final int gdt_ic_browse=0x7f080163;

  public static final int gdt_ic_download=0x7f080164;

  public static final int gdt_ic_enter_fullscreen=0x7f080165;

  public static final int gdt_ic_exit_fullscreen=0x7f080166;

  public static final int gdt_ic_express_back_to_port=0x7f080167;

  public static final int gdt_ic_express_close=0x7f080168;

  public static final int gdt_ic_express_enter_fullscreen=0x7f080169;

  public static final int gdt_ic_express_pause=0x7f08016a;

  public static final int gdt_ic_express_play=0x7f08016b;

  public static final int gdt_ic_express_volume_off=0x7f08016c;

  public static final int gdt_ic_express_volume_on=0x7f08016d;

  public static final int gdt_ic_native_back=0x7f08016e;

  public static final int gdt_ic_native_download=0x7f08016f;

  public static final int gdt_ic_native_volume_off=0x7f080170;

  public static final int gdt_ic_native_volume_on=0x7f080171;

  public static final int gdt_ic_pause=0x7f080172;

  public static final int gdt_ic_play=0x7f080173;

  public static final int gdt_ic_progress_thumb_normal=0x7f080174;

  public static final int gdt_ic_replay=0x7f080175;

  public static final int gdt_ic_seekbar_background=0x7f080176;

  public static final int gdt_ic_seekbar_progress=0x7f080177;

  public static final int gdt_ic_video_detail_close=0x7f080178;

  public static final int gdt_ic_volume_off=0x7f080179;

  public static final int gdt_ic_volume_on=0x7f08017a;

  /**
   * These three fields take 0x0185 to 0x0187 (389 to 391). They sort after the previous group
   * because "i" comes after "g".
   */
  public static final int ic_mtrl_chip_checked_black=0x7f080185;

  public static final int ic_mtrl_chip_checked_circle=0x7f080186;

  public static final int ic_mtrl_chip_close_circle=0x7f080187;

  /**
   * This is the largest group in the class. It has 203 fields, from 0x01a0 (416) to 0x026a (618),
   * and 618 − 416 + 1 = 203, so every index in that range belongs to exactly one field here.
   */
  public static final int ksad_ad_dislike_bottom=0x7f0801a0;

  public static final int ksad_ad_dislike_gray=0x7f0801a1;

  public static final int ksad_ad_dislike_white=0x7f0801a2;

  public static final int ksad_ad_hand=0x7f0801a3;

  public static final int ksad_ad_live_end=0x7f0801a4;

  public static final int ksad_api_default_app_icon=0x7f0801a5;

  public static final int ksad_arrow_left=0x7f0801a6;

  public static final int ksad_author_icon_bg=0x7f0801a7;

  public static final int ksad_click_wave_bg=0x7f0801a8;

  public static final int ksad_compliance_view_bg=0x7f0801a9;

  public static final int ksad_compliance_white_bg=0x7f0801aa;

  public static final int ksad_coupon_dialog_action_btn_bg=0x7f0801ab;

  public static final int ksad_coupon_dialog_bg=0x7f0801ac;

  public static final int ksad_default_app_icon=0x7f0801ad;

  public static final int ksad_download_progress_mask_bg=0x7f0801ae;

  public static final int ksad_draw_bottom_bg=0x7f0801af;

  public static final int ksad_draw_card_close=0x7f0801b0;

  public static final int ksad_draw_card_white_bg=0x7f0801b1;

  public static final int ksad_draw_concert_light_bg=0x7f0801b2;

  public static final int ksad_draw_convert_light_press=0x7f0801b3;

  public static final int ksad_draw_convert_light_unpress=0x7f0801b4;

  public static final int ksad_draw_convert_normal_bg=0x7f0801b5;

  public static final int ksad_draw_download_progress=0x7f0801b6;

  public static final int ksad_feed_app_download_before_bg=0x7f0801b7;

  public static final int ksad_feed_download_progress=0x7f0801b8;

  public static final int ksad_feed_immerse_image_bg=0x7f0801b9;

  public static final int ksad_feed_immerse_video_bg=0x7f0801ba;

  public static final int ksad_feed_shake_bg=0x7f0801bb;

  public static final int ksad_feed_webview_bg=0x7f0801bc;

  public static final int ksad_ic_arrow_right=0x7f0801bd;

  public static final int ksad_ic_arrow_right_main_color=0x7f0801be;

  public static final int ksad_ic_clock=0x7f0801bf;

  public static final int ksad_ic_clock_grey=0x7f0801c0;

  public static final int ksad_ic_default_user_avatar=0x7f0801c1;

  public static final int ksad_ic_fire=0x7f0801c2;

  public static final int ksad_ic_reflux_recommend=0x7f0801c3;

  public static final int ksad_ic_rotate_line=0x7f0801c4;

  public static final int ksad_ic_rotate_phone=0x7f0801c5;

  public static final int ksad_ic_shake_hand=0x7f0801c6;

  public static final int ksad_ic_shake_phone=0x7f0801c7;

  public static final int ksad_icon_auto_close=0x7f0801c8;

  public static final int ksad_install_dialog_bg=0x7f0801c9;

  public static final int ksad_install_tips_bg=0x7f0801ca;

  public static final int ksad_install_tips_bottom_bg=0x7f0801cb;

  public static final int ksad_install_tips_btn_install_bg=0x7f0801cc;

  public static final int ksad_install_tips_btn_install_bottom_bg=0x7f0801cd;

  public static final int ksad_install_tips_ic_close=0x7f0801ce;

  public static final int ksad_interstitail_guide_bg=0x7f0801cf;

  public static final int ksad_interstitail_guide_landing_page_bg=0x7f0801d0;

  public static final int ksad_interstitial_actionbar_app_progress=0x7f0801d1;

  public static final int ksad_interstitial_btn_bg=0x7f0801d2;

  public static final int ksad_interstitial_btn_voice=0x7f0801d3;

  public static final int ksad_interstitial_btn_watch_continue_bg=0x7f0801d4;

  public static final int ksad_interstitial_close=0x7f0801d5;

  public static final int ksad_interstitial_guide_button_img=0x7f0801d6;

  public static final int ksad_interstitial_guide_button_img_vertical=0x7f0801d7;

  public static final int ksad_interstitial_guide_h_bg=0x7f0801d8;

  public static final int ksad_interstitial_guide_v_bg=0x7f0801d9;

  public static final int ksad_interstitial_intercept_dialog_bg=0x7f0801da;

  public static final int ksad_interstitial_left_arrow=0x7f0801db;

  public static final int ksad_interstitial_left_slide_bg=0x7f0801dc;

  public static final int ksad_interstitial_mute=0x7f0801dd;

  public static final int ksad_interstitial_playable_timer_bg=0x7f0801de;

  public static final int ksad_interstitial_right_arrow=0x7f0801df;

  public static final int ksad_interstitial_right_slide_bg=0x7f0801e0;

  public static final int ksad_interstitial_toast_bg=0x7f0801e1;

  public static final int ksad_interstitial_toast_logo=0x7f0801e2;

  public static final int ksad_interstitial_unmute=0x7f0801e3;

  public static final int ksad_interstitial_video_play=0x7f0801e4;

  public static final int ksad_jinniu_light_sweep=0x7f0801e5;

  /**
   * The doubled prefix is part of the resource name as it stands. Resources.getIdentifier looks up
   * the name stored in the packaged resource table, not this Java field, so a string lookup must
   * use the full name, doubled part included.
   */
  public static final int ksad_ksad_reward_btn_blue_bg=0x7f0801e6;

  public static final int ksad_ksad_reward_follow_btn_follow_bg=0x7f0801e7;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg=0x7f0801e8;

  public static final int ksad_live_icon_corner_badge_bg=0x7f0801e9;

  public static final int ksad_live_top_back=0x7f0801ea;

  public static final int ksad_logo_bg_big_radius=0x7f0801eb;

  public static final int ksad_logo_gray=0x7f0801ec;

  public static final int ksad_logo_white=0x7f0801ed;

  public static final int ksad_main_color_card_bg=0x7f0801ee;

  public static final int ksad_message_toast_2_bg=0x7f0801ef;

  public static final int ksad_message_toast_bg=0x7f0801f0;

  public static final int ksad_native_video_duration_bg=0x7f0801f1;

  public static final int ksad_navi_back_selector=0x7f0801f2;

  public static final int ksad_navi_close_selector=0x7f0801f3;

  public static final int ksad_navigation_back=0x7f0801f4;

  public static final int ksad_navigation_back_pressed=0x7f0801f5;

  public static final int ksad_navigation_close=0x7f0801f6;

  public static final int ksad_navigation_close_pressed=0x7f0801f7;

  public static final int ksad_notification_control_btn_bg_checked=0x7f0801f8;

  public static final int ksad_notification_control_btn_bg_unchecked=0x7f0801f9;

  public static final int ksad_notification_default_icon=0x7f0801fa;

  public static final int ksad_notification_install_bg=0x7f0801fb;

  public static final int ksad_notification_progress=0x7f0801fc;

  public static final int ksad_notification_small_icon=0x7f0801fd;

  public static final int ksad_page_close=0x7f0801fe;

  public static final int ksad_photo_video_play_icon_2=0x7f0801ff;

  public static final int ksad_play_again_dialog_img=0x7f080200;

  public static final int ksad_play_again_dialog_img_bg=0x7f080201;

  public static final int ksad_playable_pre_tips_bg=0x7f080202;

  public static final int ksad_reward_apk_stars_divider=0x7f080203;

  public static final int ksad_reward_apk_tags_divider=0x7f080204;

  public static final int ksad_reward_call_bg=0x7f080205;

  public static final int ksad_reward_card_bg=0x7f080206;

  public static final int ksad_reward_card_close=0x7f080207;

  public static final int ksad_reward_card_tag_bg=0x7f080208;

  public static final int ksad_reward_card_tag_white_bg=0x7f080209;

  public static final int ksad_reward_deep_task_icon_bg=0x7f08020a;

  public static final int ksad_reward_deep_task_view_bg=0x7f08020b;

  public static final int ksad_reward_follow_add=0x7f08020c;

  public static final int ksad_reward_follow_arrow_down=0x7f08020d;

  public static final int ksad_reward_gift=0x7f08020e;

  public static final int ksad_reward_install_btn_bg=0x7f08020f;

  public static final int ksad_reward_jinniu_close=0x7f080210;

  public static final int ksad_reward_live_action_bottom_bg=0x7f080211;

  public static final int ksad_reward_live_app_download_bg=0x7f080212;

  public static final int ksad_reward_live_download_progress=0x7f080213;

  public static final int ksad_reward_live_end_bottom_action_btn_bg=0x7f080214;

  public static final int ksad_reward_live_end_bottom_bg=0x7f080215;

  /**
   * The values are strictly increasing, so no two fields share a value. Because they are
   * compile-time constants, they can be used as case labels in a switch. A duplicated value would
   * make such a switch fail to compile with a duplicate case label.
   */
  public static final int ksad_reward_live_end_bottom_des_btn_bg=0x7f080216;

  public static final int ksad_reward_open_land_page_time_bg=0x7f080217;

  public static final int ksad_reward_order_card_coupon_divider=0x7f080218;

  public static final int ksad_reward_origrin_live_actionbar_bg=0x7f080219;

  public static final int ksad_reward_origrin_live_button_bg=0x7f08021a;

  public static final int ksad_reward_preload=0x7f08021b;

  public static final int ksad_reward_preview_skip_div=0x7f08021c;

  public static final int ksad_reward_preview_skip_image=0x7f08021d;

  public static final int ksad_reward_red_right_arrow=0x7f08021e;

  public static final int ksad_reward_reflux_recommand=0x7f08021f;

  public static final int ksad_reward_reflux_title_close=0x7f080220;

  public static final int ksad_reward_step_big_icon_forground=0x7f080221;

  public static final int ksad_reward_step_icon_bg_unchecked=0x7f080222;

  public static final int ksad_reward_step_icon_checked=0x7f080223;

  public static final int ksad_reward_task_dialog_bg=0x7f080224;

  public static final int ksad_sdk_logo=0x7f080225;

  public static final int ksad_seekbar_btn_slider=0x7f080226;

  public static final int ksad_seekbar_btn_slider_gray=0x7f080227;

  public static final int ksad_shake_center_bg=0x7f080228;

  public static final int ksad_shake_layout_bg=0x7f080229;

  public static final int ksad_shake_tips_bg=0x7f08022a;

  public static final int ksad_shake_tips_icon_bg=0x7f08022b;

  public static final int ksad_skip_view_bg=0x7f08022c;

  public static final int ksad_splash_actionbar_bg=0x7f08022d;

  public static final int ksad_splash_bg_slide=0x7f08022e;

  public static final int ksad_splash_endcard_btn_bg=0x7f08022f;

  public static final int ksad_splash_endcard_close=0x7f080230;

  public static final int ksad_splash_endcard_close_bg=0x7f080231;

  public static final int ksad_splash_endcard_giftbox=0x7f080232;

  public static final int ksad_splash_endcard_title=0x7f080233;

  public static final int ksad_splash_float_white_bg=0x7f080234;

  public static final int ksad_splash_hand=0x7f080235;

  public static final int ksad_splash_hand_lb=0x7f080236;

  public static final int ksad_splash_hand_lt=0x7f080237;

  public static final int ksad_splash_hand_rb=0x7f080238;

  public static final int ksad_splash_hand_rt=0x7f080239;

  public static final int ksad_splash_logo=0x7f08023a;

  public static final int ksad_splash_logo_bg=0x7f08023b;

  public static final int ksad_splash_mute=0x7f08023c;

  public static final int ksad_splash_mute_pressed=0x7f08023d;

  public static final int ksad_splash_side_bg=0x7f08023e;

  public static final int ksad_splash_sound_selector=0x7f08023f;

  public static final int ksad_splash_unmute=0x7f080240;

  public static final int ksad_splash_unmute_pressed=0x7f080241;

  public static final int ksad_splash_vplus_close=0x7f080242;

  public static final int ksad_split_mini_video_close_btn=0x7f080243;

  public static final int ksad_star_checked=0x7f080244;

  public static final int ksad_star_half=0x7f080245;

  public static final int ksad_star_unchecked=0x7f080246;

  public static final int ksad_tips_card_bg=0x7f080247;

  public static final int ksad_toast_corner_bg=0x7f080248;

  public static final int ksad_toast_text=0x7f080249;

  public static final int ksad_video_actionbar_app_progress=0x7f08024a;

  public static final int ksad_video_actionbar_cover_bg=0x7f08024b;

  public static final int ksad_video_actionbar_cover_normal=0x7f08024c;

  public static final int ksad_video_actionbar_cover_pressed=0x7f08024d;

  public static final int ksad_video_actionbar_h5_bg=0x7f08024e;

  public static final int ksad_video_app_12_bg=0x7f08024f;

  public static final int ksad_video_app_16_bg=0x7f080250;

  public static final int ksad_video_app_20_bg=0x7f080251;

  public static final int ksad_video_btn_bg=0x7f080252;

  public static final int ksad_video_closedialog_bg=0x7f080253;

  public static final int ksad_video_install_bg=0x7f080254;

  public static final int ksad_video_play_165=0x7f080255;

  public static final int ksad_video_play_176=0x7f080256;

  public static final int ksad_video_player_back_btn=0x7f080257;

  public static final int ksad_video_player_exit_fullscreen_btn=0x7f080258;

  public static final int ksad_video_player_fullscreen_btn=0x7f080259;

  public static final int ksad_video_player_pause_btn=0x7f08025a;

  public static final int ksad_video_player_pause_center=0x7f08025b;

  public static final int ksad_video_player_play_btn=0x7f08025c;

  public static final int ksad_video_progress=0x7f08025d;

  public static final int ksad_video_progress_normal=0x7f08025e;

  public static final int ksad_video_reward_deep_task_icon=0x7f08025f;

  public static final int ksad_video_reward_icon=0x7f080260;

  public static final int ksad_video_skip_icon=0x7f080261;

  public static final int ksad_video_sound_close=0x7f080262;

  public static final int ksad_video_sound_open=0x7f080263;

  public static final int ksad_video_sound_selector=0x7f080264;

  public static final int ksad_web_exit_intercept_dialog_bg=0x7f080265;

  public static final int ksad_web_exit_intercept_negative_btn_bg=0x7f080266;

  public static final int ksad_web_exit_intercept_positive_btn_bg=0x7f080267;

  public static final int ksad_web_reward_task_img=0x7f080268;

  public static final int ksad_web_reward_task_text_bg=0x7f080269;

  /**
   * This is the last field of the largest group, at index 0x026a (618). The next field jumps to
   * 0x0287 (647), a gap of 29.
   */
  public static final int ksad_web_tip_bar_close_button=0x7f08026a;

  /**
   * Here the index is 0x0287, which is 647. This single field and the one after it, at 0x0288, are
   * adjacent even though their prefixes differ.
   */
  public static final int mtrl_tabs_default_indicator=0x7f080287;

  public static final int navigation_empty_icon=0x7f080288;

  /**
   * This group of 11 fields runs from 0x0289 (649) to 0x0293 (659), with no gaps.
   */
  public static final int notification_action_background=0x7f080289;

  public static final int notification_bg=0x7f08028a;

  public static final int notification_bg_low=0x7f08028b;

  public static final int notification_bg_low_normal=0x7f08028c;

  public static final int notification_bg_low_pressed=0x7f08028d;

  public static final int notification_bg_normal=0x7f08028e;

  public static final int notification_bg_normal_pressed=0x7f08028f;

  public static final int notification_icon_background=0x7f080290;

  public static final int notification_template_icon_bg=0x7f080291;

  public static final int notification_template_icon_low_bg=0x7f080292;

  public static final int notification_tile_bg=0x7f080293;

  /**
   * This field sorts after the notification_ fields because "notify" differs from "notification"
   * at its sixth letter, and "y" comes after "c". Its index, 0x0294, follows on with no gap.
   */
  public static final int notify_panel_notification_icon_bg=0x7f080294;

  /**
   * The index jumps from 0x0294 (660) to 0x02ab (683), a difference of 23. The two fields here
   * take 0x02ab and 0x02ac.
   */
  public static final int tooltip_frame_dark=0x7f0802ab;

  public static final int tooltip_frame_light=0x7f0802ac;

  /**
   * This group of seven fields runs from 0x02ae to 0x02b4, with no gaps. It sorts before the next
   * group because the underscore (0x5F) has a lower character code than "d" (0x64).
   */
  public static final int tt_appdownloader_action_bg=0x7f0802ae;

  public static final int tt_appdownloader_action_new_bg=0x7f0802af;

  public static final int tt_appdownloader_ad_detail_download_progress=0x7f0802b0;

  public static final int tt_appdownloader_detail_download_success_bg=0x7f0802b1;

  public static final int tt_appdownloader_download_progress_bar_horizontal=0x7f0802b2;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new=0x7f0802b3;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night=0x7f0802b4;

  /**
   * This last group of 11 fields runs from 0x02b6 (694) to 0x02c0 (704), with no gaps. A single
   * index, 0x02b5, lies between it and the group above.
   */
  public static final int ttdownloader_bg_appinfo_btn=0x7f0802b6;

  public static final int ttdownloader_bg_appinfo_dialog=0x7f0802b7;

  public static final int ttdownloader_bg_button_blue_corner=0x7f0802b8;

  public static final int ttdownloader_bg_kllk_btn1=0x7f0802b9;

  public static final int ttdownloader_bg_kllk_btn2=0x7f0802ba;

  public static final int ttdownloader_bg_transparent=0x7f0802bb;

  public static final int ttdownloader_bg_white_corner=0x7f0802bc;

  public static final int ttdownloader_dash_line=0x7f0802bd;

  public static final int ttdownloader_icon_back_arrow=0x7f0802be;

  public static final int ttdownloader_icon_download=0x7f0802bf;

  /**
   * At 0x7f0802c0, this is the largest value in the class. Because these are compile-time
   * constants, javac copies each value into every class that reads it. After any value here
   * changes, those classes must be recompiled, or they keep the old number and will resolve a
   * different drawable or none at all.
   */
  public static final int ttdownloader_icon_yes=0x7f0802c0;

  /**
   * The private constructor means no instance can be created, since every member is static and
   * there is no instance state. The class also declares no other constructor.
   */
  private R$drawable() {
  }
}
