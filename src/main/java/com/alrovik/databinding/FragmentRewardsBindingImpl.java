/*
 * Binds the rewards and referral screen and sends clicks on five views to the navigator of
 * whichever rewards view model is set when the tap happens. The constructor maps twelve slots,
 * builds one OnClickListener for each source id 1 to 5, and calls invalidateAll. The first
 * executeBindings pass, gated on bit 0x2, attaches the listeners to the three floating action
 * buttons, the referral-info layout and the website text. Setting the view model marks bit 0x1 and
 * notifies observers, but the listeners are not reattached because they read mRewardsViewModel
 * only when clicked.
 */
package com.alrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;

public class FragmentRewardsBindingImpl extends FragmentRewardsBinding implements com.alrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 11 are found by resource id. Slots 1 to 5, the five clickable views, and root
        // slot 0 come from binding tags, so mapBindings needs 12 slots.
        sViewsWithIds.put(R.id.tvReferralCode, 6);
        sViewsWithIds.put(R.id.llReferralHistory, 7);
        sViewsWithIds.put(R.id.tvRecentTransactionLabel, 8);
        sViewsWithIds.put(R.id.tvRewardPoints, 9);
        sViewsWithIds.put(R.id.pbPoints, 10);
        sViewsWithIds.put(R.id.tvRewardPointsInfo, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Pairing of listeners, ids and views: mCallback63 is id 1 on fabFacebook, mCallback64 is id 2
     * on fabWhatsapp, mCallback65 is id 3 on fabShare, mCallback66 is id 4 on llHowReferralWorks,
     * and mCallback67 is id 5 on tvWebsite. Changing one side without the other sends a tap to the
     * wrong navigator method.
     */
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback64;

    public FragmentRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views, progress bar and referral-history layout are handed over as they are;
        // nothing in this class binds their content.
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ProgressBar) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
        );
        // Each clickable view's binding tag is cleared once it has been matched to its slot.
        this.fabFacebook.setTag(null);
        this.fabShare.setTag(null);
        this.fabWhatsapp.setTag(null);
        this.llHowReferralWorks.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWebsite.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.alrovik.generated.callback.OnClickListener(this, 5);
        mCallback65 = new com.alrovik.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.alrovik.generated.callback.OnClickListener(this, 4);
        mCallback63 = new com.alrovik.generated.callback.OnClickListener(this, 1);
        mCallback64 = new com.alrovik.generated.callback.OnClickListener(this, 2);
        // Runs last, so the listener fields above exist before the pass that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 discards any earlier bits, including the all-ones start value of
            // mDirtyFlags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, 0x1 from a new view model or 0x2 from invalidateAll, counts as pending
            // until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 40 is the id of the rewards view model; other ids return false and store nothing.
        if (40 == variableId) {
            setRewardsViewModel((com.alrovik.ui.rewards.RewardsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRewardsViewModel(@Nullable com.alrovik.ui.rewards.RewardsViewModel RewardsViewModel) {
        this.mRewardsViewModel = RewardsViewModel;
        synchronized (this) {
            // The OR keeps a pending 0x2. Setting the model before the first pass gives 0x3, and
            // that pass still attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about variable 40 before the pass is scheduled.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the same lock, so a concurrent
            // setRewardsViewModel is either included in this pass or triggers a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrovik.ui.rewards.RewardsViewModel rewardsViewModel = mRewardsViewModel;
        // Flags of 0x1 alone give 0x1 & 0x2 = 0, so a view-model change never reattaches the
        // listeners; only passes after invalidateAll do.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fabFacebook.setOnClickListener(mCallback63);
            this.fabShare.setOnClickListener(mCallback65);
            this.fabWhatsapp.setOnClickListener(mCallback64);
            this.llHowReferralWorks.setOnClickListener(mCallback66);
            this.tvWebsite.setOnClickListener(mCallback67);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed local fields, so no field change marks this binding
        // dirty.
        return false;
    }

    // callback impls
    @Override
    public final void
    _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case handles one source id and calls one navigator method; ids outside 1 to 5 do
        // nothing.
        switch (sourceId) {
            case 1: {
                // rewardsViewModel
                com.alrovik.ui.rewards.RewardsViewModel rewardsViewModel = mRewardsViewModel;
                // rewardsViewModel != null
                boolean rewardsViewModelJavaLangObjectNull = false;
                // rewardsViewModel.getNavigator()
                com.alrovik.ui.rewards.RewardsNavigator rewardsViewModelNavigator = null;
                // rewardsViewModel.getNavigator() != null
                boolean rewardsViewModelNavigatorJavaLangObjectNull = false;


                rewardsViewModelJavaLangObjectNull = (rewardsViewModel) != (null);
                // With no view model, or a view model whose getNavigator returns null, the tap is
                // ignored.
                if (rewardsViewModelJavaLangObjectNull) {



                    rewardsViewModelNavigator = rewardsViewModel.getNavigator();

                    rewardsViewModelNavigatorJavaLangObjectNull = (rewardsViewModelNavigator) != (null);
                    if (rewardsViewModelNavigatorJavaLangObjectNull) {




                        // Reached for id 1, which comes from fabFacebook.
                        rewardsViewModelNavigator.fabFacebookClick();
                    }
                }
                break;
            }
            case 2: {
                // rewardsViewModel
                com.alrovik.ui.rewards.RewardsViewModel rewardsViewModel = mRewardsViewModel;
                // rewardsViewModel != null
                boolean rewardsViewModelJavaLangObjectNull = false;
                // rewardsViewModel.getNavigator()
                com.alrovik.ui.rewards.RewardsNavigator rewardsViewModelNavigator = null;
                // rewardsViewModel.getNavigator() != null
                boolean rewardsViewModelNavigatorJavaLangObjectNull = false;


                rewardsViewModelJavaLangObjectNull = (rewardsViewModel) != (null);
                if (rewardsViewModelJavaLangObjectNull) {



                    rewardsViewModelNavigator = rewardsViewModel.getNavigator();

                    rewardsViewModelNavigatorJavaLangObjectNull = (rewardsViewModelNavigator) != (null);
                    if (rewardsViewModelNavigatorJavaLangObjectNull) {




                        // Reached for id 2, which comes from fabWhatsapp.
                        rewardsViewModelNavigator.fabWhatsappClick();
                    }
                }
                break;
            }
            case 3: {
                // rewardsViewModel
                com.alrovik.ui.rewards.RewardsViewModel rewardsViewModel = mRewardsViewModel;
                // rewardsViewModel != null
                boolean rewardsViewModelJavaLangObjectNull = false;
                // rewardsViewModel.getNavigator()
                com.alrovik.ui.rewards.RewardsNavigator rewardsViewModelNavigator = null;
                // rewardsViewModel.getNavigator() != null
                boolean rewardsViewModelNavigatorJavaLangObjectNull = false;


                rewardsViewModelJavaLangObjectNull = (rewardsViewModel) != (null);
                if (rewardsViewModelJavaLangObjectNull) {



                    rewardsViewModelNavigator = rewardsViewModel.getNavigator();

                    rewardsViewModelNavigatorJavaLangObjectNull = (rewardsViewModelNavigator) != (null);
                    if (rewardsViewModelNavigatorJavaLangObjectNull) {




                        // Reached for id 3, which comes from fabShare.
                        rewardsViewModelNavigator.fabShareClick();
                    }
                }
                break;
            }
            case 4: {
                // rewardsViewModel
                com.alrovik.ui.rewards.RewardsViewModel rewardsViewModel = mRewardsViewModel;
                // rewardsViewModel != null
                boolean rewardsViewModelJavaLangObjectNull = false;
                // rewardsViewModel.getNavigator()
                com.alrovik.ui.rewards.RewardsNavigator rewardsViewModelNavigator = null;
                // rewardsViewModel.getNavigator() != null
                boolean rewardsViewModelNavigatorJavaLangObjectNull = false;


                rewardsViewModelJavaLangObjectNull = (rewardsViewModel) != (null);
                if (rewardsViewModelJavaLangObjectNull) {



                    rewardsViewModelNavigator = rewardsViewModel.getNavigator();

                    rewardsViewModelNavigatorJavaLangObjectNull = (rewardsViewModelNavigator) != (null);
                    if (rewardsViewModelNavigatorJavaLangObjectNull) {




                        // Reached for id 4, which comes from the llHowReferralWorks layout.
                        rewardsViewModelNavigator.llReferralWorksClick();
                    }
                }
                break;
            }
            case 5: {
                // rewardsViewModel
                com.alrovik.ui.rewards.RewardsViewModel rewardsViewModel = mRewardsViewModel;
                // rewardsViewModel != null
                boolean rewardsViewModelJavaLangObjectNull = false;
                // rewardsViewModel.getNavigator()
                com.alrovik.ui.rewards.RewardsNavigator rewardsViewModelNavigator = null;
                // rewardsViewModel.getNavigator() != null
                boolean rewardsViewModelNavigatorJavaLangObjectNull = false;


                rewardsViewModelJavaLangObjectNull = (rewardsViewModel) != (null);
                if (rewardsViewModelJavaLangObjectNull) {



                    rewardsViewModelNavigator = rewardsViewModel.getNavigator();

                    rewardsViewModelNavigatorJavaLangObjectNull = (rewardsViewModelNavigator) != (null);
                    if (rewardsViewModelNavigatorJavaLangObjectNull) {




                        // Reached for id 5, which comes from tvWebsite.
                        rewardsViewModelNavigator.tvWebsiteClick();
                    }
                }
                break;
            }
        }

    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
