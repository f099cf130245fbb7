package com.alrovik.data.model

/** A selectable support question; type "sub" or "order_help". */
data class ChatSubQuestion(
    var question: String? = null,
    var type: String? = null,
    var sub_question: List<ChatSubQuestion>? = null
)
