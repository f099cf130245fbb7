/*
 * Concrete binding for the change-reservation-details layout that turns a button press into the
 * view model's confirm action. mapBindings finds the views and places them in a five-slot array:
 * slot 0 is the root LinearLayout, slot 1 is the button, and slots 2 to 4 hold the EditText views
 * listed in sViewsWithIds. mDirtyFlags tracks pending work, with bit 0x1 for the model and bit 0x2
 * for a full pass, and executeBindings attaches the click listener only on a full pass. A click
 * reaches _internalCallbackOnClick through mCallback82, which looks up the model and its navigator
 * at that moment.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class FragmentChangeReservationDetailsBindingImpl extends FragmentChangeReservationDetailsBinding implements com.alrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are array slots. Slots 0 and 1 belong to the root and the button, so these start
        // at 2.
        sViewsWithIds.put(R.id.etFirstName, 2);
        sViewsWithIds.put(R.id.etLastName, 3);
        sViewsWithIds.put(R.id.etPhone, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    public FragmentChangeReservationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChangeReservationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.alrovik.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, which executeBindings
                // never tests anyway.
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
        // 9 is the id this binding uses for the model variable. Any other id is rejected with
        // false and nothing changes.
        if (9 == variableId) {
            setChangeReservationViewModel((com.alrovik.ui.change_reservation_details.ChangeReservationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangeReservationViewModel(@Nullable com.alrovik.ui.change_reservation_details.ChangeReservationViewModel ChangeReservationViewModel) {
        this.mChangeReservationViewModel = ChangeReservationViewModel;
        synchronized(this) {
            // Bit 0x1 alone leads executeBindings to set nothing, since no view depends on the
            // model. The click handler reads the field when it fires, so a new model is used from
            // the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Copy and clear under the lock, so a change made during the pass schedules a fresh
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback82);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alrovik.ui.change_reservation_details.ChangeReservationViewModel changeReservationViewModel = mChangeReservationViewModel;
        // A click with no model or no navigator does nothing.
        if (changeReservationViewModel != null) {
            com.alrovik.ui.change_reservation_details.ChangeReservationNavigator changeReservationViewModelNavigator = changeReservationViewModel.getNavigator();
            if (changeReservationViewModelNavigator != null) {
                changeReservationViewModelNavigator.confirmClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changeReservationViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
