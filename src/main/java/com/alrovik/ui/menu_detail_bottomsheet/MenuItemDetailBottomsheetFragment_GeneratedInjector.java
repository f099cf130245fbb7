package com.alrovik.ui.menu_detail_bottomsheet;

/**
 * Entry point through which the component injects a MenuItemDetailBottomsheetFragment.
 */
public interface MenuItemDetailBottomsheetFragment_GeneratedInjector {
  /**
   * The component calls this to set the injected members of the given sheet.
   */
  void injectMenuItemDetailBottomsheetFragment(MenuItemDetailBottomsheetFragment menuItemDetailBottomsheetFragment);
}
