/*
 * Lets the user enter a new delivery address or edit an existing one, and reports the outcome to
 * the parent through a fragment result under the "new_address" key. A typed postcode is looked up
 * through the view model, and the result fills the street field. Confirming saves a new address or
 * updates the edited one. Unless fromAddresses is set, the user's address list is then fetched to
 * check whether the saved address is out of delivery before a result is sent. searchedPostcode
 * (the last lookup), moveNext (save after the lookup finishes) and responceSavedAddress (the
 * server's copy, matched by id) carry state between the click handlers and the four LiveData
 * observers.
 */
package com.alrovik.ui.address_dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels

import com.google.gson.Gson
import com.alrovik.R
import com.alrovik.common.CommonFunctions.Companion.hideKeyboard
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.Address
import com.alrovik.data.model.Postcode
import com.alrovik.data.model.UserDetails
import com.alrovik.databinding.FragmentAddnewAddressBinding
import com.alrovik.ui.base.Application
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import com.alrovik.utils.Validators

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewAddress :
    Hilt_NewAddress<FragmentAddnewAddressBinding, NewAddressViewModel>(), AddressNavigator {

    /**
     * Last successful lookup result. The text watcher clears it when the typed postcode stops
     * matching it, and a save for a new address needs it to be non-null.
     */
    private var searchedPostcode: Postcode? = null
    /**
     * Address being edited, parsed from the "savedAddress" argument; null means a new address. It
     * decides between save and update, and a postcode lookup overwrites its zipcode and
     * coordinates.
     */
    private var savedAddress: Address? = null
    /**
     * Set only when confirmClick starts a lookup, so updateUi goes on to saveAddress once the
     * lookup result arrives.
     */
    private var moveNext = false
    /**
     * The same instance is returned by getViewModel, which registers this fragment as its
     * navigator.
     */
    private val newAddressViewModel by viewModels<NewAddressViewModel>()
    /**
     * Read from preferences in setupUI; its id is sent as user_id and used for the address-list
     * request.
     */
    private var loggedInUser: UserDetails? = null
    /**
     * Taken from the "hideList" argument. When true, a save or update result is returned at once
     * without the deliverability check.
     */
    private var fromAddresses = false
    /**
     * Refilled from scratch on each address-list result.
     */
    private val addresses: ArrayList<Address> = ArrayList()
    /**
     * Address returned by save or update. Its id is matched against out-of-delivery entries, so
     * the observers set it before requesting the list.
     */
    private var responceSavedAddress: Address? = null
    /**
     * Sent as restaurant_id in the save map; on edit it also controls whether resid is copied.
     */
    private var res_id: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_addnew_address

    /**
     * apply returns the view model after registering this fragment, so navigator callbacks such as
     * confirmClick and cancelClick reach it.
     */
    override fun getViewModel(): NewAddressViewModel = newAddressViewModel.apply {
        setNavigator(this@NewAddress)
    }

    override fun setupUI() {
        loggedInUser = myPreferences.loggedInUserDetails

        val gson = Gson()
        // A missing argument becomes the text "null", which Gson reads as a null object, so
        // savedAddress stays null for a new address.
        savedAddress =
            gson.fromJson(arguments?.getString("savedAddress").toString(), Address::class.java)
        // requireArguments throws if the fragment was created without an arguments bundle.
        res_id = requireArguments().getString("res_id")
        fromAddresses = requireArguments().getBoolean("hideList")
        // Must run after savedAddress is parsed so the fields can be prefilled from it.
        updateAddress()

        // Only key events with the Enter key code trigger a search; editor actions with a null
        // event are ignored. Returning false lets default handling continue.
        viewDataBinding!!.etPostcode.setOnEditorActionListener { _, _, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && activity != null) {
                viewDataBinding!!.etPostcode.error = null
                // All whitespace is removed first, so "AB1 2CD" is searched as "AB12CD".
                if (!Validators.isNullOrEmpty(viewDataBinding!!.etPostcode.text.toString().replace(Regex("\\s+"), "").trim()))
                    searchPostcode(viewDataBinding!!.etPostcode.text.toString().replace(Regex("\\s+"), "").trim())
                else {
                    viewDataBinding!!.etPostcode.error = "Please enter postcode"
                }
            }
            false
        }

        viewDataBinding!!.etPostcode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {}
            // Any edit that makes the text differ from the lookup's post_code (ignoring case)
            // discards the lookup, so confirmClick will search again.
            override fun afterTextChanged(editable: Editable) {
                if (searchedPostcode != null && !searchedPostcode!!.post_code.equals(
                        editable.toString(),
                        true
                    )
                ) {
                    searchedPostcode = null
                }
            }
        })
    }

    private fun updateAddress() {
        if (savedAddress != null) {
            viewDataBinding!!.etPostcode.setText(savedAddress!!.zipcode)


            viewDataBinding!!.etFlatNo.setText(savedAddress!!.flat_no)
            // The stored address is split at its last comma, the format saveAddress writes. "12
            // High St,Leeds" gives street "12 High St" and city "Leeds". With no comma, the street
            // gets the whole text and the city is empty.
            viewDataBinding!!.etStreet.setText(savedAddress!!.address?.substringBeforeLast(','))
            viewDataBinding!!.etCity.setText(savedAddress!!.address?.substringAfterLast(',', ""))
            // Places the cursor after the prefilled flat number.
            viewDataBinding!!.etFlatNo.setSelection(viewDataBinding!!.etFlatNo.text.length)
            // Title matching ignores case; any other value, including null, selects Other.
            if (savedAddress!!.title.equals("home", true)) {
                viewDataBinding!!.rbHome.isChecked = true
            } else if (savedAddress!!.title.equals("work", true)) {
                viewDataBinding!!.rbWork.isChecked = true
            } else {
                viewDataBinding!!.rbOther.isChecked = true
            }
        }
    }

    override fun setupObserver() {
        newAddressViewModel.lvGetPostcode.observe(this) { result ->

            when (result.status) {
                Status.LOADING -> {}

                Status.SUCCESS -> {

                    viewDataBinding?.let { viewDataBinding ->
                        hideKeyboard(
                            requireActivity(),
                            viewDataBinding.etPostcode
                        )
                    }

                    // A successful response with a blank post_code is treated as an invalid
                    // postcode.
                    if (toNonNullString(result.data!!.post_code) != "") {
                        searchedPostcode = result.data
                        // Also stored in preferences as the current postcode.
                        myPreferences.saveCurrentPostcode(searchedPostcode)
                        // On edit, the address takes the looked-up postcode and coordinates,
                        // because saveAddress reads them from savedAddress.
                        if (savedAddress != null) {
                            savedAddress!!.zipcode = searchedPostcode!!.post_code
                            savedAddress!!.latitude = searchedPostcode!!.latitude
                            savedAddress!!.longitude = searchedPostcode!!.longitude
                        }
                    } else {
                        showInvalidPostcodeDialog()
                        // Clearing the field fires the text watcher, which drops any earlier
                        // searchedPostcode with a non-empty post_code, so updateUi below then does
                        // nothing.
                        viewDataBinding!!.etPostcode.setText(null)
                        viewDataBinding!!.etStreet.setText(null)
                    }
                    // Runs in both branches; it acts only while searchedPostcode is set.
                    updateUi()
                }

                Status.ERROR -> {
                    // A lookup error only shows the message; fields and state are left unchanged.
                    showToast(result.message, requireActivity())
                }
                else -> {}
            }
        }

        newAddressViewModel.lvSaveAddress.observe(this) { result ->

            when (result.status) {
                Status.LOADING -> {
                }

                Status.SUCCESS -> {

                    viewDataBinding?.let { viewDataBinding ->
                        hideKeyboard(
                            requireActivity(),
                            viewDataBinding.etPostcode
                        )
                        progressDialog.dismiss()
                    }
                    // Stored before the list request, because the list observer compares its id.
                    responceSavedAddress = result.data

                    // Outside the address list, deliverability is checked first. Otherwise the
                    // saved address goes straight back with action "confirm".
                    if (!fromAddresses) {
                        result.data?.let { checkWithDeliverableAddresses(it) }
                    } else {
                        val bundle = Bundle()
                        bundle.putString("address", Gson().toJson(result.data))
                        bundle.putString("action", "confirm")
                        requireActivity().supportFragmentManager.setFragmentResult(
                            "new_address",
                            bundle
                        )
                    }
                }
                Status.ERROR -> {
                    // Dismissal is posted to the UI thread before the error toast.
                    requireActivity().runOnUiThread {
                        progressDialog.dismiss()
                    }

                    showToast(result.message, requireActivity())
                }
                else -> {}
            }
        }

        // Mirrors the save observer. This stream also shows the progress dialog while loading.
        newAddressViewModel.lvUpdateAddress.observe(this) { result ->

            when (result.status) {
                Status.LOADING -> {
                    requireActivity().runOnUiThread {
                        progressDialog.show()
                    }
                }

                Status.SUCCESS -> {

                    viewDataBinding?.let { viewDataBinding ->
                        hideKeyboard(
                            requireActivity(),
                            viewDataBinding.etPostcode
                        )
                        progressDialog.dismiss()
                    }

                    responceSavedAddress = result.data
                    if (!fromAddresses) {
                        result.data?.let { checkWithDeliverableAddresses(it) }
                    } else {

                        val bundle = Bundle()
                        bundle.putString("address", Gson().toJson(result.data))
                        bundle.putString("action", "confirm")
                        requireActivity().supportFragmentManager.setFragmentResult(
                            "new_address",
                            bundle
                        )
                    }
                }
                Status.ERROR -> {
                    requireActivity().runOnUiThread {
                        progressDialog.dismiss()
                    }

                    showToast(result.message, requireActivity())
                }
                else -> {}
            }
        }

        // Decides the final result once the list requested by checkWithDeliverableAddresses
        // arrives; that request is made only when fromAddresses is false.
        newAddressViewModel.lvGetAddressList.observe(this) { result ->

            when (result.status) {
                Status.LOADING -> {
                }

                Status.SUCCESS -> {

                    viewDataBinding?.let { viewDataBinding ->
                        hideKeyboard(
                            requireActivity(),
                            viewDataBinding.etPostcode
                        )
                    }
                    // Collects list entries whose delivery_status is "out_of_delivery", ignoring
                    // case.
                    val outofDeliveryAddressList: ArrayList<Address> = ArrayList()
                    addresses.clear()
                    outofDeliveryAddressList.clear()

                    addresses.addAll(result.data!!)
                    for (item in addresses) {
                        if (item.delivery_status.equals("out_of_delivery", true)) {
                            outofDeliveryAddressList.add(item)
                        }
                    }


                    if (outofDeliveryAddressList.size > 0) {
                        for (item in outofDeliveryAddressList) {
                            // A match means the just-saved address cannot be delivered to.
                            if (item.id == responceSavedAddress!!.id) {


                                // A new address gets an empty result bundle with no action or
                                // address, plus a toast. An edited one is still confirmed with the
                                // saved address.
                                if (savedAddress == null && !fromAddresses) {
                                    val bundle = Bundle()
                                    requireActivity().supportFragmentManager.setFragmentResult(
                                        "new_address",
                                        bundle
                                    )
                                    showToast(
                                        "Sorry, entered address is not deliverable",
                                        requireActivity()
                                    )
                                } else {
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "address",
                                        Gson().toJson(responceSavedAddress)
                                    )
                                    bundle.putString("action", "confirm")
                                    requireActivity().supportFragmentManager.setFragmentResult(
                                        "new_address",
                                        bundle
                                    )
                                }
                                // Ends this observer call so the default confirm below is not sent
                                // as well.
                                return@observe
                            }
                        }
                    }
                    // Reached when no out-of-delivery entry matches, including when there are
                    // none.
                    val bundle = Bundle()
                    bundle.putString("address", Gson().toJson(responceSavedAddress))
                    bundle.putString("action", "confirm")
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "new_address",
                        bundle
                    )
                }
                Status.ERROR -> {
                    // A failed list request is reported with the invalid-postcode dialog.
                    showInvalidPostcodeDialog()
                }
                else -> {}
            }
        }
    }

    /**
     * The window background is transparent so only the inflated layout shows. The dialog cannot be
     * cancelled, so only tvConfirm closes it.
     */
    private fun showInvalidPostcodeDialog() {
        val dialog = AlertDialog.Builder(requireActivity()).create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_postcode_confirmation, null)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvInfo = dialogView.findViewById<TextView>(R.id.tvInfo)
        val tvConfirm = dialogView.findViewById<View>(R.id.tvConfirm)

        tvTitle.text = "Invalid Postcode"
        tvInfo.text = "Please enter valid postcode"

        tvConfirm.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setView(dialogView)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * The address parameter is not used. The list is requested for the logged-in user and
     * Application.RESTAURANT_ID, and the lvGetAddressList observer handles the result.
     */
    private fun checkWithDeliverableAddresses(address: Address) {
        newAddressViewModel.executeGetAddressList(
            loggedInUser!!.id.toString(), Application.RESTAURANT_ID.toString(), "1"
        )
    }

    /**
     * Builds the street text from the lookup, skipping empty parts. street "High St", no locality,
     * post_town "Leeds" gives "High St, Leeds".
     */
    private fun updateUi() {
        if (searchedPostcode != null) {
            val postcodeDescription = StringBuilder()
            postcodeDescription.append(searchedPostcode!!.street)
            if (!Validators.isNullOrEmpty(searchedPostcode!!.dependent_locality)) {
                postcodeDescription.append(", ")
                postcodeDescription.append(searchedPostcode!!.dependent_locality)
            }
            if (!Validators.isNullOrEmpty(searchedPostcode!!.post_town)) {
                postcodeDescription.append(", ")
                postcodeDescription.append(searchedPostcode!!.post_town)
            }

            // If the built text is empty, the postcode is cleared and no address is filled in. A
            // pending save still proceeds when moveNext is set, unless a new address has lost its
            // lookup result.
            if (toNonNullString(postcodeDescription.toString()) != "") {
                viewDataBinding!!.etStreet.setText(postcodeDescription.toString())
                // Setting the text to the lookup's own post_code keeps searchedPostcode, since the
                // watcher compares against that same value.
                viewDataBinding!!.etPostcode.setText(searchedPostcode!!.post_code)
                // Moves the user on to the house number, which the lookup does not supply.
                viewDataBinding!!.etFlatNo.requestFocus()
            } else {
                viewDataBinding!!.etPostcode.setText(null)
                showToast("Please Enter valid postcode", requireActivity())
            }
            if (moveNext && (savedAddress != null || searchedPostcode != null)) {
                saveAddress()
            }
        }
    }

    /**
     * Builds the request from the form. Location data comes from savedAddress on edit, which a
     * lookup may have refreshed, or from searchedPostcode for a new address, which must be
     * non-null.
     */
    private fun saveAddress() {

        val address = Address()

        if (savedAddress != null) {

            // page, addressAction and addressBookId are set only on edit. Of these, only
            // addressBookId is used below, to pick the record to update.
            address.page = "AddressBook"
            address.addressAction = "AddressBookEdit"
            address.addressBookId = savedAddress!!.id.toString()
            address.zipcode = savedAddress!!.zipcode
            address.latitude = savedAddress!!.latitude
            address.longitude = savedAddress!!.longitude
            if (res_id != null) {
                // Copied onto the object only; the map below sends res_id as restaurant_id.
                address.resid = savedAddress!!.resid
            }
        } else {
            address.zipcode = searchedPostcode!!.post_code
            address.latitude = searchedPostcode!!.latitude
            address.longitude = searchedPostcode!!.longitude
        }

        // Joined with a bare comma so updateAddress can split it at the last comma. "12 High St"
        // and "Leeds" give "12 High St,Leeds".
        address.address = viewDataBinding!!.etStreet.text.toString() + ',' + viewDataBinding!!.etCity.text
        // If no user is loaded, Kotlin's toString on null yields "null".
        address.customer_id = loggedInUser?.id.toString()
        address.flat_no = viewDataBinding!!.etFlatNo.text.toString()
        // If no radio button is checked, title keeps the Address default.
        if (viewDataBinding!!.rgAddressTitle.checkedRadioButtonId == R.id.rbHome) address.title =
            "Home"
        if (viewDataBinding!!.rgAddressTitle.checkedRadioButtonId == R.id.rbWork) address.title =
            "Work"
        if (viewDataBinding!!.rgAddressTitle.checkedRadioButtonId == R.id.rbOther) address.title =
            "Other"

        // These keys form the request sent to the view model for both save and update.
        val map: MutableMap<String, String?> = HashMap()
        map["address"] = address.address
        map["user_id"] = address.customer_id
        map["flat_no"] = address.flat_no
        map["title"] = address.title
        map["zipcode"] = address.zipcode
        map["latitude"] = address.latitude
        map["longitude"] = address.longitude
        map["restaurant_id"] = res_id

        // savedAddress chooses between save and update. addressBookId is always set on edit, since
        // it comes from toString.
        if (savedAddress == null) {
            newAddressViewModel.executeSaveAddress(map)
        } else {
            address.addressBookId?.let {
                newAddressViewModel.executeUpdateAddress(it, map)
            }
        }
    }

    /**
     * Tells the parent the user cancelled; no address is included.
     */
    override fun cancelClick() {
        val bundle = Bundle()
        bundle.putString("action", "cancel")
        requireActivity().supportFragmentManager.setFragmentResult("new_address", bundle)
    }

    override fun addAddress() {}

    /**
     * Decision order after validation. A new address without a lookup searches first and saves via
     * moveNext; with a lookup it saves at once. An edit with a changed postcode searches first,
     * and an edit with the same postcode updates at once.
     */
    override fun confirmClick() {
        hideKeyboard(requireActivity(), viewDataBinding!!.etStreet)
        hideKeyboard(requireActivity(), viewDataBinding!!.etCity)
        hideKeyboard(requireActivity(), viewDataBinding!!.etFlatNo)

        if (isValid()) {
            // The typed postcode has whitespace removed before the comparison, which ignores case.
            // A stored "AB1 2CD" against typed "AB1 2CD" compares as "AB12CD" and counts as
            // changed.
            if (savedAddress == null || (savedAddress != null && !savedAddress!!.zipcode.equals(
                    viewDataBinding!!.etPostcode.text.toString().replace(Regex("\\s+"), "").trim(),
                    true
                ))
            ) {
                // A changed postcode on an existing address is always looked up again
                if (savedAddress != null || searchedPostcode == null) {
                    moveNext = true
                    searchPostcode(viewDataBinding!!.etPostcode.text.toString().replace(Regex("\\s+"), "").trim())
                } else {
                    saveAddress()
                }
            } else {
                saveAddress()
            }
        }
    }

    /**
     * Checks fields in order and stops at the first failure. Empty street, city or house number
     * set a field error and focus; a bad postcode or a short street or city shows a toast.
     */
    private fun isValid(): Boolean {
        viewDataBinding!!.etFlatNo.error = null
        viewDataBinding!!.etPostcode.error = null
        viewDataBinding!!.etStreet.error = null

        if (Validators.isNullOrEmpty(viewDataBinding!!.etPostcode.text.toString().replace(Regex("\\s+"), "").trim())) {
            showToast("Please enter postcode", requireActivity())
            return false
        } else if (viewDataBinding!!.etPostcode.text.toString().replace(Regex("\\s+"), "").trim().length < 3) {
            showToast("Please valid postcode", requireActivity())
            return false
        } else if (Validators.isNullOrEmpty(viewDataBinding!!.etStreet.text.toString().trim())) {
            viewDataBinding!!.etStreet.error = "Please enter street"
            viewDataBinding!!.etStreet.requestFocus()
            return false
        } else if (viewDataBinding!!.etStreet.text.toString().replace(Regex("\\s+"), "").trim().length < 3) {
            showToast("Please valid street", requireActivity())
            return false
        } else if (Validators.isNullOrEmpty(viewDataBinding!!.etCity.text.toString().trim())) {
            viewDataBinding!!.etCity.error = "Please enter city"
            viewDataBinding!!.etCity.requestFocus()
            return false
        } else if (viewDataBinding!!.etCity.text.toString().replace(Regex("\\s+"), "").trim().length < 3) {
            showToast("Please valid city", requireActivity())
            return false
        } else if (Validators.isNullOrEmpty(viewDataBinding!!.etFlatNo.text.toString().trim())) {
            viewDataBinding!!.etFlatNo.error = "Please enter house number/name"
            viewDataBinding!!.etFlatNo.requestFocus()
            return false
        }
        return true
    }

    /**
     * Same handling as the Enter key in setupUI, triggered from the search button.
     */
    override fun btnsearchPostcode() {
        viewDataBinding!!.etPostcode.error = null
        if (!Validators.isNullOrEmpty(viewDataBinding!!.etPostcode.text.toString().replace(Regex("\\s+"), "").trim()))
            searchPostcode(viewDataBinding!!.etPostcode.text.toString().replace(Regex("\\s+"), "").trim())
        else {
            viewDataBinding!!.etPostcode.error = "Please enter postcode"
        }
    }

    /**
     * The result arrives asynchronously through the lvGetPostcode observer.
     */
    private fun searchPostcode(postCode: String) {
        newAddressViewModel.executeSearchPostcode(postCode)
    }

    override fun getBindingVariable(): Int = 3

}
