/*
 * Declares the typed binding for the maintenance layout. It holds the progress bar and a bindable
 * MaintenanceViewModel, and its static inflate and bind methods create or attach a binding for
 * R.layout.fragment_maintenance, leaving setMaintenanceViewModel to the concrete subclass.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.maintenance.MaintenanceViewModel;

public abstract class FragmentMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressMaintenance;

  @Bindable
  protected MaintenanceViewModel mMaintenanceViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. progressMaintenance
   * is stored exactly as the subclass passes it.
   */
  protected FragmentMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressMaintenance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressMaintenance = progressMaintenance;
  }

  /**
   * In FragmentMaintenanceBindingImpl this setter stores the value, sets a dirty bit and requests
   * a rebind.
   */
  public abstract void setMaintenanceViewModel(@Nullable MaintenanceViewModel maintenanceViewModel);

  @Nullable
  public MaintenanceViewModel getMaintenanceViewModel() {
    return mMaintenanceViewModel;
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree takes root's layout parameters but is not added
    // to root.
    return ViewDataBinding.<FragmentMaintenanceBinding>inflateInternal(inflater, R.layout.fragment_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so no parent layout parameters apply to the inflated root.
    return ViewDataBinding.<FragmentMaintenanceBinding>inflateInternal(inflater, R.layout.fragment_maintenance, null, false, component);
  }

  public static FragmentMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_maintenance, because the binding
    // the library returns for it is cast to this type.
    return (FragmentMaintenanceBinding)bind(component, view, R.layout.fragment_maintenance);
  }
}
