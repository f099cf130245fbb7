/*
 * Declares the typed binding for the reservation form layout. It has twelve view fields, one of
 * which is the binding of an included toolbar layout, plus a bindable ReservationViewModel. Static
 * inflate and bind methods create or attach a binding for R.layout.fragment_make_reservation,
 * while the concrete subclass supplies setReservationViewModel. Callers reach the views through
 * the public final fields.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.reservation.ReservationViewModel;

public abstract class FragmentMakeReservationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etInstructions;

  /**
   * Holds a binding object rather than a view, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final CustomToolbarWithUserAndBackBinding included;

  @NonNull
  public final LinearLayout llReservationDate;

  @NonNull
  public final LinearLayout llReservationTime;

  /**
   * The form's radio group. This binding attaches no change listener to it, so selection handling
   * is left to the code that owns the binding.
   */
  @NonNull
  public final RadioGroup rgNumberOfPeople;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvReservationDate;

  @NonNull
  public final TextView tvReservationEmail;

  @NonNull
  public final TextView tvReservationName;

  @NonNull
  public final TextView tvReservationPhone;

  @NonNull
  public final TextView tvReservationTime;

  /**
   * Read by getReservationViewModel and written only through the subclass setter.
   */
  @Bindable
  protected ReservationViewModel mReservationViewModel;

  /**
   * The parameters are in field-name order, and the subclass must pass its views in exactly this
   * order. Each one is stored unchanged.
   */
  protected FragmentMakeReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText etInstructions, CustomToolbarWithUserAndBackBinding included,
      LinearLayout llReservationDate, LinearLayout llReservationTime, RadioGroup rgNumberOfPeople,
      TextView tvChange, TextView tvReservationDate, TextView tvReservationEmail,
      TextView tvReservationName, TextView tvReservationPhone, TextView tvReservationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etInstructions = etInstructions;
    this.included = included;
    this.llReservationDate = llReservationDate;
    this.llReservationTime = llReservationTime;
    this.rgNumberOfPeople = rgNumberOfPeople;
    this.tvChange = tvChange;
    this.tvReservationDate = tvReservationDate;
    this.tvReservationEmail = tvReservationEmail;
    this.tvReservationName = tvReservationName;
    this.tvReservationPhone = tvReservationPhone;
    this.tvReservationTime = tvReservationTime;
  }

  /**
   * In FragmentMakeReservationBindingImpl this only stores the value.
   */
  public abstract void setReservationViewModel(@Nullable ReservationViewModel reservationViewModel);

  @Nullable
  public ReservationViewModel getReservationViewModel() {
    return mReservationViewModel;
  }

  @NonNull
  public static FragmentMakeReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_make_reservation and returns its binding. With attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentMakeReservationBinding>inflateInternal(inflater, R.layout.fragment_make_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakeReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentMakeReservationBinding>inflateInternal(inflater, R.layout.fragment_make_reservation, null, false, component);
  }

  public static FragmentMakeReservationBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakeReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_make_reservation, since the
    // returned binding is cast to this type.
    return (FragmentMakeReservationBinding)bind(component, view, R.layout.fragment_make_reservation);
  }
}
