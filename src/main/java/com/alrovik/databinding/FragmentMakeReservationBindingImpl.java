/*
 * Builds the reservation form binding from an inflated tree. It looks up twelve views by resource
 * id, turns the toolbar view into its own binding and hands them all to the superclass. It has no
 * click listeners and nothing to apply on a pass, so executeBindings only clears the dirty flags
 * and the view model setter only stores the value.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class FragmentMakeReservationBindingImpl extends FragmentMakeReservationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All twelve views are found by id at slots 1 to 12, with the root at slot 0, which is why
        // mapBindings is given 13.
        sViewsWithIds.put(R.id.btnConfirm, 1);
        sViewsWithIds.put(R.id.etInstructions, 2);
        sViewsWithIds.put(R.id.included, 3);
        sViewsWithIds.put(R.id.llReservationDate, 4);
        sViewsWithIds.put(R.id.llReservationTime, 5);
        sViewsWithIds.put(R.id.rgNumberOfPeople, 6);
        sViewsWithIds.put(R.id.tvChange, 7);
        sViewsWithIds.put(R.id.tvReservationDate, 8);
        sViewsWithIds.put(R.id.tvReservationEmail, 9);
        sViewsWithIds.put(R.id.tvReservationName, 10);
        sViewsWithIds.put(R.id.tvReservationPhone, 11);
        sViewsWithIds.put(R.id.tvReservationTime, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMakeReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 13 slots in one walk before the private constructor, because the superclass
        // constructor needs every view as an argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMakeReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is wrapped with CustomToolbarWithUserAndBackBinding.bind when a view is present
        // there and passed as null when it is not. The other slots are cast directly, so a view
        // whose type changed in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (bindings[3] != null) ? com.alrovik.databinding.CustomToolbarWithUserAndBackBinding.bind((View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag once the views have been resolved.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind. Since nothing reads the flags here, that pass only
        // zeroes them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass and after each invalidateAll;
            // setReservationViewModel never makes it true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 is accepted, and its value is cast to ReservationViewModel, so a value of
        // another type throws ClassCastException. Other ids return false.
        if (37 == variableId) {
            setReservationViewModel((com.alrovik.ui.reservation.ReservationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReservationViewModel(@Nullable com.alrovik.ui.reservation.ReservationViewModel ReservationViewModel) {
        // Sets no dirty bit and calls neither notifyPropertyChanged nor requestRebind.
        this.mReservationViewModel = ReservationViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared but nothing is applied afterwards, so the pass only
            // brings hasPendingBindings back to false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservationViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
