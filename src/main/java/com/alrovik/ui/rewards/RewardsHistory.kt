/*
 * Lists the users referred by the current user. setupUI starts a request through a fragment-scoped
 * RewardsViewModel and attaches a ReferredAdapter over referredLists. setupObserver maps each
 * response state to the UI: LOADING shows the progress dialog, SUCCESS refills the list and
 * notifies the adapter, and ERROR shows the no-data view. The RewardsNavigator callbacks do
 * nothing on this screen.
 */
package com.alrovik.ui.rewards

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrovik.R
import com.alrovik.data.adapter.ReferredAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.ReferredList
import com.alrovik.databinding.FragmentReferralHistoryBinding
import com.alrovik.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RewardsHistory : Hilt_RewardsHistory<FragmentReferralHistoryBinding, RewardsViewModel>(), RewardsNavigator {


    /**
     * The same list object is given to the adapter, so it must be changed in place and never
     * reassigned.
     */
    private val referredLists = ArrayList<ReferredList>()
    private var referredAdapter: ReferredAdapter? = null
    private val refHistoryViewModel: RewardsViewModel by viewModels()
    override fun getViewModel(): RewardsViewModel {
            refHistoryViewModel.setNavigator(this)
            return refHistoryViewModel
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_referral_history
    }

    override fun getBindingVariable(): Int {
        return 34
    }

    override fun setupUI() {
        // This only starts the request. The list is filled when the observer receives SUCCESS,
        // which dereferences referredAdapter with !!, so the adapter is expected to exist by then.
        fetchData()

        viewDataBinding.swipeRefreshLayout.setOnRefreshListener {
            fetchData()
        }
        // Pull-to-refresh is disabled, so the listener above is not triggered by swipes.
        viewDataBinding.swipeRefreshLayout.isEnabled = false

        referredAdapter = ReferredAdapter(requireActivity(), referredLists)
        viewDataBinding.rvReferHistory.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        viewDataBinding.rvReferHistory.adapter = referredAdapter
    }

    private fun fetchData() {
        // "1" is stored by the view model as the nopaginate value and passed to the repository.
        refHistoryViewModel.executeGetReferralHistory("1")
    }

    override fun setupObserver() {

        // The fragment is the lifecycle owner, so updates arrive only while it is at least
        // started.
        refHistoryViewModel.lvGetReferralsHistory.observe(this) { response ->
            when (response.status) {
                Status.LOADING -> {
                    // If the fragment has no activity, the UI changes are skipped.
                    activity?.runOnUiThread {
                        progressDialog.show()
                        viewDataBinding.llNoData.visibility = View.GONE
                    }
                }
                Status.SUCCESS -> {
                    activity?.runOnUiThread {
                        progressDialog.dismiss()
                        viewDataBinding.llNoData.visibility = View.GONE
                    }
                    // Clearing and refilling keeps the adapter's list reference; response.data
                    // must be non-null on SUCCESS.
                    referredLists.clear()
                    referredLists.addAll(response.data!!)

                    referredAdapter!!.notifyDataSetChanged()
                }
                Status.ERROR -> {
                    activity?.runOnUiThread {
                        progressDialog.dismiss()
                        // On error, earlier items stay in the list; only the no-data view is
                        // shown.
                        viewDataBinding.llNoData.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun llReferralHistoryClick() {
    }

    override fun llReferralWorksClick() {
    }

    override fun fabFacebookClick() {
    }

    override fun fabWhatsappClick() {
    }

    override fun fabShareClick() {
    }

    override fun tvWebsiteClick() {
    }
}
