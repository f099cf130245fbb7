package com.alrovik.data.model

/** One help question with its answer. */
data class FAQ(var question: String? = null, var answer: String? = null)
