package com.alrovik.data.model

/** Unread chat counts for the help screen. */
data class ChatCountRespoce(var chat_count: Int? = null, var order_help_count: Int? = null)
