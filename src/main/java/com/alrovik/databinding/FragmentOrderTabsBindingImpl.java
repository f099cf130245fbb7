/*
 * Binds the order tabs layout. The constructor walks the inflated root once and hands the toolbar
 * include, tab strip, pager, progress bar and animation view to the superclass, then schedules a
 * first pass with invalidateAll. Nothing reads the view-model variable, so executeBindings only
 * clears the dirty bits, and hasPendingBindings turns false after that first pass.
 */
package com.alrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;

public class FragmentOrderTabsBindingImpl extends FragmentOrderTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are found by resource id. Slots 0 and 1, the two LinearLayouts, are found
        // by their binding tags, so mapBindings gets 7 slots.
        sViewsWithIds.put(R.id.included, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.pbLoading, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.lodingView, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentOrderTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentOrderTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the include's root view, which is wrapped with the toolbar binding's bind
        // call; when that view is absent, null is passed instead.
        super(bindingComponent, root, 0
                , (bindings[2] != null) ? com.alrovik.databinding.CustomToolbarWithUserAndBackBinding.bind((View) bindings[2]) : null
                , (com.airbnb.lottie.LottieAnimationView) bindings[6]
                , (android.widget.ProgressBar) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 0x2 stays set and the all-ones start value of
            // mDirtyFlags is replaced.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the id of this layout's view-model variable, and any other id returns false. An
        // object of another type throws at the cast.
        if (28 == variableId) {
            setOrderTabViewModel((com.alrovik.ui.order_history_tabs.OrderHistoryTabsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderTabViewModel(@Nullable com.alrovik.ui.order_history_tabs.OrderHistoryTabsViewModel OrderTabViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mOrderTabViewModel = OrderTabViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so a pass just resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed local fields, so no field change marks this binding
        // dirty.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderTabViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
