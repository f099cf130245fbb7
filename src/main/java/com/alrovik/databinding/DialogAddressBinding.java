/*
 * Declares the typed view fields and the address view model slot for the address dialog layout,
 * and leaves the actual wiring to DialogAddressBindingImpl. Callers get an instance through
 * inflate or bind. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to a deprecated overload that names the layout resource. The view model
 * is kept in a protected @Bindable field that only the subclass setter writes and the getter reads
 * back.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.R;
import com.alrovik.ui.address_dialog.AddressViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class DialogAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bookView;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etFlatNo;

  @NonNull
  public final EditText etPostcode;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final LinearLayout llNewAddress;

  @NonNull
  public final View newView;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbWork;

  @NonNull
  public final RadioGroup rgAddressTitle;

  @NonNull
  public final RelativeLayout rlAddressList;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvAddressBook;

  @NonNull
  public final TextView tvAddressConfirm;

  @NonNull
  public final TextView tvConfirmNewAddress;

  @NonNull
  public final TextView tvNewAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setAddressViewModel runs; the subclass click handlers read it at click time and do
   * nothing while it is null.
   */
  @Bindable
  protected AddressViewModel mAddressViewModel;

  /**
   * Receives views already pulled from the mapped array. The argument order must match the slot
   * casts in the subclass constructor, because every view is assigned by position.
   */
  protected DialogAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View bookView, EditText etCity, EditText etFlatNo,
      EditText etPostcode, EditText etStreet, LinearLayout llNewAddress, View newView,
      RadioButton rbHome, RadioButton rbOther, RadioButton rbWork, RadioGroup rgAddressTitle,
      RelativeLayout rlAddressList, RecyclerView rvAddress, TextView tvAddressBook,
      TextView tvAddressConfirm, TextView tvConfirmNewAddress, TextView tvNewAddress,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bookView = bookView;
    this.etCity = etCity;
    this.etFlatNo = etFlatNo;
    this.etPostcode = etPostcode;
    this.etStreet = etStreet;
    this.llNewAddress = llNewAddress;
    this.newView = newView;
    this.rbHome = rbHome;
    this.rbOther = rbOther;
    this.rbWork = rbWork;
    this.rgAddressTitle = rgAddressTitle;
    this.rlAddressList = rlAddressList;
    this.rvAddress = rvAddress;
    this.tvAddressBook = tvAddressBook;
    this.tvAddressConfirm = tvAddressConfirm;
    this.tvConfirmNewAddress = tvConfirmNewAddress;
    this.tvNewAddress = tvNewAddress;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which also sets a dirty bit, raises a property change and
   * requests a rebind.
   */
  public abstract void setAddressViewModel(@Nullable AddressViewModel addressViewModel);

  @Nullable
  public AddressViewModel getAddressViewModel() {
    return mAddressViewModel;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_address and returns the binding for that layout,
    // cast to this type.
    return ViewDataBinding.<DialogAddressBinding>inflateInternal(inflater, R.layout.dialog_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the root-taking form, but with no parent and no attach, so the caller must place the
    // returned root itself.
    return ViewDataBinding.<DialogAddressBinding>inflateInternal(inflater, R.layout.dialog_address, null, false, component);
  }

  public static DialogAddressBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than inflating one; the view should come from
    // dialog_address.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base class bind with this layout id and casts the result to this type.
    return (DialogAddressBinding)bind(component, view, R.layout.dialog_address);
  }
}
