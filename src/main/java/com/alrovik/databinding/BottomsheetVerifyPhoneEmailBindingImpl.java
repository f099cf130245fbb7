/*
 * Connects the verify-phone-or-email bottom sheet layout to its view model. The public constructor
 * asks mapBindings to collect 18 views into an array, and the private constructor passes slots 1
 * to 17 to the parent's typed fields while keeping slot 0 as the root LinearLayout. No expression
 * or click listener is bound, so a rebind pass only clears the dirty flags. The one piece of
 * shared state is mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings each
 * read or write under the instance lock.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class BottomsheetVerifyPhoneEmailBindingImpl extends BottomsheetVerifyPhoneEmailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the slot numbers must match the
        // casts in the private constructor; for example, R.id.btnSend lands in slot 2 and becomes
        // the second Button argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnEmailVerify, 1);
        sViewsWithIds.put(R.id.btnSend, 2);
        sViewsWithIds.put(R.id.btnSendEmailOtp, 3);
        sViewsWithIds.put(R.id.btnVerify, 4);
        sViewsWithIds.put(R.id.etEmailOtp, 5);
        sViewsWithIds.put(R.id.etForgotEmail, 6);
        sViewsWithIds.put(R.id.etOtp, 7);
        sViewsWithIds.put(R.id.etPhoneNumber, 8);
        sViewsWithIds.put(R.id.llAfterEmailOtpSend, 9);
        sViewsWithIds.put(R.id.llAfterOtpSend, 10);
        sViewsWithIds.put(R.id.llForgotPassword, 11);
        sViewsWithIds.put(R.id.llOther, 12);
        sViewsWithIds.put(R.id.tvInfo, 13);
        sViewsWithIds.put(R.id.tvLabel, 14);
        sViewsWithIds.put(R.id.tvResendOtp, 15);
        sViewsWithIds.put(R.id.tvTimer, 16);
        sViewsWithIds.put(R.id.tvTitile, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomsheetVerifyPhoneEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: slot 0 for the root plus the 17 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BottomsheetVerifyPhoneEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only bit 0x2, the flag the mapping
                // comment below lists as null, and then schedules a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 52 is accepted; any other id returns false and leaves all state
        // unchanged.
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
        // Only stores the field; no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mVerifyViewModel = VerifyViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent gets a local field count of 0, so
        // every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags in one locked step, so a flag set by another thread after
            // this point starts a new pass; the copied value is then unused.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verifyViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
