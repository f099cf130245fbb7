/*
 * Declares the order-receipt binding type. Final fields hold the layout's cards, text views,
 * lists, scroll and refresh containers, the image view and the included toolbar binding, and a
 * bindable field holds the ReceiptViewModel. Callers obtain an instance through the static
 * methods: each overload without a component fetches DataBindingUtil's default component and
 * forwards to the overload that takes one, which inflates or binds R.layout.fragment_order_receipt
 * through ViewDataBinding. The constructor only stores the views it is given, while the subclass
 * decides which view fills each argument and implements the view model setter.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrovik.R;
import com.alrovik.ui.order_receipt.ReceiptViewModel;

public abstract class FragmentOrderReceiptBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDeliveryInstruction;

  @NonNull
  public final CardView cvFailedReason;

  @NonNull
  public final CardView cvInstruction;

  @NonNull
  public final CustomToolbarWithUserAndBackBinding included;

  @NonNull
  public final ImageView ivMethod;

  @NonNull
  public final LinearLayout llSurcharges;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final RecyclerView rvSurchages;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAddReview;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCardDetails;

  @NonNull
  public final TextView tvCharityAmount;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryInstructions;

  @NonNull
  public final TextView tvDeliveryInstructionsTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFailedReason;

  @NonNull
  public final TextView tvFailedReasonLabel;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvInstructionsTitle;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRewardDiscount;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTipAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWalletAmount;

  /**
   * This field is protected so the concrete subclass's setter can write it. It stays null until
   * that setter runs, and getReceiptViewModel returns it as is.
   */
  @Bindable
  protected ReceiptViewModel mReceiptViewModel;

  /**
   * Parameters arrive in the order the subclass passes them, and each is stored unchanged in the
   * field of the same name. _localFieldCount goes to ViewDataBinding;
   * FragmentOrderReceiptBindingImpl passes 0, and its onFieldChange has no cases.
   */
  protected FragmentOrderReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDeliveryInstruction, CardView cvFailedReason, CardView cvInstruction,
      CustomToolbarWithUserAndBackBinding included, ImageView ivMethod, LinearLayout llSurcharges,
      NestedScrollView nestedScrollView, RecyclerView rvCartItems, RecyclerView rvSurchages,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvAddReview, TextView tvAddress,
      TextView tvCardDetails, TextView tvCharityAmount, TextView tvDeliveryFee,
      TextView tvDeliveryInstructions, TextView tvDeliveryInstructionsTitle, TextView tvDiscount,
      TextView tvFailedReason, TextView tvFailedReasonLabel, TextView tvInstructions,
      TextView tvInstructionsTitle, TextView tvOrderId, TextView tvOrderStatus,
      TextView tvOrderType, TextView tvRewardDiscount, TextView tvServiceFee, TextView tvSubTotal,
      TextView tvTipAmount, TextView tvTitle, TextView tvTotal, TextView tvWalletAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDeliveryInstruction = cvDeliveryInstruction;
    this.cvFailedReason = cvFailedReason;
    this.cvInstruction = cvInstruction;
    this.included = included;
    this.ivMethod = ivMethod;
    this.llSurcharges = llSurcharges;
    this.nestedScrollView = nestedScrollView;
    this.rvCartItems = rvCartItems;
    this.rvSurchages = rvSurchages;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddReview = tvAddReview;
    this.tvAddress = tvAddress;
    this.tvCardDetails = tvCardDetails;
    this.tvCharityAmount = tvCharityAmount;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryInstructions = tvDeliveryInstructions;
    this.tvDeliveryInstructionsTitle = tvDeliveryInstructionsTitle;
    this.tvDiscount = tvDiscount;
    this.tvFailedReason = tvFailedReason;
    this.tvFailedReasonLabel = tvFailedReasonLabel;
    this.tvInstructions = tvInstructions;
    this.tvInstructionsTitle = tvInstructionsTitle;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvRewardDiscount = tvRewardDiscount;
    this.tvServiceFee = tvServiceFee;
    this.tvSubTotal = tvSubTotal;
    this.tvTipAmount = tvTipAmount;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvWalletAmount = tvWalletAmount;
  }

  /**
   * Implemented in FragmentOrderReceiptBindingImpl, where it also sets a dirty bit, notifies
   * property listeners and requests a rebind.
   */
  public abstract void setReceiptViewModel(@Nullable ReceiptViewModel receiptViewModel);

  @Nullable
  public ReceiptViewModel getReceiptViewModel() {
    return mReceiptViewModel;
  }

  @NonNull
  public static FragmentOrderReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component and delegates. When attachToRoot is true the inflated layout
    // is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_order_receipt and returns its binding typed as
    // this class; a null component is accepted.
    return ViewDataBinding.<FragmentOrderReceiptBinding>inflateInternal(inflater, R.layout.fragment_order_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentOrderReceiptBinding>inflateInternal(inflater, R.layout.fragment_order_receipt, null, false, component);
  }

  public static FragmentOrderReceiptBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of fragment_order_receipt, and casts the result of the base bind
    // to this type.
    return (FragmentOrderReceiptBinding)bind(component, view, R.layout.fragment_order_receipt);
  }
}
