/*
 * Declares the typed binding for the fragment_menuitem_view layout: fourteen non-null view
 * references plus one bindable MenuItemDetailViewModel slot. Callers get an instance through the
 * static inflate or bind factories, which all route into ViewDataBinding with the same layout
 * resource. The concrete subclass supplies the view references through the protected constructor.
 * The view model is written through the abstract setter and read back through
 * getMenuitemViewModel, and both share the protected mMenuitemViewModel field.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.R;
import com.alrovik.ui.menu_detail_bottomsheet.MenuItemDetailViewModel;

public abstract class FragmentMenuitemViewBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor, so a binding always refers to the
   * views of the one inflated hierarchy it was built from.
   */
  @NonNull
  public final CardView cvMenuImage;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llAddToBasket;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView rvAddons;

  @NonNull
  public final RecyclerView rvMenuVariants;

  @NonNull
  public final TextView tvAddOnTotal;

  @NonNull
  public final TextView tvCartTotal;

  @NonNull
  public final TextView tvMenuItemDescription;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Declared here so the getter works for every subclass; only the subclass setter writes it, and
   * it stays null until a view model is set.
   */
  @Bindable
  protected MenuItemDetailViewModel mMenuitemViewModel;

  /**
   * Called by a subclass with views already located in the inflated tree; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected FragmentMenuitemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMenuImage, ImageView ivItem, ImageView ivMinus, ImageView ivPlus,
      LinearLayout llAddToBasket, LinearLayout llData, LinearLayout llLoading,
      RecyclerView rvAddons, RecyclerView rvMenuVariants, TextView tvAddOnTotal,
      TextView tvCartTotal, TextView tvMenuItemDescription, TextView tvMenuTitle,
      TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMenuImage = cvMenuImage;
    this.ivItem = ivItem;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llAddToBasket = llAddToBasket;
    this.llData = llData;
    this.llLoading = llLoading;
    this.rvAddons = rvAddons;
    this.rvMenuVariants = rvMenuVariants;
    this.tvAddOnTotal = tvAddOnTotal;
    this.tvCartTotal = tvCartTotal;
    this.tvMenuItemDescription = tvMenuItemDescription;
    this.tvMenuTitle = tvMenuTitle;
    this.tvQuantity = tvQuantity;
  }

  /**
   * Null is accepted, and the implementation decides whether setting the view model also schedules
   * a rebind.
   */
  public abstract void setMenuitemViewModel(@Nullable MenuItemDetailViewModel menuitemViewModel);

  @Nullable
  public MenuItemDetailViewModel getMenuitemViewModel() {
    return mMenuitemViewModel;
  }

  @NonNull
  public static FragmentMenuitemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuitemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id. With attachToRoot true the inflated
    // view is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentMenuitemViewBinding>inflateInternal(inflater, R.layout.fragment_menuitem_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuitemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like inflating with no parent and attachToRoot false, so the caller must add the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuitemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuitemViewBinding>inflateInternal(inflater, R.layout.fragment_menuitem_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_menuitem_view; the cast in the component
   * variant relies on that layout id matching.
   */
  public static FragmentMenuitemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuitemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMenuitemViewBinding)bind(component, view, R.layout.fragment_menuitem_view);
  }
}
