/*
 * Wraps the referral-history layout's empty-state container, history list and pull-to-refresh
 * wrapper, and holds a RewardsViewModel under the name refHistoryViewModel. The static factories
 * either inflate fragment_referral_history or bind an existing view of it, always through
 * ViewDataBinding with that layout id. The returned object is the concrete subclass, which
 * implements setRefHistoryViewModel by writing mRefHistoryViewModel.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrovik.R;
import com.alrovik.ui.rewards.RewardsViewModel;

public abstract class FragmentReferralHistoryBinding extends ViewDataBinding {
  /**
   * A LinearLayout whose visibility the caller switches; this class never changes it.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvReferHistory;

  /**
   * Only the reference is held. Refresh listeners and the spinner state are set by the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as RewardsViewModel. Null until a subclass stores one.
   */
  @Bindable
  protected RewardsViewModel mRefHistoryViewModel;

  /**
   * Keeps the three views from the subclass in final fields and passes the rest to
   * ViewDataBinding.
   */
  protected FragmentReferralHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNoData, RecyclerView rvReferHistory,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.rvReferHistory = rvReferHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setRefHistoryViewModel(@Nullable RewardsViewModel refHistoryViewModel);

  @Nullable
  public RewardsViewModel getRefHistoryViewModel() {
    return mRefHistoryViewModel;
  }

  /**
   * Delegates with the default component. Root only lends layout parameters unless attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentReferralHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReferralHistoryBinding>inflateInternal(inflater, R.layout.fragment_referral_history, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller places getRoot() into a container.
   */
  @NonNull
  public static FragmentReferralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReferralHistoryBinding>inflateInternal(inflater, R.layout.fragment_referral_history, null, false, component);
  }

  /**
   * The view must be a fragment_referral_history root, because the result is cast to this class.
   */
  public static FragmentReferralHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferralHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReferralHistoryBinding)bind(component, view, R.layout.fragment_referral_history);
  }
}
