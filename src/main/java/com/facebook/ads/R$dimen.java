/*
 * Holds a table of int constants, one per named dimension resource, that other code passes to
 * Android resource lookups such as Resources.getDimensionPixelSize to get a size at run time.
 * There are no methods and no mutable state, so there is no call order to respect; a lookup only
 * finds the right entry while the number here matches the packaged resource table. Every value
 * shares the upper half 0x7f0a, so entries differ only in their low 16 bits, which run from 0x0000
 * to 0x00e5. Fields are sorted by name while the numbers are not, so one order cannot stand in for
 * the other.
 */
package com.facebook.ads;

/**
 * Declared final and holding only static fields, so it is read through the class name; nothing
 * here needs an instance.
 */
public final class R$dimen {
	/**
	 * Each field is a static final int set from a constant expression, so javac copies the literal
	 * into every class that reads it: changing a value here does not reach already compiled
	 * callers until they are rebuilt, and the fields can serve as switch case labels. In decimal
	 * this one is 0x7f0a0000 (2131361792) plus 0x92 (146), giving 2131361938, the form it takes in
	 * logs and debuggers.
	 */
	public static final int abc_action_bar_content_inset_material = 0x7f0a0092;
	public static final int abc_action_bar_content_inset_with_nav = 0x7f0a0093;
	/**
	 * Out of numeric order: 0x7f0a0088 sits between 0x7f0a0093 and 0x7f0a0094 because placement
	 * follows the name, so reading down the list does not reveal the next unused number.
	 */
	public static final int abc_action_bar_default_height_material = 0x7f0a0088;
	public static final int abc_action_bar_default_padding_end_material = 0x7f0a0094;
	public static final int abc_action_bar_default_padding_start_material = 0x7f0a0095;
	public static final int abc_action_bar_elevation_material = 0x7f0a0097;
	public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0a0098;
	public static final int abc_action_bar_overflow_padding_end_material = 0x7f0a0099;
	public static final int abc_action_bar_overflow_padding_start_material = 0x7f0a009a;
	public static final int abc_action_bar_stacked_max_height = 0x7f0a009b;
	public static final int abc_action_bar_stacked_tab_max_width = 0x7f0a009c;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0a009d;
	public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0a009e;
	public static final int abc_action_button_min_height_material = 0x7f0a009f;
	public static final int abc_action_button_min_width_material = 0x7f0a00a0;
	public static final int abc_action_button_min_width_overflow_material = 0x7f0a00a1;
	/**
	 * Lowest number in the abc_ block. The 75 abc_ fields fill 0x0087 through 0x00d1, one per
	 * number, with no other prefix inside that range.
	 */
	public static final int abc_alert_dialog_button_bar_height = 0x7f0a0087;
	public static final int abc_alert_dialog_button_dimen = 0x7f0a00a2;
	public static final int abc_button_inset_horizontal_material = 0x7f0a00a3;
	public static final int abc_button_inset_vertical_material = 0x7f0a00a4;
	public static final int abc_button_padding_horizontal_material = 0x7f0a00a5;
	public static final int abc_button_padding_vertical_material = 0x7f0a00a6;
	public static final int abc_cascading_menus_min_smallest_width = 0x7f0a00a7;
	/**
	 * Referenced by its exact mixed-case name; Java field names are case sensitive, so
	 * abc_config_prefdialogwidth would not compile.
	 */
	public static final int abc_config_prefDialogWidth = 0x7f0a008b;
	public static final int abc_control_corner_material = 0x7f0a00a8;
	public static final int abc_control_inset_material = 0x7f0a00a9;
	public static final int abc_control_padding_material = 0x7f0a00aa;
	public static final int abc_dialog_corner_radius_material = 0x7f0a00ab;
	public static final int abc_dialog_fixed_height_major = 0x7f0a008c;
	public static final int abc_dialog_fixed_height_minor = 0x7f0a008d;
	public static final int abc_dialog_fixed_width_major = 0x7f0a008e;
	public static final int abc_dialog_fixed_width_minor = 0x7f0a008f;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0a00ac;
	public static final int abc_dialog_list_padding_top_no_title = 0x7f0a00ad;
	public static final int abc_dialog_min_width_major = 0x7f0a0090;
	public static final int abc_dialog_min_width_minor = 0x7f0a0091;
	public static final int abc_dialog_padding_material = 0x7f0a00ae;
	public static final int abc_dialog_padding_top_material = 0x7f0a00af;
	public static final int abc_dialog_title_divider_material = 0x7f0a00b0;
	/**
	 * abc_disabled_alpha_material_dark (0x00b1) and disabled_alpha_material_dark further down
	 * (0x00d2) are separate IDs despite near-identical names; swapping one for the other reads a
	 * different resource without any compile error.
	 */
	public static final int abc_disabled_alpha_material_dark = 0x7f0a00b1;
	public static final int abc_disabled_alpha_material_light = 0x7f0a00b2;
	public static final int abc_dropdownitem_icon_width = 0x7f0a00b3;
	public static final int abc_dropdownitem_text_padding_left = 0x7f0a00b4;
	public static final int abc_dropdownitem_text_padding_right = 0x7f0a00b5;
	public static final int abc_edit_text_inset_bottom_material = 0x7f0a00b6;
	public static final int abc_edit_text_inset_horizontal_material = 0x7f0a00b7;
	public static final int abc_edit_text_inset_top_material = 0x7f0a00b8;
	public static final int abc_floating_window_z = 0x7f0a00b9;
	public static final int abc_list_item_padding_horizontal_material = 0x7f0a00ba;
	public static final int abc_panel_menu_list_width = 0x7f0a00bb;
	public static final int abc_progress_bar_height_material = 0x7f0a00bc;
	public static final int abc_search_view_preferred_height = 0x7f0a00bd;
	public static final int abc_search_view_preferred_width = 0x7f0a00be;
	public static final int abc_seekbar_track_background_height_material = 0x7f0a00bf;
	public static final int abc_seekbar_track_progress_height_material = 0x7f0a00c0;
	public static final int abc_select_dialog_padding_start_material = 0x7f0a00c1;
	/**
	 * Holds 0x0096, numerically among the action bar entries between 0x0095 and 0x0097 rather than
	 * next to its alphabetical neighbours.
	 */
	public static final int abc_switch_padding = 0x7f0a0096;
	public static final int abc_text_size_body_1_material = 0x7f0a00c2;
	public static final int abc_text_size_body_2_material = 0x7f0a00c3;
	public static final int abc_text_size_button_material = 0x7f0a00c4;
	public static final int abc_text_size_caption_material = 0x7f0a00c5;
	public static final int abc_text_size_display_1_material = 0x7f0a00c6;
	public static final int abc_text_size_display_2_material = 0x7f0a00c7;
	public static final int abc_text_size_display_3_material = 0x7f0a00c8;
	public static final int abc_text_size_display_4_material = 0x7f0a00c9;
	public static final int abc_text_size_headline_material = 0x7f0a00ca;
	public static final int abc_text_size_large_material = 0x7f0a00cb;
	public static final int abc_text_size_medium_material = 0x7f0a00cc;
	public static final int abc_text_size_menu_header_material = 0x7f0a00cd;
	public static final int abc_text_size_menu_material = 0x7f0a00ce;
	public static final int abc_text_size_small_material = 0x7f0a00cf;
	public static final int abc_text_size_subhead_material = 0x7f0a00d0;
	/**
	 * The two toolbar text sizes take 0x0089 and 0x008a, inside the early run that starts at
	 * abc_alert_dialog_button_bar_height, so they are numeric neighbours although one field
	 * separates them by name.
	 */
	public static final int abc_text_size_subtitle_material_toolbar = 0x7f0a0089;
	public static final int abc_text_size_title_material = 0x7f0a00d1;
	public static final int abc_text_size_title_material_toolbar = 0x7f0a008a;
	/**
	 * The two activity margins hold the highest numbers in the class, 0x00e4 and 0x00e5, just
	 * above projectitem_margin at 0x00e3.
	 */
	public static final int activity_horizontal_margin = 0x7f0a00e4;
	public static final int activity_vertical_margin = 0x7f0a00e5;
	/**
	 * cardview_ takes 0x0010 through 0x0012, directly after the item_touch_helper_ entries at
	 * 0x000d through 0x000f.
	 */
	public static final int cardview_compat_inset_shadow = 0x7f0a0010;
	public static final int cardview_default_elevation = 0x7f0a0011;
	public static final int cardview_default_radius = 0x7f0a0012;
	/**
	 * compat_ covers 0x0075 through 0x007b without gaps; the next number, 0x007c, belongs to
	 * notification_action_icon_size.
	 */
	public static final int compat_button_inset_horizontal_material = 0x7f0a0075;
	public static final int compat_button_inset_vertical_material = 0x7f0a0076;
	public static final int compat_button_padding_horizontal_material = 0x7f0a0077;
	public static final int compat_button_padding_vertical_material = 0x7f0a0078;
	public static final int compat_control_corner_material = 0x7f0a0079;
	public static final int compat_notification_large_icon_max_height = 0x7f0a007a;
	public static final int compat_notification_large_icon_max_width = 0x7f0a007b;
	/**
	 * design_ spans 0x0013 through 0x003e. The eight values 0x0013 to 0x001a go to fields
	 * scattered through the block (navigation max width, six snackbar sizes, scrollable tab
	 * width); the rest run in name order starting here at 0x001b.
	 */
	public static final int design_appbar_elevation = 0x7f0a001b;
	public static final int design_bottom_navigation_active_item_max_width = 0x7f0a001c;
	public static final int design_bottom_navigation_active_item_min_width = 0x7f0a001d;
	public static final int design_bottom_navigation_active_text_size = 0x7f0a001e;
	public static final int design_bottom_navigation_elevation = 0x7f0a001f;
	public static final int design_bottom_navigation_height = 0x7f0a0020;
	public static final int design_bottom_navigation_icon_size = 0x7f0a0021;
	public static final int design_bottom_navigation_item_max_width = 0x7f0a0022;
	public static final int design_bottom_navigation_item_min_width = 0x7f0a0023;
	public static final int design_bottom_navigation_margin = 0x7f0a0024;
	public static final int design_bottom_navigation_shadow_height = 0x7f0a0025;
	public static final int design_bottom_navigation_text_size = 0x7f0a0026;
	public static final int design_bottom_sheet_modal_elevation = 0x7f0a0027;
	public static final int design_bottom_sheet_peek_height_min = 0x7f0a0028;
	public static final int design_fab_border_width = 0x7f0a0029;
	public static final int design_fab_elevation = 0x7f0a002a;
	public static final int design_fab_image_size = 0x7f0a002b;
	/**
	 * design_fab_size_mini (0x002c) and fab_size_mini (0x0007) are different IDs, so the prefix
	 * alone decides which resource is read.
	 */
	public static final int design_fab_size_mini = 0x7f0a002c;
	public static final int design_fab_size_normal = 0x7f0a002d;
	public static final int design_fab_translation_z_hovered_focused = 0x7f0a002e;
	public static final int design_fab_translation_z_pressed = 0x7f0a002f;
	public static final int design_navigation_elevation = 0x7f0a0030;
	public static final int design_navigation_icon_padding = 0x7f0a0031;
	public static final int design_navigation_icon_size = 0x7f0a0032;
	public static final int design_navigation_item_horizontal_padding = 0x7f0a0033;
	public static final int design_navigation_item_icon_padding = 0x7f0a0034;
	/**
	 * Holds 0x0013, the lowest design_ number, although it sorts mid-block by name.
	 */
	public static final int design_navigation_max_width = 0x7f0a0013;
	public static final int design_navigation_padding_bottom = 0x7f0a0035;
	public static final int design_navigation_separator_vertical_padding = 0x7f0a0036;
	public static final int design_snackbar_action_inline_max_width = 0x7f0a0014;
	public static final int design_snackbar_background_corner_radius = 0x7f0a0015;
	public static final int design_snackbar_elevation = 0x7f0a0037;
	public static final int design_snackbar_extra_spacing_horizontal = 0x7f0a0016;
	public static final int design_snackbar_max_width = 0x7f0a0017;
	public static final int design_snackbar_min_width = 0x7f0a0018;
	public static final int design_snackbar_padding_horizontal = 0x7f0a0038;
	public static final int design_snackbar_padding_vertical = 0x7f0a0039;
	public static final int design_snackbar_padding_vertical_2lines = 0x7f0a0019;
	public static final int design_snackbar_text_size = 0x7f0a003a;
	public static final int design_tab_max_width = 0x7f0a003b;
	public static final int design_tab_scrollable_min_width = 0x7f0a001a;
	public static final int design_tab_text_size = 0x7f0a003c;
	public static final int design_tab_text_size_2line = 0x7f0a003d;
	public static final int design_textinput_caption_translate_y = 0x7f0a003e;
	/**
	 * These two sit at 0x00d2 and 0x00d3, right after the last abc_ value 0x00d1.
	 */
	public static final int disabled_alpha_material_dark = 0x7f0a00d2;
	public static final int disabled_alpha_material_light = 0x7f0a00d3;
	/**
	 * Holds 0x006f, between the last mtrl_ value 0x006e and seekbar_thumb_text at 0x0070.
	 */
	public static final int dp1 = 0x7f0a006f;
	/**
	 * Holds 0x0000, the lowest low half in the class; the fab_ fields fill 0x0000 through 0x0009
	 * in name order, and fastscroll_ continues at 0x000a.
	 */
	public static final int fab_actions_spacing = 0x7f0a0000;
	public static final int fab_icon_size = 0x7f0a0001;
	public static final int fab_labels_margin = 0x7f0a0002;
	public static final int fab_plus_icon_size = 0x7f0a0003;
	public static final int fab_plus_icon_stroke = 0x7f0a0004;
	public static final int fab_shadow_offset = 0x7f0a0005;
	public static final int fab_shadow_radius = 0x7f0a0006;
	public static final int fab_size_mini = 0x7f0a0007;
	public static final int fab_size_normal = 0x7f0a0008;
	public static final int fab_stroke_width = 0x7f0a0009;
	/**
	 * fastscroll_ takes 0x000a through 0x000c in name order, between the fab_ and
	 * item_touch_helper_ runs.
	 */
	public static final int fastscroll_default_thickness = 0x7f0a000a;
	public static final int fastscroll_margin = 0x7f0a000b;
	public static final int fastscroll_minimum_range = 0x7f0a000c;
	/**
	 * highlight_ and hint_ together take 0x00d4 through 0x00da in name order, after
	 * disabled_alpha_material_light at 0x00d3 and before the tooltip_ values that start at 0x00db.
	 */
	public static final int highlight_alpha_material_colored = 0x7f0a00d4;
	public static final int highlight_alpha_material_dark = 0x7f0a00d5;
	public static final int highlight_alpha_material_light = 0x7f0a00d6;
	public static final int hint_alpha_material_dark = 0x7f0a00d7;
	public static final int hint_alpha_material_light = 0x7f0a00d8;
	public static final int hint_pressed_alpha_material_dark = 0x7f0a00d9;
	public static final int hint_pressed_alpha_material_light = 0x7f0a00da;
	/**
	 * item_touch_helper_ takes 0x000d to 0x000f, right after fastscroll_minimum_range at 0x000c.
	 */
	public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0a000d;
	public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0a000e;
	public static final int item_touch_helper_swipe_escape_velocity = 0x7f0a000f;
	/**
	 * mtrl_ continues straight on from the last design_ value 0x003e: its 48 fields fill 0x003f
	 * through 0x006e in name order, one per number.
	 */
	public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0a003f;
	public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0a0040;
	public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0a0041;
	public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0a0042;
	public static final int mtrl_bottomappbar_height = 0x7f0a0043;
	public static final int mtrl_btn_corner_radius = 0x7f0a0044;
	public static final int mtrl_btn_dialog_btn_min_width = 0x7f0a0045;
	public static final int mtrl_btn_disabled_elevation = 0x7f0a0046;
	public static final int mtrl_btn_disabled_z = 0x7f0a0047;
	public static final int mtrl_btn_elevation = 0x7f0a0048;
	public static final int mtrl_btn_focused_z = 0x7f0a0049;
	public static final int mtrl_btn_hovered_z = 0x7f0a004a;
	public static final int mtrl_btn_icon_btn_padding_left = 0x7f0a004b;
	public static final int mtrl_btn_icon_padding = 0x7f0a004c;
	public static final int mtrl_btn_inset = 0x7f0a004d;
	public static final int mtrl_btn_letter_spacing = 0x7f0a004e;
	public static final int mtrl_btn_padding_bottom = 0x7f0a004f;
	public static final int mtrl_btn_padding_left = 0x7f0a0050;
	public static final int mtrl_btn_padding_right = 0x7f0a0051;
	public static final int mtrl_btn_padding_top = 0x7f0a0052;
	public static final int mtrl_btn_pressed_z = 0x7f0a0053;
	public static final int mtrl_btn_stroke_size = 0x7f0a0054;
	public static final int mtrl_btn_text_btn_icon_padding = 0x7f0a0055;
	public static final int mtrl_btn_text_btn_padding_left = 0x7f0a0056;
	public static final int mtrl_btn_text_btn_padding_right = 0x7f0a0057;
	public static final int mtrl_btn_text_size = 0x7f0a0058;
	public static final int mtrl_btn_z = 0x7f0a0059;
	/**
	 * mtrl_card_elevation is 0x005a here; a card elevation read through cardview_default_elevation
	 * instead resolves 0x0011, a different entry.
	 */
	public static final int mtrl_card_elevation = 0x7f0a005a;
	public static final int mtrl_card_spacing = 0x7f0a005b;
	public static final int mtrl_chip_pressed_translation_z = 0x7f0a005c;
	public static final int mtrl_chip_text_size = 0x7f0a005d;
	public static final int mtrl_fab_elevation = 0x7f0a005e;
	public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0a005f;
	public static final int mtrl_fab_translation_z_pressed = 0x7f0a0060;
	public static final int mtrl_navigation_elevation = 0x7f0a0061;
	public static final int mtrl_navigation_item_horizontal_padding = 0x7f0a0062;
	public static final int mtrl_navigation_item_icon_padding = 0x7f0a0063;
	public static final int mtrl_snackbar_background_corner_radius = 0x7f0a0064;
	public static final int mtrl_snackbar_margin = 0x7f0a0065;
	public static final int mtrl_textinput_box_bottom_offset = 0x7f0a0066;
	public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0a0067;
	public static final int mtrl_textinput_box_corner_radius_small = 0x7f0a0068;
	public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0a0069;
	public static final int mtrl_textinput_box_padding_end = 0x7f0a006a;
	public static final int mtrl_textinput_box_stroke_width_default = 0x7f0a006b;
	public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0a006c;
	public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0a006d;
	public static final int mtrl_toolbar_default_height = 0x7f0a006e;
	/**
	 * notification_ comes in two runs: 0x0071 to 0x0074 for four fields spread through the block,
	 * and 0x007c to 0x0086 for the other eleven in name order.
	 */
	public static final int notification_action_icon_size = 0x7f0a007c;
	public static final int notification_action_text_size = 0x7f0a007d;
	public static final int notification_big_circle_margin = 0x7f0a007e;
	/**
	 * One of the four early notification_ values, 0x0072, out of step with its alphabetical
	 * neighbours at 0x007e and 0x007f.
	 */
	public static final int notification_content_margin_start = 0x7f0a0072;
	public static final int notification_large_icon_height = 0x7f0a007f;
	public static final int notification_large_icon_width = 0x7f0a0080;
	public static final int notification_main_column_padding_top = 0x7f0a0073;
	public static final int notification_media_narrow_margin = 0x7f0a0074;
	public static final int notification_right_icon_size = 0x7f0a0081;
	public static final int notification_right_side_padding_top = 0x7f0a0071;
	public static final int notification_small_icon_background_padding = 0x7f0a0082;
	public static final int notification_small_icon_size_as_large = 0x7f0a0083;
	public static final int notification_subtext_size = 0x7f0a0084;
	public static final int notification_top_pad = 0x7f0a0085;
	public static final int notification_top_pad_large_text = 0x7f0a0086;
	/**
	 * Holds 0x00e3, numerically beside the activity margins rather than beside its alphabetical
	 * neighbours.
	 */
	public static final int projectitem_margin = 0x7f0a00e3;
	/**
	 * Holds 0x0070 and is followed numerically by notification_right_side_padding_top at 0x0071.
	 */
	public static final int seekbar_thumb_text = 0x7f0a0070;
	/**
	 * tooltip_ fills 0x00db through 0x00e2 in name order. A field added anywhere must not reuse a
	 * number already present, since two names with the same value would both fetch the same
	 * resource.
	 */
	public static final int tooltip_corner_radius = 0x7f0a00db;
	public static final int tooltip_horizontal_padding = 0x7f0a00dc;
	public static final int tooltip_margin = 0x7f0a00dd;
	public static final int tooltip_precise_anchor_extra_offset = 0x7f0a00de;
	public static final int tooltip_precise_anchor_threshold = 0x7f0a00df;
	public static final int tooltip_vertical_padding = 0x7f0a00e0;
	public static final int tooltip_y_offset_non_touch = 0x7f0a00e1;
	/**
	 * Last field by name, with 0x00e2, below the activity margins at the top of the numeric range.
	 */
	public static final int tooltip_y_offset_touch = 0x7f0a00e2;
}
