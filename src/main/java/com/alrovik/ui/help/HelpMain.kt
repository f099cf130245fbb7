package com.alrovik.ui.help

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.gson.Gson
import com.alrovik.R
import com.alrovik.common.Constants
import com.alrovik.data.adapter.FaqAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.FAQCategory
import com.alrovik.data.model.Header
import com.alrovik.data.model.UserDetails
import com.alrovik.databinding.FragmentHelpMainBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.ui.base.BaseFragment
import com.alrovik.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONException

@AndroidEntryPoint
class HelpMain : Hilt_HelpMain<FragmentHelpMainBinding, HelpViewModel>(), HelpNavigator {

    private val helpViewModel: HelpViewModel by viewModels()
    private var userDetails: UserDetails? = null

    lateinit var adapter: FaqAdapter
    var order_help = 0
    var chat = 0
    var total_count = 0

    private val objects = ArrayList<Any>()

    private val faqCategory = ArrayList<FAQCategory>()

    override fun getViewModel(): HelpViewModel {
        helpViewModel.setNavigator(this)
        return helpViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_help_main
    }

    override fun setupUI() {
        userDetails = myPreferences.loggedInUserDetails

        viewDataBinding!!.rvHelp.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        viewDataBinding!!.lodingView.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.restaurant_primary
                ), PorterDuff.Mode.SRC_ATOP
            )
        }

        adapter = FaqAdapter(requireActivity(), objects, object : RecyclerViewItemClickListener {
            override fun onItemClick(position: Int, data: Any?) {
                if (data is FAQCategory) {
                    if (FaqAdapter.enable) {
                        try {
                            // The category's answers are passed to HelpFAQFragment as a JSON
                            // string, which it parses back with the same Gson type.
                            val listString = Gson().toJson(
                                data.account_answer
                            )
                            findNavController().navigate(HelpMainDirections.actionHelpToHelpFaq(listString))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Unlike the other branches, the flag is cleared even when navigation
                        // threw. After that, taps stay disabled until onItemClickCoroutine1 resets
                        // them.
                        FaqAdapter.enable = false
                        adapter.notifyDataSetChanged()
                        lifecycleScope.launch {
                            onItemClickCoroutine1(adapter)
                        }
                    }
                } else {
                    // Any item that is not a FAQCategory is assumed to be a Header. Another type
                    // in objects would throw ClassCastException here.
                    val header = data as Header
                    // Guests are sent to login first. That path does not touch FaqAdapter.enable,
                    // so it is not debounced.
                    if (myPreferences.loggedInUserDetails == null) {
                        try {
                            findNavController().navigate(HelpMainDirections.actionHelpToLogin())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // A Header's addonId chooses where a tap goes. Entry 0 is built as "Chat"
                        // but opens recent orders, while 1 ("Contact Mealbox") opens chat.
                        if (header.addonId == 0) {
                            if (FaqAdapter.enable) {
                                try {
                                    findNavController().navigate(HelpMainDirections.actionHelpToRecentOrder())
                                    FaqAdapter.enable = false
                                    adapter.notifyDataSetChanged()
                                    lifecycleScope.launch {
                                        onItemClickCoroutine2(adapter)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            if (FaqAdapter.enable) {
                                try {
                                    findNavController().navigate(HelpMainDirections.actionHelpToAlrovikChat())
                                    FaqAdapter.enable = false
                                    adapter.notifyDataSetChanged()
                                    lifecycleScope.launch {
                                        onItemClickCoroutine3(adapter)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        })
        viewDataBinding!!.rvHelp.adapter = adapter
        // Loading is chained: counts come first, and their success triggers getHelpCategories. If
        // the count request fails, categories are never requested.
        getChatAllCounts()
    }

    private fun getChatAllCounts() {
        val restaurantId = Application.RESTAURANT_ID
        // Without a restaurant id no request is made, so the list stays empty.
        if (restaurantId != null) {
            // A guest sends an empty user id instead of skipping the request.
            var user_id = ""

            if (userDetails != null)
                user_id = userDetails!!.id.toString()

            helpViewModel.executeAllChatCount(user_id, restaurantId)
        }
    }

    private fun getHelpCategories() {
        helpViewModel.executeHelpCategories()
    }

    override fun setupObserver() {
        helpViewModel.lvGetAllChatCount.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    if (viewDataBinding != null) {
                        try {
                            // Both counts are force-unwrapped. A null would throw
                            // NullPointerException, which this JSONException catch does not
                            // handle.
                            chat = resource.data!!.chat_count!!
                            order_help = resource.data!!.order_help_count!!
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        LocalBroadcastManager.getInstance(requireActivity())
                            .sendBroadcast(Intent(Constants.CHAT_COUNT_UPDATE).putExtra("count", chat + order_help))

                        // Categories are requested only after the counts are stored, because the
                        // headers built below take those counts as badge values.
                        getHelpCategories()
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {}
            }
        }

        helpViewModel.lvGetHelpCategories.observe(this) { resource ->
            when (resource.status) {
                // LOADING and ERROR force-unwrap the binding, while SUCCESS checks it for null
                // first.
                Status.LOADING -> viewDataBinding!!.lodingView.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    if (viewDataBinding != null) {
                        viewDataBinding!!.lodingView.visibility = View.GONE
                        try {
                            faqCategory.clear()
                            // The list is rebuilt from scratch on every success: categories first,
                            // then the two headers always last. With zero categories, only the two
                            // headers appear.
                            objects.clear()
                            faqCategory.addAll(resource.data!!)
                            if (faqCategory.size > 0)
                                objects.addAll(faqCategory)
                            // The order-help count goes with addonId 0 and the chat count with
                            // addonId 1, matching the routing in the click handler.
                            objects.add(Header("Chat", 0, order_help))
                            objects.add(Header("Contact Mealbox", 1, chat))
                            adapter.notifyDataSetChanged()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
                Status.ERROR -> {
                    viewDataBinding!!.lodingView.visibility = View.GONE
                    showToast(resource.message, requireActivity())
                }
            }
        }
    }

    override fun getBindingVariable(): Int {
        return 20
    }

    override fun onResume() {
        super.onResume()
        // Counts are fetched again on each resume, and setupUI also calls this, so the first
        // appearance requests twice. Every count success reloads the categories.
        getChatAllCounts()
    }



}
