/*
 * Declares the restaurant-closed dialog binding, with one typed TextView and a
 * RestaurantClosedViewModel slot named dialogViewModel, and leaves the wiring to
 * DialogRestaurantClosedBindingImpl. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads that name
 * R.layout.dialog_restaurant_closed.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.restaurant_close_dialog.RestaurantClosedViewModel;

public abstract class DialogRestaurantClosedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfo;

  /**
   * Set only through setDialogViewModel; the subclass reads it when its button is clicked and
   * ignores the click while it is null.
   */
  @Bindable
  protected RestaurantClosedViewModel mDialogViewModel;

  /**
   * tvInfo comes from slot 2 of the subclass's mapped array.
   */
  protected DialogRestaurantClosedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
  }

  public abstract void setDialogViewModel(@Nullable RestaurantClosedViewModel dialogViewModel);

  @Nullable
  public RestaurantClosedViewModel getDialogViewModel() {
    return mDialogViewModel;
  }

  @NonNull
  public static DialogRestaurantClosedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestaurantClosedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the closed-dialog layout and casts the binding for it to this type.
    return ViewDataBinding.<DialogRestaurantClosedBinding>inflateInternal(inflater, R.layout.dialog_restaurant_closed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRestaurantClosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestaurantClosedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<DialogRestaurantClosedBinding>inflateInternal(inflater, R.layout.dialog_restaurant_closed, null, false, component);
  }

  public static DialogRestaurantClosedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRestaurantClosedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (DialogRestaurantClosedBinding)bind(component, view, R.layout.dialog_restaurant_closed);
  }
}
