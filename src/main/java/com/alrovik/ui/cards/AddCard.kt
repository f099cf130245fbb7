/*
 * Validates the card form, sends the card to the server and, when opened to pay, follows the save
 * with a payment-intent request built from the card the server returns. Both requests report
 * LOADING, SUCCESS or ERROR through view-model LiveData. The saving and paying flags gate the
 * observers, so only a request this screen started is acted on. Every path that ends the screen
 * goes through finish. It posts the fragment result on the activity's fragment manager and pops
 * the back stack.
 */
package com.alrovik.ui.cards

import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.SavedCard
import com.alrovik.databinding.FragmentAddCardBinding
import com.alrovik.ui.base.Application
import com.alrovik.utils.noInternet
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * Saves a payment card with the server (the card service keeps the number; the app keeps only what
 * the server sends back) and returns it under "add_card". Opened from a payment with a
 * "payable_amount", it then pays that amount with the new card.
 */
@AndroidEntryPoint
class AddCard : Hilt_AddCard<FragmentAddCardBinding, AddCardViewModel>(), AddCardNavigator {

    private val cardViewModel: AddCardViewModel by viewModels()
    /**
     * Read from the from_credit argument in setupUI. Together with a non-empty payableAmount, it
     * makes a successful save continue to payment.
     */
    private var fromCredit = false
    private var payableAmount: String? = null
    /**
     * The card from the server's save reply, which finish serialises into the result.
     */
    private var savedCard: SavedCard? = null
    private var saving = false
    private var paying = false

    override fun getViewModel(): AddCardViewModel {
        // The view model holds the navigator weakly, so setting it each time the view model is
        // requested keeps it pointing at this fragment.
        cardViewModel.setNavigator(this)
        return cardViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_add_card

    override fun getBindingVariable(): Int = 7

    override fun setupUI() {
        fromCredit = arguments?.getBoolean("from_credit") ?: false
        payableAmount = arguments?.getString("payable_amount")
        // Prefills the holder field with the logged-in user's first and last name. trim removes
        // the edge space left when one of the names is empty.
        viewDataBinding!!.etCardHolder.setText(
            myPreferences.loggedInUserDetails?.let { "${it.first_name.toNonNullString()} ${it.last_name.toNonNullString()}".trim() }
        )
        viewDataBinding!!.btnSave.setOnClickListener { saveCard() }
    }

    private fun text(view: EditText) = view.text.toString().trim()

    private fun saveCard() {
        val binding = viewDataBinding!!
        val user = myPreferences.loggedInUserDetails
        if (user == null) {
            showToast("Please login to add a card", requireActivity())
            return
        }
        // Spaces and dashes typed as separators are dropped, so "4242 4242-4242 4242" becomes 16
        // digits.
        val number = text(binding.etCardNumber).replace(" ", "").replace("-", "")
        // Accepts M/YY, MM/YY, M/YYYY or MM/YYYY. Anything else leaves expiry null, with month and
        // year 0, and the month range check then rejects it.
        val expiry = Regex("(\\d{1,2})/(\\d{2}|\\d{4})").matchEntire(text(binding.etExpDate))
        val month = expiry?.groupValues?.get(1)?.toInt() ?: 0
        // Two-digit years are read as 2000s: "08/27" gives month 8 and year 2027.
        val year = expiry?.groupValues?.get(2)?.toInt()?.let { if (it < 100) it + 2000 else it } ?: 0
        val now = Calendar.getInstance()
        // The checks run in order, so only the first failing field gets an error message.
        when {
            text(binding.etCardHolder).isEmpty() -> binding.etCardHolder.error = "Please enter card holder name"
            !number.matches(Regex("\\d{12,19}")) -> binding.etCardNumber.error = "Please enter valid card number"
            // Compares month counts, year*12+month. Calendar.MONTH is zero-based, hence the +1.
            // With today at year Y, month M, a card of M/Y still passes, while (M-1)/Y fails.
            month !in 1..12 || year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1 ->
                binding.etExpDate.error = "Please enter valid expiry date (MM/YY)"
            !text(binding.etCvv).matches(Regex("\\d{3,4}")) -> binding.etCvv.error = "Please enter valid CVV"
            else -> {
                CommonFunctions.hideKeyboard(requireActivity(), binding.etCvv)
                // Set before the request, so the save observer acts on the LOADING state and the
                // result that follow.
                saving = true
                // A missing restaurant or business counts as "normal". Only an explicit
                // connect_service of true sends "connect".
                val connect = myPreferences.currentRestaurantDetail?.business?.connect_service == true
                cardViewModel.executeSaveCards(
                    hashMapOf(
                        "customer_id" to user.id.toString(),
                        "customer_name" to text(binding.etCardHolder),
                        "card_number" to number,
                        "exp_month" to month.toString(),
                        "exp_year" to year.toString(),
                        "service_type" to if (connect) "connect" else "normal"
                    )
                )
            }
        }
    }

    override fun setupObserver() {
        // Each observer acts only while its request is pending, so a result delivered again to a
        // new view does nothing.
        cardViewModel.lvSaveCards.observe(viewLifecycleOwner) {
            if (!saving) return@observe
            when (it.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    saving = false
                    savedCard = it.data
                    val card = it.data!!
                    // Payment follows only when the screen was opened from credit with an amount.
                    // Otherwise it returns the saved card at once.
                    if (fromCredit && !payableAmount.isNullOrEmpty()) {
                        paying = true
                        // The payment request carries the token and customer ids the server
                        // returned for the card, not the number typed here.
                        cardViewModel.executeCreatePaymentIntent(
                            hashMapOf(
                                "restaurant_id" to Application.RESTAURANT_ID.toNonNullString(),
                                "customer_id" to myPreferences.loggedInUserDetails!!.id.toString(),
                                "stripe_token_id" to card.stripe_token_id.toNonNullString(),
                                "stripe_customer_id" to card.stripe_customer_id.toNonNullString(),
                                "service_type" to card.service_type.toNonNullString(),
                                "amount" to payableAmount!!
                            )
                        )
                    } else {
                        finish(null)
                    }
                }
                Status.ERROR -> {
                    saving = false
                    showError(it.message)
                }
            }
        }
        cardViewModel.lvCreatePaymentIntent.observe(viewLifecycleOwner) {
            if (!paying) return@observe
            when (it.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    paying = false
                    progressDialog.dismiss()
                    finish("Payment successful")
                }
                Status.ERROR -> {
                    paying = false
                    showError(it.message)
                    // A failed payment still returns the saved card, but without payment_status,
                    // so the caller sees the card was stored and the charge was not.
                    finish(null)
                }
            }
        }
    }

    private fun finish(paymentStatus: String?) {
        val result = Bundle()
        // The card travels as JSON under saved_card. payment_status is present only after a
        // successful payment.
        result.putString("saved_card", Gson().toJson(savedCard))
        if (paymentStatus != null) result.putString("payment_status", paymentStatus)
        // The result is posted on the activity's fragment manager, so a listener must be
        // registered there under "add_card" to receive it.
        requireActivity().supportFragmentManager.setFragmentResult("add_card", result)
        try {
            // popBackStack can throw when the fragment has no navigation controller. The exception
            // is only printed, and the result has already been posted.
            findNavController().popBackStack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showError(message: String?) {
        progressDialog.dismiss()
        showToast(message, requireActivity())
        // After the error toast, a device with no connection also gets the no-internet prompt.
        if (!CommonFunctions.isConnected(activity)) noInternet(activity)
    }
}
