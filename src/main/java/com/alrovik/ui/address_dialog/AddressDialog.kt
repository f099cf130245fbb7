/*
 * Shows a dialog in which a logged-in user either picks an address from a list fetched for the
 * current restaurant, or types a new address (or edits one passed in as JSON) that is checked
 * against a postcode lookup. setupUI reads the fragment arguments, builds the list adapter and
 * click listeners, and fills in the form. It then starts a list fetch whose result, like the
 * postcode, save and update results, comes back through the LiveData observers registered in
 * setupObserver. Fields such as searchedPostcode, moveNext, newAddressClick and
 * responceSavedAddress carry state from a click to these later callbacks. Every finished path
 * dismisses the dialog and sends the chosen address through LocalBroadcastManager: "cart_address"
 * (with cancellable) in list mode, or "address_data" when hideList is set.
 */
package com.alrovik.ui.address_dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.adapter.CheckoutEligibleAddressAdapter
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.Address
import com.alrovik.data.model.Header
import com.alrovik.data.model.Postcode
import com.alrovik.databinding.DialogAddressBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.utils.Validators
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * Hilt-injected dialog bound to DialogAddressBinding and AddressViewModel; it implements
 * AddressNavigator so the view model can call back into btnsearchPostcode, cancelClick and the
 * other navigator methods once getViewModel has registered it.
 */
@AndroidEntryPoint
class AddressDialog : Hilt_AddressDialog<DialogAddressBinding, AddressViewModel>(), AddressNavigator {

    private val addressViewModel: AddressViewModel by viewModels()
    /**
     * Address sent out when the user confirms from the list. It starts as the current address
     * stored in preferences (see setAdapters), is replaced by tapping a list item, and in hideList
     * mode is replaced by the address returned from a save or update.
     */
    private var selectedAddress: Address? = null
    /**
     * Last successful postcode lookup. confirmAddress compares it with the typed postcode to
     * decide whether another lookup is needed, and saveAddress takes zipcode and coordinates from
     * it when no saved address is being edited.
     */
    private var searchedPostcode: Postcode? = null
    private val addresses: ArrayList<Address> = ArrayList()
    /**
     * Rebuilt from scratch on every list result: active addresses whose delivery_status is not
     * "out_of_delivery".
     */
    private var deliverableAddress = ArrayList<Address>()
    /**
     * Active addresses whose delivery_status is "out_of_delivery" (case-insensitive); they are
     * shown after a Header row.
     */
    private var nonDeliverableAddress = ArrayList<Address>()
    /**
     * Backing list handed to CheckoutEligibleAddressAdapter as this same instance, so the list
     * observer changes it in place (clear/addAll) and then calls notifyDataSetChanged. It holds
     * Address items plus at most one Header.
     */
    private val feed = ArrayList<Any>()
    private var addressAdapter: CheckoutEligibleAddressAdapter? = null
    /**
     * When true, the next list result is treated as the refresh that follows a save, so the list
     * observer sends the saved address and dismisses. It is set by the new-address tab and by a
     * list error with no addresses.
     */
    private var newAddressClick: Boolean = false
    /**
     * Address passed under "saved_address". When non-null the form is in edit mode: it is
     * pre-filled, and saving calls the update endpoint with this address's id.
     */
    private var savedAddress: Address? = null
    /**
     * Address returned by the last save or update; the list observer looks it up by id and
     * sendNewAddressData broadcasts it.
     */
    private var responceSavedAddress: Address? = null
    /**
     * Restaurant id from the arguments; it is sent as restaurant_id, and in edit mode its presence
     * decides whether resid is copied.
     */
    private var res_id: String? = null
    /**
     * Forwarded unchanged as the "cancellable" extra of every "cart_address" broadcast.
     */
    private var cancellable: Boolean? = null
    /**
     * When true the dialog shows only the new-address form, fetches no list, and reports results
     * as "address_data".
     */
    private var hideList: Boolean = false


    /**
     * Set when a confirm click needs a postcode lookup first, so updateUi can go on to validate
     * and save once the lookup succeeds, without a second tap.
     */
    private var moveNext: Boolean = false
    /**
     * Registers this dialog as the navigator each time before handing out the view model.
     */
    override fun getViewModel(): AddressViewModel {
        addressViewModel.setNavigator(this)
        return addressViewModel
    }

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_address
    }

    /**
     * Arguments must be read first, because updateAddress pre-fills from savedAddress and the
     * visibility branch below depends on hideList.
     */
    override fun setupUI() {
        if (requireActivity() != null) {
            res_id = requireArguments().getString("res_id")
            cancellable = requireArguments().getBoolean("cancellable")
            hideList = requireArguments().getBoolean("hideList")
            // If "saved_address" is absent, Gson returns null for the null JSON string, which
            // leaves the dialog in add mode.
            savedAddress = Gson().fromJson(
                requireArguments().getString("saved_address"),
                Address::class.java
            )
        }

        // Back and outside taps do not close the dialog; it closes only through cancelClick or one
        // of the confirm paths.
        dialog!!.setCancelable(false)
        // The adapter has to exist before fetchAddress, because the list observer calls
        // addressAdapter!!.notifyDataSetChanged.
        setAdapters()
        setListeners()
        updateAddress()

        // Form-only mode: the app bar space is kept but invisible, the plain title is shown
        // instead, and no list is fetched.
        if (hideList) {
            viewDataBinding!!.appBarLayout.visibility = View.INVISIBLE
            viewDataBinding!!.tvTitle.visibility = View.VISIBLE
            viewDataBinding!!.rlAddressList.visibility = View.GONE
            viewDataBinding!!.llNewAddress.visibility = View.VISIBLE
        } else {
            // List mode needs a logged-in user, because fetchAddress and the later save read the
            // user id.
            if (myPreferences.getLoggedInUserDetails() != null) {
                fetchAddress()
            } else {
                showToast("Please login first", requireActivity())
            }
        }

    }

    /**
     * Copies savedAddress into the form. Its address text goes into the street field as one string
     * and the city field is left as it is. The title is matched case-insensitively: "home" selects
     * Home, "work" selects Work, and any other value, null included, selects Other.
     */
    private fun updateAddress() {
        if (savedAddress != null) {
            viewDataBinding!!.etPostcode.setText(savedAddress!!.zipcode)
            viewDataBinding!!.etFlatNo.setText(savedAddress!!.flat_no)
            viewDataBinding!!.etStreet.setText(savedAddress!!.address)

            // Puts the cursor at the end of the pre-filled flat number.
            viewDataBinding!!.etFlatNo.setSelection(viewDataBinding!!.etFlatNo.text.length)
            if (savedAddress!!.title.equals("home", true)) {
                viewDataBinding!!.rbHome.isChecked = true
            } else if (savedAddress!!.title.equals("work", true)) {
                viewDataBinding!!.rbWork.isChecked = true
            } else {
                viewDataBinding!!.rbOther.isChecked = true
            }
        }
    }

    /**
     * Both confirm buttons call confirmAddress, which branches on which view was clicked.
     */
    private fun setListeners() {
        viewDataBinding!!.tvAddressConfirm.setOnClickListener { confirmAddress(viewDataBinding!!.tvAddressConfirm) }
        viewDataBinding!!.tvConfirmNewAddress.setOnClickListener {
            confirmAddress(
                viewDataBinding!!.tvConfirmNewAddress
            )
        }

        viewDataBinding!!.tvAddressBook.setOnClickListener {
            viewDataBinding!!.rlAddressList.visibility = View.VISIBLE
            viewDataBinding!!.llNewAddress.visibility = View.GONE
            viewDataBinding!!.bookView.visibility = View.VISIBLE
            viewDataBinding!!.newView.visibility = View.GONE
        }

        // Switching to the form marks that the next list refresh follows a save of this form.
        viewDataBinding!!.tvNewAddress.setOnClickListener {
            newAddressClick = true
            viewDataBinding!!.rlAddressList.visibility = View.GONE
            viewDataBinding!!.llNewAddress.visibility = View.VISIBLE
            viewDataBinding!!.bookView.visibility = View.GONE
            viewDataBinding!!.newView.visibility = View.VISIBLE
        }

    }

    /**
     * The list confirm button sends selectedAddress right away. The form button validates first,
     * then saves directly if the typed postcode matches the last lookup, or else starts a lookup
     * and lets updateUi finish. Example: typed "X1 2YZ" becomes "X12YZ", and a stored post_code
     * "x12yz" matches ignoring case, so the address is saved without a new lookup.
     */
    private fun confirmAddress(textview: View) {
        if (textview == viewDataBinding?.tvAddressConfirm) {
            val intent = Intent("address_data")
            val intent2 = Intent("cart_address")
            // Gson writes the text "null" if no address has been selected yet.
            intent.putExtra("address", Gson().toJson(selectedAddress))
            intent2.putExtra("address", Gson().toJson(selectedAddress)).putExtra("cancellable", cancellable as Serializable?)
            // The dialog is dismissed first. The broadcast then goes to "cart_address" in list
            // mode, carrying cancellable, or to "address_data" in hideList mode.
            dismiss()


            if (!hideList) {
                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent2)
            } else {
                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
            }
        } else {
            // Closes the soft keyboard from each form field that may hold focus.
            CommonFunctions.hideKeyboard(requireActivity(), viewDataBinding!!.etStreet)
            CommonFunctions.hideKeyboard(requireActivity(), viewDataBinding!!.etCity)
            CommonFunctions.hideKeyboard(requireActivity(), viewDataBinding!!.etFlatNo)

            // Check all fields data
            if (isValid()) {
                // The typed postcode is compared with every whitespace character removed, the same
                // normalisation isValid and btnsearchPostcode use.
                if (searchedPostcode != null && searchedPostcode!!.post_code.equals(
                        viewDataBinding!!.etPostcode.text.toString().replace("\\s+".toRegex(), "")
                            .trim { it <= ' ' },
                        ignoreCase = true
                    )
                ) {
                    // entered postcode  & respnce postcode is same
                    saveAddress()
                } else {
                    // search postcod & get respnce of postcode as save last checked address
                    moveNext = true
                    // The same normalised postcode is sent to the lookup; its result arrives in
                    // the lvGetPostcode observer.
                    val postCode =
                        viewDataBinding!!.etPostcode.text.toString().replace("\\s+".toRegex(), "")
                            .trim { it <= ' ' }
                    searchPostcode(postCode)
                }
            }
        }
    }

    /**
     * Builds the request for a create or an edit. In edit mode zipcode and coordinates come from
     * savedAddress, which a successful lookup has already overwritten. In add mode they come from
     * searchedPostcode, which is set on every path that reaches here without a saved address.
     */
    private fun saveAddress() {
        val address = Address()
        if (savedAddress != null) {
            address.page = "AddressBook"
            address.addressAction = "AddressBookEdit"
            address.addressBookId = savedAddress!!.id.toString()
            address.zipcode = savedAddress!!.zipcode
            address.latitude = savedAddress!!.latitude
            address.longitude = savedAddress!!.longitude
            // resid is copied from the saved address only when a res_id argument was given.
            if (res_id != null) {
                address.resid = savedAddress!!.resid
            }
        } else {
            address.zipcode = searchedPostcode!!.post_code
            address.latitude = searchedPostcode!!.latitude
            address.longitude = searchedPostcode!!.longitude
        }
        // Street and city are stored as one field joined by a comma, e.g. "Mill Lane" and
        // "Eastside" give "Mill Lane,Eastside".
        address.address = "${viewDataBinding!!.etStreet.text},${viewDataBinding!!.etCity.text}"
        // No user id is sent when nobody is logged in.
        address.customer_id = if (myPreferences.getLoggedInUserDetails() != null) {
            myPreferences.getLoggedInUserDetails()!!.id.toString()
        } else {
            null
        }
        address.flat_no = viewDataBinding!!.etFlatNo.text.toString()
        // The title follows the checked radio button; if none is checked it keeps whatever
        // Address() starts with.
        if (viewDataBinding!!.rgAddressTitle.checkedRadioButtonId == R.id.rbHome) {
            address.title = "Home"
        }
        if (viewDataBinding!!.rgAddressTitle.checkedRadioButtonId == R.id.rbWork) {
            address.title = "Work"
        }
        if (viewDataBinding!!.rgAddressTitle.checkedRadioButtonId == R.id.rbOther) {
            address.title = "Other"
        }

        // Request body for both endpoints; restaurant_id comes from the res_id argument, not from
        // the Address object.
        val map: HashMap<String, String?> = HashMap()
        map["address"] = address.address
        map["user_id"] = address.customer_id
        map["flat_no"] = address.flat_no
        map["title"] = address.title
        map["zipcode"] = address.zipcode
        map["latitude"] = address.latitude
        map["longitude"] = address.longitude
        map["restaurant_id"] = res_id


        // Without a saved address this creates a new one (result in lvSaveAddress); otherwise it
        // updates by address-book id (result in lvUpdateAddress).
        if (savedAddress == null) {
            addressViewModel.executeSaveAddress(map)
        } else {
            val addressBookId = address.addressBookId
            if (addressBookId != null) {
                addressViewModel.executeUpdateAddress(addressBookId, map)
            }
        }
    }

    /**
     * Clears old field errors, then checks in order and stops at the first failure. Postcode
     * failures show a toast, empty fields get an inline error and focus, and it returns true only
     * when every check passes.
     */
    private fun isValid(): Boolean {
        viewDataBinding!!.etFlatNo.error = null
        viewDataBinding!!.etPostcode.error = null
        viewDataBinding!!.etStreet.error = null
        viewDataBinding!!.etCity.error = null

        val postCode =
            viewDataBinding!!.etPostcode.text.toString().replace("\\s+".toRegex(), "").trim { it <= ' ' }

        if (Validators.isNullOrEmpty(postCode)) {
            showToast("Please enter postcode", requireActivity())
            return false
        }

        val streetStr = viewDataBinding!!.etStreet.text.toString()

        if (Validators.isNullOrEmpty(streetStr.trim())) {
            viewDataBinding!!.etStreet.error = "Please enter street"
            viewDataBinding!!.etStreet.requestFocus()
            return false
        }

        // The street needs at least three non-whitespace characters: "A B" becomes "AB", length 2,
        // and is rejected.
        val streetStr1 = streetStr.replace("\\s+".toRegex(), "").trim { it <= ' ' }
        if (streetStr1.length < 3) {
            showToast("Please enter valid street", requireActivity())
            return false
        }

        // Rejects a street made up only of characters other than letters, digits and spaces, such
        // as "#-/". "12 #" passes because the pattern must match the whole string.
        val string = "[^a-zA-Z0-9 ]+"
        if (streetStr.trim().matches(string.toRegex())) {
            showToast("Please enter valid street", requireActivity())
            return false
        }

        if (Validators.isNullOrEmpty(viewDataBinding!!.etCity.text.toString().trim())) {
            viewDataBinding!!.etCity.error = "Please enter city"
            viewDataBinding!!.etCity.requestFocus()
            return false
        }

        // The same three-character minimum applies to the city after whitespace is removed.
        val cityStr = viewDataBinding!!.etCity.text.toString().replace("\\s+".toRegex(), "").trim { it <= ' ' }
        if (cityStr.length < 3) {
            showToast("Please enter valid city", requireActivity())
            return false
        }

        // The house number/name only has to be non-blank.
        if (Validators.isNullOrEmpty(viewDataBinding!!.etFlatNo.text.toString().trim())) {
            viewDataBinding!!.etFlatNo.error = "Please enter house number/name"
            viewDataBinding!!.etFlatNo.requestFocus()
            return false
        }

        return true
    }

    /**
     * selectedAddress defaults to the current address from preferences. Tapping an item stores it
     * as the new current address, dismisses, and broadcasts just as the list confirm button does.
     */
    private fun setAdapters() {
        if (myPreferences.getCurrentAddress() != null) {
            selectedAddress = myPreferences.getCurrentAddress()
        }

        addressAdapter = CheckoutEligibleAddressAdapter(
            feed,
            if (myPreferences.getCurrentAddress() != null) myPreferences.getCurrentAddress() else null,
            true,
            object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, data: Any?) {
                    // The clicked item is used as an Address; the same object is saved to
                    // preferences and serialised into both intents.
                    selectedAddress = data as Address
                    myPreferences?.saveCurrentAddress(selectedAddress)
                    val intent = Intent("address_data")
                    val intent2 = Intent("cart_address")
                    intent.putExtra("address", Gson().toJson(selectedAddress))
                    intent2.putExtra("address", Gson().toJson(selectedAddress))
                        .putExtra("cancellable", cancellable as Serializable?)
                    dismiss()

                    if (!hideList) {
                        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent2)
                    } else {
                        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
                    }
                }
            }
        )
        // The list is vertical and not reversed.
        viewDataBinding!!.rvAddress.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        viewDataBinding!!.rvAddress.adapter = addressAdapter
    }

    /**
     * The fetch runs only when a current restaurant is stored; the user id, the restaurant id and
     * "1" go to the view model, and the result comes back in lvGetAddressList.
     */
    private fun fetchAddress() {
        if (myPreferences.getCurrentRestaurantDetail() != null) {
            val resId = myPreferences.getCurrentRestaurantDetail()!!.id
            val user = myPreferences.getLoggedInUserDetails()
            addressViewModel.executeGetAddressList(
                user!!.id.toString(), resId.toString(), "1"
            )
        }
    }

    /**
     * Registers the four LiveData observers with this fragment as lifecycle owner; each one
     * branches on Resource.status.
     */
    override fun setupObserver() {
        addressViewModel.lvGetAddressList.observe(
            this
        ) { listResource: Resource<ArrayList<Address>?> ->
            when (listResource.status) {
                Status.LOADING -> {
                    progressDialog.show()
                }

                Status.SUCCESS -> {
                    progressDialog.dismiss()

                    // All lists are cleared before refilling, so the refetch after a save does not
                    // add duplicates.
                    addresses.clear()
                    addresses.addAll(listResource.data!!)
                    feed.clear()
                    deliverableAddress.clear()
                    nonDeliverableAddress.clear()
                    if (viewDataBinding != null) {
                        CommonFunctions.hideKeyboard(requireActivity(), viewDataBinding!!.etPostcode)
                    }

                    // Only active addresses are kept: status "true" or "1", case-insensitive. Any
                    // other status, null included, is left out of both lists.
                    for (address in addresses) {
                        if (address.status.equals("true", true) ||
                            address.status.equals("1", true)
                        ) {
                            if (address.delivery_status.equals("out_of_delivery", true)) {
                                nonDeliverableAddress!!.add(address)
                            } else {
                                deliverableAddress!!.add(address)
                            }
                        }
                    }
                    // Feed order is deliverable addresses, then a single Header, then
                    // non-deliverable ones; the Header appears only if at least one address is out
                    // of delivery.
                    if (deliverableAddress.size > 0) {
                        feed.addAll(deliverableAddress!!)
                    }
                    if (nonDeliverableAddress.size > 0) {
                        feed.add(Header())
                        feed.addAll(nonDeliverableAddress)
                        // After a save, if the returned address is out of delivery, edit mode
                        // still sends it, while add mode dismisses with a toast and sends nothing.
                        // return@observe skips the send and the adapter refresh below.
                        if (newAddressClick) {
                            for (address in nonDeliverableAddress) {
                                if (address.id == responceSavedAddress!!.id) {
                                    if (savedAddress != null) {
                                        sendNewAddressData()
                                        return@observe
                                    } else {
                                        dismiss()
                                        showToast("Sorry, entered address is not deliverable", requireActivity())
                                        return@observe
                                    }
                                }
                            }
                        }
                    }

                    // Any other refresh that follows a save ends by sending the saved address and
                    // dismissing.
                    if (newAddressClick) {
                        sendNewAddressData()
                    }
                    addressAdapter!!.notifyDataSetChanged()
                }

                // On a list error the message is shown. If nothing has been loaded yet, the form
                // is shown instead and newAddressClick is set, so the refetch after saving sends
                // the new address.
                Status.ERROR -> {
                    progressDialog.dismiss()
                    showToast(listResource.message, requireActivity())

                    if (addresses.size == 0) {
                        newAddressClick = true
                        viewDataBinding!!.rlAddressList.visibility = View.GONE
                        viewDataBinding!!.llNewAddress.visibility = View.VISIBLE
                        viewDataBinding!!.bookView.visibility = View.GONE
                        viewDataBinding!!.newView.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Only SUCCESS and ERROR are handled here; a loading state changes nothing.
        addressViewModel.lvGetPostcode.observe(this) { postcodeResource: Resource<Postcode?> ->
            when (postcodeResource.status) {
                Status.SUCCESS -> {
                    if (viewDataBinding != null) {
                        CommonFunctions.hideKeyboard(requireActivity(), viewDataBinding!!.etPostcode)
                    }

                    val post_code: String? = postcodeResource.data!!.post_code
                    // A success response with an empty post_code counts as an invalid postcode:
                    // the dialog is shown and the postcode, street and city fields are cleared.
                    if (toNonNullString(post_code) == "") {
                        // show invalid postcode dialog
                        showInvalidPostcodeDialog()
                        viewDataBinding!!.etPostcode.setText(null)
                        viewDataBinding!!.etStreet.setText(null)
                        viewDataBinding!!.etCity.setText(null)
                    } else {
                        // success response
                        searchedPostcode = postcodeResource.data
                        myPreferences.saveCurrentPostcode(searchedPostcode)
                        if (savedAddress != null) {
                            savedAddress!!.zipcode = searchedPostcode!!.post_code
                            savedAddress!!.latitude = searchedPostcode!!.latitude
                            savedAddress!!.longitude = searchedPostcode!!.longitude
                        }
                        updateUi()
                    }
                }

                Status.ERROR -> {
                    showInvalidPostcodeDialog()
                    viewDataBinding!!.etPostcode.setText(null)
                    viewDataBinding!!.etStreet.setText(null)
                    viewDataBinding!!.etCity.setText(null)
                }

                else -> {}
            }
        }

        // In list mode a successful save triggers a list refetch, and the list observer then
        // decides, using newAddressClick, whether to send or reject the address. In hideList mode
        // the returned address is sent straight away on "address_data".
        addressViewModel.lvSaveAddress.observe(this) { addressResource: Resource<Address?> ->
            when (addressResource.status) {
                Status.LOADING -> {}
                Status.SUCCESS -> {
                    if (viewDataBinding != null) {
                        CommonFunctions.hideKeyboard(requireActivity(), viewDataBinding!!.etPostcode)
                        progressDialog.dismiss()
                    }

                    // Stored before the refetch so the list observer can match it by id.
                    responceSavedAddress = addressResource.data
                    if (!hideList) {
                        // if list is showing
                        if (addressResource.data != null) {
                            checkWithDeliverableAddresses(addressResource.data!!)
                        }
                    } else {
                        selectedAddress = addressResource.data
                        val intent = Intent("address_data")
                        val intent2 = Intent("cart_address")
                        intent.putExtra("address", Gson().toJson(selectedAddress))
                        intent2.putExtra("address", Gson().toJson(selectedAddress))
                            .putExtra("cancellable", cancellable as Serializable?)
                        dismiss()

                        if (!hideList) {
                            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent2)
                        } else {
                            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
                        }
                    }
                }

                Status.ERROR -> {
                    // The progress dialog is dismissed through runOnUiThread before the error
                    // message is shown.
                    requireActivity().runOnUiThread { progressDialog.dismiss() }
                    showToast(addressResource.message, requireActivity())
                }
            }
        }

        // Same handling as the save observer, but a loading state also shows the progress dialog.
        addressViewModel.lvUpdateAddress.observe(this) { addressResource: Resource<Address?> ->
            when (addressResource.status) {
                Status.LOADING -> {
                    requireActivity().runOnUiThread { progressDialog.show() }
                }
                Status.SUCCESS -> {
                    if (viewDataBinding != null) {
                        CommonFunctions.hideKeyboard(requireActivity(), viewDataBinding!!.etPostcode)
                        progressDialog.dismiss()
                    }
                    responceSavedAddress = addressResource.data
                    if (!hideList) {
                        // if list is visible
                        if (addressResource.data != null) {
                            checkWithDeliverableAddresses(addressResource.data!!)
                        }
                    } else {
                        selectedAddress = addressResource.data
                        val intent = Intent("address_data")
                        val intent2 = Intent("cart_address")
                        intent.putExtra("address", Gson().toJson(selectedAddress))
                        intent2.putExtra("address", Gson().toJson(selectedAddress))
                            .putExtra("cancellable", cancellable as Serializable?)
                        dismiss()

                        if (!hideList) {
                            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent2)
                        } else {
                            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
                        }
                    }
                }
                Status.ERROR -> {
                    requireActivity().runOnUiThread { progressDialog.dismiss() }
                    showToast(addressResource.message, requireActivity())
                }
            }
        }
    }

    /**
     * Same as the list confirm path, but it sends the address returned by the last save or update
     * instead of selectedAddress.
     */
    private fun sendNewAddressData() {
        val intent = Intent("address_data")
        val intent2 = Intent("cart_address")
        intent.putExtra("address", Gson().toJson(responceSavedAddress))
        intent2.putExtra("address", Gson().toJson(responceSavedAddress))
            .putExtra("cancellable", cancellable as Serializable?)
        dismiss()

        if (!hideList) {
            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent2)
        } else {
            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
        }
    }

    /**
     * Refetches the list for the user with Application.RESTAURANT_ID, not the preferences
     * restaurant used by fetchAddress; the result goes to the same list observer.
     */
    private fun checkWithDeliverableAddresses(data: Address) {
        val user = myPreferences?.getLoggedInUserDetails()
        addressViewModel.executeGetAddressList(
            user!!.id.toString(),
            Application.RESTAURANT_ID.toString(), "1"
        )
    }

    /**
     * Custom alert with a transparent window background and the postcode-confirmation layout; it
     * cannot be cancelled and closes only through its confirm view.
     */
    private fun showInvalidPostcodeDialog() {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_postcode_confirmation, null)

        val tvTitle: TextView = dialogView.findViewById(R.id.tvTitle)
        val tvInfo: TextView = dialogView.findViewById(R.id.tvInfo)
        val tvConfirm = dialogView.findViewById<View>(R.id.tvConfirm)

        tvTitle.text = "Invalid Postcode"
        tvInfo.text = "Please enter valid postcode"

        tvConfirm.setOnClickListener { alertDialog.dismiss() }

        alertDialog.setView(dialogView)
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Fills the form from the lookup: street and dependent_locality are joined with a comma, e.g.
     * "Mill Lane" and "Eastside" give "Mill Lane,Eastside", and post_town goes to the city field.
     * When moveNext is set it then validates and saves, completing the confirm click that started
     * the lookup.
     */
    private fun updateUi() {
        if (searchedPostcode != null) {
            val address = StringBuilder()
            if (!Validators.isNullOrEmpty(searchedPostcode!!.street) ||
                searchedPostcode!!.street.equals("null", true)
            ) {
                address.append(searchedPostcode!!.street)

                if (!Validators.isNullOrEmpty(searchedPostcode!!.dependent_locality)) {
                    address.append(",")
                    address.append(searchedPostcode!!.dependent_locality)
                }
            }

            if (toNonNullString(address.toString()) == "" &&
                toNonNullString(searchedPostcode!!.post_town) == null
            ) {
                viewDataBinding!!.etPostcode.setText(null)

                //show warning
                showToast("Please Enter valid postcode", requireActivity())
            } else {
                // The postcode field is replaced with the looked-up post_code, and focus moves to
                // the house number, the one field the lookup cannot fill.
                viewDataBinding!!.etStreet.setText(address.toString())
                viewDataBinding!!.etCity.setText(searchedPostcode!!.post_town)
                viewDataBinding!!.etPostcode.setText(searchedPostcode!!.post_code)
                viewDataBinding!!.etFlatNo.requestFocus()
            }
            // Only a confirm click sets moveNext; a search-button lookup stops after filling the
            // fields.
            if (moveNext) {
                // check validation & move next
                if (isValid()) {
                    saveAddress()
                }
            }
        }
    }

    /**
     * Called through AddressNavigator for the search button. The postcode is normalised by
     * removing whitespace; an empty result sets an inline error instead of starting a lookup.
     */
    override fun btnsearchPostcode() {
        viewDataBinding!!.etPostcode.error = null
        if (!Validators.isNullOrEmpty(
                viewDataBinding!!.etPostcode.text.toString().replace("\\s+".toRegex(), "").trim { it <= ' ' }
            )
        ) {
            val postCode =
                viewDataBinding!!.etPostcode.text.toString().replace("\\s+".toRegex(), "").trim { it <= ' ' }
            searchPostcode(postCode)
        } else {
            viewDataBinding!!.etPostcode.error = "Please enter postcode"
        }
    }

    /**
     * The lookup result is delivered to the lvGetPostcode observer.
     */
    private fun searchPostcode(postCode: String) {
        addressViewModel.executeSearchPostcode(postCode)
    }

    override fun addAddress() {
        //not in use
    }

    /**
     * Closes the dialog without sending any broadcast.
     */
    override fun cancelClick() {
        dismiss()
    }

    override fun confirmClick() {

    }
}
