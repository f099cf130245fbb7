/*
 * Holds the reservations list screen's empty-state container, list, refresh wrapper and message
 * text, plus a ReservationHistoryViewModel variable. Instances are produced by inflating
 * fragment_reservations or by binding to an existing view of it. Either way the layout id goes to
 * ViewDataBinding, which supplies the concrete subclass. The subclass implements
 * setReservationHistoryViewModel by storing into mReservationHistoryViewModel, and
 * getReservationHistoryViewModel returns that field.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrovik.R;
import com.alrovik.ui.reservation_history.ReservationHistoryViewModel;

public abstract class FragmentReservationsBinding extends ViewDataBinding {
  /**
   * Container shown or hidden by the caller; this class never changes its visibility.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvReservations;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only the reference is kept. Its text is set by the caller.
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * Uses the same view model type as the reservation-history binding, under a different variable
   * name. Null until set.
   */
  @Bindable
  protected ReservationHistoryViewModel mReservationHistoryViewModel;

  /**
   * Copies the four views into final fields in parameter order, after ViewDataBinding receives the
   * component, root and field count.
   */
  protected FragmentReservationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoData, RecyclerView rvReservations, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.rvReservations = rvReservations;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMessage = tvMessage;
  }

  public abstract void setReservationHistoryViewModel(@Nullable ReservationHistoryViewModel reservationHistoryViewModel);

  @Nullable
  public ReservationHistoryViewModel getReservationHistoryViewModel() {
    return mReservationHistoryViewModel;
  }

  /**
   * Fills in the default component. Without attachToRoot, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationsBinding>inflateInternal(inflater, R.layout.fragment_reservations, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent.
   */
  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationsBinding>inflateInternal(inflater, R.layout.fragment_reservations, null, false, component);
  }

  /**
   * The view must be a root from fragment_reservations, because the result is cast to this type.
   */
  public static FragmentReservationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding returned for fragment_reservations. A view from another layout makes
   * the cast throw ClassCastException.
   */
  @Deprecated
  public static FragmentReservationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReservationsBinding)bind(component, view, R.layout.fragment_reservations);
  }
}
