/*
 * Fetches a dine-in product's addons and ingredients through apiEvent. Each call builds a new
 * LiveData of Event-wrapped Resources that makes its request once observed, and the class keeps no
 * state besides apiHelper.
 */
package com.alrovik.data.network.repo

import androidx.lifecycle.LiveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.ProductAddons
import com.alrovik.data.model.ProductIngredients
import com.alrovik.data.network.ApiHelper
import com.alrovik.data.network.apiEvent
import com.alrovik.utils.Event
import javax.inject.Inject

/** Addons and ingredients of a dine-in product. */
class AddonIngrediantRepo @Inject constructor(private val apiHelper: ApiHelper) {

    /**
     * businessId comes last in this method but is passed first to apiHelper, and the ingredients
     * call reorders it the same way.
     */
    fun callGetDineinAddons(
        productId: String, disabled: String, nopaginate: String, businessId: String
    ): LiveData<Event<Resource<ArrayList<ProductAddons>>>> =
        apiEvent { apiHelper.getDineinAddons(businessId, productId, disabled, nopaginate) }

    fun callGetDineinIngredients(
        productId: String, disabled: String, nopaginate: String, businessId: String
    ): LiveData<Event<Resource<ArrayList<ProductIngredients>>>> =
        apiEvent { apiHelper.getDineinIngredients(businessId, productId, disabled, nopaginate) }
}
