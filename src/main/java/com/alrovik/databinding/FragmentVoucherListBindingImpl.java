/*
 * Fills the voucher list binding from the inflated view tree and wires the layout's button to the
 * view model's navigator. The constructor maps the tree into an eight-slot array, hands slots 2 to
 * 7 to the base fields and keeps slots 0 and 1 privately. It then creates the click callback and
 * calls invalidateAll. Pending work is tracked in mDirtyFlags under the instance lock: setters and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears the bits,
 * attaching the click listener when bit 0x2 was set. A click reads the current view model at that
 * moment, so a view model set later still takes effect.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class FragmentVoucherListBindingImpl extends FragmentVoucherListBinding implements com.alrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not in this
        // table; the constructor reads them from the array and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etPromocode, 2);
        sViewsWithIds.put(R.id.llNoData, 3);
        sViewsWithIds.put(R.id.lodingView, 4);
        sViewsWithIds.put(R.id.rvVouchers, 5);
        sViewsWithIds.put(R.id.tvAvailableVouchers, 6);
        sViewsWithIds.put(R.id.tvMessage, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public FragmentVoucherListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, covering slots 0 to 7 up to the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVoucherListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so onFieldChange is never given anything to observe. Each cast
        // throws ClassCastException if the layout's view at that slot has a different class.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding later
        // finds it from the view.
        setRootTag(root);
        // listeners
        mCallback121 = new com.alrovik.generated.callback.OnClickListener(this, 1);
        // Runs last, once the callback exists, so the first executeBindings has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 is the only bit executeBindings acts on, so
                // dropping a pending 0x1 here changes nothing that gets applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 53 is accepted; any other id returns false and leaves state unchanged. A value
        // that is not a VoucherListViewModel passed with id 53 throws ClassCastException.
        if (53 == variableId) {
            setVoucherViewModel((com.alrovik.ui.voucher_list.VoucherListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoucherViewModel(@Nullable com.alrovik.ui.voucher_list.VoucherListViewModel VoucherViewModel) {
        this.mVoucherViewModel = VoucherViewModel;
        synchronized(this) {
            // Bit 0x1 records the change even though executeBindings only acts on bit 0x2.
            // notifyPropertyChanged then tells registered callbacks about id 53.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, since with zero local fields there is no observed field whose change needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means bits set by a setter racing with this
            // method are kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when 0x2 is set, that is after construction or invalidateAll, and attaches
            // the same listener object each time.
            this.mboundView1.setOnClickListener(mCallback121);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alrovik.ui.voucher_list.VoucherListViewModel voucherViewModel = mVoucherViewModel;
        // A null view model or a null navigator makes the click do nothing, without any error.
        if (voucherViewModel != null) {
            com.alrovik.ui.voucher_list.VoucherListNavigator voucherViewModelNavigator = voucherViewModel.getNavigator();
            if (voucherViewModelNavigator != null) {
                voucherViewModelNavigator.applyPromoCode();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voucherViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
