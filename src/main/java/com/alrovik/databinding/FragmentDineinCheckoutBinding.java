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
import com.alrovik.ui.dinein_cart.DineInCartViewModel;

public abstract class FragmentDineinCheckoutBinding extends ViewDataBinding {
  @Bindable
  protected DineInCartViewModel mDineInCartViewModel;

  protected FragmentDineinCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDineInCartViewModel(@Nullable DineInCartViewModel dineInCartViewModel);

  @Nullable
  public DineInCartViewModel getDineInCartViewModel() {
    return mDineInCartViewModel;
  }

  @NonNull
  public static FragmentDineinCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDineinCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDineinCheckoutBinding>inflateInternal(inflater, R.layout.fragment_dinein_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDineinCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDineinCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDineinCheckoutBinding>inflateInternal(inflater, R.layout.fragment_dinein_checkout, null, false, component);
  }

  public static FragmentDineinCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDineinCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDineinCheckoutBinding)bind(component, view, R.layout.fragment_dinein_checkout);
  }
}
