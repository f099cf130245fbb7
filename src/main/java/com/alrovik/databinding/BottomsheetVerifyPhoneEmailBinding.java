/*
 * Declares the binding type for the bottomsheet_verify_phone_email layout. It exposes seventeen
 * views as public final fields: four Buttons, four EditTexts, four LinearLayouts and five
 * TextViews. It also has one bindable PhoneOrEmailViewModel. The constructor receives every view
 * in one fixed parameter order and assigns each to its field, so callers work with the views
 * directly through the binding. The static inflate and bind overloads add DataBindingUtil's
 * default component where it is not given, and every path ends in inflateInternal or bind with
 * R.layout.bottomsheet_verify_phone_email.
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

public abstract class BottomsheetVerifyPhoneEmailBinding extends ViewDataBinding {
  /**
   * The four Button fields are grouped here; each is set once in the constructor and annotated
   * non-null.
   */
  @NonNull
  public final Button btnEmailVerify;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnSendEmailOtp;

  @NonNull
  public final Button btnVerify;

  /**
   * The four EditText fields follow; this class reads and writes none of their text.
   */
  @NonNull
  public final EditText etEmailOtp;

  @NonNull
  public final EditText etForgotEmail;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * The four LinearLayout fields are the containers in this layout; this class never changes their
   * visibility.
   */
  @NonNull
  public final LinearLayout llAfterEmailOtpSend;

  @NonNull
  public final LinearLayout llAfterOtpSend;

  @NonNull
  public final LinearLayout llForgotPassword;

  @NonNull
  public final LinearLayout llOther;

  /**
   * The five TextView fields close the list; none is written by this class.
   */
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitile;

  /**
   * Holds the model last passed to setVerifyViewModel and is null until then; the getter returns
   * it directly.
   */
  @Bindable
  protected PhoneOrEmailViewModel mVerifyViewModel;

  /**
   * The parameters run in alphabetical order of field name within each view type, and the
   * implementation must pass the views in exactly this order. Two same-typed views passed in
   * swapped positions would still compile but would point each field at the wrong view.
   */
  protected BottomsheetVerifyPhoneEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEmailVerify, Button btnSend, Button btnSendEmailOtp,
      Button btnVerify, EditText etEmailOtp, EditText etForgotEmail, EditText etOtp,
      EditText etPhoneNumber, LinearLayout llAfterEmailOtpSend, LinearLayout llAfterOtpSend,
      LinearLayout llForgotPassword, LinearLayout llOther, TextView tvInfo, TextView tvLabel,
      TextView tvResendOtp, TextView tvTimer, TextView tvTitile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmailVerify = btnEmailVerify;
    this.btnSend = btnSend;
    this.btnSendEmailOtp = btnSendEmailOtp;
    this.btnVerify = btnVerify;
    this.etEmailOtp = etEmailOtp;
    this.etForgotEmail = etForgotEmail;
    this.etOtp = etOtp;
    this.etPhoneNumber = etPhoneNumber;
    this.llAfterEmailOtpSend = llAfterEmailOtpSend;
    this.llAfterOtpSend = llAfterOtpSend;
    this.llForgotPassword = llForgotPassword;
    this.llOther = llOther;
    this.tvInfo = tvInfo;
    this.tvLabel = tvLabel;
    this.tvResendOtp = tvResendOtp;
    this.tvTimer = tvTimer;
    this.tvTitile = tvTitile;
  }

  /**
   * Each implementation decides how the model is stored and whether setting it marks the binding
   * dirty.
   */
  public abstract void setVerifyViewModel(@Nullable PhoneOrEmailViewModel verifyViewModel);

  @Nullable
  public PhoneOrEmailViewModel getVerifyViewModel() {
    return mVerifyViewModel;
  }

  @NonNull
  public static BottomsheetVerifyPhoneEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form adds DataBindingUtil's default component and defers to the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetVerifyPhoneEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottomsheet_verify_phone_email. attachToRoot decides whether the result is
    // added to root.
    return ViewDataBinding.<BottomsheetVerifyPhoneEmailBinding>inflateInternal(inflater, R.layout.bottomsheet_verify_phone_email, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetVerifyPhoneEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetVerifyPhoneEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated sheet detached.
    return ViewDataBinding.<BottomsheetVerifyPhoneEmailBinding>inflateInternal(inflater, R.layout.bottomsheet_verify_phone_email, null, false, component);
  }

  public static BottomsheetVerifyPhoneEmailBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the view must come from this layout for the cast
    // in the overload below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetVerifyPhoneEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to bottomsheet_verify_phone_email before the cast to this
    // type.
    return (BottomsheetVerifyPhoneEmailBinding)bind(component, view, R.layout.bottomsheet_verify_phone_email);
  }
}
