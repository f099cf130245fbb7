/*
 * Declares the binding for the fragment_reviews layout. It holds four views: a SimpleRatingBar,
 * the reviews RecyclerView and two TextViews for the average and the rating info. It also has a
 * bindable ReviewViewModel slot. A subclass reads the views from its bindings array and passes
 * them to the protected constructor, which stores them. The inflate overloads create the views
 * from R.layout.fragment_reviews, and the bind overloads attach to a view already inflated from
 * that layout; the shorter forms supply DataBindingUtil.getDefaultComponent().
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

import com.alrovik.R;
import com.alrovik.ui.info.ReviewViewModel;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public abstract class FragmentReviewsBinding extends ViewDataBinding {
  @NonNull
  public final SimpleRatingBar rating;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView tvAverageRating;

  @NonNull
  public final TextView tvRatingInfo;

  /**
   * Assigned only by the subclass's setReviewViewModel. The getter below returns whatever that
   * setter last stored.
   */
  @Bindable
  protected ReviewViewModel mReviewViewModel;

  /**
   * The view arguments must come in the order of the field declarations, because they are assigned
   * one to one without lookup.
   */
  protected FragmentReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleRatingBar rating, RecyclerView rvReviews, TextView tvAverageRating,
      TextView tvRatingInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rating = rating;
    this.rvReviews = rvReviews;
    this.tvAverageRating = tvAverageRating;
    this.tvRatingInfo = tvRatingInfo;
  }

  public abstract void setReviewViewModel(@Nullable ReviewViewModel reviewViewModel);

  @Nullable
  public ReviewViewModel getReviewViewModel() {
    // Null until setReviewViewModel is called with a non-null value.
    return mReviewViewModel;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentReviewsBinding>inflateInternal(inflater, R.layout.fragment_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewsBinding>inflateInternal(inflater, R.layout.fragment_reviews, null, false, component);
  }

  public static FragmentReviewsBinding bind(@NonNull View view) {
    // The view must come from fragment_reviews, whose layout id is passed below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library returns the binding registered for
    // R.layout.fragment_reviews.
    return (FragmentReviewsBinding)bind(component, view, R.layout.fragment_reviews);
  }
}
