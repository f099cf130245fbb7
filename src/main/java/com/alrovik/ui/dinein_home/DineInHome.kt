/*
 * Shows a restaurant's dine-in menu for a table reached by QR code and keeps a local dine-in cart
 * in step with a server-side order. setupUI builds the lists and requests restaurant details. The
 * details observer then requests categories and all menus, and the category observer requests the
 * first category's menu, so restaurant must be loaded before any menu, cart or order call that
 * reads its business id. Tapping a product builds an OrderItem and opens the addon screen, and
 * that screen's fragment result becomes a DineInCartItem row written on a worker thread. Once a
 * created order is known, a Handler runnable fetches it every TIME_TO_WAIT milliseconds, and each
 * fetched order replaces the local cart table.
 */
package com.alrovik.ui.dinein_home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.common.Constants
import com.alrovik.data.adapter.DineinChildrenAdapter
import com.alrovik.data.adapter.RestaurantMenuAdapter
import com.alrovik.data.adapter.RestaurantMenuCategoryAdapter
import com.alrovik.data.local.dao.CartItemDao
import com.alrovik.data.local.dao.DineInCartItemDao
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.CartSummary
import com.alrovik.data.model.Category
import com.alrovik.data.model.Children
import com.alrovik.data.model.CreateOrderParamsItem
import com.alrovik.data.model.CreatedOrder
import com.alrovik.data.model.CustomerParams
import com.alrovik.data.model.DineInCartItem
import com.alrovik.data.model.DineInMenu
import com.alrovik.data.model.DineinCategories
import com.alrovik.data.model.DineinSiteSettings
import com.alrovik.data.model.Menu
import com.alrovik.data.model.OrderItem
import com.alrovik.data.model.OrderItemAddon
import com.alrovik.data.model.OrderItemIngredient
import com.alrovik.data.model.UserDetails
import com.alrovik.databinding.FragmentDineinHomeBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.ui.main.MainActivity
import com.alrovik.utils.EventObserver
import com.alrovik.utils.Validators
import com.alrovik.utils.calculatedProductPrice
import com.alrovik.utils.findSetting
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * getViewModel registers this fragment as the view model's navigator, and the overrides
 * ivCloseSearchMenu, profileClick and ivBackClick come from DineInNavigator.
 */
@AndroidEntryPoint
class DineInHome : Hilt_DineInHome<FragmentDineinHomeBinding, DineInViewModel>(),
    DineInNavigator {

    /**
     * Latest totals read from the dine-in cart table by updateCheckoutLayout.
     * generateOrderCreateParams reads its total for sub_total and throws through the !! if no
     * summary has been read yet.
     */
    private var cartSummary: CartSummary?=null
    /**
     * Read from preferences in setupUI. Null means no user is logged in: checkout then goes to the
     * login screen, and profileClick does nothing.
     */
    private var loggedInUser: UserDetails? = null

    // categoryLayoutManager for dealing with menu category.
    var categoryLayoutManager: LinearLayoutManager? = null
    var categorySmoothScroller: RecyclerView.SmoothScroller? = null

    //childrenLayoutManager for dealing when multiply internal category is available.
    var childrenLayoutManager: LinearLayoutManager? = null
    var childrenSmoothScroller: RecyclerView.SmoothScroller? = null
    /**
     * Single-shot timer started by startTimer after a cart change. When it finishes it triggers
     * one order fetch. It is separate from runnable, which repeats itself.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Server order for this table. It is set from the createdOrder fragment result, from each
     * fetch or update response and from onActivityResult. While it is non-null, polling is
     * restarted on resume, and fetchCreatedOrder uses its id instead of the navigation argument.
     */
    var createdOrder: CreatedOrder? = null

    //menuLayoutManager for dealing with food menus.
    var menuLayoutManager: LinearLayoutManager? = null
    var menuSmoothScroller: RecyclerView.SmoothScroller? = null

    /**
     * The three adapters are created in setupUI. Any code that touches them before setupUI has run
     * hits an uninitialized lateinit property.
     */
    private lateinit var categoryAdapter: RestaurantMenuCategoryAdapter
    private lateinit var childrenAdapter: DineinChildrenAdapter
    private lateinit var menuAdapter: RestaurantMenuAdapter
    /**
     * Mirrors the product_image_visible setting. It is recomputed in setUpAdapters, pushed to
     * menuAdapter and forwarded to the addon screen in openProductEdit.
     */
    private var showMenuImage: Boolean = false
    private var productImageSettings: DineinSiteSettings? = null

    private val args: DineInHomeArgs by navArgs()
    private val dineInViewModel: DineInViewModel by viewModels()

    /**
     * Non-null view of the base class binding. The !! throws when the view has not been created
     * yet or is already destroyed, so it may only be read while the view exists.
     */
    private val binding: FragmentDineinHomeBinding
        get() = viewDataBinding!!

    /**
     * Polling period in milliseconds: 60 * 1000 = 60000, one minute. Every restart site sets it
     * back to this value before posting runnable or starting countDownTimer.
     */
    private var TIME_TO_WAIT = 60 * 1000
    lateinit var handler: Handler
    /**
     * Repeating poll. It schedules its next run before fetching, so a fetch that throws does not
     * end the chain. Only removeCallbacks, in onPause or before a restart, stops it. It relies on
     * handler having been set in setupUI.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            try {
                handler.postDelayed(this, TIME_TO_WAIT.toLong())
                fetchCreatedOrder()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Top-level, enabled categories from the last category response. setUpAdapters turns them into
     * Category rows for the category strip.
     */
    private val dineinCategories: ArrayList<DineinCategories> = ArrayList()
    /**
     * Second copy of the category rows built in setUpAdapters, filled in step with categories.
     */
    private val menucategoryArrayList: ArrayList<Category> = ArrayList()

    /**
     * Rows shown by categoryAdapter, rebuilt from dineinCategories in setUpAdapters.
     */
    private val categories: ArrayList<Category> = ArrayList()
    /**
     * Full, unfiltered menu list: a category header followed by that category's products. A blank
     * search restores filtered from it.
     */
    private val feed: ArrayList<Any> = ArrayList()
    /**
     * Recommended menus. searchMenu matches them by menu_name and places the matches under a
     * Recommended header.
     */
    private val suggested: ArrayList<Menu> = ArrayList()

    /**
     * Copied from restaurant.business.id when the details load, and exposed through getBusiness_id
     * and setBusiness_id.
     */
    private var business_id: String? = null

    private lateinit var restaurant: BusinessRestaurant
    /**
     * Products of the category most recently fetched, kept after the dine-in, banquet and enabled
     * filter in the first menu observer.
     */
    private val dineinMenus: ArrayList<DineInMenu> = ArrayList()
    /**
     * Products searched by searchMenu. The first menu observer adds only ids it does not hold yet,
     * and the second menu observer refills the list from each response.
     */
    private val dineinAllMenus: ArrayList<DineInMenu> = ArrayList()
    /**
     * List handed to menuAdapter. The code rewrites it in place and then notifies the adapter, so
     * the list object itself is never replaced.
     */
    private val filtered: ArrayList<Any> = ArrayList()
    /**
     * Enabled subcategories of the tapped category, handed to childrenAdapter.
     */
    private val childrens: ArrayList<Children> = ArrayList()
    /**
     * Scratch lists that setUpAddonIngredientInText refills for each addon result and then passes
     * to addItemToDineInCart.
     */
    var orderItemAddons = ArrayList<OrderItemAddon>()
    var orderItemIngredients = ArrayList<OrderItemIngredient>()
    /**
     * Rows that generateOrderCreateParams turns into order_items. When this list is empty, the
     * params map comes back empty.
     */
    val dineinCartItems = ArrayList<DineInCartItem>()


    /**
     * Sets the navigator on every call before returning the Hilt-provided view model, so whichever
     * caller asks first gets it already wired.
     */
    override fun getViewModel(): DineInViewModel {
            dineInViewModel.setNavigator(this)
            return dineInViewModel
        }

    override fun getLayoutId(): Int = R.layout.fragment_dinein_home


    override fun getBindingVariable(): Int = 14


    /**
     * Order matters here. loggedInUser is read first, handler is created before any poll can be
     * posted, and fetchRestaurantDetails starts the load chain. The result listeners, click
     * listeners, banquet flags and adapters follow.
     */
    override fun setupUI() {
        loggedInUser = myPreferences.loggedInUserDetails
        // Handler() binds to the looper of the calling thread, here the main thread, so runnable
        // and its fetches run on the UI thread.
        handler = Handler()

        fetchRestaurantDetails()
        getDialogResult()
        setListeners()

        // Site settings are looked up by key. Either setting may be absent, which the checks below
        // treat as banquet mode off or as no type override.
        val banquetDay: DineinSiteSettings? = findSetting("banquet_day")
        val banquetType: DineinSiteSettings? = findSetting("banquet_type")

        // Banquet mode is on only when banquet_day has a value that contains today's name
        // lowercased. The contains test is case-sensitive, so the stored value must be lowercase
        // to match. Example: value "monday,friday" with current_day "Friday" gives "friday", which
        // matches. current_day must be non-null, or the !! throws.
        if (banquetDay == null || Validators.isNullOrEmpty(banquetDay.value) || !banquetDay.value!!
                .contains(Application.current_day!!.lowercase(Locale.ROOT), false)
        ) {
            Application.banquetDays = null
            Application.showBanquetPorducts = false
        } else {
            Application.banquetDays = Application.current_day
            // banquetOrderTypes is overwritten only when banquet_type has a value. Otherwise the
            // earlier global value stays as it was.
            if (banquetType != null && !Validators.isNullOrEmpty(banquetType.value)) {
                Application.banquetOrderTypes = banquetType.value
            }
            Application.showBanquetPorducts = true
        }

        // The "**" key path matches every layer of the loading animation, so the whole animation
        // is tinted with restaurant_primary using SRC_ATOP.
        binding.lodingView.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER
        ) { PorterDuffColorFilter(ContextCompat.getColor(requireActivity(), R.color.restaurant_primary), PorterDuff.Mode.SRC_ATOP) }

        binding.rvMenuSubCategory.visibility = View.VISIBLE
        binding.llCheckout.isEnabled = true

        // Greets the user by first name when logged in, and with a fixed fallback name otherwise.
        if (loggedInUser != null) {
            binding.tvUserName.text = String.format("Hi, %s", loggedInUser!!.first_name)
        } else {
            binding.tvUserName.text = "Hi, User"
        }

        //================================ Set up Recycler View for Menu Data ====================================
        menuAdapter = RestaurantMenuAdapter(requireActivity(), filtered, showMenuImage,
            object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, `object`: Any?) {
                    if (restaurant.online_order.equals("no", ignoreCase = true)) {
                        showRestaurantIsClosed("Unfortunately, ${restaurant.restaurant_name} is currently not accepting online orders",false)
                    } else {
                        checkForItemsInCart(position, `object`)
                    }
                }
            })

        menuLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvMenu.layoutManager = menuLayoutManager
        binding.rvMenu.adapter = menuAdapter

        //---------------------------------- Set up Recycler View for Menu Category --------------------------------
        categoryAdapter = RestaurantMenuCategoryAdapter(true, categories, object : RecyclerViewItemClickListener {
            override fun onItemClick(position: Int, `object`: Any?) {
                scrollToCategory(position, `object`)
            }
        })

        categoryLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvMenuCategory.layoutManager = categoryLayoutManager
        binding.rvMenuCategory.adapter = categoryAdapter

        // A subcategory tap fetches the menu for that child's id. The cast assumes the adapter
        // hands back a Children object.
        childrenAdapter = DineinChildrenAdapter(childrens, object : RecyclerViewItemClickListener {
            override fun onItemClick(position: Int, `object`: Any?) {
                val children: Children = `object` as Children
                fetchDineinMenuByCategory(children.id.toString())
            }
        })
        childrenLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvMenuSubCategory.layoutManager = childrenLayoutManager
        binding.rvMenuSubCategory.adapter = childrenAdapter

        // Smooth scrollers that snap the target item to the start
        categorySmoothScroller = object : LinearSmoothScroller(activity) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        childrenSmoothScroller = object : LinearSmoothScroller(activity) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        menuSmoothScroller = object : LinearSmoothScroller(activity) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    /**
     * Queries the regular cart on a new thread because Room DAO calls are kept off the main
     * thread. The result is posted back to the UI thread either to warn or to open the product.
     */
    private fun checkForItemsInCart(position: Int, `object`: Any?) {
        try {
            Thread {
                val cartsDao: CartItemDao = Application.appDatabase!!.cartDao()!!

                // A restaurantId above zero from the regular cart DAO leads to the clear-basket
                // warning. Zero or below opens the product directly.
                if (cartsDao.restaurantId > 0) {
                    // requireActivity throws once the fragment is detached, so the warning is
                    // posted only while an activity is attached.
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            showOtherRestaurantCartWarning(position, `object`)
                        }
                    }
                } else {
                    requireActivity().runOnUiThread { menuItemClick(position, `object`) }
                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Custom dialog on a transparent window. Confirm clears the regular cart and continues to the
     * product; cancel just closes it.
     */
    private fun showOtherRestaurantCartWarning(position: Int, `object`: Any?) {
        try {
            val dialog = AlertDialog.Builder(requireActivity()).create()
            val window = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.dialog_remove_card, null)
            val tvMessage = view.findViewById<TextView>(R.id.tvMessage)
            val tvConfirm = view.findViewById<TextView>(R.id.tvConfirm)
            val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
            tvMessage.text = "Your basket already contains some items. Do you wish to clear the basket?"
            // Preferences and the cart table are cleared on a worker thread, and only after that
            // does the UI thread request the online delete and open the product. The badge reset
            // and dismiss run straight away on the click, before the worker finishes.
            tvConfirm.setOnClickListener {
                try {
                    Thread {
                        myPreferences.deleteOrderRestaurant()
                        Application.appDatabase!!.cartDao()!!.nukeTable()
                        requireActivity().runOnUiThread {
                            dineInViewModel.executeDeleteCartOnline()
                            clearCartBasket(position, `object`)
                        }
                    }.start()
                    MainActivity.tvCartItemsCountBadge!!.text = "0"
                    MainActivity.tvCartItemsCountBadge!!.visibility = View.GONE
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Cancel leaves the cart as it is and does not open the product.
            tvCancel.setOnClickListener { dialog.dismiss() }

            dialog.setView(view)
            // Not cancelable, so back or an outside touch cannot close it; the user has to pick
            // confirm or cancel.
            dialog.setCancelable(false)
            dialog.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Continues to the tapped product after the basket has been cleared.
     */
    private fun clearCartBasket(position: Int, `object`: Any?) {
        menuItemClick(position,`object`)
    }

    private fun setListeners() {
        // Returning false leaves every key event to the default handling of the edit text.
        binding.etSearch.setOnKeyListener { v, keyCode, event -> false }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Blank text after trimming restores the full feed and swaps the close icon for the
            // search icon; other text shows the close icon instead. searchMenu then runs in both
            // cases and rebuilds filtered from suggested and dineinAllMenus.
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().trim().length == 0) {
                    filtered.clear()
                    filtered.addAll(feed)
                    binding.ivCloseMenu.visibility = View.GONE
                    binding.ivSearchMenu.visibility = View.VISIBLE
                    menuAdapter.notifyDataSetChanged()
                } else {
                    binding.ivCloseMenu.visibility = View.VISIBLE
                    binding.ivSearchMenu.visibility = View.GONE
                }
                searchMenu()
            }
        })

        // A logged-out user is sent to login through the activity's nav controller, and a
        // logged-in user opens checkout.
        binding.llCheckout.setOnClickListener {
            if (binding.llCheckout.isEnabled) {
                if (loggedInUser == null) {
                    MainActivity.navController.navigate(R.id.login)
                } else {
                    openCheckoutScreen()
                }
                // Disabling the bar for 500 ms drops repeated taps. The coroutine re-enables it
                // and is cancelled with the fragment's lifecycle.
                binding.llCheckout.isEnabled = false
                lifecycleScope.launch {
                    delay(500)
                    binding.llCheckout.isEnabled = true
                }
            }
        }
    }

    /**
     * Clearing the text fires afterTextChanged, which restores the full feed. The icon swap is
     * repeated here directly.
     */
    override fun ivCloseSearchMenu() {
        binding.etSearch.setText(null)
        binding.ivCloseMenu.visibility = View.GONE
        binding.ivSearchMenu.visibility = View.VISIBLE
    }

    /**
     * Passes the table arguments and the business id, plus the created order and restaurant as
     * JSON. Gson writes "null" while createdOrder is still null. If the business or its id is
     * null, the !! throws, the catch drops the error and nothing opens.
     */
    private fun openCheckoutScreen() {
        try {
            val action = DineInHomeDirections.actionDineinToDineinCart(
                args.qrCode, args.tableNumber, args.tableId, args.guests, restaurant.business!!.id!!,
                Gson().toJson(createdOrder),Gson().toJson(restaurant)
            )
            findNavController().navigate(action)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Matching is a case-insensitive substring test after trimming and lowercasing with
     * Locale.ROOT, so an empty query matches every item. Example: the query " Pi" becomes "pi" and
     * matches both "Pizza" and "Spicy Pie".
     */
    private fun searchMenu() {
        try {
            filtered.clear()
            val recommended = ArrayList<Any>()

            val feed_recommended: ArrayList<Any> = ArrayList()
            for (menu in suggested) {
                if (menu.menu_name!!.lowercase(Locale.ROOT).contains(
                        binding.etSearch.text.toString()
                            .trim().lowercase(
                                Locale.ROOT
                            )
                    )
                ) {
                    recommended.add(menu)
                }
            }
            // Recommended matches go first, under a header Category with id 0.
            if (recommended.size > 0) {
                val category = Category("Recommended", 0)

                filtered.add(category)
                filtered.addAll(recommended)
            }
            //------------------------------------------------
            try {
                // Product matches are appended after any recommended block. The no-data view
                // appears only when dineinAllMenus is non-empty and none of its items match. With
                // an empty dineinAllMenus, the list visibility is left as it was.
                if (dineinAllMenus.size > 0) {
                    val products = ArrayList<Any>()
                    for (menu in dineinAllMenus) {
                        if (menu.name!!.lowercase(Locale.ROOT).contains(
                                binding.etSearch.text.toString()
                                    .trim().lowercase(
                                        Locale.ROOT
                                    )
                            )
                        ) {
                            products.add(menu)
                        }
                    }
                    if (products.size > 0) {
                        filtered.addAll(products)

                        feed_recommended.clear()
                        feed_recommended.addAll(products)

                        binding.llNoData.visibility = View.GONE
                        binding.rvMenu.visibility = View.VISIBLE
                    }
                    if (feed_recommended.size == 0) {
                        binding.llNoData.visibility = View.VISIBLE
                        binding.rvMenu.visibility = View.GONE
                    }
                }
                if (activity != null) {
                    // Adapter refreshes are wrapped in runOnUiThread because this method is also
                    // reached from code paths that run on worker threads.
                    requireActivity().runOnUiThread { menuAdapter.notifyDataSetChanged() }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Only DineInMenu rows open the addon screen. Header rows and other feed entries are ignored.
     */
    private fun menuItemClick(position: Int, `object`: Any?) {
        if (`object` is DineInMenu) {
            getOrderItemFromProduct(`object`, position)
        }
    }

    /**
     * Builds a one-unit OrderItem with the product id in id, order_id and product_id. Example:
     * price 4.50 gives sub_total 1 * 4.50 = 4.50, and total adds the item's current addons_price
     * and ingredients_price to that. When no dineinUser is stored, the !! throws and the catch
     * drops the tap without navigating.
     */
    private fun getOrderItemFromProduct(product: DineInMenu, position: Int) {
        try {
            val orderItem = OrderItem()
            orderItem.id = product.id.toString()
            orderItem.order_id = product.id.toString()
            orderItem.product_name = product.name
            orderItem.product_id = product.id.toString()
            orderItem.product_short_name = product.short_name
            orderItem.quantity = 1
            orderItem.banquet = product.is_banquet
            orderItem.price = product.price
            orderItem.sub_total = orderItem.quantity * orderItem.price
            orderItem.total = orderItem.sub_total + orderItem.addons_price + orderItem.ingredients_price
            orderItem.updater_id = myPreferences.dineinUser!!.id.toString()
            openProductEdit(product, orderItem, position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The position is passed along so it comes back in the menu_addon_ingredients result, and
     * addItemToDineInCart can refresh that row.
     */
    private fun openProductEdit(menu: DineInMenu, orderItem: OrderItem, position: Int) {
        try {
            val action = DineInHomeDirections.actionDineinToAddonIngredients(
                Gson().toJson(menu),
                Gson().toJson(orderItem),
                position,
                restaurant.business!!.id.toString(),
                showMenuImage
            )
            findNavController().navigate(action)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registers three result listeners on the activity's fragment manager, tied to the view
     * lifecycle so they are removed when the view is destroyed.
     */
    private fun getDialogResult() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "res_close",
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getBoolean("shouldGoBack")) {
                requireActivity().onBackPressed()
            }
        }

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "menu_addon_ingredients",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            if (bundle.getSerializable("savedOrderItem") != null) {
                val orderItem = Gson().fromJson(bundle.getString("orderItem"), OrderItem::class.java)
                val position = bundle.getInt("position")
                setUpAddonIngredientInText(bundle.getSerializable("savedOrderItem") as ArrayList<OrderItem>, orderItem, position)
            }
        }

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "createdOrder",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            if (bundle.getBoolean("order_created")) {
                createdOrder = Gson().fromJson(bundle.getString("created_order"),CreatedOrder::class.java)
                if (createdOrder != null) {
                    // A new order restarts polling. Any queued runnable is removed first so only
                    // one chain is pending, and the first fetch runs one period later.
                    handler.removeCallbacks(runnable)
                    TIME_TO_WAIT = 60 * 1000
                    handler.postDelayed(runnable, TIME_TO_WAIT.toLong())
                }
            }
        }
    }

    /**
     * Takes the addons, ingredients and special instruction from the first saved item, builds the
     * addon description and summed price, and passes everything to addItemToDineInCart.
     */
    private fun setUpAddonIngredientInText(SavedOrderItem: ArrayList<OrderItem>, orderItem: OrderItem, position: Int) {
        try {
            var totalAddonPrice = 0f
            val builder = StringBuilder()
            orderItemAddons.clear()
            orderItemIngredients.clear()

            var special_instruction: String? = ""
            var instruction_price = 0.00f

            // Only index 0 of the saved list is read. An empty list throws here, and the catch
            // drops the result.
            if (SavedOrderItem[0].order_item_addons.size > 0) {
                orderItemAddons.addAll(SavedOrderItem[0].order_item_addons)
                // Addons are also copied onto orderItem, but ingredients are not.
                orderItem.order_item_addons.addAll(SavedOrderItem[0].order_item_addons)
            }

            if (SavedOrderItem[0].order_item_ingredients.size > 0) {
                orderItemIngredients.addAll(SavedOrderItem[0].order_item_ingredients)
            }

            // The builder is non-empty from the opening bracket onward, so each addon also gets
            // its own bracket. Example: with currency symbol S, one addon A at formatted price
            // 1.50 gives "((A: S1.50))".
            if (orderItemAddons.size > 0) {
                builder.append("(")
                for (event in orderItemAddons) {
                    // The summed price uses each addon's total, while the text shows its price.
                    totalAddonPrice += event.total;
                    if (builder.isNotEmpty()) {
                        builder.append("(")
                    }
                    builder.append(event.addon_name)
                    builder.append(": ")
                    builder.append(Application.currencySymbol)
                    builder.append(Application.format(event.price))
                    if (builder.isNotEmpty()) {
                        builder.append(")")
                    }
                }
                builder.append(")")
            }

            // A comma separates the ingredient block from the addon block only when both exist,
            // for example "((A: S1.50)),((No Onion: S0.00))".
            if (orderItemIngredients.size > 0) {
                if (orderItemAddons.size > 0) {
                    builder.append(",")
                }
                builder.append("(")
                for (event in orderItemIngredients) {
                    totalAddonPrice += event.total;
                    if (builder.isNotEmpty()) {
                        builder.append("(")
                    }
                    // Ingredients marked with are shown as "Extra" plus their quantity, and those
                    // marked without are prefixed with "No". The shown amount and the sum both use
                    // the ingredient total.
                    if (event.with) {
                        builder.append("Extra ")
                        builder.append(event.quantity)
                        builder.append(" ")
                    }
                    if (event.without) {
                        builder.append("No ")
                    }
                    builder.append(event.ingredient_name)
                    builder.append(": ")
                    builder.append(Application.currencySymbol)
                    builder.append(Application.format(event.total))
                    if (builder.isNotEmpty()) {
                        builder.append(")")
                    }
                }
                builder.append(")")
            }

            // The special instruction is kept only when its text is non-empty and its price is
            // above zero. Otherwise it stays "" with price 0.
            if (toNonNullString(SavedOrderItem[0].special_instruction) != "" && SavedOrderItem[0].instruction_price > 0) {
                special_instruction = SavedOrderItem[0].special_instruction
                instruction_price = SavedOrderItem[0].instruction_price
            }

            Log.e("total_amount::::::::", totalAddonPrice.toString() + "")

            // addon_name decides which lookup addItemToDineInCart uses: an empty text matches by
            // product name, any other text by the addon description.
            orderItem.addon_name = builder.toString()
            addItemToDineInCart(SavedOrderItem, totalAddonPrice, orderItem, position,orderItemAddons, orderItemIngredients, special_instruction, instruction_price)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts a single-shot countdown of TIME_TO_WAIT ms with one-second ticks that do nothing.
     * When it finishes, the order is fetched once.
     */
    private fun startTimer() {
        try {
            // The timer is built inside a block posted to the main looper, so its callbacks run on
            // the UI thread. countDownTimer is assigned when that block runs, not when startTimer
            // returns.
            Handler(Looper.getMainLooper()).post { countDownTimer = object : CountDownTimer(TIME_TO_WAIT.toLong(), 1000) {
                override fun onTick(l: Long) {}
                override fun onFinish() {
                    try {
                        fetchCreatedOrder()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the cart as order params to the epos/orders path of the created order. createdOrder
     * and restaurant.business must be set. The cast to HashMap is unchecked because generic types
     * are erased at run time.
     */
    fun updateOrderItem() {
        dineInViewModel.executeUpdateOrder(
            "epos/orders/${createdOrder!!.id}",
            generateOrderCreateParams() as HashMap<String, String>,
            restaurant.business!!.id.toString()
        )
    }

    /**
     * Builds the order update map from dineinCartItems and the current createdOrder. With no cart
     * rows it returns an empty map; otherwise createdOrder, its order_items, cartSummary and
     * dineinUser must all be non-null, or a !! throws.
     */
    private fun generateOrderCreateParams(): Any {
        val params = HashMap<String?, String?>()
        if (dineinCartItems.size > 0) {
            val orderItems = ArrayList<CreateOrderParamsItem>()

            if (dineinCartItems.size > 0) {
                for (cartItem in dineinCartItems) {
                    val item = CreateOrderParamsItem()
                    item.addons_price = cartItem.addon_price
                    item.instruction_price = cartItem.instruction_price
                    item.ingredients_price = cartItem.ingredients_price
                    item.price = cartItem.menu_price
                    item.product_id = cartItem.menu_id.toString()
                    item.product_name = cartItem.menu_name
                    item.preparation_location_id = ""
                    item.quantity = cartItem.quantity
                    item.sent_to_kitchen = cartItem.sent_to_kitchen
                    item.updater_id = myPreferences.dineinUser!!.id.toString()
                    item.order_spilt_id = ""
                    item.total = cartItem.total
                    item.special_instruction = cartItem.instruction
                    item.sub_total = cartItem.total
                    item.order_id = createdOrder!!.id.toString()
                    // The server item id comes from the created order's item whose product_id,
                    // parsed as an Int, equals menu_id. If several match, the last one wins; if
                    // none match, item.id keeps its default. A non-numeric product_id throws
                    // NumberFormatException out of this method.
                    for (orderItem in createdOrder!!.order_items!!) {
                        if (orderItem.product_id!!.toInt() == cartItem.menu_id) {
                            item.id = orderItem.id
                        }
                    }
                    orderItems.add(item)
                }
            }
            // order_items goes into the string map as one JSON array string.
            params["order_items"] = Gson().toJson(orderItems)
            params["device_id"] = myPreferences.deviceId()
            params["delivery_charge"] = "0"
            // total is copied from the server order, while sub_total comes from the local cart
            // summary, so the two can differ until the next fetch.
            params["total"] = createdOrder!!.total.toString()
            params["sub_total"] = cartSummary!!.total.toString()
            params["tax"] = "0"
            params["service_charge"] = createdOrder!!.service_charge.toString()
            // These fixed strings are sent unchanged with every update.
            params["order_action_id"] = "1"
            params["no_guest"] = createdOrder!!.no_guest.toString()
            params["updater_id"] = myPreferences.dineinUser!!.id.toString()
            params["discount"] = createdOrder!!.discount.toString()
            params["distance"] = "0"
            params["delivery_date"] = createdOrder!!.delivery_date
            params["table_id"] = createdOrder!!.table_id.toString()
            params["order_type_id"] = "1"
            params["order_status_id"] = "12"
            params["customer_id"] = createdOrder!!.customer_id
            params["order_type"] = "Dine in"
            params["gratuity"] = createdOrder!!.gratuity.toString()
            params["comment"] = createdOrder!!.comment
            params["is_archived"] = "0"
            params["print"] = "1"

            val customerParams = CustomerParams()
            // Customer fields are copied only when the order has a customer, and each optional
            // field becomes "" when it is empty or null. distance is different: when the order's
            // customer has one, the value sent is restaurant.epos_customer's distance.
            if (createdOrder!!.customer != null) {
                customerParams.id = createdOrder!!.customer!!.id
                customerParams.mobile = createdOrder!!.customer!!.mobile
                customerParams.name = createdOrder!!.customer!!.name
                customerParams.email = createdOrder!!.customer!!.email
                customerParams.street = if (toNonNullString(createdOrder!!.customer!!.street) != "") createdOrder!!.customer!!.street else ""
                customerParams.postcode = if (toNonNullString(createdOrder!!.customer!!.postcode) != "") createdOrder!!.customer!!.postcode else ""
                customerParams.house_no = if (toNonNullString(createdOrder!!.customer!!.house_no) != "") createdOrder!!.customer!!.house_no else ""
                customerParams.city = if (toNonNullString(createdOrder!!.customer!!.city) != "") createdOrder!!.customer!!.city else ""
                customerParams.distance = if (toNonNullString(createdOrder!!.customer!!.distance) != "") restaurant.epos_customer!!.distance else ""
                customerParams.news_letter = if (toNonNullString(createdOrder!!.customer!!.news_letter) != "") createdOrder!!.customer!!.news_letter else ""
            }
            // When the order has no customer, a default CustomerParams is serialized.
            params["customer"] = Gson().toJson(customerParams)
            Log.e("orderitems UPDATE::", Gson().toJson(params))
        }
        return params
    }

    /**
     * Writes one addon-screen result into the dine-in cart table on a worker thread, then
     * refreshes the tapped row and the checkout bar on the UI thread. An empty addon_name is
     * looked up by order id and product name, and a non-empty one by order id and addon_name. A
     * match has its quantity and total rewritten; otherwise a new row is inserted.
     */
    private fun addItemToDineInCart(orderItems: ArrayList<OrderItem>?,subItemTotal: Float, menuItem: OrderItem, position: Int, orderItemAddons: ArrayList<OrderItemAddon>, orderItemIngredients: ArrayList<OrderItemIngredient>, special_instruction: String?, instruction_price: Float) {
        try {
            Thread {
                var productName: String? = menuItem.addon_name

                if (toNonNullString(productName) == "") {
                    productName = menuItem.product_name;

                    // productName was just set to product_name, so this test reduces to orderItems
                    // being non-empty, and in that case the lookup uses an empty name.
                    if (orderItems != null && orderItems.size > 0 && menuItem.product_name.equals(productName,ignoreCase = true)) {
                        productName = ""
                    }

                    val cartsDao: DineInCartItemDao = Application.appDatabase!!.dineinCartItemDao()!!
                    // The order_id used as the key holds the product id set in
                    // getOrderItemFromProduct, parsed as an Int.
                    val cartMenuItem: DineInCartItem? = cartsDao.getCartMenuItem(menuItem.order_id!!.toInt(),productName)
                    if (cartMenuItem == null) {
                        val productId = menuItem.product_id
                        // component7() and component9() are OrderItem's positional data-class
                        // accessors. Their values become menu_size, when different from
                        // product_name, and the row id.
                        val product_name = menuItem.component7()
                        val order_item_id = menuItem.component9()
                        val price = menuItem.price
                        // The quantity comes from the addon screen's first saved item, not from
                        // the one unit set in getOrderItemFromProduct.
                        val quantity = orderItems!![0].quantity;

                        val cartItem = DineInCartItem()
                        cartItem.quantity = quantity
                        cartItem.menu_price = price
                        cartItem.menu_id = productId!!.toInt()
                        cartItem.id = order_item_id!!.toInt()
                        cartItem.menu_name = menuItem.product_name
                        cartItem.menu_size = if(!menuItem.product_name.equals(product_name,ignoreCase = true))product_name else ""
                        cartItem.res_id = restaurant.id
                        cartItem.instruction = special_instruction
                        cartItem.instruction_price = instruction_price

                        cartItem.addon_name = menuItem.addon_name
                        cartItem.addon_price = subItemTotal
                        // Example: quantity 2, menu_price 5.00, addon_price 1.50 and
                        // instruction_price 0.50 give 2 * (5.00 + 1.50 + 0.50) = 14.00.
                        cartItem.total = cartItem.quantity * (cartItem.menu_price + cartItem.addon_price + instruction_price)

                        cartItem.order_item_addons.addAll(orderItemAddons)
                        cartItem.order_item_ingredients.addAll(orderItemIngredients)
                        Application.appDatabase!!.dineinCartItemDao()!!.insertAll(cartItem)
                    } else {
                        // For an existing row, only quantity and total are rewritten. The total
                        // uses menu_price, addon_price and instruction_price, and the other stored
                        // fields stay as they are.
                        cartMenuItem.quantity = orderItems!![0].quantity
                        cartMenuItem.total = cartMenuItem.quantity * (cartMenuItem.menu_price + cartMenuItem.addon_price + cartMenuItem.instruction_price)
                        Application.appDatabase!!.dineinCartItemDao()!!.update(cartMenuItem)
                    }
                } else {
                    // The addon lookup keys on the full description text, so the same product with
                    // different addon text is stored as separate rows.
                    productName = menuItem.addon_name
                    val cartsDao: DineInCartItemDao = Application.appDatabase!!.dineinCartItemDao()!!
                    val cartMenuItem = cartsDao.getCartAddonMenuItem(menuItem.order_id!!.toInt(), productName)
                    if (cartMenuItem == null) {
                        val productId = menuItem.product_id
                        val product_name = menuItem.component7()
                        val order_item_id = menuItem.component9()
                        val price = menuItem.price
                        val quantity = orderItems!![0].quantity;

                        val cartItem = DineInCartItem()
                        cartItem.quantity = quantity
                        cartItem.menu_price = price
                        cartItem.menu_id = productId!!.toInt()
                        cartItem.id = order_item_id!!.toInt()
                        cartItem.menu_name = menuItem.product_name
                        cartItem.menu_size = if(!menuItem.product_name.equals(product_name,ignoreCase = true))product_name else ""
                        cartItem.res_id = restaurant.id
                        cartItem.instruction = special_instruction
                        cartItem.instruction_price = instruction_price

                        cartItem.addon_name = menuItem.addon_name
                        cartItem.addon_price = subItemTotal
                        cartItem.total = cartItem.quantity * (cartItem.menu_price + cartItem.addon_price + instruction_price)

                        cartItem.order_item_addons.addAll(orderItemAddons)
                        cartItem.order_item_ingredients.addAll(orderItemIngredients)
                        Application.appDatabase!!.dineinCartItemDao()!!.insertAll(cartItem)
                    } else {
                        cartMenuItem.quantity = orderItems!![0].quantity
                        cartMenuItem.total = cartMenuItem.quantity * (cartMenuItem.menu_price + cartMenuItem.addon_price + cartMenuItem.instruction_price)
                        Application.appDatabase!!.dineinCartItemDao()!!.update(cartMenuItem)
                    }
                }

                // Only the tapped position is refreshed. While an order exists, the repeating poll
                // is stopped and a fresh single-shot countdown replaces any running one, so the
                // order is fetched once TIME_TO_WAIT after the latest cart change.
                if (activity != null) {
                    requireActivity().runOnUiThread {
                        menuAdapter.notifyItemChanged(position)
                        checkAndUpdateCheckoutLayout()

                        if(createdOrder!=null) {
                            handler.removeCallbacks(runnable)
                            countDownTimer?.cancel()
                            startTimer()
                        }
                    }
                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Refreshes the shared cart badge and then the checkout bar.
     */
    private fun checkAndUpdateCheckoutLayout() {
        CommonFunctions.notifyCartCount(context)
        updateCheckoutLayout()
    }

    /**
     * Reads the cart summary on a worker thread and stores it in cartSummary. The bar is visible
     * with the total only when there is at least one item; a null summary or zero items hides it.
     */
    private fun updateCheckoutLayout() {
        try {
            Thread {
                val cartsDao: DineInCartItemDao = Application.appDatabase!!.dineinCartItemDao()!!
                cartSummary = cartsDao.cartSummary

                if (activity != null) {
                    requireActivity().runOnUiThread {
                        if (cartSummary != null) {
                            if (cartSummary!!.items > 0) {
                                binding.llCheckout.visibility = View.VISIBLE
                                binding.tvTotal.text = "Total: " + Application.currencySymbol + Application.format(cartSummary!!.total)
                                return@runOnUiThread
                            }
                        }
                        binding.llCheckout.visibility = View.GONE
                    }
                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flag goes to the closed screen, which sends it back through the res_close result handled
     * in getDialogResult.
     */
    fun showRestaurantIsClosed(message: String, shouldGoBack: Boolean) {
        try {
            val action = DineInHomeDirections.actionDineinToResclose(message,shouldGoBack)
            findNavController().navigate(action)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the menu list while the tapped category loads; the LOADING state of the menu observer
     * shows it again. Then it rebuilds the subcategory strip and fetches either the first
     * subcategory's menu or the category's own menu.
     */
    private fun scrollToCategory(pos: Int, `object`: Any?) {
        try {
            val category = `object` as Category
            binding.rvMenu.visibility = View.GONE
            childrens.clear()
            if(category.children!=null && category.children.size>0) {
                binding.rvMenuSubCategory.visibility = View.VISIBLE
                for ((i, children) in category.children.withIndex()) {
                    // Only enabled children are listed, with the child's title copied into name.
                    if(children.disabled == false) {
                        val data = Children()
                        data.name = children.title
                        data.id = children.id
                        childrens.add(data)
                        // i counts over category.children, so the selection is set to the first
                        // child only when that first child is enabled.
                        if (i == 0) {
                            childrenAdapter.setCategory(category.children[0].id)
                        }
                    }
                }
            } else {
                binding.rvMenuSubCategory.visibility = View.GONE
            }

            if (childrens.size > 0) {
                // The whole children list is added to feed as a single element. setUpAdapters
                // clears feed the next time it runs.
                feed.add(childrens)
                // The first child's menu is fetched when no subcategory is selected yet (0) or the
                // first child is already selected. Any other stored selection fetches nothing
                // here.
                if (category.children != null && category.children.size > 0 && (childrenAdapter.selectedCategory() == 0 || childrenAdapter.selectedCategory() == category.children[0].id)) {
                    childrenAdapter.setCategory(category.children[0].id)
                    fetchDineinMenuByCategory(category.children[0].id.toString())
                }
            } else {
                // With no enabled children, the tapped category's own id is fetched.
                fetchDineinMenuByCategory(category.category_id.toString())
            }
            childrenAdapter.notifyDataSetChanged()
            menuAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs a logged-in user and a saved dine-in restaurant with a business, or a !! throws. A
     * null or empty table number is sent as "".
     */
    private fun fetchRestaurantDetails() {
        dineInViewModel.executeGetRestaurantsDetails(
            myPreferences!!.loggedInUserDetails!!.id.toString(),
            args.qrCode,
            if (toNonNullString(args.tableNumber) != "") args.tableNumber else "",
            myPreferences!!.currentDineInRestaurantDetail!!.business!!.id.toString()
        )
    }

    fun getBusiness_id(): String? {
        return business_id
    }

    fun setBusiness_id(business_id: String?) {
        this.business_id = business_id
    }

    /**
     * Uses the held order's id, falling back to the createdOrderId navigation argument when none
     * is held yet. restaurant must be loaded, because its business id is sent as well.
     */
    private fun fetchCreatedOrder() {
        var id = if(createdOrder!=null) createdOrder!!.id else args.createdOrderId
        dineInViewModel.executeDineInCreatedOrder(
            id.toString(),
            restaurant.business!!.id.toString()
        )
    }

    /**
     * Observers are bound to the fragment rather than its view. lvGetDineinMenus and
     * lvDineInUpdateOrder each get two observers, and every other stream gets one.
     */
    override fun setupObserver() {
        dineInViewModel.lvGetDineinRestaurantsDetails.observe(this,EventObserver<Resource<BusinessRestaurant>>{ resource ->
            when (resource.status!!) {
                Status.LOADING -> {
                    requireActivity().runOnUiThread {
                        binding.llLoading.visibility = View.VISIBLE
                    }
                }
                Status.SUCCESS -> {
                    requireActivity().runOnUiThread {
                        binding.llLoading.visibility = View.GONE
                    }
                    // On success the restaurant and QR code are saved to preferences, and then
                    // categories and all menus are requested. Both requests read restaurant, so it
                    // has to be assigned first.
                    restaurant = resource.data!!
                    business_id = restaurant.business!!.id
                    myPreferences.saveCurrentDineinRestaurant(restaurant)
                    myPreferences.saveQrCode(args.qrCode)
                    fetchDineInCategory()
                    // fetchAllMenu uses the same view-model call as a category fetch, with an
                    // empty category id.
                    fetchAllMenu()
                }
                Status.ERROR -> {
                    requireActivity().runOnUiThread {
                        binding.llLoading.visibility = View.GONE
                    }
                }
            }
        })

        dineInViewModel.lvGetDineinCategory.observe(this, EventObserver<Resource<ArrayList<DineinCategories>?>> { resource ->
            when (resource.status!!) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    val categories: ArrayList<DineinCategories> = ArrayList()
                    categories.addAll(resource.data!!)

                    dineinCategories.clear()
                    categories.forEach {
                        // Only top-level categories, those with a null or empty parent_id, that
                        // are enabled are kept.
                        if (toNonNullString(it.parent_id) == "" && !it.disabled) {
                            dineinCategories.add(it)
                        }
                    }

                    if (dineinCategories.size > 0) {
                        // The first category is auto-selected and its menu fetched when nothing is
                        // selected yet (0) or it is already the selection. This keeps a later
                        // reload from overriding a different choice.
                        if (categoryAdapter.selectedDineInCategory() == 0 || categoryAdapter.selectedDineInCategory() == dineinCategories[0].id) {
                            categoryAdapter.setDineInCategory(dineinCategories[0].id);
                            fetchDineinMenuByCategory(dineinCategories[0].id.toString())

                            if (activity != null) {
                                requireActivity().runOnUiThread { categoryAdapter.notifyDataSetChanged() }
                            }
                        }
                        // Opened from history, the order is fetched at once and then polled every
                        // TIME_TO_WAIT ms, with any queued runnable removed first.
                        if(args.fromHistory) {
                            handler.removeCallbacks(runnable)
                            fetchCreatedOrder()
                            TIME_TO_WAIT = 60 * 1000
                            handler.postDelayed(runnable, TIME_TO_WAIT.toLong())
                        }

                        // Adapters are rebuilt whenever at least one category survives the filter,
                        // even if no menu fetch was started above.
                        setUpAdapters()
                    }
                }
                Status.ERROR -> {
                }
            }
        })

        dineInViewModel.lvGetDineinMenus.observe(this, EventObserver<Resource<ArrayList<DineInMenu>?>> { resource ->
            when (resource.status!!) {
                Status.LOADING -> {
                    requireActivity().runOnUiThread {
                        binding.llNoData.visibility = View.GONE
                        binding.llLoadingView.visibility = View.VISIBLE
                        binding.rvMenu.visibility = View.VISIBLE
                    }
                }
                Status.SUCCESS -> {
                    val products: ArrayList<DineInMenu> = ArrayList()
                    products.addAll(resource.data!!)

                    dineinMenus.clear()
                    products.forEach {
                        // Only products that are dine-in, banquet and enabled are kept, each with
                        // its price recalculated by calculatedProductPrice.
                        if (it.is_dinein && it.is_banquet && !it.disabled) {
                            it.price = calculatedProductPrice(
                                "1",
                                it
                            )
                            dineinMenus.add(it)
                            // dineinAllMenus keeps earlier products and gains only ids it does not
                            // hold yet, so search covers every category loaded so far.
                            if (dineinAllMenus.none { m -> m.id == it.id }) dineinAllMenus.add(it)
                        }
                    }

                    requireActivity().runOnUiThread {
                        binding.llLoadingView.visibility = View.GONE
                        // An empty filtered result shows the no-data view instead of the list and
                        // skips the adapter rebuild.
                        if (dineinMenus.size == 0) {
                            binding.llNoData.visibility = View.VISIBLE
                            binding.rvMenu.visibility = View.GONE
                        } else {
                            binding.llNoData.visibility = View.GONE
                            binding.rvMenu.visibility = View.VISIBLE
                            setUpAdapters()
                        }
                    }
                }
                Status.ERROR -> {
                    requireActivity().runOnUiThread {
                        binding.llLoadingView.visibility = View.GONE
                        binding.llNoData.visibility = View.VISIBLE
                        binding.rvMenu.visibility = View.GONE
                    }
                }
            }
        })

        // This second observer gets the same menu results and replaces dineinAllMenus with only
        // the filtered items of that one response.
        dineInViewModel.lvGetDineinMenus.observe(this, EventObserver<Resource<ArrayList<DineInMenu>?>> { resource ->
            when (resource.status!!) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    val products: ArrayList<DineInMenu> = ArrayList()
                    products.addAll(resource.data!!)

                    dineinAllMenus.clear()
                    products.forEach {
                        if (it.is_dinein && it.is_banquet && !it.disabled) {
                            it.price = calculatedProductPrice(
                                "1",
                                it
                            )
                            dineinAllMenus.add(it)
                        }
                    }
                }
                Status.ERROR -> {
                    Log.e("menu_error:", Gson().toJson(resource.message))
                }
            }
        })

        //=================== Cart ==========================================
        dineInViewModel.lvDeleteCartOnline.observe(this,
            androidx.lifecycle.Observer<Resource<JSONObject>> { resource: Resource<JSONObject> ->
                when (resource.status!!) {
                    Status.LOADING -> {
                    }
                    Status.SUCCESS -> {
                    }
                    Status.ERROR -> {
                    }
                }
            })

        dineInViewModel.lvDineInCreatedOrder.observe(this, EventObserver<Resource<CreatedOrder?>> { resource ->
            when (resource.status!!) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    try {
                        // Each fetched order replaces createdOrder and rebuilds the local cart
                        // from it. An exception here, including a null payload, is caught and the
                        // cart is left as it was.
                        createdOrder = resource.data!!
                        addOrupdateItemToDineInCart(createdOrder!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                Status.ERROR -> {
                }
            }
        })

        dineInViewModel.lvDineInUpdateOrder.observe(this, Observer { resource: Resource<CreatedOrder?> ->
            when (resource.status!!) {
                Status.LOADING -> {
                }

                Status.SUCCESS -> {
                    try {
                        // A successful update stores the returned order and restarts the
                        // minute-long poll from now.
                        createdOrder = resource.data!!
                        TIME_TO_WAIT = 60 * 1000
                        handler.removeCallbacks(runnable)
                        handler.postDelayed(runnable, TIME_TO_WAIT.toLong())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                Status.ERROR -> {
                }
            }
        })

        dineInViewModel.lvDineInUpdateOrder.observe(this, Observer { resource: Resource<CreatedOrder?> ->
            when (resource.status!!) {
                Status.LOADING -> {
                }

                Status.SUCCESS -> {
                    try {
                        createdOrder = resource.data!!
                        TIME_TO_WAIT = 60 * 1000
                        handler.removeCallbacks(runnable)
                        handler.postDelayed(runnable, TIME_TO_WAIT.toLong())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                Status.ERROR -> {
                }
            }
        })
    }

    override fun profileClick() {
        try {
            // The profile screen opens only for a logged-in user; otherwise the tap does nothing.
            if (loggedInUser != null) {
                findNavController().navigate(DineInHomeDirections.actionDineInHomeToProfileEdit())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun ivBackClick() {
        requireActivity().onBackPressed()
    }

    // Rebuilds the local dine-in cart from the items of the created order
    private fun addOrupdateItemToDineInCart(createdOrder: CreatedOrder) {
        try {
            val cartItems = ArrayList<DineInCartItem>()
            Thread {
                val cartsDao: DineInCartItemDao = Application.appDatabase!!.dineinCartItemDao()!!

                // The whole dine-in table is wiped before the order items are written, so local
                // rows that are not in the order are dropped. All of this runs on a worker thread.
                cartsDao.nukeTable()
                
                for (menuItem in createdOrder.order_items!!) {
                    // component4() and component7() are OrderItem's positional accessors, used
                    // here as the row id and as the variation name.
                    var order_item_id = menuItem.component4()
                    var productId = menuItem.product_id
                    var product_name = menuItem.product_name
                    var variationName = menuItem.component7()
                    val special_instruction = menuItem.special_instruction
                    val instruction_price = menuItem.instruction_price
                    val price = menuItem.price
                    val quantity = menuItem.quantity
                    val order_item_addons = menuItem.order_item_addons
                    val order_item_ingredients = menuItem.order_item_ingredients

                    val orderItemAddons: ArrayList<OrderItemAddon> = ArrayList()
                    val orderItemIngredients: ArrayList<OrderItemIngredient> = ArrayList()

                    val cartItem = DineInCartItem()
                    cartItem.quantity = quantity
                    cartItem.menu_price = price
                    cartItem.menu_id = productId!!.toInt()
                    cartItem.id = order_item_id!!.toInt()
                    cartItem.menu_name = product_name
                    // menu_size stays blank when the variation name equals the product name in any
                    // letter case.
                    cartItem.menu_size = if(product_name.equals(variationName,ignoreCase = true)) "" else variationName;
                    cartItem.res_id = restaurant.id

                    val description = StringBuilder()

                    if(order_item_addons!=null && order_item_addons.size>0) {
                        orderItemAddons.addAll(order_item_addons)
                    }
                    if(order_item_ingredients!=null && order_item_ingredients.size>0) {
                        orderItemIngredients.addAll(order_item_ingredients)
                    }

                    // For addons, component11 is shown in the text and component12 is summed. For
                    // ingredients, component11 is both shown and summed.
                    var totalAddonPrice = 0.00f
                    if (orderItemAddons.size > 0) {
                        description.append("(")
                        for (orderItemAddon in orderItemAddons) {
                            val addonName = orderItemAddon.component7()
                            val addonPrice = orderItemAddon.component11()
                            val addonTotal = orderItemAddon.component12()
                            if (description.isNotEmpty()) {
                                description.append("(")
                            }
                            description.append(addonName)
                            description.append(": ")
                            description.append(Application.currencySymbol)
                            description.append(Application.format(addonPrice))
                            if (description.isNotEmpty()) {
                                description.append(")")
                            }
                            totalAddonPrice += addonTotal
                        }
                        description.append(")")
                    }

                    if (orderItemIngredients.size > 0) {
                        if (orderItemAddons.size > 0) {
                            description.append(",")
                        }
                        description.append("(")
                        for (event in orderItemIngredients) {
                            val description_ = event.component8()
                            val price_ = event.component11()
                            val quantity_ = event.component12()
                            val with_ = event.component13()
                            val without_ = event.component14()

                            if (description.isNotEmpty()) {
                                description.append("(")
                            }
                            if (with_) {
                                description.append("Extra ")
                                description.append(quantity_)
                                description.append(" ")
                            }
                            if (without_) {
                                description.append("No ")
                            }
                            description.append(description_)
                            description.append(": ")
                            description.append(Application.currencySymbol)
                            description.append(Application.format(price_))
                            if (description.isNotEmpty()) {
                                description.append(")")
                            }
                            totalAddonPrice += price_
                        }
                        description.append(")")
                    }

                    var special_instruction_ = special_instruction
                    var instruction_price_ = instruction_price
                    // The instruction is dropped, null with price 0, when its text is empty or its
                    // price is zero or below.
                    if (toNonNullString(special_instruction) == "" || instruction_price <= 0) {
                        special_instruction_ = null
                        instruction_price_ = 0.0f
                    }

                    cartItem.addon_name = description.toString()
                    cartItem.addon_price = totalAddonPrice
                    cartItem.instruction = special_instruction_
                    cartItem.instruction_price = instruction_price_
                    // Example: quantity 3, menu_price 2.00, addon_price 0.50 and no instruction
                    // give 3 * 2.50 = 7.50.
                    cartItem.total = cartItem.quantity * (cartItem.menu_price + cartItem.addon_price + instruction_price_)

                    cartItem.order_item_addons.addAll(order_item_addons)
                    cartItem.order_item_ingredients.addAll(order_item_ingredients)

                    description.delete(0, description.length)
                    cartItems.add(cartItem)
                    // Because the table was cleared above, a row is found here only when an
                    // earlier item in this loop had the same id, and that row is then replaced.
                    if(Application.appDatabase!!.dineinCartItemDao()!!.getDineinCartItemFromOrderItemId(order_item_id!!.toInt()) != null) {
                        Application.appDatabase!!.dineinCartItemDao()!!.updateAndReplace(cartItem)
                    } else {
                        Application.appDatabase!!.dineinCartItemDao()!!.insertAll(cartItem)
                    }
                    // The list and checkout bar are refreshed after every item, not once after the
                    // loop.
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            menuAdapter.notifyDataSetChanged()
                            checkAndUpdateCheckoutLayout()
                        }
                    }
                }
                Log.e("ALL DATA:::::::::::::::",Gson().toJson(Application.appDatabase!!.dineinCartItemDao()!!.all));
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds categories and feed from dineinCategories and dineinMenus, reapplies the image
     * setting, and resets filtered to the full feed. It runs on the main thread from the
     * observers.
     */
    private fun setUpAdapters() {
        if(activity!=null) {
            requireActivity().runOnUiThread {
                binding.llLoading.visibility = View.GONE
            }
        }

        // All four lists are emptied first, so each call starts from scratch.
        feed.clear()
        categories.clear()
        suggested.clear()
        menucategoryArrayList.clear()

        if(suggested.size>0) {
            val category = Category("Recommended",0)
            feed.add(category)
            feed.addAll(suggested)

            val categories_ = Category()
            categories_.category_name = "Recommended"
            categories_.category_id = 0
            categories.add(categories_)
        }

        try{
            if(dineinCategories.size>0) {
                for(j in dineinCategories.indices) {
                    val categories_ = Category()
                    categories_.category_name = dineinCategories[j].title
                    categories_.category_id = dineinCategories[j].id

                    // Children are attached only when present, so scrollToCategory can show the
                    // subcategory strip for that row.
                    if(dineinCategories[j].children!=null && dineinCategories[j].children.size>0) {
                        categories_.children = dineinCategories[j].children
                    }
                    categories.add(categories_)
                    menucategoryArrayList.add(categories_)
                }
            }

            // One header is added, using the first product's category id and name, followed by
            // every product of the last fetched category.
            if(dineinMenus.size>0) {
                val category = Category()
                category.category_id = dineinMenus[0].category_id
                category.category_name = dineinMenus[0].category_name
                feed.add(category)
                feed.addAll(dineinMenus)
            }
            if(activity!=null) {
                requireActivity().runOnUiThread {
                    categoryAdapter.notifyDataSetChanged()
                    menuAdapter.notifyDataSetChanged()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {
            productImageSettings = findSetting("product_image_visible");
            // Images are shown only when the setting exists and equals "yes" in any letter case.
            showMenuImage = (productImageSettings!=null && productImageSettings!!.value.equals("yes",ignoreCase = true));
            menuAdapter.setShowMenuImage(showMenuImage)
            // Resetting filtered replaces any search results with the full feed, even while search
            // text is still entered.
            filtered.clear()
            filtered.addAll(feed)
            if(activity!=null) {
                requireActivity().runOnUiThread {
                    menuAdapter.notifyDataSetChanged()
                }
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the category id with fixed flags and the business id; restaurant must be loaded.
     */
    private fun fetchDineinMenuByCategory(category_id: String) {
        dineInViewModel.executeGetDineinMenu(category_id, "0", "1", restaurant.business!!.id!!)
    }

    private fun fetchAllMenu() {
        dineInViewModel.executeGetDineinMenu("", "0", "1", restaurant.business!!.id!!)
    }

    private fun fetchDineInCategory() {
        dineInViewModel.executeGetCategory("1", "0", "1", restaurant.business!!.id!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        try {
            // A refresh result with an intent carries the order as JSON. Malformed JSON is caught,
            // leaving the cart and polling untouched. Otherwise the cart is rebuilt from the order
            // and polling restarts.
            if (requestCode == Constants.CODE_REFRESH && intent != null) {
                try {
                    createdOrder = Gson().fromJson(intent.getStringExtra("created_order"),CreatedOrder::class.java)
                    if (createdOrder != null) {
                        addOrupdateItemToDineInCart(createdOrder!!)

                        handler.removeCallbacks(runnable)
                        TIME_TO_WAIT = 60 * 1000
                        handler.postDelayed(runnable, TIME_TO_WAIT.toLong())
                    }
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
            // After a no-internet screen returns, the whole load chain starts again from the
            // restaurant details.
            if (requestCode == Constants.CODE_NO_INTERNET) {
                fetchRestaurantDetails()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The cart may have changed on another screen, so the checkout bar is recomputed on every
        // resume, and polling restarts when an order is known.
        checkAndUpdateCheckoutLayout()
        Log.e("On onResume", "DineIn menu");
        if(createdOrder!=null) {
            TIME_TO_WAIT = 60 * 1000
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, TIME_TO_WAIT.toLong())
        }
    }

    override fun onPause() {
        super.onPause()
        // Both the repeating poll and the single-shot countdown stop while the fragment is paused,
        // so no fetch runs in the background.
        handler.removeCallbacks(runnable)
        countDownTimer?.cancel()
    }
}
