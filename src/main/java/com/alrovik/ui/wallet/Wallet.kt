/*
 * Fragment that shows the user's saved cards and lets them pick a default payment method: cash on
 * delivery, PayPal or a card. setupUI reads the user, restaurant and stored default from
 * myPreferences, builds a vertical list and a horizontal pager over one shared savedCards list,
 * and then requests the cards. The responses arrive through LiveData in setupObserver: success
 * refills savedCards and redraws both views, and error empties the list and clears the stored
 * default. A delete goes through a confirmation dialog that records the card id in cardId, so the
 * delete-success handler can drop the default if it pointed at that card. An "add_card" fragment
 * result can store a new card as the default, and it always triggers a reload.
 */
package com.alrovik.ui.wallet

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.gson.Gson
import com.ocnyang.pagetransformerhelp.cardtransformer.AlphaAndScalePageTransformer
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.adapter.SaveCardsUIViewPagerAdapter
import com.alrovik.data.adapter.SavedCardsAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.PaymentMethod
import com.alrovik.data.model.SavedCard
import com.alrovik.data.model.UserDetails
import com.alrovik.databinding.FragmentWalletBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.utils.noInternet
import com.alrovik.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Wallet : Hilt_Wallet<FragmentWalletBinding?, WalletViewModel?>(), WalletNavigator {

    private var restaurant: BusinessRestaurant? = null
    private var loggedInUser: UserDetails? = null
    private var defaultPaymentMethod: PaymentMethod? = null
    /**
     * Both adapters are given this same list object. It is only cleared and refilled in place,
     * never reassigned, and every change is followed by notifyDataSetChanged on the adapters.
     */
    private val savedCards: ArrayList<SavedCard> = ArrayList()
    private val walletViewModel: WalletViewModel by viewModels()
    /**
     * Holds the id of the card whose removal was last confirmed. The delete-success observer reads
     * it, because that handler has no other way to know which card was removed. It starts at 0.
     */
    private var cardId: Int = 0
    private var savedCardsAdapter: SavedCardsAdapter? = null
    private var saveCardsUIViewPagerAdapter: SaveCardsUIViewPagerAdapter? = null

    override fun getBindingVariable(): Int = 54

    override fun getLayoutId(): Int = R.layout.fragment_wallet

    /**
     * The navigator is set again each time the view model is requested, so it always points at
     * this fragment instance.
     */
    override fun getViewModel(): WalletViewModel {
            walletViewModel.setNavigator(this)
            return walletViewModel
        }

    /**
     * The order matters here. loggedInUser must be read before fetchCards, which force-unwraps it
     * and throws if no user is stored. restaurant must be read before setViews uses its payment
     * methods. The first updateDefaultPaymentMethods call runs while savedCards is still empty, so
     * the card tick stays cleared until the first load succeeds.
     */
    override fun setupUI() {
        loggedInUser = myPreferences.loggedInUserDetails
        restaurant = myPreferences.currentRestaurantDetail
        defaultPaymentMethod = myPreferences.defaultPaymentMethod
        updateDefaultPaymentMethods()
        setViews()
        fetchCards()
        setListener()
        getDialogResult()

    }

    /**
     * The listener is registered on the activity's fragment manager but tied to
     * viewLifecycleOwner, so it stops delivering once this view is destroyed. Any "add_card"
     * result refetches the cards. Only a bundle with "saved_card" JSON, parsed by Gson into a
     * SavedCard, also replaces the stored default with that card.
     */
    private fun getDialogResult() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "add_card",
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getString("saved_card") != null) {
                val savedCard = Gson().fromJson(
                    bundle.getString("saved_card").toString(),
                    SavedCard::class.java
                )
                // This is the same Stripe mapping used when a row is tapped in the list. For
                // example, a card_number of "1234" gives the title "**** 1234".
                val paymentMethod = PaymentMethod().apply {
                    type = "Stripe"
                    title = "**** " + savedCard.card_number
                    card_number = savedCard.card_number
                    card_id = savedCard.id
                    stripe_customer_id = savedCard.stripe_customer_id
                    stripe_token_id = savedCard.stripe_token_id
                    card_brand = savedCard.card_brand
                    exp_month = savedCard.exp_month
                    exp_year = savedCard.exp_year
                    method_logo = R.drawable.icon_visa
                }
                myPreferences.saveDefaultPaymentMethod(paymentMethod)
            }
            fetchCards()
        }
    }

    private fun fetchCards() {
        // The call throws if loggedInUser is null.
        walletViewModel.executeGetCards(loggedInUser!!.id.toString(), "1")
    }

    private fun setViews() {
        // The "**" key path matches every layer of the Lottie animation. Each layer is tinted with
        // restaurant_primary using SRC_ATOP, which keeps the shapes and replaces their colour.
        viewDataBinding!!.lodingView.addValueCallback(
            KeyPath("**"), LottieProperty.COLOR_FILTER
        ) {
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.restaurant_primary
                ), PorterDuff.Mode.SRC_ATOP
            )
        }

        viewDataBinding!!.rvCards.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The first listener makes the tapped card the default, and the second one asks to delete
        // it. The pager below wires up only the delete action.
        savedCardsAdapter = SavedCardsAdapter(
            savedCards,
            0,
            object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, data: Any?) {
                    if (data is SavedCard) {
                        val paymentMethod = PaymentMethod().apply {
                            type = "Stripe"
                            title = "**** " + data.card_number
                            card_number = data.card_number
                            card_id = data.id
                            stripe_customer_id = data.stripe_customer_id
                            stripe_token_id = data.stripe_token_id
                            card_brand = data.card_brand
                            exp_month = data.exp_month
                            exp_year = data.exp_year
                            method_logo = R.drawable.icon_visa
                        }
                        myPreferences.saveDefaultPaymentMethod(paymentMethod)
                        // Every row is redrawn after the stored default changes, so that the
                        // list's selection marks can follow it.
                        savedCardsAdapter!!.notifyDataSetChanged()
                    }
                    // This runs even when data is not a SavedCard, which simply refreshes the
                    // indicators from the stored default.
                    updateDefaultPaymentMethods()
                }
            },
            object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, data: Any?) {
                    if (data is SavedCard) {
                        deleteConfirmation(data.id)
                    }
                }
            }
        )
        viewDataBinding!!.rvCards.adapter = savedCardsAdapter

        saveCardsUIViewPagerAdapter = SaveCardsUIViewPagerAdapter(
            requireActivity(),
            savedCards,
            0, object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, data: Any?) {
                    if (data is SavedCard) {
                        deleteConfirmation(data.id)
                    }
                }
            }
        )
        // Three offscreen pages on each side means that, with at most three cards allowed, every
        // card page stays built. The page margin is given in pixels.
        viewDataBinding!!.vpHorizontalCards.offscreenPageLimit = 3
        viewDataBinding!!.vpHorizontalCards.pageMargin = 8
        viewDataBinding!!.vpHorizontalCards.adapter = saveCardsUIViewPagerAdapter
        viewDataBinding!!.vpHorizontalCards.setPageTransformer(
            true, AlphaAndScalePageTransformer()
        )
        val flexibleIndicator = viewDataBinding!!.dotsIndicator
        flexibleIndicator.attachToPager(viewDataBinding!!.vpHorizontalCards)


        // Only entries named "paypal" (ignoring case) change the PayPal row. An android_status of
        // "y" or "Y" shows the row, and any other value hides it. If there is no such entry or the
        // list is null, the layout's own visibility stays, and if several entries match, the last
        // one wins.
        if (restaurant?.payment_methods != null) {
            for (method in restaurant?.payment_methods!!) {
                if (method.payment_method_name.equals("paypal", true)) {
                    if (method.android_status.equals("y", true)) {
                        viewDataBinding!!.llPaypal.visibility = View.VISIBLE
                    } else {
                        viewDataBinding!!.llPaypal.visibility = View.GONE
                    }
                }
            }
        }

    }

    /**
     * The stored default is read fresh from myPreferences. This local shadows the field set in
     * setupUI. Types are matched ignoring case. A type other than cod, stripe or paypal changes
     * none of the views, and a null default ticks cash with a different drawable from the cod
     * case.
     */
    private fun updateDefaultPaymentMethods() {
        val defaultPaymentMethod = myPreferences.defaultPaymentMethod
        if (defaultPaymentMethod != null) {
            if (defaultPaymentMethod.type.equals("cod", true)) {
                viewDataBinding!!.ivSelectCod.setImageResource(R.drawable.ic_baseline_done_24_contrast_color)
                viewDataBinding!!.ivSelectPaypal.setImageResource(R.drawable.dot_contrast_circle)
                viewDataBinding!!.ivSelectCard.setImageResource(R.drawable.dot_contrast_circle)
                viewDataBinding!!.tvCashDefault.visibility = View.VISIBLE
                viewDataBinding!!.tvCardDefault.visibility = View.GONE
                viewDataBinding!!.tvPaypalDefault.visibility = View.GONE
            }
            if (defaultPaymentMethod.type.equals("stripe", true)) {
                viewDataBinding!!.ivSelectCard.setImageResource(R.drawable.ic_baseline_done_24_contrast_color)
                viewDataBinding!!.ivSelectPaypal.setImageResource(R.drawable.dot_contrast_circle)
                viewDataBinding!!.ivSelectCod.setImageResource(R.drawable.dot_contrast_circle)
                viewDataBinding!!.tvCardDefault.visibility = View.VISIBLE
                viewDataBinding!!.tvCashDefault.visibility = View.GONE
                viewDataBinding!!.tvPaypalDefault.visibility = View.GONE
            }
            if (defaultPaymentMethod.type.equals("paypal", true)) {
                viewDataBinding!!.ivSelectPaypal.setImageResource(R.drawable.ic_baseline_done_24_contrast_color)
                viewDataBinding!!.ivSelectCard.setImageResource(R.drawable.dot_contrast_circle)
                viewDataBinding!!.ivSelectCod.setImageResource(R.drawable.dot_contrast_circle)
                viewDataBinding!!.tvPaypalDefault.visibility = View.VISIBLE
                viewDataBinding!!.tvCashDefault.visibility = View.GONE
                viewDataBinding!!.tvCardDefault.visibility = View.GONE
            }
        } else {
            viewDataBinding!!.ivSelectCod.setImageResource(R.drawable.ic_baseline_done_24)
            viewDataBinding!!.ivSelectPaypal.setImageResource(R.drawable.dot_contrast_circle)
            viewDataBinding!!.ivSelectCard.setImageResource(R.drawable.dot_contrast_circle)
            viewDataBinding!!.tvCardDefault.visibility = View.GONE
            viewDataBinding!!.tvPaypalDefault.visibility = View.GONE
            viewDataBinding!!.tvCashDefault.visibility = View.VISIBLE
        }
        // With no saved cards the card tick is cleared even if a Stripe default is stored.
        // tvCardDefault is left as the branch above set it.
        if (savedCards.size == 0) {
            viewDataBinding!!.ivSelectCard.setImageResource(R.drawable.dot_contrast_circle)
        }
    }

    /**
     * The add button allows a new card only while fewer than three are saved. It navigates with
     * false; at three cards it shows a toast instead. Any exception from navigation is caught and
     * only printed.
     */
    private fun setListener() {
        viewDataBinding!!.ivAddCard.setOnClickListener {
            try {
                if (savedCards.size < 3) {
                    findNavController().navigate(
                        WalletDirections.actionWalletToAddcard(
                            false
                        )
                    )
                } else {
                    "You can add maximum 3 card, Please remove a card to add new one".showToast(
                        requireActivity()
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Choosing cash replaces whatever default was stored, including a card. The list is then
        // redrawn so no card row stays marked.
        viewDataBinding!!.llCod.setOnClickListener {
            val paymentMethod = PaymentMethod().apply {
                type = "cod"
                title = "Cash on delivery"
                method_logo = R.drawable.icon_cod
            }
            myPreferences.saveDefaultPaymentMethod(paymentMethod)
            updateDefaultPaymentMethods()
            savedCardsAdapter!!.notifyDataSetChanged()
        }
        viewDataBinding!!.llPaypal.setOnClickListener {
            val paymentMethod = PaymentMethod().apply {
                type = "paypal"
                title = "PayPal"
                method_logo = R.drawable.icon_cod
            }
            myPreferences.saveDefaultPaymentMethod(paymentMethod)
            updateDefaultPaymentMethods()
            savedCardsAdapter!!.notifyDataSetChanged()
        }
        viewDataBinding!!.ivAddFirstCard.setOnClickListener {

            // This delegates to the main add button, so the three-card limit also applies to the
            // first-card prompt.
            viewDataBinding!!.ivAddCard.performClick()
        }

        // Tapping the card row never changes the default. A card becomes the default only by
        // tapping it in the list.
        viewDataBinding!!.llCard.setOnClickListener {
            "Please select card from below list".showToast(requireActivity())
        }
    }

    /**
     * The dialog is created first and given its view afterwards. Its window background is made
     * transparent so only the inflated layout's own background shows. It is not cancelable, so
     * only Confirm or Cancel closes it.
     */
    private fun deleteConfirmation(id: Int) {
        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val alertDialog: AlertDialog = alertDialogBuilder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogLayout: View =
            (requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.dialog_remove_card,
                null
            )
        val tvConfirm: TextView = dialogLayout.findViewById(R.id.tvConfirm)
        val tvCancel: TextView = dialogLayout.findViewById(R.id.tvCancel)

        tvConfirm.setOnClickListener {
            // cardId must be set before the request is sent, because the delete-success observer
            // reads it to decide whether the default has to be cleared.
            cardId = id
            deleteCard(id)
            alertDialog.dismiss()
        }
        tvCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.setView(dialogLayout)
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    private fun deleteCard(cardId: Int) {
        walletViewModel.executeDeleteCards(cardId.toString())
    }

    /**
     * Both observers are bound to the fragment's own lifecycle rather than viewLifecycleOwner.
     */
    override fun setupObserver() {

        walletViewModel.lvGetCards.observe(this) {
            when (it.status) {
                com.alrovik.data.local.data_source.Status.SUCCESS -> {
                    viewDataBinding!!.tvCardsLabel.text = "Cards"
                    // The list is refilled before the adapters are notified, so both views redraw
                    // from the new data. A success with null data throws on the force-unwrap.
                    savedCards.clear()
                    savedCards.addAll(it.data!!)
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.rvCards.visibility = View.VISIBLE
                            saveCardsUIViewPagerAdapter!!.notifyDataSetChanged()
                            viewDataBinding!!.rlCardLayout.visibility = View.VISIBLE
                            viewDataBinding!!.rlFirstCardLayout.visibility = View.GONE
                            viewDataBinding!!.tvSwipeRemove.visibility = View.VISIBLE
                            updateDefaultPaymentMethods()
                            savedCardsAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
                Status.ERROR -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.tvCardsLabel.text = "No cards added"
                            savedCards.clear()
                            viewDataBinding!!.rvCards.visibility = View.GONE
                            saveCardsUIViewPagerAdapter!!.notifyDataSetChanged()
                            viewDataBinding!!.rlCardLayout.visibility = View.GONE
                            viewDataBinding!!.rlFirstCardLayout.visibility = View.VISIBLE
                            viewDataBinding!!.tvSwipeRemove.visibility = View.GONE
                        }
                    }
                    // Any load error clears the stored default, whatever its type, so the
                    // indicators fall back to cash. The no-internet message is shown only when
                    // there is no connection.
                    myPreferences.saveDefaultPaymentMethod(null)
                    updateDefaultPaymentMethods()
                    if (CommonFunctions.isConnected(activity)) {
                    } else {
                        activity.noInternet()
                    }
                }
                Status.LOADING -> {

                }
            }

        }

        walletViewModel.lvDeleteCards.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    "Card removed successfully".showToast(requireActivity())
                    // The default is checked before the reload. For example, if the stored Stripe
                    // default has card_id 17 and card 17 was deleted, the default is cleared and
                    // cash is shown. Deleting card 18 instead leaves the default unchanged.
                    checkDefaultMethod(cardId)
                    fetchCards()
                }

                Status.ERROR -> {
                    // A failed delete leaves the card list and the stored default as they were.
                    if (CommonFunctions.isConnected(activity)) {
                    } else {
                        activity.noInternet()
                    }
                }
                Status.LOADING -> {

                }
            }

        }
    }

    /**
     * Only a Stripe default is compared with the deleted id. A cash or PayPal default is never
     * touched here.
     */
    private fun checkDefaultMethod(cardId: Int) {
        if (myPreferences.defaultPaymentMethod != null) {
            val method = myPreferences.defaultPaymentMethod!!
            if (method != null) {
                if (method.type.equals("stripe", true)) {
                    if (method.card_id == cardId) {
                        myPreferences.saveDefaultPaymentMethod(null)
                        updateDefaultPaymentMethods()
                    }
                }
            }
        }
    }


}
