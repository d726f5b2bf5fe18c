/*
 * Holds 37 int constants in the 0x7f09 block inside a class that cannot be instantiated, so code
 * can name each value instead of writing its number. Like any static final int set from a literal,
 * each value is copied into the classes that read it, so edits need those classes recompiled.
 */
package app.util;

public final class LayoutResources {
  /**
   * Private and the only constructor, so the class is never instantiated.
   */
  private LayoutResources() {
  }

  /**
   * Values count up by one from 0x7f090000 through 0x7f09001a, so up to that point an entry's
   * value is 0x7f090000 plus its zero-based position.
   */
  public static final int abc_action_bar_title_item=0x7f090000;
  public static final int abc_action_bar_up_container=0x7f090001;
  public static final int abc_action_menu_item_layout=0x7f090002;
  public static final int abc_action_menu_layout=0x7f090003;
  public static final int abc_action_mode_bar=0x7f090004;
  public static final int abc_action_mode_close_item_material=0x7f090005;
  public static final int abc_activity_chooser_view=0x7f090006;
  public static final int abc_activity_chooser_view_list_item=0x7f090007;
  public static final int abc_alert_dialog_button_bar_material=0x7f090008;
  public static final int abc_alert_dialog_material=0x7f090009;
  public static final int abc_alert_dialog_title_material=0x7f09000a;
  public static final int abc_dialog_title_material=0x7f09000b;
  public static final int abc_expanded_menu_layout=0x7f09000c;
  public static final int abc_list_menu_item_checkbox=0x7f09000d;
  public static final int abc_list_menu_item_icon=0x7f09000e;
  public static final int abc_list_menu_item_layout=0x7f09000f;
  public static final int abc_list_menu_item_radio=0x7f090010;
  public static final int abc_popup_menu_header_item_layout=0x7f090011;
  public static final int abc_popup_menu_item_layout=0x7f090012;
  public static final int abc_screen_content_include=0x7f090013;
  public static final int abc_screen_simple=0x7f090014;
  public static final int abc_screen_simple_overlay_action_mode=0x7f090015;
  public static final int abc_screen_toolbar=0x7f090016;
  public static final int abc_search_dropdown_item_icons_2line=0x7f090017;
  public static final int abc_search_view=0x7f090018;
  public static final int abc_select_dialog_material=0x7f090019;
  public static final int abc_tooltip=0x7f09001a;
  /**
   * Here the count jumps from 0x7f09001a to 0x7f09001d, then steps by one again to 0x7f090026 at
   * the end, so from this line on, value minus position is 2 instead of 0 (this entry is index 27
   * with low bits 29).
   */
  public static final int notification_action=0x7f09001d;
  public static final int notification_action_tombstone=0x7f09001e;
  public static final int notification_template_custom_big=0x7f09001f;
  public static final int notification_template_icon_group=0x7f090020;
  public static final int notification_template_part_chronometer=0x7f090021;
  public static final int notification_template_part_time=0x7f090022;
  public static final int select_dialog_item_material=0x7f090023;
  public static final int select_dialog_multichoice_material=0x7f090024;
  public static final int select_dialog_singlechoice_material=0x7f090025;
  public static final int support_simple_spinner_dropdown_item=0x7f090026;
}
