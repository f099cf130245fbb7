/*
 * Exposes the reservation-history screen's included toolbar binding, its TabLayout and its
 * ViewPager, along with a ReservationHistoryViewModel variable. Static factories inflate
 * fragment_reservation_history or bind a view already inflated from it. Both pass the layout id to
 * ViewDataBinding, which returns the concrete subclass. That subclass must implement
 * setReservationHistoryModel to fill mReservationHistoryModel, which the getter returns.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alrovik.R;
import com.alrovik.ui.reservation_history.ReservationHistoryViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentReservationHistoryBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout, not a single view. Its own widgets are
   * reached through this object.
   */
  @NonNull
  public final CustomToolbarWithUserAndBackBinding included;

  /**
   * From the Material components library. Pairing it with vpReservations is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The ViewPager from androidx.viewpager. Its adapter is not set here.
   */
  @NonNull
  public final ViewPager vpReservations;

  /**
   * Null until the subclass assigns it. Note the field name ends in Model, not ViewModel.
   */
  @Bindable
  protected ReservationHistoryViewModel mReservationHistoryModel;

  /**
   * Stores the included binding and the two views in final fields. The first three arguments go to
   * ViewDataBinding as they are.
   */
  protected FragmentReservationHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomToolbarWithUserAndBackBinding included, TabLayout tabLayout,
      ViewPager vpReservations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.tabLayout = tabLayout;
    this.vpReservations = vpReservations;
  }

  public abstract void setReservationHistoryModel(@Nullable ReservationHistoryViewModel reservationHistoryModel);

  @Nullable
  public ReservationHistoryViewModel getReservationHistoryModel() {
    return mReservationHistoryModel;
  }

  /**
   * Adds the default component from DataBindingUtil. The inflated layout joins root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentReservationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationHistoryBinding>inflateInternal(inflater, R.layout.fragment_reservation_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving placement to the caller.
   */
  @NonNull
  public static FragmentReservationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationHistoryBinding>inflateInternal(inflater, R.layout.fragment_reservation_history, null, false, component);
  }

  /**
   * For a view inflated from fragment_reservation_history. The downcast holds only when the lookup
   * returns this layout's binding.
   */
  public static FragmentReservationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReservationHistoryBinding)bind(component, view, R.layout.fragment_reservation_history);
  }
}
