package com.alrovik.ui.profile_edit

import com.alrovik.data.network.repo.ProfileRepo
import com.alrovik.ui.base.BaseViewModel
import javax.inject.Inject

/** View model of the profile edit screen; its layout calls the navigator's click callbacks. */
class ProfileEditViewModel @Inject constructor(private val profileRepo: ProfileRepo) :
    BaseViewModel<ProfileEditNavigator>()
