package com.alrovik.data.model

/** A support chat question with the sub-questions offered under it. */
data class ChatMainQuestion(
    var question: String? = null,
    var sub_question: List<ChatSubQuestion>? = null,
    var forOrder: Boolean = false
)
