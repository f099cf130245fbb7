/*
 * Gives typed access to the recent-orders screen's search box, lodingView animation, order list
 * and title text, plus a RecentOrdersViewModel variable. Instances come from inflating
 * fragment_recent_orders or from binding an existing view of it. Both paths pass that layout id to
 * ViewDataBinding, which builds the concrete subclass. The subclass implements
 * setRecentOrderViewModel and keeps the value in mRecentOrderViewModel for the getter.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;
import com.alrovik.ui.recent_orders.RecentOrdersViewModel;

public abstract class FragmentRecentOrdersBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * A LottieAnimationView from the Lottie library. Its name is kept exactly as the layout id
   * spells it.
   */
  @NonNull
  public final LottieAnimationView lodingView;

  /**
   * Only the RecyclerView reference is held here; its adapter and layout manager must be set by
   * the caller.
   */
  @NonNull
  public final RecyclerView rvRecentOrders;

  @NonNull
  public final TextView tvRecentOrders;

  /**
   * Null until a subclass assigns it, so getRecentOrderViewModel may return null.
   */
  @Bindable
  protected RecentOrdersViewModel mRecentOrderViewModel;

  /**
   * Stores the four views in final fields. The counts and component go to ViewDataBinding
   * unchanged.
   */
  protected FragmentRecentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LottieAnimationView lodingView, RecyclerView rvRecentOrders,
      TextView tvRecentOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.lodingView = lodingView;
    this.rvRecentOrders = rvRecentOrders;
    this.tvRecentOrders = tvRecentOrders;
  }

  public abstract void setRecentOrderViewModel(@Nullable RecentOrdersViewModel recentOrderViewModel);

  @Nullable
  public RecentOrdersViewModel getRecentOrderViewModel() {
    return mRecentOrderViewModel;
  }

  /**
   * Adds DataBindingUtil's default component. With attachToRoot true the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentRecentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentOrdersBinding>inflateInternal(inflater, R.layout.fragment_recent_orders, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static FragmentRecentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentOrdersBinding>inflateInternal(inflater, R.layout.fragment_recent_orders, null, false, component);
  }

  /**
   * Binds to a view inflated from fragment_recent_orders. The cast fails if the lookup yields
   * another binding type.
   */
  public static FragmentRecentOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecentOrdersBinding)bind(component, view, R.layout.fragment_recent_orders);
  }
}
