package com.alrovik.ui.restaurant_close_dialog

import com.alrovik.data.network.repo.SplashRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** View model of the restaurant-closed dialog; it holds only the navigator. */
@HiltViewModel
class RestaurantClosedViewModel @Inject constructor(private val splashRepo: SplashRepo) :
    BaseViewModel<RestaurantClosedNavigation>()
