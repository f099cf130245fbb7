package com.alrovik.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.FetchCartItems
import com.alrovik.data.model.UserDetails
import com.alrovik.data.network.repo.LoginRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Contains all the LiveData (Observers) that will be observed
 */
@HiltViewModel
class LoginViewModel @Inject constructor(private val loginRepo: LoginRepo) :
    BaseViewModel<LoginNavigator>() {

    //LiveDatas for Email,password and tag user login
    private val _tagUserSignIn = MutableLiveData<Boolean>()
    private val _email = MutableLiveData<String>()
    private val _password = MutableLiveData<String>()
    private val _device_id = MutableLiveData<String>()

    //Live data for Email and Password
    val lvUserSignIN = _tagUserSignIn.switchMap { callUserLogin() }

    //LiveDatas for social login details and tag social login
    private val _tagSocialLogin = MutableLiveData<Boolean>()
    private val _first_name = MutableLiveData<String>()
    private val _last_name = MutableLiveData<String>()
    private val _social_id = MutableLiveData<String>()
    private val _username = MutableLiveData<String>()

    //Live data for social login

    val lvSocialSignin = _tagSocialLogin.switchMap { callSocialLogin() }


    private val _tagGetCartItems = MutableLiveData<Boolean>()
    private val _nopaginate = MutableLiveData<String>()
    val lvGetCartItems = _tagGetCartItems.switchMap { callGetCartItems() }

    private val _tagUserProfile = MutableLiveData<Boolean>()
    val lvUserProfile = _tagUserProfile.switchMap { callGetUserProfile() }
    /*User Login Call*/
    fun executeUserSingIn(email: String, password: String, device_id: String?) {
        _email.value = email
        _password.value = password
        _device_id.value = device_id
        // Setting the trigger last matters: switchMap reads the fields above when it runs, so they
        // must already hold this call's values.
        _tagUserSignIn.value = true
    }

    private fun callUserLogin(): LiveData<Resource<UserDetails>> {
        // A null device_id from executeUserSingIn is sent as an empty string.
        return loginRepo.performUserLogin(_email.value!!, _password.value!!,_device_id.value.orEmpty())
    }
    /*User Login Call*/

    /*Social Login Call*/
    fun executeSocialSignIn(first_name: String?, last_name: String?, username: String?, device_id: String?,social_id: String?) {
        _first_name.value = first_name
        _last_name.value = last_name
        _username.value = username
        // This shares _device_id with the email login, so the later caller's value wins for both.
        _device_id.value = device_id
        _social_id.value = social_id
        // The trigger goes last so callSocialLogin reads the values just set; all of them may be
        // null and are passed through as they are.
        _tagSocialLogin.value = true
    }

    private fun callSocialLogin(): LiveData<Resource<UserDetails>> {
        return loginRepo.performSocialLogin(_first_name.value, _last_name.value, _username.value,_device_id.value,_social_id.value)
    }
    /*Social Login Call*/

    /*get User Profile*/
    fun executeGetUSerProfile() {
        // No parameters are needed; each true re-runs the profile request.
        _tagUserProfile.value = true
    }

    private fun callGetUserProfile(): LiveData<Resource<UserDetails>> {
        return loginRepo.getUserProfile()
    }
    /*user Profile CALL*/

    /*get cart items*/
    fun executeGetCartItems(nopaginate: String) {
        _nopaginate.value = nopaginate
        // Set after _nopaginate, because callGetCartItems reads it with a non-null assertion.
        _tagGetCartItems.value = true
    }

    private fun callGetCartItems(): LiveData<Resource<ArrayList<FetchCartItems>>> {
        return loginRepo.getCartItems(_nopaginate.value!!)
    }
}
