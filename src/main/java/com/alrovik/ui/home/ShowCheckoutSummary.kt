/*
 * Shows the checkout bar with the formatted cart total when the summary has at least one item, and
 * hides it otherwise.
 */
package com.alrovik.ui.home

import android.view.View
import com.alrovik.data.model.CartSummary
import com.alrovik.databinding.FragmentHomeMenuBinding
import com.alrovik.ui.base.Application

fun HomeMenuFragment.showCheckoutSummary(cartSummary: CartSummary) {
    // A zero or negative item count takes the GONE branch.
    if (cartSummary.items > 0) {
        (viewDataBinding!! as FragmentHomeMenuBinding).llCheckout.visibility = View.VISIBLE
        (viewDataBinding!! as FragmentHomeMenuBinding).tvTotal.text = "Total: " + Application.currencySymbol +
                Application.format(cartSummary.total)
    } else (viewDataBinding!! as FragmentHomeMenuBinding).llCheckout.visibility = View.GONE
}
