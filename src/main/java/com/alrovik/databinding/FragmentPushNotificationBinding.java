/*
 * Exposes the seven push-option check boxes and the master switch of the push-notification layout,
 * together with a PushViewModel variable. Instances are built by inflating
 * fragment_push_notification or by binding to an existing view of it. Both routes hand the layout
 * id to ViewDataBinding, which yields the concrete subclass. The variable lives in a protected
 * field that the abstract setNotificationViewModel writes and getNotificationViewModel reads.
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
import com.alrovik.ui.notification.PushViewModel;

public abstract class FragmentPushNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPushAccepted;

  @NonNull
  public final CheckBox cbPushBooked;

  @NonNull
  public final CheckBox cbPushDelivered;

  @NonNull
  public final CheckBox cbPushPlaced;

  @NonNull
  public final CheckBox cbPushRejected;

  @NonNull
  public final CheckBox cbPushReservation;

  @NonNull
  public final CheckBox cbPushUpdate;

  /**
   * A SwitchCompat from AppCompat rather than the platform Switch, so code reading its checked
   * state must use this type.
   */
  @NonNull
  public final SwitchCompat switchPush;

  /**
   * Stays null until a subclass assigns it in setNotificationViewModel. Callers of
   * getNotificationViewModel must handle that null.
   */
  @Bindable
  protected PushViewModel mNotificationViewModel;

  /**
   * Stores the eight widgets passed in by the subclass, in the same order as the parameters. The
   * first three arguments go straight to ViewDataBinding, which uses _localFieldCount to size its
   * observable tracking.
   */
  protected FragmentPushNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPushAccepted, CheckBox cbPushBooked, CheckBox cbPushDelivered,
      CheckBox cbPushPlaced, CheckBox cbPushRejected, CheckBox cbPushReservation,
      CheckBox cbPushUpdate, SwitchCompat switchPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPushAccepted = cbPushAccepted;
    this.cbPushBooked = cbPushBooked;
    this.cbPushDelivered = cbPushDelivered;
    this.cbPushPlaced = cbPushPlaced;
    this.cbPushRejected = cbPushRejected;
    this.cbPushReservation = cbPushReservation;
    this.cbPushUpdate = cbPushUpdate;
    this.switchPush = switchPush;
  }

  public abstract void setNotificationViewModel(@Nullable PushViewModel notificationViewModel);

  @Nullable
  public PushViewModel getNotificationViewModel() {
    return mNotificationViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component from DataBindingUtil. The
   * layout joins root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPushNotificationBinding>inflateInternal(inflater, R.layout.fragment_push_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false. The caller must add binding.getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPushNotificationBinding>inflateInternal(inflater, R.layout.fragment_push_notification, null, false, component);
  }

  /**
   * Uses the default component. The view must come from fragment_push_notification, because the
   * result is cast to this type.
   */
  public static FragmentPushNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPushNotificationBinding)bind(component, view, R.layout.fragment_push_notification);
  }
}
