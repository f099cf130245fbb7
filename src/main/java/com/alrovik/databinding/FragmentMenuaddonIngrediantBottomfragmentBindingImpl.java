/*
 * Connects the bottom sheet layout to an AddonIngrediantsViewModel so that taps on nine views
 * reach nine different navigator methods. The constructor resolves 30 view slots in one tree walk,
 * passes 25 views to the superclass, keeps the root and four more tappable views privately,
 * creates nine listeners numbered 1 to 9 and marks the binding dirty. The next executeBindings
 * pass attaches each listener to its view. _internalCallbackOnClick maps the listener number to a
 * navigator method, using the view model current at tap time. The dirty bits in mDirtyFlags are
 * read and written under the object's lock.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

public class FragmentMenuaddonIngrediantBottomfragmentBindingImpl extends FragmentMenuaddonIngrediantBottomfragmentBinding implements com.alrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 29 are found by id. Slots 0 to 9 are absent from this map and hold the root
        // and the nine views that get listeners. 30, given to mapBindings, is one above the
        // highest slot, 29.
        sViewsWithIds.put(R.id.etSpecialInstruction, 10);
        sViewsWithIds.put(R.id.etSpecialInstructionPrice, 11);
        sViewsWithIds.put(R.id.ivProduct, 12);
        sViewsWithIds.put(R.id.llAddonsView, 13);
        sViewsWithIds.put(R.id.llData, 14);
        sViewsWithIds.put(R.id.llIngredientsView, 15);
        sViewsWithIds.put(R.id.llInstructions, 16);
        sViewsWithIds.put(R.id.llLoading, 17);
        sViewsWithIds.put(R.id.llLoadingView, 18);
        sViewsWithIds.put(R.id.lodingView, 19);
        sViewsWithIds.put(R.id.rvProductAddons, 20);
        sViewsWithIds.put(R.id.rvProductIngredients, 21);
        sViewsWithIds.put(R.id.tvAddonsSelect, 22);
        sViewsWithIds.put(R.id.tvIngredientsSelect, 23);
        sViewsWithIds.put(R.id.tvMessage, 24);
        sViewsWithIds.put(R.id.tvModifiedQuantity, 25);
        sViewsWithIds.put(R.id.tvPrice, 26);
        sViewsWithIds.put(R.id.tvProductName, 27);
        sViewsWithIds.put(R.id.vAddonsSelect, 28);
        sViewsWithIds.put(R.id.vIngredientsSelect, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    public FragmentMenuaddonIngrediantBottomfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 30 slots before the private constructor, because the superclass constructor
        // needs 25 of the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMenuaddonIngrediantBottomfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's field-name order, not slot order. For example,
        // btnConfirmInstruction comes from slot 7 and btnRemoveInstruction from slot 6, so each
        // cast index must be checked against the slot, not against its position in the list.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            );
        // Clears the lookup tags on the five superclass views that receive listeners, as is done
        // for the private views below.
        this.btnConfirmInstruction.setTag(null);
        this.btnRemoveInstruction.setTag(null);
        this.cvAddSpecialInstruction.setTag(null);
        this.llAddonsSelect.setTag(null);
        this.llIngredientsSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.alrovik.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.alrovik.generated.callback.OnClickListener(this, 2);
        mCallback106 = new com.alrovik.generated.callback.OnClickListener(this, 3);
        mCallback107 = new com.alrovik.generated.callback.OnClickListener(this, 4);
        mCallback108 = new com.alrovik.generated.callback.OnClickListener(this, 5);
        mCallback109 = new com.alrovik.generated.callback.OnClickListener(this, 6);
        mCallback110 = new com.alrovik.generated.callback.OnClickListener(this, 7);
        mCallback111 = new com.alrovik.generated.callback.OnClickListener(this, 8);
        mCallback112 = new com.alrovik.generated.callback.OnClickListener(this, 9);
        // Sets bit 0x2 so that the first pass attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. That is harmless because
                // only 0x2 has work attached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each setAddonViewModel
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id that setAddonViewModel passes to notifyPropertyChanged. Other ids
        // return false, and a value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setAddonViewModel((com.alrovik.ui.addon_ingrediants.AddonIngrediantsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddonViewModel(@Nullable com.alrovik.ui.addon_ingrediants.AddonIngrediantsViewModel AddonViewModel) {
        // Stored before the lock. Taps read the field directly, so they use the new view model as
        // soon as this line has run.
        this.mAddonViewModel = AddonViewModel;
        synchronized(this) {
            // Bit 0x1 has no work attached. For example, flags of 0x1 give 0x1 & 0x2 = 0, so the
            // next pass only clears them and the listeners stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a setter that runs during the pass
            // keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets the listener whose id equals its slot. For example,
            // btnConfirmInstruction sits in slot 7 and gets the listener with id 7, which calls
            // btnConfirmInstructionsClick, while mboundView8 and mboundView9 get ids 8 and 9.
            this.btnConfirmInstruction.setOnClickListener(mCallback110);
            this.btnRemoveInstruction.setOnClickListener(mCallback109);
            this.cvAddSpecialInstruction.setOnClickListener(mCallback108);
            this.llAddonsSelect.setOnClickListener(mCallback105);
            this.llIngredientsSelect.setOnClickListener(mCallback104);
            this.mboundView3.setOnClickListener(mCallback106);
            this.mboundView4.setOnClickListener(mCallback107);
            this.mboundView8.setOnClickListener(mCallback111);
            this.mboundView9.setOnClickListener(mCallback112);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps each source id to one navigator method. An id outside 1 to 9 matches no case and
        // does nothing, and the clicked view argument is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alrovik.ui.addon_ingrediants.AddonIngrediantsViewModel addonViewModel = mAddonViewModel;
                if (addonViewModel != null) {
                    com.alrovik.ui.addon_ingrediants.AddonIngredientsNavigator addonViewModelNavigator = addonViewModel.getNavigator();
                    if (addonViewModelNavigator != null) {
                        addonViewModelNavigator.llIngredientClick();
                    }
                }
                break;
            }
            // Id 2 comes from llAddonsSelect in slot 2, the add-ons counterpart of the ingredients
            // selector handled as id 1.
            case 2: {
                // localize variables for thread safety
                com.alrovik.ui.addon_ingrediants.AddonIngrediantsViewModel addonViewModel = mAddonViewModel;
                if (addonViewModel != null) {
                    com.alrovik.ui.addon_ingrediants.AddonIngredientsNavigator addonViewModelNavigator = addonViewModel.getNavigator();
                    if (addonViewModelNavigator != null) {
                        addonViewModelNavigator.llAddonClick();
                    }
                }
                break;
            }
            // Id 3 comes from the image view in slot 3 (mboundView3), which exists only in this
            // class and has no superclass field.
            case 3: {
                // localize variables for thread safety
                com.alrovik.ui.addon_ingrediants.AddonIngrediantsViewModel addonViewModel = mAddonViewModel;
                if (addonViewModel != null) {
                    com.alrovik.ui.addon_ingrediants.AddonIngredientsNavigator addonViewModelNavigator = addonViewModel.getNavigator();
                    if (addonViewModelNavigator != null) {
                        addonViewModelNavigator.ivMinusModifyClick();
                    }
                }
                break;
            }
            // Id 4 comes from the image view in slot 4 (mboundView4), the counterpart of id 3.
            case 4: {
                // localize variables for thread safety
                com.alrovik.ui.addon_ingrediants.AddonIngrediantsViewModel addonViewModel = mAddonViewModel;
                if (addonViewModel != null) {
                    com.alrovik.ui.addon_ingrediants.AddonIngredientsNavigator addonViewModelNavigator = addonViewModel.getNavigator();
                    if (addonViewModelNavigator != null) {
                        addonViewModelNavigator.ivPlusModifyClick();
                    }
                }
                break;
            }
            // Id 5 comes from cvAddSpecialInstruction in slot 5.
            case 5: {
                // localize variables for thread safety
                com.alrovik.ui.addon_ingrediants.AddonIngrediantsViewModel addonViewModel = mAddonViewModel;
                if (addonViewModel != null) {
                    com.alrovik.ui.addon_ingrediants.AddonIngredientsNavigator addonViewModelNavigator = addonViewModel.getNavigator();
                    if (addonViewModelNavigator != null) {
                        addonViewModelNavigator.cvAddSpecialInstructionClick();
                    }
                }
                break;
            }
            // Id 6 comes from btnRemoveInstruction in slot 6, even though that button is the
            // second superclass constructor argument.
            case 6: {
                // localize variables for thread safety
                com.alrovik.ui.addon_ingrediants.AddonIngrediantsViewModel addonViewModel = mAddonViewModel;
                if (addonViewModel != null) {
                    com.alrovik.ui.addon_ingrediants.AddonIngredientsNavigator addonViewModelNavigator = addonViewModel.getNavigator();
                    if (addonViewModelNavigator != null) {
                        addonViewModelNavigator.btnRemoveInstructionsClick();
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.alrovik.ui.addon_ingrediants.AddonIngrediantsViewModel addonViewModel = mAddonViewModel;
                if (addonViewModel != null) {
                    com.alrovik.ui.addon_ingrediants.AddonIngredientsNavigator addonViewModelNavigator = addonViewModel.getNavigator();
                    if (addonViewModelNavigator != null) {
                        addonViewModelNavigator.btnConfirmInstructionsClick();
                    }
                }
                break;
            }
            // Id 8 comes from the private button in slot 8 (mboundView8).
            case 8: {
                // localize variables for thread safety
                com.alrovik.ui.addon_ingrediants.AddonIngrediantsViewModel addonViewModel = mAddonViewModel;
                if (addonViewModel != null) {
                    com.alrovik.ui.addon_ingrediants.AddonIngredientsNavigator addonViewModelNavigator = addonViewModel.getNavigator();
                    if (addonViewModelNavigator != null) {
                        addonViewModelNavigator.btnCancelClick();
                    }
                }
                break;
            }
            // Id 9 comes from the private button in slot 9 (mboundView9), the last case. Adding a
            // tappable view means a new slot, listener and case together.
            case 9: {
                // localize variables for thread safety
                com.alrovik.ui.addon_ingrediants.AddonIngrediantsViewModel addonViewModel = mAddonViewModel;
                if (addonViewModel != null) {
                    com.alrovik.ui.addon_ingrediants.AddonIngredientsNavigator addonViewModelNavigator = addonViewModel.getNavigator();
                    if (addonViewModelNavigator != null) {
                        addonViewModelNavigator.btnConfirmClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addonViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
