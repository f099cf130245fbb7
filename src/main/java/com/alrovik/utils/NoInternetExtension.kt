/*
 * Receiver form of noInternet; a null or finishing activity opens nothing.
 */
package com.alrovik.utils

import android.app.Activity

fun Activity?.noInternet() = noInternet(this)
