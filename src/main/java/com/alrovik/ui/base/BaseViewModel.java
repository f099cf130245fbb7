package com.alrovik.ui.base;

import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

/**
 * Base of the screen view models: holds the screen that receives click callbacks (the navigator)
 * weakly, so a view model that outlives its fragment does not keep it alive.
 */
public abstract class BaseViewModel<N> extends ViewModel {

    private WeakReference<N> navigator;

    public N getNavigator() {
        // Null before setNavigator is first called and after the screen has been collected, so
        // callers must check for null.
        return navigator == null ? null : navigator.get();
    }

    public void setNavigator(N navigator) {
        this.navigator = new WeakReference<>(navigator);
    }
}
