/*
 * Holds request parameters shared by two dine-in loads and triggers each through its own tag: an
 * execute call stores the four parameters, then sets the tag, and the tag's switchMap calls the
 * repository with the stored values and exposes its result as an event-wrapped resource.
 */
package com.alrovik.ui.addon_ingrediants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.ProductAddons
import com.alrovik.data.model.ProductIngredients
import com.alrovik.data.network.repo.AddonIngrediantRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Loads the addons and ingredients of a dine-in product. */
@HiltViewModel
class AddonIngrediantsViewModel @Inject constructor(private val addonIngrediantRepo: AddonIngrediantRepo) :
    BaseViewModel<AddonIngredientsNavigator>() {

    /**
     * One set of parameters serves both loads, so calling one execute overwrites what the other
     * reads.
     */
    private val _productId = MutableLiveData<String>()
    private val _disabled = MutableLiveData<String>()
    private val _nopaginate = MutableLiveData<String>()
    private val _businessId = MutableLiveData<String>()

    private val _tagGetDineinAddons = MutableLiveData<Boolean>()
    /**
     * The values are read when the switch runs, which needs an observer; setParams runs before the
     * tag is set, so they are non-null by then.
     */
    val lvGetDineinAddons: LiveData<Event<Resource<ArrayList<ProductAddons>>>> =
        _tagGetDineinAddons.switchMap {
            addonIngrediantRepo.callGetDineinAddons(
                _productId.value!!, _disabled.value!!, _nopaginate.value!!, _businessId.value!!
            )
        }

    private val _tagGetDineinIngredients = MutableLiveData<Boolean>()
    val lvGetDineinIngredients: LiveData<Event<Resource<ArrayList<ProductIngredients>>>> =
        _tagGetDineinIngredients.switchMap {
            addonIngrediantRepo.callGetDineinIngredients(
                _productId.value!!, _disabled.value!!, _nopaginate.value!!, _businessId.value!!
            )
        }

    fun executeGetDineinAddons(productId: String, disabled: String, nopaginate: String, businessId: String) {
        setParams(productId, disabled, nopaginate, businessId)
        // Setting true again still emits, so each call starts a fresh request and the earlier
        // source is dropped.
        _tagGetDineinAddons.value = true
    }

    fun executeGetDineinIngredients(productId: String, disabled: String, nopaginate: String, businessId: String) {
        setParams(productId, disabled, nopaginate, businessId)
        _tagGetDineinIngredients.value = true
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    private fun setParams(productId: String, disabled: String, nopaginate: String, businessId: String) {
        _productId.value = productId
        _disabled.value = disabled
        _nopaginate.value = nopaginate
        _businessId.value = businessId
    }
}
