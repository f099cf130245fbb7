/*
 * Binds the change-reservation-details layout, holding the first-name, last-name and phone
 * EditText views and a bindable ChangeReservationViewModel slot. The inflate and bind overloads
 * all resolve through ViewDataBinding with R.layout.fragment_change_reservation_details, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 * FragmentChangeReservationDetailsBindingImpl fills in the views and implements the setter.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.change_reservation_details.ChangeReservationViewModel;

public abstract class FragmentChangeReservationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhone;

  /**
   * Read back unchanged by getChangeReservationViewModel; null until setChangeReservationViewModel
   * runs.
   */
  @Bindable
  protected ChangeReservationViewModel mChangeReservationViewModel;

  /**
   * Views are stored in parameter order; FragmentChangeReservationDetailsBindingImpl passes
   * bindings slots 2, 3 and 4 for them.
   */
  protected FragmentChangeReservationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etFirstName, EditText etLastName, EditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
  }

  public abstract void setChangeReservationViewModel(@Nullable ChangeReservationViewModel changeReservationViewModel);

  @Nullable
  public ChangeReservationViewModel getChangeReservationViewModel() {
    return mChangeReservationViewModel;
  }

  @NonNull
  public static FragmentChangeReservationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeReservationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; otherwise root, if any, only shapes the
    // layout parameters.
    return ViewDataBinding.<FragmentChangeReservationDetailsBinding>inflateInternal(inflater, R.layout.fragment_change_reservation_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeReservationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentChangeReservationDetailsBinding>inflateInternal(inflater, R.layout.fragment_change_reservation_details, null, false, component);
  }

  public static FragmentChangeReservationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeReservationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_change_reservation_details; the cast fails if the
    // binding found is of another type.
    return (FragmentChangeReservationDetailsBinding)bind(component, view, R.layout.fragment_change_reservation_details);
  }
}
