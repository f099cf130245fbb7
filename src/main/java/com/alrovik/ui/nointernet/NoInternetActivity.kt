package com.alrovik.ui.nointernet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.utils.showToast

/**
 * Shown over a screen whose request failed while offline; it closes with RESULT_OK once a
 * connection is back (on Refresh, or found by its periodic check), so the caller can retry.
 */
class NoInternetActivity : AppCompatActivity() {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * This reposts itself every CHECK_INTERVAL until a connection is found, then closes the
     * screen.
     */
    private val check = object : Runnable {
        override fun run() {
            if (CommonFunctions.isConnected(this@NoInternetActivity)) connected()
            else handler.postDelayed(this, CHECK_INTERVAL)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_internet)
        findViewById<View>(R.id.btnRefresh).setOnClickListener {
            if (CommonFunctions.isConnected(this)) connected()
            else showToast("No internet connection", this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Polling runs only while resumed, and the first check comes after one interval rather
        // than at once.
        handler.postDelayed(check, CHECK_INTERVAL)
    }

    override fun onPause() {
        // Removing the check stops the loop, so a paused screen never closes itself in the
        // background.
        handler.removeCallbacks(check)
        super.onPause()
    }

    private fun connected() {
        setResult(RESULT_OK)
        finish()
    }

    private companion object {
        /**
         * This is in milliseconds, so the check runs every 3 seconds.
         */
        const val CHECK_INTERVAL = 3000L
    }
}
