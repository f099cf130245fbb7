/*
 * Runs user signup and profile loading by staging inputs in LiveData and turning a trigger flag
 * into a repository call through switchMap. executeUserSingUp stores each field and then sets the
 * trigger, so performUserSignUp reads values already in place. The repository call runs only while
 * lvUserSignUp has an active observer, and each new trigger value swaps in the LiveData of a fresh
 * repository call. The profile flow follows the same trigger pattern with no inputs.
 */
package com.alrovik.ui.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.model.UserDetails
import com.alrovik.data.network.repo.SignupRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SignupViewModel @Inject constructor(private val signupRepo: SignupRepo) :
    BaseViewModel<SignupNavigator?>() {
    private val _tagUserSignUp = MutableLiveData<Boolean>()
    private val _email = MutableLiveData<String>()
    private val _password = MutableLiveData<String>()
    private val _firstname = MutableLiveData<String>()
    private val _lastname = MutableLiveData<String>()
    private val _phonenumber = MutableLiveData<String>()
    private val _refferdeby = MutableLiveData<String>()
    private val _deviceid = MutableLiveData<String>()
    val lvUserSignUp: LiveData<Resource<UserDetails>> =
        _tagUserSignUp.switchMap { performUserSignUp() }

    fun executeUserSingUp(
        email: String,
        password: String,
        firstname: String,
        lastname: String,
        phonenumber: String,
        refferedby: String,
        deviceid: String?
    ) {
        _email.value = email
        _password.value = password
        _firstname.value = firstname
        _lastname.value = lastname
        _phonenumber.value = phonenumber
        _refferdeby.value = refferedby
        // deviceid may be null here; performUserSignUp passes it on as it is.
        _deviceid.value = deviceid
        // The trigger must be set last: switchMap calls performUserSignUp on this change, and by
        // then the fields it reads must hold the new values.
        _tagUserSignUp.value = true
    }

    private fun performUserSignUp(): LiveData<Resource<UserDetails>> {
        // Each value but the device id must already be set; reading before executeUserSingUp would
        // throw on the force-unwrap.
        return signupRepo.performUserSignup(
            _email.value!!,
            _password.value!!,
            _firstname.value!!,
            _lastname.value!!,
            _phonenumber.value!!,
            _refferdeby.value!!,
            _deviceid.value
        )
    }

    private val _tagUserProfile = MutableLiveData<Boolean>()
    val lvUserProfile: LiveData<Resource<UserDetails>> =
        _tagUserProfile.switchMap { callGetUserProfile() }

    fun executeGetUSerProfile() {
        // Each call sets the trigger again, which reruns callGetUserProfile even though the value
        // stays true.
        _tagUserProfile.value = true
    }

    private fun callGetUserProfile(): LiveData<Resource<UserDetails>> {
        return signupRepo.userProfile
    }
}
