/*
 * Builds the reservations screen. It shows the shared title bar with a back arrow that pops the
 * navigation stack. A view pager then holds two child fragments, upcoming first and previous
 * second, with the tab strip bound to that pager.
 */
package com.alrovik.ui.reservation_history

import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrovik.R
import com.alrovik.data.adapter.ViewpagerAdapter
import com.alrovik.databinding.FragmentReservationHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

/** The user's table reservations in two tabs: upcoming and previous. */
@AndroidEntryPoint
class ReservationHistory : Hilt_ReservationHistory<FragmentReservationHistoryBinding, ReservationHistoryViewModel>(),
    ReservationHistoryNavigator {

    private val reservationHistoryViewModel: ReservationHistoryViewModel by viewModels()

    /**
     * The navigator is set on every call, so any caller that fetches the view model gets one
     * already wired to this fragment.
     */
    override fun getViewModel(): ReservationHistoryViewModel {
        reservationHistoryViewModel.setNavigator(this)
        return reservationHistoryViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_reservation_history

    override fun getBindingVariable(): Int = 35

    override fun setupUI() {
        viewDataBinding.included.tvScreenTitle.visibility = View.VISIBLE
        viewDataBinding.included.tvScreenTitle.text = "My Reservations"
        viewDataBinding.included.llBackArrow.setOnClickListener { findNavController().navigateUp() }
        // The child fragment manager makes the tab fragments belong to this screen.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the selected tab reach the resumed
        // state, so a tab's onResume work runs when it is shown.
        val adapter = ViewpagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        adapter.addFragment(ReservationsUpcomingFragment(), "Upcoming")
        adapter.addFragment(ReservationsPreviousFragment(), "Previous")
        viewDataBinding.vpReservations.adapter = adapter
        // Linking after the adapter is set lets the tab layout create one tab per page, in the
        // order the pages were added.
        viewDataBinding.tabLayout.setupWithViewPager(viewDataBinding.vpReservations)
    }

    override fun setupObserver() {}
}
