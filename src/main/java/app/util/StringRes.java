/*
 * Holds string resource identifiers as compile-time int constants, one per string name, in a final
 * class that cannot be instantiated. Their values are inlined into reading classes at compile
 * time, so those classes must be recompiled after any change.
 */
package app.util;

/**
 * R.java class
 * **/
public final class StringRes {
  /**
   * This is the smallest string value and lies above every drawable and layout value; each of the
   * next 28 fields adds one, reaching 2131427356.
   */
  public static final int abc_action_bar_home_description = 2131427328;

  public static final int abc_action_bar_up_description = 2131427329;

  public static final int abc_action_menu_overflow_description = 2131427330;

  public static final int abc_action_mode_done = 2131427331;

  public static final int abc_activity_chooser_view_see_all = 2131427332;

  public static final int abc_activitychooserview_choose_application = 2131427333;

  public static final int abc_capital_off = 2131427334;

  public static final int abc_capital_on = 2131427335;

  public static final int abc_font_family_body_1_material = 2131427336;

  public static final int abc_font_family_body_2_material = 2131427337;

  public static final int abc_font_family_button_material = 2131427338;

  public static final int abc_font_family_caption_material = 2131427339;

  public static final int abc_font_family_display_1_material = 2131427340;

  public static final int abc_font_family_display_2_material = 2131427341;

  public static final int abc_font_family_display_3_material = 2131427342;

  public static final int abc_font_family_display_4_material = 2131427343;

  public static final int abc_font_family_headline_material = 2131427344;

  public static final int abc_font_family_menu_material = 2131427345;

  public static final int abc_font_family_subhead_material = 2131427346;

  public static final int abc_font_family_title_material = 2131427347;

  public static final int abc_search_hint = 2131427348;

  public static final int abc_searchview_description_clear = 2131427349;

  public static final int abc_searchview_description_query = 2131427350;

  public static final int abc_searchview_description_search = 2131427351;

  public static final int abc_searchview_description_submit = 2131427352;

  public static final int abc_searchview_description_voice = 2131427353;

  public static final int abc_shareactionprovider_share_with = 2131427354;

  public static final int abc_shareactionprovider_share_with_application = 2131427355;

  public static final int abc_toolbar_collapse_description = 2131427356;

  /**
   * Step of two here: the previous field is 2131427356 and this one is 2131427358, so no field
   * holds 2131427357; the last field adds one more.
   */
  public static final int search_menu_title = 2131427358;

  public static final int status_bar_notification_info_overflow = 2131427359;

  /**
   * Private and empty so no instance can exist; the fields are read statically.
   */
  private StringRes() {
  }
}
