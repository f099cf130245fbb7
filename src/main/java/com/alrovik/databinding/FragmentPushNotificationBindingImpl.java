/*
 * Concrete binding for fragment_push_notification. Its constructor collects the root LinearLayout
 * and the eight id-bearing widgets in one walk of the view tree, hands them to the abstract base
 * and schedules an initial rebind. Dirty state lives in mDirtyFlags under synchronized(this):
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it without
 * writing to any view. Setting the view model only stores the reference, and no observable fields
 * are tracked, so onFieldChange never reports a change.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class FragmentPushNotificationBindingImpl extends FragmentPushNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each widget id to its slot in the bindings array, leaving slot 0 for the root.
        // cbPushAccepted lands at 1 and switchPush at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cbPushAccepted, 1);
        sViewsWithIds.put(R.id.cbPushBooked, 2);
        sViewsWithIds.put(R.id.cbPushDelivered, 3);
        sViewsWithIds.put(R.id.cbPushPlaced, 4);
        sViewsWithIds.put(R.id.cbPushRejected, 5);
        sViewsWithIds.put(R.id.cbPushReservation, 6);
        sViewsWithIds.put(R.id.cbPushUpdate, 7);
        sViewsWithIds.put(R.id.switchPush, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPushNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array length: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The casts throw ClassCastException if a slot holds a different widget type than expected.
     */
    private FragmentPushNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Runs after the field initialiser has set mDirtyFlags to all ones, and replaces that
        // value with 0x2. The first rebind therefore sees only flag 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending flag is replaced by 0x2, which is flag 1
                // in the mapping below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, such as 0x2 right after construction, means a rebind is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (27 == variableId) {
            setNotificationViewModel((com.alrovik.ui.notification.PushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationViewModel(@Nullable com.alrovik.ui.notification.PushViewModel NotificationViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so
        // hasPendingBindings does not change.
        this.mNotificationViewModel = NotificationViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with zero local fields registered, nothing observable reaches this method.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. An invalidateAll racing with this either
        // lands before the copy or stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
