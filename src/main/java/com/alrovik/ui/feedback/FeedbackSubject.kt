/*
 * Lets the user pick a feedback subject from radio buttons, or choose Other and type one, and
 * passes it back to the previous screen. The Other text field is shown only while Other is
 * checked. submit sets the "feedback_subject" result on the activity's fragment manager, where
 * Feedback listens, and only then navigates up.
 */
package com.alrovik.ui.feedback

import android.view.View
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrovik.R
import com.alrovik.databinding.FragmentFeedbackSubjectBinding
import com.alrovik.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

/** Picks the feedback's subject, or "Other" with a typed one; returns it as the "feedback_subject" result. */
@AndroidEntryPoint
class FeedbackSubject : Hilt_FeedbackSubject<FragmentFeedbackSubjectBinding, FeedbackViewModel>() {

    private val feedbackViewModel: FeedbackViewModel by viewModels()

    override fun getViewModel(): FeedbackViewModel = feedbackViewModel

    override fun getLayoutId(): Int = R.layout.fragment_feedback_subject

    override fun getBindingVariable(): Int = 46

    override fun setupUI() {
        // Applied once at setup so the field also matches a selection restored with the view, not
        // only later changes.
        showOther(viewDataBinding.rbGroup.checkedRadioButtonId)
        viewDataBinding.rbGroup.setOnCheckedChangeListener { _, checkedId -> showOther(checkedId) }
        viewDataBinding.tvSubmit.setOnClickListener { submit() }
    }

    private fun showOther(checkedId: Int) {
        viewDataBinding.rlEditextSubject.visibility = if (checkedId == R.id.rbOther) View.VISIBLE else View.GONE
    }

    private fun submit() {
        val checkedId = viewDataBinding.rbGroup.checkedRadioButtonId
        val subject = when (checkedId) {
            // showToast returns Unit, so this returns from submit when nothing is checked.
            View.NO_ID -> return showToast("Please choose a subject", requireActivity())
            R.id.rbOther -> viewDataBinding.etFeedbackSubject.text.toString().trim()
            else -> viewDataBinding.rbGroup.findViewById<RadioButton>(checkedId)!!.text.toString()
        }
        // Reached with an empty subject, such as Other with only blanks typed; the error is shown
        // on the Other field.
        if (subject.isEmpty()) {
            viewDataBinding.etFeedbackSubject.error = "Please enter a subject"
            viewDataBinding.etFeedbackSubject.requestFocus()
            return
        }
        requireActivity().supportFragmentManager.setFragmentResult("feedback_subject", bundleOf("subject" to subject))
        findNavController().navigateUp()
    }

    override fun setupObserver() {}
}
