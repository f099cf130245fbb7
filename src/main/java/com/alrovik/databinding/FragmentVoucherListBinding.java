/*
 * Holds typed references to the views of the fragment_voucher_list layout and the voucher list
 * view model variable, and offers static inflate and bind entry points. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_voucher_list, and every bind
 * overload ends in ViewDataBinding.bind with the same layout. A subclass constructor fills the six
 * view fields. The view model is stored in mVoucherViewModel by the subclass's setVoucherViewModel
 * and read back unchanged by getVoucherViewModel.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;
import com.alrovik.ui.voucher_list.VoucherListViewModel;

public abstract class FragmentVoucherListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPromocode;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final RecyclerView rvVouchers;

  @NonNull
  public final TextView tvAvailableVouchers;

  @NonNull
  public final TextView tvMessage;

  /**
   * Null until setVoucherViewModel stores a value.
   */
  @Bindable
  protected VoucherListViewModel mVoucherViewModel;

  /**
   * _localFieldCount sizes the set of observed fields, and FragmentVoucherListBindingImpl passes
   * 0, so no field listeners are kept. Each view argument is assigned once to its public final
   * field, so the fields stay fixed for the life of the binding.
   */
  protected FragmentVoucherListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPromocode, LinearLayout llNoData, LottieAnimationView lodingView,
      RecyclerView rvVouchers, TextView tvAvailableVouchers, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPromocode = etPromocode;
    this.llNoData = llNoData;
    this.lodingView = lodingView;
    this.rvVouchers = rvVouchers;
    this.tvAvailableVouchers = tvAvailableVouchers;
    this.tvMessage = tvMessage;
  }

  /**
   * FragmentVoucherListBindingImpl implements this. Besides storing the value, it sets a dirty
   * bit, notifies property listeners and requests a rebind.
   */
  public abstract void setVoucherViewModel(@Nullable VoucherListViewModel voucherViewModel);

  @Nullable
  public VoucherListViewModel getVoucherViewModel() {
    return mVoucherViewModel;
  }

  @NonNull
  public static FragmentVoucherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With a null root the inflater
    // does not apply the layout's own root layout params.
    return ViewDataBinding.<FragmentVoucherListBinding>inflateInternal(inflater, R.layout.fragment_voucher_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<FragmentVoucherListBinding>inflateInternal(inflater, R.layout.fragment_voucher_list, null, false, component);
  }

  public static FragmentVoucherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoucherListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_voucher_list layout, and the cast assumes
    // the binding returned for it is of this type.
    return (FragmentVoucherListBinding)bind(component, view, R.layout.fragment_voucher_list);
  }
}
