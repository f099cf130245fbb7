/*
 * Declares the binding for the fragment_addresslist layout: one RecyclerView reference, a bindable
 * DeliverableViewModel, and static inflate and bind factories. A subclass implements
 * setAddressListViewModel. The factories without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.R;
import com.alrovik.ui.address_dialog.DeliverableViewModel;

public abstract class FragmentAddresslistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAddress;

  /**
   * Null until setAddressListViewModel runs, and read back through getAddressListViewModel.
   */
  @Bindable
  protected DeliverableViewModel mAddressListViewModel;

  /**
   * The subclass passes rvAddress from its mapped bindings array. _localFieldCount counts the
   * observable fields it watches.
   */
  protected FragmentAddresslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAddress = rvAddress;
  }

  /**
   * Implemented by the subclass, which stores the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setAddressListViewModel(@Nullable DeliverableViewModel addressListViewModel);

  @Nullable
  public DeliverableViewModel getAddressListViewModel() {
    return mAddressListViewModel;
  }

  @NonNull
  public static FragmentAddresslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddresslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_addresslist under root, attaches it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<FragmentAddresslistBinding>inflateInternal(inflater, R.layout.fragment_addresslist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddresslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentAddresslistBinding>inflateInternal(inflater, R.layout.fragment_addresslist, null, false, component);
  }

  public static FragmentAddresslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddresslistBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_addresslist, and the cast relies on the layout
    // id picking this type.
    return (FragmentAddresslistBinding)bind(component, view, R.layout.fragment_addresslist);
  }
}
