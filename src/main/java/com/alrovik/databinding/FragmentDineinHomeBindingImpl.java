/*
 * Binds the dine-in home layout to a DineInViewModel and routes three clicks to that model's
 * navigator. Construction fills a 15-slot view array, hands the views to the superclass, creates
 * three click listeners with source ids 1 to 3 and marks everything dirty. The first
 * executeBindings, driven by the full-invalidation bit 0x2, attaches those listeners. Each click
 * then reaches _internalCallbackOnClick, which reads the current model and its navigator at that
 * moment. Setting a new model sets bit 0x1 and requests a rebind, and the listeners already
 * attached stay in place.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class FragmentDineinHomeBindingImpl extends FragmentDineinHomeBinding implements com.alrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are absent from this map: mboundView1, tvUserName and ivCloseMenu carry
        // click bindings, and mapBindings locates them by their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.ivSearchMenu, 5);
        sViewsWithIds.put(R.id.llCheckout, 6);
        sViewsWithIds.put(R.id.llLoading, 7);
        sViewsWithIds.put(R.id.llLoadingView, 8);
        sViewsWithIds.put(R.id.llNoData, 9);
        sViewsWithIds.put(R.id.lodingView, 10);
        sViewsWithIds.put(R.id.rvMenu, 11);
        sViewsWithIds.put(R.id.rvMenuCategory, 12);
        sViewsWithIds.put(R.id.rvMenuSubCategory, 13);
        sViewsWithIds.put(R.id.tvTotal, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public FragmentDineinHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root in 0, the three tagged click views in 1 to 3, and the mapped ids in 4
        // to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDineinHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivCloseMenu comes from bindings[3] and tvUserName from bindings[2]; the others come from
        // the id map, passed in the superclass's name order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the tagged views and the root are cleared now that each view has been found.
        this.ivCloseMenu.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.alrovik.generated.callback.OnClickListener(this, 1);
        mCallback84 = new com.alrovik.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.alrovik.generated.callback.OnClickListener(this, 3);
        // Runs last, after the field initializer set every bit, so it leaves the flags at 0x2 and
        // the queued rebind attaches the listeners created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (14 == variableId) {
            setDineInViewModel((com.alrovik.ui.dinein_home.DineInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDineInViewModel(@Nullable com.alrovik.ui.dinein_home.DineInViewModel DineInViewModel) {
        // The field is written before the flag is raised, so a rebind or click after this call
        // sees the new model.
        this.mDineInViewModel = DineInViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 14, the same id that setVariable accepts.
        notifyPropertyChanged(14);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only when bit 0x2 is set. After construction the flags are
            // 0x2, so they attach; a later setDineInViewModel leaves only 0x1, so this block is
            // skipped and the existing listeners still reach the new model.
            this.ivCloseMenu.setOnClickListener(mCallback85);
            this.mboundView1.setOnClickListener(mCallback83);
            this.tvUserName.setOnClickListener(mCallback84);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener's constructor; an id outside 1 to 3 matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alrovik.ui.dinein_home.DineInViewModel dineInViewModel = mDineInViewModel;
                // A click is ignored when no model is set or the model has no navigator.
                if (dineInViewModel != null) {
                    com.alrovik.ui.dinein_home.DineInNavigator dineInViewModelNavigator = dineInViewModel.getNavigator();
                    if (dineInViewModelNavigator != null) {
                        dineInViewModelNavigator.ivBackClick();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.alrovik.ui.dinein_home.DineInViewModel dineInViewModel = mDineInViewModel;
                if (dineInViewModel != null) {
                    com.alrovik.ui.dinein_home.DineInNavigator dineInViewModelNavigator = dineInViewModel.getNavigator();
                    if (dineInViewModelNavigator != null) {
                        dineInViewModelNavigator.profileClick();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.alrovik.ui.dinein_home.DineInViewModel dineInViewModel = mDineInViewModel;
                if (dineInViewModel != null) {
                    com.alrovik.ui.dinein_home.DineInNavigator dineInViewModelNavigator = dineInViewModel.getNavigator();
                    if (dineInViewModelNavigator != null) {
                        dineInViewModelNavigator.ivCloseSearchMenu();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dineInViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
