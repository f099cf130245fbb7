/*
 * Exposes the views of the table-selection dialog layout as final fields and holds the
 * SelectTableViewModel that the layout binds to. Those views are the loading panel and its
 * animation, the empty-state panel and the table list. The static inflate and bind methods create
 * or attach an instance for dialog_select_tables through ViewDataBinding. The concrete subclass
 * supplies setTableViewModel and decides how a new model reaches the views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;
import com.alrovik.ui.select_tables.SelectTableViewModel;

public abstract class DialogSelectTablesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final RecyclerView rvTables;

  /**
   * Backing field for getTableViewModel, written through setTableViewModel, so it stays null until
   * a model is set.
   */
  @Bindable
  protected SelectTableViewModel mTableViewModel;

  /**
   * Views arrive already looked up from the layout, and _localFieldCount tells the superclass how
   * many observable fields to track; the subclass passes 0.
   */
  protected DialogSelectTablesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLoading, LinearLayout llNoData, LottieAnimationView loadingAnim,
      RecyclerView rvTables) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoading = llLoading;
    this.llNoData = llNoData;
    this.loadingAnim = loadingAnim;
    this.rvTables = rvTables;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setTableViewModel(@Nullable SelectTableViewModel tableViewModel);

  @Nullable
  public SelectTableViewModel getTableViewModel() {
    return mTableViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static DialogSelectTablesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the three-argument form forwards
   * here with the default component.
   */
  @NonNull
  @Deprecated
  public static DialogSelectTablesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTablesBinding>inflateInternal(inflater, R.layout.dialog_select_tables, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static DialogSelectTablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectTablesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTablesBinding>inflateInternal(inflater, R.layout.dialog_select_tables, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_select_tables, using the default binding component.
   */
  public static DialogSelectTablesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTablesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectTablesBinding)bind(component, view, R.layout.dialog_select_tables);
  }
}
