/*
 * Shows one menu item in a bottom sheet, where the user picks a variant, add-on groups,
 * sub-add-ons and a quantity, and then saves the result as a cart line in the app database. Setup
 * parses the item from the arguments, starts a cart summary query and asks the view model for full
 * details; the observed result fills the variant list, and manageAdapter builds the add-on feed.
 * Every selection or quantity change recomputes a working line, either a CartItem or a
 * DineInCartItem depending on isDineIn, and refreshes the item and grand totals. Add to basket
 * validates the choices, then inserts or merges the line on a worker thread, posts the
 * "menu_item_add" fragment result and dismisses the sheet.
 */
package com.alrovik.ui.menu_detail_bottomsheet

import android.animation.Animator
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrovik.R
import com.alrovik.data.adapter.AddonsAdapter
import com.alrovik.data.adapter.MenuVariantAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.CartItem
import com.alrovik.data.model.CartSummary
import com.alrovik.data.model.DineInCartItem
import com.alrovik.data.model.Header
import com.alrovik.data.model.MainAddOn
import com.alrovik.data.model.Menu
import com.alrovik.data.model.SubAddOn
import com.alrovik.data.model.Variant
import com.alrovik.databinding.FragmentMenuitemViewBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type

/**
 * Bottom sheet screen for a single menu item; it also serves as its own view model's navigator.
 */
@AndroidEntryPoint
class MenuItemDetailBottomsheetFragment :
    Hilt_MenuItemDetailBottomsheetFragment<FragmentMenuitemViewBinding, MenuItemDetailViewModel>(),
    MenuItemDetailNavigator {
    /**
     * Scoped to this fragment; getViewModel registers the fragment as navigator before handing the
     * view model to the base class.
     */
    private val menuitemViewModel: MenuItemDetailViewModel by viewModels()
    /**
     * Starts as the item parsed from the arguments and is replaced by the fetched details in
     * setupObserver. Its id, name, discount percentage and variants feed every price calculation.
     */
    private var menuItem: Menu? = null
    private lateinit var variantAdapter: MenuVariantAdapter
    private lateinit var addonAdapter: AddonsAdapter
    /**
     * Stays null until details load, and manageAdapter does nothing while it is null.
     */
    private var productDetails: Menu? = null
    /**
     * Backing list shared with variantAdapter. It is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private val variants = ArrayList<Variant>()
    /**
     * Add-on groups of the selected variant. An empty list sends updateCartItem and
     * insertUpdateDataBase down their no-add-on branches, and onAddonSelect looks up parent groups
     * here by id.
     */
    private val mainAddOns = ArrayList<MainAddOn>()
    /**
     * Mixed list rendered by addonAdapter: MainAddOn rows first, in the same order as mainAddOns,
     * followed by Header and SubAddOn rows appended when a group is selected. onAddonSelect writes
     * to a group's row by its mainAddOns index, so that ordering must hold.
     */
    private val addonsFeed = ArrayList<Any>()
    /**
     * The variant being priced. It is set to the first variant when details load and replaced on
     * each variant click.
     */
    private var selectedVariant: Variant? = null
    /**
     * Running per-unit sum of selected sub-add-on prices. It is added to menu_price in every total
     * and reset to 0 when the variant changes.
     */
    private var addOnTotal = 0f

    /**
     * Working delivery line, created lazily with quantity 1 by createFirstItem and persisted by
     * insertUpdateDataBase.
     */
    private var cartItem: CartItem? = null
    /**
     * Working dine-in line, created lazily with quantity 1 by createDineInFirstItem.
     */
    private var dineinCartItem: DineInCartItem? = null
    private var showImages = false
    /**
     * Set after a successful add. With it set, pressing minus at quantity 1 deletes the line
     * instead of only hiding the button.
     */
    private var alreadyInDb = false
    /**
     * Assigned by a worker thread in fetchCartSummary, so it can still be null when first read.
     * Its total is added to the item total for the "Total:" label.
     */
    private var cartSummary: CartSummary? = null

    /**
     * A TypeToken keeps the generic element type, so Gson can rebuild an ArrayList of MainAddOn
     * from the stored JSON.
     */
    private val addonsType: Type = object : TypeToken<ArrayList<MainAddOn?>?>() {}.type
    private val varaintsType: Type = object : TypeToken<ArrayList<Variant?>?>() {}.type
    private var isDineIn = false
    private var addonUrl: String? = null

    /**
     * The base class calls this to obtain the view model; the navigator is set on each call.
     */
    override fun getViewModel(): MenuItemDetailViewModel {
        menuitemViewModel.setNavigator(this)
        return menuitemViewModel
    }


    /**
     * Uses the custom bottom sheet theme on API levels above Lollipop and the default theme below.
     */
    override fun getTheme(): Int {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) R.style.BottomSheetDialogTheme else super.getTheme()
    }

    override fun getBindingVariable(): Int = 26

    override fun getLayoutId(): Int = R.layout.fragment_menuitem_view


    /**
     * The order matters: arguments are parsed first because fetchItemDetails needs menuItem's id,
     * and the adapters exist before the detail observer calls notifyDataSetChanged on them.
     */
    override fun setupUI() {
        // Gson returns null for a null string, so a missing "menu_data" argument leaves menuItem
        // null.
        menuItem = Gson().fromJson(
            requireArguments().getString("menu_data"),
            Menu::class.java
        )
        isDineIn = requireArguments().getBoolean("isDineIn", false)
        if (menuItem != null) {
            showImages = menuItem!!.showImage
        }
        viewDataBinding!!.rvMenuVariants.layoutManager = LinearLayoutManager(
            activity, RecyclerView.VERTICAL, false
        )
        viewDataBinding!!.rvAddons.layoutManager = LinearLayoutManager(
            activity, RecyclerView.VERTICAL, false
        )
        fetchCartSummary()
        setAdapters()
        fetchItemDetails()
        setListeners()
    }

    /**
     * Plus and minus run on new threads because decrementCounter can delete from the database;
     * their view changes go back through runOnUiThread.
     */
    private fun setListeners() {
        viewDataBinding!!.ivMinus.setOnClickListener { Thread { decrementCounter() }.start() }
        viewDataBinding!!.ivPlus.setOnClickListener { Thread { incrementCounter() }.start() }
        // The working line is created and repriced from the current variant and add-ons before
        // addToBasket validates and stores it.
        viewDataBinding!!.llAddToBasket.setOnClickListener {
            if (isDineIn) {
                createDineInFirstItem()
                updateDineInCartItem()
            } else {
                createFirstItem()
                updateCartItem()
            }
            addToBasket()
        }
    }


    /**
     * Validates the selections in a fixed order: add-on limits, then variant, then quantity. It
     * stops at the first failure with a toast, and otherwise persists the line off the main
     * thread.
     */
    private fun addToBasket() {
        try {
            var verified = ""
            // Only MainAddOn rows are checked, and the first group outside its limits sets the
            // message. For example, a "Sauce" group with a minimum of 2 and 1 pick yields "Please
            // select at least 2 Sauce".
            for (`object` in addonsFeed) {
                if (`object` is MainAddOn) {
                    val addOn = `object`
                    if (addOn.mainaddons_mini_count > addOn.selectedSubAddons) {
                        verified =
                            "Please select at least " + addOn.mainaddons_mini_count + " " + addOn.mainaddons_name
                        break
                    }
                    if (addOn.mainaddons_count < addOn.selectedSubAddons) {
                        verified =
                            "You can only select up to " + addOn.mainaddons_count + " " + addOn.mainaddons_name
                        break
                    }
                }
            }
            if (verified.isNotEmpty()) {
                showToast(verified, requireActivity())
                return
            }
            if (selectedVariant == null) {
                showToast("Please select size first", requireActivity())
                return
            }
            // The !! here relies on the click listener having created the matching working line
            // just before.
            if (isDineIn) {
                if (dineinCartItem!!.quantity == 0) {
                    showToast("Please enter quantity", requireActivity())
                    return
                }
            } else {
                if (cartItem!!.quantity == 0) {
                    showToast("Please enter quantity", requireActivity())
                    return
                }
            }
            // Insert and summary fetch run in order on this worker thread. fetchCartSummary starts
            // its own thread, so the label reads whatever cartSummary holds when the UI runnable
            // executes.
            Thread {
                insertUpdateDataBase()
                fetchCartSummary()
                requireActivity().runOnUiThread {
                    alreadyInDb = true
                    viewDataBinding!!.tvCartTotal.text =
                        "Total: " + Application.currencySymbol + Application.format(cartSummary!!.total)
                }
                // The empty "menu_item_add" result tells the listener in the activity's fragment
                // manager that the cart changed; the sheet is then dismissed.
                requireActivity().supportFragmentManager.setFragmentResult(
                    "menu_item_add",
                    Bundle()
                );
                dismiss()
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * First stores the selected add-ons as JSON on the working line. A dine-in line is then
     * inserted as it stands, while a delivery line is either inserted or merged into an existing
     * row, depending on whether the item has add-on groups.
     */
    private fun insertUpdateDataBase() {
        try {
            saveSelectedAddons()

            if (isDineIn) {
                if (dineinCartItem != null) {
                    Application.appDatabase!!.dineinCartItemDao()!!.insertAll(dineinCartItem!!)
                }
            } else {
                // Example discount: an original price of 200 with productPercentage 10 gives 20,
                // so the stored menu_price is 180.
                if (selectedVariant != null) {
                    // Discount is a percentage of the variant's original price
                    var discount = (selectedVariant!!.orginal_price * menuItem!!.productPercentage) / 100
                    var variantName: String? = null;
                    // variantName stays null unless the variant has no add-on groups and the menu
                    // lists variants. It becomes "" when the variant's sub_name matches the menu
                    // name (case-insensitive), matching how menu_size is stored below.
                    if (mainAddOns.size == 0 && menuItem!!.variants != null && menuItem!!.variants!!.size > 0) {
                        variantName = selectedVariant!!.sub_name
                        if (menuItem!!.menu_name.equals(variantName, ignoreCase = true)) {
                            variantName = ""
                        }
                        discount = (selectedVariant!!.orginal_price * menuItem!!.productPercentage) / 100
                    }
                    // Without add-on groups, the existing row is looked up by menu id and variant
                    // name. A miss inserts a fully filled working line; a hit adds the new
                    // quantity to that row.
                    if (mainAddOns.size == 0) {
                        val dbCartItem = Application.appDatabase!!.cartDao()!!
                            .getCartMenuItem(menuItem!!.id, variantName)
                        if (dbCartItem == null) {
                            // New-row total is quantity × (menu_price + addon_price). For example,
                            // quantity 2, price 180 and add-ons 30 give 420.
                            cartItem!!.menu_price = selectedVariant!!.orginal_price - discount
                            cartItem!!.menu_id = selectedVariant!!.menu_id
                            cartItem!!.id = selectedVariant!!.id
                            cartItem!!.menu_name = menuItem!!.menu_name
                            cartItem!!.menu_size = if (menuItem!!.menu_name.equals(
                                    selectedVariant!!.sub_name,
                                    ignoreCase = true
                                )
                            ) "" else selectedVariant!!.sub_name
                            cartItem!!.res_id = menuItem!!.restaurant_id
                            cartItem!!.menu_type = menuItem!!.menu_type
                            cartItem!!.addon_name = ""
                            cartItem!!.addon_price =  0f
                            cartItem!!.addon_price = addOnTotal
                            cartItem!!.total =
                                (cartItem!!.quantity * (cartItem!!.menu_price + cartItem!!.addon_price))
                            Application.appDatabase!!.cartDao()!!.insertAll(cartItem!!)
                            Log.e("dbCartItem:::", Gson().toJson(cartItem))
                        } else {
                            // Each menu variant whose sub_name matches the selected one
                            // (case-insensitive) adds the working quantity to the stored row,
                            // reprices it from that variant and writes it back.
                            if (menuItem!!.variants != null && menuItem!!.variants!!.size > 0) {
                                for (variant in menuItem!!.variants!!) {
                                    if (variant.sub_name.equals(selectedVariant!!.sub_name, ignoreCase = true)){
                                        dbCartItem.quantity = (dbCartItem.quantity + cartItem!!.quantity)
                                        dbCartItem.menu_price = variant.orginal_price - discount
                                        dbCartItem.total =
                                            (dbCartItem.quantity * (dbCartItem.menu_price + dbCartItem.addon_price))
                                        Application.appDatabase!!.cartDao()!!.update(dbCartItem)
                                    }
                                }
                            }
                        }
                    } else {
                        // Add-on branch: collects the groups flagged selected across all the
                        // menu's variants, not only the selected one.
                        val mAddons = ArrayList<MainAddOn>()
                        val addonAmount = (selectedVariant!!.orginal_price * menuItem!!.productPercentage) / 100
                        var subName:String? = null
                        if (menuItem!!.variants != null && menuItem!!.variants!!.size > 0) {
                            for (variant in menuItem!!.variants!!) {
                                // A variant without addons is skipped, as updateCartItem does for
                                // the same list.
                                for (addon in variant.main_addons ?: continue) {
                                    if (addon.selected) {
                                        mAddons.add(addon)
                                    }
                                }
                            }
                            // The lookup key is the name of the last selected sub-add-on found.
                            // When no group is selected it falls back to the variant's sub_name,
                            // and it stays null if the menu has no variants.
                            if (mAddons.size > 0) {
                                for (addon in mAddons) {
                                    if (addon.sub_addons!!.size > 0) {
                                        for (sub in addon.sub_addons!!) {
                                            if (sub.selected) {
                                                subName = sub.subaddons_name
                                            }
                                        }
                                    }
                                }
                            } else {
                                subName = selectedVariant!!.sub_name
                            }
                        }
                        val dbCartItem = Application.appDatabase!!.cartDao()!!
                            .getCartAddonMenuItem(menuItem!!.id, subName)
                            // On a miss, cartItem is inserted as prepared by updateCartItem and
                            // saveSelectedAddons.
                            if (dbCartItem == null) {
                                if (cartItem != null) {
                                    Application.appDatabase!!.cartDao()!!.insertAll(cartItem!!)
                                }
                            Log.e("cartItem:::", Gson().toJson(cartItem))
                        } else {
                            if (menuItem!!.variants != null && menuItem!!.variants!!.size > 0) {
                                if(mAddons.size > 0) {
                                    // The update runs once, at the first selected sub-addon, so
                                    // quantity is added a single time; 2 existing plus 1 new
                                    // becomes 3.
                                    addons@ for (mAddon in mAddons) {
                                        for (sub in mAddon.sub_addons!!) {
                                            if (sub.selected) {
                                                dbCartItem.quantity = (dbCartItem.quantity + cartItem!!.quantity)
                                                dbCartItem.menu_price = selectedVariant!!.orginal_price - addonAmount
                                                dbCartItem.total =
                                                    (dbCartItem.quantity * (dbCartItem.menu_price + dbCartItem.addon_price))
                                                Application.appDatabase!!.cartDao()!!.update(dbCartItem)
                                                break@addons
                                            }
                                        }
                                    }
                                }else{
                                    dbCartItem.quantity =
                                        (dbCartItem.quantity + cartItem!!.quantity)
                                    dbCartItem.menu_price =
                                        selectedVariant!!.orginal_price - addonAmount
                                    dbCartItem.total =
                                        (dbCartItem.quantity * (dbCartItem.menu_price + dbCartItem.addon_price))
                                    Application.appDatabase!!.cartDao()!!.update(dbCartItem)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns the stored add-on JSON into a readable label on the working line. For example, "Sauce"
     * with "Mayo" and "Size:" with "Large" gives "Sauce : Mayo,\nSize:Large": the " : " separator
     * is left out when a group name already ends with a colon.
     */
    private fun setAddOnSimpleName() {
        val sb = StringBuilder()
        var mainAddOns: ArrayList<MainAddOn>? = null
        if (isDineIn) {
            if (dineinCartItem!!.mainAddons != null) {
                mainAddOns = Gson().fromJson(dineinCartItem!!.mainAddons, addonsType)
            }
        } else {
            if (cartItem!!.mainAddons != null) {
                mainAddOns = Gson().fromJson(cartItem!!.mainAddons, addonsType)
            }
        }
        // When the line has no add-on JSON, addon_name keeps its previous value; the update
        // methods set it to "".
        if (mainAddOns != null) {
            for (i in mainAddOns.indices) {
                val mainAddOn = mainAddOns[i]
                sb.append(mainAddOn.mainaddons_name)
                for (j in mainAddOn.sub_addons!!.indices) {
                    if (!mainAddOn.mainaddons_name!!.endsWith(":", ignoreCase = true)) {
                        sb.append(" : ")
                    }
                    sb.append(mainAddOn.sub_addons!![j].subaddons_name)
                    if (j != mainAddOn.sub_addons!!.size - 1) {
                        sb.append(", ")
                    }
                }
                if (i != mainAddOns.size - 1) {
                    sb.append(",\n")
                }
            }
            if (isDineIn) {
                dineinCartItem!!.addon_name = sb.toString()
            } else {
                cartItem!!.addon_name = sb.toString()
            }
        }
    }

    /**
     * Keeps only groups flagged selected that have at least one selected sub-add-on, serializes
     * them to mainAddons, then rebuilds the label. With no such group, mainAddons is left
     * unchanged.
     */
    private fun saveSelectedAddons() {
        val selectedAddons = ArrayList<Any>()
        for (`object` in addonsFeed) {
            if (`object` is MainAddOn) {
                val addon = `object`
                val selectedSubAddons = ArrayList<SubAddOn>()
                if (addon.selected) {
                    // A selected group with no sub-add-ons is never saved.
                    if (addon.sub_addons == null || addon.sub_addons!!.isEmpty()) {
                        continue
                    }
                    var subChecked = false
                    for (sub in addon.sub_addons!!) {
                        if (sub.selected) {
                            subChecked = true
                        }
                    }
                    if (subChecked) {
                        for (sub in addon.sub_addons!!) {
                            if (sub.selected) {
                                selectedSubAddons.add(sub)
                            }
                        }
                        // The group's own sub_addons list is cut down in place to the selected
                        // entries. Because the same objects sit in addonsFeed and in the variant,
                        // their unselected sub-add-ons are removed there as well.
                        addon.sub_addons!!.clear()
                        addon.sub_addons!!.addAll(selectedSubAddons)
                        selectedAddons.add(`object`)
                    }
                }
            }
        }
        if (selectedAddons.size > 0) {
            if (isDineIn) {
                dineinCartItem!!.mainAddons = Gson().toJson(selectedAddons)
            } else {
                cartItem!!.mainAddons = Gson().toJson(selectedAddons)
            }
        }
        setAddOnSimpleName()
    }

    /**
     * Runs on a worker thread. At quantity 1 or below it either removes the saved line and closes
     * the sheet, or only hides minus; above 1 it decrements, reprices on another thread and
     * refreshes the labels on the UI thread.
     */
    private fun decrementCounter() {
        try {
            var qty=0
            if(isDineIn){
                createDineInFirstItem()
                qty=dineinCartItem!!.quantity
            }else{
                createFirstItem()
                qty=cartItem!!.quantity
            }
            if (qty <= 1) {
                // Deletion passes the working line object to the DAO, so it only removes the
                // stored row the DAO matches to it.
                if (alreadyInDb) {
                    showToast("Item removed from basket", requireActivity())
                    if (isDineIn) {
                        if (dineinCartItem != null) {
                            Application.appDatabase!!.dineinCartItemDao()!!.delete(dineinCartItem!!)
                        }
                    } else {
                        if (cartItem != null) {
                            Application.appDatabase!!.cartDao()!!.delete(cartItem!!)
                        }
                    }
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "menu_item_add",
                        Bundle()
                    );
                    dismiss()
                } else {
                    requireActivity().runOnUiThread {
                        viewDataBinding!!.ivMinus.visibility = View.INVISIBLE
                    }
                }
            } else {
                if (isDineIn) {
                    dineinCartItem!!.quantity = (dineinCartItem!!.quantity - 1)
                    Thread { updateDineInCartItem() }.start()
                } else {
                    cartItem!!.quantity = (cartItem!!.quantity - 1)
                    Thread { updateCartItem() }.start()
                }
                requireActivity().runOnUiThread {
                    if (isDineIn) {
                        viewDataBinding!!.tvQuantity.text =
                            dineinCartItem!!.quantity.toString()
                    } else {
                        viewDataBinding!!.tvQuantity.text =
                            cartItem!!.quantity.toString()
                    }
                    // Once saved, minus stays visible at quantity 1 because pressing it removes
                    // the item. Before saving it is hidden at 1, since the quantity cannot go
                    // lower.
                    if (alreadyInDb) {
                        viewDataBinding!!.ivMinus.visibility = View.VISIBLE
                    } else {
                        var qty=0
                        if(isDineIn){
                            qty=dineinCartItem!!.quantity
                        }else{
                            qty=cartItem!!.quantity
                        }
                        if (qty == 1) {
                            viewDataBinding!!.ivMinus.visibility = View.INVISIBLE
                        } else {
                            viewDataBinding!!.ivMinus.visibility = View.VISIBLE
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on a worker thread. It bumps the working quantity, reprices on another thread and shows
     * minus once the quantity reaches 2; it never hides it.
     */
    private fun incrementCounter() {
        try {
            if (isDineIn) {
                createDineInFirstItem()
                dineinCartItem!!.quantity = (dineinCartItem!!.quantity + 1)
                Thread {
                    updateDineInCartItem()
                }.start()
            } else {
                createFirstItem()
                cartItem!!.quantity = (cartItem!!.quantity + 1)
                Thread { updateCartItem() }.start()
            }
            requireActivity().runOnUiThread {
                if (isDineIn) {
                    viewDataBinding!!.tvQuantity.text =
                        dineinCartItem!!.quantity.toString()
                    if (dineinCartItem!!.quantity >= 2) {
                        viewDataBinding!!.ivMinus.visibility = View.VISIBLE
                    }
                } else {
                    viewDataBinding!!.tvQuantity.text =
                        cartItem!!.quantity.toString()
                    if (cartItem!!.quantity >= 2) {
                        viewDataBinding!!.ivMinus.visibility = View.VISIBLE
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates the line only once, so later variant or add-on changes keep the chosen quantity.
     */
    private fun createFirstItem() {
        if (cartItem == null) {
            cartItem = CartItem()
            cartItem!!.quantity = (1)
        }
    }

    private fun createDineInFirstItem() {
        if (dineinCartItem == null) {
            dineinCartItem = DineInCartItem()
            dineinCartItem!!.quantity = (1)
        }
    }

    /**
     * Refreshes the dine-in line's price, identity and size fields from the selected variant, then
     * updates both labels. It does nothing without a variant, and any exception thrown here is
     * ignored, leaving the labels as they were.
     */
    private fun updateDineInCartItem() {
        try {
            if (selectedVariant != null) {
                val discount =
                    (selectedVariant!!.orginal_price * menuItem!!.productPercentage) / 100
                dineinCartItem!!.menu_price = selectedVariant!!.orginal_price - discount
                dineinCartItem!!.menu_id = selectedVariant!!.menu_id
                dineinCartItem!!.id = selectedVariant!!.id
                dineinCartItem!!.menu_name = menuItem!!.menu_name
                // The size is blank when the variant's name matches the menu name, so a
                // single-size item shows no size.
                if (menuItem!!.menu_name.equals(selectedVariant!!.sub_name, ignoreCase = true)) {
                    dineinCartItem!!.menu_size = ""
                } else {
                    dineinCartItem!!.menu_size = selectedVariant!!.sub_name
                }
                dineinCartItem!!.res_id = menuItem!!.restaurant_id
                dineinCartItem!!.menu_type = menuItem!!.menu_type
                // addon_name is cleared here and rebuilt from the stored JSON by
                // setAddOnSimpleName at save time.
                dineinCartItem!!.addon_name = ""
                dineinCartItem!!.addon_price =  0f
                dineinCartItem!!.addon_price = addOnTotal
                dineinCartItem!!.total = dineinCartItem!!.quantity.toFloat() *
                        (dineinCartItem!!.menu_price + dineinCartItem!!.addon_price)
                requireActivity().runOnUiThread {
                    viewDataBinding!!.tvAddOnTotal.text =
                        Application.currencySymbol + Application.format(dineinCartItem!!.total)
                    // Grand total is this line plus the saved cart. For example, 420 plus a
                    // summary total of 500 shows "Total: " followed by the currency symbol and
                    // 920.
                    viewDataBinding!!.tvCartTotal.text =
                        "Total: " + Application.currencySymbol + Application.format(dineinCartItem!!.total + cartSummary!!.total)
                }
            }
        } catch (e: Exception) { }
    }

    /**
     * Delivery counterpart of updateDineInCartItem. All three branches write the same fields with
     * total = quantity × (discounted price + addOnTotal); they differ only in when the write
     * happens.
     */
    private fun updateCartItem() {
        if (selectedVariant != null) {
            val discount =
                (selectedVariant!!.orginal_price * menuItem!!.productPercentage) / 100
            if (mainAddOns.size == 0) {
                cartItem!!.menu_price = selectedVariant!!.orginal_price - discount
                cartItem!!.menu_id = selectedVariant!!.menu_id
                cartItem!!.id = selectedVariant!!.id
                cartItem!!.menu_name = menuItem!!.menu_name
                if (menuItem!!.menu_name.equals(selectedVariant!!.sub_name, ignoreCase = true)) {
                    cartItem!!.menu_size = ""
                } else {
                    cartItem!!.menu_size = selectedVariant!!.sub_name
                }
                cartItem!!.res_id = menuItem!!.restaurant_id
                cartItem!!.menu_type = menuItem!!.menu_type
                cartItem!!.addon_name = ""
                cartItem!!.addon_price =  0f
                cartItem!!.addon_price = addOnTotal
                cartItem!!.total = cartItem!!.quantity.toFloat() *
                        (cartItem!!.menu_price + cartItem!!.addon_price)
            } else {
                // With add-on groups, the fields are written once per selected sub-add-on, with
                // identical values each time. If no selected group has a selected sub-add-on, the
                // line keeps its previous values.
                val mAddons = ArrayList<MainAddOn>()
                if (menuItem!!.variants!!.size > 0) {
                    for (variant in menuItem!!.variants!!) {
                        if (variant.main_addons != null) {
                            for (addon in variant.main_addons!!) {
                                if (addon.selected) {
                                    mAddons.add(addon)
                                }
                            }
                        }
                    }
                }
                if (mAddons.size > 0) {
                    for (mAddon in mAddons) {
                        for (sub in mAddon.sub_addons!!) {
                            if (sub.selected) {
                                cartItem!!.menu_price = selectedVariant!!.orginal_price - discount
                                cartItem!!.menu_id = selectedVariant!!.menu_id
                                cartItem!!.id = selectedVariant!!.id
                                cartItem!!.menu_name = menuItem!!.menu_name
                                if (menuItem!!.menu_name.equals(
                                        selectedVariant!!.sub_name,
                                        ignoreCase = true
                                    )) {
                                    cartItem!!.menu_size = ""
                                } else {
                                    cartItem!!.menu_size = selectedVariant!!.sub_name
                                }
                                cartItem!!.res_id = menuItem!!.restaurant_id
                                cartItem!!.menu_type = menuItem!!.menu_type
                                cartItem!!.addon_name = ""
                                cartItem!!.addon_price = 0f
                                cartItem!!.addon_price = addOnTotal
                                cartItem!!.total = cartItem!!.quantity.toFloat() *
                                        (cartItem!!.menu_price + cartItem!!.addon_price)
                            }
                        }
                    }
                }else{
                    cartItem!!.menu_price = selectedVariant!!.orginal_price - discount
                    cartItem!!.menu_id = selectedVariant!!.menu_id
                    cartItem!!.id = selectedVariant!!.id
                    cartItem!!.menu_name = menuItem!!.menu_name
                    if (menuItem!!.menu_name.equals(
                            selectedVariant!!.sub_name,
                            ignoreCase = true)) {
                        cartItem!!.menu_size = ""
                    } else {
                        cartItem!!.menu_size = selectedVariant!!.sub_name
                    }
                    cartItem!!.res_id = menuItem!!.restaurant_id
                    cartItem!!.menu_type = menuItem!!.menu_type
                    cartItem!!.addon_name = ""
                    cartItem!!.addon_price =  0f
                    cartItem!!.addon_price = addOnTotal
                    cartItem!!.total = cartItem!!.quantity.toFloat() *
                            (cartItem!!.menu_price + cartItem!!.addon_price)
                }
            }
            // Runs whenever a variant is selected, including the no-add-on branch. For example,
            // quantity 1, price 180 and add-ons 20 set the item label to 200.
            requireActivity().runOnUiThread {
                viewDataBinding!!.tvAddOnTotal.text =
                    Application.currencySymbol + Application.format(cartItem!!.total)
                viewDataBinding!!.tvCartTotal.text =
                    "Total: " + Application.currencySymbol + Application.format(cartItem!!.total + cartSummary!!.total)
            }
        }
    }


    /**
     * Reads the summary of the delivery or dine-in cart, chosen by isDineIn, on a new thread.
     * Callers continue at once, and cartSummary changes when the query completes.
     */
    private fun fetchCartSummary() {
        Thread {
            cartSummary=if(isDineIn){
                Application.appDatabase!!.dineinCartItemDao()!!.getCartSummary()
            }else{
                Application.appDatabase!!.cartDao()!!.getCartSummary()
            }
        }.start()
    }


    /**
     * The result arrives through lvGetMenuItemDetail, handled in setupObserver.
     */
    private fun fetchItemDetails() {
        menuitemViewModel.executeMenuItemDetail(menuItem!!.id.toString())
    }

    /**
     * Variant clicks switch the priced variant, clear every add-on choice on it and rebuild the
     * feed. Add-on clicks go to onAddonSelect.
     */
    private fun setAdapters() {
        variantAdapter = MenuVariantAdapter(variants, object : RecyclerViewItemClickListener {
            override fun onItemClick(position: Int, data: Any?) {
                selectedVariant = data as Variant
                // indexOf swaps in the equal instance held in variants, so the flag resets below
                // touch the objects the list shows.
                var index = variants.indexOf(selectedVariant)
                if (index != -1) {
                    selectedVariant = variants[index]
                }
                if (selectedVariant!!.main_addons != null) {
                    for (mAddOn in selectedVariant!!.main_addons!!) {
                        mAddOn.selected = false
                        mAddOn.selectedSubAddons = 0
                        mAddOn.selectedSubAddonsPrice = 0f
                        for (mSubAddOn in mAddOn.sub_addons!!) {
                            mSubAddOn.selected = false
                        }
                    }
                }
                addOnTotal = 0f
                manageAdapter()
                // The selected id is set through the adapter class rather than the instance, so it
                // is shared by every MenuVariantAdapter.
                MenuVariantAdapter.setSelectedVariant(selectedVariant!!.id)
                if (isDineIn) {
                    createDineInFirstItem()
                    updateDineInCartItem()
                } else {
                    createFirstItem()
                    updateCartItem()
                }
            }
        })
        viewDataBinding!!.rvMenuVariants.adapter = variantAdapter
        addonAdapter = AddonsAdapter(addonsFeed, object : RecyclerViewItemClickListener {
            override fun onItemClick(position: Int, data: Any?) {
                if (data != null) {
                    onAddonSelect(position, data)
                }
            }
        })
        viewDataBinding!!.rvAddons.adapter = addonAdapter
        viewDataBinding!!.rvMenuVariants.isNestedScrollingEnabled = false
        viewDataBinding!!.rvAddons.isNestedScrollingEnabled = false
        // The button stays disabled until manageAdapter checks the add-on limits after details
        // load.
        viewDataBinding!!.llAddToBasket.isEnabled = false
    }

    /**
     * Reads the selected flag as the adapter has already set it on the clicked object; a rejected
     * choice is flipped back here. Every path ends by repricing the working line.
     */
    private fun onAddonSelect(position: Int, data: Any?) {
        if (data is MainAddOn) {
            val mAddOn = data
            // A newly selected group gets a header describing its limits, with its sub-add-ons
            // reset and appended at the end of the feed. For example, a minimum of 1 gives "Sauce
            // Choose at least 1 add on(s)".
            if (mAddOn.selected) {
                val header = Header()
                header.addonId=(mAddOn.id)
                if (mAddOn.mainaddons_mini_count > 0) {
                    header.title=(
                        mAddOn.mainaddons_name + " Choose at least " + mAddOn.mainaddons_mini_count + " add on(s)")
                } else if (mAddOn.mainaddons_mini_count == 0 && mAddOn.mainaddons_count > 0) {
                    header.title=(
                        mAddOn.mainaddons_name + " Choose up to " + mAddOn.mainaddons_count + " add on(s)")
                } else {
                    header.title=(mAddOn.mainaddons_name)
                }
                addonsFeed.add(header)
                if (mAddOn.sub_addons != null) {
                    for (item in mAddOn.sub_addons!!) {
                        item.selected = false
                        item.selectedForView = false
                    }
                }
                addonsFeed.addAll(mAddOn.sub_addons!!)
                addonAdapter.notifyDataSetChanged()
                validateButton()
            } else {
                // Deselecting a group removes its header (found by an equal Header with the same
                // addonId) and its sub rows, subtracts its sub-add-on prices from addOnTotal and
                // zeroes its counters.
                val header = Header()
                header.addonId=(mAddOn.id)
                val indexOfHeader = addonsFeed.indexOf(header)
                if (indexOfHeader != -1) {
                    addonsFeed.removeAt(indexOfHeader)
                }
                for (item in mAddOn.sub_addons!!) {
                    item.allSelected = false
                    item.selected = false
                    val subindex = addonsFeed.indexOf(item)
                    if (subindex != -1) {
                        addonsFeed.removeAt(subindex)
                    }
                    Log.e(item.subaddons_name, " is removed")
                }
                addOnTotal -= mAddOn.selectedSubAddonsPrice
                mAddOn.selectedSubAddons=(0)
                mAddOn.selectedSubAddonsPrice=(0f)
                addonsFeed[position] = data
                addonAdapter.notifyDataSetChanged()
                validateButton()
            }
        } else if (data is SubAddOn) {
            // The parent group is found through a probe MainAddOn that carries only the
            // sub-add-on's mainaddons_id, so the lookup depends on MainAddOn equality.
            val addOn = MainAddOn().apply {
                id=((data as SubAddOn).mainaddons_id)
            }
            val iMainAddOn = mainAddOns.indexOf(addOn)
            var mAddOn: MainAddOn? = null
            if (iMainAddOn != -1) {
                mAddOn = mainAddOns[iMainAddOn]
            }
            if (mAddOn != null) {
                var selectedAddOn = mAddOn.selectedSubAddons
                val subAddOn = data as SubAddOn?
                if (subAddOn!!.selected) {
                    // Enforces the group maximum. For example, with a limit of 2 and 2 already
                    // picked, a third pick shows a toast and is unselected again.
                    if (selectedAddOn >= mAddOn.mainaddons_count) {
                        showToast(
                            "You can select only " + mAddOn.mainaddons_count + " " + mAddOn.mainaddons_name,
                            requireActivity()
                        )
                        subAddOn.selected=(!subAddOn.selected)
                        addonsFeed[position] = data
                    } else {
                        mAddOn.selectedSubAddons=mAddOn.selectedSubAddons+1
                        addOnTotal += subAddOn.subaddons_price
                        mAddOn.selectedSubAddonsPrice=(
                            mAddOn.selectedSubAddonsPrice + subAddOn.subaddons_price)
                        // mainAddOns and the leading group rows of addonsFeed share their order,
                        // so the group index also addresses its row in the feed.
                        addonsFeed[iMainAddOn] = mAddOn
                    }
                } else {
                    mAddOn.selectedSubAddons=(mAddOn.selectedSubAddons - 1)
                    addOnTotal -= subAddOn.subaddons_price
                    mAddOn.selectedSubAddonsPrice=(mAddOn.selectedSubAddonsPrice - subAddOn.subaddons_price)
                    addonsFeed[iMainAddOn] = mAddOn
                }
                // When the group reaches its maximum, all its sub-add-ons are flagged allSelected
                // and its header row is removed.
                if (mAddOn.selectedSubAddons >= mAddOn.mainaddons_count) {
                    if (mAddOn.sub_addons != null) {
                        for (item in mAddOn.sub_addons!!) {
                            item.allSelected=(true)
                        }
                    }
                    val header = Header()
                    header.addonId=(mAddOn.id)
                    val indexOfHeader = addonsFeed.indexOf(header)
                    if (indexOfHeader != -1) {
                        addonsFeed.removeAt(indexOfHeader)
                    }
                }

                validateButton()
            } else {
                // A sub-add-on whose group is not in mainAddOns has its flag flipped back and is
                // reported as invalid.
                val subAddOn = data as SubAddOn?
                subAddOn!!.selected=(!subAddOn.selected)
                addonsFeed[position] = data
                showToast("Invalid addon", requireActivity())
            }
            addonAdapter.notifyDataSetChanged()
            Log.e("Sub Addon Total: ", addOnTotal.toString())
        }
        if (isDineIn) {
            createDineInFirstItem()
            updateDineInCartItem()
        } else {
            createFirstItem()
            updateCartItem()
        }
    }

    /**
     * Enables add to basket only when every group of the selected variant has a pick count within
     * its minimum and maximum.
     */
    private fun validateButton() {
        try {
            var verified = true
            val selectedSubAddons = ArrayList<SubAddOn?>()
            if (selectedVariant != null) {
                for (addOn in selectedVariant!!.main_addons!!) {
                    if (addOn.mainaddons_mini_count > addOn.selectedSubAddons || addOn.selectedSubAddons > addOn.mainaddons_count) {
                        verified = false
                    }
                    // selectedSubAddons is shared across groups, so a selected group passes the
                    // final check if any group checked so far has a sub-add-on flagged
                    // selectedForView.
                    for (sub in addOn.sub_addons!!) {
                        if (sub.selectedForView) {
                            selectedSubAddons.add(sub)
                        }
                    }
                    if (addOn.selected && selectedSubAddons.size == 0) {
                        verified = false
                    }
                }
            }
            viewDataBinding!!.llAddToBasket.isEnabled=(verified)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On success the view model data replaces menuItem; updateViews then picks the first variant,
     * and manageAdapter builds the add-on feed from it. That order matters because manageAdapter
     * needs selectedVariant. Failure states leave the screen as it is.
     */
    override fun setupObserver() {
        menuitemViewModel.lvGetMenuItemDetail.observe(
            this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // The loading overlay fades out after 10 ms, and the content is revealed only
                    // when the fade ends.
                    viewDataBinding!!.llLoading.postDelayed({
                        viewDataBinding!!.llLoading.animate().alpha(0.0f).setListener(
                            object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}

                                override fun onAnimationEnd(animation: Animator) {
                                    viewDataBinding!!.llLoading.visibility = View.GONE
                                    viewDataBinding!!.llData.visibility = View.VISIBLE
                                }

                                override fun onAnimationCancel(animation: Animator) {}

                                override fun onAnimationRepeat(animation: Animator) {}
                            }
                            )
                    }, 10)
                    productDetails = resource.data
                    menuItem=productDetails
                    // The fetched variants are copied into both detail lists, so updateViews can
                    // read whichever one isDineIn selects.
                    menuItem!!.menu_details =(productDetails!!.variants)
                    menuItem!!.dinein_menu_details =(productDetails!!.variants)
                    updateViews()
                    manageAdapter()
                }
                Status.LOADING -> {
                    viewDataBinding!!.llLoading.visibility = View.VISIBLE
                    viewDataBinding!!.llData.visibility = View.GONE
                }
                else -> {
                }
            }
        }
    }

    /**
     * Fills the header, image and variant list and preselects the first variant. It shows the
     * discounted price as both item total and grand total, adding the summary when one has loaded.
     */
    private fun updateViews() {
        if (menuItem != null) {
            if (showImages) {
                viewDataBinding!!.cvMenuImage.visibility = View.VISIBLE
            } else {
                viewDataBinding!!.cvMenuImage.visibility = View.GONE
            }
            viewDataBinding!!.tvMenuTitle.text=(menuItem!!.menu_name)
            viewDataBinding!!.tvMenuItemDescription.text=(menuItem!!.menu_description)
            // Glide loads image_url only when menu_image is set, showing the placeholder while
            // loading and on error.
            if (menuItem!!.menu_image != null) {
                Glide.with(requireActivity())
                    .load(menuItem!!.image_url)
                    .placeholder(R.drawable.menu_item_placeholder)
                    .error(R.drawable.menu_item_placeholder)
                    .into(viewDataBinding!!.ivItem)
            } else {
                viewDataBinding!!.cvMenuImage.visibility = View.GONE
            }
            variants.clear()
            if (isDineIn) {
                variants.addAll(menuItem!!.dinein_menu_details!!)
            } else {
                variants.addAll(menuItem!!.menu_details!!)
            }
            if (variants.size > 0) {
                selectedVariant = variants[0]
                MenuVariantAdapter.setSelectedVariant(selectedVariant!!.id)
            }
            variantAdapter.notifyDataSetChanged()
            viewDataBinding!!.tvQuantity.text="1"
            try {
                if(selectedVariant!=null){
                    // Prices are shown only for a positive original price. For example, 200 at 10
                    // percent shows 180, or 180 plus the cart summary total in the grand total.
                    if(selectedVariant!!.orginal_price > 0){
                        val discount =
                            (selectedVariant!!.orginal_price * menuItem!!.productPercentage) / 100
                        viewDataBinding!!.tvAddOnTotal.text=
                            Application.currencySymbol + Application.format(
                                selectedVariant!!.orginal_price - discount
                            )
                        viewDataBinding!!.ivMinus.visibility = View.INVISIBLE
                        if (cartSummary == null) {
                            viewDataBinding!!.tvCartTotal.text=(
                                "Total: " + Application.currencySymbol + Application.format(
                                    selectedVariant!!.orginal_price - discount
                                ))
                        } else {
                            viewDataBinding!!.tvCartTotal.text = (
                                "Total: " + Application.currencySymbol + Application.format(
                                    (selectedVariant!!.orginal_price - discount) + cartSummary!!.total
                                ))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Rebuilds the variant list from the fetched details and resets the feed to the selected
     * variant's groups only, dropping any header or sub rows. It then decides whether add to
     * basket starts enabled.
     */
    private fun manageAdapter() {
        try {
            if (productDetails != null) {
                variants.clear()
                if (productDetails!!.variants != null) {
                    variants.addAll(productDetails!!.variants!!)
                }
                variantAdapter.notifyDataSetChanged()
                mainAddOns.clear()
                if(selectedVariant!=null) {
                    if (selectedVariant!!.main_addons != null) {
                        selectedVariant!!.main_addons?.let { mainAddOns.addAll(it) }
                    }
                    addonsFeed.clear()
                    if (mainAddOns.size > 0) {
                        val selectedAddons = ArrayList<SubAddOn?>()
                        var verfied = true
                        for (addon in selectedVariant!!.main_addons!!) {
                            val add = selectedVariant!!.main_addons!!.indexOf(addon)
                            val currName = addon.mainaddons_name
                            val count = selectedVariant!!.main_addons!!.size
                            // Same limit rule as validateButton, but it reads sub-add-on selected
                            // flags, and the list is likewise shared across groups.
                            if (addon.mainaddons_mini_count > addon.selectedSubAddons || addon.selectedSubAddons > addon.mainaddons_count) {
                                verfied = false
                            }
                            for (sub in addon.sub_addons!!) {
                                if (sub.selected) {
                                    selectedAddons.add(sub)
                                }
                            }
                            if (addon.selected && selectedAddons.size == 0) {
                                verfied = false
                            }
                        }

                        (viewDataBinding as FragmentMenuitemViewBinding).llAddToBasket.isEnabled=(
                            verfied)
                    } else {
                        (viewDataBinding as FragmentMenuitemViewBinding).llAddToBasket.isEnabled=(
                            true)
                    }
                    addonsFeed.addAll(mainAddOns)
                    addonAdapter.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When the dialog shows, the sheet opens fully expanded and sized to its content.
     * skipCollapsed makes a drag down dismiss it rather than stop at a collapsed state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet as View).state = BottomSheetBehavior.STATE_EXPANDED
                BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
                BottomSheetBehavior.from(bottomSheet).isFitToContents = true
                // peekHeight is in pixels.
                BottomSheetBehavior.from(bottomSheet).peekHeight = 1000
            }
        }
        return dialog
    }

}
