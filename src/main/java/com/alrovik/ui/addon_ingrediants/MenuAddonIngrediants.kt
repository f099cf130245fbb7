/*
 * Lets the user adjust one dine-in product before it is saved to an order. The product and order
 * item arrive as JSON navigation arguments. Addons are loaded first, and the addons observer then
 * starts the ingredients load whatever its outcome. The ingredients observer calls updateViews,
 * which fills the fields and opens a tab. The two adapters hold the same lists the fragment
 * mutates, so those lists are cleared and refilled in place, never replaced. On confirm,
 * validateItems builds the addon rows, ingredient rows and totals into the order item.
 * saveOrderItem then writes it on an IO coroutine, posts a "menu_addon_ingredients" fragment
 * result and dismisses.
 */
package com.alrovik.ui.addon_ingrediants

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.gson.Gson
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.adapter.DineInIngredientsAdapter
import com.alrovik.data.adapter.DineinAddonsAdapter
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.DineInMenu
import com.alrovik.data.model.OrderItem
import com.alrovik.data.model.Addon
import com.alrovik.data.model.OrderItemAddon
import com.alrovik.data.model.OrderItemIngredient
import com.alrovik.data.model.ProductAddons
import com.alrovik.data.model.ProductIngredients
import com.alrovik.databinding.FragmentMenuaddonIngrediantBottomfragmentBinding
import com.alrovik.interfaces.MoneyTextWatcher
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.utils.EventObserver
import com.alrovik.utils.calculatedProductPrice
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MenuAddonIngrediants :
    Hilt_MenuAddonIngrediants<FragmentMenuaddonIngrediantBottomfragmentBinding, AddonIngrediantsViewModel>(),
    AddonIngredientsNavigator {
    /**
     * Built in setupUI; both adapters keep references to the lists below rather than copies.
     */
    private var addonsAdapter: DineinAddonsAdapter? = null
    private var ingredientsAdapter: DineInIngredientsAdapter? = null

    //production product objects
    private var product: DineInMenu? = null
    /**
     * The same list instance is given to addonsAdapter, so responses refill it in place;
     * chooseSubAddon and validateItems also read the per-group selection state stored on its
     * entries.
     */
    private val productAddons = ArrayList<ProductAddons>()
    /**
     * Holds only ingredients not marked disabled; shared with ingredientsAdapter and read by
     * validateItems for quantity and removal flags.
     */
    private val productIngredients = ArrayList<ProductIngredients>()
    /**
     * Decoded from the navigation argument; validateItems writes the new totals, addons and
     * ingredients into this object, and it is the item that gets saved.
     */
    private var orderItem: OrderItem? = null
    /**
     * Rebuilt by each successful validateItems and read by saveOrderItem on the IO thread.
     */
    private val toBeSavedOrderItems = ArrayList<OrderItem>()
    //production product objects

    //other objects
    private var showMenuImage = false
    /**
     * Starts at one, or at the edited item's quantity, and is never lowered below one.
     */
    private var modifiedQuantity = 1
    private var instructionAmount: String? = null
    /**
     * Read when the addons adapter is built in setupUI and again when validateItems recomputes the
     * price, so a value set after setupUI reaches only the price.
     */
    var orderTypeId: String? = null
    //other objects

    private val args: MenuAddonIngrediantsArgs by navArgs()

    private val addonViewModel: AddonIngrediantsViewModel by viewModels()

    override fun getBindingVariable(): Int {
        return 4
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_menuaddon_ingrediant_bottomfragment
    }

    /**
     * Registers this fragment as the view model's navigator, so the view model can call the
     * AddonIngredientsNavigator overrides below.
     */
    override fun getViewModel(): AddonIngrediantsViewModel {
        addonViewModel.setNavigator(this)
        return addonViewModel
    }

    override fun setupUI() {
        // Both arguments come in as JSON strings; fetchAddons requires the decoded product, and
        // validateItems requires orderItem.
        product = Gson().fromJson(args.product, DineInMenu::class.java)
        orderItem = Gson().fromJson(args.orderItem, OrderItem::class.java)
        // Only a quantity above one is copied, because the counter already starts at one; for
        // example, a stored quantity of 3 shows "3".
        if (orderItem != null && orderItem!!.quantity > 1) {
            modifiedQuantity = orderItem!!.quantity
            viewDataBinding!!.tvModifiedQuantity.text = "$modifiedQuantity"
        }
        // The "**" key path matches every layer of the Lottie animation, so the whole loader is
        // tinted with the primary colour.
        viewDataBinding!!.lodingView.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER
        ) { PorterDuffColorFilter(ContextCompat.getColor(requireActivity(), R.color.restaurant_primary), PorterDuff.Mode.SRC_ATOP) }
        // The first listener ignores taps; the second passes the tapped sub-addon, cast to Addon,
        // to chooseSubAddon.
        addonsAdapter = DineinAddonsAdapter(
            requireActivity(),
            productAddons,
            orderTypeId,
            RecyclerViewItemClickListener { _, _ -> },
            RecyclerViewItemClickListener { _, data -> chooseSubAddon(data as Addon) })
        viewDataBinding!!.rvProductAddons.layoutManager = LinearLayoutManager(
            activity, RecyclerView.VERTICAL, false
        )
        viewDataBinding!!.rvProductAddons.adapter = addonsAdapter

        // Both listeners ignore taps; validateItems reads ingredient quantity and isAlreadyRemoved
        // straight from the shared list entries.
        ingredientsAdapter =
            DineInIngredientsAdapter(
                productIngredients,
                RecyclerViewItemClickListener { _, _ -> },
                RecyclerViewItemClickListener { _, _ -> })
        viewDataBinding!!.rvProductIngredients.layoutManager = GridLayoutManager(
            activity, 3
        )
        viewDataBinding!!.rvProductIngredients.adapter = ingredientsAdapter

        if (showMenuImage) {
            viewDataBinding!!.ivProduct.visibility = View.VISIBLE
        } else {
            viewDataBinding!!.ivProduct.visibility = View.GONE
        }
        // Starts the load chain; the ingredients request is issued from the addons observer, not
        // from here.
        fetchAddons()
        setListeners()
    }

    private fun setListeners() {
        // The watcher formats the price field, and the formatted text can contain commas, which is
        // why later readers strip commas before toFloat.
        viewDataBinding!!.etSpecialInstructionPrice.addTextChangedListener(
            MoneyTextWatcher(
                viewDataBinding!!.etSpecialInstructionPrice
            )
        )
        // On Enter, hides the keyboard and runs the confirm-instruction button; returning false
        // leaves the key event unconsumed.
        viewDataBinding!!.etSpecialInstruction.setOnKeyListener { view, i, keyEvent ->
            try {
                if (keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                    CommonFunctions.hideKeyboard(
                        requireActivity(), viewDataBinding!!.etSpecialInstruction
                    )
                    viewDataBinding!!.btnConfirmInstruction.performClick()
                }
            } catch (e: Exception) {
            }
            false
        }
        viewDataBinding!!.etSpecialInstruction.setOnKeyListener { view, i, keyEvent ->
            try {
                if (keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                    CommonFunctions.hideKeyboard(
                        requireActivity(), viewDataBinding!!.etSpecialInstruction
                    )
                    viewDataBinding!!.btnConfirmInstruction.performClick()
                }
            } catch (e: Exception) {
            }
            false
        }
    }


    /** Toggles a sub-addon (a single-choice group keeps only the latest) and recounts its group's selection. */
    private fun chooseSubAddon(subAddon: Addon) {
        // The group is found by reference identity, so subAddon must be the same object held in
        // productAddons; first throws if no group holds it.
        val group = productAddons.first { g -> g.addon?.children.orEmpty().any { it === subAddon } }
        subAddon.selected = !subAddon.selected
        // Example: in a group whose max_quantity is 1 with A selected, tapping B selects B and
        // clears A, giving selectedQuantity 1. Deselecting a child leaves its siblings alone.
        if (subAddon.selected && group.max_quantity == 1) group.addon!!.children!!.forEach { it.selected = it === subAddon }
        val chosen = group.addon!!.children!!.filter { it.selected }
        group.selectedQuantity = chosen.size
        // Rebuilds the group's chosen rows from scratch on every tap: one row per selected child,
        // quantity 1, total equal to its price, with the parent addon's name as category.
        group.selectedOrderItemAddon = ArrayList(chosen.map {
            OrderItemAddon(addon_id = it.id, addon_name = it.name, category = group.addon!!.name, quantity = 1, price = it.price,
                total = it.price, updater_id = myPreferences!!.dineinUser!!.id)
        })
        // The whole list is refreshed because a single-choice tap can change siblings as well as
        // the tapped row.
        addonsAdapter!!.notifyDataSetChanged()
    }

    private fun fetchAddons() {
        // Product id and business id come from the decoded arguments; businessId must be non-null.
        addonViewModel.executeGetDineinAddons(
            product!!.id.toString(), "0", "1", args.businessId!!
        )
    }

    private fun fetchIngredients() {
        addonViewModel.executeGetDineinIngredients(
            product!!.id.toString(), "0", "1", args.businessId!!
        )
    }

    override fun setupObserver() {
        // Each response status toggles between the loader and the data panel on the UI thread.
        addonViewModel.lvGetDineinAddons.observe(this, EventObserver { response: Resource<List<ProductAddons>> ->
            when (response.status) {
                Status.LOADING -> {
                    requireActivity().runOnUiThread {
                        viewDataBinding!!.llLoadingView.visibility = View.VISIBLE
                        viewDataBinding!!.llData.visibility = View.GONE
                    }
                }
                Status.SUCCESS -> {
                    requireActivity().runOnUiThread {
                        viewDataBinding!!.llLoadingView.visibility = View.GONE
                        viewDataBinding!!.llData.visibility = View.VISIBLE
                    }
                    // Cleared and refilled in place so the adapter's reference stays valid.
                    productAddons.clear()
                    productAddons.addAll(response.data!!)
                    // The ingredients request is chained here and in the failure branch, so
                    // ingredients always load after the addons reply.
                    fetchIngredients()
                    addonsAdapter!!.notifyDataSetChanged()
                }
                else -> {
                    requireActivity().runOnUiThread {
                        viewDataBinding!!.llLoadingView.visibility = View.GONE
                        viewDataBinding!!.llData.visibility = View.VISIBLE
                    }
                    // On failure productAddons keeps its previous contents, which starts out
                    // empty.
                    fetchIngredients()
                }
            }
        })

        addonViewModel.lvGetDineinIngredients.observe(this, EventObserver { response: Resource<List<ProductIngredients>> ->
            when (response.status) {
                Status.LOADING -> {
                    requireActivity().runOnUiThread {
                        viewDataBinding!!.llLoadingView.visibility = View.VISIBLE
                        viewDataBinding!!.llData.visibility = View.GONE
                    }
                }
                Status.SUCCESS -> {
                    requireActivity().runOnUiThread {
                        viewDataBinding!!.llLoadingView.visibility = View.GONE
                        viewDataBinding!!.llData.visibility = View.VISIBLE
                    }
                    // Disabled ingredients are dropped; for example, 5 returned with 2 disabled
                    // leaves 3 in the list.
                    val ingredients = ArrayList<ProductIngredients>()
                    ingredients.addAll(response.data!!)
                    productIngredients.clear()
                    for (i in ingredients.indices) {
                        if (!ingredients[i].disabled) {
                            productIngredients.add(ingredients[i])
                        }
                    }
                    ingredientsAdapter!!.notifyDataSetChanged()
                    // updateViews runs only after the ingredients reply, when both lists hold
                    // their final contents for this load.
                    updateViews()
                }
                else -> {
                    requireActivity().runOnUiThread {
                        viewDataBinding!!.llLoadingView.visibility = View.GONE
                        viewDataBinding!!.llData.visibility = View.VISIBLE
                    }
                    updateViews()
                }
            }
        })
    }


    /**
     * Copies the edited item's name, price and instruction into the form when one exists, then
     * chooses which tab to show from the list sizes.
     */
    private fun updateViews() {
        if (orderItem != null) {
            viewDataBinding!!.tvProductName.text = orderItem!!.product_name
            viewDataBinding!!.tvPrice.text = Application.getCurrencySymbol() + Application.format(
                orderItem!!.price
            )
            viewDataBinding!!.etSpecialInstruction.setText(orderItem!!.special_instruction)
            // Moves the cursor to the end of the restored text.
            viewDataBinding!!.etSpecialInstruction.setSelection(
                viewDataBinding!!.etSpecialInstruction.getText().toString().length
            )
            viewDataBinding!!.etSpecialInstructionPrice.setText(
                Application.format(
                    orderItem!!.instruction_price
                )
            )
            // An item with a non-blank instruction opens the instruction editor with its remove
            // button; otherwise only the add card shows.
            if (toNonNullString(viewDataBinding!!.etSpecialInstruction.getText().toString()) != "") {
                viewDataBinding!!.llInstructions.visibility = View.VISIBLE
                viewDataBinding!!.btnRemoveInstruction.visibility = View.VISIBLE
                viewDataBinding!!.cvAddSpecialInstruction.visibility = View.GONE
            } else {
                viewDataBinding!!.btnRemoveInstruction.visibility = View.GONE
                viewDataBinding!!.cvAddSpecialInstruction.visibility = View.VISIBLE
                viewDataBinding!!.llInstructions.visibility = View.GONE
            }
            viewDataBinding!!.btnConfirmInstruction.visibility = View.GONE
        }
        // Both lists non-empty opens the addons tab with both tabs visible. Both empty shows only
        // the ingredients tab, which then displays its "no ingredients" message. If only one list
        // has entries, only that tab is shown and opened. performClick simulates a tap on the tab.
        if (productAddons.size > 0 && productIngredients.size > 0) {
            viewDataBinding!!.llAddonsSelect.performClick()
            viewDataBinding!!.llAddonsSelect.visibility = View.VISIBLE
            viewDataBinding!!.llIngredientsSelect.visibility = View.VISIBLE
        } else if (productAddons.size == 0 && productIngredients.size == 0) {
            viewDataBinding!!.llIngredientsSelect.visibility = View.VISIBLE
            viewDataBinding!!.llAddonsSelect.visibility = View.GONE
            viewDataBinding!!.llIngredientsSelect.performClick()
        } else if (productAddons.size > 0) {
            viewDataBinding!!.llAddonsSelect.visibility = View.VISIBLE
            viewDataBinding!!.llAddonsSelect.performClick()
            if (productIngredients.size > 0) {
                viewDataBinding!!.llIngredientsSelect.visibility = View.VISIBLE
            } else {
                viewDataBinding!!.llIngredientsSelect.visibility = View.GONE
            }
        } else if (productIngredients.size > 0) {
            viewDataBinding!!.llIngredientsSelect.visibility = View.VISIBLE
            viewDataBinding!!.llIngredientsSelect.performClick()
            viewDataBinding!!.llAddonsSelect.visibility = View.GONE
        }
    }

    /**
     * Highlights the ingredients tab and hides the addons panel, then shows the list, or the
     * message when the list is empty.
     */
    override fun llIngredientClick() {
        try {
            changeColors(viewDataBinding!!.llIngredientsSelect)
            viewDataBinding!!.llAddonsView.visibility = View.GONE
            if (productIngredients.size == 0) {
                showError(
                    "There are no ingredients available for\n selected product to modify"
                )
                viewDataBinding!!.llIngredientsView.visibility = View.GONE
            } else {
                viewDataBinding!!.llIngredientsView.visibility = View.VISIBLE
                viewDataBinding!!.llLoading.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets both tabs to grey at half alpha, then highlights only the tab matching v by identity;
     * any other view leaves both dimmed.
     */
    private fun changeColors(v: View?) {
        viewDataBinding!!.vIngredientsSelect.setBackgroundResource(R.color.light_grey)
        viewDataBinding!!.tvIngredientsSelect.alpha = 0.5f
        viewDataBinding!!.vAddonsSelect.setBackgroundResource(R.color.light_grey)
        viewDataBinding!!.tvAddonsSelect.alpha = 0.5f
        if (v === viewDataBinding!!.llIngredientsSelect) {
            viewDataBinding!!.vIngredientsSelect.setBackgroundResource(R.color.restaurant_primary)
            viewDataBinding!!.tvIngredientsSelect.alpha = 1f
        }
        if (v === viewDataBinding!!.llAddonsSelect) {
            viewDataBinding!!.vAddonsSelect.setBackgroundResource(R.color.restaurant_primary)
            viewDataBinding!!.tvAddonsSelect.alpha = 1f
        }
    }

    /**
     * The message reuses the llLoading container, which both tab handlers hide again when their
     * list has entries.
     */
    private fun showError(message: String) {
        viewDataBinding!!.llLoading.visibility = View.VISIBLE
        viewDataBinding!!.tvMessage.visibility = View.VISIBLE
        viewDataBinding!!.tvMessage.text = message
    }

    override fun llAddonClick() {
        try {
            changeColors(viewDataBinding!!.llAddonsSelect)
            viewDataBinding!!.llIngredientsView.visibility = View.GONE
            if (productAddons.size == 0) {
                viewDataBinding!!.llAddonsView.visibility = View.GONE
                showError(
                    "There are no options available for\n selected product to apply"
                )
            } else {
                viewDataBinding!!.llLoading.visibility = View.GONE
                viewDataBinding!!.llAddonsView.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only non-blank text is stored. Commas are stripped from the price, so "1,250.50" becomes
     * 1250.5, and an empty price becomes 0. A non-numeric price throws in toFloat and ends the
     * method before updateViews.
     */
    override fun btnConfirmInstructionsClick() {
        try {
            if (toNonNullString(viewDataBinding!!.etSpecialInstruction.getText().toString()) != "") {
                product!!.special_instruction =
                    viewDataBinding!!.etSpecialInstruction.getText().toString()
                if (toNonNullString(viewDataBinding!!.etSpecialInstructionPrice.getText().toString()) != "") {
                    product!!.instruction_price =
                        viewDataBinding!!.etSpecialInstructionPrice.getText().toString()
                            .replace(",", "").toFloat()
                } else {
                    product!!.instruction_price = 0f
                }
                // Copied to orderItem when one exists, so that updateViews redisplays the
                // confirmed values.
                orderItem?.instruction_price = product!!.instruction_price
                orderItem?.special_instruction = product!!.special_instruction
            }
            updateViews()
        } catch (e: Exception) {
        }
    }

    /**
     * Clears the form and the product's instruction. validateItems reads the fields, so after this
     * the saved instruction is empty and its price parses from "0.00" to 0.
     */
    override fun btnRemoveInstructionsClick() {
        try {
            CommonFunctions.hideKeyboard(
                requireActivity(), viewDataBinding!!.etSpecialInstruction
            )
            viewDataBinding!!.etSpecialInstruction.setText(null)
            viewDataBinding!!.etSpecialInstructionPrice.setText("0.00")
            viewDataBinding!!.llInstructions.visibility = View.GONE
            viewDataBinding!!.cvAddSpecialInstruction.visibility = View.VISIBLE
            product!!.special_instruction = null
            product!!.instruction_price = 0f
        } catch (e: Exception) {
        }
    }

    /**
     * Opens the editor with the cursor at the end. When the product already has an instruction,
     * both buttons are hidden; otherwise only the remove button shows.
     */
    override fun cvAddSpecialInstructionClick() {
        try {
            viewDataBinding!!.llInstructions.visibility = View.VISIBLE
            viewDataBinding!!.cvAddSpecialInstruction.visibility = View.GONE
            viewDataBinding!!.etSpecialInstruction.requestFocus()
            viewDataBinding!!.etSpecialInstruction.setSelection(
                viewDataBinding!!.etSpecialInstruction.getText().toString().length
            )
            if (toNonNullString(product!!.special_instruction) != "") {
                viewDataBinding!!.btnConfirmInstruction.visibility = View.GONE
                viewDataBinding!!.btnRemoveInstruction.visibility = View.GONE
            } else {
                viewDataBinding!!.btnRemoveInstruction.visibility = View.VISIBLE
                viewDataBinding!!.btnConfirmInstruction.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * No upper bound is applied to the quantity.
     */
    override fun ivPlusModifyClick() {
        try {
            modifiedQuantity++
            viewDataBinding!!.tvModifiedQuantity.text = "$modifiedQuantity"
        } catch (e: Exception) {
        }
    }

    override fun ivMinusModifyClick() {
        try {
            if (modifiedQuantity > 1) {
                modifiedQuantity--
            }
            viewDataBinding!!.tvModifiedQuantity.text = "$modifiedQuantity"
        } catch (e: Exception) {
        }
    }

    /**
     * validateItems runs on the calling thread because it reads views and may show a toast; only
     * the database write moves to IO.
     */
    override fun btnConfirmClick() {
        try {
            if (validateItems()) {
                // Database access runs off the main thread. saveOrderItem then posts the result
                // and dismisses the sheet on the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    saveOrderItem()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called on an IO thread. The result bundle carries the saved items list, the original
     * orderItem JSON argument and the list position passed in through the arguments.
     */
    private fun saveOrderItem() {
        try {
            // Each saved item is stored as it stands, with its own addons and ingredients; the
            // order's other stored items are left as they are.
            for (items in toBeSavedOrderItems) {
                Application.getAppDatabase()!!.orderItemDao()!!.insert(items)
            }
            val bundle = Bundle()
            bundle.putSerializable("savedOrderItem", toBeSavedOrderItems)
            bundle.putString("orderItem", args.orderItem)
            bundle.putInt("position", args.position)
            // The activity is captured on this thread and then used to post the fragment result
            // and dismissal on the UI thread.
            val hostActivity = requireActivity()
            hostActivity.runOnUiThread {
                hostActivity.supportFragmentManager.setFragmentResult(
                    "menu_addon_ingredients",
                    bundle
                )
                dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false at the first addon group whose selection count is out of range, leaving
     * orderItem and toBeSavedOrderItems untouched. Otherwise it fills orderItem with the rows and
     * totals, stores it as the single item to save, and returns true.
     */
    private fun validateItems(): Boolean {
        val orderItems = ArrayList<OrderItem>()
        val orderItemAddons = ArrayList<OrderItemAddon>()
        val orderItemIngredients = ArrayList<OrderItemIngredient>()

        //addons validations
        var index = -1
        // index tracks the group's position so that a failing group can be expanded in the
        // adapter.
        for (productAddon in productAddons!!) {
            index++
            if (productAddon!!.selectedQuantity == 0 && productAddon!!.min_quantity == 0f) {
                // Optional groups with nothing chosen add no rows at all.
                continue
            }
            // Example: min 1, max 2 fails with 0 or 3 chosen; that group is expanded, a toast
            // names it, and nothing is saved.
            if (productAddon!!.selectedQuantity < productAddon!!.min_quantity || productAddon!!.selectedQuantity > productAddon!!.max_quantity) {
                addonsAdapter!!.expandedPosition = index
                var message: String
                if (productAddon!!.addon != null) {
                    message = "Please select " + productAddon.addon!!.name
                } else {
                    message = "Please select addon"
                }
                addonsAdapter!!.notifyDataSetChanged()
                Log.e("Confirmation:::", "pending:")
                showToast(message, requireActivity())
                return false
            }
            // A passing group adds one row for the parent addon at its selected_price with
            // quantity 1, followed by the child rows built by chooseSubAddon.
            val orderItemAddon = OrderItemAddon()
            orderItemAddon.addon_id = productAddon.addon!!.id
            orderItemAddon.addon_name = productAddon.addon!!.name
            orderItemAddon.price = productAddon.addon!!.selected_price
            orderItemAddon.updater_id = myPreferences!!.dineinUser!!.id
            orderItemAddon.quantity = 1
            orderItemAddon.total = orderItemAddon.price * orderItemAddon.quantity
            orderItemAddon.category = productAddon!!.category
            orderItemAddons.add(orderItemAddon)
            orderItemAddons.addAll(productAddon.selectedOrderItemAddon!!)
        }

        //ingredients validations
        for (productIngredient in productIngredients!!) {
            // Only ingredients with a positive quantity produce rows. isAlreadyRemoved decides
            // between isWithout and isWith.
            if (productIngredient.quantity > 0) {
                val orderItemIngredient = OrderItemIngredient()
                orderItemIngredient.product_ingredient_id = productIngredient.id.toString()
                // The row's order_id takes the edited order item's id.
                orderItemIngredient.order_id = orderItem!!.id.toString()
                orderItemIngredient.updater_id = myPreferences!!.dineinUser!!.id
                orderItemIngredient.ingredient_id = productIngredient.ingredient_id.toString()
                orderItemIngredient.ingredient_name = productIngredient.ingredient_name
                if (productIngredient.isAlreadyRemoved) {
                    orderItemIngredient.isWithout = true
                    orderItemIngredient.isWith = false
                } else {
                    orderItemIngredient.isWithout = false
                    orderItemIngredient.isWith = true
                }
                orderItemIngredient.quantity = productIngredient.quantity
                orderItemIngredient.price = productIngredient.price
                // For example, a price of 0.5 with quantity 2 gives a total of 1.0.
                orderItemIngredient.total = orderItemIngredient.price * orderItemIngredient.quantity
                orderItemIngredients.add(orderItemIngredient)
            }
        }
        if (product != null) {
            orderItem!!.product_name = product!!.name
            orderItem!!.product_id = product!!.id.toString()
            // Misc items keep their existing price; others are repriced from the product and
            // orderTypeId.
            if (!orderItem!!.misc) {
                orderItem!!.price = calculatedProductPrice(orderTypeId, product!!)
            }
        }
        orderItem!!.quantity = modifiedQuantity
        // Re-read from the field, so an unconfirmed edit to the price still counts; commas are
        // stripped as above.
        if (toNonNullString(viewDataBinding!!.etSpecialInstructionPrice.getText().toString()) != "") {
            orderItem!!.instruction_price =
                viewDataBinding!!.etSpecialInstructionPrice.getText().toString()
                    .replace(",", "").toFloat()
        } else {
            orderItem!!.instruction_price = 0f
        }
        orderItem!!.special_instruction =
            viewDataBinding!!.etSpecialInstruction.getText().toString()
        // sub_total covers the base price only; addons, ingredients and the instruction are added
        // separately below.
        orderItem!!.sub_total = orderItem!!.quantity * orderItem!!.price
        orderItem!!.order_item_addons = orderItemAddons
        orderItem!!.addons_price = getAddonPrice(orderItem!!)
        orderItem!!.order_item_ingredients = orderItemIngredients
        orderItem!!.ingredients_price = getIngredientPrice(orderItem!!)
        // Per-unit extras are multiplied by the quantity. Example: quantity 2, price 10, addons 3,
        // ingredients 1, instruction 0.5 gives 20 + 6 + 2 + 1 = 29.
        orderItem!!.total = orderItem!!.sub_total + orderItem!!.addons_price * orderItem!!.quantity + orderItem!!.ingredients_price * orderItem!!.quantity + orderItem!!.instruction_price * orderItem!!.quantity
        orderItem!!.updater_id = myPreferences!!.dineinUser!!.id.toString()
        orderItems.add(orderItem!!)
        // Replaced rather than appended, so repeated confirms never queue duplicates.
        toBeSavedOrderItems.clear()
        toBeSavedOrderItems.addAll(orderItems)
        return true
    }

    /**
     * Sums the row totals; order_item_addons must already be set, as validateItems does just
     * before calling this.
     */
    private fun getAddonPrice(orderItem: OrderItem): Float {
        var total = 0f
        for (orderItemAddon in orderItem.order_item_addons!!) {
            total += orderItemAddon.total
        }
        return total
    }

    /**
     * Same summation over the ingredient rows, whose totals are price times quantity.
     */
    private fun getIngredientPrice(orderItem: OrderItem): Float {
        var total = 0f
        for (orderItemAddon in orderItem.order_item_ingredients!!) {
            total += orderItemAddon.total
        }
        return total
    }

    /**
     * Dismisses without saving or posting a fragment result.
     */
    override fun btnCancelClick() {
        dismiss()
    }
}
