/*
 * Declares the typed binding for the add-on and ingredient bottom sheet layout. It exposes 25
 * views as public final fields, among them two RecyclerViews, two EditTexts, a CardView and a
 * LottieAnimationView, plus a bindable AddonIngrediantsViewModel. Static inflate and bind methods
 * create or attach a binding for R.layout.fragment_menuaddon_ingrediant_bottomfragment. The
 * concrete subclass supplies setAddonViewModel and the click wiring. Two of the fields are plain
 * View, so only View methods are available on them without a cast.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;
import com.alrovik.ui.addon_ingrediants.AddonIngrediantsViewModel;

public abstract class FragmentMenuaddonIngrediantBottomfragmentBinding extends ViewDataBinding {
  /**
   * The subclass attaches a click listener to this button and to the next one, so setting another
   * listener on either of them replaces that routing.
   */
  @NonNull
  public final Button btnConfirmInstruction;

  @NonNull
  public final Button btnRemoveInstruction;

  /**
   * Also tapped: the subclass routes clicks on this card to cvAddSpecialInstructionClick.
   */
  @NonNull
  public final CardView cvAddSpecialInstruction;

  /**
   * The binding reads neither EditText, so their text must be read from these fields directly.
   */
  @NonNull
  public final EditText etSpecialInstruction;

  @NonNull
  public final EditText etSpecialInstructionPrice;

  @NonNull
  public final ImageView ivProduct;

  /**
   * The subclass gives this layout and llIngredientsSelect click listeners, while the matching
   * llAddonsView and llIngredientsView get none.
   */
  @NonNull
  public final LinearLayout llAddonsSelect;

  @NonNull
  public final LinearLayout llAddonsView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llIngredientsSelect;

  @NonNull
  public final LinearLayout llIngredientsView;

  @NonNull
  public final LinearLayout llInstructions;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llLoadingView;

  /**
   * The field name is kept as spelled in the layout id lodingView. Starting or stopping the
   * animation is left to the owning code.
   */
  @NonNull
  public final LottieAnimationView lodingView;

  /**
   * This binding sets no adapter or layout manager on either RecyclerView, so the owning code must
   * provide both before items can show.
   */
  @NonNull
  public final RecyclerView rvProductAddons;

  @NonNull
  public final RecyclerView rvProductIngredients;

  @NonNull
  public final TextView tvAddonsSelect;

  @NonNull
  public final TextView tvIngredientsSelect;

  @NonNull
  public final TextView tvMessage;

  /**
   * No text is bound to any TextView here. Every label is set through these fields by the owning
   * code.
   */
  @NonNull
  public final TextView tvModifiedQuantity;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  /**
   * Typed as plain View, as is vIngredientsSelect, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vAddonsSelect;

  @NonNull
  public final View vIngredientsSelect;

  /**
   * Read by getAddonViewModel and written through the subclass setter. The subclass's click
   * handlers read this field at tap time.
   */
  @Bindable
  protected AddonIngrediantsViewModel mAddonViewModel;

  /**
   * The parameters are in field-name order, not slot order, and the subclass's super call must
   * follow this order exactly. Each one is stored unchanged.
   */
  protected FragmentMenuaddonIngrediantBottomfragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirmInstruction, Button btnRemoveInstruction,
      CardView cvAddSpecialInstruction, EditText etSpecialInstruction,
      EditText etSpecialInstructionPrice, ImageView ivProduct, LinearLayout llAddonsSelect,
      LinearLayout llAddonsView, LinearLayout llData, LinearLayout llIngredientsSelect,
      LinearLayout llIngredientsView, LinearLayout llInstructions, LinearLayout llLoading,
      LinearLayout llLoadingView, LottieAnimationView lodingView, RecyclerView rvProductAddons,
      RecyclerView rvProductIngredients, TextView tvAddonsSelect, TextView tvIngredientsSelect,
      TextView tvMessage, TextView tvModifiedQuantity, TextView tvPrice, TextView tvProductName,
      View vAddonsSelect, View vIngredientsSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmInstruction = btnConfirmInstruction;
    this.btnRemoveInstruction = btnRemoveInstruction;
    this.cvAddSpecialInstruction = cvAddSpecialInstruction;
    this.etSpecialInstruction = etSpecialInstruction;
    this.etSpecialInstructionPrice = etSpecialInstructionPrice;
    this.ivProduct = ivProduct;
    this.llAddonsSelect = llAddonsSelect;
    this.llAddonsView = llAddonsView;
    this.llData = llData;
    this.llIngredientsSelect = llIngredientsSelect;
    this.llIngredientsView = llIngredientsView;
    this.llInstructions = llInstructions;
    this.llLoading = llLoading;
    this.llLoadingView = llLoadingView;
    this.lodingView = lodingView;
    this.rvProductAddons = rvProductAddons;
    this.rvProductIngredients = rvProductIngredients;
    this.tvAddonsSelect = tvAddonsSelect;
    this.tvIngredientsSelect = tvIngredientsSelect;
    this.tvMessage = tvMessage;
    this.tvModifiedQuantity = tvModifiedQuantity;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.vAddonsSelect = vAddonsSelect;
    this.vIngredientsSelect = vIngredientsSelect;
  }

  /**
   * In the subclass this stores the value, sets a dirty bit, notifies id 4 and requests a rebind.
   */
  public abstract void setAddonViewModel(@Nullable AddonIngrediantsViewModel addonViewModel);

  @Nullable
  public AddonIngrediantsViewModel getAddonViewModel() {
    return mAddonViewModel;
  }

  @NonNull
  public static FragmentMenuaddonIngrediantBottomfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuaddonIngrediantBottomfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the bottom sheet layout and returns its binding. When attachToRoot is false, root
    // only lends layout parameters.
    return ViewDataBinding.<FragmentMenuaddonIngrediantBottomfragmentBinding>inflateInternal(inflater, R.layout.fragment_menuaddon_ingrediant_bottomfragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuaddonIngrediantBottomfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuaddonIngrediantBottomfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree is neither attached nor given
    // parent layout parameters.
    return ViewDataBinding.<FragmentMenuaddonIngrediantBottomfragmentBinding>inflateInternal(inflater, R.layout.fragment_menuaddon_ingrediant_bottomfragment, null, false, component);
  }

  public static FragmentMenuaddonIngrediantBottomfragmentBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuaddonIngrediantBottomfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this bottom sheet layout, because the
    // returned binding is cast to this type.
    return (FragmentMenuaddonIngrediantBottomfragmentBinding)bind(component, view, R.layout.fragment_menuaddon_ingrediant_bottomfragment);
  }
}
