/*
 * Binds the settings layout: a root LinearLayout plus six LinearLayout rows found by ID. The
 * public constructor has mapBindings fill a seven-slot array. The private constructor casts slots
 * 1 to 6 for the superclass and keeps slot 0 as the root. mDirtyFlags, guarded by synchronizing on
 * this, is set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 * The SettingsViewModel reference passes through setVariable and setSettingViewModel without being
 * written to any view.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs take slots 1 to 6 in the order the constructor casts them. For example,
        // R.id.llLogout goes to slot 5 and becomes llLogout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llAbout, 1);
        sViewsWithIds.put(R.id.llDeleteAccount, 2);
        sViewsWithIds.put(R.id.llFeedback, 3);
        sViewsWithIds.put(R.id.llHelp, 4);
        sViewsWithIds.put(R.id.llLogout, 5);
        sViewsWithIds.put(R.id.llNotifications, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Slot 0 is the root LinearLayout, which has no ID entry.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run after the final fields are set, so the rebind it requests sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 only. The view model's bit 0x1 is not set here.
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
        // Only variable id 42 is accepted. Any other id returns false with the value left uncast.
        if (42 == variableId) {
            setSettingViewModel((com.alrovik.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingViewModel(@Nullable com.alrovik.ui.settings.SettingsViewModel SettingViewModel) {
        // Assigns the reference without setting a dirty bit or requesting a rebind.
        this.mSettingViewModel = SettingViewModel;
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
            dirtyFlags = mDirtyFlags;
            // Once cleared, hasPendingBindings reports false until the next invalidateAll. No view
            // is updated in this batch.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
