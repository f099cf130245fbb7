/*
 * Runs the restaurant chat screen's two repository calls through LiveData triggers. Each execute
 * method first stores its inputs in private MutableLiveData holders and then sets a Boolean
 * trigger. switchMap on that trigger calls the repository with the stored values, exposes the
 * resulting Resource stream and drops the previous one. The execute methods use setValue, so they
 * must be called on the main thread.
 */
package com.alrovik.ui.restaurant_chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.Message
import com.alrovik.data.network.repo.RestaurantChatRepo
import com.alrovik.ui.base.BaseViewModel
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RestaurantChatViewModel @Inject constructor(private val restaurantChatRepo: RestaurantChatRepo): BaseViewModel<RestaurantChatNavigator>() {

    private val _tagAllMessages = MutableLiveData<Boolean>()
    private val _params = MutableLiveData<HashMap<String, String>>()
    /**
     * The repository call runs only while this is observed. If the trigger was set with no active
     * observer, the call happens on first observation, using whatever params are stored then.
     */
    val lvGetAllMessages = _tagAllMessages.switchMap { callGetAllMessages() }
    /**
     * The !! throws if params were never stored; executeGetAllMessages stores them before the
     * trigger.
     */
    private fun callGetAllMessages(): LiveData<Resource<ArrayList<Message>>> = restaurantChatRepo.callGetAllMessages(_params.value!!)
    fun executeGetAllMessages(params:Map<String,String>){
        // Copied into a new HashMap, so later changes to the caller's map don't reach the request.
        _params.value = HashMap(params)
        _tagAllMessages.value = true
    }

    private val _tagSendMessage = MutableLiveData<Boolean>()
    private val _customer_id = MutableLiveData<String>()
    private val _order_id = MutableLiveData<String>()
    private val _restaurant_id = MutableLiveData<String>()
    private val _admin = MutableLiveData<String>()
    private val _message = MutableLiveData<String?>()
    private val _is_attach = MutableLiveData<String>()
    private val _status = MutableLiveData<String>()
    private val _attach = MutableLiveData<File?>()
    val lvSendMessages = _tagSendMessage.switchMap { callSendMessage() }
    /**
     * Every holder except _message and _attach is unwrapped with !!, so all of them must be set
     * before the trigger fires.
     */
    private fun callSendMessage(): LiveData<Resource<Message>> = restaurantChatRepo.callSendMessages(_customer_id.value!!,_order_id.value!!,_restaurant_id.value!!,_admin.value!! ,_message.value,_is_attach.value!!,_status.value!!,_attach.value)
    fun executeSendMessages(customer_id: String,
                            order_id: String,
                            restaurant_id: String,
                            admin: String,
                            message: String?,
                            is_attach: String,
                            status: String,
                            attach: File?) {
                            _customer_id.value = customer_id
                            _order_id.value = order_id
                            _restaurant_id.value = restaurant_id
                            _admin.value = admin
                            _message.value = message
                            _is_attach.value = is_attach
                            _status.value = status
                            _attach.value = attach
                            // This must be set last: setting the trigger can run callSendMessage
                            // at once, and that call reads the holders above.
                            _tagSendMessage.value = true
    }


}
