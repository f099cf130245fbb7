/*
 * Shows a bottom-sheet dialog for picking the free products of a multiple-item offer. setupUI
 * reads the offer and its product list as JSON from the fragment arguments and lists the products
 * through an adapter. The confirm button is enabled only while the adapter's checked quantity
 * equals the offer's quantity. On confirm, the product list is stored back into the offer and the
 * sheet is dismissed. The offer is then sent as JSON, with the navigate flag, in a local
 * broadcast.
 */
package com.alrovik.ui.multiple_free_item

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrovik.R
import com.alrovik.data.adapter.MultipleProductOfferAdapter
import com.alrovik.data.model.OfferCheckOrder
import com.alrovik.data.model.OfferProduct
import com.alrovik.databinding.FragmentMultipleOffersBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MultipleFreeItemsOffer :
    Hilt_MultipleFreeItemsOffer<FragmentMultipleOffersBinding, MultipleFreeItemsViewModel>(),
    MultipleFreeItemsNavigator {

    private val freeitemViewModel by viewModels<MultipleFreeItemsViewModel>()
    private var multiplePriceOffer: OfferCheckOrder? = null
    private var multipleProductOfferAdapter: MultipleProductOfferAdapter? = null
    private var shouldNavigate: Boolean = false
    private var offerProducts: ArrayList<OfferProduct> = arrayListOf()

    /**
     * The navigator is attached on every request, so the view model always calls back into this
     * fragment.
     */
    override fun getViewModel(): MultipleFreeItemsViewModel {
        freeitemViewModel.setNavigator(this)
        return freeitemViewModel
    }

    override fun getBindingVariable(): Int {
        return 19
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_multiple_offers
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet is forced to fully expanded once shown. If the design_bottom_sheet view is not
        // found, the dialog keeps its default state.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            parentLayout?.let { bs ->
                val behaviour = BottomSheetBehavior.from(bs)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun setupObserver() {}

    override fun setupUI() {

        multiplePriceOffer = Gson().fromJson(
            arguments?.getString("multiplePriceOffer").toString(),
            OfferCheckOrder::class.java
        )

        // The TypeToken keeps the generic element type, so Gson builds OfferProduct objects
        // instead of plain maps.
        val token = object : TypeToken<ArrayList<OfferProduct>>() {}.type
        // requireArguments throws if the fragment has no arguments Bundle. A missing "navigate"
        // key falls back to false.
        this.offerProducts.addAll(
            Gson().fromJson(
                requireArguments().getString("offerProducts"),
                token
            )
        )

        this.shouldNavigate = requireArguments().getBoolean("navigate", false)

        viewDataBinding!!.btnConfirm.isEnabled = true
        viewDataBinding!!.tvSubtitle.text =
            "Please select " + multiplePriceOffer!!.getOfferQuantity() + " quantity"

        // After each item click, the confirm button is re-evaluated by comparing the adapter's
        // checked count with its maximum.
        multipleProductOfferAdapter = MultipleProductOfferAdapter(this.offerProducts,
            RecyclerViewItemClickListener { _, _ ->
                viewDataBinding!!.btnConfirm.isEnabled =
                    multipleProductOfferAdapter!!.checkedQty == multipleProductOfferAdapter!!.maxQty
            })

        multipleProductOfferAdapter!!.maxQty = multiplePriceOffer!!.getOfferQuantity()
        // The initial checked count is the sum of the quantities already in the products. For
        // example, an offer quantity of 3 with products holding 1 and 2 gives 3, so confirm starts
        // enabled.
        var totalQty = 0
        for (product in this.offerProducts) {
            totalQty += product.getQuantity()
        }
        multipleProductOfferAdapter!!.checkedQty = totalQty
        viewDataBinding!!.btnConfirm.isEnabled =
            multipleProductOfferAdapter!!.checkedQty == multipleProductOfferAdapter!!.maxQty
        viewDataBinding!!.rvOffers.layoutManager = LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false)
        viewDataBinding!!.rvOffers.adapter = multipleProductOfferAdapter

        viewDataBinding!!.btnConfirm.setOnClickListener {
            // Disabling the button first stops a second tap from sending a duplicate broadcast
            // before the dismiss takes effect.
            viewDataBinding!!.btnConfirm.isEnabled = false
            // The list passed to the adapter is the one written back into the offer, so the offer
            // carries the products as they stand at confirm time.
            multiplePriceOffer!!.setOfferProducts(this.offerProducts)
            dismiss()
            // Receivers registered for the "free_item_data" action get the serialized offer, the
            // from_freeitem marker and the navigate flag read from the arguments.
            val freeitemIntent = Intent("free_item_data")
            freeitemIntent.putExtra("from_freeitem", true)
            freeitemIntent.putExtra(
                "multiplePriceOffer",
                Gson().toJson(this.multiplePriceOffer)
            ).putExtra("navigate", shouldNavigate)
            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(freeitemIntent)
        }
    }

    override fun confirmClick() {}

}
