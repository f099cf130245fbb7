/*
 * Declares the typed binding for the fragment_multiple_offers layout: a confirm Button, an offers
 * RecyclerView and a subtitle TextView, plus one bindable MultipleFreeItemsViewModel slot. The
 * static inflate and bind factories all resolve through ViewDataBinding with that one layout id,
 * and the subclass fills in the views through the protected constructor. The abstract setter and
 * getFreeitemViewModel share the protected mFreeitemViewModel field.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.R;
import com.alrovik.ui.multiple_free_item.MultipleFreeItemsViewModel;

public abstract class FragmentMultipleOffersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Null until a subclass setter assigns it; the getter returns it unchanged.
   */
  @Bindable
  protected MultipleFreeItemsViewModel mFreeitemViewModel;

  /**
   * Each view argument is stored once in a final field, and the caller must pass views found in
   * the same inflated tree.
   */
  protected FragmentMultipleOffersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, RecyclerView rvOffers, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rvOffers = rvOffers;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setFreeitemViewModel(@Nullable MultipleFreeItemsViewModel freeitemViewModel);

  @Nullable
  public MultipleFreeItemsViewModel getFreeitemViewModel() {
    return mFreeitemViewModel;
  }

  @NonNull
  public static FragmentMultipleOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<FragmentMultipleOffersBinding>inflateInternal(inflater, R.layout.fragment_multiple_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultipleOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultipleOffersBinding>inflateInternal(inflater, R.layout.fragment_multiple_offers, null, false, component);
  }

  public static FragmentMultipleOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultipleOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_multiple_offers for the cast to hold.
    return (FragmentMultipleOffersBinding)bind(component, view, R.layout.fragment_multiple_offers);
  }
}
