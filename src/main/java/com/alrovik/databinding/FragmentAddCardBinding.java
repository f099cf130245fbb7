/*
 * Exposes the add-card form's views as final fields and holds the AddCardViewModel for the layout.
 * Those views are the save button and the card holder, card number, CVV and expiry date fields.
 * The static inflate and bind methods create or attach an instance for fragment_add_card through
 * ViewDataBinding. The subclass implements setCardViewModel.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.cards.AddCardViewModel;

public abstract class FragmentAddCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etCardHolder;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final EditText etExpDate;

  /**
   * Returned by getCardViewModel; null until setCardViewModel stores a model.
   */
  @Bindable
  protected AddCardViewModel mCardViewModel;

  /**
   * Views come already looked up from the layout; their order must match the order in which the
   * subclass passes slots 1 to 5.
   */
  protected FragmentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etCardHolder, EditText etCardNumber, EditText etCvv,
      EditText etExpDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etCardHolder = etCardHolder;
    this.etCardNumber = etCardNumber;
    this.etCvv = etCvv;
    this.etExpDate = etExpDate;
  }

  /**
   * null is accepted.
   */
  public abstract void setCardViewModel(@Nullable AddCardViewModel cardViewModel);

  @Nullable
  public AddCardViewModel getCardViewModel() {
    return mCardViewModel;
  }

  /**
   * When attachToRoot is false, root provides layout parameters only and the view is not added to
   * it.
   */
  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the other forms pass the default
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root view is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_card, using the default binding component.
   */
  public static FragmentAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddCardBinding)bind(component, view, R.layout.fragment_add_card);
  }
}
