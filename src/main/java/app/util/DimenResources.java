/*
 * Gathers 112 named int constants in one holder class that cannot be instantiated, all in the
 * 0x7f05 block, so code elsewhere can use each value by name instead of by number. Each is a
 * static final int set from a literal, so Java copies the number into every class that reads it,
 * and an edited value only reaches those callers once they are recompiled. Nothing here computes
 * or checks anything; the one rule the values keep is that they run one after another with no
 * repeats and no breaks.
 */
package app.util;

public final class DimenResources {
  /**
   * Being private and the only constructor declared, it means no instance can ever be made;
   * members are reached only through the class name.
   */
  private DimenResources() {
  }

  /**
   * Numbering starts here at 0x7f050000, and each following line adds one to the low 16 bits, so
   * an entry's value equals 0x7f050000 plus its zero-based position in the list.
   */
  public static final int abc_action_bar_content_inset_material=0x7f050000;
  public static final int abc_action_bar_content_inset_with_nav=0x7f050001;
  public static final int abc_action_bar_default_height_material=0x7f050002;
  public static final int abc_action_bar_default_padding_end_material=0x7f050003;
  public static final int abc_action_bar_default_padding_start_material=0x7f050004;
  public static final int abc_action_bar_elevation_material=0x7f050005;
  public static final int abc_action_bar_icon_vertical_padding_material=0x7f050006;
  public static final int abc_action_bar_overflow_padding_end_material=0x7f050007;
  public static final int abc_action_bar_overflow_padding_start_material=0x7f050008;
  public static final int abc_action_bar_progress_bar_size=0x7f050009;
  public static final int abc_action_bar_stacked_max_height=0x7f05000a;
  public static final int abc_action_bar_stacked_tab_max_width=0x7f05000b;
  public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f05000c;
  public static final int abc_action_bar_subtitle_top_margin_material=0x7f05000d;
  public static final int abc_action_button_min_height_material=0x7f05000e;
  public static final int abc_action_button_min_width_material=0x7f05000f;
  public static final int abc_action_button_min_width_overflow_material=0x7f050010;
  public static final int abc_alert_dialog_button_bar_height=0x7f050011;
  public static final int abc_alert_dialog_button_dimen=0x7f050012;
  public static final int abc_button_inset_horizontal_material=0x7f050013;
  public static final int abc_button_inset_vertical_material=0x7f050014;
  public static final int abc_button_padding_horizontal_material=0x7f050015;
  public static final int abc_button_padding_vertical_material=0x7f050016;
  public static final int abc_cascading_menus_min_smallest_width=0x7f050017;
  /**
   * Worked check of the position rule: this is the twenty-fifth entry, index 24, and 0x7f050000 +
   * 24 gives 0x7f050018, the value assigned.
   */
  public static final int abc_config_prefDialogWidth=0x7f050018;
  public static final int abc_control_corner_material=0x7f050019;
  public static final int abc_control_inset_material=0x7f05001a;
  public static final int abc_control_padding_material=0x7f05001b;
  /**
   * The abc_dialog_ entries run from 0x7f05001c to 0x7f050026, eleven values in a row with no
   * break.
   */
  public static final int abc_dialog_fixed_height_major=0x7f05001c;
  public static final int abc_dialog_fixed_height_minor=0x7f05001d;
  public static final int abc_dialog_fixed_width_major=0x7f05001e;
  public static final int abc_dialog_fixed_width_minor=0x7f05001f;
  public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f050020;
  public static final int abc_dialog_list_padding_top_no_title=0x7f050021;
  public static final int abc_dialog_min_width_major=0x7f050022;
  public static final int abc_dialog_min_width_minor=0x7f050023;
  public static final int abc_dialog_padding_material=0x7f050024;
  public static final int abc_dialog_padding_top_material=0x7f050025;
  public static final int abc_dialog_title_divider_material=0x7f050026;
  /**
   * The _dark and _light pairs here and further down are separate constants with adjacent values,
   * for example 0x7f050027 and 0x7f050028; nothing ties one to the other, so changing one leaves
   * its partner as it was.
   */
  public static final int abc_disabled_alpha_material_dark=0x7f050027;
  public static final int abc_disabled_alpha_material_light=0x7f050028;
  public static final int abc_dropdownitem_icon_width=0x7f050029;
  public static final int abc_dropdownitem_text_padding_left=0x7f05002a;
  public static final int abc_dropdownitem_text_padding_right=0x7f05002b;
  public static final int abc_edit_text_inset_bottom_material=0x7f05002c;
  public static final int abc_edit_text_inset_horizontal_material=0x7f05002d;
  public static final int abc_edit_text_inset_top_material=0x7f05002e;
  public static final int abc_floating_window_z=0x7f05002f;
  public static final int abc_list_item_padding_horizontal_material=0x7f050030;
  public static final int abc_panel_menu_list_width=0x7f050031;
  public static final int abc_progress_bar_height_material=0x7f050032;
  public static final int abc_search_view_preferred_height=0x7f050033;
  public static final int abc_search_view_preferred_width=0x7f050034;
  public static final int abc_seekbar_track_background_height_material=0x7f050035;
  public static final int abc_seekbar_track_progress_height_material=0x7f050036;
  public static final int abc_select_dialog_padding_start_material=0x7f050037;
  public static final int abc_switch_padding=0x7f050038;
  /**
   * The abc_text_size_ run holds eighteen constants, 0x7f050039 through 0x7f05004a, the last of
   * the abc_ prefixed values.
   */
  public static final int abc_text_size_body_1_material=0x7f050039;
  public static final int abc_text_size_body_2_material=0x7f05003a;
  public static final int abc_text_size_button_material=0x7f05003b;
  public static final int abc_text_size_caption_material=0x7f05003c;
  public static final int abc_text_size_display_1_material=0x7f05003d;
  public static final int abc_text_size_display_2_material=0x7f05003e;
  public static final int abc_text_size_display_3_material=0x7f05003f;
  public static final int abc_text_size_display_4_material=0x7f050040;
  public static final int abc_text_size_headline_material=0x7f050041;
  public static final int abc_text_size_large_material=0x7f050042;
  public static final int abc_text_size_medium_material=0x7f050043;
  public static final int abc_text_size_menu_header_material=0x7f050044;
  public static final int abc_text_size_menu_material=0x7f050045;
  public static final int abc_text_size_small_material=0x7f050046;
  public static final int abc_text_size_subhead_material=0x7f050047;
  public static final int abc_text_size_subtitle_material_toolbar=0x7f050048;
  public static final int abc_text_size_title_material=0x7f050049;
  public static final int abc_text_size_title_material_toolbar=0x7f05004a;
  /**
   * The compat_ run carries on the same count without a break, following 0x7f05004a with
   * 0x7f05004b, so the block stays dense even where the prefix changes.
   */
  public static final int compat_button_inset_horizontal_material=0x7f05004b;
  public static final int compat_button_inset_vertical_material=0x7f05004c;
  public static final int compat_button_padding_horizontal_material=0x7f05004d;
  public static final int compat_button_padding_vertical_material=0x7f05004e;
  public static final int compat_control_corner_material=0x7f05004f;
  public static final int disabled_alpha_material_dark=0x7f050050;
  public static final int disabled_alpha_material_light=0x7f050051;
  /**
   * The three highlight_alpha_ constants take 0x7f050052 to 0x7f050054 in a row.
   */
  public static final int highlight_alpha_material_colored=0x7f050052;
  public static final int highlight_alpha_material_dark=0x7f050053;
  public static final int highlight_alpha_material_light=0x7f050054;
  public static final int hint_alpha_material_dark=0x7f050055;
  public static final int hint_alpha_material_light=0x7f050056;
  public static final int hint_pressed_alpha_material_dark=0x7f050057;
  public static final int hint_pressed_alpha_material_light=0x7f050058;
  /**
   * The notification_ run covers 0x7f050059 through 0x7f050067, fifteen consecutive values.
   */
  public static final int notification_action_icon_size=0x7f050059;
  public static final int notification_action_text_size=0x7f05005a;
  public static final int notification_big_circle_margin=0x7f05005b;
  public static final int notification_content_margin_start=0x7f05005c;
  public static final int notification_large_icon_height=0x7f05005d;
  public static final int notification_large_icon_width=0x7f05005e;
  public static final int notification_main_column_padding_top=0x7f05005f;
  public static final int notification_media_narrow_margin=0x7f050060;
  public static final int notification_right_icon_size=0x7f050061;
  public static final int notification_right_side_padding_top=0x7f050062;
  public static final int notification_small_icon_background_padding=0x7f050063;
  public static final int notification_small_icon_size_as_large=0x7f050064;
  public static final int notification_subtext_size=0x7f050065;
  public static final int notification_top_pad=0x7f050066;
  public static final int notification_top_pad_large_text=0x7f050067;
  /**
   * The tooltip_ run holds the last eight values, 0x7f050068 through 0x7f05006f.
   */
  public static final int tooltip_corner_radius=0x7f050068;
  public static final int tooltip_horizontal_padding=0x7f050069;
  public static final int tooltip_margin=0x7f05006a;
  public static final int tooltip_precise_anchor_extra_offset=0x7f05006b;
  public static final int tooltip_precise_anchor_threshold=0x7f05006c;
  public static final int tooltip_vertical_padding=0x7f05006d;
  public static final int tooltip_y_offset_non_touch=0x7f05006e;
  /**
   * As the final entry, index 111, this holds the highest value; a constant appended after it
   * would keep the sequence dense by taking 0x7f050070, while one inserted in the middle would
   * shift the position rule for every entry after it.
   */
  public static final int tooltip_y_offset_touch=0x7f05006f;
}
