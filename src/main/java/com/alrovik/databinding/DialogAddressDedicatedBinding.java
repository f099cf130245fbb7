/*
 * Declares the dedicated address dialog binding, which exposes only an AppBarLayout, a title
 * TextView and the AddressViewModel slot, and leaves the wiring to
 * DialogAddressDedicatedBindingImpl. The inflate and bind overloads without a component use
 * DataBindingUtil's default one and forward to the deprecated overloads that name
 * R.layout.dialog_address_dedicated.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.address_dialog.AddressViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class DialogAddressDedicatedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass setter; it is read when the subclass's clickable image is
   * clicked, and the click does nothing while it is null.
   */
  @Bindable
  protected AddressViewModel mAddressViewModel;

  /**
   * The argument order must match the slot casts in the subclass constructor: slot 2 for the app
   * bar, then slot 3 for the title.
   */
  protected DialogAddressDedicatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setAddressViewModel(@Nullable AddressViewModel addressViewModel);

  @Nullable
  public AddressViewModel getAddressViewModel() {
    return mAddressViewModel;
  }

  @NonNull
  public static DialogAddressDedicatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressDedicatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the dedicated layout and casts the binding for it to this type.
    return ViewDataBinding.<DialogAddressDedicatedBinding>inflateInternal(inflater, R.layout.dialog_address_dedicated, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressDedicatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressDedicatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<DialogAddressDedicatedBinding>inflateInternal(inflater, R.layout.dialog_address_dedicated, null, false, component);
  }

  public static DialogAddressDedicatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressDedicatedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (DialogAddressDedicatedBinding)bind(component, view, R.layout.dialog_address_dedicated);
  }
}
