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
import com.alrovik.ui.reservation.ReservationViewModel;

public abstract class FragmentMakeReservationBinding extends ViewDataBinding {
  @Bindable
  protected ReservationViewModel mReservationViewModel;

  protected FragmentMakeReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReservationViewModel(@Nullable ReservationViewModel reservationViewModel);

  @Nullable
  public ReservationViewModel getReservationViewModel() {
    return mReservationViewModel;
  }

  @NonNull
  public static FragmentMakeReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMakeReservationBinding>inflateInternal(inflater, R.layout.fragment_make_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakeReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMakeReservationBinding>inflateInternal(inflater, R.layout.fragment_make_reservation, null, false, component);
  }

  public static FragmentMakeReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakeReservationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMakeReservationBinding)bind(component, view, R.layout.fragment_make_reservation);
  }
}
