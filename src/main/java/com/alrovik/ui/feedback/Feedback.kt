/*
 * Collects a feedback subject and message and sends them. The subject comes back from the subject
 * picker as a fragment result under "feedback_subject" on the activity's fragment manager, and it
 * is kept in a field. submit checks both inputs and hands them, with the user and restaurant ids,
 * to FeedbackViewModel. Its lvSendFeedback stream then drives a progress dialog and a toast, and
 * on success it returns to the previous screen.
 */
package com.alrovik.ui.feedback

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.local.data_source.Status
import com.alrovik.databinding.FragmentFeedbackBinding
import com.alrovik.ui.base.Application
import com.alrovik.utils.EventObserver
import com.alrovik.utils.noInternet
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint

/** Sends feedback about the app: a subject chosen in [FeedbackSubject] and a message. */
@AndroidEntryPoint
class Feedback : Hilt_Feedback<FragmentFeedbackBinding, FeedbackViewModel>() {

    private val feedbackViewModel: FeedbackViewModel by viewModels()
    /**
     * Held by the fragment rather than the view, so a subject picked earlier survives the view
     * being rebuilt after returning from the picker. It stays null until one is picked.
     */
    private var subject: String? = null

    override fun getViewModel(): FeedbackViewModel = feedbackViewModel

    override fun getLayoutId(): Int = R.layout.fragment_feedback

    override fun getBindingVariable(): Int = 18

    override fun setupUI() {
        subject?.let { viewDataBinding.tvSubject.text = it }
        requireActivity().supportFragmentManager.setFragmentResultListener("feedback_subject", viewLifecycleOwner) { _, result ->
            subject = result.getString("subject")
            viewDataBinding.tvSubject.text = subject
        }
        viewDataBinding.rlTextSubject.setOnClickListener {
            findNavController().navigate(R.id.action_feedback_to_feedback_subject)
        }
        viewDataBinding.tvSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        val message = viewDataBinding.etFeedback.text.toString().trim()
        // The restaurant id falls back to Application.RESTAURANT_ID when there is no current
        // restaurant or its id is null.
        when {
            // The subject is checked first, so with both inputs missing only the toast shows. The
            // message was trimmed above, so blanks alone count as empty.
            subject.isNullOrEmpty() -> showToast("Please choose a subject", requireActivity())
            message.isEmpty() -> {
                viewDataBinding.etFeedback.error = "Please enter your feedback"
                viewDataBinding.etFeedback.requestFocus()
            }
            else -> feedbackViewModel.executeSendFeedback(
                myPreferences.loggedInUserDetails?.id?.toString().toNonNullString(),
                myPreferences.currentRestaurantDetail?.id?.toString() ?: Application.RESTAURANT_ID.toNonNullString(),
                subject!!,
                message
            )
        }
    }

    override fun setupObserver() {
        feedbackViewModel.lvSendFeedback.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    showToast(it.data?.optString("message"), requireActivity())
                    findNavController().navigateUp()
                }
                Status.ERROR -> {
                    progressDialog.dismiss()
                    showToast(it.message, requireActivity())
                    if (!CommonFunctions.isConnected(activity)) noInternet(activity)
                }
            }
        })
    }
}
