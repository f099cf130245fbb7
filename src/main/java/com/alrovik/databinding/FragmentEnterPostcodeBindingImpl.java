/*
 * Routes four clickable views of the enter-postcode layout to the PostcodeViewModel's navigator.
 * The constructor maps the view tree into 8 slots, stores the views, builds listeners for source
 * ids 1 to 4 that call back into this object, and calls invalidateAll. The first executeBindings
 * sees 0x2 and attaches the listeners. Clicks then go through _internalCallbackOnClick, which
 * looks up the model and navigator when the click happens. mDirtyFlags, under this object's lock,
 * is the state shared between the setter and the rebind methods.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class FragmentEnterPostcodeBindingImpl extends FragmentEnterPostcodeBinding implements com.alrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Starts at 5 because slots 0 to 4 hold the tagged views that the constructor reads and
        // untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dotsIndicator, 5);
        sViewsWithIds.put(R.id.etPostcode, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;

    public FragmentEnterPostcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEnterPostcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnConfirm comes from tagged slot 3; the other superclass views come from slots 5 to 7.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new com.alrovik.generated.callback.OnClickListener(this, 1);
        // Source ids match creation order: mCallback91 carries 1, this one 2, mCallback93 3 and
        // mCallback94 4. _internalCallbackOnClick switches on that id.
        mCallback92 = new com.alrovik.generated.callback.OnClickListener(this, 2);
        mCallback93 = new com.alrovik.generated.callback.OnClickListener(this, 3);
        mCallback94 = new com.alrovik.generated.callback.OnClickListener(this, 4);
        // Called after the listeners exist so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x2, the bit that gates listener attachment, and drops any pending
                // 0x1.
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
        // 30 is the accepted variable id, matching the id passed to notifyPropertyChanged. Other
        // ids return false.
        if (30 == variableId) {
            setPostcodeViewModel((com.alrovik.ui.postcode.PostcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostcodeViewModel(@Nullable com.alrovik.ui.postcode.PostcodeViewModel PostcodeViewModel) {
        this.mPostcodeViewModel = PostcodeViewModel;
        synchronized(this) {
            // ORs in 0x1 and leaves 0x2 alone. For example, after the first pass the flags go from
            // 0 to 0x1, and the next pass skips the listener block. Existing listeners still reach
            // the new model because they read the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            // Copying and zeroing under the lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when 0x2 is set: once after construction, and again after any later
            // invalidateAll.
            this.btnConfirm.setOnClickListener(mCallback93);
            this.mboundView1.setOnClickListener(mCallback91);
            this.mboundView2.setOnClickListener(mCallback92);
            this.mboundView4.setOnClickListener(mCallback94);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mboundView1 and calls ivSearch. 2 comes from mboundView2 and calls
        // ivCurrentLocationClick. 3 comes from btnConfirm and calls btnConfirm. 4 comes from the
        // mboundView4 TextView and calls skipClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alrovik.ui.postcode.PostcodeViewModel postcodeViewModel = mPostcodeViewModel;
                // The model is copied to a local before the check so a concurrent setter cannot
                // change it mid-call. A null model or navigator makes the click a no-op, and every
                // case uses this guard.
                if (postcodeViewModel != null) {
                    com.alrovik.ui.postcode.PostcodeNavigator postcodeViewModelNavigator = postcodeViewModel.getNavigator();
                    if (postcodeViewModelNavigator != null) {
                        postcodeViewModelNavigator.ivSearch();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.alrovik.ui.postcode.PostcodeViewModel postcodeViewModel = mPostcodeViewModel;
                if (postcodeViewModel != null) {
                    com.alrovik.ui.postcode.PostcodeNavigator postcodeViewModelNavigator = postcodeViewModel.getNavigator();
                    if (postcodeViewModelNavigator != null) {
                        postcodeViewModelNavigator.ivCurrentLocationClick();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.alrovik.ui.postcode.PostcodeViewModel postcodeViewModel = mPostcodeViewModel;
                if (postcodeViewModel != null) {
                    com.alrovik.ui.postcode.PostcodeNavigator postcodeViewModelNavigator = postcodeViewModel.getNavigator();
                    if (postcodeViewModelNavigator != null) {
                        postcodeViewModelNavigator.btnConfirm();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.alrovik.ui.postcode.PostcodeViewModel postcodeViewModel = mPostcodeViewModel;
                if (postcodeViewModel != null) {
                    com.alrovik.ui.postcode.PostcodeNavigator postcodeViewModelNavigator = postcodeViewModel.getNavigator();
                    if (postcodeViewModelNavigator != null) {
                        postcodeViewModelNavigator.skipClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postcodeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
