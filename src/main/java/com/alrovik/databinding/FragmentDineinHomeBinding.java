/*
 * Declares the view handles and the bindable dine-in view model for the dine-in home layout, plus
 * static factories that inflate that layout or attach to an existing tree. The concrete binding
 * supplies every handle once through the constructor. The model is set by the abstract setter and
 * read back by the getter. Overloads without a component forward to the ones that take
 * DataBindingUtil's default component.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.alrovik.ui.dinein_home.DineInViewModel;

public abstract class FragmentDineinHomeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCloseMenu;

  @NonNull
  public final ImageView ivSearchMenu;

  @NonNull
  public final LinearLayout llCheckout;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llLoadingView;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Typed as a LottieAnimationView rather than a plain layout, so animation calls can be made on
   * it directly.
   */
  @NonNull
  public final LottieAnimationView lodingView;

  /**
   * rvMenu, rvMenuCategory and rvMenuSubCategory share one type, so only the constructor's
   * argument order keeps them apart.
   */
  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvMenuCategory;

  @NonNull
  public final RecyclerView rvMenuSubCategory;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUserName;

  /**
   * Null until set; the concrete click handler reads this field at click time rather than caching
   * it.
   */
  @Bindable
  protected DineInViewModel mDineInViewModel;

  /**
   * Parameters come in name order. Because several share a type, a caller passing them out of
   * order still compiles but swaps views.
   */
  protected FragmentDineinHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivCloseMenu, ImageView ivSearchMenu, LinearLayout llCheckout,
      LinearLayout llLoading, LinearLayout llLoadingView, LinearLayout llNoData,
      LottieAnimationView lodingView, RecyclerView rvMenu, RecyclerView rvMenuCategory,
      RecyclerView rvMenuSubCategory, TextView tvTotal, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivCloseMenu = ivCloseMenu;
    this.ivSearchMenu = ivSearchMenu;
    this.llCheckout = llCheckout;
    this.llLoading = llLoading;
    this.llLoadingView = llLoadingView;
    this.llNoData = llNoData;
    this.lodingView = lodingView;
    this.rvMenu = rvMenu;
    this.rvMenuCategory = rvMenuCategory;
    this.rvMenuSubCategory = rvMenuSubCategory;
    this.tvTotal = tvTotal;
    this.tvUserName = tvUserName;
  }

  /**
   * The shown implementation stores the model, sets flag 0x1, notifies property 14 and requests a
   * rebind.
   */
  public abstract void setDineInViewModel(@Nullable DineInViewModel dineInViewModel);

  @Nullable
  public DineInViewModel getDineInViewModel() {
    return mDineInViewModel;
  }

  @NonNull
  public static FragmentDineinHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDineinHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_dinein_home; root supplies layout parameters and becomes the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentDineinHomeBinding>inflateInternal(inflater, R.layout.fragment_dinein_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDineinHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDineinHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree with no layout parameters from a parent.
    return ViewDataBinding.<FragmentDineinHomeBinding>inflateInternal(inflater, R.layout.fragment_dinein_home, null, false, component);
  }

  public static FragmentDineinHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDineinHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id yields this binding type.
    return (FragmentDineinHomeBinding)bind(component, view, R.layout.fragment_dinein_home);
  }
}
