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
import com.alrovik.ui.credit.CreditViewModel;

public abstract class FragmentCreditsBinding extends ViewDataBinding {
  @Bindable
  protected CreditViewModel mCreditViewModel;

  protected FragmentCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCreditViewModel(@Nullable CreditViewModel creditViewModel);

  @Nullable
  public CreditViewModel getCreditViewModel() {
    return mCreditViewModel;
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditsBinding>inflateInternal(inflater, R.layout.fragment_credits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditsBinding>inflateInternal(inflater, R.layout.fragment_credits, null, false, component);
  }

  public static FragmentCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreditsBinding)bind(component, view, R.layout.fragment_credits);
  }
}
