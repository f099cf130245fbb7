package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.notification.SmsViewModel;

public abstract class FragmentSmsNotificationBinding extends ViewDataBinding {
  @Bindable
  protected SmsViewModel mSmsViewModel;

  protected FragmentSmsNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSmsViewModel(@Nullable SmsViewModel smsViewModel);

  @Nullable
  public SmsViewModel getSmsViewModel() {
    return mSmsViewModel;
  }

  @NonNull
  public static FragmentSmsNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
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
    return ViewDataBinding.<FragmentSmsNotificationBinding>inflateInternal(inflater, R.layout.fragment_sms_notification, null, false, component);
  }

  public static FragmentSmsNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmsNotificationBinding)bind(component, view, R.layout.fragment_sms_notification);
  }
}
