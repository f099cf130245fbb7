/*
 * Binds the payment method screen and routes clicks on two views to the payment view model's
 * navigator. The constructor maps the views, builds two OnClickListener objects with source ids 1
 * and 2, and calls invalidateAll. The first executeBindings pass then attaches the listeners to
 * ivCloseSplit and llPlaceOrder, because bit 0x2 is set. Each click lands in
 * _internalCallbackOnClick, which reads the view model current at that moment, so replacing the
 * view model later needs no listener rebinding.
 */
package com.alrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;

public class FragmentPaymentMethodBindingImpl extends FragmentPaymentMethodBinding implements com.alrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 11 are found by resource id. Slot 1 (the close-split image), slot 2 (the
        // place-order layout) and root slot 0 come from binding tags, which gives an array of 12.
        sViewsWithIds.put(R.id.lodingView, 3);
        sViewsWithIds.put(R.id.rvMethods, 4);
        sViewsWithIds.put(R.id.llSplitWalletMethod, 5);
        sViewsWithIds.put(R.id.ivWalletSplit, 6);
        sViewsWithIds.put(R.id.tvWalletSplitName, 7);
        sViewsWithIds.put(R.id.tvSplitWalletInfo, 8);
        sViewsWithIds.put(R.id.tvPlaceOrder, 9);
        sViewsWithIds.put(R.id.ivBasket, 10);
        sViewsWithIds.put(R.id.tvOrderTotal, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    /**
     * mCallback68 carries source id 1 and goes on ivCloseSplit; mCallback69 carries id 2 and goes
     * on llPlaceOrder.
     */
    private final android.view.View.OnClickListener mCallback68;

    public FragmentPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        this.ivCloseSplit.setTag(null);
        this.llPlaceOrder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.alrovik.generated.callback.OnClickListener(this, 2);
        // The id given to each listener is the sourceId that _internalCallbackOnClick later
        // switches on. Each id must stay paired with the view the listener is attached to in
        // executeBindings.
        mCallback68 = new com.alrovik.generated.callback.OnClickListener(this, 1);
        // Called after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only bit 0x2, the bit executeBindings checks before attaching the click
            // listeners.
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
        // 29 selects the payment view model; any other id returns false without storing anything.
        if (29 == variableId) {
            setPaymentViewModel((com.alrovik.ui.payment.PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentViewModel(@Nullable com.alrovik.ui.payment.PaymentViewModel PaymentViewModel) {
        this.mPaymentViewModel = PaymentViewModel;
        synchronized (this) {
            // Sets bit 0x1 and keeps a pending 0x2. For example, flags of 0x1 alone give 0x1 & 0x2
            // = 0, so that pass only clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 29 changed, and then a pass is
        // scheduled.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made while views update
            // lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrovik.ui.payment.PaymentViewModel paymentViewModel = mPaymentViewModel;
        // Right after construction the flags are 0x2, or 0x3 if the view model was set before the
        // first pass. Both pass this test, and the listeners are attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCloseSplit.setOnClickListener(mCallback68);
            this.llPlaceOrder.setOnClickListener(mCallback69);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed local fields, so no field change ever requests a
        // rebind.
        return false;
    }

    // callback impls
    @Override
    public final void
    _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 comes from ivCloseSplit and id 2 from llPlaceOrder; any other id does
        // nothing.
        switch (sourceId) {
            case 1: {
                // paymentViewModel
                com.alrovik.ui.payment.PaymentViewModel paymentViewModel = mPaymentViewModel;
                // paymentViewModel != null
                boolean paymentViewModelJavaLangObjectNull = false;
                // paymentViewModel.getNavigator()
                com.alrovik.ui.payment.PaymentNavigator paymentViewModelNavigator = null;
                // paymentViewModel.getNavigator() != null
                boolean paymentViewModelNavigatorJavaLangObjectNull = false;


                paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
                // If the view model or its navigator is null, the click is dropped without
                // throwing.
                if (paymentViewModelJavaLangObjectNull) {



                    paymentViewModelNavigator = paymentViewModel.getNavigator();

                    paymentViewModelNavigatorJavaLangObjectNull = (paymentViewModelNavigator) != (null);
                    if (paymentViewModelNavigatorJavaLangObjectNull) {




                        paymentViewModelNavigator.ivCloseSplit();
                    }
                }
                break;
            }
            case 2: {
                // paymentViewModel
                com.alrovik.ui.payment.PaymentViewModel paymentViewModel = mPaymentViewModel;
                // paymentViewModel != null
                boolean paymentViewModelJavaLangObjectNull = false;
                // paymentViewModel.getNavigator()
                com.alrovik.ui.payment.PaymentNavigator paymentViewModelNavigator = null;
                // paymentViewModel.getNavigator() != null
                boolean paymentViewModelNavigatorJavaLangObjectNull = false;


                paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
                // Same null chain as id 1, ending in the place-order call.
                if (paymentViewModelJavaLangObjectNull) {



                    paymentViewModelNavigator = paymentViewModel.getNavigator();

                    paymentViewModelNavigatorJavaLangObjectNull = (paymentViewModelNavigator) != (null);
                    if (paymentViewModelNavigatorJavaLangObjectNull) {




                        paymentViewModelNavigator.placeOrderClick();
                    }
                }
                break;
            }
        }

    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
