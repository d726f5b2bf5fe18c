/*
 * Holds four int constants sharing upper bits 0x7f03, numbered 0x0000 to 0x0003; the private
 * constructor blocks instantiation.
 */
package app.util;

public final class BoolResources {
  private BoolResources() {
  }

  public static final int abc_action_bar_embed_tabs=0x7f030000;
  public static final int abc_allow_stacked_button_bar=0x7f030001;
  public static final int abc_config_actionMenuItemAllCaps=0x7f030002;
  public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f030003;
}
