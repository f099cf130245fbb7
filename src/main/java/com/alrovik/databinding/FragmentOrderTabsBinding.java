/*
 * Declares the binding type for the order-tabs layout. Final fields hold the included toolbar
 * binding, the Lottie loading view, a progress bar, the TabLayout and the ViewPager, and a
 * bindable field holds the OrderHistoryTabsViewModel. Each static overload without a component
 * fetches the default component and forwards to the overload that takes one, which inflates or
 * binds R.layout.fragment_order_tabs. The setter is left to a subclass.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;
import com.alrovik.ui.order_history_tabs.OrderHistoryTabsViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentOrderTabsBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbarWithUserAndBackBinding included;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * This field is null until the subclass setter runs. The same view model type is also the
   * variable set on FragmentOrderHistoryBindingImpl.
   */
  @Bindable
  protected OrderHistoryTabsViewModel mOrderTabViewModel;

  /**
   * Each view is stored unchanged, and the caller decides which view fills each argument.
   */
  protected FragmentOrderTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbarWithUserAndBackBinding included, LottieAnimationView lodingView,
      ProgressBar pbLoading, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.lodingView = lodingView;
    this.pbLoading = pbLoading;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setOrderTabViewModel(@Nullable OrderHistoryTabsViewModel orderTabViewModel);

  @Nullable
  public OrderHistoryTabsViewModel getOrderTabViewModel() {
    return mOrderTabViewModel;
  }

  @NonNull
  public static FragmentOrderTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderTabsBinding>inflateInternal(inflater, R.layout.fragment_order_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentOrderTabsBinding>inflateInternal(inflater, R.layout.fragment_order_tabs, null, false, component);
  }

  public static FragmentOrderTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, expected to be the root of fragment_order_tabs, and casts the base
    // result to this type.
    return (FragmentOrderTabsBinding)bind(component, view, R.layout.fragment_order_tabs);
  }
}
