/*
 * Binds the progress_dialog_layout layout, a LinearLayout holding a Lottie animation view and a
 * message text view. inflate builds the tree and delegates to bind, which checks both children by
 * ID and throws an exception naming the first absent one. The holder exposes the two views as
 * final fields, and getRoot returns the tree to display.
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

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;

public final class ProgressDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LottieAnimationView comes from the com.airbnb.lottie library. The layout must declare this
   * class under R.id.loadingAnim, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final TextView tvMessage;

  private ProgressDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadingAnim, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.loadingAnim = loadingAnim;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation so that bind always gets the inflated root; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.progress_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If loadingAnim is missing, the block is left before tvMessage is searched, and the error
    // names loadingAnim.
    missingId: {
      id = R.id.loadingAnim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new ProgressDialogLayoutBinding((LinearLayout) rootView, loadingAnim, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
