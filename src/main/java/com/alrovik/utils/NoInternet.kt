package com.alrovik.utils

import android.app.Activity
import android.content.Intent
import com.alrovik.common.Constants
import com.alrovik.ui.nointernet.NoInternetActivity

/** Opens the offline screen over [activity]; its result comes back with [Constants.CODE_NO_INTERNET]. */
@Suppress("DEPRECATION")
fun noInternet(activity: Activity?) {
    // A null or finishing activity opens nothing, so callers need not check either case first.
    if (activity == null || activity.isFinishing) return
    activity.startActivityForResult(Intent(activity, NoInternetActivity::class.java), Constants.CODE_NO_INTERNET)
}
