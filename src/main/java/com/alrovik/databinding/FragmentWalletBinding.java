/*
 * Holds typed references to the views of the fragment_wallet layout and the wallet view model
 * variable, with static inflate and bind entry points. Inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_wallet, and bind overloads go through
 * ViewDataBinding.bind with the same layout. A subclass constructor supplies all nineteen views in
 * declaration order. The view model lives in mWalletViewModel; the subclass's setWalletViewModel
 * sets it and getWalletViewModel reads it.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;
import com.alrovik.ui.wallet.WalletViewModel;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentWalletBinding extends ViewDataBinding {
  /**
   * ScrollingPagerIndicator comes from an external library, so the view with this id in the layout
   * must be of that class, or the subclass's cast fails.
   */
  @NonNull
  public final ScrollingPagerIndicator dotsIndicator;

  @NonNull
  public final ImageView ivAddCard;

  @NonNull
  public final ImageView ivAddFirstCard;

  @NonNull
  public final ImageView ivSelectCard;

  @NonNull
  public final ImageView ivSelectCod;

  @NonNull
  public final ImageView ivSelectPaypal;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCod;

  @NonNull
  public final LinearLayout llPaypal;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final RelativeLayout rlCardLayout;

  @NonNull
  public final RelativeLayout rlFirstCardLayout;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvCardDefault;

  @NonNull
  public final TextView tvCardsLabel;

  @NonNull
  public final TextView tvCashDefault;

  @NonNull
  public final TextView tvPaypalDefault;

  @NonNull
  public final TextView tvSwipeRemove;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so code driving it works through the
   * PagerAdapter API.
   */
  @NonNull
  public final ViewPager vpHorizontalCards;

  /**
   * Null until set. The subclass stores it without requesting a rebind.
   */
  @Bindable
  protected WalletViewModel mWalletViewModel;

  /**
   * Parameters arrive in field order and are assigned one to one. Swapping two of the same type,
   * such as two of the five ImageViews or two of the five TextViews, would compile but point the
   * fields at the wrong views.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollingPagerIndicator dotsIndicator, ImageView ivAddCard, ImageView ivAddFirstCard,
      ImageView ivSelectCard, ImageView ivSelectCod, ImageView ivSelectPaypal, LinearLayout llCard,
      LinearLayout llCod, LinearLayout llPaypal, LottieAnimationView lodingView,
      RelativeLayout rlCardLayout, RelativeLayout rlFirstCardLayout, RecyclerView rvCards,
      TextView tvCardDefault, TextView tvCardsLabel, TextView tvCashDefault,
      TextView tvPaypalDefault, TextView tvSwipeRemove, ViewPager vpHorizontalCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.ivAddCard = ivAddCard;
    this.ivAddFirstCard = ivAddFirstCard;
    this.ivSelectCard = ivSelectCard;
    this.ivSelectCod = ivSelectCod;
    this.ivSelectPaypal = ivSelectPaypal;
    this.llCard = llCard;
    this.llCod = llCod;
    this.llPaypal = llPaypal;
    this.lodingView = lodingView;
    this.rlCardLayout = rlCardLayout;
    this.rlFirstCardLayout = rlFirstCardLayout;
    this.rvCards = rvCards;
    this.tvCardDefault = tvCardDefault;
    this.tvCardsLabel = tvCardsLabel;
    this.tvCashDefault = tvCashDefault;
    this.tvPaypalDefault = tvPaypalDefault;
    this.tvSwipeRemove = tvSwipeRemove;
    this.vpHorizontalCards = vpHorizontalCards;
  }

  /**
   * FragmentWalletBindingImpl implements this by storing the reference alone.
   */
  public abstract void setWalletViewModel(@Nullable WalletViewModel walletViewModel);

  @Nullable
  public WalletViewModel getWalletViewModel() {
    return mWalletViewModel;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. A null root means the layout's own root
    // layout params are not applied.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // where it is needed.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_wallet layout, and the cast assumes the
    // binding returned for it is of this type.
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
