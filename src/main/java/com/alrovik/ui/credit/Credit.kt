/*
 * Shows the logged-in user's wallet balance and transaction history, and tops the wallet up with a
 * saved card. The add button opens an amount dialog. Confirming stores the amount and opens the
 * card picker, whose "select_card" result starts a chain of three requests: saved cards, then a
 * payment intent, then add-fund. The fields selectedCard, payingCard and funding mark which step
 * is pending. Each of the three top-up observers acts only while its own marker is set, then
 * clears it and sets the next one. showError and a successful add-fund reset every marker and the
 * amount.
 */
package com.alrovik.ui.credit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.adapter.TransactionHistoryAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.PaymentMethod
import com.alrovik.data.model.SavedCard
import com.alrovik.data.model.UserDetails
import com.alrovik.data.model.WalletHistory
import com.alrovik.databinding.FragmentCreditsBinding
import com.alrovik.interfaces.MoneyTextWatcher
import com.alrovik.ui.base.Application
import com.alrovik.utils.getCurrencySymbol
import com.alrovik.utils.noInternet
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

/**
 * The wallet credit: balance, transaction history, and adding credit paid by a saved card (the card
 * is charged through a payment intent, then the server adds the amount).
 */
@AndroidEntryPoint
class Credit : Hilt_Credit<FragmentCreditsBinding, CreditViewModel>(), CreditNavigator {

    /**
     * Scoped to this fragment, so it survives view re-creation and can re-deliver its last results
     * to observers attached to a new view.
     */
    private val creditViewModel: CreditViewModel by viewModels()
    /**
     * Backs the adapter built in setupUI, so it is cleared and refilled in place rather than
     * replaced.
     */
    private val history = ArrayList<WalletHistory>()
    /**
     * Refilled from each cards response and used only to look up the chosen card's service type.
     */
    private val savedCards = ArrayList<SavedCard>()
    private var user: UserDetails? = null
    /**
     * Formatted top-up amount; non-null means a top-up is under way, and both fragment-result
     * listeners ignore results while it is null.
     */
    private var amount: String? = null
    /**
     * Holds the card from the picker until the cards request succeeds.
     */
    private var selectedCard: PaymentMethod? = null
    /**
     * Holds the card between the cards response and a successful payment intent, and supplies the
     * card number for the fund description.
     */
    private var payingCard: PaymentMethod? = null
    /**
     * True from the payment intent's success until add-fund finishes, so only an add-fund this
     * screen started is handled.
     */
    private var funding = false

    /**
     * Registers this fragment as navigator every time the base class asks for the view model.
     */
    override fun getViewModel(): CreditViewModel {
        creditViewModel.setNavigator(this)
        return creditViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_credits

    override fun getBindingVariable(): Int = 11

    override fun setupUI() {
        // May be null when nobody is logged in; in that case the screen pops itself after showing
        // a zero balance.
        user = myPreferences.loggedInUserDetails
        viewDataBinding!!.rvTransactionHistory.layoutManager = LinearLayoutManager(activity)
        viewDataBinding!!.rvTransactionHistory.adapter = TransactionHistoryAdapter(requireActivity(), history)
        viewDataBinding!!.btnAdd.setOnClickListener { addCreditDialog() }
        // Listens on the activity's fragment manager because the picker posts its result there;
        // binding it to viewLifecycleOwner removes the listener with the view.
        requireActivity().supportFragmentManager.setFragmentResultListener("select_card", viewLifecycleOwner) { _, result ->
            val method = Gson().fromJson(result.getString("selected_card"), PaymentMethod::class.java)
            // Only a card whose type is "stripe" (case-insensitive) starts a top-up, and only
            // while an amount is pending; other methods are dropped silently.
            if (method != null && method.type.equals("stripe", true) && amount != null) {
                selectedCard = method
                creditViewModel.executeGetCards(user!!.id.toString(), "1")
            }
        }
        // The card sheet closes when it opens "Add payment type"; a card added during a top-up reopens it.
        requireActivity().supportFragmentManager.setFragmentResultListener("add_card", viewLifecycleOwner) { _, _ ->
            if (amount != null) findNavController().navigate(CreditDirections.actionCreditToSelectCard(true))
        }
        // Runs before the null check, so with no user the balance reads as the currency symbol
        // plus Application.format(0f).
        showBalance()
        if (user == null) {
            // findNavController throws IllegalStateException when the fragment has no navigation
            // host, so the exception is caught and printed.
            try {
                findNavController().popBackStack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        refresh()
    }

    /**
     * Refetches the user, whose observer redraws the balance, and the wallet history; runs after
     * setup and after each successful top-up.
     */
    private fun refresh() {
        creditViewModel.executeGetUser()
        creditViewModel.executeGetWalletHistory(user!!.id.toString(), Application.RESTAURANT_ID.toNonNullString(), "1")
    }

    private fun showBalance() {
        viewDataBinding!!.tvCredit.text =
            getCurrencySymbol(myPreferences) + Application.format(user?.wallet_amount ?: 0f)
    }

    private fun addCreditDialog() {
        val dialog = AlertDialog.Builder(requireActivity()).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_edit_fund, null)
        val etFundAmount = view.findViewById<EditText>(R.id.etFundAmount)
        view.findViewById<TextView>(R.id.tvCurrency).text = getCurrencySymbol(myPreferences)
        etFundAmount.addTextChangedListener(MoneyTextWatcher(etFundAmount))
        // A preset writes its fixed amount into the field, so it passes through MoneyTextWatcher
        // like typed text.
        view.findViewById<RadioGroup>(R.id.rgAmount).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb50 -> etFundAmount.setText("50.00")
                R.id.rb100 -> etFundAmount.setText("100.00")
                R.id.rb150 -> etFundAmount.setText("150.00")
            }
        }
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Commas are removed before parsing, so "1,250.50" becomes 1250.5; empty or unparsable
            // text becomes 0.0 and shows the field error.
            val value = etFundAmount.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
            if (value <= 0) {
                etFundAmount.error = "Please enter an amount"
            } else {
                CommonFunctions.hideKeyboard(requireActivity(), etFundAmount)
                dialog.dismiss()
                // Stored before navigating, because the "select_card" listener ignores any card
                // while the amount is null.
                amount = Application.format(value)
                try {
                    findNavController().navigate(CreditDirections.actionCreditToSelectCard(true))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        dialog.setView(view)
        dialog.show()
    }

    override fun setupObserver() {
        // Saves the fresh user to preferences so other screens see the new balance; loading and
        // error states are ignored.
        creditViewModel.lvGetUserDetails.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS && it.data != null) {
                myPreferences.saveLoggedInUserDetails(it.data)
                user = it.data
                showBalance()
            }
        }
        creditViewModel.lvGetWalletHistory.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {}
                // Refills the shared list, then shows the no-data view only if the server returned
                // no entries.
                Status.SUCCESS -> {
                    history.clear()
                    history.addAll(it.data!!)
                    viewDataBinding!!.rvTransactionHistory.adapter?.notifyDataSetChanged()
                    viewDataBinding!!.llNoData.visibility = if (history.isEmpty()) View.VISIBLE else View.GONE
                }
                // The previous list is kept on error, so no-data appears only when nothing was
                // loaded before.
                Status.ERROR -> {
                    viewDataBinding!!.llNoData.visibility = if (history.isEmpty()) View.VISIBLE else View.GONE
                    if (!CommonFunctions.isConnected(activity)) noInternet(activity)
                }
            }
        }
        // A top-up runs in steps (cards, payment intent, add fund); each step acts only while its
        // input is pending, so a result delivered again to a new view starts nothing twice.
        creditViewModel.lvGetCards.observe(viewLifecycleOwner) {
            // With no card pending, every state is ignored, including a result re-delivered to a
            // new view.
            val card = selectedCard ?: return@observe
            when (it.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    // Cleared before the next request, so a repeated success cannot create a
                    // second payment intent.
                    selectedCard = null
                    payingCard = card
                    savedCards.clear()
                    savedCards.addAll(it.data!!)
                    // The service type comes from the saved card whose id equals the picked card's
                    // card_id; if no card matches, "normal" is sent.
                    creditViewModel.executeCreatePaymentIntent(
                        Application.RESTAURANT_ID.toNonNullString(),
                        user!!.id.toString(),
                        card.stripe_token_id.toNonNullString(),
                        card.stripe_customer_id.toNonNullString(),
                        savedCards.firstOrNull { c -> c.id == card.card_id }?.service_type ?: "normal",
                        amount!!
                    )
                }
                Status.ERROR -> showError(it.message)
            }
        }
        creditViewModel.lvCreatePaymentIntent.observe(viewLifecycleOwner) {
            val card = payingCard ?: return@observe
            when (it.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    payingCard = null
                    // Set before the add-fund request so that request's own loading and result
                    // states get past the funding check.
                    funding = true
                    // The description is "Card **** " followed by the picked card's card_number;
                    // the amount is the one confirmed in the dialog.
                    creditViewModel.executeAddFund(
                        user!!.id.toString(),
                        Application.RESTAURANT_ID.toNonNullString(),
                        "Wallet top-up",
                        "credit",
                        "Card **** " + card.card_number.toNonNullString(),
                        amount!!
                    )
                }
                Status.ERROR -> showError(it.message)
            }
        }
        creditViewModel.lvAddFund.observe(viewLifecycleOwner) {
            // Ignores add-fund states this screen did not start, such as a result re-delivered
            // after the flow ended.
            if (!funding) return@observe
            when (it.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    // Clearing funding and amount ends the top-up, so a later card result is
                    // ignored until a new amount is confirmed.
                    funding = false
                    amount = null
                    showToast(it.data?.optString("message") ?: "Credit added", requireActivity())
                    refresh()
                }
                Status.ERROR -> showError(it.message)
            }
        }
    }

    /**
     * Resets every marker and the amount so the next top-up starts from the dialog; the
     * no-internet prompt is added only when offline.
     */
    private fun showError(message: String?) {
        progressDialog.dismiss()
        selectedCard = null
        payingCard = null
        funding = false
        amount = null
        showToast(message, requireActivity())
        if (!CommonFunctions.isConnected(activity)) noInternet(activity)
    }
}
