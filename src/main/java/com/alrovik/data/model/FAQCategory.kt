package com.alrovik.data.model

/** A help category with its questions. */
data class FAQCategory(var account_answer: List<FAQ>? = null, var title: String? = null)
