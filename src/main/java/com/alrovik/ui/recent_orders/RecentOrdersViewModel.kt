/*
 * Holds the parameters of a previous-orders request and exposes its result as LiveData.
 * executeGetPreviousOrders stores the five arguments and then fires a trigger. lvGetPreviousOrders
 * switch-maps that trigger to a fresh repository call, which reads the stored arguments.
 */
package com.alrovik.ui.recent_orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.OrderHistoryResponce
import com.alrovik.data.network.repo.OrderHistoryRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RecentOrdersViewModel @Inject constructor(private val homeRepo: OrderHistoryRepo) :
    BaseViewModel<RecentOrdersNavigator>() {
    /**
     * Trigger for lvGetPreviousOrders; only its emissions matter, not the Boolean value.
     */
    private val _tagPreviousOrders = MutableLiveData<Boolean>()
    private val _customerId = MutableLiveData<String>()
    private val _resturantId = MutableLiveData<String>()
    private val _perPage = MutableLiveData<String>()
    private val _page = MutableLiveData<String>()
    private val _previousStatus = MutableLiveData<String>()

    /**
     * Each trigger emission calls callGetPreviousOrders and switches to the LiveData it returns,
     * dropping the previous request's source; nothing runs while this is unobserved.
     */
    val lvGetPreviousOrders: LiveData<Event<Resource<OrderHistoryResponce>>> =
        _tagPreviousOrders.switchMap {
            callGetPreviousOrders()
        }

    fun executeGetPreviousOrders(
        customerId: String, resturantId: String,
        previousStatus: String, perPage: String, page: String
    ) {
        _customerId.value = customerId
        _resturantId.value = resturantId
        _previousStatus.value = previousStatus
        _perPage.value = perPage
        _page.value = page
        // Set last because the switchMap reads the other five values with !!. Setting true again
        // still emits, so every call starts a new request.
        _tagPreviousOrders.value = true
    }

    private fun callGetPreviousOrders(): LiveData<Event<Resource<OrderHistoryResponce>>> {
        return homeRepo.callFetchPreviousOrders(
            _customerId.value!!, _resturantId.value!!,
            _previousStatus.value!!, _perPage.value!!, _page.value!!
        )
    }
}
