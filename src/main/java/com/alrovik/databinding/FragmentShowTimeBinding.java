/*
 * Declares the binding for the fragment_show_time layout. It holds a RecyclerView rvTime, a
 * TextView tvScreenTitle and a bindable TimeSlotsViewModel slot named timeslotViewModel. The
 * protected constructor stores the two views a subclass passes in. The inflate overloads create
 * the tree from R.layout.fragment_show_time, and the bind overloads wrap a view already inflated
 * from it; the shorter forms pass DataBindingUtil.getDefaultComponent().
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
import com.alrovik.ui.timeslot.TimeSlotsViewModel;

public abstract class FragmentShowTimeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvScreenTitle;

  /**
   * The property is named timeslotViewModel although the type is TimeSlotsViewModel, so the
   * accessors use that spelling.
   */
  @Bindable
  protected TimeSlotsViewModel mTimeslotViewModel;

  /**
   * rvTime and tvScreenTitle are stored in the order given.
   */
  protected FragmentShowTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTime, TextView tvScreenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTime = rvTime;
    this.tvScreenTitle = tvScreenTitle;
  }

  /**
   * The implementation must assign mTimeslotViewModel, since the getter reads that field directly.
   */
  public abstract void setTimeslotViewModel(@Nullable TimeSlotsViewModel timeslotViewModel);

  @Nullable
  public TimeSlotsViewModel getTimeslotViewModel() {
    // Null until the setter has been called.
    return mTimeslotViewModel;
  }

  @NonNull
  public static FragmentShowTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentShowTimeBinding>inflateInternal(inflater, R.layout.fragment_show_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowTimeBinding>inflateInternal(inflater, R.layout.fragment_show_time, null, false, component);
  }

  public static FragmentShowTimeBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_show_time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's registered binding.
    return (FragmentShowTimeBinding)bind(component, view, R.layout.fragment_show_time);
  }
}
