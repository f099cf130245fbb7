/*
 * Wires the table-selection dialog's two buttons to the navigator of the current
 * SelectTableViewModel. The constructor locates every view, creates two click callbacks with
 * source ids 1 and 2, and marks all bindings dirty. executeBindings later attaches those callbacks
 * to the buttons. Setting a model sets dirty bit 0x1 and requests a rebind, but each click reads
 * mTableViewModel at the moment it happens, so the callbacks never need re-attaching. mDirtyFlags
 * is shared between the setters and executeBindings, and every read and write of it in this class
 * happens under the instance lock.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class DialogSelectTablesBindingImpl extends DialogSelectTablesBinding implements com.alrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the bindings array built by mapBindings: views with these ids
        // land at indices 3 to 6, which the constructor passes to the superclass in the same
        // order.
        sViewsWithIds.put(R.id.llLoading, 3);
        sViewsWithIds.put(R.id.llNoData, 4);
        sViewsWithIds.put(R.id.loadingAnim, 5);
        sViewsWithIds.put(R.id.rvTables, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public DialogSelectTablesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root LinearLayout, 1 and 2 are the two buttons, and 3 to 6
        // are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSelectTablesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding, as is done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.alrovik.generated.callback.OnClickListener(this, 1);
        mCallback75 = new com.alrovik.generated.callback.OnClickListener(this, 2);
        // Must run after the callbacks exist, because the first executeBindings installs them on
        // the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, the bit that makes executeBindings attach the click
                // listeners; a pending 0x1 bit is dropped, which changes nothing since
                // executeBindings never reads it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false, so a caller can tell the
        // variable does not belong to this layout.
        if (47 == variableId) {
            setTableViewModel((com.alrovik.ui.select_tables.SelectTableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTableViewModel(@Nullable com.alrovik.ui.select_tables.SelectTableViewModel TableViewModel) {
        this.mTableViewModel = TableViewModel;
        synchronized(this) {
            // Marks the model dirty; executeBindings only acts on 0x2, so flags of 0x1 alone bind
            // nothing and the buttons keep their existing listeners.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches, so observers of this binding see the model
        // change.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever handled
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing with this method leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback74);
            this.mboundView2.setOnClickListener(mCallback75);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alrovik.ui.select_tables.SelectTableViewModel tableViewModel = mTableViewModel;
                // A null model or a null navigator makes the click do nothing.
                if (tableViewModel != null) {
                    com.alrovik.ui.select_tables.SelectTableNavigator tableViewModelNavigator = tableViewModel.getNavigator();
                    if (tableViewModelNavigator != null) {
                        tableViewModelNavigator.btnCancelClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.alrovik.ui.select_tables.SelectTableViewModel tableViewModel = mTableViewModel;
                // Same guards as case 1, ending in btnConfirmClick instead.
                if (tableViewModel != null) {
                    com.alrovik.ui.select_tables.SelectTableNavigator tableViewModelNavigator = tableViewModel.getNavigator();
                    if (tableViewModelNavigator != null) {
                        tableViewModelNavigator.btnConfirmClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tableViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
