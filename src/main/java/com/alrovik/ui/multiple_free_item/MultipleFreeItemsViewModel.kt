package com.alrovik.ui.multiple_free_item

import com.alrovik.data.network.repo.SplashRepo
import com.alrovik.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** View model of the free-items offer sheet, which works on the offer it is handed. */
@HiltViewModel
class MultipleFreeItemsViewModel @Inject constructor(private val splashRepo: SplashRepo) :
    BaseViewModel<MultipleFreeItemsNavigator>()
