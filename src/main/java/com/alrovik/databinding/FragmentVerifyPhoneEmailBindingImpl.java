/*
 * Binds the phone-or-email verification layout to a PhoneOrEmailViewModel and sends four clicks to
 * its navigator. mapBindings fills a twelve-slot array: slots 0 to 4 are the root and four tagged
 * views, and slots 5 to 11 come from the ID map. The private constructor passes ten views to the
 * superclass, keeps the root and a second button, and creates four listeners with source ids 1 to
 * 4. executeBindings attaches them when bit 0x2 of mDirtyFlags is set. _internalCallbackOnClick
 * dispatches on the source id and reads the model only at click time.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class FragmentVerifyPhoneEmailBindingImpl extends FragmentVerifyPhoneEmailBinding implements com.alrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs map to slots 5 to 11. Slots 1 to 4 are btnSend, tvResendOtp, the button kept in
        // mboundView3 and tvSkip, found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etOtp, 5);
        sViewsWithIds.put(R.id.etType, 6);
        sViewsWithIds.put(R.id.llAfterOtpSend, 7);
        sViewsWithIds.put(R.id.tvInfo, 8);
        sViewsWithIds.put(R.id.tvLabel, 9);
        sViewsWithIds.put(R.id.tvTimer, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The button in slot 3, whose clicks reach btnVerifyClick through mCallback119.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    /**
     * Source ids follow the field numbers: mCallback117 is 1, 118 is 2, 119 is 3 and 120 is 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;

    public FragmentVerifyPhoneEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyPhoneEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. tvResendOtp is slot 2 and tvSkip is slot 4, yet
        // they come seventh and eighth among the views passed here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on the views taken from slots 0 to 4; the root instead gets this binding
        // recorded by setRootTag.
        this.btnSend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.tvResendOtp.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new com.alrovik.generated.callback.OnClickListener(this, 1);
        mCallback118 = new com.alrovik.generated.callback.OnClickListener(this, 2);
        mCallback119 = new com.alrovik.generated.callback.OnClickListener(this, 3);
        mCallback120 = new com.alrovik.generated.callback.OnClickListener(this, 4);
        // Runs last, so the first bind pass sees all four listener fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only 0x2, the bit that makes executeBindings attach the
                // listeners.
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
        // Only id 52 is accepted; the setter passes the same id to notifyPropertyChanged, and any
        // other id returns false.
        if (52 == variableId) {
            setVerifyViewModel((com.alrovik.ui.phone_email_verify.PhoneOrEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerifyViewModel(@Nullable com.alrovik.ui.phone_email_verify.PhoneOrEmailViewModel VerifyViewModel) {
        this.mVerifyViewModel = VerifyViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model change, but nothing in executeBindings reads it; the
            // listeners fetch the model when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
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
            // Copies and clears under the lock, so a flag set mid-pass triggers a further pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Pairing is by listener, not by line order: btnSend gets id 1, mboundView3 gets id 3,
            // tvResendOtp gets id 2 and tvSkip gets id 4.
            this.btnSend.setOnClickListener(mCallback117);
            this.mboundView3.setOnClickListener(mCallback119);
            this.tvResendOtp.setOnClickListener(mCallback118);
            this.tvSkip.setOnClickListener(mCallback120);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on tvSkip arrives as sourceId 4 and calls skipClick, while a tap on
        // mboundView3 arrives as 3 and calls btnVerifyClick. An id outside 1 to 4 matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alrovik.ui.phone_email_verify.PhoneOrEmailViewModel verifyViewModel = mVerifyViewModel;
                // In every case, a null model or a null navigator drops the click without effect.
                if (verifyViewModel != null) {
                    com.alrovik.ui.phone_email_verify.PhoneOrEmailNavigator verifyViewModelNavigator = verifyViewModel.getNavigator();
                    if (verifyViewModelNavigator != null) {
                        verifyViewModelNavigator.btnSendOtpClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.alrovik.ui.phone_email_verify.PhoneOrEmailViewModel verifyViewModel = mVerifyViewModel;
                if (verifyViewModel != null) {
                    com.alrovik.ui.phone_email_verify.PhoneOrEmailNavigator verifyViewModelNavigator = verifyViewModel.getNavigator();
                    if (verifyViewModelNavigator != null) {
                        verifyViewModelNavigator.tvResendClick();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.alrovik.ui.phone_email_verify.PhoneOrEmailViewModel verifyViewModel = mVerifyViewModel;
                if (verifyViewModel != null) {
                    com.alrovik.ui.phone_email_verify.PhoneOrEmailNavigator verifyViewModelNavigator = verifyViewModel.getNavigator();
                    if (verifyViewModelNavigator != null) {
                        verifyViewModelNavigator.btnVerifyClick();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.alrovik.ui.phone_email_verify.PhoneOrEmailViewModel verifyViewModel = mVerifyViewModel;
                if (verifyViewModel != null) {
                    com.alrovik.ui.phone_email_verify.PhoneOrEmailNavigator verifyViewModelNavigator = verifyViewModel.getNavigator();
                    if (verifyViewModelNavigator != null) {
                        verifyViewModelNavigator.skipClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verifyViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
