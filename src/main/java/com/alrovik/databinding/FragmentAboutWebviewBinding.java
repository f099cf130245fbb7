/*
 * Exposes the WebView of the fragment_about_webview layout and holds its AboutWebViewModel. The
 * static inflate and bind methods create or attach an instance for that layout through
 * ViewDataBinding. The subclass implements setAboutWebViewModel.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.about_web_view.AboutWebViewModel;

public abstract class FragmentAboutWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Returned by getAboutWebViewModel; null until a model is set.
   */
  @Bindable
  protected AboutWebViewModel mAboutWebViewModel;

  /**
   * The WebView is resolved before this constructor runs and cannot be reassigned afterwards.
   */
  protected FragmentAboutWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * null is accepted.
   */
  public abstract void setAboutWebViewModel(@Nullable AboutWebViewModel aboutWebViewModel);

  @Nullable
  public AboutWebViewModel getAboutWebViewModel() {
    return mAboutWebViewModel;
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static FragmentAboutWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the other forms pass the default
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutWebviewBinding>inflateInternal(inflater, R.layout.fragment_about_webview, root, attachToRoot, component);
  }

  /**
   * No parent: the view is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static FragmentAboutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutWebviewBinding>inflateInternal(inflater, R.layout.fragment_about_webview, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_about_webview with the default component.
   */
  public static FragmentAboutWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutWebviewBinding)bind(component, view, R.layout.fragment_about_webview);
  }
}
