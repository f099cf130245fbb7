/*
 * Exposes five chat server requests as LiveData: all messages, general questions, sending a
 * message, mini orders and order questions. Each request keeps its arguments in private
 * MutableLiveData fields and has a Boolean tag. Calling its execute function fills those fields
 * and then sets the tag. switchMap then calls the matching AlrovikChatRepo function and forwards
 * that LiveData's Resource results. Some argument fields are shared between requests.
 */
package com.alrovik.ui.alrovik_chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.ChatMainQuestion
import com.alrovik.data.model.Message
import com.alrovik.data.model.MiniOrderResponce
import com.alrovik.data.network.repo.AlrovikChatRepo
import com.alrovik.ui.base.BaseViewModel
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AlrovikChatViewModels @Inject constructor(private val alrovikChatRepo: AlrovikChatRepo) :
        BaseViewModel<AlrovikChatNavigator>() {
    ////////GetAllChat///////
    private val _params=MutableLiveData<HashMap<String,String>>()
    private val _tagAllMessages=MutableLiveData<Boolean>()
    /**
     * switchMap replaces the previous repository LiveData with the new call's LiveData, so
     * observers only receive results for the latest request.
     */
    val lvGetAllChat:LiveData<Resource<ArrayList<Message>>> = _tagAllMessages.switchMap {
        callGetAllChat()
    }
    /**
     * The arguments are set with value assignment, so this must run on the main thread; the params
     * are stored before the tag so the non-null assertion in callGetAllChat holds.
     */
    fun executeGetAllChat( params:HashMap<String,String>) {
        _params.value=params
        _tagAllMessages.value = true
    }
    private fun callGetAllChat():LiveData<Resource<ArrayList<Message>>> {
        // The params are read when switchMap runs. That can happen after executeGetAllChat returns
        // if nothing is observing yet, so a later execute call can change what gets sent.
        return alrovikChatRepo.callGetAllChat(_params.value!!)
    }
    ////////GetGeneralQuestion///////
    private val _page=MutableLiveData<String>()
    /**
     * _id is also written by executeOrderQuestion, and _page by executeGetMiniOrders, so one
     * request can overwrite a value the other reads later.
     */
    private val _id=MutableLiveData<String>()
    private val _tagAllGeneralQuestion=MutableLiveData<Boolean>()
    val lvGetGeneralQuestion:LiveData<Resource<ArrayList<ChatMainQuestion>>> = _tagAllGeneralQuestion.switchMap {
        callGetGeneralQuestion()
    }
    fun executeGetGeneralQuestion(page:String,id:String) {
        _page.value=page
        _id.value=id
        _tagAllGeneralQuestion.value = true
    }
    private fun callGetGeneralQuestion():LiveData<Resource<ArrayList<ChatMainQuestion>>> {
        return alrovikChatRepo.callGetGenralQuestion( _page.value!!,_id.value!!)
    }
    ////////SEND MESSAGE TO ALROVIK///////
    private val _user_id=MutableLiveData<String>()
    private val _admin=MutableLiveData<String>()
    private val _message=MutableLiveData<String?>()
    private val _is_attach=MutableLiveData<String>()
    private val _status=MutableLiveData<String>()
    /**
     * The message and the attachment may be null; the other four fields are asserted non-null when
     * the call runs.
     */
    private val _attach=MutableLiveData<File?>()
    private val _tagSendMessageToAlrovik=MutableLiveData<Boolean>()
    val lvSendMessagesToAlrovik:LiveData<Resource<Message>> = _tagSendMessageToAlrovik.switchMap {
        callSendMessageToAlrovik()
    }
    fun executeSendMessagesToAlrovik(user_id:String,admin:String,message:String?,is_attach:String,status:String,attach:File?){
        _user_id.value=user_id
        _admin.value=admin
        _message.value=message
        _is_attach.value=is_attach
        _status.value=status
        _attach.value=attach
        _tagSendMessageToAlrovik.value=true
    }
    private fun callSendMessageToAlrovik():LiveData<Resource<Message>> {
        // All six stored values are passed in one call, so a text-only send and an attachment send
        // share the same path and differ in is_attach and attach.
        return alrovikChatRepo.callSendMessagesToAlrovik( _user_id.value!!,_admin.value!!,_message.value,_is_attach.value!!,_status.value!!,_attach.value)
    }
    ////////GetMiniOrders///////
    private val _customer_Id=MutableLiveData<String>()
    private val _per_page=MutableLiveData<String>()
    private val _tagGetMiniOrders=MutableLiveData<Boolean>()
    val lvGetMiniOrders:LiveData<Resource<MiniOrderResponce>> = _tagGetMiniOrders.switchMap {
        callGetMiniOrder()
    }
    fun executeGetMiniOrders(customer_Id:String,per_page:String,page: String){
        _customer_Id.value=customer_Id
        _per_page.value=per_page
        // This writes the same _page that callGetGeneralQuestion reads.
        _page.value=page
        _tagGetMiniOrders.value=true
    }
    private fun callGetMiniOrder():LiveData<Resource<MiniOrderResponce>> {
        return alrovikChatRepo.callGetMiniOrders( _customer_Id.value!!,_per_page.value!!,_page.value!!)
    }
    ///////////////GetOrderQuestion////////////////////////
    private val _nopaginate=MutableLiveData<String>()
    private val _tagGetOrderQuestion=MutableLiveData<Boolean>()
    val lvGetOrderQuestion:LiveData<Resource<ArrayList<ChatMainQuestion>>> = _tagGetOrderQuestion.switchMap {
        callGetOrderQuestion()

    }
    fun executeOrderQuestion(customer_Id: String,nopaginate:String) {
        // The customer id goes into the shared _id field, which is also filled by
        // executeGetGeneralQuestion.
        _id.value=customer_Id
        _nopaginate.value=nopaginate
        _tagGetOrderQuestion.value = true
    }
    private fun callGetOrderQuestion(): LiveData<Resource<ArrayList<ChatMainQuestion>>> {
        // The call reads _id when it runs, so a general-question request made in between changes
        // which id is sent.
        return alrovikChatRepo.callGetOrderQuestionMessages(_id.value!!,_nopaginate.value!!)
    }
}
