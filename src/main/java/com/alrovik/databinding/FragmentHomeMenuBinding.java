/*
 * Gives typed access to every view of the home menu layout (R.layout.fragment_home_menu) plus one
 * bindable HomeViewModel. The static inflate and bind factories hand the layout id to
 * ViewDataBinding, which builds the concrete binding and passes each view into the protected
 * constructor. Storing the view model is left to the subclass, so that it can mark its dirty state
 * and schedule a rebind. Callers first inflate or bind to get an instance, then call
 * setHomeViewModel, and afterwards read views through the public final fields.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.alrovik.R;
import com.alrovik.ui.home.HomeViewModel;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentHomeMenuBinding extends ViewDataBinding {
  @Bindable
  protected HomeViewModel mHomeViewModel;

  @NonNull
  public final LottieAnimationView animationPostcode;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final RelativeLayout customToolbar;

  @NonNull
  public final LottieAnimationView dineinAnimationView;

  @NonNull
  public final EditText etPostcode;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppBarLayout filterAppbar;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivBackArrowTop;

  @NonNull
  public final ImageView ivBasket;

  @NonNull
  public final ImageView ivCloseMenu;

  @NonNull
  public final ImageView ivClosePostcode;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final LinearLayout ivReservation;

  @NonNull
  public final ImageView ivRestaurant;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchMenu;

  @NonNull
  public final ImageView ivSearchTop;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout llCheckout;

  @NonNull
  public final CoordinatorLayout llData;

  @NonNull
  public final LinearLayout llDineIn;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMainData;

  @NonNull
  public final RelativeLayout llMiniSnippet;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llOffers;

  @NonNull
  public final LinearLayout llPostcode;

  @NonNull
  public final ScrollingPagerIndicator offersIndicator;

  @NonNull
  public final ScrollingPagerIndicator recyclerIndicator;

  /**
   * In the implementation this field receives bindings[0], the outermost view of the layout. It is
   * a separate field from the root View that the constructor gives to ViewDataBinding.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvMenuCategory;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final RecyclerView rvSnippetItems;

  @NonNull
  public final TextView tvChangeLocation;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRestaurant;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUserName;

  /**
   * The views are matched to fields only by their position in the argument list. Any caller must
   * pass them in exactly this order, because swapping two arguments of the same type, such as two
   * ImageViews, would still compile but would wire the wrong view to the field.
   */
  protected FragmentHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationPostcode, LottieAnimationView animationView,
      CollapsingToolbarLayout collapsingLayout, RelativeLayout customToolbar,
      LottieAnimationView dineinAnimationView, EditText etPostcode,
      EditText etSearch, AppBarLayout filterAppbar, ImageView ivBackArrow, ImageView ivBackArrowTop,
      ImageView ivBasket, ImageView ivCloseMenu, ImageView ivClosePostcode,
      ImageView ivCurrentLocation, LinearLayout ivReservation, ImageView ivRestaurant,
      ImageView ivSearch, ImageView ivSearchMenu, ImageView ivSearchTop, ImageView ivShare,
      RelativeLayout llCheckout, CoordinatorLayout llData, LinearLayout llDineIn,
      LinearLayout llFilter, LinearLayout llLoading, LinearLayout llLocation,
      LinearLayout llMainData, RelativeLayout llMiniSnippet, LinearLayout llNoData,
      LinearLayout llOffers, LinearLayout llPostcode, ScrollingPagerIndicator offersIndicator,
      ScrollingPagerIndicator recyclerIndicator, LinearLayout rootView,
      RecyclerView rvMenu, RecyclerView rvMenuCategory, RecyclerView rvOffers,
      RecyclerView rvSnippetItems, TextView tvChangeLocation, TextView tvCheckout,
      AppCompatTextView tvLocation, TextView tvMessage, TextView tvRestaurant, TextView tvTitle,
      TextView tvTotal, TextView tvUserName) {
    // The binding component, the root view and the count of observed local fields go to
    // ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationPostcode = animationPostcode;
    this.animationView = animationView;
    this.collapsingLayout = collapsingLayout;
    this.customToolbar = customToolbar;
    this.dineinAnimationView = dineinAnimationView;
    this.etPostcode = etPostcode;
    this.etSearch = etSearch;
    this.filterAppbar = filterAppbar;
    this.ivBackArrow = ivBackArrow;
    this.ivBackArrowTop = ivBackArrowTop;
    this.ivBasket = ivBasket;
    this.ivCloseMenu = ivCloseMenu;
    this.ivClosePostcode = ivClosePostcode;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivReservation = ivReservation;
    this.ivRestaurant = ivRestaurant;
    this.ivSearch = ivSearch;
    this.ivSearchMenu = ivSearchMenu;
    this.ivSearchTop = ivSearchTop;
    this.ivShare = ivShare;
    this.llCheckout = llCheckout;
    this.llData = llData;
    this.llDineIn = llDineIn;
    this.llFilter = llFilter;
    this.llLoading = llLoading;
    this.llLocation = llLocation;
    this.llMainData = llMainData;
    this.llMiniSnippet = llMiniSnippet;
    this.llNoData = llNoData;
    this.llOffers = llOffers;
    this.llPostcode = llPostcode;
    this.offersIndicator = offersIndicator;
    this.recyclerIndicator = recyclerIndicator;
    this.rootView = rootView;
    this.rvMenu = rvMenu;
    this.rvMenuCategory = rvMenuCategory;
    this.rvOffers = rvOffers;
    this.rvSnippetItems = rvSnippetItems;
    this.tvChangeLocation = tvChangeLocation;
    this.tvCheckout = tvCheckout;
    this.tvLocation = tvLocation;
    this.tvMessage = tvMessage;
    this.tvRestaurant = tvRestaurant;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations store the model and then request a rebind. Passing null is allowed, and with a
   * null model every click handler in the implementation does nothing.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  /**
   * Uses the default binding component. The root argument supplies layout parameters for the
   * inflated view, and attachToRoot decides whether the view is also added to root.
   */
  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id through the data binding machinery and returns
    // the binding typed as this class.
    return ViewDataBinding.<FragmentHomeMenuBinding>inflateInternal(inflater, R.layout.fragment_home_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path as the four-argument inflate, but with the parent fixed to null and
    // attachment turned off.
    return ViewDataBinding.<FragmentHomeMenuBinding>inflateInternal(inflater, R.layout.fragment_home_menu, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentHomeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) looks up the binding for this layout. The cast
    // assumes the view really came from fragment_home_menu.
    return (FragmentHomeMenuBinding)bind(component, view, R.layout.fragment_home_menu);
  }
}
