/*
 * Declares the button, page indicator, postcode field and ViewPager references plus a
 * PostcodeViewModel variable for the fragment_enter_postcode layout, with static factories for
 * inflating or binding it. A subclass fills the views through the constructor and implements
 * setPostcodeViewModel. Each factory overload ends in a ViewDataBinding call for
 * R.layout.fragment_enter_postcode, using DataBindingUtil's default component when none is passed.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alrovik.R;
import com.alrovik.ui.postcode.PostcodeViewModel;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentEnterPostcodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ScrollingPagerIndicator dotsIndicator;

  @NonNull
  public final EditText etPostcode;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by the subclass setter and null until it runs; getPostcodeViewModel returns it as
   * is.
   */
  @Bindable
  protected PostcodeViewModel mPostcodeViewModel;

  /**
   * The four views are stored by position with no null check, so argument order fixes which field
   * gets which view.
   */
  protected FragmentEnterPostcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ScrollingPagerIndicator dotsIndicator, EditText etPostcode,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.dotsIndicator = dotsIndicator;
    this.etPostcode = etPostcode;
    this.viewPager = viewPager;
  }

  public abstract void setPostcodeViewModel(@Nullable PostcodeViewModel postcodeViewModel);

  @Nullable
  public PostcodeViewModel getPostcodeViewModel() {
    return mPostcodeViewModel;
  }

  @NonNull
  public static FragmentEnterPostcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterPostcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterPostcodeBinding>inflateInternal(inflater, R.layout.fragment_enter_postcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterPostcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterPostcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterPostcodeBinding>inflateInternal(inflater, R.layout.fragment_enter_postcode, null, false, component);
  }

  public static FragmentEnterPostcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterPostcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as fragment_enter_postcode and casts the result to this type.
    return (FragmentEnterPostcodeBinding)bind(component, view, R.layout.fragment_enter_postcode);
  }
}
