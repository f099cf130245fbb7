/*
 * Fills the wallet binding from the inflated view tree. The constructor maps the tree into a
 * twenty-slot array, hands slots 1 to 19 to the base fields in order, keeps slot 0 as the root
 * layout and calls invalidateAll. executeBindings applies nothing to the views; it only takes and
 * clears the dirty flags. setWalletViewModel stores the view model without marking anything dirty.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class FragmentWalletBindingImpl extends FragmentWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Each id below maps to the slot whose index matches its position
        // among the base constructor's view arguments.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dotsIndicator, 1);
        sViewsWithIds.put(R.id.ivAddCard, 2);
        sViewsWithIds.put(R.id.ivAddFirstCard, 3);
        sViewsWithIds.put(R.id.ivSelectCard, 4);
        sViewsWithIds.put(R.id.ivSelectCod, 5);
        sViewsWithIds.put(R.id.ivSelectPaypal, 6);
        sViewsWithIds.put(R.id.llCard, 7);
        sViewsWithIds.put(R.id.llCod, 8);
        sViewsWithIds.put(R.id.llPaypal, 9);
        sViewsWithIds.put(R.id.lodingView, 10);
        sViewsWithIds.put(R.id.rlCardLayout, 11);
        sViewsWithIds.put(R.id.rlFirstCardLayout, 12);
        sViewsWithIds.put(R.id.rvCards, 13);
        sViewsWithIds.put(R.id.tvCardDefault, 14);
        sViewsWithIds.put(R.id.tvCardsLabel, 15);
        sViewsWithIds.put(R.id.tvCashDefault, 16);
        sViewsWithIds.put(R.id.tvPaypalDefault, 17);
        sViewsWithIds.put(R.id.tvSwipeRemove, 18);
        sViewsWithIds.put(R.id.vpHorizontalCards, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: index 0 holds the root LinearLayout, and 1 to 19 hold the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each cast must match the view class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Leaves bit 0x2 set, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value or any pending bit
                // with 0x2 alone.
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
        // Only id 54 is accepted; other ids return false. A value of the wrong type passed with id
        // 54 throws ClassCastException.
        if (54 == variableId) {
            setWalletViewModel((com.alrovik.ui.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletViewModel(@Nullable com.alrovik.ui.wallet.WalletViewModel WalletViewModel) {
        // Stores the reference only. It sets no dirty bit, calls no notifyPropertyChanged and
        // requests no rebind, so callbacks registered for id 54 are not told of the change.
        this.mWalletViewModel = WalletViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, since the constructor passed zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps any bits set by a concurrent invalidateAll
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
