/*
 * Runs the dine-in entry screen. On setup it takes the opened restaurant, saves it, clears the
 * local dine-in cart and order tables, registers for the table-picker result, starts the
 * reference-data chain and opens the table picker. A picked table, or a vacant table returned by
 * the restaurant lookup, fills the after-scan layout through updateUi; an empty pick navigates
 * back. Reference data loads as a chain of observers: site settings, then payment methods, then
 * table statuses, then the user-mini list, and each request is issued only from the previous
 * step's success. Confirming clears the local tables again and navigates home with the code,
 * table, guest count and restaurant id.
 */
package com.alrovik.ui.dinein_scan

import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.alrovik.R
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.DineinSiteSettings
import com.alrovik.data.model.Tables
import com.alrovik.data.model.TablesStatuses
import com.alrovik.data.model.UsersList
import com.alrovik.databinding.FragmentDineinScanBinding
import com.alrovik.ui.base.Application
import com.alrovik.utils.EventObserver
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DineInScan :
    Hilt_DineInScan<FragmentDineinScanBinding, DineInScanViewModel>(), DineInScanNavigator {

    private val dineinScanViewModel: DineInScanViewModel by viewModels()
    var codeResult: String? = null
    /**
     * Taken from the opened restaurant's QR code in setupUI, or from the typed code in
     * btnSubmitCodeClick. It is saved on a restaurant-details success and passed as the first
     * argument when navigating home.
     */
    var restQrNumber: String? = null
    private var restaurant: BusinessRestaurant? = null
    /**
     * Set from the picker's JSON result or from a vacant table in the restaurant lookup.
     * btnConfirmClick dereferences its id, so it must be set before confirming.
     */
    private var selectedTable: Tables? = null
    /**
     * Starts at 1, and ivDecreaseClick never takes it below 1.
     */
    private var guestCount: Int = 1
    /**
     * Filled from the picked table or from the text after a comma in the typed code. When it is
     * non-empty, updateUi shows it as a label instead of the editable field.
     */
    var tableNumber: String? = null
    private var business_id: String? = null
    private val dinein_history = ""
    /**
     * These three lists are appended to on each success and are not cleared in this class, so
     * repeated successes add their entries again before saving.
     */
    var siteSettings = ArrayList<DineinSiteSettings>()
    var tablesStatuses = ArrayList<TablesStatuses>()
    var userMini = ArrayList<UsersList>()


    override fun getBindingVariable(): Int {
        return 15
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dinein_scan
    }

    /**
     * Attaches this fragment as the view model's navigator before returning it, so that click
     * callbacks reach the overrides below.
     */
    override fun getViewModel(): DineInScanViewModel {
        dineinScanViewModel.setNavigator(this)
        return dineinScanViewModel
    }

    override fun setupUI() {
        restaurant = Application.openedRestaurantDetails
        // Saved only when a restaurant was opened, because the let block skips a null value.
        restaurant?.let { myPreferences.saveCurrentDineinRestaurant(it) }
        restQrNumber = restaurant?.qr_code.toNonNullString()
        try {
            // The clears run on the IO dispatcher. The surrounding try catches only errors thrown
            // while launching, not errors thrown inside the coroutine.
            lifecycleScope.launch(Dispatchers.IO) {
                Application.appDatabase!!.dineinCartItemDao()!!.nukeTable()
                Application.appDatabase!!.orderItemDao()!!.nukeTable()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The before-scan layout stays hidden here; only updateUi makes the after-scan layout
        // visible.
        viewDataBinding!!.llBeforeScan.visibility = View.GONE
        setListeners()
        getDialogResult()
        fetchSiteSettings()
        openTablesDialog()
    }

    private fun getDialogResult() {
        // Listens on the activity's fragment manager under "select_table". The listener is tied to
        // the view lifecycle, so it is removed when the view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "select_table",
            viewLifecycleOwner
        ) { _, result ->
            if (result.getString("selectedTable").toNonNullString() != "") {
                val json: String? = result.getString("selectedTable")
                // The "selectedTable" entry carries a Tables object as JSON, and its number
                // becomes tableNumber.
                selectedTable = Gson().fromJson(json, Tables::class.java)
                tableNumber = selectedTable!!.number
                updateUi()
            } else {
                // An empty result means no table was chosen. The screen leaves after a 100 ms
                // delay, so navigateUp runs outside the result callback.
                lifecycleScope.launch {
                    delay(100)
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun setupObserver() {
        // Receives the restaurant lookup started by btnSubmitCodeClick through
        // fetchDineInMenuDetails.
        dineinScanViewModel.lvGetDineinRestaurantsDetails.observe(this, EventObserver {
            it.let { resource ->
                when (resource.status) {
                    Status.LOADING -> requireActivity().runOnUiThread {
                        progressDialog.show()
                    }

                    Status.SUCCESS -> {
                        requireActivity().runOnUiThread {
                            progressDialog.dismiss()
                        }
                        restaurant = resource.data
                        Log.e("TAG", "setupObserver: ${Gson().toJson(restaurant?.table)}")
                        // The restaurant, the business id and the QR code are all saved before the
                        // id check below, so they are stored even when the code belongs to another
                        // restaurant.
                        myPreferences.saveCurrentDineinRestaurant(resource.data!!)
                        business_id = restaurant!!.business!!.id
                        myPreferences.saveQrCode(restQrNumber)
                        // A restaurant whose id string differs from Application.RESTAURANT_ID only
                        // gets a toast, and the screen content is left unchanged.
                        if (restaurant!!.id.toString() != Application.RESTAURANT_ID) {
                            showToast(
                                "It seems the QR code you are scanning is not for ${
                                    getString(
                                        R.string.app_name
                                    )
                                }. Please try again with correct QR code.",
                                requireActivity()
                            )
                        } else if (restaurant!!.table != null) {
                            // The status is compared to "Vacant" ignoring case. For example,
                            // "vacant" is accepted, while "Occupied" shows the toast and leaves
                            // selectedTable unchanged.
                            if (!restaurant!!.table!!.table_status!!.status.equals("Vacant", true)) {
                                showToast(
                                    "Sorry!! It seems selected table is not vacant",
                                    requireActivity()
                                )
                            } else {
                                // Only selectedTable changes here; updateUi shows whatever
                                // tableNumber already holds.
                                selectedTable = restaurant?.table
                                updateUi()
                            }
                        } else {
                            // With no table in the response, the reference-data chain runs again.
                            // The UI updates when a table number is already known; otherwise the
                            // picker opens.
                            fetchSiteSettings()
                            if (tableNumber.toNonNullString() != "") {
                                updateUi()
                            } else {
                                openTablesDialog()
                            }
                        }
                    }

                    else -> {
                        // Any status other than loading or success shows the resource message and
                        // hides the progress dialog.
                        showToast(it.message, requireActivity())
                        requireActivity().runOnUiThread {
                            progressDialog.dismiss()
                        }
                    }
                }
            }
        })
        // Head of the reference-data chain, started by fetchSiteSettings.
        dineinScanViewModel.lvGetDineinSiteSettings.observe(this, EventObserver {
            it.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {}
                    Status.SUCCESS -> {
                        requireActivity().runOnUiThread {
                            progressDialog.dismiss()
                        }
                        siteSettings.addAll(resource.data!!)
                        myPreferences.saveDineinSiteSettings(siteSettings)
                        // The shared application list is replaced with the accumulated settings.
                        Application.dineinSiteSettings.clear()
                        Application.dineinSiteSettings.addAll(siteSettings)
                        // Payment methods are requested only after settings succeed, and an error
                        // stops the chain at this step.
                        fetchPayments()
                    }

                    else -> {
                        requireActivity().runOnUiThread {
                            progressDialog.dismiss()
                        }
                    }
                }
            }
        })
        dineinScanViewModel.lvGetDineinPaymentMethods.observe(this, EventObserver {
            it.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {}
                    Status.SUCCESS -> {
                        requireActivity().runOnUiThread {
                            progressDialog.dismiss()
                        }
                        myPreferences.saveDineinPaymentMethods(resource.data!!)
                        Application.paymentMethods.clear()
                        Application.paymentMethods.addAll(resource.data!!)
                        // Table statuses are the next link in the chain.
                        fetchTableStatuses()
                    }

                    else -> {
                        requireActivity().runOnUiThread {
                            progressDialog.dismiss()
                        }
                    }
                }
            }
        })
        dineinScanViewModel.lvGetDineinTableStatus.observe(this, EventObserver {
            it.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {}
                    Status.SUCCESS -> {
                        requireActivity().runOnUiThread {
                            progressDialog.dismiss()
                        }
                        tablesStatuses.addAll(resource.data!!)
                        myPreferences.saveDineinTablesStatus(tablesStatuses)
                        // The user-mini list is the last link and has no successor.
                        fetchUserMini()
                    }

                    else -> {
                        requireActivity().runOnUiThread {
                            progressDialog.dismiss()
                        }
                    }
                }
            }
        })
        dineinScanViewModel.lvGetDineinUserMiniList.observe(this, EventObserver {
            it.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {}
                    Status.SUCCESS -> {
                        requireActivity().runOnUiThread {
                            progressDialog.dismiss()
                        }
                        userMini.addAll(resource.data!!)
                        // The first user is saved only when the user-mini list holds at least one
                        // entry.
                        userMini.firstOrNull()?.let { myPreferences.saveDineinUser(it) }
                    }

                    else -> {
                        requireActivity().runOnUiThread {
                            progressDialog.dismiss()
                        }
                    }
                }
            }
        })
    }

    private fun openTablesDialog() {
        try {
            // Opens the table picker with an empty argument. The catch swallows navigation
            // failures, such as the action not being valid from the current destination.
            findNavController().navigate(DineInScanDirections.actionScanToTable(""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This fetch and the two below dereference the saved restaurant's business with !!, so they
     * need it present. fetchSiteSettings reads the same id with safe calls instead.
     */
    private fun fetchUserMini() {
        dineinScanViewModel.executeGetDineInUserMini(
            "1",
            business_id = myPreferences.currentRestaurantDetail!!.business!!.id.toString(),
        )
    }

    private fun fetchTableStatuses() {
        dineinScanViewModel.executeGetTableStatus(
            "1",
            business_id = myPreferences.currentRestaurantDetail!!.business!!.id.toString(),
        )
    }

    private fun fetchPayments() {
        dineinScanViewModel.executeGetPaymentMethods(
            "1",
            business_id = myPreferences.currentRestaurantDetail!!.business!!.id.toString(),
        )
    }

    private fun fetchSiteSettings() {
        dineinScanViewModel.executeGetSiteSettings(
            "1",
            business_id = myPreferences.currentRestaurantDetail?.business?.id.toNonNullString(),
        )
    }

    private fun updateUi() {
        // Does nothing until a restaurant is known.
        if (restaurant != null) {
            viewDataBinding!!.llAfterScan.visibility = View.VISIBLE
            viewDataBinding!!.llBeforeScan.visibility = View.GONE
            viewDataBinding!!.tvRestaurant.text = restaurant!!.restaurant_name
            viewDataBinding!!.tvDineInInfo.text =
                "Would you like to dine in at ${restaurant!!.restaurant_name}"
            if (tableNumber.toNonNullString() != "") {
                viewDataBinding!!.llTableNumber.visibility = View.VISIBLE
                // The hidden field still receives the number because btnConfirmClick checks
                // etTableNumber's text, not tvTableNumber's.
                viewDataBinding!!.etTableNumber.setText(tableNumber)
                viewDataBinding!!.etTableNumber.visibility = View.GONE
                viewDataBinding!!.tvTableNumber.text = tableNumber
            } else {
                viewDataBinding!!.llTableNumber.visibility = View.GONE
                viewDataBinding!!.etTableNumber.visibility = View.VISIBLE
            }
        }
    }

    override fun btnSubmitCodeClick() {
        try {
            // An empty code only shows a toast, but the button is still disabled below.
            if (viewDataBinding!!.etCode.text.toString().isNotEmpty()) {
                // The code may carry the table number after a comma: "<restaurant code>,<table>"
                if (viewDataBinding!!.etCode.text.toString().contains(",")) {
                    // For example, "AB12,7" gives restQrNumber "AB12" and tableNumber "7". For
                    // "AB12,", dropLastWhile removes the trailing empty part, so the size is 1 and
                    // tableNumber keeps its previous value.
                    val codeResult = (viewDataBinding!!.etCode.text.toString()).split(",")
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (codeResult.size > 1) {
                        tableNumber = codeResult[1]
                    }
                    restQrNumber = codeResult[0]
                } else {
                    restQrNumber = viewDataBinding!!.etCode.text.toString()
                }
                fetchDineInMenuDetails(restQrNumber!!)
            } else {
                showToast("Please enter restaurant code", requireActivity())
            }
            // The submit button stays disabled for 2000 ms after every press, which blocks
            // repeated lookups.
            viewDataBinding!!.btnCodeSubmit.isEnabled = false
            lifecycleScope.launch {
                delay(2000)
                viewDataBinding!!.btnCodeSubmit.isEnabled = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the logged-in user id, the code, the table number or an empty string, and the saved
     * business id. The result arrives in the lvGetDineinRestaurantsDetails observer.
     */
    private fun fetchDineInMenuDetails(restQrNumber: String) {
        dineinScanViewModel.executeGetRestaurantsDetails(
            myPreferences.loggedInUserDetails!!.id.toString(),
            restQrNumber,
            if (tableNumber.toNonNullString() != "") tableNumber!! else "",
            myPreferences.currentRestaurantDetail!!.business!!.id.toString()
        )
    }

    override fun ivBackClick() {
        requireActivity().onBackPressed()
    }

    override fun ivIncreaseClick() {
        // There is no upper limit on the guest count.
        guestCount++
        viewDataBinding!!.tvGuestCount.text = guestCount.toString()
    }

    override fun ivDecreaseClick() {
        if (guestCount > 1) {
            guestCount--
            viewDataBinding!!.tvGuestCount.text = guestCount.toString()
        }
    }

    override fun btnConfirmClick() {
        try {
            // The clears run on a plain thread that is not awaited, so navigation can happen
            // before they finish.
            Thread(Runnable {
                Application.appDatabase!!.dineinCartItemDao()!!.nukeTable()
                Application.appDatabase!!.orderItemDao()!!.nukeTable()
            }).start()
            // Confirming requires text in etTableNumber, which is either typed in or copied there
            // by updateUi.
            if (viewDataBinding!!.etTableNumber.text.toString()
                    .toNonNullString() != ""
            ) {
                if (dinein_history.equals("", true)) {
                    // The arguments are the QR code, the shown table label, the selected table's
                    // id, the guest count, 0, false and the restaurant id. Both selectedTable and
                    // restaurant must be non-null at this point.
                    findNavController().navigate(
                        DineInScanDirections.actionScanToHome(
                            restQrNumber.toString(),
                            viewDataBinding!!.tvTableNumber.text.toString(),
                            selectedTable!!.id.toString(),
                            guestCount,
                            0,
                            false,
                            restaurant!!.id.toString()
                        )
                    )
                }
            } else {
                showToast("Please enter table number", requireActivity())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setListeners() {

    }
}
