/*
 * Shows the logged-in user's saved addresses for the current restaurant and lets the user pick one
 * as the current address, edit it, delete it after confirmation, or add a new one. Changes arrive
 * from a fragment result, a local broadcast, row taps and delete results; all of these except a
 * plain row selection end in fetchAddress. The view model returns that list through LiveData, and
 * setupObserver copies it into the one shared addresses list that the adapter displays. A banner
 * above the list shows a current location, taken from a stored postcode, a stored locality or a
 * fresh location fix.
 */
package com.alrovik.ui.address_book

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.gson.Gson
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.common.Constants
import com.alrovik.common.MyLocation
import com.alrovik.data.adapter.AddressBookAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.Address
import com.alrovik.databinding.FragmentAddressesBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.address_dialog.AddressNavigator
import com.alrovik.ui.address_dialog.AddressViewModel
import com.alrovik.ui.main.MainActivity
import com.alrovik.utils.Validators
import com.alrovik.utils.noInternet
import com.alrovik.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements AddressNavigator so the view model can call back into this screen; getViewModel
 * registers the fragment as navigator before handing the view model out.
 */
@AndroidEntryPoint
class AddressBook : Hilt_AddressBook<FragmentAddressesBinding, AddressViewModel>(), AddressNavigator {
    /**
     * Built in setViewsAndAdapters; the observers dereference it with !!, so it must exist before
     * the first list or delete result is delivered.
     */
    private var addressAdapter: AddressBookAdapter? = null
    /**
     * Stays null until setupUI creates it, so an onResume before that registers nothing.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * The same instance is handed to the adapter and is never reassigned, only cleared and
     * refilled, so the adapter always reads the latest contents after a notify.
     */
    private val addresses = ArrayList<Address>()
    private val addressViewModel: AddressViewModel by viewModels()

    override fun getViewModel(): AddressViewModel {
        addressViewModel.setNavigator(this)
        return addressViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_addresses
    }

    /**
     * Re-enables the add button because addAddress leaves it disabled if its navigation throws.
     * Without a logged-in user it tries to open login, ignoring any navigation exception, and the
     * remaining setup steps still run.
     */
    override fun setupUI() {
        viewDataBinding!!.tvAddAddress.isEnabled = true
        if (myPreferences.getLoggedInUserDetails() != null) {
            fetchAddress()
        } else {
            try {
                findNavController().navigate(AddressBookDirections.actionAddressToLogin())
            } catch (e: Exception) {
            }
        }
        updateCurrentLocation()
        setViewsAndAdapters()
        getDialogResult()
        // The broadcast carries an Address as JSON in the "address" extra; it becomes the stored
        // current address and the list is reloaded. It only fires while registered in onResume.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                myPreferences.saveCurrentAddress(
                    Gson().fromJson(intent.getStringExtra("address").toString(), Address::class.java)
                )
                fetchAddress()
            }
        }
    }

    private fun getDialogResult() {
        // Listens on the activity's fragment manager, so the result must be set there under
        // "deliverable_address". Tying it to viewLifecycleOwner means it is delivered only while
        // this view is started and is dropped when the view is destroyed.
        requireActivity().supportFragmentManager
            .setFragmentResultListener("deliverable_address", viewLifecycleOwner) { _, result ->
                "Address added".showToast(requireActivity())
                myPreferences.saveCurrentAddress(Gson().fromJson(result.getString("address"), Address::class.java))
                fetchAddress()
            }
    }

    private fun setViewsAndAdapters() {
        viewDataBinding!!.included.tvScreenTitle.text = "Address Book"
        viewDataBinding!!.included.tvScreenTitle.visibility = View.VISIBLE
        // The "**" key path matches every layer of the loading animation, so the whole animation
        // is tinted with restaurant_primary.
        viewDataBinding!!.lodingView.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
            PorterDuffColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.restaurant_primary),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        // The three listeners are passed in the order select, edit, delete.
        addressAdapter = AddressBookAdapter(addresses, object : RecyclerViewItemClickListener {
            override fun onItemClick(position: Int, data: Any?) {
                // select as the current address
                myPreferences.saveCurrentAddress(data as Address)
                // Redraws the rows after changing the stored current address; no network call is
                // made.
                addressAdapter?.notifyDataSetChanged()
            }
        }, object : RecyclerViewItemClickListener {
            override fun onItemClick(position: Int, data: Any?) {
                // edit the address
                val bundle = Bundle()
                bundle.putBoolean("hideList", true)
                // The edit dialog receives the address as JSON plus the current restaurant id; the
                // !! throws if no restaurant is stored.
                bundle.putString("res_id", myPreferences.getCurrentRestaurantDetail()!!.id.toString())
                bundle.putString("saved_address", Gson().toJson(data as Address))
                MainActivity.navController.navigate(R.id.address_dialog, bundle)
            }
        }, object : RecyclerViewItemClickListener {
            override fun onItemClick(position: Int, data: Any?) {
                // delete the address, unless it is the current one
                val address = data as Address?
                if (address?.id != myPreferences.getCurrentAddress()?.id) {
                    deleteConfirmation(address)
                } else {
                    "Default address can't be deleted,please change default address first".showToast(requireActivity())
                }
            }
        })
        viewDataBinding!!.rvAddress.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        viewDataBinding!!.rvAddress.adapter = addressAdapter
        viewDataBinding!!.included.llBackArrow.setOnClickListener { requireActivity().onBackPressed() }
    }

    private fun deleteConfirmation(address: Address?) {
        // The dialog is created before its view is set so its window exists for the transparent
        // background, letting the custom layout supply its own frame.
        val dialog = AlertDialog.Builder(requireActivity()).create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_remove_card, null)
        view.findViewById<TextView>(R.id.tvMessage).text = "Are you sure you want to remove this address?"
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        view.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Starts the server delete; the outcome arrives through lvDeleteAddress, whose success
            // branch reloads the list.
            deleteCard(address)
            if (myPreferences.getCurrentAddress() != null) {
                if (myPreferences.getCurrentAddress()!!.id == address!!.id) {
                    myPreferences.saveCurrentAddress(null)
                }
            }
            dialog.dismiss()
        }
        tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.setView(view)
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun deleteCard(address: Address?) {
        // Requires a non-null address; the id is sent as a string.
        addressViewModel.executeDeleteAddress(address!!.id.toString())
    }

    private fun fetchAddress() {
        // Needs both a stored user and a stored restaurant, or the !! throws; the third argument
        // is sent as the literal "1". Results arrive through lvGetAddressList.
        addressViewModel.executeGetAddressList(
            myPreferences.getLoggedInUserDetails()!!.id.toString(),
            myPreferences.getCurrentRestaurantDetail()!!.id.toString(),
            "1"
        )
    }

    /**
     * The banner source is chosen in order: first the stored postcode's coordinates,
     * reverse-geocoded; then the stored locality string; then, if permission is already granted, a
     * new location fix. Otherwise it is hidden while checkLocationPermission asks for permission.
     */
    private fun updateCurrentLocation() {
        val geocoder = Geocoder(requireActivity(), Locale.getDefault())
        val currentPostcode = myPreferences.getCurrentPostcode()
        if (currentPostcode == null) {
            if (myPreferences.getCurrentLocation() != null) {
                Log.e("Current_location::", myPreferences.getCurrentLocation()!!)
                viewDataBinding!!.cvCurrentLocation.visibility = View.VISIBLE
                viewDataBinding!!.tvCurrentLocation.text = myPreferences.getCurrentLocation()!!
            } else if (checkLocationPermission()) {
                startLocationService()
            } else {
                viewDataBinding!!.cvCurrentLocation.visibility = View.GONE
            }
        } else {
            try {
                val fromLocation = geocoder.getFromLocation(
                    currentPostcode.latitude!!.toDouble(),
                    currentPostcode.longitude!!.toDouble(),
                    1
                )
                viewDataBinding!!.cvCurrentLocation.visibility = View.VISIBLE
                val builder = StringBuilder()
                builder.append(fromLocation!![0].getAddressLine(0))
                viewDataBinding!!.tvCurrentLocation.text = builder
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Both observers drive the same loading animation, so a list load and a delete each show and
     * hide it.
     */
    override fun setupObserver() {
        addressViewModel.lvGetAddressList.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    requireActivity().runOnUiThread {
                        viewDataBinding!!.lodingView.visibility = View.VISIBLE
                    }
                }
                Status.SUCCESS -> {
                    requireActivity().runOnUiThread {
                        viewDataBinding!!.lodingView.visibility = View.GONE
                        viewDataBinding!!.llNoData.visibility = View.GONE
                    }
                    // The list is rebuilt in place on every success, so stale rows from an earlier
                    // load never remain.
                    addresses.clear()
                    // only active addresses are listed
                    for (address in resource.data!!) {
                        // The status check ignores case, so "true", "TRUE" and "1" are kept; "0",
                        // "false" and a null status are dropped.
                        if (address.status.equals("true", true) || address.status.equals("1", true)) {
                            addresses.add(address)
                        }
                    }
                    // The add row appears only after a successful load. An empty success leaves
                    // the list empty with the no-data view hidden; only the error branch shows
                    // no-data.
                    viewDataBinding!!.llAddAddress.visibility = View.VISIBLE
                    addressAdapter!!.notifyDataSetChanged()
                }
                Status.ERROR -> {
                    requireActivity().runOnUiThread {
                        viewDataBinding!!.lodingView.visibility = View.GONE
                    }
                    // On error the list is emptied and the add row is made INVISIBLE, keeping its
                    // layout space.
                    viewDataBinding!!.llNoData.visibility = View.VISIBLE
                    addresses.clear()
                    addressAdapter!!.notifyDataSetChanged()
                    viewDataBinding!!.llAddAddress.visibility = View.INVISIBLE
                    // The no-internet prompt appears only when the device reports no connection;
                    // other errors just show the empty state.
                    if (!CommonFunctions.isConnected(requireActivity())) {
                        requireActivity().noInternet()
                    }
                }
            }
        }
        addressViewModel.lvDeleteAddress.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    requireActivity().runOnUiThread {
                        viewDataBinding!!.lodingView.visibility = View.VISIBLE
                    }
                }
                Status.SUCCESS -> {
                    requireActivity().runOnUiThread {
                        viewDataBinding!!.lodingView.visibility = View.GONE
                    }
                    // Reloads from the server instead of removing the row locally, so the list
                    // matches the server after a delete.
                    fetchAddress()
                    "Address deleted successfully".showToast(requireActivity())
                }
                Status.ERROR -> {
                    requireActivity().runOnUiThread {
                        viewDataBinding!!.lodingView.visibility = View.GONE
                    }
                    // On a failed delete the rows are redrawn unchanged and the add row is hidden.
                    addressAdapter!!.notifyDataSetChanged()
                    viewDataBinding!!.llAddAddress.visibility = View.INVISIBLE
                    if (!CommonFunctions.isConnected(requireActivity())) {
                        requireActivity().noInternet()
                    }
                }
            }
        }
    }

    override fun addAddress() {
        // The button's enabled state is the guard against double taps. If navigate throws, the
        // re-enable coroutine is never launched and the button stays disabled until setupUI runs
        // again.
        if (viewDataBinding!!.tvAddAddress.isEnabled) {
            viewDataBinding!!.tvAddAddress.isEnabled = false
            try {
                findNavController().navigate(
                    AddressBookDirections.actionAddressToAddressDialog(
                        myPreferences.getCurrentRestaurantDetail()!!.id.toString(),
                        false,
                        true
                    )
                )
                // re-enable the button after a short delay to avoid double navigation
                lifecycleScope.launch {
                    // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if
                    // the fragment is destroyed before the 2000 ms pass.
                    delay(2000)
                    viewDataBinding!!.tvAddAddress.isEnabled = true
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Returns true only when fine location is already granted. Otherwise it starts a request,
     * showing an explanation dialog first when the system asks for one, and returns false. The
     * answer arrives later in onRequestPermissionsResult.
     */
    private fun checkLocationPermission(): Boolean {
        return if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                android.app.AlertDialog.Builder(requireActivity())
                    .setTitle("Location permission required")
                    .setMessage("To access your current postcode we require your location permission, Please allow to continue.")
                    .setPositiveButton("ALLOW") { _, _ ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                Constants.PERMISSION_CODE_LOCATION
                            )
                        }
                    }
                    .setNegativeButton("DENY") { dialogInterface, _ -> dialogInterface.dismiss() }
                    .create()
                    .show()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    Constants.PERMISSION_CODE_LOCATION
                )
            }
            false
        } else {
            true
        }
    }

    private fun startLocationService() {
        // The callback may receive a null location; the !! then throws into the empty catch,
        // leaving the banner as it was.
        MyLocation().getLocation(requireActivity(), object : MyLocation.LocationResult() {
            override fun gotLocation(location: Location?) {
                try {
                    val addressByLocation = CommonFunctions.getAddressByLocation(
                        requireActivity(),
                        location!!.latitude,
                        location.longitude
                    )
                    if (addressByLocation != null) {
                        val locality = addressByLocation.locality
                        Log.e("Location::", Gson().toJson(location))
                        Log.e("Address::", locality)
                        if (!Validators.isNullOrEmpty(locality)) {
                            viewDataBinding!!.cvCurrentLocation.visibility = View.VISIBLE
                            viewDataBinding!!.tvCurrentLocation.text = locality
                            // Saving the locality lets a later updateCurrentLocation show it
                            // directly without another fix.
                            myPreferences.saveCurrentLocation(locality)
                        } else {
                            viewDataBinding!!.cvCurrentLocation.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * Handles only the location request code. On a grant it rechecks the permission and starts a
     * fix. On a denial where the system no longer wants a rationale shown, it offers the app's
     * settings page. Any other denial just shows a toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == Constants.PERMISSION_CODE_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    startLocationService()
                } else {
                    "Permission denied.".showToast(requireActivity())
                }
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // permission permanently denied, offer the app settings
                android.app.AlertDialog.Builder(requireActivity())
                    .setTitle("Location permission required")
                    .setMessage("To access your current postcode we require your location permission, Please allow to continue.")
                    .setPositiveButton("ALLOW") { _, _ ->
                        val intent = Intent()
                        // Opens this app's details screen in system settings, built from the
                        // package name, where the user can grant the permission manually.
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                        startActivity(intent)
                    }
                    .setNegativeButton("DENY") { dialogInterface, _ -> dialogInterface.dismiss() }
                    .create()
                    .show()
            } else {
                "Permission denied.".showToast(requireActivity())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The receiver listens only for the local "address_data" action; it is unregistered in
        // onDestroy.
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(broadcastReceiver!!, IntentFilter("address_data"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(broadcastReceiver!!)
        }
    }

    /**
     * These three navigator callbacks do nothing on this screen; addAddress is the only one with
     * behavior here.
     */
    override fun btnsearchPostcode() {
    }

    override fun cancelClick() {
    }

    override fun confirmClick() {
    }

    // data binding variable id
    override fun getBindingVariable(): Int {
        return 6
    }
}
