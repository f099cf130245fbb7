package com.alrovik.ui.select_tables;

/**
 * Entry point through which the component injects a SelectTableDialog.
 */
public interface SelectTableDialog_GeneratedInjector {
  /**
   * Called once per instance from Hilt_SelectTableDialog.inject to fill its members.
   */
  void injectSelectTableDialog(SelectTableDialog selectTableDialog);
}
