/*
 * Connects the maintenance layout to a MaintenanceViewModel so that tapping its one button calls
 * btnRefresh on the view model's navigator. The constructor resolves three view slots, keeps the
 * root and the button, creates a single click listener and marks the binding dirty. The next
 * executeBindings pass attaches that listener. The tap handler reads the view model at tap time,
 * so changing the view model needs no re-attaching, and mDirtyFlags is guarded by the object's
 * lock.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class FragmentMaintenanceBindingImpl extends FragmentMaintenanceBinding implements com.alrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar is found by id at slot 2, and the root and button use slots 0 and 1.
        // That makes 3 the array size passed to mapBindings.
        sViewsWithIds.put(R.id.progress_maintenance, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public FragmentMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all three views in one walk before the private constructor, because the
        // superclass constructor takes the progress bar as an argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback103 = new com.alrovik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and that bit is what makes executeBindings attach the
                // button's listener.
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
        // 25 is the same id that setMaintenanceViewModel passes to notifyPropertyChanged. Other
        // ids return false, which tells the caller the variable is not used by this layout.
        if (25 == variableId) {
            setMaintenanceViewModel((com.alrovik.ui.maintenance.MaintenanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaintenanceViewModel(@Nullable com.alrovik.ui.maintenance.MaintenanceViewModel MaintenanceViewModel) {
        this.mMaintenanceViewModel = MaintenanceViewModel;
        synchronized(this) {
            // Bit 0x1 has no work attached, so the next pass only clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // Takes and zeroes the flags together, so a setter racing with this pass leaves its
            // own bit set for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Re-run after each invalidateAll. The listener object stays the same for the life of
            // the binding.
            this.mboundView1.setOnClickListener(mCallback103);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alrovik.ui.maintenance.MaintenanceViewModel maintenanceViewModel = mMaintenanceViewModel;
        // The local copy keeps the null check and the call on one object. A null view model or a
        // null navigator makes the tap a no-op.
        if (maintenanceViewModel != null) {
            com.alrovik.ui.maintenance.MaintenanceNavigator maintenanceViewModelNavigator = maintenanceViewModel.getNavigator();
            if (maintenanceViewModelNavigator != null) {
                maintenanceViewModelNavigator.btnRefresh();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maintenanceViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
