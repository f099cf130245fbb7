/*
 * Sends feedback through FeedbackRepo. executeSendFeedback stores the four fields and then sets
 * the trigger. switchMap on the trigger calls the repository with the stored values, and that
 * call's result becomes lvSendFeedback.
 */
package com.alrovik.ui.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.network.repo.FeedbackRepo
import com.alrovik.ui.base.BaseViewModel
import com.alrovik.utils.Event
import org.json.JSONObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** View model of the feedback screens: sending the feedback. */
@HiltViewModel
class FeedbackViewModel @Inject constructor(private val feedbackRepo: FeedbackRepo) : BaseViewModel<Any>() {

    private val _tagSendFeedback = MutableLiveData<Boolean>()
    private val _customerId = MutableLiveData<String>()
    private val _restaurantId = MutableLiveData<String>()
    private val _subject = MutableLiveData<String>()
    private val _message = MutableLiveData<String>()
    /**
     * Each new trigger value starts a new repository call, which replaces the previous source.
     */
    val lvSendFeedback: LiveData<Event<Resource<JSONObject>>> = _tagSendFeedback.switchMap {
        feedbackRepo.callSendFeedback(_customerId.value!!, _restaurantId.value!!, _subject.value!!, _message.value!!)
    }

    /**
     * The trigger must be set last: switchMap reads the other four values with !!, so they must
     * already hold the new input when it fires.
     */
    fun executeSendFeedback(customerId: String, restaurantId: String, subject: String, message: String) {
        _customerId.value = customerId
        _restaurantId.value = restaurantId
        _subject.value = subject
        _message.value = message
        _tagSendFeedback.value = true
    }
}
