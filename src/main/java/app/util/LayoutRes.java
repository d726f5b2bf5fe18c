/*
 * Holds layout resource identifiers as compile-time int constants, one per layout name, in a final
 * class that cannot be instantiated. The compiler inlines each value into the classes that read
 * it, so callers must be recompiled after any change here.
 */
package app.util;

/**
 * R.java class
 * **/
public final class LayoutRes {
  /**
   * This is the smallest layout value; the 26 fields after it, up to abc_tooltip, each add one,
   * giving 2131296256 + 26 = 2131296282.
   */
  public static final int abc_action_bar_title_item = 2131296256;

  public static final int abc_action_bar_up_container = 2131296257;

  public static final int abc_action_menu_item_layout = 2131296258;

  public static final int abc_action_menu_layout = 2131296259;

  public static final int abc_action_mode_bar = 2131296260;

  public static final int abc_action_mode_close_item_material = 2131296261;

  public static final int abc_activity_chooser_view = 2131296262;

  public static final int abc_activity_chooser_view_list_item = 2131296263;

  public static final int abc_alert_dialog_button_bar_material = 2131296264;

  public static final int abc_alert_dialog_material = 2131296265;

  public static final int abc_alert_dialog_title_material = 2131296266;

  public static final int abc_dialog_title_material = 2131296267;

  public static final int abc_expanded_menu_layout = 2131296268;

  public static final int abc_list_menu_item_checkbox = 2131296269;

  public static final int abc_list_menu_item_icon = 2131296270;

  public static final int abc_list_menu_item_layout = 2131296271;

  public static final int abc_list_menu_item_radio = 2131296272;

  public static final int abc_popup_menu_header_item_layout = 2131296273;

  public static final int abc_popup_menu_item_layout = 2131296274;

  public static final int abc_screen_content_include = 2131296275;

  public static final int abc_screen_simple = 2131296276;

  public static final int abc_screen_simple_overlay_action_mode = 2131296277;

  public static final int abc_screen_toolbar = 2131296278;

  public static final int abc_search_dropdown_item_icons_2line = 2131296279;

  public static final int abc_search_view = 2131296280;

  public static final int abc_select_dialog_material = 2131296281;

  public static final int abc_tooltip = 2131296282;

  /**
   * Step of three here: abc_tooltip is 2131296282 and this field is 2131296285, so no field holds
   * 2131296283 or 2131296284; the nine fields after it step by one up to 2131296294.
   */
  public static final int notification_action = 2131296285;

  public static final int notification_action_tombstone = 2131296286;

  public static final int notification_template_custom_big = 2131296287;

  public static final int notification_template_icon_group = 2131296288;

  public static final int notification_template_part_chronometer = 2131296289;

  public static final int notification_template_part_time = 2131296290;

  public static final int select_dialog_item_material = 2131296291;

  public static final int select_dialog_multichoice_material = 2131296292;

  public static final int select_dialog_singlechoice_material = 2131296293;

  public static final int support_simple_spinner_dropdown_item = 2131296294;

  /**
   * Private and empty so no instance can be created; the fields are read statically.
   */
  private LayoutRes() {
  }
}
