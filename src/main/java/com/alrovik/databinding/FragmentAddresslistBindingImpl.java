/*
 * Concrete binding for the address-list layout: it maps four views and attaches click listeners to
 * two TextViews that call cancelClick and confirmClick on the current DeliverableViewModel's
 * AddressNavigator. The listeners are created once in the constructor and attached when
 * executeBindings sees the 0x2 bit from invalidateAll. setAddressListViewModel sets bit 0x1 and
 * notifies property 5, but executeBindings changes no view for that bit. Clicks read the field
 * directly.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class FragmentAddresslistBindingImpl extends FragmentAddresslistBinding implements com.alrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvAddress is the only view mapped by id, at slot 3; slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.rvAddress, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public FragmentAddresslistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddresslistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The root and both TextViews are kept privately, because the parent exposes only
        // rvAddress.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new com.alrovik.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.alrovik.generated.callback.OnClickListener(this, 2);
        // Runs last, so the listeners exist before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value and any pending 0x1 bit with the single
                // bit that executeBindings checks.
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
        // 5 is the one variable id handled; any other id returns false and leaves the binding
        // untouched.
        if (5 == variableId) {
            setAddressListViewModel((com.alrovik.ui.address_dialog.DeliverableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressListViewModel(@Nullable com.alrovik.ui.address_dialog.DeliverableViewModel AddressListViewModel) {
        // The field is assigned outside the lock, which guards only the dirty flags.
        this.mAddressListViewModel = AddressListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Taking and resetting the flags atomically keeps a change made during the pass for
            // the next one. Example: 0x1 alone gives 0x1 & 0x2 = 0, so no listener is set again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback80);
            this.mboundView2.setOnClickListener(mCallback81);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // An unknown source id matches no case and does nothing.
            case 1: {
                // localize variables for thread safety
                com.alrovik.ui.address_dialog.DeliverableViewModel addressListViewModel = mAddressListViewModel;
                // A missing view model or navigator makes the tap a no-op.
                if (addressListViewModel != null) {
                    com.alrovik.ui.address_dialog.AddressNavigator addressListViewModelNavigator = addressListViewModel.getNavigator();
                    if (addressListViewModelNavigator != null) {
                        addressListViewModelNavigator.cancelClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.alrovik.ui.address_dialog.DeliverableViewModel addressListViewModel = mAddressListViewModel;
                if (addressListViewModel != null) {
                    com.alrovik.ui.address_dialog.AddressNavigator addressListViewModelNavigator = addressListViewModel.getNavigator();
                    if (addressListViewModelNavigator != null) {
                        addressListViewModelNavigator.confirmClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressListViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
