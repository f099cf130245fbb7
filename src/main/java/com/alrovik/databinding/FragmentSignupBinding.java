/*
 * Declares the view handles and the bindable SignupViewModel property for the signup layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument reads DataBindingUtil.getDefaultComponent and forwards
 * to its deprecated twin, which calls inflateInternal or bind with R.layout.fragment_signup.
 * FragmentSignupBindingImpl fills every field through the protected constructor and implements the
 * setter; getSignupViewModel returns the last stored value, which may be null.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.signup.SignupViewModel;

public abstract class FragmentSignupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignup;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etReferral;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final TextView tvAlreadyAccount;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextView tvSignin;

  @Bindable
  protected SignupViewModel mSignupViewModel;

  /**
   * Arguments are positional and several share the EditText type, so swapping two of them would
   * compile yet bind the wrong field; _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass watches.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignup, EditText etConfirmPassword, EditText etEmail, EditText etFirstName,
      EditText etLastName, EditText etMobile, EditText etPassword, EditText etReferral,
      ImageView ivBackArrow, TextView tvAlreadyAccount, TextView tvCreateAccount,
      TextView tvSignin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignup = btnSignup;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etReferral = etReferral;
    this.ivBackArrow = ivBackArrow;
    this.tvAlreadyAccount = tvAlreadyAccount;
    this.tvCreateAccount = tvCreateAccount;
    this.tvSignin = tvSignin;
  }

  public abstract void setSignupViewModel(@Nullable SignupViewModel signupViewModel);

  @Nullable
  public SignupViewModel getSignupViewModel() {
    return mSignupViewModel;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflater cannot resolve the layout params of the XML root, and the
    // returned view is not attached anywhere.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  public static FragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view instead of inflating; the cast expects that view to have come
    // from fragment_signup.
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
