/*
 * Wraps the profile_menu_item layout: a root LinearLayout that contains an icon, an inner
 * LinearLayout and a title text. inflate builds the tree and hands it to bind, which looks up the
 * three children by ID. bind either returns a holder with final references or throws an exception
 * naming the first missing child. The inner container is a separate field from the root, so code
 * can act on it and on getRoot independently.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class ProfileMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfileMenuIcon;

  /**
   * A LinearLayout distinct from rootView; bind fetches it by ID from beneath the root.
   */
  @NonNull
  public final LinearLayout llProfileMenu;

  @NonNull
  public final TextView tvProfileMenuTitle;

  private ProfileMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProfileMenuIcon, @NonNull LinearLayout llProfileMenu,
      @NonNull TextView tvProfileMenuTitle) {
    this.rootView = rootView;
    this.ivProfileMenuIcon = ivProfileMenuIcon;
    this.llProfileMenu = llProfileMenu;
    this.tvProfileMenuTitle = tvProfileMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run icon, inner container, title. id tracks the current one, so the exception
    // after the block reports which child was absent.
    missingId: {
      id = R.id.ivProfileMenuIcon;
      ImageView ivProfileMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileMenuIcon == null) {
        break missingId;
      }

      id = R.id.llProfileMenu;
      LinearLayout llProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (llProfileMenu == null) {
        break missingId;
      }

      id = R.id.tvProfileMenuTitle;
      TextView tvProfileMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileMenuTitle == null) {
        break missingId;
      }

      // Constructed only when all three children exist; the root must be a LinearLayout for this
      // cast to succeed.
      return new ProfileMenuItemBinding((LinearLayout) rootView, ivProfileMenuIcon, llProfileMenu,
          tvProfileMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
