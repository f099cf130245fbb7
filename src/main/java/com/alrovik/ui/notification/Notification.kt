/*
 * Sets up the notification settings screen: it shows the "Notifications" header with a back arrow
 * that navigates up, hides the loading view, and fills a view pager with the push, SMS and e-mail
 * tabs in that order. The tab layout is then linked to the pager. The screen itself observes
 * nothing, because each tab loads and saves its own settings.
 */
package com.alrovik.ui.notification

import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrovik.R
import com.alrovik.data.adapter.ViewpagerAdapter
import com.alrovik.databinding.FragmentTabsBinding
import dagger.hilt.android.AndroidEntryPoint

/** Notification preferences in three tabs: push, SMS and e-mail. */
@AndroidEntryPoint
class Notification : Hilt_Notification<FragmentTabsBinding, PushViewModel>() {

    /**
     * The viewModels delegate scopes this instance to this fragment, so it is separate from the
     * one the push tab creates with the same delegate.
     */
    private val pushViewModel: PushViewModel by viewModels()

    override fun getViewModel(): PushViewModel = pushViewModel

    override fun getLayoutId(): Int = R.layout.fragment_tabs

    override fun getBindingVariable(): Int = 27

    override fun setupUI() {
        viewDataBinding.included.tvScreenTitle.visibility = View.VISIBLE
        viewDataBinding.included.tvScreenTitle.text = "Notifications"
        viewDataBinding.included.llBackArrow.setOnClickListener { findNavController().navigateUp() }
        viewDataBinding.lodingView.visibility = View.GONE
        // The tabs belong to this fragment's child manager, and only the visible tab is resumed;
        // the others stay at most started.
        val adapter = ViewpagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        adapter.addFragment(PushNotificationFragment(), "Push")
        adapter.addFragment(SmsNotification(), "SMS")
        adapter.addFragment(EmailNotification(), "Email")
        viewDataBinding.viewPager.adapter = adapter
        viewDataBinding.tabLayout.setupWithViewPager(viewDataBinding.viewPager)
        viewDataBinding.tabLayout.visibility = View.VISIBLE
        viewDataBinding.viewPager.visibility = View.VISIBLE
    }

    override fun setupObserver() {}
}
