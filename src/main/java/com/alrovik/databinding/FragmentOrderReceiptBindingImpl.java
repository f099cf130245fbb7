/*
 * Binds the order-receipt layout and handles its one click action. mapBindings fills a 33-slot
 * array: slot 0 is the root LinearLayout, slot 1 is tvAddReview, and slots 2 to 32 come from the
 * id table, with slot 5 wrapped as the included toolbar binding. invalidateAll sets flag 0x2, and
 * the next executeBindings attaches a click listener to tvAddReview when that flag is set. A click
 * arrives in _internalCallbackOnClick, which reads the current view model and calls addReviewClick
 * on its navigator. setReceiptViewModel stores the model, sets flag 0x1, notifies listeners and
 * requests a rebind.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class FragmentOrderReceiptBindingImpl extends FragmentOrderReceiptBinding implements com.alrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor; for example, included
        // maps to slot 5, which is passed to CustomToolbarWithUserAndBackBinding.bind.
        sViewsWithIds.put(R.id.cvDeliveryInstruction, 2);
        sViewsWithIds.put(R.id.cvFailedReason, 3);
        sViewsWithIds.put(R.id.cvInstruction, 4);
        sViewsWithIds.put(R.id.included, 5);
        sViewsWithIds.put(R.id.ivMethod, 6);
        sViewsWithIds.put(R.id.llSurcharges, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.rvCartItems, 9);
        sViewsWithIds.put(R.id.rvSurchages, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.tvAddress, 12);
        sViewsWithIds.put(R.id.tvCardDetails, 13);
        sViewsWithIds.put(R.id.tvCharityAmount, 14);
        sViewsWithIds.put(R.id.tvDeliveryFee, 15);
        sViewsWithIds.put(R.id.tvDeliveryInstructions, 16);
        sViewsWithIds.put(R.id.tvDeliveryInstructionsTitle, 17);
        sViewsWithIds.put(R.id.tvDiscount, 18);
        sViewsWithIds.put(R.id.tvFailedReason, 19);
        sViewsWithIds.put(R.id.tvFailedReasonLabel, 20);
        sViewsWithIds.put(R.id.tvInstructions, 21);
        sViewsWithIds.put(R.id.tvInstructionsTitle, 22);
        sViewsWithIds.put(R.id.tvOrderId, 23);
        sViewsWithIds.put(R.id.tvOrderStatus, 24);
        sViewsWithIds.put(R.id.tvOrderType, 25);
        sViewsWithIds.put(R.id.tvRewardDiscount, 26);
        sViewsWithIds.put(R.id.tvServiceFee, 27);
        sViewsWithIds.put(R.id.tvSubTotal, 28);
        sViewsWithIds.put(R.id.tvTipAmount, 29);
        sViewsWithIds.put(R.id.tvTitle, 30);
        sViewsWithIds.put(R.id.tvTotal, 31);
        sViewsWithIds.put(R.id.tvWalletAmount, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback113;

    public FragmentOrderReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 33 slots: the root in 0, tvAddReview in 1, and the 31 ids of the table in 2 to
        // 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentOrderReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so tvAddReview from slot 1 sits between
        // swipeRefreshLayout (slot 11) and tvAddress (slot 12). Slot 5 becomes null when no view
        // was found there.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (bindings[5] != null) ? com.alrovik.databinding.CustomToolbarWithUserAndBackBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvAddReview is absent from the id table yet fills slot 1, and its tag is cleared here
        // like the root's.
        this.tvAddReview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new com.alrovik.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback113 is assigned, so the first binding pass has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the only bit executeBindings tests. The field
                // starts with every bit set, so hasPendingBindings reports true before this call.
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
        // 32 is the only variable id this binding accepts; any other id leaves the binding
        // unchanged and returns false.
        if (32 == variableId) {
            setReceiptViewModel((com.alrovik.ui.order_receipt.ReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiptViewModel(@Nullable com.alrovik.ui.order_receipt.ReceiptViewModel ReceiptViewModel) {
        this.mReceiptViewModel = ReceiptViewModel;
        synchronized(this) {
            // Bit 0x1 records the new model, but executeBindings does not test it, so setting a
            // model alone rewires no view. The click handler reads the field at click time
            // instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
            // Copying and clearing under the lock means a setter running at the same time adds its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // For example, after invalidateAll the flags are 0x2 and the listener is set. After
            // only setReceiptViewModel they are 0x1, 0x1 & 0x2 is 0, and this step is skipped.
            this.tvAddReview.setOnClickListener(mCallback113);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alrovik.ui.order_receipt.ReceiptViewModel receiptViewModel = mReceiptViewModel;
        // The local copy keeps one model for both the null check and the call, even if the setter
        // runs meanwhile. With no model or no navigator the click does nothing, and sourceId is
        // not consulted since only callback 1 exists.
        if (receiptViewModel != null) {
            com.alrovik.ui.order_receipt.OrderReceiptNavigator receiptViewModelNavigator = receiptViewModel.getNavigator();
            if (receiptViewModelNavigator != null) {
                receiptViewModelNavigator.addReviewClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiptViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
