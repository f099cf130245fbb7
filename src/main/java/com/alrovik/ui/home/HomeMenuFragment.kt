/*
 * Drives a restaurant's home screen. It restores the saved postcode and restaurant, asks
 * HomeViewModel for restaurant details, and requests the menu only after those succeed. The menu
 * result builds the allergy tags, the flat item lists and the feed shown in the menu list, then
 * requests offers, which setUpOffers turns into rotating cards. The category strip and menu list
 * stay in step through handlers that index the shared feed and categories lists. Cart and
 * last-order data fill a snippet row and the activity's cart badge. The global
 * Application.isDineInOpen flag, set in onResume, switches cart tables and click handling
 * throughout.
 */
package com.alrovik.ui.home

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Location
import android.net.Uri
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.common.Constants
import com.alrovik.common.MyLocation
import com.alrovik.data.adapter.OffersAdapter
import com.alrovik.data.adapter.RestaurantMenuAdapter
import com.alrovik.data.adapter.RestaurantMenuCategoryAdapter
import com.alrovik.data.adapter.SnippetAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.data.model.AllOffers
import com.alrovik.data.model.Allergy
import com.alrovik.data.model.AllergyCaution
import com.alrovik.data.model.AllergyItem
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.CartItem
import com.alrovik.data.model.Category
import com.alrovik.data.model.Header
import com.alrovik.data.model.Menu
import com.alrovik.data.model.OfferSimplify
import com.alrovik.data.model.OrderHistory
import com.alrovik.data.model.Postcode
import com.alrovik.data.model.RestaurantMiniSnippet
import com.alrovik.databinding.FragmentHomeMenuBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.ui.base.BaseFragment
import com.alrovik.ui.main.MainActivity
import com.alrovik.ui.transport.TransportActivity
import com.alrovik.utils.EventObserver
import com.alrovik.utils.Validators
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import com.alrovik.ui.home.addItemToCart as addItemToCartMerging

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * getViewModel registers this fragment as the view model's HomeNavigator, so the overridden
 * navigator methods further down are the callbacks the view model can reach. The base class is
 * parameterised with this screen's binding and view model types.
 */
@AndroidEntryPoint
class HomeMenuFragment : Hilt_HomeMenuFragment<FragmentHomeMenuBinding, HomeViewModel>(), HomeNavigator {

    /**
     * Injected by Hilt and used as the persistent store for this screen. It is read for the
     * postcode, restaurant, user, referral and last order id, and written when a restaurant or
     * postcode arrives.
     */
    @Inject
    override lateinit var myPreferences: MyPreferences

    /**
     * Only isFromRecorder is read from these arguments. The is_dinein flag is read separately from
     * the raw arguments bundle in onResume.
     */
    private val args: HomeFragmentArgs by navArgs()
    /**
     * Drives the horizontal category strip. The scroll listener calls setCategory on it to
     * highlight the category of the row at the top of the menu list.
     */
    private var categoryAdapter: RestaurantMenuCategoryAdapter? = null
    var categoryLayoutManager: LinearLayoutManager? = null
    var categorySmoothScroller: RecyclerView.SmoothScroller? = null
    /**
     * Also read by the scroll listener for the first visible positions, and used by
     * scrollToCategory to start menuSmoothScroller.
     */
    var menuLayoutManager: LinearLayoutManager? = null
    var menuSmoothScroller: RecyclerView.SmoothScroller? = null
    var menuAdapter: RestaurantMenuAdapter? = null
    /**
     * Every Menu item from every category of restaurant.restaurant_menus, flattened. It is rebuilt
     * on each menu success and searched by findMenuItemById, so offer cards can name products.
     */
    private val restaurant_menu = ArrayList<Menu>()
    /**
     * Filled with the same items at the same moment as restaurant_menu. findMenuItemById and
     * setUpAdapters use it instead while Application.isDineInOpen is true.
     */
    private val dinein_restaurant_menu = ArrayList<Menu>()
    /**
     * Entries of the category strip. When any item is featured, a Recommended entry with
     * category_id 0 comes first, followed by one entry per menu category in server order.
     */
    private val categories = ArrayList<Category>()
    /**
     * Featured items collected by setUpAdapters. Each one has its category_id set to 0 so it maps
     * to the Recommended entry.
     */
    private val suggested = ArrayList<Menu>()
    /**
     * Full list for the menu screen, mixing types: an Allergy row, an optional AllergyCaution row,
     * then Category headers each followed by their Menu items. The scroll listener and
     * scrollToCategory index into it by position.
     */
    private val feed = ArrayList<Any>()
    /**
     * Categories that carry their item list in menuNew. Only searchMenu reads them, to rebuild
     * filtered category by category.
     */
    private val menucategoryArrayList = ArrayList<Category>()
    /**
     * Cards shown in the offers row. setUpOffers clears and refills this list, and the keyboard
     * listener checks its size before showing the row again.
     */
    private val offers = ArrayList<OfferSimplify>()
    var restaurant: BusinessRestaurant? = null
    private var allOffers: AllOffers? = null
    /**
     * The list actually held by menuAdapter. setUpAdapters and an empty search copy feed into it,
     * and searchMenu replaces its contents with matches.
     */
    private val filtered = ArrayList<Any>()
    /**
     * The allergy tags currently shown. It is a var because setUpLessAllergies replaces it with a
     * new list, which is why setUpAdapters wraps it in a fresh Allergy object on every rebuild.
     */
    private var allergies = ArrayList<AllergyItem>()
    /**
     * Every allergy tag the restaurant declares, rebuilt by initlizeAlergies. The More/Less views
     * are cut from this list.
     */
    private val mainAllergyItems = ArrayList<AllergyItem>()
    /**
     * Request code passed with the fine-location permission request in
     * checkLocationServicePermission.
     */
    val REQUEST_LOCATION = 1
    private var date: String? = null
    private var dateFormat: SimpleDateFormat? = null
    private var calendar: Calendar? = null
    private val homeViewModel by viewModels<HomeViewModel>()
    /**
     * The postcode shown in the header. It is restored from preferences in setupUI and replaced
     * only by a successful search with a non-blank post_code. When it is null, displayAddress
     * shows the postcode entry form.
     */
    private var currentPostcode: Postcode? = null
    /**
     * Remembers the last keyboard state the layout listener saw, so the offers row is hidden or
     * shown only when that state flips, not on every layout pass.
     */
    var isKeyboardShowing = false
    private var snippetAdapter: SnippetAdapter? = null
    /**
     * Backs snippetAdapter. updateMiniView fills it with an optional cart summary card followed by
     * at most one OrderHistory.
     */
    private val snippetArrayList = ArrayList<Any>()
    /**
     * Holds the last order to show in the snippet. The last-order observer replaces it only when
     * the newest order qualifies, so otherwise its old contents stay.
     */
    private val lastOrderList = ArrayList<OrderHistory>()
    private var offersAdapter: OffersAdapter? = null
    var offerLayoutManager: LinearLayoutManager? = null
    /**
     * Created in setupUI, registered for the "pushNotification" action in onResume and
     * unregistered in onStop.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    private var message: String? = null
    private var table_id: String? = null
    private var table_number: String? = null
    private var qr_code: String? = null
    /**
     * Rotates the offer cards every 3 seconds. It is cancelled in onDestroyView so its task stops
     * posting to the offers list once the view is gone.
     */
    private var offerTimer: Timer? = null

    /**
     * Sets the navigator on every call before returning the shared instance, so the view model
     * always calls back into this fragment.
     */
    override fun getViewModel(): HomeViewModel {
        homeViewModel.setNavigator(this)
        return homeViewModel
    }

    override fun getBindingVariable() = 21
    override fun getLayoutId() = R.layout.fragment_home_menu


    /**
     * Sets up the screen in order. Adapters and layout managers are created before setListeners,
     * because the scroll listener dereferences menuLayoutManager and categoryAdapter.
     * fetchRestaurantDetails runs after both, because its observers fill the lists those adapters
     * hold.
     */
    override fun setupUI() {

        // When opened with isFromRecorder, this goes straight to the cart. The rest of setup still
        // runs, so the home screen is built underneath for when the user comes back.
        if (args.isFromRecorder) {
            findNavController().navigate(HomeMenuFragmentDirections.actionHomeToCart())
        }
        // Registers the result listeners before anything below can navigate, so results posted by
        // the next screens are not missed.
        getFragmentResult()

        calendar = Calendar.getInstance()
        dateFormat = SimpleDateFormat("MM/dd/yyyy")
        date = dateFormat!!.format(calendar!!.time)
        Log.e("device current date:", date)

        // The cached postcode and restaurant let displayAddress, menu clicks and the restaurant
        // request work before any network reply. The restaurant is replaced when
        // lvGetRestaurantDetail succeeds.
        if (myPreferences.currentPostcode != null) {
            currentPostcode = myPreferences.currentPostcode!!
        }

        if (myPreferences.currentRestaurantDetail != null) {
            restaurant = myPreferences.currentRestaurantDetail!!
        }

        if (myPreferences.loggedInUserDetails != null) {
            viewDataBinding.tvUserName.text =
                String.format("Hi, %s", myPreferences.loggedInUserDetails!!.first_name)
        } else {
            viewDataBinding.tvUserName.text = "Hi, User"
        }

        // A tap on a strip entry passes that Category to scrollToCategory. Each strip entry is the
        // same object as its header in feed, so scrollToCategory can find it there.
        categoryAdapter =
            RestaurantMenuCategoryAdapter(false, categories, object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, data: Any?) {
                    scrollToCategory(data)
                }
            })
        categoryLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        viewDataBinding.rvMenuCategory.layoutManager = categoryLayoutManager
        viewDataBinding.rvMenuCategory.adapter = categoryAdapter

        // The third argument decides whether item images are shown. It is true when no restaurant
        // or image_type is known, or when image_type is "yes" in any case, so an image_type of
        // "No" gives false. setShowMenuImage resets it once the menu arrives.
        menuAdapter = RestaurantMenuAdapter(
            requireActivity(),
            filtered, restaurant == null || restaurant!!.image_type == null || restaurant!!.image_type.equals("yes", true),
            object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, data: Any?) {
                    // When online_order is "no" in any case, every tap on the menu list opens the
                    // closed-restaurant screen instead of acting on the item.
                    if (restaurant!!.online_order.equals("no", true)) {
                        showRestaurantIsClosed(
                            "Unfortunately, ${restaurant!!.restaurant_name} is currently not accepting online orders",
                            false
                        )
                    } else {
                        if (data is Header) {
                            // A Header with addonId 1 opens the menu search screen in
                            // TransportActivity with the CODE_REFRESH request code.
                            // onActivityResult here only calls super.
                            if (data.addonId == 1) {
                                startActivityForResult(
                                    Intent(
                                        requireActivity(),
                                        TransportActivity::class.java
                                    ).putExtra("destination", "search_menu")
                                        .putExtra("name", restaurant!!.restaurant_name)
                                        .putExtra("hideToolbar", true), Constants.CODE_REFRESH
                                )
                            }
                        } else {
                            // In dine-in mode, item taps from the list do nothing. Otherwise
                            // menuItemClick chooses between the item detail screen and a direct
                            // add to the cart.
                            if (!Application.isDineInOpen) {
                                if (data != null) {
                                    menuItemClick(position, data)
                                }
                            }
                        }
                    }
                }
            }
        )
        menuLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        viewDataBinding.rvMenu.layoutManager = menuLayoutManager
        viewDataBinding.rvMenu.adapter = menuAdapter

        // scrollers that bring the target item to the start of the list
        categorySmoothScroller = object : LinearSmoothScroller(activity) {
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
        }
        menuSmoothScroller = object : LinearSmoothScroller(activity) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }

        // The snippet row uses a PagerSnapHelper so each swipe settles on exactly one card, and
        // recyclerIndicator follows the pages of the same list.
        viewDataBinding.rvSnippetItems.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(viewDataBinding.rvSnippetItems)
        snippetAdapter =
            SnippetAdapter(snippetArrayList, object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, data: Any?) {
                    manageLastOrderClick(data)
                }
            })
        viewDataBinding.rvSnippetItems.adapter = snippetAdapter
        val indicator = viewDataBinding.recyclerIndicator
        indicator.attachToRecyclerView(viewDataBinding.rvSnippetItems)
        setListeners()

        // Starts the loading chain: restaurant detail, then the menu, then offers. Each step is
        // triggered from the observer of the one before.
        fetchRestaurantDetails()

        // Reacts only to intents whose "refresh" extra is true. It then refreshes the badge and,
        // for a logged-in user, the last order.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getBooleanExtra("refresh", false)) {
                    checkAndUpdateCheckoutLayout()
                }
            }
        }

        // Only a card whose title is "recommend a friend", ignoring case, navigates to rewards.
        // Taps on every other card do nothing.
        offersAdapter = OffersAdapter(requireActivity(), offers, object : RecyclerViewItemClickListener {
            override fun onItemClick(position: Int, data: Any?) {
                val offer = data as OfferSimplify
                if(offer.title.equals("recommend a friend",true)){
                    findNavController().navigate(HomeMenuFragmentDirections.actionHomeToRewards())
                }
            }
        })
        // Unlike the snippet row, the offers row uses a LinearSnapHelper, which settles on the
        // nearest card rather than paging one at a time.
        offerLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        viewDataBinding.rvOffers.layoutManager = offerLayoutManager
        viewDataBinding.rvOffers.adapter = offersAdapter
        val offerIndicator = viewDataBinding.offersIndicator
        offerIndicator.attachToRecyclerView(viewDataBinding.rvOffers)
        val offerSnapHelper = LinearSnapHelper()
        offerSnapHelper.attachToRecyclerView(viewDataBinding.rvOffers)
        // This repeats every 3 seconds on a background Timer thread, which posts the scroll to the
        // list. It scrolls to the item after the last fully visible card, and wraps to the first
        // card once the last one is fully visible. The catch keeps any scroll error from escaping.
        offerTimer = Timer()
        offerTimer!!.schedule(object : TimerTask() {
            override fun run() {
                viewDataBinding.rvOffers.post {
                    try {
                        // Example: with 5 offers and cards 1 and 2 fully visible, the last
                        // completely visible position is 2, which is below 4, so the list scrolls
                        // to 3. Once card 4 is fully visible, it scrolls back to 0. When no card
                        // is fully visible, the position is -1, so the target is also 0.
                        if (offerLayoutManager!!.findLastCompletelyVisibleItemPosition() < offersAdapter!!.itemCount - 1) {
                            offerLayoutManager!!.smoothScrollToPosition(
                                viewDataBinding.rvOffers,
                                RecyclerView.State(),
                                offerLayoutManager!!.findLastCompletelyVisibleItemPosition() + 1
                            )
                        } else {
                            offerLayoutManager!!.smoothScrollToPosition(
                                viewDataBinding.rvOffers,
                                RecyclerView.State(),
                                0
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }, 0, 3000)
        // Called last, so the header reflects the cached postcode and restaurant as soon as the
        // view is built.
        displayAddress()
    }

    /**
     * Both listeners are set on the activity's fragment manager and tied to viewLifecycleOwner, so
     * they are removed when this view is destroyed. A "res_close" result with shouldGoBack true
     * presses back. Any "menu_item_add" result refreshes the cart views, whatever its bundle
     * holds.
     */
    private fun getFragmentResult() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "res_close",
            viewLifecycleOwner
        ) { _, p1 ->
            if (p1.getBoolean("shouldGoBack")) {
                requireActivity().onBackPressed()
            }
        }

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "menu_item_add",
            viewLifecycleOwner
        ) { _, _ ->
            addItemCartDialogListener()
        }
    }

    /**
     * Handles the three kinds of snippet taps. An OrderHistory with an empty order_type opens the
     * receipt, and any other order opens tracking; the boolean passed is whether the status is
     * "delivered". A "removed" string refetches the last order. Anything else, such as the cart
     * card, opens checkout unless dine-in is active.
     */
    private fun manageLastOrderClick(data: Any?) {
        if (data is OrderHistory) {
            val intent = Intent(activity, TransportActivity::class.java)
            if (Validators.isNullOrEmpty(data.order_type)) {
                intent.putExtra("is_dinein", true)
                if (data.status.equals("delivered", true)) {
                    findNavController().navigate(HomeMenuFragmentDirections.actionHomeToOrderOrderreceipt(data.id.toString(), true))
                } else {
                    findNavController().navigate(HomeMenuFragmentDirections.actionHomeToOrderOrderreceipt(data.id.toString(), false))
                }
            } else {
                if (data.status.equals("delivered", true)) {
                    findNavController().navigate(HomeMenuFragmentDirections.actionHomeToOrderTrackorder(data.id.toString(), true))
                } else {
                    findNavController().navigate(HomeMenuFragmentDirections.actionHomeToOrderTrackorder(data.id.toString(), false))
                }
            }
        } else if (data is String) {
            if (data.equals("removed", true)) {
                lifecycleScope.launch(Dispatchers.IO) {
                    fetchLastOrderDetails()
                }
            }
        } else {
            if (!Application.isDineInOpen) {
                openCheckout()
            }
        }
    }

    private fun openCheckout() {
        findNavController().navigate(HomeMenuFragmentDirections.actionHomeToCart())
    }

    /**
     * Reads the restaurant id stored with the cart rows on the IO dispatcher. If it matches the
     * current restaurant, that restaurant is saved as the order restaurant; otherwise the saved
     * order restaurant is deleted. Dine-in mode skips this step.
     */
    private fun addItemCartDialogListener() {
        lifecycleScope.launch(Dispatchers.IO) {
            val restaurantId: Int = Application.appDatabase!!.cartDao().getRestaurantId()
            if (!Application.isDineInOpen) {
                if (restaurantId == restaurant!!.id) {
                    myPreferences.saveOrderRestaurantDetail(this@HomeMenuFragment.restaurant)
                } else {
                    myPreferences.deleteOrderRestaurant()
                }
            }
        }
        // Queued to the UI thread straight away, without waiting for the coroutine above. A
        // logged-out user gets only the badge update; a logged-in user gets the snippet rebuild,
        // which sets the badge too.
        requireActivity().runOnUiThread {
            menuAdapter!!.notifyDataSetChanged()
            CommonFunctions.notifyCartCount(context)
            if (myPreferences.loggedInUserDetails == null) {
                updateCheckoutLayout()
            } else {
                updateMiniView()
            }
        }
    }

    /**
     * The closed screen receives the message and shouldGoBack. A "res_close" result with
     * shouldGoBack true makes the listener in getFragmentResult press back here.
     */
    fun showRestaurantIsClosed(message: String, shouldGoBack: Boolean) {
        findNavController().navigate(HomeMenuFragmentDirections.actionHomeToResclose(message, shouldGoBack))
    }

    /**
     * Items with price_option "multiple" or menu_addon "yes" need choices first. They are
     * serialised with Gson and opened in the menu item screen together with the dine-in flag. All
     * other items are added to the cart directly.
     */
    fun menuItemClick(position: Int, data: Any) {
        if (data is Menu) {
            val menuItem = data
            if (menuItem.price_option
                    .equals("multiple", ignoreCase = true) || menuItem.menu_addon
                    .equals("yes", ignoreCase = true)
            ) {
                try {
                    if (activity != null) {
                        requireActivity()
                            .runOnUiThread {
                                findNavController().navigate(
                                    HomeMenuFragmentDirections.actionHomeToMenu(
                                        Gson().toJson(data), Application.isDineInOpen
                                    )
                                )
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if (!Application.isDineInOpen) {
                    // Calls the package-level addItemToCart imported under the alias
                    // addItemToCartMerging, not the member addItemToCart of this class. It runs on
                    // the IO dispatcher and is skipped in dine-in mode.
                    lifecycleScope.launch(Dispatchers.IO) { addItemToCartMerging(menuItem, position) }
                }
            }
        } else {
            // A String comes from the allergy row's toggle tag: "more" in any case expands to all
            // tags, and any other text, such as "Less", collapses them. setUpAdapters then
            // rebuilds feed, because the Allergy row holds the tag list.
            if (data is String) {
                if (data
                        .equals(
                            "more",
                            ignoreCase = true
                        )
                ) {
                    setUpAllAllergies()
                } else {
                    setUpLessAllergies()
                }
                setUpAdapters()
            } else {
                if (data is Header) {
                    if (data.addonId == 1) {
                        startActivityForResult(
                            Intent(
                                activity,
                                TransportActivity::class.java
                            ).putExtra("destination", "search_menu")
                                .putExtra("name", restaurant!!.restaurant_name)
                                .putExtra("hideToolbar", true), Constants.CODE_REFRESH
                        )
                    }
                }
            }
        }
    }

    /**
     * Inserts the item as a CartItem tagged with the current restaurant id on the IO dispatcher.
     * Back on the main thread, it redraws that row and refreshes the cart views.
     */
    fun addItemToCart(menuItem: Menu, position: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            Application.appDatabase!!.cartDao().insertAll(CartItem(menuItem, restaurant!!.id))
            withContext(Dispatchers.Main) {
                menuAdapter!!.notifyItemChanged(position)
                addItemCartDialogListener()
            }
        }
    }

    /**
     * A logged-out user only needs the badge. For a logged-in user the last order is fetched, and
     * the observer then calls updateMiniView, which sets both the badge and the snippet.
     */
    private fun checkAndUpdateCheckoutLayout() {
        CommonFunctions.notifyCartCount(context)
        if (myPreferences.loggedInUserDetails == null) {
            updateCheckoutLayout()
        } else {
            fetchLastOrderDetails()
        }
    }

    /**
     * The dine-in flag chooses which cart table is summarised. Example: a summary with 3 items and
     * a total of 12.5 shows a badge reading "3". A total of 0 hides the badge, whatever the item
     * count.
     */
    fun updateCheckoutLayout() {
        lifecycleScope.launch(Dispatchers.IO) {
            val cartSummary = if (Application.isDineInOpen) {
                Application.appDatabase!!.dineinCartItemDao().getCartSummary()
            } else {
                Application.appDatabase!!.cartDao().getCartSummary()
            }
            withContext(Dispatchers.Main) {
                // reflect the cart contents on the badge
                if (cartSummary.total > 0F) {
                    MainActivity.tvCartItemsCountBadge!!.visibility = View.VISIBLE
                    MainActivity.tvCartItemsCountBadge!!.text = cartSummary.items.toString()
                } else {
                    MainActivity.tvCartItemsCountBadge!!.visibility = View.GONE
                }
            }
        }
    }

    fun updateMiniView() {
        // The new entries are gathered on the IO thread and put into the list on the main thread,
        // just before the adapter is notified.
        snippetArrayList.clear()
        if (myPreferences.loggedInUserDetails != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                val cartSummary = if (Application.isDineInOpen) {
                    Application.appDatabase!!.dineinCartItemDao().getCartSummary()
                } else {
                    Application.appDatabase!!.cartDao().getCartSummary()
                }
                Log.e("Cart Summary::", Gson().toJson(cartSummary))
                // The cart card holds the item count as text and the total. It is added before the
                // last order, so it is always the first snippet card when present.
                val last = RestaurantMiniSnippet()
                val snippetItems = ArrayList<Any>()
                if (cartSummary.total > 0F) {
                    last.items = cartSummary.items.toString()
                    last.total = cartSummary.total
                    snippetItems.add(last)
                }
                if (lastOrderList.size > 0) {
                    snippetItems.addAll(lastOrderList)
                }
                // The block below runs on the UI thread because it writes the list the adapter
                // reads and changes views.
                if (requireActivity() != null) {
                    requireActivity()
                        .runOnUiThread {
                            snippetArrayList.clear()
                            snippetArrayList.addAll(snippetItems)
                            // last.items is set only when the total is above zero, so its presence
                            // decides the badge here in the same way updateCheckoutLayout does.
                            if (!Validators.isNullOrEmpty(last.items)) {
                                MainActivity.tvCartItemsCountBadge!!.visibility = View.VISIBLE
                                MainActivity.tvCartItemsCountBadge!!.text = last.items
                            } else {
                                MainActivity.tvCartItemsCountBadge!!.visibility = View.GONE
                            }

                            // The whole snippet section is hidden when there is neither a cart
                            // total nor a last order to show.
                            if (snippetArrayList.size > 0) {
                                viewDataBinding.llMiniSnippet.visibility = View.VISIBLE
                            } else {
                                viewDataBinding.llMiniSnippet.visibility = View.GONE
                            }

                            snippetAdapter!!.notifyDataSetChanged()
                        }
                }

            }
        } else {
            viewDataBinding.llMiniSnippet.visibility = View.GONE
        }
    }

    /**
     * Sends the current restaurant id and user id as strings, or empty strings when either is not
     * saved. The result arrives in the lvGetLastOrder observer.
     */
    private fun fetchLastOrderDetails() {
        homeViewModel.executeLastOrderDetail(
            "1",
            if (myPreferences.currentRestaurantDetail != null) myPreferences.currentRestaurantDetail?.id.toString() else "",
            if (myPreferences.loggedInUserDetails != null) myPreferences.loggedInUserDetails?.id.toString() else ""
        )
    }

    private fun setListeners() {
        viewDataBinding.rvMenu.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The first completely visible row decides which category is highlighted. The
                // first partly visible row decides whether the header is compact.
                val position = menuLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                val firstPosition = menuLayoutManager!!.findFirstVisibleItemPosition()
                if (position != -1) {
                    // A Category header at the top is looked up in categories by equality. For an
                    // item, a probe Category("", category_id) is looked up instead, which finds
                    // the strip entry only if Category equality compares category_id. Featured
                    // items carry id 0, so they map to Recommended.
                    if (feed[position] is Category) {
                        val index = categories.indexOf(feed[position])
                        if (index != -1) {
                            categoryAdapter!!.setCategory(categories[index].category_id)
                            viewDataBinding.rvMenuCategory.smoothScrollToPosition(index)
                        }
                    } else if (feed[position] is Menu) {
                        val menu = feed[position] as Menu
                        val category: Int = menu.category_id
                        val categoryModel = Category("", category)
                        val index = categories.indexOf(categoryModel)
                        if (index != -1) {
                            categoryAdapter!!.setCategory(categories[index].category_id)
                            viewDataBinding.rvMenuCategory.smoothScrollToPosition(index)
                        }
                    }
                }
                // Positions 0 and 1 are the allergy and caution rows when tags exist. Once the
                // first visible row is past them, the header switches to the compact layout.
                if (firstPosition > 1) {
                    hideDefaultUI()
                } else {
                    showDefaultUI()
                }
                categoryAdapter!!.setDineInCategory(0)
            }
        })
        // Acts only on ACTION_UP. Back presses the activity's back. Enter searches the field's raw
        // text when it is not empty, unlike ivSearchPostcode, which strips whitespace and requires
        // at least 3 characters. Returning false lets the event continue to the view.
        viewDataBinding.etPostcode.setOnKeyListener { _, _, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_UP && keyEvent.keyCode == KeyEvent.KEYCODE_BACK) {
                requireActivity().onBackPressed()
            } else if (keyEvent.action == KeyEvent.ACTION_UP && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                if (!Validators.isNullOrEmpty(viewDataBinding.etPostcode.text.toString())) {
                    postcodeSearch(viewDataBinding.etPostcode.text.toString())
                    CommonFunctions.hideKeyboard(
                        requireActivity(),
                        viewDataBinding.etPostcode
                    )
                } else {
                    showToast(
                        "Please enter postcode",
                        requireActivity()
                    )
                }
            }
            false
        }
        viewDataBinding.etPostcode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The clear icon shows only while the postcode field holds text that is not blank.
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().trim().isEmpty()) {
                    viewDataBinding.ivClosePostcode.visibility = View.GONE
                } else {
                    viewDataBinding.ivClosePostcode.visibility = View.VISIBLE
                }
            }
        })
        viewDataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Blank text first restores filtered from feed. searchMenu still runs afterwards, and
            // because every name contains the empty string, it rebuilds filtered from suggested
            // and menucategoryArrayList.
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().trim().isEmpty()) {
                    filtered.clear()
                    filtered.addAll(feed)
                    viewDataBinding.ivCloseMenu.visibility = View.GONE
                    viewDataBinding.ivSearchMenu.visibility = View.VISIBLE
                    menuAdapter!!.notifyDataSetChanged()
                } else {
                    viewDataBinding.ivCloseMenu.visibility = View.VISIBLE
                    viewDataBinding.ivSearchMenu.visibility = View.GONE
                }
                searchMenu()
            }

        })
        // The keyboard is taken as shown when the part of the window hidden below the visible
        // frame is more than 15% of the root height. Example: with a root of 2000 px and r.bottom
        // at 1200, 800 is more than 300, so the offers row hides. When the keyboard closes, the
        // row returns only if offers exist.
        viewDataBinding.rootView
            .viewTreeObserver
            .addOnGlobalLayoutListener {
                val r = Rect()
                viewDataBinding.rootView.getWindowVisibleDisplayFrame(r)
                val screenHeight: Int = viewDataBinding.rootView.rootView.height
                val keypadHeight = screenHeight - r.bottom
                if (keypadHeight > screenHeight * 0.15) {
                    if (!isKeyboardShowing) {
                        isKeyboardShowing = true
                        viewDataBinding.llOffers.visibility = View.GONE
                    }
                } else {
                    if (isKeyboardShowing) {
                        isKeyboardShowing = false
                        if (offers.size > 0) {
                            viewDataBinding.llOffers.visibility = View.VISIBLE
                        }
                    }
                }
            }
    }

    /**
     * The compact header used once the list is scrolled: the restaurant name and share button
     * replace the image, greeting and dine-in entry.
     */
    fun hideDefaultUI() {
        viewDataBinding.ivRestaurant.visibility = View.GONE
        viewDataBinding.tvUserName.visibility = View.GONE
        viewDataBinding.tvRestaurant.visibility = View.VISIBLE
        viewDataBinding.ivSearchTop.visibility = View.GONE
        viewDataBinding.ivShare.visibility = View.VISIBLE
        viewDataBinding.llDineIn.visibility = View.GONE
    }

    /**
     * Shows the dine-in entry only when dine-in mode is not already active and the restaurant
     * supports dine_in. It dereferences restaurant, so it depends on a restaurant being set.
     */
    fun showDefaultUI() {
        viewDataBinding.ivRestaurant.visibility = View.VISIBLE
        viewDataBinding.tvRestaurant.visibility = View.GONE
        viewDataBinding.tvUserName.visibility = View.VISIBLE
        viewDataBinding.ivSearchTop.visibility = View.GONE
        viewDataBinding.ivShare.visibility = View.GONE
        if (!Application.isDineInOpen && restaurant!!.dine_in) {
            viewDataBinding.llDineIn.visibility = View.VISIBLE
        } else {
            viewDataBinding.llDineIn.visibility = View.GONE
        }
    }

    /**
     * Every run of whitespace is removed before checking. For example, " AB1 2CD " becomes
     * "AB12CD" and is searched, while "A 1" becomes "A1", which is shorter than 3 characters and
     * only shows the toast.
     */
    override fun ivSearchPostcode() {
        if (!Validators.isNullOrEmpty(viewDataBinding.etPostcode.text.toString().replace(Regex("\\s+"), "").trim())) {
            if (viewDataBinding.etPostcode.text.toString().replace(Regex("\\s+"), "").trim().length < 3) {
                showToast("Please valid postcode", requireActivity())
            } else {
                postcodeSearch(viewDataBinding.etPostcode.text.toString().replace(Regex("\\s+"), "").trim())
            }
        } else {
            showToast("Please enter postcode", requireActivity())
        }
    }

    /**
     * Setting null text fires the search watcher, which restores the full list. The icons are also
     * set here directly.
     */
    override fun ivCloseSearchMenu() {
        viewDataBinding.etSearch.setText(null)
        viewDataBinding.ivCloseMenu.visibility = View.GONE
        viewDataBinding.ivSearchMenu.visibility = View.VISIBLE
    }

    /**
     * Opens the scanner only when camera permission is already granted. Otherwise the permission
     * request is answered in onRequestPermissionsResult, which navigates if it is granted.
     * Exceptions are dropped.
     */
    override fun llDineinClick() {
        try {
            if (checkLocationPermission()) {
                findNavController().navigate(HomeMenuFragmentDirections.actionHomeToDineinScan())
            }
        } catch (e: Exception) {

        }
    }

    override fun ivCloseSearchPostcode() {
        viewDataBinding.etPostcode.setText(null)
        viewDataBinding.ivClosePostcode.visibility = View.GONE
    }

    /**
     * Matches a case-insensitive substring of menu_name against the trimmed query, using
     * Locale.ROOT on both sides. Matching featured items form a Recommended section first, then
     * each category with matches adds its header and matching items.
     */
    private fun searchMenu() {
        filtered.clear()
        val suggestedArraylist = ArrayList<Menu>()
        val menuitemArraylist = ArrayList<Menu>()
        for (menuItem in suggested) {
            if (menuItem.menu_name!!.lowercase(Locale.ROOT).contains(
                    viewDataBinding.etSearch.text.toString().trim()
                        .lowercase(Locale.ROOT)
                )
            ) {
                suggestedArraylist.add(menuItem)
            }
        }
        if (suggestedArraylist.size > 0) {
            filtered.add(Category("Recommended", 0))
            filtered.addAll(suggestedArraylist)
        }
        try {
            if (menucategoryArrayList.size > 0) {
                for (catList in menucategoryArrayList) {
                    val menuitemArraylistnew = ArrayList<Menu>()
                    for (menuItemlist in catList.menuNew!!) {
                        if (menuItemlist.menu_name!!.lowercase(Locale.ROOT).contains(
                                viewDataBinding.etSearch.text.toString().trim()
                                    .lowercase(Locale.ROOT)
                            )
                        ) {
                            menuitemArraylistnew.add(menuItemlist)
                        }
                    }
                    // menuitemArraylist is replaced only when a category has matches, so it stays
                    // empty until the first match. Example: for categories A without matches and B
                    // with matches, the no-data view shows after A and the main data after B.
                    if (menuitemArraylistnew.size > 0) {
                        filtered.add(catList)
                        filtered.addAll(menuitemArraylistnew)
                        menuitemArraylist.clear()
                        menuitemArraylist.addAll(menuitemArraylistnew)
                        viewDataBinding.llNoData.visibility = View.GONE
                        viewDataBinding.llMainData.visibility = View.VISIBLE
                        startScroll()
                    }
                    if (menuitemArraylist.size == 0) {
                        viewDataBinding.llNoData.visibility = View.VISIBLE
                        viewDataBinding.llMainData.visibility = View.GONE
                        stopScroll()
                    }
                }
            }
            // Posted to the UI thread so the adapter is notified there after filtered is rebuilt.
            requireActivity().runOnUiThread { menuAdapter!!.notifyDataSetChanged() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Finds the strip Category inside feed by equality and falls back to position 0 when it is
     * absent. The app bar collapses with animation first, then the scroller set to SNAP_TO_START
     * brings that header to the top of the list.
     */
    private fun scrollToCategory(data: Any?) {
        val index = feed.indexOf(data)
        if (index != -1) {
            menuSmoothScroller!!.targetPosition = index
        } else {
            menuSmoothScroller!!.targetPosition = 0
        }
        viewDataBinding.filterAppbar.setExpanded(false, true)
        menuLayoutManager!!.startSmoothScroll(menuSmoothScroller)
    }

    /**
     * The observers are tied to this fragment's lifecycle. The menu and last-order streams are
     * wrapped in EventObserver, unlike the other three.
     */
    override fun setupObserver() {
        homeViewModel.lvGetRestaurantDetail.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    viewDataBinding.llLoading.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    Log.e("Restaurant Responce:::", Gson().toJson(it.data))
                    // The menu is requested only here, after the restaurant is saved and assigned,
                    // so the menu observer always finds a restaurant set from this reply or the
                    // cached one.
                    myPreferences.saveCurrentRestaurant(it.data!!)
                    restaurant = it.data
                    fetchCategoryAndMenus()
                }
                Status.ERROR -> {
                    viewDataBinding.llLoading.visibility = View.GONE
                }
            }
        }
        homeViewModel.lvGetRestaurantMenu.observe(this, EventObserver {
            when (it.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    viewDataBinding.llLoading.visibility = View.GONE
                    if (restaurant != null) {
                        // The new categories are appended to restaurant_menus. startScroll turns
                        // the collapsing header back on in case an earlier error froze it.
                        restaurant!!.restaurant_menus.addAll(it.data!!)
                        startScroll()
                        try {
                            // The order matters: tags are built and collapsed first, the flat
                            // lists are filled next, and setUpAdapters last puts both into feed.
                            // fetchOffers comes after restaurant_menu is filled, so offer text can
                            // resolve product names through findMenuItemById.
                            initlizeAlergies()
                            setUpLessAllergies()
                            menuAdapter!!.setShowMenuImage(
                                restaurant!!.image_type.equals(
                                    "yes",
                                    true
                                )
                            )
                            restaurant_menu.clear()
                            for (category in restaurant!!.restaurant_menus) {
                                // Each category is expected to carry a non-null menu list. The
                                // surrounding catch ends the rest of the setup if one does not.
                                for (menuItem in category.menu!!) {
                                    restaurant_menu.add(menuItem)
                                }
                            }
                            dinein_restaurant_menu.clear()
                            dinein_restaurant_menu.addAll(restaurant_menu)
                            fetchOffers(restaurant!!.id)
                            updateViews()
                            setUpAdapters()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    Log.e("Menu Responce::", Gson().toJson(it.data))
                }
                // On failure the no-data view is shown and stopScroll pins the header, so the
                // empty screen cannot collapse.
                Status.ERROR -> {
                    viewDataBinding.llLoading.visibility = View.GONE
                    Log.e("Menu Error:::", it.message.toString())
                    viewDataBinding.llNoData.visibility = View.VISIBLE
                    stopScroll()
                    viewDataBinding.llMainData.visibility = View.GONE
                }
            }
        })

        // The offers are stored so setUpOffers can read them. Errors leave the current cards
        // unchanged.
        homeViewModel.lvGetAllOffer.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    allOffers = it.data!!
                    setUpOffers()
                }
                Status.ERROR -> {
                }
            }
        }

        homeViewModel.lvGetLastOrder.observe(this,EventObserver{
            when (it.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    try{
                        if(it.data!=null){
                            try{
                                // Only the first returned order is examined. When it matches the
                                // saved lastOrderId, the local cart table is emptied and the saved
                                // id is cleared, so this happens once per order.
                                if(toNonNullString(myPreferences.lastOrderId)!=""){
                                    if(it.data!![0].id.toString()==myPreferences.lastOrderId){
                                        lifecycleScope.launch(Dispatchers.IO){
                                            // the last order has been placed, so the cart is emptied
                                            Application.appDatabase!!.cartDao().nukeTable()
                                        }
                                        myPreferences.clearLastOrderID()
                                    }
                                }
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                            // The order is kept for the snippet only when its status is set, is
                            // not "failed", and it has no reviews. For example, a delivered order
                            // without a review is shown, and a failed one leaves lastOrderList as
                            // it was.
                            if(it.data!![0].status!=null && !it.data!![0].status.equals("failed",true)){
                                if(it.data!![0].reviews==null){
                                    lastOrderList.clear()
                                    lastOrderList.add(it.data!![0])
                                }
                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    // The snippet is rebuilt on both success and error, so the cart card still
                    // appears when the last-order request fails.
                    updateMiniView()
                }
                Status.ERROR -> {
                    updateMiniView()
                }
            }
        })

        homeViewModel.lvGetPostcode.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    requireActivity().runOnUiThread {
                    }
                }
                Status.SUCCESS -> {
                    if (viewDataBinding != null) {
                        CommonFunctions.hideKeyboard(
                            requireActivity(),
                            viewDataBinding.etPostcode
                        )
                    }
                    // A reply with a blank post_code counts as invalid: the dialog shows and the
                    // field is cleared, while currentPostcode and preferences stay as they were.
                    // displayAddress runs in both cases.
                    if (!toNonNullString(it.data!!.post_code).equals("")) {
                        currentPostcode = it.data
                        myPreferences.saveCurrentPostcode(it.data)
                    } else {
                        showInvalidPostcodeDialog()
                        viewDataBinding.etPostcode.setText(null)
                    }
                    displayAddress()
                }
                Status.ERROR -> {
                    requireActivity().runOnUiThread {
                        showInvalidPostcodeDialog()
                    }
                }
            }
        }
    }

    /**
     * The window background is made transparent so the custom layout's own background shows. The
     * dialog cannot be cancelled, so only the confirm view dismisses it.
     */
    private fun showInvalidPostcodeDialog() {
        val alertDialog = AlertDialog.Builder(requireActivity()).create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutInflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewLogin = layoutInflater.inflate(R.layout.dialog_postcode_confirmation, null)
        val tvTitle = viewLogin.findViewById<TextView>(R.id.tvTitle)
        val tvInfo = viewLogin.findViewById<TextView>(R.id.tvInfo)
        val tvConfirm = viewLogin.findViewById<View>(R.id.tvConfirm)
        tvTitle.text = "Invalid Postcode"
        tvInfo.text = "Please enter valid postcode"
        tvConfirm.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.setView(viewLogin)
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Shows the location row only when the restaurant's restaurant_delivery is "yes" and
     * preferences hold a postcode. A null currentPostcode then shows the entry form with the back
     * arrow disabled, so the user cannot leave it without a postcode.
     */
    private fun displayAddress() {
        if (restaurant != null) {
            if (restaurant!!.restaurant_delivery.equals("yes", true) && myPreferences.currentPostcode != null) {

                if (currentPostcode == null) {
                    viewDataBinding.llFilter.visibility = View.GONE
                    viewDataBinding.llLocation.visibility = View.GONE
                    viewDataBinding.llPostcode.visibility = View.VISIBLE
                    viewDataBinding.etPostcode.requestFocus()
                    viewDataBinding.ivBackArrow.isEnabled = false
                } else {
                    viewDataBinding.ivBackArrow.isEnabled = true
                    viewDataBinding.llLocation.visibility = View.VISIBLE
                    viewDataBinding.llPostcode.visibility = View.GONE
                    viewDataBinding.llFilter.visibility = View.VISIBLE
                    viewDataBinding.animationPostcode.visibility = View.GONE
                    viewDataBinding.llLoading.visibility = View.GONE
                    viewDataBinding.llData.visibility = View.VISIBLE
                    updateMiniView()
                    if (offers.size > 0) {
                        viewDataBinding.llOffers.visibility = View.VISIBLE
                    } else {
                        viewDataBinding.llOffers.visibility = View.GONE
                    }

                    // Street and town are each followed by a comma when present. Street S, town T
                    // and post code P give "S,T,P", and a missing street gives "T,P".
                    val addressBuilder = StringBuilder()
                    if (!Validators.isNullOrEmpty(currentPostcode!!.street)) {
                        addressBuilder.append(currentPostcode!!.street)
                        addressBuilder.append(",")
                    }
                    if (!Validators.isNullOrEmpty(currentPostcode!!.post_town)) {
                        addressBuilder.append(currentPostcode!!.post_town)
                        addressBuilder.append(",")
                    }
                    viewDataBinding.tvLocation.text =
                        addressBuilder.toString() + currentPostcode!!.post_code
                    // Selecting the TextView lets a marquee ellipsize scroll the text, if the
                    // layout sets one.
                    viewDataBinding.tvLocation.isSelected = true
                }
            } else {
                // Restaurants without delivery never show the location row.
                viewDataBinding.llLocation.visibility = View.GONE
            }
        }
    }

    private fun fetchOffers(id: Int) {
        homeViewModel.executeGetAllOffer(id.toString())
    }

    /**
     * Shows every allergy tag. A "Less" toggle is added when there are more than seven tags.
     */
    private fun setUpAllAllergies() {
        allergies.clear()
        allergies.addAll(mainAllergyItems)
        if (allergies.size > 7) {
            allergies.add(AllergyItem("Less", -1))
        }
    }

    /**
     * More than seven tags are cut to the first six plus a "More" toggle. Example: 9 tags show six
     * and "More"; 7 or fewer show them all. The resource id -1 marks the toggle entry.
     */
    private fun setUpLessAllergies() {
        allergies.clear()
        if (mainAllergyItems.size > 7) {
            allergies = ArrayList(mainAllergyItems.subList(0, 6))
            allergies.add(AllergyItem("More", -1))
        } else {
            allergies.addAll(mainAllergyItems)
        }
    }

    /**
     * Each label is added when restaurant.allergies contains the matching text, so the tag order
     * follows these checks, not the server's order. With no restaurant or no allergies, both lists
     * stay empty.
     */
    private fun initlizeAlergies() {
        allergies.clear()
        mainAllergyItems.clear()
        if (restaurant != null) {
            if (restaurant!!.allergies != null) {
                if (restaurant!!.allergies.contains("Halal")) {
                    mainAllergyItems.add(
                        AllergyItem(
                            "Halal", R.drawable.allergy_halal
                        )
                    )
                }
                if (restaurant!!.allergies.contains("Vegan")) {
                    mainAllergyItems.add(
                        AllergyItem(
                            "Vegan", R.drawable.allergy_vegan
                        )
                    )
                }
                if (restaurant!!.allergies.contains("Vegetarian")) {
                    mainAllergyItems.add(
                        AllergyItem(
                            "Vegetarian", R.drawable.allergy_vegetarian
                        )
                    )
                }
                if (restaurant!!.allergies.contains("Nuts")) {
                    mainAllergyItems.add(
                        AllergyItem(
                            "Nuts", R.drawable.allergy_nuts
                        )
                    )
                }
                if (restaurant!!.allergies.contains("Gluten")) {
                    mainAllergyItems.add(
                        AllergyItem(
                            "Gluten", R.drawable.allergy_gluten
                        )
                    )
                }
                if (restaurant!!.allergies.contains("Dairy")) {
                    mainAllergyItems.add(
                        AllergyItem(
                            "Dairy", R.drawable.allergy_milk
                        )
                    )
                }
                if (restaurant!!.allergies.contains("Crustaceans")) {
                    mainAllergyItems.add(
                        AllergyItem(
                            "Crustaceans", R.drawable.allergy_crab
                        )
                    )
                }
                if (restaurant!!.allergies.contains("Molluscs")) {
                    mainAllergyItems.add(
                        AllergyItem(
                            "Molluscs", R.drawable.allergy_shell
                        )
                    )
                }
                if (restaurant!!.allergies.contains("Fish")) {
                    mainAllergyItems.add(
                        AllergyItem(
                            "Fish", R.drawable.allergy_fish
                        )
                    )
                }
                if (restaurant!!.allergies.contains("Sulphur dioxide")) {
                    mainAllergyItems.add(
                        AllergyItem(
                            "Sulphur dioxide", R.drawable.allergy_so2
                        )
                    )
                }
                if (restaurant!!.allergies.contains("Eggs")) {
                    mainAllergyItems.add(
                        AllergyItem(
                            "Eggs", R.drawable.allergy_eggs
                        )
                    )
                }
                if (restaurant!!.allergies.contains("Sulphites")) {
                    mainAllergyItems.add(
                        AllergyItem(
                            "Sulphite", R.drawable.allergy_sulphite
                        )
                    )
                }
            }
        }
    }

    private fun updateViews() {
        // Shown first and then decided below, so the final state depends only on the restaurant's
        // booktable setting, or hidden when there is no restaurant.
        viewDataBinding.ivReservation.visibility = View.VISIBLE
        if (restaurant != null) {
            if (restaurant!!.dine_in && !Application.isDineInOpen) {
                viewDataBinding.llDineIn.visibility = View.VISIBLE
            } else {
                viewDataBinding.llDineIn.visibility = View.GONE
            }
            if (restaurant!!.restaurant_booktable.equals("yes", true)) {
                viewDataBinding.ivReservation.visibility = View.VISIBLE
            } else {
                viewDataBinding.ivReservation.visibility = View.GONE
            }
        } else {
            viewDataBinding.llDineIn.visibility = View.GONE
            viewDataBinding.ivReservation.visibility = View.GONE
        }
    }

    /**
     * Rebuilds feed and the strip from scratch. The Allergy row always comes first, even with no
     * tags, and the caution row follows only when tags exist.
     */
    private fun setUpAdapters() {
        feed.clear()
        categories.clear()
        suggested.clear()
        menucategoryArrayList.clear()
        val allergy = Allergy(allergies)
        feed.add(allergy)
        if (allergies.size > 0) {
            feed.add(
                AllergyCaution(
                    "Please contact the restaurant directly if you require further information about allergens",
                    R.drawable.ic_outline_info_24
                )
            )
        }
        if (Application.isDineInOpen) {
            for (menuItem in dinein_restaurant_menu) {
                if (menuItem.featured.equals("yes", ignoreCase = true)) {
                    // The shared Menu objects are changed in place. A featured item keeps
                    // category_id 0 wherever it is listed, so the scroll listener maps it to
                    // Recommended even inside its own category.
                    menuItem.category_id = 0
                    suggested.add(menuItem)
                }
            }
        } else {
            for (menuItem in restaurant_menu) {
                if (menuItem.featured.equals("yes", ignoreCase = true)) {
                    menuItem.category_id = 0
                    suggested.add(menuItem)
                }
            }
        }
        // The Recommended header in feed and the strip entry are separate Category objects, both
        // with id 0. For menu categories below, one object serves as both the header and the strip
        // entry.
        if (suggested.size > 0) {
            feed.add(Category("Recommended", 0))
            feed.addAll(suggested)
            val category = Category()
            category.category_name = "Recommended"
            category.category_id = 0
            categories.add(category)
        }
        try {
            if (restaurant!!.restaurant_menus.size > 0) {
                for (i in 0 until restaurant!!.restaurant_menus.size) {
                    val category = Category()
                    category.category_name = (restaurant!!.restaurant_menus[i].category_name)
                    category.category_id = (restaurant!!.restaurant_menus[i].id)
                    categories.add(category)
                    // Using the same object for the strip and feed is what lets scrollToCategory
                    // find a strip entry in feed with indexOf.
                    feed.add(category)
                    if (restaurant!!.restaurant_menus[i].menu != null) {
                        feed.addAll(restaurant!!.restaurant_menus[i].menu!!)
                    }
                    // menuNew keeps this category's item list for searchMenu. It may be null when
                    // the server sends no items.
                    category.menuNew = (restaurant!!.restaurant_menus[i].menu)
                    menucategoryArrayList.add(category)
                }
                categoryAdapter!!.notifyDataSetChanged()
                menuAdapter!!.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Resets the visible list to the full feed, discarding any search results that were
            // showing.
            filtered.clear()
            filtered.addAll(feed)
            menuAdapter!!.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cards are built in a fixed order: loyalty, referral, then, unless reward_option is "no", the
     * day offers, day product offers, day price offers, dated offers, product offers and price
     * offers. Any exception is caught at the end and leaves the cards built so far.
     */
    fun setUpOffers() {
        try {
            offers.clear()
            // Weekday names come from the default locale and are compared ignoring case with the
            // day fields of the offers, so they match only when both use the same language.
            val format1 = SimpleDateFormat("EEEE") // the day of the week spelled out completely
            val format2 = SimpleDateFormat("yyyy-MM-dd")

            val day = format1.format(Date())
            // Formatting and re-parsing today as yyyy-MM-dd drops the time of day, so today
            // compares equal to an offer date of today.
            val date: Date? = try {
                format2.parse(format2.format(Date()))
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }

            if (restaurant!!.reward_option.equals("yes", true)) {
                offers.add(OfferSimplify("Earn loyalty points","Earn loyalty points on your order"))
            }
            if(myPreferences.referral!=null && myPreferences.referral?.referral_option.equals("yes",true)){
                offers.add(OfferSimplify("Recommend a friend",String.format("Receive %s reward points when you recommend a friend and they place an order with us",myPreferences.referral?.invite_amount)))
            }

            // With reward_option "no", only the loyalty and referral cards are shown. The adapter
            // is notified, but llOffers visibility is left as it was.
            if (restaurant!!.reward_option.equals("no", true)) {
                offersAdapter!!.notifyDataSetChanged()
                return
            }
            if (allOffers!!.day_offers != null) {
                for (offer in allOffers!!.day_offers!!) {
                    // Day offers that are for another weekday or have status set are skipped.
                    if (!day.equals(offer.day, ignoreCase = true) || offer.status) continue
                    val title = StringBuilder()
                    val subtitle = StringBuilder()
                    title.append("Earn ")
                    // A day_offer_type of "1" means a percentage. An amount of 10 gives "Earn 10%
                    // OFF on your next purchase"; any other type gives "Earn Flat " followed by
                    // the currency symbol and 10.
                    if (offer.day_offer_type.equals("1", ignoreCase = true)) {
                        title.append(offer.offer_amount).append("%")
                    } else {
                        title.append("Flat ").append(Application.currencySymbol).append(offer.offer_amount)
                    }
                    title.append(" OFF on your next purchase")
                    subtitle.append("Offer applicable on minimum purchase of ").append(
                        Application.currencySymbol
                    ).append(
                        Application.format(
                            offer.purchase_price
                        )
                    )
                    // Each enabled order channel appends its own " and ... orders" phrase after
                    // the minimum purchase, in the order delivery, pickup, dine-in.
                    if (offer.delivery_type) subtitle.append(" and delivery orders")
                    if (offer.pickup_type) subtitle.append(" and pickup orders")
                    if (offer.dinein_type) subtitle.append(" and dine-in orders")
                    offers.add(OfferSimplify(title.toString(),subtitle.toString()))
                }
            }
            if (allOffers!!.day_product_offers != null) {
                for (offer in allOffers!!.day_product_offers!!) {
                    // As with day offers, product offers for another weekday or with status set
                    // are skipped.
                    if (!day.equals(offer.day_product, ignoreCase = true) || offer.status) continue
                    val title = StringBuilder()
                    val subtitle = StringBuilder()
                    // When an id does not resolve, the safe call yields null, which StringBuilder
                    // appends as the text "null".
                    title.append("Get ").append(offer.offer_qty).append(" FREE ").append(
                        findMenuItemById(offer.offer_id)?.menu_name
                    )
                    subtitle.append("Offer applicable on minimum purchase of ").append(
                        offer.product_qty
                    ).append(" ").append(
                        findMenuItemById(offer.menu_id)?.menu_name
                    )
                    if (offer.delivery_type) subtitle.append(" and delivery orders")
                    if (offer.pickup_type) subtitle.append(" and pickup orders")
                    if (offer.dinein_type) subtitle.append(" and dine-in orders")
                    offers.add(OfferSimplify(title.toString(),subtitle.toString()))
                }
            }
            if (allOffers!!.day_price_offers != null) {
                for (offer in allOffers!!.day_price_offers!!) {
                    // Same rule as the other day offer lists: entries for another day or with
                    // status set are skipped.
                    if (!day.equals(offer.day, ignoreCase = true) || offer.status) continue
                    val title = StringBuilder()
                    val subtitle = StringBuilder()
                    title.append("Get ").append(offer.offer_qty).append(" FREE ")
                        .append(
                            findMenuItemById(
                                offer.offer_id
                            )!!.menu_name
                        )
                    subtitle.append("Offer applicable on minimum purchase of ")
                        .append(
                            Application.currencySymbol
                        )
                        .append(Application.format(offer.purchase_price))
                    if (offer.delivery_type) subtitle.append(" and delivery orders")
                    if (offer.pickup_type) subtitle.append(" and pickup orders")
                    if (offer.dinein_type) subtitle.append(" and dine-in orders")
                    offers.add(OfferSimplify(title.toString(),subtitle.toString()))
                }
            }
            // Dated offers can produce up to two cards: a first-user one and a normal one.
            // Unparsable dates are caught and the offer is still processed.
            if (allOffers!!.offers != null) {
                for (offer in allOffers!!.offers!!) {
                    val startDate: Date?
                    val endDate: Date?
                    try {
                        startDate = format2.parse(offer.offer_from)
                        endDate = format2.parse(offer.offer_to)
                        // Dates are compared at day precision because today was parsed from its
                        // own yyyy-MM-dd text. An offer ending today still counts, and an offer
                        // outside its range is skipped.
                        if (date!!.after(endDate)) continue
                        if (date.before(startDate)) continue
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                    val title = StringBuilder()
                    val subtitle = StringBuilder()
                    // The first-user card needs the offer's first_user to be "y" and the logged-in
                    // user's first_user to be "yes".
                    if (offer.first_user.equals("y", ignoreCase = true)) {
                        if (myPreferences.loggedInUserDetails != null
                            && myPreferences.loggedInUserDetails!!.first_user != null
                            && myPreferences.loggedInUserDetails!!.first_user.equals(
                                "yes",
                                true
                            )
                        ) {
                            // "#.##" keeps at most two decimals and drops trailing zeros, so 12.5
                            // becomes "12.5", 10.0 becomes "10" and 7.456 becomes "7.46".
                            title.append("Get ").append(
                                DecimalFormat("#.##").format(
                                    offer.free_percentage
                                )
                            ).append("%")
                                .append(" OFF ")
                            title.append(" on your next purchase")
                            subtitle.append("Offer applicable on minimum purchase of ")
                                .append(
                                    Application.currencySymbol
                                ).append(Application.format(offer.free_price))
                            if (offer.delivery_type) {
                                subtitle.append(" and delivery orders")
                            }
                            if (offer.pickup_type) {
                                subtitle.append(" and pickup orders")
                            }
                            if (offer.dinein_type) {
                                subtitle.append(" and dine-in orders")
                            }
                            subtitle.append(" and for first user only")
                            subtitle.append(" and Valid till ").append(
                                CommonFunctions.formatDate(
                                    offer.offer_to,
                                    "dd-MM-yyyy"
                                )
                            )
                            offers.add(OfferSimplify(title.toString(),subtitle.toString()))
                        }
                    }

                    if (offer.normal.equals("y", ignoreCase = true)) {
                        title.append("Get ").append(
                            DecimalFormat("#.##").format(
                                offer.normal_percentage
                            )
                        ).append("%")
                            .append(" OFF ")
                        title.append(" on your next purchase")
                        subtitle.append("Offer applicable on minimum purchase of ")
                            .append(
                                Application.currencySymbol
                            ).append(Application.format(offer.normal_price))
                        if (offer.delivery_type) subtitle.append(" and delivery orders")
                        if (offer.pickup_type) subtitle.append(" and pickup orders")
                        if (offer.dinein_type) subtitle.append(" and dine-in orders")
                        subtitle.append(" and Valid till ").append(
                            CommonFunctions.formatDate(
                                offer.offer_to,
                                "dd-MM-yyyy"
                            )
                        )
                        offers.add(OfferSimplify(title.toString(),subtitle.toString()))
                    }
                }
            }
            if (allOffers!!.product_offers != null) {
                for (offer in allOffers!!.product_offers!!) {
                    val startDate: Date?
                    val endDate: Date?
                    try {
                        startDate = format2.parse(offer.offer_from)
                        endDate = format2.parse(offer.offer_to)
                        if (date!!.after(endDate)) {
                            break
                        }
                        if (date.before(startDate)) {
                            break
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                    if (!offer.status) {
                        break
                    }
                    val title = StringBuilder()
                    val subtitle = StringBuilder()
                    title.append("Get ").append(offer.offer_qty).append(" FREE ")
                        .append(
                            findMenuItemById(offer.offer_id)
                                ?.menu_name
                        )
                    subtitle.append("Offer applicable on minimum purchase of ").append(
                        offer.product_qty
                    ).append(" ").append(
                        findMenuItemById(offer.menu_id)?.menu_name
                    )
                    if (offer.delivery_type) subtitle.append(" and delivery orders")
                    if (offer.pickup_type) subtitle.append(" and pickup orders")
                    if (offer.dinein_type) subtitle.append(" and dine-in orders")
                    offers.add(OfferSimplify(title.toString(),subtitle.toString()))
                }
            }
            if (allOffers!!.price_offers != null) {
                for (offer in allOffers!!.price_offers!!) {
                    val startDate: Date?
                    val endDate: Date?
                    try {
                        startDate = format2.parse(offer.offer_from)
                        endDate = format2.parse(offer.offer_to)
                        if (date!!.after(endDate)) {
                            break
                        }
                        if (date.before(startDate)) {
                            break
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    if (!offer.status) {
                        break
                    }
                    val title = StringBuilder()
                    val subtitle = StringBuilder()
                    title.append("Get ").append(offer.offer_qty).append(" FREE ")
                        .append(
                            findMenuItemById(offer.offer_id)
                                ?.menu_name
                        )
                    subtitle.append("Offer applicable on minimum purchase of ").append(
                        Application.currencySymbol
                    ).append(Application.format(offer.purchase_price))
                    if (offer.delivery_type) subtitle.append(" and delivery orders")
                    if (offer.pickup_type) subtitle.append(" and pickup orders")
                    if (offer.dinein_type) subtitle.append(" and dine-in orders")
                    offers.add(OfferSimplify(title.toString(),subtitle.toString()))
                }
            }

            // The offers section shows only when at least one card was built.
            if (offers.size > 0) {
                viewDataBinding.llOffers.visibility = View.VISIBLE
                offersAdapter!!.notifyDataSetChanged()
            } else {
                viewDataBinding.llOffers.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks up the item with indexOf and a probe Menu that has only its id set, which finds an
     * item only if Menu equality compares id. An id of -1, an empty list or no match returns null,
     * and so does any exception.
     */
    fun findMenuItemById(id: Int): Menu? {
        try {
            var menuItem: Menu? = null
            if (Application.isDineInOpen) {
                if (id != -1) {
                    val menu = Menu()
                    menu.id = id
                    Log.e("menu_size find menu", "" + dinein_restaurant_menu.size)
                    if (dinein_restaurant_menu.size > 0) {
                        val index = dinein_restaurant_menu.indexOf(menu)
                        if (index != -1) {
                            try {
                                menuItem = dinein_restaurant_menu[index]
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                return menuItem
            } else {
                if (id != -1) {
                    val menu = Menu()
                    menu.id = id
                    Log.e("menu_size find menu", "" + restaurant_menu.size)
                    if (restaurant_menu.size > 0) {
                        val index = restaurant_menu.indexOf(menu)
                        if (index != -1) {
                            menuItem = restaurant_menu[index]
                        }
                    }
                }
                return menuItem
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Sends the restaurant id and the current post code. An empty string is sent when no postcode
     * is saved or its post_code is empty.
     */
    private fun fetchRestaurantDetails() {
        if (currentPostcode != null) {
            homeViewModel.executeRestaurantDetail(
                toNonNullString(Application.RESTAURANT_ID),
                (if (!Validators.isNullOrEmpty(currentPostcode!!.post_code)) currentPostcode!!.post_code else "")!!
            )
        } else {
            homeViewModel.executeRestaurantDetail(
                toNonNullString(Application.RESTAURANT_ID),
                ""
            )
        }
    }

    /**
     * The reply arrives in the lvGetRestaurantMenu observer, which builds the whole menu screen.
     */
    private fun fetchCategoryAndMenus() {
        homeViewModel.executeRestaurantMenu(
            "1",
            toNonNullString(Application.RESTAURANT_ID),
            "1"
        )
    }

    /**
     * Logged-in users go to profile editing, and anyone else goes to login.
     */
    override fun profileClick() {
        if (myPreferences.loggedInUserDetails != null) {
            findNavController().navigate(HomeMenuFragmentDirections.actionHomeToProfileEdit())
        } else {
            findNavController().navigate(HomeMenuFragmentDirections.actionHomeToLogin())
        }
    }

    /**
     * Switches the header to the postcode entry form with its animation and hides the menu data
     * and snippet. ivBackArrowClick reverses this.
     */
    override fun locationChange() {
        viewDataBinding.llFilter.visibility = View.GONE
        viewDataBinding.llLocation.visibility = View.GONE
        viewDataBinding.llPostcode.visibility = View.VISIBLE
        viewDataBinding.animationPostcode.visibility = View.VISIBLE
        viewDataBinding.llMiniSnippet.visibility = View.GONE
        viewDataBinding.llData.visibility = View.GONE
        CommonFunctions.hideKeyboard(requireActivity(), viewDataBinding.etSearch)
    }

    /**
     * The snippet returns only when it has entries. The back arrow is disabled while no postcode
     * exists, so this runs only after one is set.
     */
    override fun ivBackArrowClick() {
        viewDataBinding.llFilter.visibility = View.VISIBLE
        viewDataBinding.llLocation.visibility = View.VISIBLE
        viewDataBinding.llPostcode.visibility = View.GONE
        viewDataBinding.llData.visibility = View.VISIBLE
        viewDataBinding.animationPostcode.visibility = View.GONE
        if (snippetArrayList.size > 0) {
            viewDataBinding.llMiniSnippet.visibility = View.VISIBLE
        }
        if (activity != null) {
            CommonFunctions.hideKeyboard(requireActivity(), viewDataBinding.etPostcode)
        }
    }

    override fun ivCurrentLocationClick() {
        // Returns false and asks for permission when it is not yet granted, so location lookup
        // starts only on a tap made after the permission is granted.
        if (checkLocationServicePermission()) {
            startLocationService()
        }
    }

    /**
     * The progress dialog is shown and dismissed on the UI thread. The postal code from the
     * reverse-geocoded address fills the field and starts a search. A null location or any other
     * failure throws inside the try and is dropped after the dismiss.
     */
    fun startLocationService() {
        val myLocation = MyLocation()
        requireActivity().runOnUiThread { progressDialog.show() }
        myLocation.getLocation(requireActivity(), object : MyLocation.LocationResult() {
            override fun gotLocation(location: Location?) {
                try {
                    requireActivity().runOnUiThread { progressDialog.dismiss() }
                    val address: Address? = CommonFunctions.getAddressByLocation(
                        requireActivity(),
                        location!!.latitude, location.longitude
                    )
                    if (activity != null) {
                        requireActivity()
                            .runOnUiThread {
                                progressDialog.dismiss()
                                if (address != null) {
                                    val postcode = address.postalCode
                                    if (!Validators.isNullOrEmpty(postcode)) {
                                        viewDataBinding.etPostcode.setText(postcode)
                                        searchPostcode(postcode!!)
                                    }
                                }
                            }
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * Does the same as postcodeSearch: both pass the text to executePostcodeSearch.
     */
    private fun searchPostcode(zipcode: String) {
        homeViewModel.executePostcodeSearch(zipcode)
    }

    private fun postcodeSearch(postCode: String) {
        homeViewModel.executePostcodeSearch(postCode)
    }

    /**
     * For a logged-in user outside dine-in, the closed screen appears only when delivery and
     * pickup are both "no" and restaurant_status is "close"; any one of them open allows checkout.
     * Logged-out users go to sign-up with "takeaway_order".
     */
    override fun checkoutClick() {
        if (myPreferences.loggedInUserDetails != null) {
            if (!Application.isDineInOpen) {
                if (restaurant!!.restaurant_delivery.equals(
                        "no",
                        true
                    ) && restaurant!!.restaurant_pickup.equals("no", true) && restaurant!!.restaurant_status.equals("close", true)
                ) {
                    showRestaurantIsClosed(
                        "Unfortunately, ${restaurant!!.restaurant_name} is currently closed",
                        false
                    )
                } else {
                    openCheckout()
                }
            } else {
                openCheckout()
            }
        } else {
            findNavController().navigate(HomeMenuFragmentDirections.actionHomeMenuFragmentToSignup("takeaway_order"))
        }
    }

    override fun llEatInClick() {}

    override fun llParkEatClick() {}

    override fun llTakewayClick() {}

    override fun miniSnippetClick() {}

    /**
     * Builds the share text from the app name and store text, and lets the user pick a target app
     * through a chooser.
     */
    override fun shareApp() {
        message = "Checkout " + getString(R.string.app_name)
            .toString() + " App.Android - https://play.google.com/store/apps/details?id=APP_PACKAGE_NAME\niOS - https://apps.apple.com/in/app/idAPP_STORE_ID"
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
        }
        startActivity(Intent.createChooser(shareIntent, "Share using"))
    }

    override fun reservationClick() {
    }

    /**
     * Reads the user from Application.myPreferences rather than the injected instance. A missing
     * restaurant throws inside the try and is only logged.
     */
    override fun ivReservationClick() {
        try {
            if (Application.myPreferences!!.loggedInUserDetails == null) {
                findNavController().navigate(HomeMenuFragmentDirections.actionHomeToLogin())
            } else {
                findNavController().navigate(HomeMenuFragmentDirections.actionHomeToReservation(restaurant!!.id.toString()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when fine location is already granted. Otherwise it requests the
     * permission, with an explanation first when the system asks for one, and returns false.
     * onRequestPermissionsResult acts only on Constants.PERMISSION_CODE_LOCATION, so this request
     * code gets no follow-up there.
     */
    fun checkLocationServicePermission(): Boolean {
        return if (ActivityCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // Explain why the permission is needed before asking again.
                android.app.AlertDialog.Builder(activity)
                    .setTitle("Location permission required")
                    .setMessage("To access your current postcode we require your location permission, Please allow to continue.")
                    .setPositiveButton(
                        "ALLOW"
                    ) { _, _ ->
                        requestPermissions( arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            REQUEST_LOCATION)
                    }.setNegativeButton(
                        "DENY"
                    ) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }.create().show()
            } else {
                // No explanation needed, we can request the permission.
                requestPermissions( arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_LOCATION)
            }
            false
        } else {
            true
        }
    }

    /**
     * Scroll flag 0 pins the collapsing layout, and removing the behaviour stops the app bar
     * reacting to list scrolls. The params are reassigned so the views pick up the change.
     */
    fun stopScroll() {
        val param = viewDataBinding.collapsingLayout.layoutParams as AppBarLayout.LayoutParams
        param.scrollFlags = 0
        viewDataBinding.collapsingLayout.layoutParams =
            param as android.view.ViewGroup.LayoutParams
        val layoutParams = viewDataBinding.filterAppbar.layoutParams as CoordinatorLayout.LayoutParams
        //Remove the behavior
        layoutParams.behavior = null
        //Set the params
        viewDataBinding.filterAppbar.layoutParams = layoutParams
    }

    /**
     * Restores collapsing: the toolbar scrolls away with the list until it reaches its collapsed
     * height, with a new AppBarLayout.Behavior handling the scroll.
     */
    fun startScroll() {
        val param = viewDataBinding.collapsingLayout.layoutParams as AppBarLayout.LayoutParams
        param.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        viewDataBinding.collapsingLayout.layoutParams =
            param as android.view.ViewGroup.LayoutParams
        val layoutParams = viewDataBinding.filterAppbar.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior = AppBarLayout.Behavior()
        //Set the params
        viewDataBinding.filterAppbar.layoutParams = layoutParams
    }

    /**
     * Checks the camera permission that the dine-in scanner needs, and returns true only when it
     * is already granted. The request uses Constants.PERMISSION_CODE_LOCATION, which
     * onRequestPermissionsResult handles.
     */
    fun checkLocationPermission(): Boolean {
        return if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.CAMERA
                )
            ) {
                // Explain why the permission is needed before asking again.
                android.app.AlertDialog.Builder(activity)
                    .setTitle("Camera permission required")
                    .setMessage("To scan qr code we require your camera permission, Please allow to continue.")
                    .setPositiveButton(
                        "ALLOW"
                    ) { _, _ ->
                        requestPermissions(
                            arrayOf(Manifest.permission.CAMERA),
                            Constants.PERMISSION_CODE_LOCATION
                        )
                    }
                    .setNegativeButton(
                        "DENY"
                    ) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }.create().show()
            } else {
                // No explanation needed, we can request the permission.
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    Constants.PERMISSION_CODE_LOCATION
                )
            }
            false
        } else true
        // Permission has already been granted
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * If the camera request is granted, the permission is checked again and the scanner opens. If
     * it is refused with no rationale to show, a dialog offers this app's system settings page.
     * Any other refusal shows a toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        try {
            if (requestCode == Constants.PERMISSION_CODE_LOCATION) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        findNavController().navigate(HomeFragmentDirections.actionHomeToDineinScan())
                    } else {
                        showToast("Permission denied.", requireActivity())
                    }
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.CAMERA
                    )
                ) {
                    // Permission permanently denied, so point the user to the app settings.
                    android.app.AlertDialog.Builder(activity)
                        .setTitle("Camera permission required")
                        .setMessage("To scan we require camera permission, Please allow to continue.")
                        .setPositiveButton(
                            "ALLOW"
                        ) { _, _ -> //proceed to app settings to allow permission
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri = Uri.fromParts(
                                "package",
                                requireActivity().packageName,
                                null
                            )
                            intent.data = uri
                            startActivity(intent)
                        }
                        .setNegativeButton(
                            "DENY"
                        ) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }.create().show()
                } else {
                    showToast("Permission denied.", requireActivity())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val m = "Storage Error:::::"
            Log.e(m, Unit.toString())
        }
    }

    /**
     * Each resume saves the restaurant and resets the global dine-in flag. It is taken from the
     * "is_dinein" argument when arguments exist and is false otherwise. Registering the receiver
     * here pairs with unregistering it in onStop.
     */
    override fun onResume() {
        if (restaurant != null) {
            myPreferences.saveCurrentRestaurant(restaurant!!)
        }
        if (arguments != null) {
            Application.isDineInOpen = requireArguments().getBoolean("is_dinein")
        } else {
            Application.isDineInOpen = false
            qr_code = null
        }
        if (requireActivity() != null) {
            requireActivity().runOnUiThread {
                if (menuAdapter != null) {
                    menuAdapter!!.notifyDataSetChanged()
                }
            }
        }
        if (requireActivity() != null && broadcastReceiver != null) {
            LocalBroadcastManager.getInstance((requireActivity())).registerReceiver(
                broadcastReceiver!!, IntentFilter("pushNotification")
            )
        }
        super.onResume()
        // Runs after super.onResume so the badge and last order are refreshed every time the
        // screen returns to the front, for example after the cart changes elsewhere.
        checkAndUpdateCheckoutLayout()
    }

    override fun onStop() {
        if (requireActivity() != null && broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(broadcastReceiver!!)
        }
        super.onStop()
    }

    /**
     * Cancelling the timer first stops its repeating task from posting scrolls to rvOffers after
     * the base class releases the view.
     */
    override fun onDestroyView() {
        offerTimer?.cancel()
        super.onDestroyView()
    }
}
