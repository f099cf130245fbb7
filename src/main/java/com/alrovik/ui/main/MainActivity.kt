/*
 * Hosts the app's navigation graph inside a shell of a toolbar, a bottom navigation bar with chat
 * and cart count badges, and an in-layout toast card. onCreate reads the launch extras, builds the
 * graph, installs a destination listener that sets the screen title and decides which bars show,
 * then jumps to a screen named by the "destination" extra. toastListener builds four local
 * broadcast receivers; together with the session-out receiver they are registered in onResume and
 * unregistered in onStop. They refresh the cart badge from the cart database, set the chat badge,
 * show the toast card, open the no-internet screen or log the user out. The NavController,
 * toolbar, bottom bar and cart badge sit in the companion object, so they are shared across
 * instances and reachable without an activity reference.
 */
package com.alrovik.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.common.Constants
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.data.model.UserDetails
import com.alrovik.di.AppModule
import com.alrovik.ui.base.Application
import com.alrovik.utils.Validators
import com.alrovik.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Open so subclasses can override updateUserName, toastListener, updateCartCount and
 * updateChatCount; the annotation lets Hilt inject this activity.
 */
@AndroidEntryPoint
open class MainActivity : Hilt_MainActivity() {

    /**
     * Scoped to this activity by the viewModels delegate; here it is used only to send the FCM
     * token and report the result.
     */
    private val mainViewModel by viewModels<MainActivityViewModel>()
    protected var progressDialog: AlertDialog? = null
    var totalMessageCount: Int = 0
        private set
    /**
     * Gate for the internet receiver: it goes false when the no-internet screen is opened and is
     * set true again by a coroutine queued on the main thread.
     */
    var isSentOnce = true
    private var loggedInUser: UserDetails? = null
    /**
     * Assigned in initViews; updateUserName and the session-out receiver read it, and reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var myPreferences: MyPreferences

    private var broadcastReceiver: BroadcastReceiver? = null
    private var chatCountBroadCastReceiver: BroadcastReceiver? = null
    private var internetBroadcastReceiver: BroadcastReceiver? = null

    private var destination: String? = null
    private var order_id: String? = null
    private var restaurant_id: String? = null
    private var booking_id: String? = null

    /**
     * Badge added to the fourth bottom navigation item (index 3) that shows the chat count.
     */
    private var tvSettingNotification_Badge: TextView? = null
    protected var tvScreenTitle: TextView? = null
    protected var ivBackArrow: ImageView? = null
    protected var ivTiffin: ImageView? = null
    protected var tvUserName: TextView? = null
    protected var llToastLayout: CardView? = null
    protected var tvToastMessage: TextView? = null

    protected var toastReceiver: BroadcastReceiver? = null
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Read only on a fresh start, so after recreation destination stays null and the jump at
        // the end of initNavigationGraph is not repeated; the id extras are still read every time.
        if (savedInstanceState == null) destination = intent.getStringExtra("destination")
        order_id = intent.getStringExtra("order_id")
        restaurant_id = intent.getStringExtra("restaurant_id")
        booking_id = intent.getStringExtra("booking_id")

        // initNavigationGraph must run first: initViews dereferences bottomNavigationView with !!,
        // and that field is only assigned in initNavigationGraph.
        initNavigationGraph()
        initViews()

        setupObserver()
        // Must run before onResume, which registers these receivers with !! and would throw if
        // they were still null.
        toastListener()

        setListeners()
    }

    private fun setListeners() {
        ivBackArrow?.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Only a successful token update is logged; loading and error states are ignored.
     */
    private fun setupObserver() {
        //Fcm Token Observer
        mainViewModel.lvUpdateFCMToken.observe(this, {
            when (it.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    Log.e("UPDATE TOKEN::", "${it.data}")
                }
                Status.ERROR -> {
                }
            }
        })
    }

    private fun initViews() {
        try {
            myPreferences = AppModule.providePreferences(Application.context!!)
            loggedInUser = myPreferences.loggedInUserDetails
            progressDialog = CommonFunctions.customProgressDialog(this)
            tvScreenTitle = findViewById(R.id.tvScreenTitle)
            ivBackArrow = findViewById(R.id.ivBackArrow)
            ivTiffin = findViewById(R.id.ivTiffin)
            tvUserName = findViewById(R.id.tvUserName)
            llToastLayout = findViewById(R.id.llToastMessage)
            tvToastMessage = findViewById(R.id.tvToastMessage)
            // The bottom bar's first child is its menu view, whose children are the items in menu
            // order, so indexes 3 and 4 are the fourth and fifth items; with fewer items
            // getChildAt returns null and the cast throws.
            val menuView = bottomNavigationView!!.getChildAt(0) as BottomNavigationMenuView
            val itemView = menuView.getChildAt(3) as BottomNavigationItemView
            val badge = LayoutInflater.from(this)
                .inflate(R.layout.bottomnavigation_notification_badge, menuView, false)
            // The same badge layout is inflated once per item, so each badge has its own
            // tvNotification_Badge view.
            tvSettingNotification_Badge = badge.findViewById(R.id.tvNotification_Badge)
            tvSettingNotification_Badge!!.visibility = View.GONE
            itemView.addView(badge)

            // Cart item count badge on the fifth bottom navigation item
            val cartItemView = menuView.getChildAt(4) as BottomNavigationItemView

            val cartBadge = LayoutInflater.from(this)
                .inflate(R.layout.bottomnavigation_notification_badge, menuView, false)
            tvCartItemsCountBadge = cartBadge.findViewById(R.id.tvNotification_Badge)
            tvCartItemsCountBadge!!.visibility = View.GONE
            cartItemView.addView(cartBadge)

            // The token is sent only when a user is stored in preferences.
            if (loggedInUser != null) {
                updateFcmToken()
                Log.e("FCM TOKEN device Id::", "${myPreferences.userFCMToken}")
            }

        } catch (e: Exception) {
            // Any exception skips the rest of the block, so later fields such as the badges or
            // loggedInUser stay unset; the error is only printed.
            e.printStackTrace()
        }
    }

    private fun updateFcmToken() {

        // String templates turn null into the text "null", so a missing id or token is sent as
        // "null" rather than skipped.
        mainViewModel.executeUpdateToken(
            "${loggedInUser?.id}",
            "${myPreferences.userFCMToken}"
        )
    }

    /**
     * Also assigns the companion's rlToolbar and bottomNavigationView; the intent extras become
     * the start destination's arguments.
     */
    private fun initNavigationGraph() {
        rlToolbar = findViewById(R.id.rlToolbar)
        bottomNavigationView = findViewById(R.id.bottomNavigationView)

        navController = findNavController(R.id.nav_host_fragment)
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.navigation_graph)
        navController.setGraph(graph, intent.extras)
        // Every change first hides both bars, then the first when sets a title and the second
        // decides visibility. A title is never hidden again, so going from help to home leaves
        // "Help" set on a visible tvScreenTitle while the toolbar is gone.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            rlToolbar!!.visibility = View.GONE
            bottomNavigationView!!.visibility = View.GONE

            when (destination.id) {
                R.id.main_help -> {
                    tvScreenTitle?.visibility = View.VISIBLE
                    tvScreenTitle?.text = "Help"
                }

                R.id.about -> {
                    tvScreenTitle?.visibility = View.VISIBLE
                    tvScreenTitle?.text = "About"
                }

                R.id.feedback -> {
                    tvScreenTitle?.visibility = View.VISIBLE
                    tvScreenTitle?.text = "Feedback"
                }
                R.id.profile_edit -> {
                    tvScreenTitle?.visibility = View.VISIBLE
                    tvScreenTitle?.text = "My Details"
                }

                R.id.rewards -> {
                    tvScreenTitle?.visibility = View.VISIBLE
                    tvScreenTitle?.text = "Rewards"
                }

                R.id.rewards_history -> {
                    tvScreenTitle?.visibility = View.VISIBLE
                    tvScreenTitle?.text = "Referral History"
                }
                R.id.credit -> {
                    tvScreenTitle?.visibility = View.VISIBLE
                    tvScreenTitle?.text = "Credit"
                }

                R.id.wallet -> {
                    tvScreenTitle?.visibility = View.VISIBLE
                    tvScreenTitle?.text = "Wallet"
                }

                R.id.restaurant_chat -> {
                    tvScreenTitle?.visibility = View.VISIBLE
                    tvScreenTitle?.text = "Chat"
                }

            }

            // Four groups: full-screen flows hide both bars, top-level screens show only the
            // bottom bar, web view, payment and add card show only the toolbar, and any other
            // destination shows both.
            when (destination.id) {
                R.id.splash, R.id.login, R.id.signup, R.id.postcode, R.id.welcome, R.id.resclose,
                R.id.menuitem, R.id.phone_email_verify, R.id.update_app, R.id.no_internet,
                R.id.dine_in_scan, R.id.tables_dialog, R.id.dine_in_home, R.id.menu_addon_ingredients,
                R.id.dine_in_cart, R.id.cart_checkout, R.id.timeslot, R.id.address_dialog
                -> {
                    rlToolbar!!.visibility = View.GONE
                    bottomNavigationView!!.visibility = View.GONE

                }

                R.id.home, R.id.profile, R.id.info, R.id.settings, R.id.notification,
                R.id.push_notification, R.id.voucherlist, R.id.freeitem, R.id.track_order,
                R.id.order_history, R.id.order_receipt, R.id.reservation, R.id.reservation_history,
                R.id.address_book, R.id.dine_in_orderview -> {
                    rlToolbar!!.visibility = View.GONE
                    bottomNavigationView!!.visibility = View.VISIBLE
                }

                R.id.about_web_view, R.id.payment, R.id.addcard -> {
                    // Payment gets its title here because the first when has no branch for it.
                    if (destination.id == R.id.payment) {
                        tvScreenTitle?.visibility = View.VISIBLE
                        tvScreenTitle?.text = "Payment"
                    }
                    rlToolbar!!.visibility = View.VISIBLE
                    bottomNavigationView!!.visibility = View.GONE
                }
                else -> {
                    rlToolbar!!.visibility = View.VISIBLE
                    bottomNavigationView!!.visibility = View.VISIBLE
                }
            }
        }
        // Links item selection to navigation by matching menu item ids to destination ids, and
        // keeps the selected item in step with the current destination.
        bottomNavigationView!!.setupWithNavController(navController)
        // The extra is compared ignoring case, so "TRACKORDER" opens track_order with order_id
        // passed under the key "orderId"; an unknown or empty value leaves the start destination
        // showing.
        if (!Validators.isNullOrEmpty(destination) && destination.equals("orderView", true)) {
            val bundle = Bundle()
            bundle.putString("orderId", order_id)
            navController.navigate(R.id.order_receipt, bundle)
        } else if (!Validators.isNullOrEmpty(destination) && destination.equals(
                "trackOrder",
                true
            )
        ) {
            val bundle = Bundle()
            bundle.putString("orderId", order_id)
            navController.navigate(R.id.track_order, bundle)

        } else if (!Validators.isNullOrEmpty(destination) && destination.equals(
                "reservation_history",
                true
            )
        ) {
            navController.navigate(R.id.reservation_history)

        } else if (!Validators.isNullOrEmpty(destination) && destination.equals(
                "restaurant_chat",
                true
            )
        ) {
            // The chat screen receives order_place = true plus the order and restaurant ids from
            // the launch intent, either of which may be null.
            val bundle = Bundle()
            bundle.putBoolean("order_place", true)
            bundle.putString("order_id", order_id)
            bundle.putString("restaurant_id", restaurant_id)
            navController.navigate(R.id.restaurant_chat, bundle)

        } else if (!Validators.isNullOrEmpty(destination) && destination.equals(
                "alrovik_chat_window",
                true
            )
        ) {
            val bundle = Bundle()
            bundle.putBoolean("order_place", true)
            navController.navigate(R.id.alrovik_chat, bundle)
        }
    }

    private fun updateViews() {

    }

    /**
     * When a user is stored, this also registers itself as Application.profileChangeListener, so
     * each call replaces the listener and later profile changes rerun it; a null first_name would
     * be formatted as "Hi, null".
     */
    protected open fun updateUserName() {
        if (tvUserName != null) {
            if (myPreferences.loggedInUserDetails != null) {
                tvUserName!!.text = String.format("Hi, %s", myPreferences.loggedInUserDetails!!.first_name)
                Application.profileChangeListener = { updateUserName() }
            } else {
                tvUserName!!.text = "Hi, User"
            }
        }
    }

    protected open fun toastListener() {
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Only a broadcast whose update_cart_count extra is true refreshes the badge;
                // others on the same action are ignored.
                if (intent.getBooleanExtra("update_cart_count", false)) {
                    updateCartCount()
                }
            }
        }
        chatCountBroadCastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A missing count defaults to 0, which hides the chat badge.
                val count: Int = intent.getIntExtra("count", 0)
                updateChatCount(count)
            }
        }
        toastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                runOnUiThread {
                    if (llToastLayout != null && tvToastMessage != null) {
                        if (intent.extras != null) {
                            val message = intent.getStringExtra("message")
                            if (!Validators.isNullOrEmpty(message)) {
                                llToastLayout!!.visibility = View.VISIBLE
                                tvToastMessage!!.text = message
                            } else
                                llToastLayout!!.visibility = View.GONE
                        } else
                            llToastLayout!!.visibility = View.GONE
                        // A hide is posted 2500 ms after every broadcast and earlier posts are not
                        // cancelled, so a second message arriving 2000 ms after the first
                        // disappears about 500 ms later.
                        llToastLayout!!.postDelayed({ llToastLayout!!.visibility = View.GONE }, 2500L)
                    }
                }
            }
        }
        internetBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val isInternetAvailable = intent.getBooleanExtra("IS_HAS_THE_INTERNET", false)
                // The first lost-internet broadcast opens no_internet. The coroutine queued on
                // Dispatchers.Main runs only after this onReceive returns, so it re-arms the gate
                // for later broadcasts.
                if (!isInternetAvailable && isSentOnce) {
                    isSentOnce = false
                    navController.navigate(R.id.no_internet)
                }
                lifecycleScope.launch(Dispatchers.Main) {
                    isSentOnce = true
                }
            }
        }
    }

    /**
     * The cart summary is read on a new thread and the badge is updated on the UI thread. For
     * example, 3 items shows "3", while 0 items, a null summary or a null database hides the badge
     * and sets "0".
     */
    open fun updateCartCount() {
        Thread {
            val count = Application.appDatabase?.cartDao()
            val cartSummary = count?.cartSummary
            runOnUiThread {
                if (cartSummary != null && cartSummary.items > 0) {
                    tvCartItemsCountBadge!!.visibility = View.VISIBLE
                    tvCartItemsCountBadge!!.text = cartSummary.items.toString()

                } else {
                    tvCartItemsCountBadge!!.visibility = View.GONE
                    tvCartItemsCountBadge!!.text = "0"
                }
            }
        }.start()
    }

    /**
     * The count text is always set, even for 0 or negative values, but the badge is shown only
     * when the count is positive.
     */
    open fun updateChatCount(count: Int) {
        runOnUiThread {
            tvSettingNotification_Badge!!.text = "" + count
            if (count > 0) {
                tvSettingNotification_Badge!!.visibility = View.VISIBLE
            } else {
                tvSettingNotification_Badge!!.visibility = View.GONE
            }
        }
    }

    /**
     * The cart badge is refreshed on every resume because cart broadcasts sent while the receivers
     * were unregistered in onStop are missed.
     */
    override fun onResume() {
        super.onResume()
        updateCartCount()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver!!, IntentFilter(Constants.CART_UPDATE))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(chatCountBroadCastReceiver!!, IntentFilter(Constants.CHAT_COUNT_UPDATE))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(toastReceiver!!, IntentFilter(Constants.TOAST_UPDATE))
        LocalBroadcastManager.getInstance(this).registerReceiver(
            internetBroadcastReceiver!!,
            IntentFilter("INTERNET_RECEIVER")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            sessionOutBroadcastReceiver,
            IntentFilter("SESSION_OUT")
        )
    }

    /**
     * Unregisters the five receivers that onResume registered and cancels the toast shared through
     * the companion object.
     */
    override fun onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver!!)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(chatCountBroadCastReceiver!!)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(toastReceiver!!)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(internetBroadcastReceiver!!)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(sessionOutBroadcastReceiver)
        if (toast != null)
            toast.cancel()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For an OK result on CODE_MESSAGE, the returned data is passed on as this activity's own
        // result, and a non-empty "message" extra is shown as a toast.
        if (requestCode == Constants.CODE_MESSAGE && resultCode == RESULT_OK) {
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(toastReceiver!!, IntentFilter(Constants.TOAST_UPDATE))
            if (data != null) {
                setResult(RESULT_OK, data)
                val message = data.getStringExtra("message")
                if (!Validators.isNullOrEmpty(message))
                    showToast(message, this)
            }
        }
    }

    /**
     * Clears the stored login and then navigates. If a dine-in order was in progress, it pops back
     * to and including dine_in_scan, clears the flag so this happens once, and opens signup with
     * redirectTo set to dine_in_order. Otherwise it pops the whole navigation graph and opens
     * login.
     */
    private val sessionOutBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            myPreferences.logout()
            val options =
                NavOptions.Builder().setPopUpTo(R.id.navigation, true).build()
            if (Application.isFromEatInOrder) {
                val newOption =
                    NavOptions.Builder().setPopUpTo(R.id.dine_in_scan, true).build()
                Application.isFromEatInOrder = false
                val bundle = Bundle()
                bundle.putString("redirectTo", "dine_in_order")
                navController.navigate(R.id.signup, bundle, newOption)
            } else {
                navController.navigate(R.id.login, null, options)
            }
        }
    }

    /**
     * These fields are static and shared by every instance. navController throws if read before
     * initNavigationGraph runs, and toast is built when the class initializes, which requires
     * Application.context to be non-null by then.
     */
    companion object {
        lateinit var navController: NavController
        var tvCartItemsCountBadge: TextView? = null
        val toast: Toast = Toast(Application.context!!)
        var rlToolbar: RelativeLayout? = null
        var bottomNavigationView: BottomNavigationView? = null
    }
}
