/*
 * Declares the binding for the fragment_cart_checkout layout. It holds final, @NonNull references
 * to the checkout screen's views, the bindable CartViewModel, and static inflate and bind
 * factories. The constructor only copies the views it receives into fields and sets no text,
 * visibility or listener on any of them. Callers inflate or bind, then call setCartViewModel,
 * which a subclass implements. After that they work with the public view fields directly.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;
import com.alrovik.ui.cart.CartViewModel;

public abstract class FragmentCartCheckoutBinding extends ViewDataBinding {
  /**
   * One of three LottieAnimationView fields, with animationView and loadingAnim. This class
   * starts, stops and hides none of them.
   */
  @NonNull
  public final LottieAnimationView animationRedeemLoading;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The only Button field, and this class attaches no click listener to it.
   */
  @NonNull
  public final Button btnApplyPromocode;

  /**
   * cbCharity and cbRedeem are the two CheckBoxes. Their checked state lives in the widgets, not
   * in this binding.
   */
  @NonNull
  public final CheckBox cbCharity;

  @NonNull
  public final CheckBox cbRedeem;

  /**
   * One of three EditTexts, with etOrderInstruction and etPromocode. Typed text is read from each
   * widget through getText().
   */
  @NonNull
  public final EditText etDeliveryInstructions;

  @NonNull
  public final EditText etOrderInstruction;

  @NonNull
  public final EditText etPromocode;

  /**
   * The first of eleven ImageView fields, running from ivBasket to ivWalletSplit in the
   * constructor's parameter list.
   */
  @NonNull
  public final ImageView ivBasket;

  @NonNull
  public final ImageView ivCartBackArrow;

  @NonNull
  public final ImageView ivCloseSplit;

  @NonNull
  public final ImageView ivCustomDelivery;

  @NonNull
  public final ImageView ivCustomPickup;

  @NonNull
  public final ImageView ivParking;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final ImageView ivRestaurantLogo;

  @NonNull
  public final ImageView ivSelectProducts;

  @NonNull
  public final ImageView ivTiffin;

  @NonNull
  public final ImageView ivWalletSplit;

  /**
   * The LinearLayout fields start here. llNoData has the same prefix but is declared as a
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressBlock;

  @NonNull
  public final LinearLayout llBackArrow;

  @NonNull
  public final LinearLayout llCharity;

  @NonNull
  public final LinearLayout llCharityTitle;

  @NonNull
  public final LinearLayout llCustomDelivery;

  @NonNull
  public final LinearLayout llCustomPickup;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDeliveryDate;

  @NonNull
  public final LinearLayout llDeliveryFee;

  @NonNull
  public final LinearLayout llDeliveryInstructions;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDriverTip;

  @NonNull
  public final LinearLayout llEarn;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llMainView;

  /**
   * Declared as a RelativeLayout, so LinearLayout methods such as setOrientation are not reachable
   * through this field, and casting it to LinearLayout would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llNoData;

  @NonNull
  public final LinearLayout llParking;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llPlaceOrder;

  @NonNull
  public final LinearLayout llRedeem;

  @NonNull
  public final LinearLayout llRewardDiscount;

  @NonNull
  public final LinearLayout llSelectProducts;

  @NonNull
  public final LinearLayout llServiceCharge;

  @NonNull
  public final LinearLayout llSplitWalletMethod;

  @NonNull
  public final LinearLayout llSurcharges;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llTopCustomDelivery;

  @NonNull
  public final LinearLayout llTopCustomPickup;

  @NonNull
  public final LinearLayout llYourOrder;

  /**
   * The third LottieAnimationView, placed in constructor order after llYourOrder rather than
   * beside the other two.
   */
  @NonNull
  public final LottieAnimationView loadingAnim;

  /**
   * Typed as a plain FrameLayout, so only FrameLayout and ViewGroup methods are reachable through
   * this field.
   */
  @NonNull
  public final FrameLayout map;

  /**
   * Callers scroll the checkout through this field with NestedScrollView methods such as
   * smoothScrollTo.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * pbAddress and pbLoading are the two ProgressBars, and this class leaves their visibility
   * unchanged.
   */
  @NonNull
  public final ProgressBar pbAddress;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The first of five RadioButtons (rb1, rb2, rbCustom, rbEdit, rbNo). The layout, not this class,
   * decides which of them sit inside rgTip.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbEdit;

  @NonNull
  public final RadioButton rbNo;

  /**
   * The only RadioGroup. RadioGroup.check and getCheckedRadioButtonId work with view ids, so the
   * buttons' ids, not these fields, identify the chosen option.
   */
  @NonNull
  public final RadioGroup rgTip;

  /**
   * The second RelativeLayout field beside llNoData. The other containers here are LinearLayouts,
   * a NestedScrollView and a FrameLayout.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * One of three RecyclerViews, with rvDeliveryInstructions and rvSurchages. Each shows no items
   * until an adapter is attached, and this class attaches none.
   */
  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final RecyclerView rvDeliveryInstructions;

  @NonNull
  public final RecyclerView rvSurchages;

  /**
   * The first of the TextView fields, which run alphabetically from tvAddress to tvZipcode.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressUsername;

  @NonNull
  public final TextView tvChangeLocation;

  @NonNull
  public final TextView tvCharityAmount;

  @NonNull
  public final TextView tvCharityAmountTitle;

  @NonNull
  public final TextView tvCharityMessageTitle;

  @NonNull
  public final TextView tvCustomDelivery;

  @NonNull
  public final TextView tvCustomPickup;

  @NonNull
  public final TextView tvCustomSubDelivery;

  @NonNull
  public final TextView tvCustomSubParking;

  @NonNull
  public final TextView tvCustomSubPickup;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryInstructions;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvDriverTip;

  @NonNull
  public final TextView tvDriverTipAmount;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvEditOrder;

  @NonNull
  public final TextView tvNotDeliverable;

  @NonNull
  public final TextView tvOrderDateLabel;

  /**
   * tvOrderTotal, tvSubtotal and tvTotal are separate TextViews, and nothing here links their
   * texts.
   */
  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvParking;

  @NonNull
  public final TextView tvPaymentMethodName;

  @NonNull
  public final TextView tvRedeemPoints;

  @NonNull
  public final TextView tvRewardDiscount;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvSelectProducts;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVoucherLists;

  @NonNull
  public final TextView tvWalletSplitInfo;

  @NonNull
  public final TextView tvWalletSplitName;

  @NonNull
  public final TextView tvZipcode;

  @Bindable
  protected CartViewModel mCartViewModel;

  /**
   * The parameters follow the fields' alphabetical order, and long runs share one type, such as
   * the TextViews from tvAddress to tvZipcode. A subclass that swaps two neighbouring arguments of
   * the same type still compiles but binds the wrong view. A view added to this list belongs at
   * its alphabetical position, which is not always the end, and every caller's argument order has
   * to move with it.
   */
  protected FragmentCartCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationRedeemLoading, LottieAnimationView animationView,
      Button btnApplyPromocode, CheckBox cbCharity, CheckBox cbRedeem,
      EditText etDeliveryInstructions, EditText etOrderInstruction, EditText etPromocode,
      ImageView ivBasket, ImageView ivCartBackArrow, ImageView ivCloseSplit,
      ImageView ivCustomDelivery, ImageView ivCustomPickup, ImageView ivParking,
      ImageView ivPaymentMethod, ImageView ivRestaurantLogo, ImageView ivSelectProducts,
      ImageView ivTiffin, ImageView ivWalletSplit, LinearLayout llAddress,
      LinearLayout llAddressBlock, LinearLayout llBackArrow, LinearLayout llCharity,
      LinearLayout llCharityTitle, LinearLayout llCustomDelivery, LinearLayout llCustomPickup,
      LinearLayout llData, LinearLayout llDeliveryDate, LinearLayout llDeliveryFee,
      LinearLayout llDeliveryInstructions, LinearLayout llDiscount, LinearLayout llDriverTip,
      LinearLayout llEarn, LinearLayout llLoading, LinearLayout llMainView, RelativeLayout llNoData,
      LinearLayout llParking, LinearLayout llPaymentMethod, LinearLayout llPlaceOrder,
      LinearLayout llRedeem, LinearLayout llRewardDiscount, LinearLayout llSelectProducts,
      LinearLayout llServiceCharge, LinearLayout llSplitWalletMethod, LinearLayout llSurcharges,
      LinearLayout llTip, LinearLayout llTopCustomDelivery, LinearLayout llTopCustomPickup,
      LinearLayout llYourOrder, LottieAnimationView loadingAnim, FrameLayout map,
      NestedScrollView nestedScrollView, ProgressBar pbAddress, ProgressBar pbLoading,
      RadioButton rb1, RadioButton rb2, RadioButton rbCustom, RadioButton rbEdit, RadioButton rbNo,
      RadioGroup rgTip, RelativeLayout rlToolbar, RecyclerView rvCartItems,
      RecyclerView rvDeliveryInstructions, RecyclerView rvSurchages, TextView tvAddress,
      TextView tvAddressUsername, TextView tvChangeLocation, TextView tvCharityAmount,
      TextView tvCharityAmountTitle, TextView tvCharityMessageTitle, TextView tvCustomDelivery,
      TextView tvCustomPickup, TextView tvCustomSubDelivery, TextView tvCustomSubParking,
      TextView tvCustomSubPickup, TextView tvDeliveryDate, TextView tvDeliveryFee,
      TextView tvDeliveryInstructions, TextView tvDiscount, TextView tvDiscountTitle,
      TextView tvDriverTip, TextView tvDriverTipAmount, TextView tvEarn, TextView tvEditOrder,
      TextView tvNotDeliverable, TextView tvOrderDateLabel, TextView tvOrderTotal,
      TextView tvParking, TextView tvPaymentMethodName, TextView tvRedeemPoints,
      TextView tvRewardDiscount, TextView tvScreenTitle, TextView tvSelectProducts,
      TextView tvServiceFee, TextView tvSubtotal, TextView tvTotal, TextView tvUserName,
      TextView tvVoucherLists, TextView tvWalletSplitInfo, TextView tvWalletSplitName,
      TextView tvZipcode) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the view passed in. The fields are final, so a binding never points
    // at a different view later.
    this.animationRedeemLoading = animationRedeemLoading;
    this.animationView = animationView;
    this.btnApplyPromocode = btnApplyPromocode;
    this.cbCharity = cbCharity;
    this.cbRedeem = cbRedeem;
    this.etDeliveryInstructions = etDeliveryInstructions;
    this.etOrderInstruction = etOrderInstruction;
    this.etPromocode = etPromocode;
    this.ivBasket = ivBasket;
    this.ivCartBackArrow = ivCartBackArrow;
    this.ivCloseSplit = ivCloseSplit;
    this.ivCustomDelivery = ivCustomDelivery;
    this.ivCustomPickup = ivCustomPickup;
    this.ivParking = ivParking;
    this.ivPaymentMethod = ivPaymentMethod;
    this.ivRestaurantLogo = ivRestaurantLogo;
    this.ivSelectProducts = ivSelectProducts;
    this.ivTiffin = ivTiffin;
    this.ivWalletSplit = ivWalletSplit;
    this.llAddress = llAddress;
    this.llAddressBlock = llAddressBlock;
    this.llBackArrow = llBackArrow;
    this.llCharity = llCharity;
    this.llCharityTitle = llCharityTitle;
    this.llCustomDelivery = llCustomDelivery;
    this.llCustomPickup = llCustomPickup;
    this.llData = llData;
    this.llDeliveryDate = llDeliveryDate;
    this.llDeliveryFee = llDeliveryFee;
    this.llDeliveryInstructions = llDeliveryInstructions;
    this.llDiscount = llDiscount;
    this.llDriverTip = llDriverTip;
    this.llEarn = llEarn;
    this.llLoading = llLoading;
    this.llMainView = llMainView;
    this.llNoData = llNoData;
    this.llParking = llParking;
    this.llPaymentMethod = llPaymentMethod;
    this.llPlaceOrder = llPlaceOrder;
    this.llRedeem = llRedeem;
    this.llRewardDiscount = llRewardDiscount;
    this.llSelectProducts = llSelectProducts;
    this.llServiceCharge = llServiceCharge;
    this.llSplitWalletMethod = llSplitWalletMethod;
    this.llSurcharges = llSurcharges;
    this.llTip = llTip;
    this.llTopCustomDelivery = llTopCustomDelivery;
    this.llTopCustomPickup = llTopCustomPickup;
    this.llYourOrder = llYourOrder;
    this.loadingAnim = loadingAnim;
    this.map = map;
    this.nestedScrollView = nestedScrollView;
    this.pbAddress = pbAddress;
    this.pbLoading = pbLoading;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rbCustom = rbCustom;
    this.rbEdit = rbEdit;
    this.rbNo = rbNo;
    this.rgTip = rgTip;
    this.rlToolbar = rlToolbar;
    this.rvCartItems = rvCartItems;
    this.rvDeliveryInstructions = rvDeliveryInstructions;
    this.rvSurchages = rvSurchages;
    this.tvAddress = tvAddress;
    this.tvAddressUsername = tvAddressUsername;
    this.tvChangeLocation = tvChangeLocation;
    this.tvCharityAmount = tvCharityAmount;
    this.tvCharityAmountTitle = tvCharityAmountTitle;
    this.tvCharityMessageTitle = tvCharityMessageTitle;
    this.tvCustomDelivery = tvCustomDelivery;
    this.tvCustomPickup = tvCustomPickup;
    this.tvCustomSubDelivery = tvCustomSubDelivery;
    this.tvCustomSubParking = tvCustomSubParking;
    this.tvCustomSubPickup = tvCustomSubPickup;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryInstructions = tvDeliveryInstructions;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvDriverTip = tvDriverTip;
    this.tvDriverTipAmount = tvDriverTipAmount;
    this.tvEarn = tvEarn;
    this.tvEditOrder = tvEditOrder;
    this.tvNotDeliverable = tvNotDeliverable;
    this.tvOrderDateLabel = tvOrderDateLabel;
    this.tvOrderTotal = tvOrderTotal;
    this.tvParking = tvParking;
    this.tvPaymentMethodName = tvPaymentMethodName;
    this.tvRedeemPoints = tvRedeemPoints;
    this.tvRewardDiscount = tvRewardDiscount;
    this.tvScreenTitle = tvScreenTitle;
    this.tvSelectProducts = tvSelectProducts;
    this.tvServiceFee = tvServiceFee;
    this.tvSubtotal = tvSubtotal;
    this.tvTotal = tvTotal;
    this.tvUserName = tvUserName;
    this.tvVoucherLists = tvVoucherLists;
    this.tvWalletSplitInfo = tvWalletSplitInfo;
    this.tvWalletSplitName = tvWalletSplitName;
    this.tvZipcode = tvZipcode;
  }

  /**
   * The subclass stores the model and decides whether setting it triggers a rebind.
   */
  public abstract void setCartViewModel(@Nullable CartViewModel cartViewModel);

  @Nullable
  public CartViewModel getCartViewModel() {
    // Returns the last model set, or null before any has been set.
    return mCartViewModel;
  }

  @NonNull
  public static FragmentCartCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_cart_checkout under root, attaches it only when attachToRoot is true, and
    // returns the matching binding.
    return ViewDataBinding.<FragmentCartCheckoutBinding>inflateInternal(inflater, R.layout.fragment_cart_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless variant, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, container layout parameters are not applied and the view is not attached.
    return ViewDataBinding.<FragmentCartCheckoutBinding>inflateInternal(inflater, R.layout.fragment_cart_checkout, null, false, component);
  }

  public static FragmentCartCheckoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from the checkout layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on fragment_cart_checkout mapping to this binding type.
    return (FragmentCartCheckoutBinding)bind(component, view, R.layout.fragment_cart_checkout);
  }
}
