package com.alrovik.ui.payment;

/**
 * Holds the class name used as the lazy map key for {@link PaymentViewModel}. This class
 * is generated.
 */
public final class PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a reference to the view model type so the class stays in the build when the key is
   * stored as a string.
   */
  static PaymentViewModel keepFieldType;

  /**
   * This string must match the view model's fully qualified class name, or the lazy lookup will
   * not find it.
   */
  public static String lazyClassKeyName = "com.alrovik.ui.payment.PaymentViewModel";
}
