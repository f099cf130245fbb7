/*
 * Shows one question and its HTML answer. Each URL span in the parsed answer is replaced by a
 * clickable span over the same range with the same flags, so taps go to open instead of the span's
 * default handling. open then routes links with the app's scheme to DeepLink as its "link"
 * argument, or starts an external view intent.
 */
package com.alrovik.ui.help

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrovik.R
import com.alrovik.databinding.FragmentQuestionAnswerBinding
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint

/**
 * One FAQ: the "question" and "answer" arguments. Links in the answer open in the browser, or, when they
 * use the app's own scheme, through [DeepLink].
 */
@AndroidEntryPoint
class FAQQuestionAnswer : Hilt_FAQQuestionAnswer<FragmentQuestionAnswerBinding, HelpViewModel>(), HelpNavigator {

    private val helpViewModel: HelpViewModel by viewModels()

    override fun getViewModel(): HelpViewModel {
        helpViewModel.setNavigator(this)
        return helpViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_question_answer

    override fun getBindingVariable(): Int = 20

    override fun setupUI() {
        viewDataBinding.tvQuestion.text = requireArguments().getString("question")
        val answer = SpannableStringBuilder(
            HtmlCompat.fromHtml(requireArguments().getString("answer").toNonNullString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        )
        // getSpans returns an array, so removing and adding spans while looping over it does not
        // disturb the loop.
        for (link in answer.getSpans(0, answer.length, URLSpan::class.java)) {
            val start = answer.getSpanStart(link)
            val end = answer.getSpanEnd(link)
            val flags = answer.getSpanFlags(link)
            answer.removeSpan(link)
            answer.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = open(link.url)
            }, start, end, flags)
        }
        viewDataBinding.tvAnswer.text = answer
        // Without LinkMovementMethod the TextView does not pass taps on to the clickable spans.
        viewDataBinding.tvAnswer.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun open(url: String) {
        // Matched case-insensitively, and only as a prefix that includes "://".
        if (url.startsWith(getString(R.string.packagename_scheme) + "://", true)) {
            findNavController().navigate(R.id.action_faq_question_to_deep_link, bundleOf("link" to url))
        } else {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    override fun setupObserver() {}
}
