/*
 * Shows order history as a two-tab pager, either dine-in tabs (Active and Completed, each a
 * DineInHistory told its list by a "status" argument) or order tabs (Upcoming and Previous),
 * chosen by the "isDineIn" argument. setupUI reads that flag first because setUpViewPager and
 * setTabIcons both branch on it, then builds the pager, wires the back arrow and registers
 * fragment result listeners. Tabs ask for navigation by posting a result under a key such as
 * "track_order" or "dineinHome" on the activity's fragment manager, and each listener turns that
 * bundle into a navigation action from this screen.
 */
package com.alrovik.ui.order_history_tabs

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.alrovik.R
import com.alrovik.data.adapter.ViewpagerAdapter
import com.alrovik.databinding.FragmentOrderTabsBinding
import com.alrovik.ui.base.BaseFragment
import com.alrovik.ui.dinein_history.DineInHistory
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderHistoryTabs : Hilt_OrderHistoryTabs<FragmentOrderTabsBinding, OrderHistoryTabsViewModel>(),
    OrderHistoryNavigator {
    /**
     * Scoped to this fragment; getViewModel registers this fragment as the navigator each time it
     * is called.
     */
    private val orderTabViewModel: OrderHistoryTabsViewModel by viewModels()
    var isDineIn: Boolean = false

    companion object {
        /**
         * Held in the companion object, so it outlives this fragment and every setUpViewPager call
         * replaces it with the newest adapter.
         */
        var viewpagerAdapter: ViewpagerAdapter? = null
    }

    override fun getViewModel(): OrderHistoryTabsViewModel {
        orderTabViewModel.setNavigator(this)
        return orderTabViewModel
    }

    override fun getBindingVariable(): Int = 28

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_tabs
    }

    override fun setupObserver() {}

    override fun setupUI() {
        // requireArguments throws when no arguments were set; a bundle without the key yields
        // false and so the order history tabs.
        isDineIn = requireArguments().getBoolean("isDineIn")
        // The "**" key path matches every layer, so the whole loading animation is tinted with the
        // restaurant primary color.
        viewDataBinding!!.lodingView.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER
        ) {
            PorterDuffColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.restaurant_primary),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        viewDataBinding!!.included.tvScreenTitle.visibility = View.VISIBLE
        viewDataBinding!!.included.tvScreenTitle.text = if (isDineIn) "Dine in History" else "Order History"
        // Both loading indicators are hidden at once, so the pager and tabs show straight away.
        viewDataBinding!!.pbLoading.visibility = View.GONE
        viewDataBinding!!.lodingView.visibility = View.GONE
        viewDataBinding!!.viewPager.visibility = View.VISIBLE
        viewDataBinding!!.tabLayout.visibility = View.VISIBLE
        setUpViewPager()
        setListeners()
        getResults()
    }

    // Navigation requests raised by the child tabs are delivered through fragment results
    private fun getResults() {
        // Listeners sit on the activity's fragment manager with this view's lifecycle, so only
        // results posted there under the same key reach them, and they stop when this view is
        // destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "track_order",
            viewLifecycleOwner
        ) { _, result ->
            try {
                // If "order_id" is absent the !! throws inside the try, the exception is swallowed
                // and the screen stays as it is.
                findNavController().navigate(
                    OrderHistoryTabsDirections.ordersToTrackOrders(result.getString("order_id")!!)
                )
            } catch (e: Exception) {
            }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "order_receipt",
            viewLifecycleOwner
        ) { _, result ->
            val orderId = result.getString("order_id")
            try {
                findNavController().navigate(
                    OrderHistoryTabsDirections.ordersToOrderReceipt(orderId!!)
                )
            } catch (e: Exception) {
            }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "home",
            viewLifecycleOwner
        ) { _, result ->
            val resId = result.getString("resId")
            val resName = result.getString("res_name")
            // The flag is inverted: a bundle without "redirect_to_menu" navigates with
            // isFromRecorder true, and true gives false.
            val redirectToMenu = result.getBoolean("redirect_to_menu", false)
            try {
                // Kotlin's toString on a null resId passes the text "null"; toNonNullString is
                // applied to the name.
                findNavController().navigate(
                    OrderHistoryTabsDirections.ordersToHome(
                        resId.toString(),
                        resName.toNonNullString(),
                        isFromRecorder = !redirectToMenu
                    )
                )
            } catch (e: Exception) {
            }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "dineinHome",
            viewLifecycleOwner
        ) { _, result ->
            try {
                // Missing string keys throw and are caught with a printed trace, while missing int
                // keys read as 0 and a missing boolean as false.
                findNavController().navigate(
                    OrderHistoryTabsDirections.actionHistoryToDineinhome(
                        result.getString("qrCode")!!,
                        result.getString("tableNumber")!!,
                        result.getString("tableId")!!,
                        result.getInt("guests"),
                        result.getInt("createdOrderId"),
                        result.getBoolean("fromHistory"),
                        result.getString("restaurantId")!!
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "dineinOrderView",
            viewLifecycleOwner
        ) { _, result ->
            try {
                // findNavController is inside the try, so failing to find a controller is caught
                // the same way as a missing key.
                val navController = findNavController()
                val tableNumber = result.getString("tableNumber")!!
                val guests = result.getInt("guests")
                val orderId = result.getString("orderId")!!
                navController.navigate(
                    OrderHistoryTabsDirections.actionHistoryToOrderview(orderId, guests, tableNumber)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setListeners() {
        viewDataBinding!!.included.llBackArrow.setOnClickListener { requireActivity().onBackPressed() }
    }

    private fun setUpViewPager() {
        // Pages go to the child fragment manager, and this behavior resumes only the visible tab,
        // leaving the other one started.
        val adapter = ViewpagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        viewpagerAdapter = adapter
        if (isDineIn) {
            val active = DineInHistory()
            val activeArgs = Bundle()
            // Both tabs use the same fragment class, so this argument is the only thing telling
            // them which list to show.
            activeArgs.putString("status", "active")
            active.arguments = activeArgs

            val completed = DineInHistory()
            val completedArgs = Bundle()
            completedArgs.putString("status", "completed")
            completed.arguments = completedArgs

            // The order of addFragment calls sets the tab order, which setTabIcons matches by
            // index.
            viewpagerAdapter!!.addFragment(active, "Active")
            viewpagerAdapter!!.addFragment(completed, "Completed")
        } else {
            adapter.addFragment(UpcomingOrders(), "Upcoming")
            viewpagerAdapter!!.addFragment(PreviousOrders(), "Previous")
        }
        viewDataBinding!!.viewPager.adapter = viewpagerAdapter
        // setupWithViewPager builds tabs from the adapter's titles, so setTabIcons must come after
        // it for tabCount to be right.
        viewDataBinding!!.tabLayout.setupWithViewPager(viewDataBinding!!.viewPager)
        setTabIcons()
    }

    private fun setTabIcons() {
        // Both arrays hold exactly two entries, so the loop relies on the adapter having two
        // pages.
        val tabTitle = if (isDineIn) arrayOf("Active", "Completed") else arrayOf("Upcoming", "Previous")
        // The same two icons are used in both modes.
        val tabIcon = intArrayOf(
            R.drawable.tab_icon_upcoming,
            R.drawable.tab_icon_previous,
        )
        for (i in 0 until viewDataBinding!!.tabLayout.tabCount) {
            val tab = viewDataBinding!!.tabLayout.getTabAt(i)
            // Inflated with no parent; its size is settled once the tab hosts it.
            val view = LayoutInflater.from(activity).inflate(R.layout.item_tab_with_icon, null)
            val title = view.findViewById(R.id.tvTabTitle) as TextView
            val logo = view.findViewById(R.id.ivTabLogo) as ImageView
            title.text = tabTitle[i]
            logo.setImageResource(tabIcon[i])
            tab!!.customView = view
            // Let each tab size itself to its custom view
            val child = (viewDataBinding!!.tabLayout.getChildAt(0) as LinearLayout).getChildAt(i) as LinearLayout
            val layoutParams = child.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
            child.layoutParams = layoutParams
        }
    }
}
