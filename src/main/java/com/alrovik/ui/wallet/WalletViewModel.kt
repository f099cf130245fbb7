/*
 * Lists and deletes the user's saved cards through WalletRepo. Each request has a Boolean trigger
 * and its own parameter LiveData. The execute method stores the parameters and then sets the
 * trigger, and switchMap reads them when it starts the repo call.
 */
package com.alrovik.ui.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.SavedCard
import com.alrovik.data.network.repo.WalletRepo
import com.alrovik.ui.base.BaseViewModel
import org.json.JSONObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The user's saved cards: listing and deleting them. */
@HiltViewModel
class WalletViewModel @Inject constructor(private val walletRepo: WalletRepo) :
    BaseViewModel<WalletNavigator>() {

    private val _tagGetCards = MutableLiveData<Boolean>()
    private val _customerId = MutableLiveData<String>()
    private val _nopaginate = MutableLiveData<String>()
    val lvGetCards: LiveData<Resource<ArrayList<SavedCard>>> =
        _tagGetCards.switchMap { walletRepo.getCards(_customerId.value!!, _nopaginate.value!!) }

    fun executeGetCards(customerId: String, nopaginate: String) {
        _customerId.value = customerId
        _nopaginate.value = nopaginate
        // Setting true again still emits, so each call fetches the cards anew, even for the same
        // customer.
        _tagGetCards.value = true
    }

    private val _tagDeleteCards = MutableLiveData<Boolean>()
    private val _cardId = MutableLiveData<String>()
    val lvDeleteCards: LiveData<Resource<JSONObject>> =
        _tagDeleteCards.switchMap { walletRepo.callDeleteCard(_cardId.value!!) }

    fun executeDeleteCards(cardId: String) {
        // Stored before the trigger so the switchMap reads this card's id.
        _cardId.value = cardId
        _tagDeleteCards.value = true
    }
}
