/*
 * Shows the signed-in user's saved addresses for the current restaurant and reports the user's
 * choice back through a fragment result. setupUI builds the adapter over the shared feed list and
 * starts the load through the view model. setupObserver rebuilds feed from each result:
 * deliverable addresses come first, then a Header followed by the addresses marked out of
 * delivery. A tapped item or confirmClick saves the address to preferences and sends it as JSON
 * under the result key "selected_address". cancelClick sends the same key with a cancel action.
 */
package com.alrovik.ui.address_dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.alrovik.R
import com.alrovik.data.adapter.CheckoutEligibleAddressAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.Address
import com.alrovik.data.model.Header
import com.alrovik.data.model.UserDetails
import com.alrovik.databinding.FragmentAddresslistBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.BaseFragment
import com.alrovik.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliverableAddresses :
    Hilt_DeliverableAddresses<FragmentAddresslistBinding, DeliverableViewModel>(),
    AddressNavigator {
    /**
     * Built in setupUI; the SUCCESS branch of setupObserver refreshes it with !!, so it must exist
     * by the time a result arrives.
     */
    private var addressAdapter: CheckoutEligibleAddressAdapter? = null

    private var selectedAddress: Address? = null    // Holds current selected delivery address

    /**
     * Last successful list from the server; the ERROR branch checks its size to tell whether
     * anything has loaded yet.
     */
    private val addresses = ArrayList<Address>()
    private var deliverableAddress = ArrayList<Address>()
    private var nonDeliverableAddress = ArrayList<Address>()
    /**
     * Mixed list of Address and Header items handed to the adapter; it is only cleared and
     * refilled, never reassigned, so notifyDataSetChanged refreshes the same list the adapter was
     * given.
     */
    private val feed = ArrayList<Any>()
    private val addressListViewModel: DeliverableViewModel by viewModels()
    override fun getBindingVariable(): Int = 5

    override fun getViewModel(): DeliverableViewModel {
        // Sets this fragment as the navigator on every call so the view model's callbacks reach
        // this instance.
        addressListViewModel.setNavigator(this)
        return addressListViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_addresslist

    override fun setupUI() {

        // Seeds the selection from the stored address so confirmClick works without a tap.
        if (myPreferences!!.currentAddress != null) {
            selectedAddress = myPreferences!!.currentAddress
        }

        addressAdapter = CheckoutEligibleAddressAdapter(
            feed,
            if (myPreferences!!.currentAddress != null) myPreferences!!.currentAddress else null,
            true,
            recyclerViewItemClickListener = object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, data: Any?) {
                    // A tap saves and sends the address at once with action "confirm", the same
                    // bundle confirmClick builds, on the activity's fragment manager so a listener
                    // registered there receives it.
                    selectedAddress = data as Address
                    myPreferences?.saveCurrentAddress(selectedAddress)
                    val bundle = Bundle()
                    bundle.putString("address", Gson().toJson(selectedAddress))
                    bundle.putString("action", "confirm")
                    requireActivity().supportFragmentManager.setFragmentResult("selected_address", bundle)
                }
            })

        viewDataBinding!!.rvAddress.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        viewDataBinding!!.rvAddress.adapter = addressAdapter

        // The request needs the user id, so without a login only a toast is shown and the list
        // stays empty.
        if (myPreferences!!.loggedInUserDetails != null) {
            fetchAddress()
        } else {
            requireActivity().showToast("Please login first")
        }
    }

    private fun fetchAddress() {
        val restaurantId: Int? = myPreferences!!.currentRestaurantDetail?.id
        // With no restaurant in preferences no request is made; the user details were already
        // checked non-null in setupUI before this call.
        if (restaurantId != null) {
            val loggedInUserDetails: UserDetails = myPreferences!!.loggedInUserDetails!!
            addressListViewModel.executeGetAddressList(
                customerId = loggedInUserDetails.id.toString(),
                restaurantId = restaurantId.toString(),
                status = "1"
            )
        }
    }

    override fun setupObserver() {
        addressListViewModel.lvGetAddressList.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    getProgressDialog().show()
                }
                Status.SUCCESS -> {
                    getProgressDialog().dismiss()
                    addresses.clear()
                    addresses.addAll(it.data!!)
                    deliverableAddress.clear()
                    nonDeliverableAddress.clear()

                    // For example, with A (status "1"), B (status "true", delivery_status
                    // "out_of_delivery") and C (status "0"), feed becomes [A, Header, B] and C is
                    // dropped; both checks ignore case.
                    for (i in addresses) {
                        // Only active addresses are listed, split by delivery availability
                        if (i.status.equals("true", true) || i.status.equals("1", true)) {
                            if (i.delivery_status.equals("out_of_delivery", true)) {
                                nonDeliverableAddress.add(i)
                            } else {
                                deliverableAddress.add(i)
                            }
                        }
                    }
                    feed.clear()

                    if (deliverableAddress.size > 0) {
                        feed.addAll(deliverableAddress)
                    }

                    // The Header is added only when at least one out-of-delivery address exists,
                    // so it always sits directly before them.
                    if (nonDeliverableAddress.size > 0) {
                        feed.add(Header())
                        feed.addAll(nonDeliverableAddress)
                    }

                    addressAdapter!!.notifyDataSetChanged()
                }
                Status.ERROR -> {
                    getProgressDialog().dismiss()
                    requireActivity().showToast(it.message)
                    // Only when nothing has loaded yet is the dialog's pager moved to page 1; an
                    // error after a good load keeps the old list on screen.
                    if (addresses.size == 0) {
                        AddressDialogDedicated.viewPager?.currentItem = 1
                    }
                }
            }
        }
    }

    override fun cancelClick() {
        // Sends no address: the receiver gets action "cancel" with shouldGoBack set to true.
        val bundle = Bundle()
        bundle.putBoolean("shouldGoBack", true)
        bundle.putString("action", "cancel")
        requireActivity().supportFragmentManager.setFragmentResult("selected_address", bundle)
    }

    override fun confirmClick() {
        // Needs a selection, either tapped or seeded from preferences in setupUI.
        if (selectedAddress != null) {
            myPreferences?.saveCurrentAddress(selectedAddress)
            val bundle = Bundle()
            bundle.putString("address", Gson().toJson(selectedAddress))
            bundle.putString("action", "confirm")
            requireActivity().supportFragmentManager.setFragmentResult("selected_address", bundle)
        } else {
            requireActivity().showToast(message = "Please select address!")
        }
    }

    override fun addAddress() {

    }

    override fun btnsearchPostcode() {
    }
}
