package com.alrovik.ui.profile_edit;

/**
 * Entry point through which the component injects a ProfileEdit.
 */
public interface ProfileEdit_GeneratedInjector {
  /**
   * This takes the concrete ProfileEdit, so injection fills members declared on it and on its
   * supertypes.
   */
  void injectProfileEdit(ProfileEdit profileEdit);
}
