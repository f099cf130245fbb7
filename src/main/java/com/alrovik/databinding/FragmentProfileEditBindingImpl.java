/*
 * Binds the profile edit form and forwards clicks on four views to the navigator of the current
 * profile edit view model. The constructor maps nine slots, creates one OnClickListener for each
 * source id 1 to 4, and calls invalidateAll, so the first executeBindings pass attaches them.
 * Every click goes through _internalCallbackOnClick, which looks up mEditViewModel and its
 * navigator at click time and does nothing if either is null. The four EditText fields are passed
 * to the superclass, but nothing here binds their text.
 */
package com.alrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;

public class FragmentProfileEditBindingImpl extends FragmentProfileEditBinding implements com.alrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four text fields are located by resource id in slots 5 to 8. Slots 1 to 4, the views
        // that get click listeners, and root slot 0 are found by binding tags, which is why
        // mapBindings is given 9 slots.
        sViewsWithIds.put(R.id.etFirstName, 5);
        sViewsWithIds.put(R.id.etLastName, 6);
        sViewsWithIds.put(R.id.etPhone, 7);
        sViewsWithIds.put(R.id.etEmail, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Pairing of listeners, ids and views: mCallback42 is id 1 on tvVerifyPhone, mCallback43 is id
     * 2 on tvVerifyEmail, mCallback44 is id 3 on btnUpdate, and mCallback45 is id 4 on
     * tvChangePassword.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback42;

    public FragmentProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Each tagged view's binding marker is cleared once the superclass holds it; the root
        // LinearLayout from slot 0 is cleared the same way.
        this.btnUpdate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChangePassword.setTag(null);
        this.tvVerifyEmail.setTag(null);
        this.tvVerifyPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.alrovik.generated.callback.OnClickListener(this, 4);
        mCallback43 = new com.alrovik.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.alrovik.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.alrovik.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are built, because the pass it schedules attaches these
        // fields to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with just bit 0x2, the bit that gates listener attachment.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending until executeBindings zeroes the field.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the variable id of the edit view model. A different id returns false and leaves
        // the field untouched, and an object of another type throws at the cast.
        if (16 == variableId) {
            setEditViewModel((com.alrovik.ui.profile_edit.ProfileEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEditViewModel(@Nullable com.alrovik.ui.profile_edit.ProfileEditViewModel EditViewModel) {
        this.mEditViewModel = EditViewModel;
        synchronized (this) {
            // Bit 0x1 marks the view model as changed. No view reads from it, so the resulting
            // pass clears the flags and reattaches listeners only if bit 0x2 is also set.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about variable 16 before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed in one locked step, so hasPendingBindings turns false
            // as soon as a pass begins, and a later change starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrovik.ui.profile_edit.ProfileEditViewModel editViewModel = mEditViewModel;
        // Example: right after construction the flags are 0x2, the test passes and all four
        // listeners attach. After only setEditViewModel they are 0x1, 0x1 & 0x2 is 0, and nothing
        // is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnUpdate.setOnClickListener(mCallback44);
            this.tvChangePassword.setOnClickListener(mCallback45);
            this.tvVerifyEmail.setOnClickListener(mCallback43);
            this.tvVerifyPhone.setOnClickListener(mCallback42);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed local fields, so no observable change reaches this
        // method as a dirty mark.
        return false;
    }

    // callback impls
    @Override
    public final void
    _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The cases appear in the order 1, 4, 3, 2, but each id maps to a single navigator call,
        // so the order has no effect. An id outside 1 to 4 does nothing.
        switch (sourceId) {
            case 1: {
                // editViewModel
                com.alrovik.ui.profile_edit.ProfileEditViewModel editViewModel = mEditViewModel;
                // editViewModel != null
                boolean editViewModelJavaLangObjectNull = false;
                // editViewModel.getNavigator()
                com.alrovik.ui.profile_edit.ProfileEditNavigator editViewModelNavigator = null;
                // editViewModel.getNavigator() != null
                boolean editViewModelNavigatorJavaLangObjectNull = false;


                editViewModelJavaLangObjectNull = (editViewModel) != (null);
                // A null view model, for example before setEditViewModel is called, makes the tap
                // a no-op.
                if (editViewModelJavaLangObjectNull) {



                    editViewModelNavigator = editViewModel.getNavigator();

                    editViewModelNavigatorJavaLangObjectNull = (editViewModelNavigator) != (null);
                    if (editViewModelNavigatorJavaLangObjectNull) {




                        // Reached for source id 1, which comes from tvVerifyPhone.
                        editViewModelNavigator.verifyPhoneClick();
                    }
                }
                break;
            }
            case 4: {
                // editViewModel
                com.alrovik.ui.profile_edit.ProfileEditViewModel editViewModel = mEditViewModel;
                // editViewModel != null
                boolean editViewModelJavaLangObjectNull = false;
                // editViewModel.getNavigator()
                com.alrovik.ui.profile_edit.ProfileEditNavigator editViewModelNavigator = null;
                // editViewModel.getNavigator() != null
                boolean editViewModelNavigatorJavaLangObjectNull = false;


                editViewModelJavaLangObjectNull = (editViewModel) != (null);
                // Id 4 comes from tvChangePassword and ends in btnChangePasswordClick, after the
                // same two null checks.
                if (editViewModelJavaLangObjectNull) {



                    editViewModelNavigator = editViewModel.getNavigator();

                    editViewModelNavigatorJavaLangObjectNull = (editViewModelNavigator) != (null);
                    if (editViewModelNavigatorJavaLangObjectNull) {




                        editViewModelNavigator.btnChangePasswordClick();
                    }
                }
                break;
            }
            case 3: {
                // editViewModel
                com.alrovik.ui.profile_edit.ProfileEditViewModel editViewModel = mEditViewModel;
                // editViewModel != null
                boolean editViewModelJavaLangObjectNull = false;
                // editViewModel.getNavigator()
                com.alrovik.ui.profile_edit.ProfileEditNavigator editViewModelNavigator = null;
                // editViewModel.getNavigator() != null
                boolean editViewModelNavigatorJavaLangObjectNull = false;


                editViewModelJavaLangObjectNull = (editViewModel) != (null);
                if (editViewModelJavaLangObjectNull) {



                    editViewModelNavigator = editViewModel.getNavigator();

                    editViewModelNavigatorJavaLangObjectNull = (editViewModelNavigator) != (null);
                    if (editViewModelNavigatorJavaLangObjectNull) {




                        // Reached for id 3, which comes from btnUpdate.
                        editViewModelNavigator.btnUpdateClick();
                    }
                }
                break;
            }
            case 2: {
                // editViewModel
                com.alrovik.ui.profile_edit.ProfileEditViewModel editViewModel = mEditViewModel;
                // editViewModel != null
                boolean editViewModelJavaLangObjectNull = false;
                // editViewModel.getNavigator()
                com.alrovik.ui.profile_edit.ProfileEditNavigator editViewModelNavigator = null;
                // editViewModel.getNavigator() != null
                boolean editViewModelNavigatorJavaLangObjectNull = false;


                editViewModelJavaLangObjectNull = (editViewModel) != (null);
                if (editViewModelJavaLangObjectNull) {



                    editViewModelNavigator = editViewModel.getNavigator();

                    editViewModelNavigatorJavaLangObjectNull = (editViewModelNavigator) != (null);
                    if (editViewModelNavigatorJavaLangObjectNull) {




                        // Reached for id 2, which comes from tvVerifyEmail.
                        editViewModelNavigator.verifyEmailClick();
                    }
                }
                break;
            }
        }

    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
