/*
 * Binds fragment_home and turns taps on three LinearLayouts into navigator calls. The constructor
 * takes the root and three child layouts from mapBindings, then creates three click listeners with
 * source ids 1 to 3. executeBindings attaches those listeners only when bit 0x2 is dirty. Each tap
 * reads mHomeViewModel at click time, gets its navigator, and calls the method matching the source
 * id. Because the lookup happens at click time, replacing the view model needs no listener
 * rebinding.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.alrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id entry, so every slot is filled from the layout's own binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root and indexes 1 to 3 are the three clickable layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new com.alrovik.generated.callback.OnClickListener(this, 1);
        mCallback96 = new com.alrovik.generated.callback.OnClickListener(this, 2);
        mCallback97 = new com.alrovik.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist, so the rebind it requests can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x2. That bit is what makes
                // executeBindings attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setHomeViewModel((com.alrovik.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.alrovik.ui.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // ORs in 0x1 and keeps any pending 0x2. If this is called before the first execution,
            // for example, the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Reports a change for property id 21, then schedules executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback95);
            this.mboundView2.setOnClickListener(mCallback96);
            this.mboundView3.setOnClickListener(mCallback97);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alrovik.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
                // With no view model, or a null navigator, the tap is ignored.
                if (homeViewModel != null) {
                    com.alrovik.ui.home.HomeNavigator homeViewModelNavigator = homeViewModel.getNavigator();
                    if (homeViewModelNavigator != null) {
                        homeViewModelNavigator.llEatInClick();
                    }
                }
                break;
            }
            // Source id 2 comes from mboundView2 and goes to llTakewayClick.
            case 2: {
                // localize variables for thread safety
                com.alrovik.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
                if (homeViewModel != null) {
                    com.alrovik.ui.home.HomeNavigator homeViewModelNavigator = homeViewModel.getNavigator();
                    if (homeViewModelNavigator != null) {
                        homeViewModelNavigator.llTakewayClick();
                    }
                }
                break;
            }
            // Source id 3 comes from mboundView3 and goes to llParkEatClick. Any other id matches
            // no case and does nothing.
            case 3: {
                // localize variables for thread safety
                com.alrovik.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
                if (homeViewModel != null) {
                    com.alrovik.ui.home.HomeNavigator homeViewModelNavigator = homeViewModel.getNavigator();
                    if (homeViewModelNavigator != null) {
                        homeViewModelNavigator.llParkEatClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
