/*
 * Wraps the layout_bottom_miniview layout in a typed holder. inflate builds the view tree and
 * passes it to bind, which looks up the basket image, the mini snippet container and the two text
 * views by ID. If any of them is absent, bind throws instead of returning. The resulting object
 * keeps final references, so callers reach the child views through fields instead of repeated
 * lookups, and getRoot returns the outer LinearLayout to place in a screen.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class LayoutBottomMiniviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBasket;

  @NonNull
  public final RelativeLayout llMiniSnippet;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvTotal;

  private LayoutBottomMiniviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBasket,
      @NonNull RelativeLayout llMiniSnippet, @NonNull TextView tvCheckout,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivBasket = ivBasket;
    this.llMiniSnippet = llMiniSnippet;
    this.tvCheckout = tvCheckout;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomMiniviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMiniviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false even when a parent is given. The parent still supplies
    // layout parameters, and attaching is done separately below so that bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_bottom_miniview, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, so attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomMiniviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so a break leaves it set to the first
    // missing view. The lookups run in field order, and the first absence wins.
    missingId: {
      id = R.id.ivBasket;
      ImageView ivBasket = ViewBindings.findChildViewById(rootView, id);
      if (ivBasket == null) {
        break missingId;
      }

      id = R.id.llMiniSnippet;
      RelativeLayout llMiniSnippet = ViewBindings.findChildViewById(rootView, id);
      if (llMiniSnippet == null) {
        break missingId;
      }

      id = R.id.tvCheckout;
      TextView tvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckout == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; it runs only after all four
      // children have been found.
      return new LayoutBottomMiniviewBinding((LinearLayout) rootView, ivBasket, llMiniSnippet,
          tvCheckout, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
