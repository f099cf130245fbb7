/*
 * Builds the navigation action from the track-order screen to home, packing its two arguments into
 * a Bundle.
 */
package com.alrovik.ui.track_order

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrovik.R

class TrackOrderDirections private constructor() {
    private data class ActionTrackToHome(
        val redirectTo: String? = "null", 
        val isFromRecorder: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_track_to_home

        /**
         * A new Bundle is built on each read; redirectTo defaults to the text "null", not a null
         * reference, while passing null explicitly stores a real null under the key.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("redirectTo", this.redirectTo)
            result.putBoolean("isFromRecorder", this.isFromRecorder)
            return result
        }
    }

    companion object {
        fun actionTrackToHome(redirectTo: String? = "null", isFromRecorder: Boolean = false):
                NavDirections = ActionTrackToHome(redirectTo, isFromRecorder)
    }
}
