/*
 * Declares the binding for the fragment_addresses layout: final references to eight views, the
 * bindable AddressViewModel, and static factories that inflate or attach the layout. Callers get
 * an instance from inflate or bind, then call setAddressViewModel, which a subclass implements.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;
import com.alrovik.ui.address_dialog.AddressViewModel;

public abstract class FragmentAddressesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCurrentLocation;

  /**
   * Holds the binding of an included toolbar layout rather than a View, and that layout's own
   * views are reached through it.
   */
  @NonNull
  public final CustomToolbarWithUserAndBackBinding included;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvCurrentLocation;

  @Bindable
  protected AddressViewModel mAddressViewModel;

  /**
   * The subclass must pass views in this parameter order. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected FragmentAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCurrentLocation, CustomToolbarWithUserAndBackBinding included,
      LinearLayout llAddAddress, LinearLayout llNoData, LottieAnimationView lodingView,
      RecyclerView rvAddress, TextView tvAddAddress, TextView tvCurrentLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCurrentLocation = cvCurrentLocation;
    this.included = included;
    this.llAddAddress = llAddAddress;
    this.llNoData = llNoData;
    this.lodingView = lodingView;
    this.rvAddress = rvAddress;
    this.tvAddAddress = tvAddAddress;
    this.tvCurrentLocation = tvCurrentLocation;
  }

  public abstract void setAddressViewModel(@Nullable AddressViewModel addressViewModel);

  @Nullable
  public AddressViewModel getAddressViewModel() {
    // Returns the last model set, or null if none has been set.
    return mAddressViewModel;
  }

  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding that matches the layout id.
    return ViewDataBinding.<FragmentAddressesBinding>inflateInternal(inflater, R.layout.fragment_addresses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<FragmentAddressesBinding>inflateInternal(inflater, R.layout.fragment_addresses, null, false, component);
  }

  public static FragmentAddressesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_addresses, and the cast relies on that layout id
    // selecting this binding type.
    return (FragmentAddressesBinding)bind(component, view, R.layout.fragment_addresses);
  }
}
