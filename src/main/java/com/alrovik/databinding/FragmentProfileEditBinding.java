/*
 * Holds typed references to the widgets of the profile-edit layout and to its ProfileEditViewModel
 * variable, and offers static factories that either inflate fragment_profile_edit or attach to a
 * view already inflated from it. Every factory passes the layout id to ViewDataBinding, which
 * constructs the concrete subclass. That subclass must implement setEditViewModel and store the
 * value in mEditViewModel, which getEditViewModel reads back.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.profile_edit.ProfileEditViewModel;

public abstract class FragmentProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhone;

  /**
   * Declared as a Button despite its prefix, so callers must treat it as a Button.
   */
  @NonNull
  public final Button tvChangePassword;

  @NonNull
  public final TextView tvVerifyEmail;

  @NonNull
  public final TextView tvVerifyPhone;

  @Bindable
  protected ProfileEditViewModel mEditViewModel;

  /**
   * Receives views the subclass has already located and keeps them in final fields.
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields with
   * it.
   */
  protected FragmentProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate, EditText etEmail, EditText etFirstName, EditText etLastName,
      EditText etPhone, Button tvChangePassword, TextView tvVerifyEmail, TextView tvVerifyPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.tvChangePassword = tvChangePassword;
    this.tvVerifyEmail = tvVerifyEmail;
    this.tvVerifyPhone = tvVerifyPhone;
  }

  public abstract void setEditViewModel(@Nullable ProfileEditViewModel editViewModel);

  @Nullable
  public ProfileEditViewModel getEditViewModel() {
    return mEditViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the inflated layout is
   * added to root. Otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditBinding>inflateInternal(inflater, R.layout.fragment_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and takes no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditBinding>inflateInternal(inflater, R.layout.fragment_profile_edit, null, false, component);
  }

  /**
   * Binds to a view that was inflated from fragment_profile_edit without going through these
   * factories. The cast holds only if the lookup returns this layout's binding.
   */
  public static FragmentProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileEditBinding)bind(component, view, R.layout.fragment_profile_edit);
  }
}
