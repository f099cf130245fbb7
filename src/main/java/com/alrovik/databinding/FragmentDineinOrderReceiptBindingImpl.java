/*
 * Wires the dine-in order receipt layout to its view references and a DineInViewModel slot, but
 * binds no values into the views. The public constructor has mapBindings walk the view tree into a
 * 32-slot array indexed by the numbers in sViewsWithIds. The private constructor casts each slot
 * to its view type and passes it to the superclass. The only state shared between methods is
 * mDirtyFlags, read and written under this object's lock: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings copies and clears it, so each rebind pass ends
 * with nothing pending.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class FragmentDineinOrderReceiptBindingImpl extends FragmentDineinOrderReceiptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout,
        // so indices run 1 to 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvDeliveryInstruction, 1);
        sViewsWithIds.put(R.id.cvFailedReason, 2);
        sViewsWithIds.put(R.id.cvInstruction, 3);
        sViewsWithIds.put(R.id.included, 4);
        sViewsWithIds.put(R.id.ivMethod, 5);
        sViewsWithIds.put(R.id.llPaymentMethod, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.rvCartItems, 8);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.tvAddReview, 10);
        sViewsWithIds.put(R.id.tvAddress, 11);
        sViewsWithIds.put(R.id.tvCardDetails, 12);
        sViewsWithIds.put(R.id.tvCharityAmount, 13);
        sViewsWithIds.put(R.id.tvDeliveryFee, 14);
        sViewsWithIds.put(R.id.tvDeliveryInstructionsTitle, 15);
        sViewsWithIds.put(R.id.tvDiscount, 16);
        sViewsWithIds.put(R.id.tvFailedReasonLabel, 17);
        sViewsWithIds.put(R.id.tvGuestCount, 18);
        sViewsWithIds.put(R.id.tvInstructions, 19);
        sViewsWithIds.put(R.id.tvInstructionsTitle, 20);
        sViewsWithIds.put(R.id.tvOrderId, 21);
        sViewsWithIds.put(R.id.tvOrderStatus, 22);
        sViewsWithIds.put(R.id.tvOrderType, 23);
        sViewsWithIds.put(R.id.tvRewardDiscount, 24);
        sViewsWithIds.put(R.id.tvServiceFee, 25);
        sViewsWithIds.put(R.id.tvSubTotal, 26);
        sViewsWithIds.put(R.id.tvTableNumber, 27);
        sViewsWithIds.put(R.id.tvTipAmount, 28);
        sViewsWithIds.put(R.id.tvTitle, 29);
        sViewsWithIds.put(R.id.tvTotal, 30);
        sViewsWithIds.put(R.id.tvWalletAmount, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDineinOrderReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count: index 0 for the root plus indices 1 to 31 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentDineinOrderReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to the superclass by position, so their order must match its constructor.
        // The 0 means no observable local fields are tracked. Slot 4 is wrapped with
        // CustomToolbarWithUserAndBackBinding.bind, or passed as null when mapBindings found no
        // view for it.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (bindings[4] != null) ? com.alrovik.databinding.CustomToolbarWithUserAndBackBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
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
            );
        // Slot 0 is the root LinearLayout; its tag is cleared after mapping. setRootTag then
        // attaches this binding to the root so the binding can be looked up from the view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned. The field initializer left mDirtyFlags at all ones,
        // and invalidateAll narrows it to 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending 0x1 view-model bit is dropped and
                // only the 0x2 full-rebind bit remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. For example, the 0x2 left by construction makes this
            // return true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the only variable id this layout accepts. Any other id leaves the binding
        // untouched and returns false, which tells the caller the variable does not belong here.
        if (14 == variableId) {
            setDineInViewModel((com.alrovik.ui.dinein_home.DineInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDineInViewModel(@Nullable com.alrovik.ui.dinein_home.DineInViewModel DineInViewModel) {
        // Only stores the model. It sets no dirty bit and requests no rebind, so this call by
        // itself schedules no executeBindings pass.
        this.mDineInViewModel = DineInViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observable fields, so every change notification returns false
        // and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a bit set by another thread during this pass is
            // kept for the next one. Nothing is then bound from the copied flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dineInViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
