/*
 * Shows a restaurant information screen as pager tabs for general info, reviews and, when a
 * gallery exists, a gallery. setupUI prepares the header and a tinted loading animation and
 * schedules the pager build 100 ms later. It also copies the current restaurant's id, rating and
 * review count into companion fields. setUpViewPager then fills the adapter, binds the tab layout
 * to the pager and hides the loading animation. The companion fields are static, so their values
 * persist across instances of this fragment.
 */
package com.alrovik.ui.info

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.android.material.tabs.TabLayout
import com.alrovik.R
import com.alrovik.data.adapter.ViewpagerAdapter
import com.alrovik.data.model.Review
import com.alrovik.databinding.FragmentTabsBinding
import com.alrovik.ui.base.Application
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Info : Hilt_Info<FragmentTabsBinding, InfoViewModel>(), InfoNavigator {
    private var viewpagerAdapter: ViewpagerAdapter? = null
    /**
     * Indexed by tab position in setTabIcons together with tabTitles, so both arrays must follow
     * the order in which setUpViewPager adds the tabs.
     */
    var tabIcons = intArrayOf(
        R.drawable.tab_icon_info,
        R.drawable.tab_icon_reviews,
        R.drawable.tab_icon_gallery
    )
    /**
     * Attaches this fragment as the navigator each time the view model is requested, then returns
     * the lazily created instance.
     */
    override fun getViewModel(): InfoViewModel {
            infoViewModel.setNavigator(this)
            return infoViewModel
        }
    override fun getBindingVariable(): Int = 22
    override fun getLayoutId(): Int = R.layout.fragment_tabs
    private val infoViewModel: InfoViewModel by viewModels()

    /**
     * Static holders written in setupUI; when a lookup there throws, the value already held,
     * possibly from an earlier instance, is kept.
     */
    companion object {
        var reviews: ArrayList<Review> = ArrayList()
        var restaurantID: String? = null
        var average_rating: Float? = null
        var total_reviews: Int? = null
    }

    var tabTitles: Array<String> = arrayOf("General", "Reviews", "Gallery")
    override fun setupUI() {
        viewDataBinding!!.included.tvScreenTitle.visibility = View.VISIBLE
        viewDataBinding!!.included.tvScreenTitle.text = "Information"
        viewDataBinding!!.included.llBackArrow.visibility = View.GONE
        viewDataBinding!!.lodingView.visibility = View.VISIBLE
        // KeyPath("**") matches every layer of the animation, so the whole loading view is drawn
        // in the restaurant's primary color.
        viewDataBinding!!.lodingView.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER
        ) { PorterDuffColorFilter(ContextCompat.getColor(requireActivity(), R.color.restaurant_primary), PorterDuff.Mode.SRC_ATOP) }
        // This catch covers only the scheduling of the delayed call; errors raised inside the
        // delayed block are caught by setUpViewPager itself.
        try {
            Handler().postDelayed({
                setUpViewPager()
            }, 100)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Each field prefers Application.openedRestaurantDetails and falls back to the
            // restaurant saved in preferences. If both are null, the !! throws and the catch skips
            // this assignment and any later ones.
            restaurantID = if (Application.openedRestaurantDetails != null) {
                Application.openedRestaurantDetails!!.id.toString()
            } else {
                myPreferences.currentRestaurantDetail!!.id.toString()
            }
            average_rating = if (Application.openedRestaurantDetails != null) {
                Application.openedRestaurantDetails!!.average_rating.toFloat()
            } else {
                myPreferences.currentRestaurantDetail!!.average_rating.toFloat()
            }
            total_reviews = if (Application.openedRestaurantDetails != null) {
                Application.openedRestaurantDetails!!.total_reviews
            } else {
                myPreferences.currentRestaurantDetail!!.total_reviews
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    private fun setUpViewPager() {
        try {
            // The delayed call may run after the fragment is detached, and childFragmentManager is
            // only usable while the fragment is added.
            if (isAdded) {
                viewpagerAdapter = ViewpagerAdapter(childFragmentManager, 1)
                viewpagerAdapter!!.addFragment(RestaurantInfoFragment(), "General")
                viewpagerAdapter!!.addFragment(RestaurantReviewsFragment(), "Reviews")
                // The gallery tab is added only when the saved gallery list is non-empty, so the
                // pager ends up with either two or three pages.
                if (myPreferences.getGallery != null && myPreferences.getGallery!!.size > 0) viewpagerAdapter!!.addFragment(
                    GalleryFragment(),
                    "Gallery"
                )
                viewDataBinding!!.viewPager.adapter = viewpagerAdapter
                viewDataBinding!!.tabLayout.setupWithViewPager(viewDataBinding!!.viewPager)
                viewDataBinding!!.tabLayout.visibility = View.VISIBLE
                viewDataBinding!!.viewPager.visibility = View.VISIBLE
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
        // Placed outside the try so the loading animation is hidden whether setup succeeded, was
        // skipped or threw.
        viewDataBinding!!.lodingView.visibility = View.GONE
    }

    private fun setTabIcons() {
        // For each tab, inflates a view holding that tab's title and icon by position, so there
        // can be at most three tabs, the size of both arrays. It then reaches into the tab
        // layout's first child, the row of tab views, and sets that tab's width to wrap its
        // content.
        for (i in 0 until viewDataBinding!!.tabLayout.tabCount) {
            val tabTab: TabLayout.Tab? = viewDataBinding!!.tabLayout.getTabAt(i)
            val view: View = LayoutInflater.from(activity).inflate(R.layout.item_tab_with_icon, null)
            var tvTabTitle = view.findViewById<TextView>(R.id.tvTabTitle)
            var ivTabLogo = view.findViewById<ImageView>(R.id.ivTabLogo)
            tvTabTitle.text = tabTitles[i]
            ivTabLogo.setImageResource(tabIcons[i])
            tabTab!!.customView = view
            val layout1 = (viewDataBinding!!.tabLayout.getChildAt(0) as LinearLayout).getChildAt(i) as LinearLayout
            val layoutParams = layout1.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layout1.layoutParams = layoutParams

        }
    }

    override fun setupObserver() {

    }
}
