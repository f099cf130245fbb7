/*
 * Starts the change-password request and exposes its result as LiveData. executeChangepassword
 * stores the inputs and then flips a trigger, and switchMap turns each trigger into a ProfileRepo
 * call whose Resource feeds lvChangePassword.
 */
package com.alrovik.ui.change_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.network.repo.ProfileRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.json.JSONObject

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val profileRepo: ProfileRepo
) : BaseViewModel<ChangePasswordNavigator>() {

    private val _tagChangePassword = MutableLiveData<Boolean>()
    private val _userId = MutableLiveData<String>()
    private val _password = MutableLiveData<String>()
    private val _current_password = MutableLiveData<String?>()

    /**
     * Each new trigger value makes switchMap call the repository again and switch to the newly
     * returned LiveData, but only while lvChangePassword has an observer.
     */
    val lvChangePassword: LiveData<Resource<JSONObject>> = _tagChangePassword.switchMap {
        callChangePassword()
    }

    /**
     * The inputs are set before the trigger, because setting the trigger can run
     * callChangePassword at once and it reads these values. Setting true again still fires, since
     * setValue dispatches even for an equal value.
     */
    fun executeChangepassword(userId: String, password: String, current_password: String?) {
        _userId.value = userId
        _password.value = password
        _current_password.value = current_password
        _tagChangePassword.value = true
    }

    /**
     * The !! on userId and password rely on executeChangepassword having set them. The current
     * password is passed as is and may be null.
     */
    private fun callChangePassword() = profileRepo.callChangePassword(
        _userId.value!!, _password.value!!, _current_password.value
    )
}
