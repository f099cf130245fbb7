/*
 * Shows a list of FAQ entries and opens a question-and-answer screen when one is tapped. setupUI
 * reads the entries as JSON from the "account_answer" argument, copies them into the adapter's
 * list and attaches that adapter to a vertical RecyclerView. A tap navigates only while
 * FaqAdapter's enable flag is set. It then clears the flag, refreshes the list and starts
 * onItemClickCoroutine in the fragment's lifecycle scope.
 */
package com.alrovik.ui.help

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrovik.R
import com.alrovik.data.adapter.FaqAdapter
import com.alrovik.data.model.FAQ
import com.alrovik.databinding.FragmentHelpMainBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HelpFAQFragment : Hilt_HelpFAQFragment<FragmentHelpMainBinding, HelpViewModel>(), HelpNavigator {

    private val helpViewModel: HelpViewModel by viewModels()

    lateinit var adapter: FaqAdapter

    private val objects = ArrayList<Any>()
    private var account_answer = ArrayList<FAQ>()

    override fun getViewModel(): HelpViewModel {
        // Registers this fragment as the view model's navigator each time the view model is
        // requested.
        helpViewModel.setNavigator(this)
        return helpViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_help_main
    }

    override fun setupUI() {
        val listType = object : TypeToken<ArrayList<FAQ?>?>() {}.type
        // Both lists are cleared first, so a repeated setupUI replaces the entries instead of
        // appending duplicates.
        account_answer.clear()
        // requireArguments throws if no arguments were set. The TypeToken keeps the generic
        // element type, so Gson builds FAQ objects.
        account_answer.addAll(Gson().fromJson(requireArguments().getString("account_answer"), listType))

        objects.clear()
        objects.addAll(account_answer)
        adapter = FaqAdapter(requireActivity(), objects, object : RecyclerViewItemClickListener {
            override fun onItemClick(position: Int, data: Any?) {
                if (data is FAQ) {
                    try {
                        // enable lives on FaqAdapter itself, not on one adapter instance. Clearing
                        // it below blocks further navigation from taps until it is set true again.
                        if (FaqAdapter.enable) {
                            findNavController().navigate(
                                HelpFAQFragmentDirections.actionFaqToFaqQuestion(
                                    data.question!!,
                                    data.answer!!
                                )
                            )
                            FaqAdapter.enable = false
                            adapter.notifyDataSetChanged()
                            lifecycleScope.launch {
                                onItemClickCoroutine(adapter)
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            }
        })
        viewDataBinding!!.rvHelp.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        viewDataBinding!!.rvHelp.adapter = adapter
    }

    override fun getBindingVariable(): Int {
        return 20
    }

    override fun setupObserver() {

    }



}
