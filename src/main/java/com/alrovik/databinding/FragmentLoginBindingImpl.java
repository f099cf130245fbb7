/*
 * Wires the login screen's views to a LoginViewModel so that taps on five views call five
 * different methods of the view model's navigator. The constructor resolves the views from the
 * inflated tree into an index array, keeps the ones it needs, creates one click listener per
 * tappable view and marks the binding dirty. The next executeBindings pass attaches those
 * listeners. Each tap goes through _internalCallbackOnClick, which reads the view model at tap
 * time, so replacing the view model never requires re-attaching listeners. The dirty bits in
 * mDirtyFlags are read and written under the object's lock.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.alrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots in the bindings array. The views found by id land at slots 6,
        // 7 and 8, next to the root and the tappable views at slots 0 to 5, so mapBindings is told
        // the array holds 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etEmail, 6);
        sViewsWithIds.put(R.id.etPassword, 7);
        sViewsWithIds.put(R.id.tvOr, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view in one tree walk before the private constructor runs, because the
        // superclass constructor needs the views as arguments. The size 9 must stay one above the
        // highest slot used, here 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.gms.common.SignInButton) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that mapBindings used to locate this view, which leaves the view's tag
        // free for app code; the same is done for each private view below.
        this.gplusButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.alrovik.generated.callback.OnClickListener(this, 1);
        mCallback99 = new com.alrovik.generated.callback.OnClickListener(this, 2);
        mCallback100 = new com.alrovik.generated.callback.OnClickListener(this, 3);
        mCallback101 = new com.alrovik.generated.callback.OnClickListener(this, 4);
        mCallback102 = new com.alrovik.generated.callback.OnClickListener(this, 5);
        // Sets the bit that executeBindings checks before attaching listeners; without this call
        // the five views would never receive their listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 left by an earlier setLoginViewModel
                // is dropped. That is harmless, because executeBindings acts only on 0x2, the bit
                // for work that reads no variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after each setLoginViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only 24, the same id that setLoginViewModel passes to notifyPropertyChanged; any
        // other id returns false and leaves the binding untouched. A value of the wrong type under
        // id 24 throws ClassCastException in the cast.
        if (24 == variableId) {
            setLoginViewModel((com.alrovik.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.alrovik.ui.login.LoginViewModel LoginViewModel) {
        // Stored before the lock is taken. Click handlers read this field directly, so a tap that
        // happens right after this line already uses the new view model.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x1 has no work attached. For example, flags of 0x1 make hasPendingBindings
            // true, but 0x1 & 0x2 is 0, so the next pass only clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setter that runs during the
            // pass marks a fresh change instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when 0x2 is set, which after construction happens only through
            // invalidateAll. The source id follows the slot: slots 1 to 3 get ids 1 to 3,
            // gplusButton in slot 4 gets id 4, and slot 5 gets id 5.
            this.gplusButton.setOnClickListener(mCallback101);
            this.mboundView1.setOnClickListener(mCallback98);
            this.mboundView2.setOnClickListener(mCallback99);
            this.mboundView3.setOnClickListener(mCallback100);
            this.mboundView5.setOnClickListener(mCallback102);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Picks the navigator method by source id: 1 skip text, 2 forgot password, 3 sign in, 4
        // the Google button, 5 sign up. Any other id matches no case and does nothing, and the
        // clicked view argument is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alrovik.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
                if (loginViewModel != null) {
                    com.alrovik.ui.login.LoginNavigator loginViewModelNavigator = loginViewModel.getNavigator();
                    if (loginViewModelNavigator != null) {
                        loginViewModelNavigator.onSkipTextClicked();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.alrovik.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
                if (loginViewModel != null) {
                    com.alrovik.ui.login.LoginNavigator loginViewModelNavigator = loginViewModel.getNavigator();
                    if (loginViewModelNavigator != null) {
                        loginViewModelNavigator.onForgotPasswordClick();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.alrovik.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
                if (loginViewModel != null) {
                    com.alrovik.ui.login.LoginNavigator loginViewModelNavigator = loginViewModel.getNavigator();
                    if (loginViewModelNavigator != null) {
                        loginViewModelNavigator.onSignInClicked();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.alrovik.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
                if (loginViewModel != null) {
                    com.alrovik.ui.login.LoginNavigator loginViewModelNavigator = loginViewModel.getNavigator();
                    if (loginViewModelNavigator != null) {
                        loginViewModelNavigator.onGoogleButtonClicked();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.alrovik.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
                if (loginViewModel != null) {
                    com.alrovik.ui.login.LoginNavigator loginViewModelNavigator = loginViewModel.getNavigator();
                    if (loginViewModelNavigator != null) {
                        loginViewModelNavigator.onSignUpClicked();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
