/*
 * Binds the reservation history screen, passing the toolbar include, the tab strip and the
 * reservations pager to the superclass. No expression reads the view model, so setting it only
 * stores the reference. Each executeBindings pass just clears the dirty flags left by
 * invalidateAll.
 */
package com.alrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;

public class FragmentReservationHistoryBindingImpl extends FragmentReservationHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id, and slots 0 and 1, the two LinearLayouts, by binding tag,
        // for 5 slots in all.
        sViewsWithIds.put(R.id.included, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.vpReservations, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentReservationHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentReservationHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included toolbar's root sits in slot 2 and is wrapped through
        // CustomToolbarWithUserAndBackBinding.bind; when it is absent, the superclass receives
        // null.
        super(bindingComponent, root, 0
                , (bindings[2] != null) ? com.alrovik.databinding.CustomToolbarWithUserAndBackBinding.bind((View) bindings[2]) : null
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 35 is the id of the reservation history model; any other id returns false.
        if (35 == variableId) {
            setReservationHistoryModel((com.alrovik.ui.reservation_history.ReservationHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReservationHistoryModel(@Nullable com.alrovik.ui.reservation_history.ReservationHistoryViewModel ReservationHistoryModel) {
        // The reference is only stored: no flag is set and no rebind is requested.
        this.mReservationHistoryModel = ReservationHistoryModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound expressions, a pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservationHistoryModel
        flag 1 (0x2L): null
    flag mapping end*/
}
