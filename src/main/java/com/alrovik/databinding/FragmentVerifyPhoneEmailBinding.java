/*
 * Declares the binding type for the phone-or-email verification layout. It has ten public view
 * fields, the bound PhoneOrEmailViewModel, and static inflate and bind factories over
 * R.layout.fragment_verify_phone_email. A subclass supplies the views through the protected
 * constructor and implements setVerifyViewModel. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.phone_email_verify.PhoneOrEmailViewModel;

public abstract class FragmentVerifyPhoneEmailBinding extends ViewDataBinding {
  /**
   * In FragmentVerifyPhoneEmailBindingImpl, clicks on this button reach btnSendOtpClick.
   */
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final EditText etType;

  @NonNull
  public final LinearLayout llAfterOtpSend;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLabel;

  /**
   * In the implementation, clicks on tvResendOtp reach tvResendClick and clicks on tvSkip reach
   * skipClick.
   */
  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setVerifyViewModel runs; getVerifyViewModel returns it unchanged.
   */
  @Bindable
  protected PhoneOrEmailViewModel mVerifyViewModel;

  protected FragmentVerifyPhoneEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSend, EditText etOtp, EditText etType,
      LinearLayout llAfterOtpSend, TextView tvInfo, TextView tvLabel, TextView tvResendOtp,
      TextView tvSkip, TextView tvTimer, TextView tvTitle) {
    // The field count goes to ViewDataBinding before the views are stored. Each view field is
    // final and set only here, so the arguments must arrive in this exact order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etOtp = etOtp;
    this.etType = etType;
    this.llAfterOtpSend = llAfterOtpSend;
    this.tvInfo = tvInfo;
    this.tvLabel = tvLabel;
    this.tvResendOtp = tvResendOtp;
    this.tvSkip = tvSkip;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  public abstract void setVerifyViewModel(@Nullable PhoneOrEmailViewModel verifyViewModel);

  @Nullable
  public PhoneOrEmailViewModel getVerifyViewModel() {
    return mVerifyViewModel;
  }

  @NonNull
  public static FragmentVerifyPhoneEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyPhoneEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyPhoneEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_phone_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyPhoneEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyPhoneEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Attaches the result to no parent; the caller must place the returned root.
    return ViewDataBinding.<FragmentVerifyPhoneEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_phone_email, null, false, component);
  }

  public static FragmentVerifyPhoneEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyPhoneEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentVerifyPhoneEmailBinding)bind(component, view, R.layout.fragment_verify_phone_email);
  }
}
