/*
 * Binds the change-password layout to code. It keeps final references to the layout's update
 * button, three password fields, close icon, two linear layouts and two text views, plus a
 * bindable ChangePasswordViewModel slot. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, each with
 * R.layout.fragment_change_password. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor and must implement setChangeViewModel.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.change_password.ChangePasswordViewModel;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etConfirmNewPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llOtpPassword;

  @NonNull
  public final LinearLayout standardBottomSheet;

  @NonNull
  public final TextView tvOldPassLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a setter stores a model; getChangeViewModel returns it without checks, so callers
   * must handle null.
   */
  @Bindable
  protected ChangePasswordViewModel mChangeViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored as given, so
   * the caller decides which inflated view lands in which field.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUpdate, EditText etConfirmNewPassword, EditText etNewPassword,
      EditText etOldPassword, ImageView ivClose, LinearLayout llOtpPassword,
      LinearLayout standardBottomSheet, TextView tvOldPassLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.ivClose = ivClose;
    this.llOtpPassword = llOtpPassword;
    this.standardBottomSheet = standardBottomSheet;
    this.tvOldPassLabel = tvOldPassLabel;
    this.tvTitle = tvTitle;
  }

  public abstract void setChangeViewModel(@Nullable ChangePasswordViewModel changeViewModel);

  @Nullable
  public ChangePasswordViewModel getChangeViewModel() {
    return mChangeViewModel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, and a null root gives neither.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and its root's layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_change_password; the cast assumes the binding
    // found for that layout is of this type.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
