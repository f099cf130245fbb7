/*
 * Builds the navigation action from the FAQ list to one question. It carries the question and
 * answer strings that FAQQuestionAnswer reads under those keys.
 */
package com.alrovik.ui.help

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrovik.R

/** Navigation actions from the FAQ list. */
class HelpFAQFragmentDirections private constructor() {
  private data class ActionFaqToFaqQuestion(
    val question: String,
    val answer: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_faq_to_faq_question

    /**
     * A fresh Bundle is built on every read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("question", this.question)
        result.putString("answer", this.answer)
        return result
      }
  }

  companion object {
    fun actionFaqToFaqQuestion(question: String, answer: String): NavDirections =
        ActionFaqToFaqQuestion(question, answer)
  }
}
