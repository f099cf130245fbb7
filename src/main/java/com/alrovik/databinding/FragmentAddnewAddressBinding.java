/*
 * Exposes the new-address form's views as final fields and holds the NewAddressViewModel for the
 * layout. Those views are the city, flat number, postcode and street fields, the radio group, and
 * the home, work and other radio buttons. The static inflate and bind methods create or attach an
 * instance for fragment_addnew_address through ViewDataBinding. The subclass implements
 * setAddAddressViewModel and decides how a model reaches the views.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.address_dialog.NewAddressViewModel;

public abstract class FragmentAddnewAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etFlatNo;

  @NonNull
  public final EditText etPostcode;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbWork;

  /**
   * As a RadioGroup it lets at most one of its child radio buttons be checked at a time.
   */
  @NonNull
  public final RadioGroup rgAddressTitle;

  /**
   * Returned by getAddAddressViewModel; null until a model is set.
   */
  @Bindable
  protected NewAddressViewModel mAddAddressViewModel;

  /**
   * Eight views are passed already looked up and stored once; the superclass constructor runs
   * before they are assigned.
   */
  protected FragmentAddnewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCity, EditText etFlatNo, EditText etPostcode, EditText etStreet,
      RadioButton rbHome, RadioButton rbOther, RadioButton rbWork, RadioGroup rgAddressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCity = etCity;
    this.etFlatNo = etFlatNo;
    this.etPostcode = etPostcode;
    this.etStreet = etStreet;
    this.rbHome = rbHome;
    this.rbOther = rbOther;
    this.rbWork = rbWork;
    this.rgAddressTitle = rgAddressTitle;
  }

  /**
   * null is accepted.
   */
  public abstract void setAddAddressViewModel(@Nullable NewAddressViewModel addAddressViewModel);

  @Nullable
  public NewAddressViewModel getAddAddressViewModel() {
    return mAddAddressViewModel;
  }

  /**
   * root supplies layout parameters only when attachToRoot is false; otherwise the view is also
   * added to it.
   */
  @NonNull
  public static FragmentAddnewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the other forms pass the default
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentAddnewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddnewAddressBinding>inflateInternal(inflater, R.layout.fragment_addnew_address, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static FragmentAddnewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddnewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddnewAddressBinding>inflateInternal(inflater, R.layout.fragment_addnew_address, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_addnew_address, using the default binding
   * component.
   */
  public static FragmentAddnewAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; the binding found for the view is cast to this
   * type.
   */
  @Deprecated
  public static FragmentAddnewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddnewAddressBinding)bind(component, view, R.layout.fragment_addnew_address);
  }
}
