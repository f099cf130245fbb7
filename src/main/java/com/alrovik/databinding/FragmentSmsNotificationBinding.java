/*
 * Declares handles for the SMS notification layout, a row of checkboxes plus a SwitchCompat, and a
 * bindable SmsViewModel property, with static factories that inflate
 * R.layout.fragment_sms_notification or bind an existing view from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent to the deprecated overloads, which do the
 * work through inflateInternal or bind. FragmentSmsNotificationBindingImpl supplies every view
 * through the protected constructor and implements setSmsViewModel; the getter returns the stored
 * reference.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.notification.SmsViewModel;

public abstract class FragmentSmsNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSmsAccepted;

  @NonNull
  public final CheckBox cbSmsBooked;

  @NonNull
  public final CheckBox cbSmsDeliverd;

  @NonNull
  public final CheckBox cbSmsPlaced;

  @NonNull
  public final CheckBox cbSmsRejected;

  @NonNull
  public final CheckBox cbSmsResevration;

  @NonNull
  public final CheckBox cbSmsUpdate;

  @NonNull
  public final SwitchCompat switchSms;

  @Bindable
  protected SmsViewModel mSmsViewModel;

  /**
   * Seven CheckBox parameters in a row mean an argument-order slip still compiles, so callers must
   * follow the declared order exactly.
   */
  protected FragmentSmsNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSmsAccepted, CheckBox cbSmsBooked, CheckBox cbSmsDeliverd, CheckBox cbSmsPlaced,
      CheckBox cbSmsRejected, CheckBox cbSmsResevration, CheckBox cbSmsUpdate,
      SwitchCompat switchSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSmsAccepted = cbSmsAccepted;
    this.cbSmsBooked = cbSmsBooked;
    this.cbSmsDeliverd = cbSmsDeliverd;
    this.cbSmsPlaced = cbSmsPlaced;
    this.cbSmsRejected = cbSmsRejected;
    this.cbSmsResevration = cbSmsResevration;
    this.cbSmsUpdate = cbSmsUpdate;
    this.switchSms = switchSms;
  }

  public abstract void setSmsViewModel(@Nullable SmsViewModel smsViewModel);

  @Nullable
  public SmsViewModel getSmsViewModel() {
    return mSmsViewModel;
  }

  @NonNull
  public static FragmentSmsNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as calling the four-argument overload with the default component, which stays null
    // unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsNotificationBinding>inflateInternal(inflater, R.layout.fragment_sms_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the returned root stands alone and its XML layout params are not
    // applied.
    return ViewDataBinding.<FragmentSmsNotificationBinding>inflateInternal(inflater, R.layout.fragment_sms_notification, null, false, component);
  }

  public static FragmentSmsNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_sms_notification; the binding found for it is cast to
    // this type.
    return (FragmentSmsNotificationBinding)bind(component, view, R.layout.fragment_sms_notification);
  }
}
