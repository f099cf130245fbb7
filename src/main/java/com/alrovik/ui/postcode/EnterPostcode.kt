/*
 * Lets the user enter a delivery postcode, or fill it from the device location, and looks it up
 * through PostcodeViewModel. On setup it fills a three-page onboarding pager, wires the input
 * listeners, and requests gallery media and site settings, whose results the observers store in
 * MyPreferences. A postcode search shows the progress dialog while loading. When the result
 * carries a post_code it is saved and the app navigates to home; an empty post_code or an error
 * opens the invalid-postcode dialog instead. The location path checks permission, reads a fix
 * through MyLocation, reverse-geocodes it, then fills the field and clicks confirm.
 */
package com.alrovik.ui.postcode

import android.Manifest
import android.app.AlertDialog as PlatformAlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnKeyListener
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.common.Constants
import com.alrovik.common.MyLocation
import com.alrovik.common.MyLocation.LocationResult
import com.alrovik.data.adapter.EnterPostCodeViewPagerAdapter
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.data.model.PostcodeViewPager
import com.alrovik.data.model.RestaurantGallery
import com.alrovik.databinding.FragmentEnterPostcodeBinding
import com.alrovik.ui.base.Application
import com.alrovik.ui.base.BaseFragment
import com.alrovik.utils.Validators
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Serves as both the fragment and the PostcodeNavigator, so the view model calls back into
 * skipClick, btnConfirm, ivSearch and ivCurrentLocationClick here.
 */
@AndroidEntryPoint
class EnterPostcode : Hilt_EnterPostcode<FragmentEnterPostcodeBinding, PostcodeViewModel>(), PostcodeNavigator {
    /**
     * Injected store that receives the site settings, gallery, postcode and skip flag, and is read
     * again to pick the skip destination.
     */
    @Inject
    override lateinit var myPreferences: MyPreferences
    private var viewPagerAdapter: EnterPostCodeViewPagerAdapter? =null
    private val postcodearraylist=ArrayList<PostcodeViewPager>()
    /**
     * Filled only by the gallery observer; each successful response appends its entries to what
     * the list already holds before the whole list is saved.
     */
    var restaurantGallery = ArrayList<RestaurantGallery>()

    private val postcodeViewModel: PostcodeViewModel by viewModels()

    /**
     * Sets the navigator on every call before handing back the view model, so its click callbacks
     * reach this fragment.
     */
    override fun getViewModel(): PostcodeViewModel {
            postcodeViewModel.setNavigator(this)
            return postcodeViewModel
        }

    override fun getLayoutId(): Int = R.layout.fragment_enter_postcode

    override fun getBindingVariable(): Int = 30

    /**
     * The pager and listeners need the binding; the two network requests started last are handled
     * by the observers registered in setupObserver.
     */
    override fun setupUI() {
        setUpData()
        setListeners()
        fetchGallary()
    }

    private fun fetchGallary() {
        postcodeViewModel.executeGetGalleryVideo(Application.RESTAURANT_ID.toNonNullString())
        postcodeViewModel.executeGetSiteSettings()
    }

    /**
     * Whitespace is stripped from the postcode before every check here, so "SW1 1AA" is validated
     * and searched as "SW11AA".
     */
    private fun setListeners() {
        // Keeps the confirm button enabled only while isValid holds, rechecked on every edit.
        viewDataBinding?.etPostcode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                viewDataBinding?.btnConfirm?.isEnabled = isValid()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // Back leaves the screen, Enter validates and searches the typed postcode
        viewDataBinding?.etPostcode?.setOnKeyListener(OnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@OnKeyListener true
            // After going back, control still falls through to the final false, so the event is
            // not marked consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                requireActivity().onBackPressed()
            }
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (Validators.isNullOrEmpty(viewDataBinding?.etPostcode?.text.toString().replace("\\s+".toRegex(), "")
                    .trim { it <= ' ' })
                ) {
                    showToast("Please enter postcode", requireActivity())
                    return@OnKeyListener false
                }
                // After stripping, "A 1" becomes "A1" with length 2, so it is rejected here; "AB1"
                // with length 3 passes.
                if (viewDataBinding?.etPostcode?.text.toString().replace("\\s+".toRegex(), "")
                    .trim { it <= ' ' }.length < 3
                ) {
                    showToast("Please valid postcode", requireActivity())
                    return@OnKeyListener false
                }
                searchPostcode(viewDataBinding?.etPostcode?.text.toString().replace("\\s+".toRegex(), "")
                    .trim { it <= ' ' })
                return@OnKeyListener false
            }
            false
        })
    }

    /**
     * The three observers are tied to the fragment lifecycle and run on the main thread as the
     * view model posts LOADING, SUCCESS or ERROR.
     */
    override fun setupObserver() {
        postcodeViewModel.lvGetSiteSetting.observe(this, {
            when (it.status) {
                Status.LOADING -> {
                }
                // Loading and error states for site settings are ignored; only a successful
                // payload is stored.
                Status.SUCCESS -> myPreferences.saveSiteSettings(it.data)
                Status.ERROR -> {
                }
            }
        })
        postcodeViewModel.lvGetGalleryVideo.observe(this, {
            when (it.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    // Images are added only when the response marks them visible and the list is
                    // present; each entry is flagged false, while videos below are flagged true
                    // with their link.
                    if (it.data!!.gallery_image_visible && it.data!!.images != null) {
                        for (g in it.data!!.images!!) {
                            restaurantGallery.add(RestaurantGallery(false, g.image_url!!))
                        }
                    }
                    if (it.data!!.gallery_video_visible && it.data!!.videos != null) {
                        for (g in it.data!!.videos!!) {
                            restaurantGallery.add(RestaurantGallery(true, g.link!!))
                        }
                    }
                    myPreferences.saveGallery(restaurantGallery)
                }
                Status.ERROR -> {
                }
            }
        })

        postcodeViewModel.lvGetPostcode.observe(this, Observer {
            when (it.status) {
                // The progress dialog shown here is dismissed in both the SUCCESS and ERROR
                // branches.
                Status.LOADING -> {
                    requireActivity().runOnUiThread {
                        progressDialog.show()
                    }
                }
                Status.SUCCESS -> {
                    viewDataBinding?.let { binding ->
                        CommonFunctions.hideKeyboard(requireActivity(), binding.etPostcode)
                    }
                    requireActivity().runOnUiThread {
                        progressDialog.dismiss()
                    }
                    // The response is saved before post_code is checked, so even a result with an
                    // empty postcode is written to preferences.
                    myPreferences.saveCurrentPostcode(it.data)
                    try {
                        // A non-empty post_code counts as a match and leads to home; an empty one
                        // is treated like an error and shows the invalid-postcode dialog.
                        if (it.data!!.post_code.toNonNullString() != "") {
                            myPreferences.saveCurrentPostcode(it.data)
                            findNavController().navigate(
                                EnterPostcodeDirections.actionPostcodeToHome()
                            )
                        } else {
                            showInvalidPostcodeDialog()
                        }
                    } catch (e: Exception) {
                    }
                }
                // A failed lookup hides the keyboard and shows the same dialog used for an empty
                // post_code.
                Status.ERROR -> {
                    requireActivity().runOnUiThread {
                        progressDialog.dismiss()
                        CommonFunctions.hideKeyboard(
                            requireActivity(),
                            viewDataBinding!!.etPostcode
                        )
                        showInvalidPostcodeDialog()
                    }
                }
            }
        })

    }

    /**
     * Builds a custom dialog from dialog_postcode_confirmation; the transparent window background
     * lets the layout draw its own shape.
     */
    private fun showInvalidPostcodeDialog() {
        val mDialog = AlertDialog.Builder(requireActivity()).create()
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_postcode_confirmation, null)
        val tvTitle = dialogLayout.findViewById<TextView>(R.id.tvTitle)
        val tvInfo = dialogLayout.findViewById<TextView>(R.id.tvInfo)
        val tvConfirm = dialogLayout.findViewById<View>(R.id.tvConfirm)
        tvTitle.text = "Invalid Postcode"
        tvInfo.text = "Please enter valid postcode"
        tvConfirm.setOnClickListener {
            mDialog.dismiss()
        }
        mDialog.setView(dialogLayout)
        // Not cancelable, so the confirm view is the only way to close it.
        mDialog.setCancelable(false)
        mDialog.show()
    }

    /**
     * Builds the three fixed onboarding pages (menu, order, delivery) in order and binds them to
     * the pager.
     */
    private fun setUpData() {
        PostcodeViewPager()
        val imgs = PostcodeViewPager()
        imgs.image = R.drawable.info_icon_addmenu
        imgs.title = "CHOOSE YOUR MENU"
        imgs.subtitle = "Select your favourite dishes"
        postcodearraylist.add(imgs)
        val imgs1 = PostcodeViewPager()
        imgs1.image = R.drawable.info_icon_placeorder
        imgs1.title = "PLACE ORDER"
        imgs1.subtitle = "Pay by card or cash"
        postcodearraylist.add(imgs1)
        val imgs2 = PostcodeViewPager()
        imgs2.image = R.drawable.info_icon_delivery
        imgs2.title = "GET DELIVERED"
        imgs2.subtitle = "And enjoy"
        postcodearraylist.add(imgs2)
        viewPagerAdapter?.notifyDataSetChanged()
        // The adapter is created over postcodearraylist after all three pages are added.
        viewPagerAdapter = EnterPostCodeViewPagerAdapter(requireActivity(),postcodearraylist)

        viewDataBinding!!.viewPager.adapter = viewPagerAdapter
        val dotsIndicator = viewDataBinding!!.dotsIndicator
        // The dots indicator must be attached after the adapter is set so it picks up the page
        // count.
        dotsIndicator.attachToPager(viewDataBinding!!.viewPager)
    }

    private fun searchPostcode(postCode: String) {
        postcodeViewModel.executeSearchPostcode(postCode)
    }
    /**
     * Valid means non-empty and at least 3 characters once whitespace is removed; for example "AB
     * 1" becomes "AB1", which is accepted.
     */
    private fun isValid(): Boolean {
        if (!Validators.isNullOrEmpty(viewDataBinding?.etPostcode?.text.toString().replace("\\s+".toRegex(), "")
                .trim { it <= ' ' })
            && viewDataBinding?.etPostcode?.text.toString().replace("\\s+".toRegex(), "")
                .trim { it <= ' ' }.length >= 3
        ) {
            return true
        }
        return false
    }
    /**
     * Records the skip in preferences before routing, so later screens can see that no postcode
     * was chosen.
     */
    override fun skipClick() {
        myPreferences.postcodeSkipped(true)
        checkPostCodeAndOpenMainActivity()
    }

    /**
     * Only checks that the field is not empty; the 3-character minimum is enforced through the
     * button's enabled state set by the text watcher.
     */
    override fun btnConfirm() {
        if (!Validators.isNullOrEmpty(viewDataBinding!!.etPostcode.text.toString().replace("\\s+".toRegex(), "")
            .trim { it <= ' ' })) {
        searchPostcode(
            viewDataBinding!!.etPostcode.text.toString()
                .replace("\\s+".toRegex(), "")
                .trim { it <= ' ' })
        } else {
        showToast("Please enter postcode", requireActivity())
        }
    }

    /**
     * Starts the location lookup right away only if permission is already held; otherwise the
     * request result arrives in onRequestPermissionsResult.
     */
    override fun ivCurrentLocationClick() {
        try {
            if (checkLocationPermission()) startLocationService()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the same empty and 3-character checks as the Enter key before searching.
     */
    override fun ivSearch() {
        if (!Validators.isNullOrEmpty(viewDataBinding!!.etPostcode.text.toString().replace("\\s+".toRegex(), "")
                .trim { it <= ' ' })
        ){
            if (viewDataBinding!!.etPostcode.text.toString().replace("\\s+".toRegex(), "")
                    .trim { it <= ' ' }.length < 3
            ) {
                showToast("Please valid postcode", requireActivity())
                return
            }
            searchPostcode(
                viewDataBinding!!.etPostcode.text.toString().replace("\\s+".toRegex(), "")
                    .trim { it <= ' ' })
        } else {
            showToast("Please enter postcode", requireActivity())
        }
    }

    /**
     * Chooses the destination from stored state: no restaurant detail goes to splash; with a
     * detail, a skipped login or a stored user goes to home, and otherwise the user goes to login.
     */
    private fun checkPostCodeAndOpenMainActivity(){
        requireActivity().runOnUiThread {
            try {
                if (myPreferences.currentRestaurantDetail != null) {
                    if (myPreferences.isLoginSkipped || myPreferences.loggedInUserDetails != null) {
                        findNavController().navigate(
                            EnterPostcodeDirections.actionPostcodeToHome()
                        )

                    } else {
                        findNavController().navigate(
                            EnterPostcodeDirections.actionPostcodeToLogin()
                        )
                    }
                } else findNavController().navigate(
                    EnterPostcodeDirections.actionPostcodeToSplash()
                )
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Returns true only when fine location is already granted; in every other case it starts a
     * request or shows a rationale dialog and returns false.
     */
    private fun checkLocationPermission(): Boolean {
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            // When a rationale should be shown, the system request is made only if the user taps
            // ALLOW.
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                PlatformAlertDialog.Builder(requireActivity())
                    .setTitle("Location permission required")
                    .setMessage("To access your current postcode we require your location permission, Please allow to continue.")
                    .setPositiveButton("ALLOW") { _, _ ->
                        requestPermissions(
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            Constants.PERMISSION_CODE_LOCATION)
                    }
                    .setNegativeButton("DENY") { dialog, _ -> dialog.dismiss() }
                    .create().show()
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    Constants.PERMISSION_CODE_LOCATION
                )
            }
        } else return true
        return false
    }
    /**
     * Shows the progress dialog before asking MyLocation for a fix; the callback dismisses it, and
     * so does an exception thrown while starting the lookup.
     */
    private fun startLocationService() {
        var myLocation: MyLocation? = MyLocation()
        requireActivity().runOnUiThread {
            progressDialog.show()
        }
        try {
            myLocation!!.getLocation(requireActivity(), object : LocationResult() {
                override fun gotLocation(location: Location?) {
                    requireActivity().runOnUiThread {
                        progressDialog.dismiss()
                    }
                    var latTemp = ""
                    var lonTemp = ""
                    // A null location only dismisses the progress dialog; the field is left
                    // unchanged.
                    if (location != null) {
                        latTemp = location.latitude.toString()
                        lonTemp = location.latitude.toString()
                        val addresses = CommonFunctions.getAddressByLocation(
                            requireActivity(),
                            location.latitude,
                            location.longitude
                        )
                        // Uses the postal code from the reverse-geocoded address; when the address
                        // or its postal code is missing, nothing is filled in.
                        if (addresses != null) {
                            val postalCode = addresses.postalCode
                            if (!Validators.isNullOrEmpty(postalCode)) {
                                viewDataBinding!!.etPostcode.setText(postalCode)
                                viewDataBinding!!.btnConfirm.isEnabled = isValid()
                                // Setting the text fires the text watcher; the enabled state is
                                // then set again explicitly before the click runs btnConfirm.
                                viewDataBinding!!.btnConfirm.performClick()
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            requireActivity().runOnUiThread {
                progressDialog.dismiss()
            }
        }
    }
    /**
     * Handles only the request code used by checkLocationPermission and rechecks the permission
     * before starting the location service.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == Constants.PERMISSION_CODE_LOCATION) {
            // An empty grant array, for example from a cancelled request, is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) startLocationService()
                else showToast("Permission denied.", requireActivity())
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) showToast("Permission denied.", requireActivity())
            else {
                // Reached when permission was denied and no rationale should be shown, which
                // usually means the system will not ask again, so ALLOW opens the app's settings
                // page instead of the permission prompt.
                PlatformAlertDialog.Builder(requireActivity())
                    .setTitle("Location permission required")
                    .setMessage("To access your current postcode we require your location permission, Please allow to continue.")
                    .setPositiveButton("ALLOW") { _, _ ->
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The "package" scheme URI identifies this app, so the settings screen
                        // opens on its details page.
                        val uri = Uri.fromParts("package", requireActivity().packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                    .setNegativeButton("DENY") { dialog, _ -> dialog.dismiss() }
                    .create().show()
            }
        }
    }
}
