/*
 * Wires the address dialog layout to an AddressViewModel and routes two clicks to its navigator.
 * The constructor maps 22 views into an array and passes slots 3 to 21 to the parent's typed
 * fields. It keeps slots 0 to 2 as the root, an ImageView and a Button, and creates two click
 * callbacks numbered 1 and 2. The first rebind after invalidateAll attaches those callbacks; later
 * clicks come back through _internalCallbackOnClick, which reads the view model current at that
 * moment. mDirtyFlags is shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings, and each touches it under the instance lock.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class DialogAddressBindingImpl extends DialogAddressBinding implements com.alrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 3 because slots 0 to 2 hold the root and the two clickable views, which
        // are found without an id mapping; for example, R.id.tvTitle maps to 21, which becomes the
        // last argument to the parent constructor.
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.bookView, 4);
        sViewsWithIds.put(R.id.etCity, 5);
        sViewsWithIds.put(R.id.etFlatNo, 6);
        sViewsWithIds.put(R.id.etPostcode, 7);
        sViewsWithIds.put(R.id.etStreet, 8);
        sViewsWithIds.put(R.id.llNewAddress, 9);
        sViewsWithIds.put(R.id.newView, 10);
        sViewsWithIds.put(R.id.rbHome, 11);
        sViewsWithIds.put(R.id.rbOther, 12);
        sViewsWithIds.put(R.id.rbWork, 13);
        sViewsWithIds.put(R.id.rgAddressTitle, 14);
        sViewsWithIds.put(R.id.rlAddressList, 15);
        sViewsWithIds.put(R.id.rvAddress, 16);
        sViewsWithIds.put(R.id.tvAddressBook, 17);
        sViewsWithIds.put(R.id.tvAddressConfirm, 18);
        sViewsWithIds.put(R.id.tvConfirmNewAddress, 19);
        sViewsWithIds.put(R.id.tvNewAddress, 20);
        sViewsWithIds.put(R.id.tvTitle, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public DialogAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the 3 unmapped slots plus the 19 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on the three views captured into fields are cleared once each view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.alrovik.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.alrovik.generated.callback.OnClickListener(this, 2);
        // Called after both callbacks exist, so the scheduled pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the setup flag that makes executeBindings attach the click
                // listeners; this also discards the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any outstanding bit; for example, 0x1 stays set after a view model
            // change until the next pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled; the setter passes the same id to notifyPropertyChanged.
        if (6 == variableId) {
            setAddressViewModel((com.alrovik.ui.address_dialog.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressViewModel(@Nullable com.alrovik.ui.address_dialog.AddressViewModel AddressViewModel) {
        // The field is written before the lock is taken. Bit 0x1 marks the view model as changed,
        // but executeBindings acts only on 0x2, so a new view model does not reattach the
        // listeners.
        this.mAddressViewModel = AddressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with id 6, then schedules a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so no change here
        // sets a flag.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so flags raised during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are set only when the pass took the 0x2 bit, meaning the first pass or one
            // after invalidateAll; a pass with only 0x1 set leaves them as they are.
            this.mboundView1.setOnClickListener(mCallback70);
            this.mboundView2.setOnClickListener(mCallback71);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The case values are the source ids given to the two OnClickListener instances in the
        // constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alrovik.ui.address_dialog.AddressViewModel addressViewModel = mAddressViewModel;
                // The field is copied to a local first, so a concurrent setter cannot swap it
                // between the null check and the call; with no view model or no navigator, the
                // click is dropped.
                if (addressViewModel != null) {
                    com.alrovik.ui.address_dialog.AddressNavigator addressViewModelNavigator = addressViewModel.getNavigator();
                    if (addressViewModelNavigator != null) {
                        addressViewModelNavigator.cancelClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.alrovik.ui.address_dialog.AddressViewModel addressViewModel = mAddressViewModel;
                // Same guard as case 1; this path calls the navigator's btnsearchPostcode.
                if (addressViewModel != null) {
                    com.alrovik.ui.address_dialog.AddressNavigator addressViewModelNavigator = addressViewModel.getNavigator();
                    if (addressViewModelNavigator != null) {
                        addressViewModelNavigator.btnsearchPostcode();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
