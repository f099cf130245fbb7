/*
 * Declares the checkbox and switch references and an emailViewModel variable of type SmsViewModel
 * for the fragment_email_notification layout, with static factories that build the binding. A
 * subclass supplies the views through the constructor and implements setEmailViewModel. Each
 * inflate and bind overload ends in a ViewDataBinding call for
 * R.layout.fragment_email_notification, using DataBindingUtil's default component when the caller
 * gives none.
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

public abstract class FragmentEmailNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbEmailAccepted;

  @NonNull
  public final CheckBox cbEmailBooked;

  @NonNull
  public final CheckBox cbEmailDelivered;

  @NonNull
  public final CheckBox cbEmailRejected;

  @NonNull
  public final CheckBox cbEmailReservation;

  @NonNull
  public final CheckBox cbEmailUpdate;

  @NonNull
  public final CheckBox cbEmailplaced;

  @NonNull
  public final SwitchCompat switchEmail;

  /**
   * Written only by the subclass setter and null until it runs; getEmailViewModel returns it
   * unchanged.
   */
  @Bindable
  protected SmsViewModel mEmailViewModel;

  /**
   * The seven checkboxes and the switch are stored by position with no null check.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FragmentEmailNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbEmailAccepted, CheckBox cbEmailBooked, CheckBox cbEmailDelivered,
      CheckBox cbEmailRejected, CheckBox cbEmailReservation, CheckBox cbEmailUpdate,
      CheckBox cbEmailplaced, SwitchCompat switchEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEmailAccepted = cbEmailAccepted;
    this.cbEmailBooked = cbEmailBooked;
    this.cbEmailDelivered = cbEmailDelivered;
    this.cbEmailRejected = cbEmailRejected;
    this.cbEmailReservation = cbEmailReservation;
    this.cbEmailUpdate = cbEmailUpdate;
    this.cbEmailplaced = cbEmailplaced;
    this.switchEmail = switchEmail;
  }

  public abstract void setEmailViewModel(@Nullable SmsViewModel emailViewModel);

  @Nullable
  public SmsViewModel getEmailViewModel() {
    return mEmailViewModel;
  }

  @NonNull
  public static FragmentEmailNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot chooses whether the inflated view is added to root
    // or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailNotificationBinding>inflateInternal(inflater, R.layout.fragment_email_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the result is a detached hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailNotificationBinding>inflateInternal(inflater, R.layout.fragment_email_notification, null, false, component);
  }

  public static FragmentEmailNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as the fragment_email_notification layout and casts the base result
    // to this type.
    return (FragmentEmailNotificationBinding)bind(component, view, R.layout.fragment_email_notification);
  }
}
