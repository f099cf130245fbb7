/*
 * Gives typed access to the fragment_help_main layout: a LottieAnimationView and a RecyclerView,
 * plus a HelpViewModel. The static inflate and bind methods resolve the layout through
 * ViewDataBinding and return the generated subclass. That subclass passes the two views to the
 * protected constructor. getHelpViewModel returns whatever the subclass setter last stored, or
 * null before any set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;
import com.alrovik.ui.help.HelpViewModel;

public abstract class FragmentHelpMainBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final RecyclerView rvHelp;

  @Bindable
  protected HelpViewModel mHelpViewModel;

  /**
   * Takes the Lottie view first and the RecyclerView second, and stores each in a final field.
   */
  protected FragmentHelpMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lodingView, RecyclerView rvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lodingView = lodingView;
    this.rvHelp = rvHelp;
  }

  /**
   * Null is accepted.
   */
  public abstract void setHelpViewModel(@Nullable HelpViewModel helpViewModel);

  @Nullable
  public HelpViewModel getHelpViewModel() {
    return mHelpViewModel;
  }

  @NonNull
  public static FragmentHelpMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpMainBinding>inflateInternal(inflater, R.layout.fragment_help_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without container layout
    // params.
    return ViewDataBinding.<FragmentHelpMainBinding>inflateInternal(inflater, R.layout.fragment_help_main, null, false, component);
  }

  public static FragmentHelpMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of fragment_help_main.
    return (FragmentHelpMainBinding)bind(component, view, R.layout.fragment_help_main);
  }
}
