/*
 * Binds the deeplink-process layout while exposing no views, only a bindable HelpViewModel slot
 * with a getter and an abstract setter. Each inflate overload calls
 * ViewDataBinding.inflateInternal and each bind overload calls ViewDataBinding.bind with
 * R.layout.fragment_deeplink_process. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used instead.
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

import com.alrovik.R;
import com.alrovik.ui.help.HelpViewModel;

public abstract class FragmentDeeplinkProcessBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setHelpViewModel stores a model; getHelpViewModel returns it
   * unchecked.
   */
  @Bindable
  protected HelpViewModel mHelpViewModel;

  /**
   * Takes no view arguments since the class holds no view fields; _localFieldCount passes straight
   * to ViewDataBinding.
   */
  protected FragmentDeeplinkProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHelpViewModel(@Nullable HelpViewModel helpViewModel);

  @Nullable
  public HelpViewModel getHelpViewModel() {
    return mHelpViewModel;
  }

  @NonNull
  public static FragmentDeeplinkProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeeplinkProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentDeeplinkProcessBinding>inflateInternal(inflater, R.layout.fragment_deeplink_process, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeeplinkProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeeplinkProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentDeeplinkProcessBinding>inflateInternal(inflater, R.layout.fragment_deeplink_process, null, false, component);
  }

  public static FragmentDeeplinkProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeeplinkProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_deeplink_process, or the cast fails.
    return (FragmentDeeplinkProcessBinding)bind(component, view, R.layout.fragment_deeplink_process);
  }
}
