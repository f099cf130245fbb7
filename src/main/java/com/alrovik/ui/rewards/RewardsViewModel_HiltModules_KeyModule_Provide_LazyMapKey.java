package com.alrovik.ui.rewards;

public final class RewardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the key class type.
  static RewardsViewModel keepFieldType;

  // Fully qualified name of the key class.
  public static String lazyClassKeyName = "com.alrovik.ui.rewards.RewardsViewModel";
}
