/*
 * Declares the binding for the fragment_rewards layout with eleven view references and a bindable
 * RewardsViewModel slot. The views are three FloatingActionButtons (facebook, share, whatsapp),
 * two LinearLayouts (how referral works, referral history), a ProgressBar for points and five
 * TextViews. A subclass supplies the views through the protected constructor, which assigns each
 * to its field in parameter order. The static inflate overloads create the views from
 * R.layout.fragment_rewards, and the bind overloads attach to an existing view from that layout;
 * the shorter forms pass DataBindingUtil.getDefaultComponent(). setRewardsViewModel is abstract,
 * so the subclass decides how the view model is stored.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.rewards.RewardsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract, so an instance comes only from inflate or bind, which return a subclass for this
 * layout.
 */
public abstract class FragmentRewardsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabFacebook;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final FloatingActionButton fabWhatsapp;

  @NonNull
  public final LinearLayout llHowReferralWorks;

  @NonNull
  public final LinearLayout llReferralHistory;

  @NonNull
  public final ProgressBar pbPoints;

  @NonNull
  public final TextView tvRecentTransactionLabel;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvRewardPoints;

  @NonNull
  public final TextView tvRewardPointsInfo;

  @NonNull
  public final TextView tvWebsite;

  /**
   * Written by the subclass setter and read back by getRewardsViewModel.
   */
  @Bindable
  protected RewardsViewModel mRewardsViewModel;

  /**
   * The eleven view arguments map one to one onto the fields, in declaration order.
   */
  protected FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabFacebook, FloatingActionButton fabShare,
      FloatingActionButton fabWhatsapp, LinearLayout llHowReferralWorks,
      LinearLayout llReferralHistory, ProgressBar pbPoints, TextView tvRecentTransactionLabel,
      TextView tvReferralCode, TextView tvRewardPoints, TextView tvRewardPointsInfo,
      TextView tvWebsite) {
    // The superclass is set up first, as Java requires, before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabFacebook = fabFacebook;
    this.fabShare = fabShare;
    this.fabWhatsapp = fabWhatsapp;
    this.llHowReferralWorks = llHowReferralWorks;
    this.llReferralHistory = llReferralHistory;
    this.pbPoints = pbPoints;
    this.tvRecentTransactionLabel = tvRecentTransactionLabel;
    this.tvReferralCode = tvReferralCode;
    this.tvRewardPoints = tvRewardPoints;
    this.tvRewardPointsInfo = tvRewardPointsInfo;
    this.tvWebsite = tvWebsite;
  }

  /**
   * The implementation is expected to assign mRewardsViewModel, since the getter reads that field
   * directly.
   */
  public abstract void setRewardsViewModel(@Nullable RewardsViewModel rewardsViewModel);

  @Nullable
  public RewardsViewModel getRewardsViewModel() {
    // Null until a view model has been set.
    return mRewardsViewModel;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not yet in any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same as the parentless overload, but with the given component.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
  }

  public static FragmentRewardsBinding bind(@NonNull View view) {
    // The view passed in must have been inflated from fragment_rewards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding class registered for
    // R.layout.fragment_rewards.
    return (FragmentRewardsBinding)bind(component, view, R.layout.fragment_rewards);
  }
}
