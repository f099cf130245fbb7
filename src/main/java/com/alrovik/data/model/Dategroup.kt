package com.alrovik.data.model

/** Chat feed separator showing a date. */
data class Dategroup(var date: String? = null)
