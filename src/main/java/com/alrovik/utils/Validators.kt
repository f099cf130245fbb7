package com.alrovik.utils

import android.util.Patterns

/** Input checks used by the forms. */
object Validators {
    fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()

    /**
     * Null and empty are rejected before the matcher runs.
     */
    fun isEmail(text: String?): Boolean = !text.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
}
