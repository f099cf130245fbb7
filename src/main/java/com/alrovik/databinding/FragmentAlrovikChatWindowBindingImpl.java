/*
 * Concrete binding for the chat window: it maps a fourteen-slot view tree, passes thirteen views
 * to the parent and keeps the root privately. It binds no expressions and attaches no listeners,
 * so executeBindings only resets the dirty flags. setAlrovikChatViewModel stores the model without
 * setting a dirty bit, notifying property 48 or requesting a rebind, so changing it has no effect
 * on the views.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class FragmentAlrovikChatWindowBindingImpl extends FragmentAlrovikChatWindowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every named view is mapped by id to slots 1 to 13; only the root at slot 0 is found by
        // its tag.
        sViewsWithIds.put(R.id.chronometer, 1);
        sViewsWithIds.put(R.id.etMessage, 2);
        sViewsWithIds.put(R.id.ivCamera, 3);
        sViewsWithIds.put(R.id.ivRecord, 4);
        sViewsWithIds.put(R.id.ivRecordingStatus, 5);
        sViewsWithIds.put(R.id.ivSend, 6);
        sViewsWithIds.put(R.id.llInput, 7);
        sViewsWithIds.put(R.id.llInputMain, 8);
        sViewsWithIds.put(R.id.llRecordingView, 9);
        sViewsWithIds.put(R.id.record_button, 10);
        sViewsWithIds.put(R.id.record_view, 11);
        sViewsWithIds.put(R.id.rvMessages, 12);
        sViewsWithIds.put(R.id.tvRecordingTime, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAlrovikChatWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAlrovikChatWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Chronometer) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.devlomi.record_view.RecordButton) bindings[10]
            , (com.devlomi.record_view.RecordView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding marker, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass even though executeBindings has no view work to do. That pass
        // clears the flags, so hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value; with no bound expressions, the bit only
                // marks a pass as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings pass, because the setter
                // never sets a bit.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the only variable id accepted; other ids return false.
        if (48 == variableId) {
            setAlrovikChatViewModel((com.alrovik.ui.alrovik_chat.AlrovikChatViewModels) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlrovikChatViewModel(@Nullable com.alrovik.ui.alrovik_chat.AlrovikChatViewModels AlrovikChatViewModel) {
        // Only stores the reference, so getAlrovikChatViewModel returns it but no observer is
        // notified and no rebind is triggered.
        this.mAlrovikChatViewModel = AlrovikChatViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no id reaches this switch and the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copied value is unused; resetting the flags to 0 is what ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alrovikChatViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
