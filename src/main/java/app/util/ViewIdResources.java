/*
 * Holds 101 int constants in the 0x7f07 block inside a class that cannot be instantiated, so code
 * can refer to each by name. The values rise strictly from top to bottom but are not consecutive,
 * so no value can be worked out from an entry's position. Each constant, being a static final int
 * set from a literal, is copied into the classes that read it, so edits need those classes
 * recompiled.
 */
package app.util;

public final class ViewIdResources {
  /**
   * Sole constructor and private, which blocks any instance from being made.
   */
  private ViewIdResources() {
  }

  /**
   * The lowest value is 0x7f070006; the low 16 bits then rise by one each line up to 0x7f07001a,
   * twenty-one entries in all.
   */
  public static final int action_bar=0x7f070006;
  public static final int action_bar_activity_content=0x7f070007;
  public static final int action_bar_container=0x7f070008;
  public static final int action_bar_root=0x7f070009;
  public static final int action_bar_spinner=0x7f07000a;
  public static final int action_bar_subtitle=0x7f07000b;
  public static final int action_bar_title=0x7f07000c;
  public static final int action_container=0x7f07000d;
  public static final int action_context_bar=0x7f07000e;
  public static final int action_divider=0x7f07000f;
  public static final int action_image=0x7f070010;
  public static final int action_menu_divider=0x7f070011;
  public static final int action_menu_presenter=0x7f070012;
  public static final int action_mode_bar=0x7f070013;
  public static final int action_mode_bar_stub=0x7f070014;
  public static final int action_mode_close_button=0x7f070015;
  public static final int action_text=0x7f070016;
  public static final int actions=0x7f070017;
  public static final int activity_chooser_view_content=0x7f070018;
  public static final int add=0x7f070019;
  public static final int alertTitle=0x7f07001a;
  /**
   * After 0x7f07001a the next value is 0x7f07001d, and the one after skips to 0x7f07001f, so
   * lookups must use the names rather than arithmetic on neighbouring values.
   */
  public static final int async=0x7f07001d;
  public static final int blocking=0x7f07001f;
  public static final int bottom=0x7f070020;
  public static final int buttonPanel=0x7f070021;
  /**
   * Another jump, 0x7f070021 to 0x7f070025; steps of two or more recur below, for example
   * 0x7f070033 to 0x7f070037 and 0x7f070064 to 0x7f070068.
   */
  public static final int checkbox=0x7f070025;
  public static final int chronometer=0x7f070026;
  public static final int contentPanel=0x7f07002a;
  public static final int custom=0x7f07002b;
  public static final int customPanel=0x7f07002c;
  public static final int decor_content_parent=0x7f07002d;
  public static final int default_activity_button=0x7f07002e;
  public static final int edit_query=0x7f070030;
  public static final int end=0x7f070031;
  public static final int expand_activities_button=0x7f070032;
  public static final int expanded_menu=0x7f070033;
  public static final int forever=0x7f070037;
  public static final int home=0x7f070038;
  public static final int icon=0x7f07003a;
  public static final int icon_group=0x7f07003b;
  public static final int image=0x7f07003d;
  public static final int info=0x7f07003e;
  public static final int italic=0x7f07003f;
  public static final int left=0x7f070040;
  public static final int line1=0x7f070041;
  public static final int line3=0x7f070042;
  public static final int listMode=0x7f070043;
  public static final int list_item=0x7f070044;
  public static final int message=0x7f070045;
  public static final int multiply=0x7f070047;
  public static final int none=0x7f070049;
  /**
   * From 0x7f07004a at this line the count runs unbroken by one for 27 entries, through 0x7f070064
   * at shortcut.
   */
  public static final int normal=0x7f07004a;
  public static final int notification_background=0x7f07004b;
  public static final int notification_main_column=0x7f07004c;
  public static final int notification_main_column_container=0x7f07004d;
  public static final int parentPanel=0x7f07004e;
  public static final int progress_circular=0x7f07004f;
  public static final int progress_horizontal=0x7f070050;
  public static final int radio=0x7f070051;
  public static final int right=0x7f070052;
  public static final int right_icon=0x7f070053;
  public static final int right_side=0x7f070054;
  public static final int screen=0x7f070055;
  public static final int scrollIndicatorDown=0x7f070056;
  public static final int scrollIndicatorUp=0x7f070057;
  public static final int scrollView=0x7f070058;
  public static final int search_badge=0x7f070059;
  public static final int search_bar=0x7f07005a;
  public static final int search_button=0x7f07005b;
  public static final int search_close_btn=0x7f07005c;
  public static final int search_edit_frame=0x7f07005d;
  public static final int search_go_btn=0x7f07005e;
  public static final int search_mag_icon=0x7f07005f;
  public static final int search_plate=0x7f070060;
  public static final int search_src_text=0x7f070061;
  public static final int search_voice_btn=0x7f070062;
  public static final int select_dialog_listview=0x7f070063;
  public static final int shortcut=0x7f070064;
  public static final int spacer=0x7f070068;
  public static final int split_action_bar=0x7f070069;
  public static final int src_atop=0x7f07006a;
  public static final int src_in=0x7f07006b;
  public static final int src_over=0x7f07006c;
  public static final int start=0x7f07006d;
  public static final int submenuarrow=0x7f07006e;
  public static final int submit_area=0x7f070070;
  /**
   * tabMode at 0x7f070071 starts a run of 14 consecutive values that ends at 0x7f07007e with up.
   */
  public static final int tabMode=0x7f070071;
  public static final int tag_transition_group=0x7f070072;
  public static final int text=0x7f070073;
  public static final int text2=0x7f070074;
  public static final int textSpacerNoButtons=0x7f070075;
  public static final int textSpacerNoTitle=0x7f070076;
  public static final int time=0x7f070077;
  public static final int title=0x7f070078;
  public static final int titleDividerNoCustom=0x7f070079;
  public static final int title_template=0x7f07007a;
  public static final int top=0x7f07007b;
  public static final int topPanel=0x7f07007c;
  public static final int uniform=0x7f07007d;
  public static final int up=0x7f07007e;
  /**
   * The highest value, 0x7f070081, follows 0x7f07007e with a step of three; a constant appended
   * later keeps the strictly rising order only if its value is above this one.
   */
  public static final int wrap_content=0x7f070081;
}
