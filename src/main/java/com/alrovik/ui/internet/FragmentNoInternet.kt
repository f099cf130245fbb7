/*
 * Shows a notice that there is no connection and lets the user leave it once connectivity returns.
 * Tapping refresh asks CommonFunctions.isConnected and, only if it reports true, hands control to
 * the activity's back handling; while offline the tap does nothing.
 */
package com.alrovik.ui.internet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.databinding.FragmentNoInternetBinding
import java.util.Timer
import java.util.TimerTask

class FragmentNoInternet : Fragment() {

    var viewDataBinding: FragmentNoInternetBinding? = null
    var timer:  Timer? = null
    var timerTask:  TimerTask? = null
    var msg: String? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_internet, container, false)
        return viewDataBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is non-null here because the fragment lifecycle always runs onCreateView
        // before onViewCreated.
        viewDataBinding!!.btnRefresh.setOnClickListener {
            if(CommonFunctions.isConnected(requireActivity())){
                requireActivity().onBackPressed()
            }

        }
    }
     private fun startTask() {

        timerTask = object : TimerTask() {
            override fun run() {

                if (CommonFunctions.isConnected(requireActivity())) {

                    // Cancelling the task stops any further runs once the connection is seen
                    // again.
                    timerTask!!.cancel()
                    Toast.makeText(
                        requireActivity(),
                        "Internet connection is back",
                        Toast.LENGTH_LONG
                    )
                    // TimerTask.run executes on the Timer's background thread, so the back
                    // navigation is posted to the UI thread.
                    requireActivity().runOnUiThread {

                        requireActivity().onBackPressed()
                    }
                }
            }
        }

    }
}
