/*
 * Gives typed access to the fragment_feedback_subject layout: a subject text field, a radio group,
 * a wrapping RelativeLayout and a submit TextView, plus a FeedbackViewModel stored as
 * subjectViewModel. Inflation and binding go through ViewDataBinding with this layout id. The
 * generated subclass then runs the protected constructor, which fixes the four view references.
 * The view model field is written by the subclass setter and read back unchanged by
 * getSubjectViewModel, which returns null before any set.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.feedback.FeedbackViewModel;

public abstract class FragmentFeedbackSubjectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFeedbackSubject;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RelativeLayout rlEditextSubject;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected FeedbackViewModel mSubjectViewModel;

  /**
   * The view arguments arrive in the order etFeedbackSubject, rbGroup, rlEditextSubject, tvSubmit.
   * Each is kept in a final field.
   */
  protected FragmentFeedbackSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFeedbackSubject, RadioGroup rbGroup, RelativeLayout rlEditextSubject,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedbackSubject = etFeedbackSubject;
    this.rbGroup = rbGroup;
    this.rlEditextSubject = rlEditextSubject;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The model type is FeedbackViewModel, the same type the feedback layout binds. Null is allowed.
   */
  public abstract void setSubjectViewModel(@Nullable FeedbackViewModel subjectViewModel);

  @Nullable
  public FeedbackViewModel getSubjectViewModel() {
    return mSubjectViewModel;
  }

  @NonNull
  public static FragmentFeedbackSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackSubjectBinding>inflateInternal(inflater, R.layout.fragment_feedback_subject, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any
    // container.
    return ViewDataBinding.<FragmentFeedbackSubjectBinding>inflateInternal(inflater, R.layout.fragment_feedback_subject, null, false, component);
  }

  public static FragmentFeedbackSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding, so the view must have been inflated from
    // fragment_feedback_subject.
    return (FragmentFeedbackSubjectBinding)bind(component, view, R.layout.fragment_feedback_subject);
  }
}
