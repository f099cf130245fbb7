/*
 * Gives the about screen's views as final fields and keeps the AboutViewModel for that layout.
 * Those views are the privacy policy, terms and website rows and the app version text. The static
 * inflate and bind methods create or attach an instance for fragment_about through
 * ViewDataBinding. The subclass decides what setting the model does.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.about.AboutViewModel;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llTermCondition;

  @NonNull
  public final LinearLayout llVisitwebsite;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Read by getAboutViewModel; stays null until setAboutViewModel stores a model.
   */
  @Bindable
  protected AboutViewModel mAboutViewModel;

  /**
   * Views arrive already resolved from the layout; the superclass constructor runs first, and the
   * local field count tells it how many observable fields to track.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPrivacyPolicy, LinearLayout llTermCondition, LinearLayout llVisitwebsite,
      TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llTermCondition = llTermCondition;
    this.llVisitwebsite = llVisitwebsite;
    this.tvAppVersion = tvAppVersion;
  }

  /**
   * null is accepted; the subclass only stores the reference.
   */
  public abstract void setAboutViewModel(@Nullable AboutViewModel aboutViewModel);

  @Nullable
  public AboutViewModel getAboutViewModel() {
    return mAboutViewModel;
  }

  /**
   * When attachToRoot is false, root supplies only layout parameters and the view is not added to
   * it.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the other forms pass the default
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_about, using the default binding component.
   */
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
