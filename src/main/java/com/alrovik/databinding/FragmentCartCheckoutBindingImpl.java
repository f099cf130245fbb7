/*
 * Connects the cart checkout layout to a CartViewModel and sends nine click targets to that
 * model's CartNavigator. The constructor resolves every view once into a 103-slot array, hands
 * most of them to the superclass, and creates one OnClickListener per clickable view, each
 * carrying a small source id. A dirty-bit field, guarded by the instance lock, records what must
 * be redone: invalidateAll marks the listeners, and executeBindings later attaches them to their
 * views. At click time _internalCallbackOnClick switches on the source id and calls the matching
 * navigator method, using whichever view model is set at that moment, so replacing the model needs
 * no new listeners.
 */
package com.alrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.R;

/**
 * Implements the Listener interface so that each OnClickListener created in the constructor can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentCartCheckoutBindingImpl extends FragmentCartCheckoutBinding implements com.alrovik.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are registered, so the shimmer include at slot 11 is bound by hand in
     * the constructor instead of through this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array. Slots run from 12 to 102
        // in order with no gaps or repeats; slots 0 to 11 are not in this map and are read
        // straight from the array in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llNoData, 12);
        sViewsWithIds.put(R.id.animation_view, 13);
        sViewsWithIds.put(R.id.pbLoading, 14);
        sViewsWithIds.put(R.id.loadingAnim, 15);
        sViewsWithIds.put(R.id.llData, 16);
        sViewsWithIds.put(R.id.rlToolbar, 17);
        sViewsWithIds.put(R.id.ivCartBackArrow, 18);
        sViewsWithIds.put(R.id.ivRestaurantLogo, 19);
        sViewsWithIds.put(R.id.llBackArrow, 20);
        sViewsWithIds.put(R.id.ivTiffin, 21);
        sViewsWithIds.put(R.id.tvUserName, 22);
        sViewsWithIds.put(R.id.nestedScrollView, 23);
        sViewsWithIds.put(R.id.tvScreenTitle, 24);
        sViewsWithIds.put(R.id.pbAddress, 25);
        sViewsWithIds.put(R.id.tvNotDeliverable, 26);
        sViewsWithIds.put(R.id.llAddressBlock, 27);
        sViewsWithIds.put(R.id.map, 28);
        sViewsWithIds.put(R.id.llAddress, 29);
        sViewsWithIds.put(R.id.tvAddressUsername, 30);
        sViewsWithIds.put(R.id.tvAddress, 31);
        sViewsWithIds.put(R.id.tvZipcode, 32);
        sViewsWithIds.put(R.id.ivCustomDelivery, 33);
        sViewsWithIds.put(R.id.tvCustomDelivery, 34);
        sViewsWithIds.put(R.id.tvCustomSubDelivery, 35);
        sViewsWithIds.put(R.id.llParking, 36);
        sViewsWithIds.put(R.id.ivParking, 37);
        sViewsWithIds.put(R.id.tvParking, 38);
        sViewsWithIds.put(R.id.tvCustomSubParking, 39);
        sViewsWithIds.put(R.id.llCustomPickup, 40);
        sViewsWithIds.put(R.id.ivCustomPickup, 41);
        sViewsWithIds.put(R.id.tvCustomPickup, 42);
        sViewsWithIds.put(R.id.tvCustomSubPickup, 43);
        sViewsWithIds.put(R.id.llTopCustomDelivery, 44);
        sViewsWithIds.put(R.id.llTopCustomPickup, 45);
        sViewsWithIds.put(R.id.llMainView, 46);
        sViewsWithIds.put(R.id.llDeliveryDate, 47);
        sViewsWithIds.put(R.id.tvOrderDateLabel, 48);
        sViewsWithIds.put(R.id.llDeliveryInstructions, 49);
        sViewsWithIds.put(R.id.tvDeliveryInstructions, 50);
        sViewsWithIds.put(R.id.etDeliveryInstructions, 51);
        sViewsWithIds.put(R.id.rvDeliveryInstructions, 52);
        sViewsWithIds.put(R.id.llTip, 53);
        sViewsWithIds.put(R.id.rgTip, 54);
        sViewsWithIds.put(R.id.rbNo, 55);
        sViewsWithIds.put(R.id.rb1, 56);
        sViewsWithIds.put(R.id.rb2, 57);
        sViewsWithIds.put(R.id.rbCustom, 58);
        sViewsWithIds.put(R.id.rbEdit, 59);
        sViewsWithIds.put(R.id.llYourOrder, 60);
        sViewsWithIds.put(R.id.rvCartItems, 61);
        sViewsWithIds.put(R.id.tvSelectProducts, 62);
        sViewsWithIds.put(R.id.ivSelectProducts, 63);
        sViewsWithIds.put(R.id.etPromocode, 64);
        sViewsWithIds.put(R.id.animationRedeemLoading, 65);
        sViewsWithIds.put(R.id.llRedeem, 66);
        sViewsWithIds.put(R.id.cbRedeem, 67);
        sViewsWithIds.put(R.id.tvRedeemPoints, 68);
        sViewsWithIds.put(R.id.llCharity, 69);
        sViewsWithIds.put(R.id.cbCharity, 70);
        sViewsWithIds.put(R.id.tvCharityAmount, 71);
        sViewsWithIds.put(R.id.tvSubtotal, 72);
        sViewsWithIds.put(R.id.ll_ServiceCharge, 73);
        sViewsWithIds.put(R.id.tvServiceFee, 74);
        sViewsWithIds.put(R.id.llDeliveryFee, 75);
        sViewsWithIds.put(R.id.tvDeliveryFee, 76);
        sViewsWithIds.put(R.id.llSurcharges, 77);
        sViewsWithIds.put(R.id.rvSurchages, 78);
        sViewsWithIds.put(R.id.ll_Reward_Discount, 79);
        sViewsWithIds.put(R.id.tvRewardDiscount, 80);
        sViewsWithIds.put(R.id.ll_Discount, 81);
        sViewsWithIds.put(R.id.tvDiscountTitle, 82);
        sViewsWithIds.put(R.id.tvDiscount, 83);
        sViewsWithIds.put(R.id.ll_CharityTitle, 84);
        sViewsWithIds.put(R.id.tvCharityMessageTitle, 85);
        sViewsWithIds.put(R.id.tvCharityAmountTitle, 86);
        sViewsWithIds.put(R.id.ll_DriverTip, 87);
        sViewsWithIds.put(R.id.tvDriverTip, 88);
        sViewsWithIds.put(R.id.tvDriverTipAmount, 89);
        sViewsWithIds.put(R.id.tvTotal, 90);
        sViewsWithIds.put(R.id.llSplitWalletMethod, 91);
        sViewsWithIds.put(R.id.ivWalletSplit, 92);
        sViewsWithIds.put(R.id.tvWalletSplitName, 93);
        sViewsWithIds.put(R.id.tvWalletSplitInfo, 94);
        sViewsWithIds.put(R.id.llPaymentMethod, 95);
        sViewsWithIds.put(R.id.ivPaymentMethod, 96);
        sViewsWithIds.put(R.id.tvPaymentMethodName, 97);
        sViewsWithIds.put(R.id.etOrderInstruction, 98);
        sViewsWithIds.put(R.id.llEarn, 99);
        sViewsWithIds.put(R.id.tvEarn, 100);
        sViewsWithIds.put(R.id.ivBasket, 101);
        sViewsWithIds.put(R.id.tvOrderTotal, 102);
    }
    // dirty flags: 0x1 = cartViewModel, 0x2 = static listeners
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Null whenever bindings[11] is empty, so any code that uses it must check for null first.
     */
    @Nullable
    private final com.alrovik.databinding.ShimmerCartBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback47;

    /**
     * Used with a root view that is already inflated; mapBindings walks the view tree once and
     * fills an array of 103 slots, indices 0 to 102, which the private constructor then reads.
     */
    public FragmentCartCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 103, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below takes a fixed slot, so the argument order must match the superclass
     * constructor and each slot must hold the named widget type, or binding fails with a
     * ClassCastException. The 0 declares no observed fields, which is why onFieldChange never has
     * anything to handle.
     */
    private FragmentCartCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[65]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[70]
            , (android.widget.CheckBox) bindings[67]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[98]
            , (android.widget.EditText) bindings[64]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[60]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RadioButton) bindings[56]
            , (android.widget.RadioButton) bindings[57]
            , (android.widget.RadioButton) bindings[58]
            , (android.widget.RadioButton) bindings[59]
            , (android.widget.RadioButton) bindings[55]
            , (android.widget.RadioGroup) bindings[54]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[32]
            );
        // Clears any tag on the views that get listeners, and on the root below; from here on they
        // are reached only through their fields.
        this.btnApplyPromocode.setTag(null);
        this.ivCloseSplit.setTag(null);
        this.llCustomDelivery.setTag(null);
        this.llLoading.setTag(null);
        this.llPlaceOrder.setTag(null);
        this.llSelectProducts.setTag(null);
        // Slot 0 is the outermost RelativeLayout of the layout, kept as a private field because
        // the superclass does not receive it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // the included shimmer layout is bound from its root view, if present
        java.lang.Object shimmerCartView = bindings[11];
        // ShimmerCartBinding.bind runs only for a non-null slot, so a layout without the include
        // leaves the field null instead of failing here.
        this.mboundView11 = shimmerCartView != null ? com.alrovik.databinding.ShimmerCartBinding.bind((android.view.View) shimmerCartView) : null;
        this.tvChangeLocation.setTag(null);
        this.tvDeliveryDate.setTag(null);
        this.tvEditOrder.setTag(null);
        this.tvVoucherLists.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback28 = new com.alrovik.generated.callback.OnClickListener(this, 3);
        // The second constructor argument is the source id the switch in _internalCallbackOnClick
        // receives; the number in the field name does not matter. For example, mCallback28 carries
        // 3, so a tap on tvDeliveryDate reaches case 3 and calls selectDateClick.
        mCallback34 = new com.alrovik.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.alrovik.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.alrovik.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.alrovik.generated.callback.OnClickListener(this, 7);
        mCallback29 = new com.alrovik.generated.callback.OnClickListener(this, 5);
        mCallback35 = new com.alrovik.generated.callback.OnClickListener(this, 8);
        mCallback41 = new com.alrovik.generated.callback.OnClickListener(this, 6);
        mCallback47 = new com.alrovik.generated.callback.OnClickListener(this, 9);
        // Runs last, after all nine listener fields are set, so the first executeBindings has
        // every listener ready to attach.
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
        if (8 == variableId) {
            setCartViewModel((com.alrovik.ui.cart.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartViewModel(@Nullable com.alrovik.ui.cart.CartViewModel CartViewModel) {
        this.mCartViewModel = CartViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
        com.alrovik.ui.cart.CartViewModel cartViewModel = mCartViewModel;
        // Listeners are attached only when bit 0x2 is set, which only invalidateAll does. The
        // constructor's call leaves flags at 0x2, so the first pass wires all nine views. A later
        // setCartViewModel on its own leaves flags at 0x1, so this block is skipped and the
        // listeners already attached stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnApplyPromocode.setOnClickListener(mCallback29);
            this.ivCloseSplit.setOnClickListener(mCallback52);
            this.llCustomDelivery.setOnClickListener(mCallback40);
            this.llPlaceOrder.setOnClickListener(mCallback47);
            this.llSelectProducts.setOnClickListener(mCallback34);
            this.tvChangeLocation.setOnClickListener(mCallback46);
            this.tvDeliveryDate.setOnClickListener(mCallback28);
            this.tvEditOrder.setOnClickListener(mCallback35);
            this.tvVoucherLists.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the model and then its navigator at the moment of the tap. It does
        // nothing if either one is null, so taps made before a model is bound, or before its
        // navigator is set, are ignored. An id outside 1 to 9 matches no case and is also ignored.
        switch(sourceId) {
            // Id 1 comes from the listener on tvChangeLocation.
            case 1: {
                // localize variables for thread safety
                com.alrovik.ui.cart.CartViewModel cartViewModel = mCartViewModel;
                if (cartViewModel != null) {
                    com.alrovik.ui.cart.CartNavigator cartViewModelNavigator = cartViewModel.getNavigator();
                    if (cartViewModelNavigator != null) {
                        cartViewModelNavigator.selectAddress();
                    }
                }
                break;
            }
            // Id 2 comes from the listener on llCustomDelivery.
            case 2: {
                // localize variables for thread safety
                com.alrovik.ui.cart.CartViewModel cartViewModel = mCartViewModel;
                if (cartViewModel != null) {
                    com.alrovik.ui.cart.CartNavigator cartViewModelNavigator = cartViewModel.getNavigator();
                    if (cartViewModelNavigator != null) {
                        cartViewModelNavigator.llCustomDeliveryClick();
                    }
                }
                break;
            }
            // Id 3 comes from the listener on tvDeliveryDate.
            case 3: {
                // localize variables for thread safety
                com.alrovik.ui.cart.CartViewModel cartViewModel = mCartViewModel;
                if (cartViewModel != null) {
                    com.alrovik.ui.cart.CartNavigator cartViewModelNavigator = cartViewModel.getNavigator();
                    if (cartViewModelNavigator != null) {
                        cartViewModelNavigator.selectDateClick();
                    }
                }
                break;
            }
            // Id 4 comes from the listener on llSelectProducts.
            case 4: {
                // localize variables for thread safety
                com.alrovik.ui.cart.CartViewModel cartViewModel = mCartViewModel;
                if (cartViewModel != null) {
                    com.alrovik.ui.cart.CartNavigator cartViewModelNavigator = cartViewModel.getNavigator();
                    if (cartViewModelNavigator != null) {
                        cartViewModelNavigator.selectProductsClick();
                    }
                }
                break;
            }
            // Id 5 comes from the listener on btnApplyPromocode; the navigator method has the same
            // name as the button field.
            case 5: {
                // localize variables for thread safety
                com.alrovik.ui.cart.CartViewModel cartViewModel = mCartViewModel;
                if (cartViewModel != null) {
                    com.alrovik.ui.cart.CartNavigator cartViewModelNavigator = cartViewModel.getNavigator();
                    if (cartViewModelNavigator != null) {
                        cartViewModelNavigator.btnApplyPromocode();
                    }
                }
                break;
            }
            // Id 6 comes from the listener on tvVoucherLists.
            case 6: {
                // localize variables for thread safety
                com.alrovik.ui.cart.CartViewModel cartViewModel = mCartViewModel;
                if (cartViewModel != null) {
                    com.alrovik.ui.cart.CartNavigator cartViewModelNavigator = cartViewModel.getNavigator();
                    if (cartViewModelNavigator != null) {
                        cartViewModelNavigator.voucherListClick();
                    }
                }
                break;
            }
            // Id 7 comes from the listener on ivCloseSplit.
            case 7: {
                // localize variables for thread safety
                com.alrovik.ui.cart.CartViewModel cartViewModel = mCartViewModel;
                if (cartViewModel != null) {
                    com.alrovik.ui.cart.CartNavigator cartViewModelNavigator = cartViewModel.getNavigator();
                    if (cartViewModelNavigator != null) {
                        cartViewModelNavigator.placeOrderClick();
                    }
                }
                break;
            }
            // Id 8 comes from the listener on tvEditOrder.
            case 8: {
                // localize variables for thread safety
                com.alrovik.ui.cart.CartViewModel cartViewModel = mCartViewModel;
                if (cartViewModel != null) {
                    com.alrovik.ui.cart.CartNavigator cartViewModelNavigator = cartViewModel.getNavigator();
                    if (cartViewModelNavigator != null) {
                        cartViewModelNavigator.editOrderClick();
                    }
                }
                break;
            }
            // Id 9 comes from the listener on llPlaceOrder.
            case 9: {
                // localize variables for thread safety
                com.alrovik.ui.cart.CartViewModel cartViewModel = mCartViewModel;
                if (cartViewModel != null) {
                    com.alrovik.ui.cart.CartNavigator cartViewModelNavigator = cartViewModel.getNavigator();
                    if (cartViewModelNavigator != null) {
                        cartViewModelNavigator.placeOrderClick();
                    }
                }
                break;
            }
        }
    }
}
