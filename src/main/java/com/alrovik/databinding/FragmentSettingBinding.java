/*
 * Declares the binding for the fragment_setting layout. It holds six LinearLayout rows (about,
 * delete account, feedback, help, logout, notifications) and a bindable SettingsViewModel slot.
 * The property is named settingViewModel while its type is SettingsViewModel, so the setter and
 * getter use the singular form. The protected constructor stores the views a subclass passes in.
 * The inflate and bind overloads create or wrap the view tree for R.layout.fragment_setting; the
 * shorter forms supply DataBindingUtil.getDefaultComponent().
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.settings.SettingsViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llNotifications;

  /**
   * Set by the subclass's setSettingViewModel and returned as is by getSettingViewModel.
   */
  @Bindable
  protected SettingsViewModel mSettingViewModel;

  /**
   * All six parameters share the type LinearLayout, so passing them in the wrong order compiles
   * but assigns rows to the wrong fields.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAbout, LinearLayout llDeleteAccount, LinearLayout llFeedback,
      LinearLayout llHelp, LinearLayout llLogout, LinearLayout llNotifications) {
    // Java requires the superclass to be set up before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAbout = llAbout;
    this.llDeleteAccount = llDeleteAccount;
    this.llFeedback = llFeedback;
    this.llHelp = llHelp;
    this.llLogout = llLogout;
    this.llNotifications = llNotifications;
  }

  public abstract void setSettingViewModel(@Nullable SettingsViewModel settingViewModel);

  @Nullable
  public SettingsViewModel getSettingViewModel() {
    // Null until the setter has stored a view model.
    return mSettingViewModel;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the view to root and using root only for layout
    // parameters.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // Works only on a view inflated from fragment_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.fragment_setting to this binding class.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
