/*
 * Declares the binding for the fragment_restaurant_chat_window layout: twelve view references and
 * a bindable RestaurantChatViewModel slot. The views include the Chronometer, the message
 * EditText, the RecordButton and RecordView, and the message RecyclerView. The constructor only
 * stores what a subclass passes in, so each field is whatever view the subclass read from its
 * bindings array. The inflate overloads inflate R.layout.fragment_restaurant_chat_window through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. The setter is abstract, so storing the view model is left to the subclass.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.R;
import com.alrovik.ui.restaurant_chat.RestaurantChatViewModel;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;

/**
 * Callers get instances only through inflate or bind, because the constructor is protected and the
 * class is abstract.
 */
public abstract class FragmentRestaurantChatWindowBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRecordingStatus;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llInputMain;

  @NonNull
  public final LinearLayout llRecordingView;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView tvRecordingTime;

  @Bindable
  protected RestaurantChatViewModel mRestaurantChatViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks. The
   * view parameters arrive in the same order as the field declarations and are stored as given.
   */
  protected FragmentRestaurantChatWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chronometer chronometer, EditText etMessage, ImageView ivCamera,
      ImageView ivRecord, ImageView ivRecordingStatus, ImageView ivSend, LinearLayout llInputMain,
      LinearLayout llRecordingView, RecordButton recordButton, RecordView recordView,
      RecyclerView rvMessages, TextView tvRecordingTime) {
    // Java requires the superclass to be set up before any final view field can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometer = chronometer;
    this.etMessage = etMessage;
    this.ivCamera = ivCamera;
    this.ivRecord = ivRecord;
    this.ivRecordingStatus = ivRecordingStatus;
    this.ivSend = ivSend;
    this.llInputMain = llInputMain;
    this.llRecordingView = llRecordingView;
    this.recordButton = recordButton;
    this.recordView = recordView;
    this.rvMessages = rvMessages;
    this.tvRecordingTime = tvRecordingTime;
  }

  public abstract void setRestaurantChatViewModel(@Nullable RestaurantChatViewModel restaurantChatViewModel);

  @Nullable
  public RestaurantChatViewModel getRestaurantChatViewModel() {
    // Returns null until the subclass setter is called, and again after null is passed to it.
    return mRestaurantChatViewModel;
  }

  @NonNull
  public static FragmentRestaurantChatWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestaurantChatWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With it false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRestaurantChatWindowBinding>inflateInternal(inflater, R.layout.fragment_restaurant_chat_window, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestaurantChatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestaurantChatWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, matching the parentless overload above but with an explicit
    // component.
    return ViewDataBinding.<FragmentRestaurantChatWindowBinding>inflateInternal(inflater, R.layout.fragment_restaurant_chat_window, null, false, component);
  }

  public static FragmentRestaurantChatWindowBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_restaurant_chat_window. The layout id passed below is
    // what the library checks it against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestaurantChatWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (FragmentRestaurantChatWindowBinding)bind(component, view, R.layout.fragment_restaurant_chat_window);
  }
}
