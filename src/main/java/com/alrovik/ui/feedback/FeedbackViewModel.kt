package com.alrovik.ui.feedback

import com.alrovik.data.network.repo.FeedbackRepo
import com.alrovik.ui.base.BaseViewModel
import javax.inject.Inject

/** View model of the feedback screens; they make no request. */
class FeedbackViewModel @Inject constructor(private val feedbackRepo: FeedbackRepo) : BaseViewModel<Any>()
