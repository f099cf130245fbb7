/*
 * Declares typed handles for the order-tracking layout, among them an included toolbar binding,
 * two plain View handles, a SwipeRefreshLayout, a NestedScrollView, two RecyclerViews, an
 * IndicatorView, a Lottie animation view and many LinearLayout and TextView handles, plus a
 * bindable TrackOrderViewModel. Static factories inflate R.layout.fragment_track_order or attach
 * to a view already inflated from it; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent to deprecated ones that call inflateInternal or bind. A
 * subclass fills the fields through the protected constructor and implements
 * setTrackOrderViewModel, and the getter returns what it stored.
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

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;
import com.alrovik.common.IndicatorView;
import com.alrovik.ui.track_order.TrackOrderViewModel;

public abstract class FragmentTrackOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDeliveryInstruction;

  @NonNull
  public final CardView cvInstruction;

  /**
   * Declared as plain View, so only View methods are available without a cast; second is typed the
   * same way.
   */
  @NonNull
  public final View first;

  /**
   * A nested binding for the included toolbar layout rather than a view; toolbar widgets are
   * reached through its fields.
   */
  @NonNull
  public final CustomToolbarWithUserAndBackBinding included;

  @NonNull
  public final ImageView ivMethod;

  @NonNull
  public final LinearLayout llAddReview;

  @NonNull
  public final LinearLayout llCharityAmount;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llOrderDetails;

  @NonNull
  public final LinearLayout llReservationDetails;

  @NonNull
  public final LinearLayout llRewardDiscount;

  @NonNull
  public final LinearLayout llServiceCharge;

  @NonNull
  public final LinearLayout llSurcharges;

  @NonNull
  public final LinearLayout llTipAmount;

  @NonNull
  public final LinearLayout llWalletAmount;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LottieAnimationView orderStatusView;

  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final RecyclerView rvSurchages;

  @NonNull
  public final View second;

  /**
   * IndicatorView comes from the project's common package, so its behaviour is defined there
   * rather than by a platform widget.
   */
  @NonNull
  public final IndicatorView stateProgressBar;

  /**
   * Held as SwipeRefreshLayout, so the refresh listener and the refreshing state can be set on
   * this handle directly.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCardDetails;

  @NonNull
  public final TextView tvCharityAmount;

  @NonNull
  public final TextView tvCharityMessage;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryInstructions;

  @NonNull
  public final TextView tvDeliveryInstructionsTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvInstructionsTitle;

  @NonNull
  public final TextView tvOrderThankYouMessage;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPaymentMethodName;

  @NonNull
  public final TextView tvReservationDateTime;

  @NonNull
  public final TextView tvReservationEmail;

  @NonNull
  public final TextView tvReservationGuest;

  @NonNull
  public final TextView tvReservationInstructions;

  @NonNull
  public final TextView tvReservationName;

  @NonNull
  public final TextView tvReservationPhone;

  @NonNull
  public final TextView tvRewardDiscount;

  @NonNull
  public final TextView tvRewardDiscountLabel;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTipAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWalletAmount;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCard;

  @Bindable
  protected TrackOrderViewModel mTrackOrderViewModel;

  /**
   * The parameter list is positional, sorted alphabetically by name, and repeats types many times,
   * so a call must follow this exact order; swapping two TextView arguments compiles yet binds the
   * wrong widgets. Only the component, root and local field count go to ViewDataBinding.
   */
  protected FragmentTrackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDeliveryInstruction, CardView cvInstruction, View first,
      CustomToolbarWithUserAndBackBinding included, ImageView ivMethod, LinearLayout llAddReview,
      LinearLayout llCharityAmount, LinearLayout llDelivery, LinearLayout llDiscount,
      LinearLayout llOrderDetails, LinearLayout llReservationDetails, LinearLayout llRewardDiscount,
      LinearLayout llServiceCharge, LinearLayout llSurcharges, LinearLayout llTipAmount,
      LinearLayout llWalletAmount, NestedScrollView nestedScrollView,
      LottieAnimationView orderStatusView, RecyclerView rvCartItems, RecyclerView rvSurchages,
      View second, IndicatorView stateProgressBar, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvCardDetails, TextView tvCharityAmount, TextView tvCharityMessage,
      TextView tvDeliveryFee, TextView tvDeliveryInstructions, TextView tvDeliveryInstructionsTitle,
      TextView tvDiscount, TextView tvInstructions, TextView tvInstructionsTitle,
      TextView tvOrderThankYouMessage, TextView tvOrderTitle, TextView tvPaymentMethodName,
      TextView tvReservationDateTime, TextView tvReservationEmail, TextView tvReservationGuest,
      TextView tvReservationInstructions, TextView tvReservationName, TextView tvReservationPhone,
      TextView tvRewardDiscount, TextView tvRewardDiscountLabel, TextView tvServiceFee,
      TextView tvSubtotal, TextView tvTipAmount, TextView tvTitle, TextView tvTotal,
      TextView tvWalletAmount, TextView txtAmount, TextView txtCard) {
    // Assignments follow the parameter order one to one; the fields are final, so this constructor
    // is the only place they are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDeliveryInstruction = cvDeliveryInstruction;
    this.cvInstruction = cvInstruction;
    this.first = first;
    this.included = included;
    this.ivMethod = ivMethod;
    this.llAddReview = llAddReview;
    this.llCharityAmount = llCharityAmount;
    this.llDelivery = llDelivery;
    this.llDiscount = llDiscount;
    this.llOrderDetails = llOrderDetails;
    this.llReservationDetails = llReservationDetails;
    this.llRewardDiscount = llRewardDiscount;
    this.llServiceCharge = llServiceCharge;
    this.llSurcharges = llSurcharges;
    this.llTipAmount = llTipAmount;
    this.llWalletAmount = llWalletAmount;
    this.nestedScrollView = nestedScrollView;
    this.orderStatusView = orderStatusView;
    this.rvCartItems = rvCartItems;
    this.rvSurchages = rvSurchages;
    this.second = second;
    this.stateProgressBar = stateProgressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCardDetails = tvCardDetails;
    this.tvCharityAmount = tvCharityAmount;
    this.tvCharityMessage = tvCharityMessage;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryInstructions = tvDeliveryInstructions;
    this.tvDeliveryInstructionsTitle = tvDeliveryInstructionsTitle;
    this.tvDiscount = tvDiscount;
    this.tvInstructions = tvInstructions;
    this.tvInstructionsTitle = tvInstructionsTitle;
    this.tvOrderThankYouMessage = tvOrderThankYouMessage;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPaymentMethodName = tvPaymentMethodName;
    this.tvReservationDateTime = tvReservationDateTime;
    this.tvReservationEmail = tvReservationEmail;
    this.tvReservationGuest = tvReservationGuest;
    this.tvReservationInstructions = tvReservationInstructions;
    this.tvReservationName = tvReservationName;
    this.tvReservationPhone = tvReservationPhone;
    this.tvRewardDiscount = tvRewardDiscount;
    this.tvRewardDiscountLabel = tvRewardDiscountLabel;
    this.tvServiceFee = tvServiceFee;
    this.tvSubtotal = tvSubtotal;
    this.tvTipAmount = tvTipAmount;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvWalletAmount = tvWalletAmount;
    this.txtAmount = txtAmount;
    this.txtCard = txtCard;
  }

  public abstract void setTrackOrderViewModel(@Nullable TrackOrderViewModel trackOrderViewModel);

  @Nullable
  public TrackOrderViewModel getTrackOrderViewModel() {
    // Returns the reference as stored, null if no view model has been set.
    return mTrackOrderViewModel;
  }

  @NonNull
  public static FragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_track_order, attaching to root only when
    // attachToRoot is true, and returns the matching binding cast to this type.
    return ViewDataBinding.<FragmentTrackOrderBinding>inflateInternal(inflater, R.layout.fragment_track_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attach is false, so the returned root stands alone and its XML layout
    // params are not applied.
    return ViewDataBinding.<FragmentTrackOrderBinding>inflateInternal(inflater, R.layout.fragment_track_order, null, false, component);
  }

  public static FragmentTrackOrderBinding bind(@NonNull View view) {
    // Reuses an already inflated view instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_track_order for the cast to this type to
    // hold.
    return (FragmentTrackOrderBinding)bind(component, view, R.layout.fragment_track_order);
  }
}
