/*
 * Exposes the tabs layout's views, an included toolbar binding, a loading LottieAnimationView, a
 * TabLayout and a ViewPager, together with a bindable InfoViewModel, and static factories that
 * inflate R.layout.fragment_tabs or bind an existing view. Component-free overloads pass
 * DataBindingUtil.getDefaultComponent to the deprecated forms, which call inflateInternal or bind.
 * FragmentTabsBindingImpl builds the included binding and supplies all views through the protected
 * constructor.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;
import com.alrovik.ui.info.InfoViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTabsBinding extends ViewDataBinding {
  /**
   * Not a view but the binding of the included toolbar layout, so toolbar widgets are reached
   * through this object's own fields.
   */
  @NonNull
  public final CustomToolbarWithUserAndBackBinding included;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stored by setInfoViewModel in the subclass and returned unchanged by getInfoViewModel.
   */
  @Bindable
  protected InfoViewModel mInfoViewModel;

  protected FragmentTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbarWithUserAndBackBinding included, LottieAnimationView lodingView,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.lodingView = lodingView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setInfoViewModel(@Nullable InfoViewModel infoViewModel);

  @Nullable
  public InfoViewModel getInfoViewModel() {
    return mInfoViewModel;
  }

  @NonNull
  public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabsBinding>inflateInternal(inflater, R.layout.fragment_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the view unattached.
    return ViewDataBinding.<FragmentTabsBinding>inflateInternal(inflater, R.layout.fragment_tabs, null, false, component);
  }

  public static FragmentTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_tabs.
    return (FragmentTabsBinding)bind(component, view, R.layout.fragment_tabs);
  }
}
