/*
 * Loads one menu item's details through the repository, keyed by an id passed in by the caller.
 */
package com.alrovik.ui.menu_detail_bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.Menu
import com.alrovik.data.network.repo.MenuDetailRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MenuItemDetailViewModel @Inject constructor(private val menuRepo : MenuDetailRepo) :
        BaseViewModel<MenuItemDetailNavigator>() {

    private val _tagGetMenuDetails = MutableLiveData<Boolean>()

    private val _menuItemId = MutableLiveData<String>()

    /**
     * The switchMap only runs while something observes this LiveData. It swaps in a fresh
     * repository LiveData each time the tag is set.
     */
    val lvGetMenuItemDetail: LiveData<Resource<Menu>> = _tagGetMenuDetails.switchMap { callGetPostcode() }

    fun executeMenuItemDetail(menuItemId: String) {
        // The id must be set before the tag. The switchMap callback reads it straight away and
        // would throw on a null id. Setting the tag to true again re-triggers the switchMap, so
        // repeat calls issue new requests.
        _menuItemId.value = menuItemId
        _tagGetMenuDetails.value = true
    }

    private fun callGetPostcode(): LiveData<Resource<Menu>> {
        return menuRepo.callGetMenuItemDetails(_menuItemId.value!!)
    }
}
