package com.alrovik.ui.order_receipt;

/**
 * Holds the class name used as the lazy map key for {@link ReceiptViewModel}. This class
 * is generated.
 */
public final class ReceiptViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a reference to the view model type so the class stays in the build when the key is
   * stored as a string.
   */
  static ReceiptViewModel keepFieldType;

  /**
   * This string must match the view model's fully qualified class name, or the lazy lookup will
   * not find it.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.order_receipt.ReceiptViewModel";
}
