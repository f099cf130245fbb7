/*
 * Wires the home menu layout to click handling. The public constructor walks the inflated view
 * tree into an array of 48 slots and passes the slots, by position, to the parent constructor. It
 * then creates twelve click listeners, each tagged with a source id. A dirty-flag word guarded by
 * synchronized(this) records pending work. executeBindings attaches the listeners to their views
 * only when the full-rebind bit is set, which invalidateAll sets once from the constructor. At
 * click time _internalCallbackOnClick reads the current HomeViewModel and calls one method on its
 * navigator, chosen by the source id. Because the model is looked up on each click, replacing it
 * takes effect on the next click without re-attaching any listener.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

/**
 * Implementing Listener lets each callback object forward its click, together with its source id,
 * to _internalCallbackOnClick on this binding.
 */
public class FragmentHomeMenuBindingImpl extends FragmentHomeMenuBinding implements com.alrovik.generated.callback.OnClickListener.Listener {

    /**
     * mapBindings receives null for the included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. For example, R.id.rvMenu goes to slot
        // 41, and slot 41 is cast to RecyclerView and passed as rvMenu. Slots 0 to 14 are not
        // listed here, yet the constructor reads them, so mapBindings must fill them from the
        // views' own tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customToolbar, 15);
        sViewsWithIds.put(R.id.ivBackArrowTop, 16);
        sViewsWithIds.put(R.id.ivRestaurant, 17);
        sViewsWithIds.put(R.id.tvRestaurant, 18);
        sViewsWithIds.put(R.id.ivSearchTop, 19);
        sViewsWithIds.put(R.id.dinein_animation_view, 20);
        sViewsWithIds.put(R.id.llLocation, 21);
        sViewsWithIds.put(R.id.tvLocation, 22);
        sViewsWithIds.put(R.id.llPostcode, 23);
        sViewsWithIds.put(R.id.etPostcode, 24);
        sViewsWithIds.put(R.id.animationPostcode, 25);
        sViewsWithIds.put(R.id.llData, 26);
        sViewsWithIds.put(R.id.filterAppbar, 27);
        sViewsWithIds.put(R.id.collapsingLayout, 28);
        sViewsWithIds.put(R.id.llFilter, 29);
        sViewsWithIds.put(R.id.etSearch, 30);
        sViewsWithIds.put(R.id.ivSearchMenu, 31);
        sViewsWithIds.put(R.id.llOffers, 32);
        sViewsWithIds.put(R.id.rvOffers, 33);
        sViewsWithIds.put(R.id.offersIndicator, 34);
        sViewsWithIds.put(R.id.tvTitle, 35);
        sViewsWithIds.put(R.id.llNoData, 36);
        sViewsWithIds.put(R.id.animation_view, 37);
        sViewsWithIds.put(R.id.tvMessage, 38);
        sViewsWithIds.put(R.id.llMainData, 39);
        sViewsWithIds.put(R.id.rvMenuCategory, 40);
        sViewsWithIds.put(R.id.rvMenu, 41);
        sViewsWithIds.put(R.id.tvCheckout, 42);
        sViewsWithIds.put(R.id.ivBasket, 43);
        sViewsWithIds.put(R.id.tvTotal, 44);
        sViewsWithIds.put(R.id.llMiniSnippet, 45);
        sViewsWithIds.put(R.id.recyclerIndicator, 46);
        sViewsWithIds.put(R.id.rvSnippetItems, 47);
    }
    /**
     * This ImageView has no public field. It receives mCallback19, whose source id 10 leads to
     * ivReservationClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Bound from slot 14 when that slot holds a view, and null otherwise. It is not read anywhere
     * else in this class.
     */
    @Nullable
    private final com.alrovik.databinding.ShimmerHomeBinding mboundView9;
    /**
     * Each callback's source id is its number minus 9. For example, mCallback15 carries id 6 and
     * mCallback10 carries id 1, and each id selects one case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * The value 48 is the slot count, which covers indices 0 to 47: the tagged views 0 to 14 plus
     * the id-only views 15 to 47 from sViewsWithIds.
     */
    public FragmentHomeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked, which matches
        // onFieldChange always returning false. The casts must follow the parent constructor's
        // parameter order exactly.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[37]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[30]
            , (com.google.android.material.appbar.AppBarLayout) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[23]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[34]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[46]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[3]
            );
        // The views whose tags were used to find their slots get those tags cleared, so that the
        // tag values do not remain on the views after the slots are mapped.
        this.ivBackArrow.setTag(null);
        this.ivCloseMenu.setTag(null);
        this.ivClosePostcode.setTag(null);
        this.ivCurrentLocation.setTag(null);
        this.ivReservation.setTag(null);
        this.ivSearch.setTag(null);
        this.ivShare.setTag(null);
        this.llCheckout.setTag(null);
        this.llDineIn.setTag(null);
        this.llLoading.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        // The conditional keeps binding from failing when slot 14 is absent. In that case the
        // shimmer binding is simply null.
        this.mboundView9 = (bindings[14] != null) ? com.alrovik.databinding.ShimmerHomeBinding.bind((android.view.View) bindings[14]) : null;
        this.rootView.setTag(null);
        this.tvChangeLocation.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view's tag, so that the binding can later be looked up
        // from the root view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.alrovik.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.alrovik.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.alrovik.generated.callback.OnClickListener(this, 10);
        mCallback16 = new com.alrovik.generated.callback.OnClickListener(this, 7);
        mCallback12 = new com.alrovik.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.alrovik.generated.callback.OnClickListener(this, 8);
        mCallback13 = new com.alrovik.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.alrovik.generated.callback.OnClickListener(this, 12);
        mCallback20 = new com.alrovik.generated.callback.OnClickListener(this, 11);
        mCallback14 = new com.alrovik.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.alrovik.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.alrovik.generated.callback.OnClickListener(this, 9);
        // Sets the full-rebind bit, so the first pass attaches all twelve listeners.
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
        if (21 == variableId) {
            setHomeViewModel((com.alrovik.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.alrovik.ui.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrovik.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
        // Listeners are attached only for bit 0x2. For example, after setHomeViewModel alone the
        // copied flags are 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // The mapping from view to source id to navigator method is: ivShare 1 to shareApp,
            // llDineIn 2, tvUserName 3, tvChangeLocation 4, ivBackArrow 5, ivClosePostcode 6,
            // ivSearch 7, ivCurrentLocation 8, ivCloseMenu 9, mboundView11 10, ivReservation 11,
            // and llCheckout 12 to checkoutClick.
            this.ivBackArrow.setOnClickListener(mCallback14);
            this.ivCloseMenu.setOnClickListener(mCallback18);
            this.ivClosePostcode.setOnClickListener(mCallback15);
            this.ivCurrentLocation.setOnClickListener(mCallback17);
            this.ivReservation.setOnClickListener(mCallback20);
            this.ivSearch.setOnClickListener(mCallback16);
            this.ivShare.setOnClickListener(mCallback10);
            this.llCheckout.setOnClickListener(mCallback21);
            this.llDineIn.setOnClickListener(mCallback11);
            this.mboundView11.setOnClickListener(mCallback19);
            this.tvChangeLocation.setOnClickListener(mCallback13);
            this.tvUserName.setOnClickListener(mCallback12);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Reached from ivShare.
            case 1: {
                // localize variables for thread safety
                com.alrovik.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
                // HomeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {


                    com.alrovik.ui.home.HomeNavigator navigator = homeViewModel.getNavigator();
                    // navigator != null
                    boolean navigatorJavaLangObjectNull = false;


                    navigatorJavaLangObjectNull = (navigator) != (null);
                    if (navigatorJavaLangObjectNull) {




                        navigator.shareApp();
                    }
                }
                break;
            }
            // Reached from llDineIn.
            case 2: {
                // localize variables for thread safety
                com.alrovik.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
                // HomeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {


                    com.alrovik.ui.home.HomeNavigator navigator = homeViewModel.getNavigator();
                    // navigator != null
                    boolean navigatorJavaLangObjectNull = false;


                    navigatorJavaLangObjectNull = (navigator) != (null);
                    if (navigatorJavaLangObjectNull) {




                        navigator.llDineinClick();
                    }
                }
                break;
            }
            // Reached from tvUserName.
            case 3: {
                // localize variables for thread safety
                com.alrovik.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
                // HomeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {


                    com.alrovik.ui.home.HomeNavigator navigator = homeViewModel.getNavigator();
                    // navigator != null
                    boolean navigatorJavaLangObjectNull = false;


                    navigatorJavaLangObjectNull = (navigator) != (null);
                    if (navigatorJavaLangObjectNull) {




                        navigator.profileClick();
                    }
                }
                break;
            }
            // Reached from tvChangeLocation.
            case 4: {
                // localize variables for thread safety
                com.alrovik.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
                // HomeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {


                    com.alrovik.ui.home.HomeNavigator navigator = homeViewModel.getNavigator();
                    // navigator != null
                    boolean navigatorJavaLangObjectNull = false;


                    navigatorJavaLangObjectNull = (navigator) != (null);
                    if (navigatorJavaLangObjectNull) {




                        navigator.locationChange();
                    }
                }
                break;
            }
            // Reached from ivBackArrow.
            case 5: {
                // localize variables for thread safety
                com.alrovik.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
                // HomeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {


                    com.alrovik.ui.home.HomeNavigator navigator = homeViewModel.getNavigator();
                    // navigator != null
                    boolean navigatorJavaLangObjectNull = false;


                    navigatorJavaLangObjectNull = (navigator) != (null);
                    if (navigatorJavaLangObjectNull) {




                        navigator.ivBackArrowClick();
                    }
                }
                break;
            }
            // Reached from ivClosePostcode.
            case 6: {
                // localize variables for thread safety
                com.alrovik.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
                // HomeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {


                    com.alrovik.ui.home.HomeNavigator navigator = homeViewModel.getNavigator();
                    // navigator != null
                    boolean navigatorJavaLangObjectNull = false;


                    navigatorJavaLangObjectNull = (navigator) != (null);
                    if (navigatorJavaLangObjectNull) {




                        navigator.ivCloseSearchPostcode();
                    }
                }
                break;
            }
            // Reached from ivSearch, which calls ivSearchPostcode.
            case 7: {
                // localize variables for thread safety
                com.alrovik.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
                // HomeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {


                    com.alrovik.ui.home.HomeNavigator navigator = homeViewModel.getNavigator();
                    // navigator != null
                    boolean navigatorJavaLangObjectNull = false;


                    navigatorJavaLangObjectNull = (navigator) != (null);
                    if (navigatorJavaLangObjectNull) {




                        navigator.ivSearchPostcode();
                    }
                }
                break;
            }
            // Reached from ivCurrentLocation.
            case 8: {
                // localize variables for thread safety
                com.alrovik.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
                // HomeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {


                    com.alrovik.ui.home.HomeNavigator navigator = homeViewModel.getNavigator();
                    // navigator != null
                    boolean navigatorJavaLangObjectNull = false;


                    navigatorJavaLangObjectNull = (navigator) != (null);
                    if (navigatorJavaLangObjectNull) {




                        navigator.ivCurrentLocationClick();
                    }
                }
                break;
            }
            // Reached from ivCloseMenu, which calls ivCloseSearchMenu.
            case 9: {
                // localize variables for thread safety
                com.alrovik.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
                // HomeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {


                    com.alrovik.ui.home.HomeNavigator navigator = homeViewModel.getNavigator();
                    // navigator != null
                    boolean navigatorJavaLangObjectNull = false;


                    navigatorJavaLangObjectNull = (navigator) != (null);
                    if (navigatorJavaLangObjectNull) {




                        navigator.ivCloseSearchMenu();
                    }
                }
                break;
            }
            // Reached from mboundView11. This case and case 11 both call ivReservationClick.
            case 10: {
                // localize variables for thread safety
                com.alrovik.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
                // HomeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {


                    com.alrovik.ui.home.HomeNavigator navigator = homeViewModel.getNavigator();
                    // navigator != null
                    boolean navigatorJavaLangObjectNull = false;


                    navigatorJavaLangObjectNull = (navigator) != (null);
                    if (navigatorJavaLangObjectNull) {




                        navigator.ivReservationClick();
                    }
                }
                break;
            }
            // Reached from ivReservation, which is a LinearLayout.
            case 11: {
                // localize variables for thread safety
                com.alrovik.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
                // HomeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {


                    com.alrovik.ui.home.HomeNavigator navigator = homeViewModel.getNavigator();
                    // navigator != null
                    boolean navigatorJavaLangObjectNull = false;


                    navigatorJavaLangObjectNull = (navigator) != (null);
                    if (navigatorJavaLangObjectNull) {




                        navigator.ivReservationClick();
                    }
                }
                break;
            }
            // Reached from llCheckout.
            case 12: {
                // localize variables for thread safety
                com.alrovik.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
                // HomeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {


                    com.alrovik.ui.home.HomeNavigator navigator = homeViewModel.getNavigator();
                    // navigator != null
                    boolean navigatorJavaLangObjectNull = false;


                    navigatorJavaLangObjectNull = (navigator) != (null);
                    if (navigatorJavaLangObjectNull) {




                        navigator.checkoutClick();
                    }
                }
                break;
            }
        }
    }
    /**
     * The initial value of all ones applies only until the constructor calls invalidateAll, which
     * overwrites it with 0x2. The field is read or written only inside synchronized(this) blocks.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
