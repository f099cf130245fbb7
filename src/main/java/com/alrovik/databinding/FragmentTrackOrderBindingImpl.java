/*
 * Binds the track-order screen's layout to a TrackOrderViewModel and sends two clicks to that
 * model's navigator. The public constructor has the data binding library map the inflated view
 * tree into a 53-slot array. The private constructor hands most of those views to the superclass
 * and keeps two views of its own. Setting the model, invalidating and rebinding all share the
 * mDirtyFlags bit set, guarded by synchronizing on this, and executeBindings consumes it. The
 * click listeners read the model only when a click arrives, so a model set after binding still
 * receives clicks.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class FragmentTrackOrderBindingImpl extends FragmentTrackOrderBinding implements com.alrovik.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings records no included layouts; the view in slot 6 is instead wrapped by
     * hand in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots 3 to 52 come from this map,
        // while slots 0 to 2 hold the root and the two views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvDeliveryInstruction, 3);
        sViewsWithIds.put(R.id.cvInstruction, 4);
        sViewsWithIds.put(R.id.first, 5);
        // Slot 6 is the included toolbar's root view; the constructor wraps it in a
        // CustomToolbarWithUserAndBackBinding, or passes null when the slot is empty.
        sViewsWithIds.put(R.id.included, 6);
        sViewsWithIds.put(R.id.ivMethod, 7);
        sViewsWithIds.put(R.id.llCharityAmount, 8);
        sViewsWithIds.put(R.id.llDelivery, 9);
        sViewsWithIds.put(R.id.llDiscount, 10);
        sViewsWithIds.put(R.id.llOrderDetails, 11);
        sViewsWithIds.put(R.id.llReservationDetails, 12);
        sViewsWithIds.put(R.id.llRewardDiscount, 13);
        sViewsWithIds.put(R.id.llServiceCharge, 14);
        sViewsWithIds.put(R.id.llSurcharges, 15);
        sViewsWithIds.put(R.id.llTipAmount, 16);
        sViewsWithIds.put(R.id.llWalletAmount, 17);
        sViewsWithIds.put(R.id.nestedScrollView, 18);
        sViewsWithIds.put(R.id.orderStatusView, 19);
        sViewsWithIds.put(R.id.rvCartItems, 20);
        sViewsWithIds.put(R.id.rvSurchages, 21);
        sViewsWithIds.put(R.id.second, 22);
        sViewsWithIds.put(R.id.stateProgressBar, 23);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 24);
        sViewsWithIds.put(R.id.tvCardDetails, 25);
        sViewsWithIds.put(R.id.tvCharityAmount, 26);
        sViewsWithIds.put(R.id.tvCharityMessage, 27);
        sViewsWithIds.put(R.id.tvDeliveryFee, 28);
        sViewsWithIds.put(R.id.tvDeliveryInstructions, 29);
        sViewsWithIds.put(R.id.tvDeliveryInstructionsTitle, 30);
        sViewsWithIds.put(R.id.tvDiscount, 31);
        sViewsWithIds.put(R.id.tvInstructions, 32);
        sViewsWithIds.put(R.id.tvInstructionsTitle, 33);
        sViewsWithIds.put(R.id.tvOrderThankYouMessage, 34);
        sViewsWithIds.put(R.id.tvOrderTitle, 35);
        sViewsWithIds.put(R.id.tvPaymentMethodName, 36);
        sViewsWithIds.put(R.id.tvReservationDateTime, 37);
        sViewsWithIds.put(R.id.tvReservationEmail, 38);
        sViewsWithIds.put(R.id.tvReservationGuest, 39);
        sViewsWithIds.put(R.id.tvReservationInstructions, 40);
        sViewsWithIds.put(R.id.tvReservationName, 41);
        sViewsWithIds.put(R.id.tvReservationPhone, 42);
        sViewsWithIds.put(R.id.tvRewardDiscount, 43);
        sViewsWithIds.put(R.id.tvRewardDiscountLabel, 44);
        sViewsWithIds.put(R.id.tvServiceFee, 45);
        sViewsWithIds.put(R.id.tvSubtotal, 46);
        sViewsWithIds.put(R.id.tvTipAmount, 47);
        sViewsWithIds.put(R.id.tvTitle, 48);
        sViewsWithIds.put(R.id.tvTotal, 49);
        sViewsWithIds.put(R.id.tvWalletAmount, 50);
        sViewsWithIds.put(R.id.txtAmount, 51);
        sViewsWithIds.put(R.id.txtCard, 52);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The view in slot 2, whose clicks reach backHomeClick through mCallback115.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    /**
     * mCallback114 is built with source id 1 for llAddReview, and this one with id 2 for slot 2.
     * Both take this binding as their listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    /**
     * 53 is the array size: the highest slot used, 52, plus one.
     */
    public FragmentTrackOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass constructor expects, in its argument order.
     * The leading 0 is the count of observable fields, which is why onFieldChange has nothing to
     * handle.
     */
    private FragmentTrackOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[5]
            , (bindings[6] != null) ? com.alrovik.databinding.CustomToolbarWithUserAndBackBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.view.View) bindings[22]
            , (com.alrovik.common.IndicatorView) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            );
        // Clears the tags on the views in slots 0 to 2; the root instead gets this binding
        // recorded by setRootTag.
        this.llAddReview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new com.alrovik.generated.callback.OnClickListener(this, 1);
        mCallback115 = new com.alrovik.generated.callback.OnClickListener(this, 2);
        // Runs after both listener fields are assigned, so the first bind pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, leaving only 0x2, the bit for
                // bindings that use no variable. This drops the all-ones starting value;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including a model change in 0x1 that
            // executeBindings would not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the model untouched.
        if (50 == variableId) {
            setTrackOrderViewModel((com.alrovik.ui.track_order.TrackOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrackOrderViewModel(@Nullable com.alrovik.ui.track_order.TrackOrderViewModel TrackOrderViewModel) {
        this.mTrackOrderViewModel = TrackOrderViewModel;
        synchronized(this) {
            // Bit 0x1 records the model change, but executeBindings tests only 0x2. A new model
            // therefore rebinds nothing; the listeners pick it up at their next click.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 50, that setVariable matches.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields there is nothing to watch, so every change is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A bit set by another thread during this
        // pass stays set and its own requestRebind runs another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after invalidateAll, dirtyFlags is 0x2, so both listeners are attached.
            // After only setTrackOrderViewModel it is 0x1, and this block is skipped.
            this.llAddReview.setOnClickListener(mCallback114);
            this.mboundView2.setOnClickListener(mCallback115);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId tells which listener fired: 1 for llAddReview, 2 for the view in slot 2. Any
        // other value matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alrovik.ui.track_order.TrackOrderViewModel trackOrderViewModel = mTrackOrderViewModel;
                // If the model or its navigator is null, the click is dropped without effect.
                if (trackOrderViewModel != null) {
                    com.alrovik.ui.track_order.TrackOrderNavigator trackOrderViewModelNavigator = trackOrderViewModel.getNavigator();
                    if (trackOrderViewModelNavigator != null) {
                        trackOrderViewModelNavigator.addReviewClick();
                    }
                }
                break;
            }
            // Same null handling as case 1, but it ends in backHomeClick.
            case 2: {
                // localize variables for thread safety
                com.alrovik.ui.track_order.TrackOrderViewModel trackOrderViewModel = mTrackOrderViewModel;
                if (trackOrderViewModel != null) {
                    com.alrovik.ui.track_order.TrackOrderNavigator trackOrderViewModelNavigator = trackOrderViewModel.getNavigator();
                    if (trackOrderViewModelNavigator != null) {
                        trackOrderViewModelNavigator.backHomeClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackOrderViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
