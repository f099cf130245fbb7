/*
 * Maps one order_history_item row onto a holder of twelve child views, among them a nested
 * RecyclerView and a SimpleRatingBar from a separate library. inflate builds the row and calls
 * bind, which resolves every child by ID in a fixed order. bind throws a NullPointerException
 * naming the first child that is absent. Because every field is final and set to a found view at
 * construction, callers can read the fields directly without further null checks.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.alrovik.R;

public final class OrderHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEstTime;

  /**
   * A list nested inside this row. This holder only exposes it, and nothing here sets its adapter
   * or layout manager, so the caller must do so.
   */
  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final TextView tvAddReview;

  @NonNull
  public final TextView tvEstTime;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvReOrder;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTrackOrder;

  @NonNull
  public final TextView tvViewReceipt;

  /**
   * Found with the same lookup as the platform widgets, but its type comes from the
   * com.iarcuschin.simpleratingbar library. The layout must therefore declare that class under
   * R.id.userRating, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SimpleRatingBar userRating;

  /**
   * Private, so every instance goes through the checks in bind; the argument order must match the
   * call at the end of bind.
   */
  private OrderHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEstTime,
      @NonNull RecyclerView rvCartItems, @NonNull TextView tvAddReview,
      @NonNull TextView tvEstTime, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvReOrder, @NonNull TextView tvTotal,
      @NonNull TextView tvTrackOrder, @NonNull TextView tvViewReceipt,
      @NonNull SimpleRatingBar userRating) {
    this.rootView = rootView;
    this.llEstTime = llEstTime;
    this.rvCartItems = rvCartItems;
    this.tvAddReview = tvAddReview;
    this.tvEstTime = tvEstTime;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvReOrder = tvReOrder;
    this.tvTotal = tvTotal;
    this.tvTrackOrder = tvTrackOrder;
    this.tvViewReceipt = tvViewReceipt;
    this.userRating = userRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout parameters here. Attachment is done next, so that
    // bind receives the row root rather than the parent.
    View root = inflater.inflate(R.layout.order_history_item, parent, false);
    if (attachToParent) {
      // Calling with true and a null parent throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in field order, and id is reassigned before each one so that, after a
    // break, it still identifies the view that was not found. Example: a layout lacking tvReOrder
    // passes the first seven checks and exits at the eighth, with id equal to R.id.tvReOrder.
    missingId: {
      id = R.id.llEstTime;
      LinearLayout llEstTime = ViewBindings.findChildViewById(rootView, id);
      if (llEstTime == null) {
        break missingId;
      }

      id = R.id.rvCartItems;
      RecyclerView rvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItems == null) {
        break missingId;
      }

      id = R.id.tvAddReview;
      TextView tvAddReview = ViewBindings.findChildViewById(rootView, id);
      if (tvAddReview == null) {
        break missingId;
      }

      id = R.id.tvEstTime;
      TextView tvEstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstTime == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvReOrder;
      TextView tvReOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvReOrder == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTrackOrder;
      TextView tvTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackOrder == null) {
        break missingId;
      }

      id = R.id.tvViewReceipt;
      TextView tvViewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReceipt == null) {
        break missingId;
      }

      id = R.id.userRating;
      SimpleRatingBar userRating = ViewBindings.findChildViewById(rootView, id);
      if (userRating == null) {
        break missingId;
      }

      // Only reached when all twelve children are non-null. A root that is not a LinearLayout
      // fails this cast with ClassCastException instead of the missing-view error.
      return new OrderHistoryItemBinding((LinearLayout) rootView, llEstTime, rvCartItems,
          tvAddReview, tvEstTime, tvOrderDate, tvOrderId, tvOrderStatus, tvReOrder, tvTotal,
          tvTrackOrder, tvViewReceipt, userRating);
    }
    // Turns the numeric ID back into its full resource name, e.g. "com.alrovik:id/tvTrackOrder",
    // so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so a caller never receives a partly
    // bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
