/*
 * Declares the binding type for the profile layout. Final fields hold the sign-in button, the
 * camera and user images, the profile RecyclerView and three text views, and a bindable field
 * holds the ProfileViewModel. Overloads without a component fetch the default component and
 * forward to the overloads that take one, which inflate or bind R.layout.fragment_profile.
 * FragmentProfileBindingImpl supplies the views and implements the setter.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.R;
import com.alrovik.ui.profile.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignin;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final RecyclerView rvProfile;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserProfilename;

  /**
   * Written by FragmentProfileBindingImpl's setter, which stores it without requesting a rebind;
   * it is null before that call.
   */
  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * Argument order matches slots 1 to 7 as FragmentProfileBindingImpl casts them, from btnSignin
   * to tvUserProfilename, and each view is stored unchanged in its field.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignin, ImageView ivCamera, ImageView ivUserImage, RecyclerView rvProfile,
      TextView tvEmail, TextView tvPhone, TextView tvUserProfilename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignin = btnSignin;
    this.ivCamera = ivCamera;
    this.ivUserImage = ivUserImage;
    this.rvProfile = rvProfile;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvUserProfilename = tvUserProfilename;
  }

  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, expected to be the root of fragment_profile, and casts the
    // base result to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
