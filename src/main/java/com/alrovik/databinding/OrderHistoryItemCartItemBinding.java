/*
 * Binds the order_history_item_cart_item layout, a LinearLayout holding four text views for count,
 * name, price and sub-addon text. inflate creates the tree and passes it to bind. bind is the only
 * place that constructs the holder, and it does so after confirming that every text view exists.
 * Callers reach the text views through the final fields and add getRoot to a container.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class OrderHistoryItemCartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubAddon;

  private OrderHistoryItemCartItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSubAddon) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSubAddon = tvSubAddon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryItemCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryItemCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false whatever the flag says. When a parent is given it
    // contributes layout parameters, and the optional addView that follows keeps the bound root
    // equal to the inflated row.
    View root = inflater.inflate(R.layout.order_history_item_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryItemCartItemBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the ID of the first null lookup in the order tvCount, tvName, tvPrice,
    // tvSubAddon. A layout missing only tvSubAddon still runs all four lookups before failing.
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubAddon;
      TextView tvSubAddon = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAddon == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes that root type. If the root differs, it throws
      // ClassCastException after all four children have been found.
      return new OrderHistoryItemCartItemBinding((LinearLayout) rootView, tvCount, tvName, tvPrice,
          tvSubAddon);
    }
    // getResourceName turns the integer ID into a readable resource name for the message; it
    // throws Resources.NotFoundException if the ID is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
