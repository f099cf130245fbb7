/*
 * Drives the home screen's network requests, each exposed as a LiveData for a view to observe.
 * Every request follows the same pattern. An execute method stores its parameters in
 * MutableLiveData fields and then sets a trigger field. The trigger's switchMap calls a private
 * method that reads those parameters and returns the repository's LiveData. The parameter fields
 * are shared across requests, so the restaurant id, postcode and pagination value hold whatever
 * the last request wrote. An execute method must run before its trigger fires, because the private
 * methods unwrap the parameters with !!.
 */
package com.alrovik.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.AllOffers
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.MenuItemNew
import com.alrovik.data.model.OrderHistory
import com.alrovik.data.model.Postcode
import com.alrovik.data.network.repo.HomeRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(private val homeRepo: HomeRepo) :
    BaseViewModel<HomeNavigator?>() {
    //region Get Restaurant Detail Tag
    private val _tagFetchRestuarntDetail = MutableLiveData<Boolean?>()
    /**
     * Written by the detail, menu, offers and last-order execute methods; each request reads it
     * only at the moment its own trigger fires, so an earlier request's id is overwritten.
     */
    private val _restaurantId = MutableLiveData<String?>()
    private val _postcode = MutableLiveData<String?>()
    /**
     * The switchMap body runs only while this LiveData has an active observer, and each new
     * trigger value swaps in a fresh repository LiveData in place of the previous one.
     */
    val lvGetRestaurantDetail: LiveData<Resource<BusinessRestaurant>> =
        _tagFetchRestuarntDetail.switchMap { callGetRestaurantDetail() }

    fun executeRestaurantDetail(restaurantId: String, postcode: String) {
        _restaurantId.value = restaurantId
        _postcode.value = postcode
        // The trigger is set last so that the id and postcode are already in place when the
        // switchMap reads them.
        _tagFetchRestuarntDetail.value = true
    }

    private fun callGetRestaurantDetail(): LiveData<Resource<BusinessRestaurant>> {
        return homeRepo.callRestaurantDetails(_restaurantId.value!!, _postcode.value!!)
    }

    //region Get Restaurant Menu Tag
    private val _tagFetchRestaurantMenu = MutableLiveData<Boolean?>()
    private val _prefilled = MutableLiveData<String?>()
    /**
     * Also carries the per-page value for the last-order request, so menu and last-order calls
     * overwrite each other's value here.
     */
    private val _nopaginate = MutableLiveData<String?>()
    val lvGetRestaurantMenu: LiveData<Event<Resource<ArrayList<MenuItemNew>>>> =
        _tagFetchRestaurantMenu.switchMap { callGetRestaurantMenu() }

    fun executeRestaurantMenu(
        prefilled: String,
        restaurantId: String,
        nopaginate: String
    ) {
        _prefilled.value = prefilled
        _restaurantId.value = restaurantId
        _nopaginate.value = nopaginate
        _tagFetchRestaurantMenu.value = true
    }

    private fun callGetRestaurantMenu(): LiveData<Event<Resource<ArrayList<MenuItemNew>>>> {
        return homeRepo.callRestaurantMenuDetails(
            _prefilled.value!!, _restaurantId.value!!,
            _nopaginate.value!!
        )
    }
    //endregion

    //region Get All Offers Tag
    private val _tagGetAllOffer = MutableLiveData<Boolean?>()
    fun executeGetAllOffer(restauarnt_id: String) {
        _restaurantId.value = restauarnt_id
        _tagGetAllOffer.value = true
    }

    private fun callGetAllOffer(): LiveData<Resource<AllOffers>> {
        return homeRepo.callGetAllOffer(_restaurantId.value!!)
    }

    val lvGetAllOffer: LiveData<Resource<AllOffers>> =
        _tagGetAllOffer.switchMap { callGetAllOffer() }

    //endregion

    //region Search Postcode
    private val _tagSearchPostcode = MutableLiveData<Boolean?>()
    val lvGetPostcode: LiveData<Resource<Postcode>> =
        _tagSearchPostcode.switchMap { callGetPostcode() }

    fun executePostcodeSearch(postcode: String) {
        _postcode.value = postcode
        _tagSearchPostcode.value = true
    }

    private fun callGetPostcode(): LiveData<Resource<Postcode>> {
        return homeRepo.callSearchPostcode(_postcode.value!!)
    }
    //endregion

    //region Get Last Order Detail Tag
    private val _per_page = MutableLiveData<String>()
    private val _page = MutableLiveData<String>()
    private val _customer_id = MutableLiveData<String>()
    private val _tagGetLastOrder = MutableLiveData<Boolean>()
    val lvGetLastOrder: LiveData<Event<Resource<ArrayList<OrderHistory>>>> =
        _tagGetLastOrder.switchMap { callGetLastOrderDetail() }

    /**
     * Unlike the other execute methods, this one uses postValue, so it may be called off the main
     * thread. The updates are applied later on the main thread in the order they were posted, so
     * the trigger still lands after the parameters. The per_page argument is stored in
     * _nopaginate.
     */
    fun executeLastOrderDetail(per_page: String, restauarnt_id: String, customer_id: String) {
        _nopaginate.postValue(per_page)
        _restaurantId.postValue(restauarnt_id)
        _customer_id.postValue(customer_id)
        _tagGetLastOrder.postValue(true)
    }

    private fun callGetLastOrderDetail(): LiveData<Event<Resource<ArrayList<OrderHistory>>>> {
        return homeRepo.callGetLastOrderDetail(
            _nopaginate.value!!, _restaurantId.value!!,
            _customer_id.value!!
        )
        //endregion
    }
}
