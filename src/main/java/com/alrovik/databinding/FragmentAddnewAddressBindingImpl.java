/*
 * Binds the add-address layout to a NewAddressViewModel and turns clicks on a Button and two
 * TextViews into AddressNavigator calls. The constructor splits the mapped view tree in two. The
 * EditText, RadioButton and RadioGroup views go to the parent class, while the root and the three
 * clickable views stay as private fields. Three click listeners with source ids 1 to 3 are created
 * once and attached in executeBindings when the 0x2 dirty bit is set, which only invalidateAll
 * does. Each click reads the view model and its navigator at that moment, so setting a new view
 * model needs no rebind.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class FragmentAddnewAddressBindingImpl extends FragmentAddnewAddressBinding implements com.alrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array, and slots 4 to 11 become the
        // parent's fields. Slots 0 to 3 are not listed here because those views are found through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etCity, 4);
        sViewsWithIds.put(R.id.etFlatNo, 5);
        sViewsWithIds.put(R.id.etPostcode, 6);
        sViewsWithIds.put(R.id.etStreet, 7);
        sViewsWithIds.put(R.id.rbHome, 8);
        sViewsWithIds.put(R.id.rbOther, 9);
        sViewsWithIds.put(R.id.rbWork, 10);
        sViewsWithIds.put(R.id.rgAddressTitle, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    public FragmentAddnewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, one slot for each index 0 to 11 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAddnewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange handles no ids.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that was used to find this view during
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.alrovik.generated.callback.OnClickListener(this, 1);
        mCallback77 = new com.alrovik.generated.callback.OnClickListener(this, 2);
        mCallback78 = new com.alrovik.generated.callback.OnClickListener(this, 3);
        // This must come after the listeners are created, because it sets 0x2 and requests the
        // pass that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so this replaces the all-ones initial
                // value and any pending 0x1 bit. Only 0x2 matters to executeBindings.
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
        // 3 is the only variable id this layout accepts; any other id changes nothing and returns
        // false.
        if (3 == variableId) {
            setAddAddressViewModel((com.alrovik.ui.address_dialog.NewAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddAddressViewModel(@Nullable com.alrovik.ui.address_dialog.NewAddressViewModel AddAddressViewModel) {
        this.mAddAddressViewModel = AddAddressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind requested here finds only bit 0x1, which executeBindings ignores, so no view
        // changes and the new model takes effect at the next click.
        notifyPropertyChanged(3);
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
            // Copying and clearing under the lock sends any bit set during the pass on to the next
            // pass. Example: after construction the copy is 0x2, 0x2 & 0x2 is non-zero, and the
            // listeners attach. After setAddAddressViewModel the copy is 0x1, and 0x1 & 0x2 is 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback76);
            this.mboundView2.setOnClickListener(mCallback77);
            this.mboundView3.setOnClickListener(mCallback78);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alrovik.ui.address_dialog.NewAddressViewModel addAddressViewModel = mAddAddressViewModel;
                // A null view model or navigator makes the click a no-op, and cases 2 and 3 repeat
                // the same guard.
                if (addAddressViewModel != null) {
                    com.alrovik.ui.address_dialog.AddressNavigator addAddressViewModelNavigator = addAddressViewModel.getNavigator();
                    if (addAddressViewModelNavigator != null) {
                        addAddressViewModelNavigator.btnsearchPostcode();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.alrovik.ui.address_dialog.NewAddressViewModel addAddressViewModel = mAddAddressViewModel;
                if (addAddressViewModel != null) {
                    com.alrovik.ui.address_dialog.AddressNavigator addAddressViewModelNavigator = addAddressViewModel.getNavigator();
                    if (addAddressViewModelNavigator != null) {
                        addAddressViewModelNavigator.cancelClick();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.alrovik.ui.address_dialog.NewAddressViewModel addAddressViewModel = mAddAddressViewModel;
                if (addAddressViewModel != null) {
                    com.alrovik.ui.address_dialog.AddressNavigator addAddressViewModelNavigator = addAddressViewModel.getNavigator();
                    if (addAddressViewModelNavigator != null) {
                        addAddressViewModelNavigator.confirmClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addAddressViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
