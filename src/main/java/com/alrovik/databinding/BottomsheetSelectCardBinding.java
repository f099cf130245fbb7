/*
 * Declares the binding type for the bottomsheet_select_card layout. It exposes a Lottie animation
 * view, a RecyclerView, an amount TextView and a bindable PaymentViewModel. The constructor takes
 * the three views in that order and stores them as final fields, so the implementation must pass
 * them to match. The static inflate and bind overloads fill in DataBindingUtil's default component
 * and finish in inflateInternal or bind with R.layout.bottomsheet_select_card.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;
import com.alrovik.ui.payment.PaymentViewModel;

public abstract class BottomsheetSelectCardBinding extends ViewDataBinding {
  /**
   * Bound from R.id.lodingView and fixed for the binding's lifetime.
   */
  @NonNull
  public final LottieAnimationView lodingView;

  /**
   * Bound from R.id.rvPaymentMethods; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPaymentMethods;

  /**
   * Bound from R.id.txt_amount. executeBindings writes nothing to it, so its text is left to
   * whoever holds the binding.
   */
  @NonNull
  public final TextView txtAmount;

  /**
   * Holds the model last passed to setSelectCardViewModel and is null until then; the getter
   * returns it directly.
   */
  @Bindable
  protected PaymentViewModel mSelectCardViewModel;

  protected BottomsheetSelectCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lodingView, RecyclerView rvPaymentMethods, TextView txtAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lodingView = lodingView;
    this.rvPaymentMethods = rvPaymentMethods;
    this.txtAmount = txtAmount;
  }

  /**
   * The implementation accepts this model through setVariable under variable id 41.
   */
  public abstract void setSelectCardViewModel(@Nullable PaymentViewModel selectCardViewModel);

  @Nullable
  public PaymentViewModel getSelectCardViewModel() {
    return mSelectCardViewModel;
  }

  @NonNull
  public static BottomsheetSelectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form adds DataBindingUtil's default component and defers to the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSelectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument deprecated overload, and both are tied
    // to bottomsheet_select_card.
    return ViewDataBinding.<BottomsheetSelectCardBinding>inflateInternal(inflater, R.layout.bottomsheet_select_card, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSelectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated sheet detached.
    return ViewDataBinding.<BottomsheetSelectCardBinding>inflateInternal(inflater, R.layout.bottomsheet_select_card, null, false, component);
  }

  public static BottomsheetSelectCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetSelectCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to bottomsheet_select_card before the cast.
    return (BottomsheetSelectCardBinding)bind(component, view, R.layout.bottomsheet_select_card);
  }
}
