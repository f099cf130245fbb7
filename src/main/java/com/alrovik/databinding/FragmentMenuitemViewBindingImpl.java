/*
 * Concrete binding for fragment_menuitem_view that finds the fourteen id-bearing views plus the
 * root in one pass and hands them to the base constructor. Its state lives in mDirtyFlags, guarded
 * by synchronizing on this. invalidateAll sets the flags and requests a rebind, hasPendingBindings
 * reads them, and executeBindings takes a snapshot and clears them without updating any view. The
 * view model setter only stores the reference.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class FragmentMenuitemViewBindingImpl extends FragmentMenuitemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // ids take slots 1 through 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvMenuImage, 1);
        sViewsWithIds.put(R.id.ivItem, 2);
        sViewsWithIds.put(R.id.ivMinus, 3);
        sViewsWithIds.put(R.id.ivPlus, 4);
        sViewsWithIds.put(R.id.llAddToBasket, 5);
        sViewsWithIds.put(R.id.llData, 6);
        sViewsWithIds.put(R.id.llLoading, 7);
        sViewsWithIds.put(R.id.rvAddons, 8);
        sViewsWithIds.put(R.id.rvMenuVariants, 9);
        sViewsWithIds.put(R.id.tvAddOnTotal, 10);
        sViewsWithIds.put(R.id.tvCartTotal, 11);
        sViewsWithIds.put(R.id.tvMenuItemDescription, 12);
        sViewsWithIds.put(R.id.tvMenuTitle, 13);
        sViewsWithIds.put(R.id.tvQuantity, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMenuitemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 slots, the root at index 0 plus the fourteen ids mapped above; mapBindings
        // walks the tree once and fills each slot with the view carrying that id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMenuitemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches the empty switch in onFieldChange. Each cast must
        // match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared, and setRootTag then records this
        // binding on the root so later lookups on that view find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first rebind request sees a fully built binding;
        // it replaces the all-ones initial flag value with 0x2L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2L); any non-zero value is enough for hasPendingBindings to
                // report true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings runs, because the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is recognised. Any other id leaves the binding unchanged and returns false,
        // so the caller can tell the variable was not taken. A non-null value of another type
        // fails the cast.
        if (26 == variableId) {
            setMenuitemViewModel((com.alrovik.ui.menu_detail_bottomsheet.MenuItemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuitemViewModel(@Nullable com.alrovik.ui.menu_detail_bottomsheet.MenuItemDetailViewModel MenuitemViewModel) {
        // Stores the reference only; it sets no dirty flag and requests no rebind.
        this.mMenuitemViewModel = MenuitemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags inside the lock, so bits set while a batch runs survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuitemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
