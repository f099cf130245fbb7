/*
 * Fetches one menu item's details by id through apiResource. Every call builds a new LiveData with
 * its own request.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.Menu
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiResource
import javax.inject.Inject

/** One menu item with its variants and addons. */
class MenuDetailRepo @Inject constructor(private val apiHelper: ApiHelper) {

    fun callGetMenuItemDetails(menuItemId: String): LiveData<Resource<Menu>> =
        apiResource { apiHelper.getMenuItemDetails(menuItemId) }
}
