/*
 * Declares the view handles and the single bindable model for the dine-in checkout layout, plus
 * static factories that inflate that layout or attach to an existing tree. Each handle is final
 * and is supplied once, through the constructor, by the concrete binding that pulls it out of the
 * inflated view tree. The model is assigned through the abstract setter and read back with the
 * getter. The inflate and bind overloads that take no component forward to the matching overload
 * with DataBindingUtil's default component.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.R;
import com.alrovik.ui.dinein_cart.DineInCartViewModel;

public abstract class FragmentDineinCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApplyPromocode;

  @NonNull
  public final EditText etOrderInstruction;

  @NonNull
  public final EditText etPromocode;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final LinearLayout llDiscount;

  /**
   * Declared as a RelativeLayout, unlike the other ll-prefixed handles, so code that casts it to
   * LinearLayout would fail at run time.
   */
  @NonNull
  public final RelativeLayout llNoData;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llPlaceOrder;

  @NonNull
  public final LinearLayout llServiceCharge;

  @NonNull
  public final LinearLayout llTableNumber;

  @NonNull
  public final LinearLayout llTipTitle;

  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEditOrder;

  @NonNull
  public final TextView tvNumberOfGuests;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvPayOrder;

  @NonNull
  public final TextView tvPaymentMethodName;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTableNumber;

  @NonNull
  public final TextView tvTipAmountTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVoucherLists;

  @Bindable
  protected DineInCartViewModel mDineInCartViewModel;

  /**
   * Parameters after _localFieldCount come in name order, not layout order, and the concrete class
   * must pass each view in the same position. Several share a type (two EditTexts, many
   * TextViews), so a swap still compiles but points a handle at the wrong view.
   */
  protected FragmentDineinCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApplyPromocode,
      EditText etOrderInstruction,
      EditText etPromocode,
      ImageView ivBackArrow,
      ImageView ivPaymentMethod,
      LinearLayout llDiscount,
      RelativeLayout llNoData,
      LinearLayout llPaymentMethod,
      LinearLayout llPlaceOrder,
      LinearLayout llServiceCharge,
      LinearLayout llTableNumber,
      LinearLayout llTipTitle,
      RecyclerView rvCartItems,
      TextView tvDiscount,
      TextView tvEditOrder,
      TextView tvNumberOfGuests,
      TextView tvOrderTotal,
      TextView tvPayOrder,
      TextView tvPaymentMethodName,
      TextView tvPlaceOrder,
      TextView tvScreenTitle,
      TextView tvServiceFee,
      TextView tvSubtotal,
      TextView tvTableNumber,
      TextView tvTipAmountTitle,
      TextView tvTotal,
      TextView tvVoucherLists) {
    // The base class receives the component, root and number of observed fields before any handle
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyPromocode = btnApplyPromocode;
    this.etOrderInstruction = etOrderInstruction;
    this.etPromocode = etPromocode;
    this.ivBackArrow = ivBackArrow;
    this.ivPaymentMethod = ivPaymentMethod;
    this.llDiscount = llDiscount;
    this.llNoData = llNoData;
    this.llPaymentMethod = llPaymentMethod;
    this.llPlaceOrder = llPlaceOrder;
    this.llServiceCharge = llServiceCharge;
    this.llTableNumber = llTableNumber;
    this.llTipTitle = llTipTitle;
    this.rvCartItems = rvCartItems;
    this.tvDiscount = tvDiscount;
    this.tvEditOrder = tvEditOrder;
    this.tvNumberOfGuests = tvNumberOfGuests;
    this.tvOrderTotal = tvOrderTotal;
    this.tvPayOrder = tvPayOrder;
    this.tvPaymentMethodName = tvPaymentMethodName;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvScreenTitle = tvScreenTitle;
    this.tvServiceFee = tvServiceFee;
    this.tvSubtotal = tvSubtotal;
    this.tvTableNumber = tvTableNumber;
    this.tvTipAmountTitle = tvTipAmountTitle;
    this.tvTotal = tvTotal;
    this.tvVoucherLists = tvVoucherLists;
  }

  /**
   * Abstract so the concrete binding decides whether assigning the model marks anything dirty or
   * requests a rebind.
   */
  public abstract void setDineInCartViewModel(@Nullable DineInCartViewModel dineInCartViewModel);

  @Nullable
  public DineInCartViewModel getDineInCartViewModel() {
    return mDineInCartViewModel;
  }

  @NonNull
  public static FragmentDineinCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers that set none use the
    // app-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDineinCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_dinein_checkout; root supplies layout parameters and becomes the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentDineinCheckoutBinding>inflateInternal(inflater, R.layout.fragment_dinein_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDineinCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDineinCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is built detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentDineinCheckoutBinding>inflateInternal(inflater, R.layout.fragment_dinein_checkout, null, false, component);
  }

  public static FragmentDineinCheckoutBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_dinein_checkout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDineinCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast assumes that id yields
    // this binding type.
    return (FragmentDineinCheckoutBinding)bind(component, view, R.layout.fragment_dinein_checkout);
  }
}
