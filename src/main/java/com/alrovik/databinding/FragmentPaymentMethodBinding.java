/*
 * Declares the binding type for the payment-method layout. Final fields hold the basket and
 * wallet-split images, the place-order and split-wallet containers, a Lottie loading view, the
 * methods RecyclerView and four text views, and a bindable field holds the PaymentViewModel.
 * Callers get an instance through the static methods: each overload without a component fetches
 * DataBindingUtil's default component and forwards to the overload that takes one, which inflates
 * or binds R.layout.fragment_payment_method through ViewDataBinding. The constructor only stores
 * what it receives, and the setter is left to a subclass.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.alrovik.ui.payment.PaymentViewModel;

public abstract class FragmentPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBasket;

  @NonNull
  public final ImageView ivCloseSplit;

  @NonNull
  public final ImageView ivWalletSplit;

  @NonNull
  public final LinearLayout llPlaceOrder;

  @NonNull
  public final LinearLayout llSplitWalletMethod;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final RecyclerView rvMethods;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvSplitWalletInfo;

  @NonNull
  public final TextView tvWalletSplitName;

  /**
   * This field is null until the subclass setter assigns it, and getPaymentViewModel returns it as
   * is.
   */
  @Bindable
  protected PaymentViewModel mPaymentViewModel;

  /**
   * Each view is stored unchanged in the field of the same name, and _localFieldCount is passed
   * through to ViewDataBinding.
   */
  protected FragmentPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBasket, ImageView ivCloseSplit, ImageView ivWalletSplit,
      LinearLayout llPlaceOrder, LinearLayout llSplitWalletMethod, LottieAnimationView lodingView,
      RecyclerView rvMethods, TextView tvOrderTotal, TextView tvPlaceOrder,
      TextView tvSplitWalletInfo, TextView tvWalletSplitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBasket = ivBasket;
    this.ivCloseSplit = ivCloseSplit;
    this.ivWalletSplit = ivWalletSplit;
    this.llPlaceOrder = llPlaceOrder;
    this.llSplitWalletMethod = llSplitWalletMethod;
    this.lodingView = lodingView;
    this.rvMethods = rvMethods;
    this.tvOrderTotal = tvOrderTotal;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvSplitWalletInfo = tvSplitWalletInfo;
    this.tvWalletSplitName = tvWalletSplitName;
  }

  /**
   * The subclass decides whether setting the model also marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setPaymentViewModel(@Nullable PaymentViewModel paymentViewModel);

  @Nullable
  public PaymentViewModel getPaymentViewModel() {
    return mPaymentViewModel;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, null, false, component);
  }

  public static FragmentPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, expected to be the root of fragment_payment_method, and
    // casts the base result to this type.
    return (FragmentPaymentMethodBinding)bind(component, view, R.layout.fragment_payment_method);
  }
}
