/*
 * Exposes two help-screen requests as LiveData that run only when triggered: the help category
 * list, and a chat count for a customer and restaurant. Each execute method sets a trigger, and
 * switchMap then swaps in a new repository LiveData, so observers see only the latest call's
 * Resource. The chat count call reads the stored ids at switch time, so they must be set before
 * its trigger fires.
 */
package com.alrovik.ui.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.ChatCountRespoce
import com.alrovik.data.model.FAQCategory
import com.alrovik.data.network.repo.HelpRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HelpViewModel @Inject constructor(private val helpRepo: HelpRepo) : BaseViewModel<HelpNavigator>() {

    //Help Categories Api
    private val _tagGetHelpCategories = MutableLiveData<Boolean?>()
    /**
     * Nothing loads until executeHelpCategories sets the trigger. Each later call starts a new
     * repository request and replaces the previous source.
     */
    val lvGetHelpCategories =
        _tagGetHelpCategories.switchMap { callGetHelpCategories() }


    fun executeHelpCategories() {
        _tagGetHelpCategories.value = true
    }

    private fun callGetHelpCategories(): LiveData<Resource<java.util.ArrayList<FAQCategory>>> {
        return helpRepo.callGetHelpCategories()
    }

    //Help Chat Count Api
    private val _tagGetAllChatCount = MutableLiveData<Boolean?>()
    private val _customerId = MutableLiveData<String>()
    private val _restaurantId = MutableLiveData<String>()
    val lvGetAllChatCount = _tagGetAllChatCount.switchMap { callGetAllChatCount() }


    /**
     * Both ids are assigned before the trigger because callGetAllChatCount reads them with !! when
     * the switchMap runs. Setting the trigger first would reach that read with empty ids.
     */
    fun executeAllChatCount(customerId: String, restaurantId: String) {
        _customerId.value = customerId
        _restaurantId.value = restaurantId
        _tagGetAllChatCount.value = true
    }

    private fun callGetAllChatCount(): LiveData<Resource<ChatCountRespoce>> {
        return helpRepo.callGetAllChatCount(_customerId.value!!, _restaurantId.value!!)
    }
}
