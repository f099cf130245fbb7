/*
 * Connects the dine-in checkout layout to its abstract binding. A static id map gives each of 27
 * named views a fixed slot, and construction fills a 28-slot array from the inflated tree. It
 * hands those views to the superclass in that class's parameter order, then marks everything
 * dirty. The checkout view model can be set through setVariable or its setter, but it is only
 * stored. executeBindings clears the pending flags and writes nothing to the views, and no
 * observable fields are registered.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class FragmentDineinCheckoutBindingImpl extends FragmentDineinCheckoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its array slot; slot 0 is left for the root, so the slots
        // run from 1 to 27 with no gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackArrow, 1);
        sViewsWithIds.put(R.id.tvScreenTitle, 2);
        sViewsWithIds.put(R.id.llNoData, 3);
        sViewsWithIds.put(R.id.llTableNumber, 4);
        sViewsWithIds.put(R.id.tvTableNumber, 5);
        sViewsWithIds.put(R.id.tvNumberOfGuests, 6);
        sViewsWithIds.put(R.id.rvCartItems, 7);
        sViewsWithIds.put(R.id.tvEditOrder, 8);
        sViewsWithIds.put(R.id.etOrderInstruction, 9);
        sViewsWithIds.put(R.id.etPromocode, 10);
        sViewsWithIds.put(R.id.btnApplyPromocode, 11);
        sViewsWithIds.put(R.id.tvVoucherLists, 12);
        sViewsWithIds.put(R.id.tvSubtotal, 13);
        sViewsWithIds.put(R.id.llDiscount, 14);
        sViewsWithIds.put(R.id.tvDiscount, 15);
        sViewsWithIds.put(R.id.llServiceCharge, 16);
        sViewsWithIds.put(R.id.tvServiceFee, 17);
        // The resource id is ll_TipTitle while the handle it fills is llTipTitle; slot 18 is what
        // links the two.
        sViewsWithIds.put(R.id.ll_TipTitle, 18);
        sViewsWithIds.put(R.id.tvTipAmountTitle, 19);
        sViewsWithIds.put(R.id.tvTotal, 20);
        sViewsWithIds.put(R.id.llPaymentMethod, 21);
        sViewsWithIds.put(R.id.ivPaymentMethod, 22);
        sViewsWithIds.put(R.id.tvPaymentMethodName, 23);
        sViewsWithIds.put(R.id.llPlaceOrder, 24);
        sViewsWithIds.put(R.id.tvPlaceOrder, 25);
        sViewsWithIds.put(R.id.tvOrderTotal, 26);
        sViewsWithIds.put(R.id.tvPayOrder, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDineinCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover the root in slot 0 plus the 27 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentDineinCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Views follow the superclass's name-ordered
        // parameters, so slot numbers look shuffled: the first view, btnApplyPromocode, comes from
        // bindings[11], the slot the map gave R.id.btnApplyPromocode.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            );
        // The root LinearLayout is the only view kept privately; its tag is cleared once it has
        // been found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every flag bit, so it replaces that value
        // with 0x2 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, the bit used for a full invalidation.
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
        // Only id 13 is accepted and cast to DineInCartViewModel; any other id returns false and
        // leaves the binding unchanged.
        if (13 == variableId) {
            setDineInCartViewModel((com.alrovik.ui.dinein_cart.DineInCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDineInCartViewModel(@Nullable com.alrovik.ui.dinein_cart.DineInCartViewModel DineInCartViewModel) {
        // Stores the reference only, so hasPendingBindings is unaffected and no rebind is queued.
        this.mDineInCartViewModel = DineInCartViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the base constructor was given zero local fields; every call
        // returns false, which reports that no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and then zeroing under the lock means a bit set during this pass is seen by
            // the next one instead of being lost; no view writes follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dineInCartViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
