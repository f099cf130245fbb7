/*
 * Connects the fragment_dinein_scan layout to a DineInScanViewModel by routing five clickable
 * views to the model's navigator. The constructor maps the view tree into 15 slots, stores the
 * views, creates one OnClickListener per source id 1 to 5 with this object as the target, and
 * calls invalidateAll. The first executeBindings sees the 0x2 bit and attaches those listeners. A
 * click then enters _internalCallbackOnClick, which reads the current model and navigator at that
 * moment. mDirtyFlags, guarded by this object's lock, links the setter, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class FragmentDineinScanBindingImpl extends FragmentDineinScanBinding implements com.alrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Starts at 6 because slots 0 to 5 hold the tagged views that the constructor reads and
        // then untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etCode, 6);
        sViewsWithIds.put(R.id.etTableNumber, 7);
        sViewsWithIds.put(R.id.llAfterScan, 8);
        sViewsWithIds.put(R.id.llBeforeScan, 9);
        sViewsWithIds.put(R.id.llTableNumber, 10);
        sViewsWithIds.put(R.id.tvDineInInfo, 11);
        sViewsWithIds.put(R.id.tvGuestCount, 12);
        sViewsWithIds.put(R.id.tvRestaurant, 13);
        sViewsWithIds.put(R.id.tvTableNumber, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    public FragmentDineinScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDineinScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnCodeSubmit comes from tagged slot 2. The remaining superclass views come from slots 6
        // to 14, which sViewsWithIds lists.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag each tagged view carried during mapping. The same is done for slots 0, 1,
        // 3, 4 and 5 below.
        this.btnCodeSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new com.alrovik.generated.callback.OnClickListener(this, 1);
        // Each listener keeps the source id it is built with, and _internalCallbackOnClick
        // switches on that id. mCallback86 carries 1, this one 2, and so on up to mCallback90 with
        // 5.
        mCallback87 = new com.alrovik.generated.callback.OnClickListener(this, 2);
        mCallback88 = new com.alrovik.generated.callback.OnClickListener(this, 3);
        mCallback89 = new com.alrovik.generated.callback.OnClickListener(this, 4);
        mCallback90 = new com.alrovik.generated.callback.OnClickListener(this, 5);
        // Comes last so the listeners already exist when the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit that gates listener attachment. Any pending 0x1 bit is
                // dropped, and executeBindings never tests 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. For example, 0x1 after the setter returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id accepted here, the same id the setter passes to
        // notifyPropertyChanged. Other ids return false.
        if (15 == variableId) {
            setDineinScanViewModel((com.alrovik.ui.dinein_scan.DineInScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDineinScanViewModel(@Nullable com.alrovik.ui.dinein_scan.DineInScanViewModel DineinScanViewModel) {
        this.mDineinScanViewModel = DineinScanViewModel;
        synchronized(this) {
            // ORs in 0x1 without touching 0x2. For example, flags of 0 become 0x1; the next pass
            // computes 0x1 & 0x2 = 0 and leaves the listeners alone. Clicks still reach the new
            // model because each callback reads the field when it fires.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers about id 15, then schedules a rebind pass.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so change notifications never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a bit set during the pass survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full rebind. The first pass after construction sees 0x2 and attaches
            // all five listeners. A pass triggered only by the setter sees 0x1 and keeps the
            // listeners already attached.
            this.btnCodeSubmit.setOnClickListener(mCallback87);
            this.mboundView1.setOnClickListener(mCallback86);
            this.mboundView3.setOnClickListener(mCallback88);
            this.mboundView4.setOnClickListener(mCallback89);
            this.mboundView5.setOnClickListener(mCallback90);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId follows the attachments in executeBindings: 1 is mboundView1, 2 is
        // btnCodeSubmit, 3 is mboundView3, 4 is mboundView4 and 5 is mboundView5. Each id calls a
        // different navigator method.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alrovik.ui.dinein_scan.DineInScanViewModel dineinScanViewModel = mDineinScanViewModel;
                // The field is copied to a local first so a concurrent setter cannot swap it
                // between the null check and the call. A null model or null navigator makes the
                // click do nothing, and every case below uses the same guard.
                if (dineinScanViewModel != null) {
                    com.alrovik.ui.dinein_scan.DineInScanNavigator dineinScanViewModelNavigator = dineinScanViewModel.getNavigator();
                    if (dineinScanViewModelNavigator != null) {
                        dineinScanViewModelNavigator.ivBackClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.alrovik.ui.dinein_scan.DineInScanViewModel dineinScanViewModel = mDineinScanViewModel;
                if (dineinScanViewModel != null) {
                    com.alrovik.ui.dinein_scan.DineInScanNavigator dineinScanViewModelNavigator = dineinScanViewModel.getNavigator();
                    if (dineinScanViewModelNavigator != null) {
                        dineinScanViewModelNavigator.btnSubmitCodeClick();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.alrovik.ui.dinein_scan.DineInScanViewModel dineinScanViewModel = mDineinScanViewModel;
                if (dineinScanViewModel != null) {
                    com.alrovik.ui.dinein_scan.DineInScanNavigator dineinScanViewModelNavigator = dineinScanViewModel.getNavigator();
                    if (dineinScanViewModelNavigator != null) {
                        dineinScanViewModelNavigator.ivDecreaseClick();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.alrovik.ui.dinein_scan.DineInScanViewModel dineinScanViewModel = mDineinScanViewModel;
                if (dineinScanViewModel != null) {
                    com.alrovik.ui.dinein_scan.DineInScanNavigator dineinScanViewModelNavigator = dineinScanViewModel.getNavigator();
                    if (dineinScanViewModelNavigator != null) {
                        dineinScanViewModelNavigator.ivIncreaseClick();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.alrovik.ui.dinein_scan.DineInScanViewModel dineinScanViewModel = mDineinScanViewModel;
                if (dineinScanViewModel != null) {
                    com.alrovik.ui.dinein_scan.DineInScanNavigator dineinScanViewModelNavigator = dineinScanViewModel.getNavigator();
                    if (dineinScanViewModelNavigator != null) {
                        dineinScanViewModelNavigator.btnConfirmClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dineinScanViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
