/*
 * Binds the credits layout, keeping the add button, the no-data LinearLayout, the transaction
 * RecyclerView and the credit TextView, plus a bindable CreditViewModel slot. The inflate and bind
 * overloads all end in ViewDataBinding with R.layout.fragment_credits, and the short forms fill in
 * DataBindingUtil.getDefaultComponent(). FragmentCreditsBindingImpl supplies the views from
 * bindings slots 1 to 4 and implements the setter.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.R;
import com.alrovik.ui.credit.CreditViewModel;

public abstract class FragmentCreditsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvTransactionHistory;

  @NonNull
  public final TextView tvCredit;

  /**
   * FragmentCreditsBindingImpl's setter stores this without notifying or rebinding.
   * getCreditViewModel returns the last value set, or null before that.
   */
  @Bindable
  protected CreditViewModel mCreditViewModel;

  protected FragmentCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, LinearLayout llNoData, RecyclerView rvTransactionHistory, TextView tvCredit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.llNoData = llNoData;
    this.rvTransactionHistory = rvTransactionHistory;
    this.tvCredit = tvCredit;
  }

  public abstract void setCreditViewModel(@Nullable CreditViewModel creditViewModel);

  @Nullable
  public CreditViewModel getCreditViewModel() {
    return mCreditViewModel;
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentCreditsBinding>inflateInternal(inflater, R.layout.fragment_credits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the root view.
    return ViewDataBinding.<FragmentCreditsBinding>inflateInternal(inflater, R.layout.fragment_credits, null, false, component);
  }

  public static FragmentCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_credits, or the cast to this type fails.
    return (FragmentCreditsBinding)bind(component, view, R.layout.fragment_credits);
  }
}
