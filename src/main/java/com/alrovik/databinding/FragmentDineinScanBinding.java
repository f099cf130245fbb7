/*
 * Declares typed view references and a DineInScanViewModel variable for the fragment_dinein_scan
 * layout, plus static factories that build a binding from an inflater or an existing view. The
 * constructor only stores the views it receives; a subclass supplies them and implements the
 * setter. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_dinein_scan, using DataBindingUtil's default component when the caller passes
 * none.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.dinein_scan.DineInScanViewModel;

public abstract class FragmentDineinScanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCodeSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etTableNumber;

  @NonNull
  public final LinearLayout llAfterScan;

  @NonNull
  public final LinearLayout llBeforeScan;

  @NonNull
  public final LinearLayout llTableNumber;

  @NonNull
  public final TextView tvDineInInfo;

  @NonNull
  public final TextView tvGuestCount;

  @NonNull
  public final TextView tvRestaurant;

  @NonNull
  public final TextView tvTableNumber;

  /**
   * Written only by the subclass setter and null until that setter runs; getDineinScanViewModel
   * returns it as is.
   */
  @Bindable
  protected DineInScanViewModel mDineinScanViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Each view is stored
   * exactly as passed, by position and with no null check, so the caller's argument order decides
   * which field holds which view.
   */
  protected FragmentDineinScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCodeSubmit, EditText etCode, EditText etTableNumber, LinearLayout llAfterScan,
      LinearLayout llBeforeScan, LinearLayout llTableNumber, TextView tvDineInInfo,
      TextView tvGuestCount, TextView tvRestaurant, TextView tvTableNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCodeSubmit = btnCodeSubmit;
    this.etCode = etCode;
    this.etTableNumber = etTableNumber;
    this.llAfterScan = llAfterScan;
    this.llBeforeScan = llBeforeScan;
    this.llTableNumber = llTableNumber;
    this.tvDineInInfo = tvDineInInfo;
    this.tvGuestCount = tvGuestCount;
    this.tvRestaurant = tvRestaurant;
    this.tvTableNumber = tvTableNumber;
  }

  public abstract void setDineinScanViewModel(@Nullable DineInScanViewModel dineinScanViewModel);

  @Nullable
  public DineInScanViewModel getDineinScanViewModel() {
    return mDineinScanViewModel;
  }

  @NonNull
  public static FragmentDineinScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated hierarchy is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDineinScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDineinScanBinding>inflateInternal(inflater, R.layout.fragment_dinein_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDineinScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the inflated view is not added to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDineinScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDineinScanBinding>inflateInternal(inflater, R.layout.fragment_dinein_scan, null, false, component);
  }

  public static FragmentDineinScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDineinScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view as the fragment_dinein_scan layout and casts the base-class result to
    // this type.
    return (FragmentDineinScanBinding)bind(component, view, R.layout.fragment_dinein_scan);
  }
}
