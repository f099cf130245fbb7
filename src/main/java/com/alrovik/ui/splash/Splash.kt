/*
 * Runs app startup from a splash screen: it tints the loading animation, reads a maintenance flag
 * from Firebase Remote Config, then chains server requests and sends the user to the first screen
 * that fits the saved state. Each request starts through SplashViewModel, and its result arrives
 * in a LiveData observer set up in setupObserver, which saves the data to MyPreferences and starts
 * the next step. The order is restaurant details, then gallery and videos with the version check,
 * then site settings, then referrals and rewards alongside navigation. handleNavigation and
 * checkPostCodeAndOpenMainActivity read MyPreferences to choose login, postcode, profile edit or
 * home. When a request fails, startup goes on from saved data if there is any, or opens
 * NoInternetActivity when the device is offline.
 */
package com.alrovik.ui.splash

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.common.Constants
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.data.model.ButtonStates
import com.alrovik.data.model.RestaurantGallery
import com.alrovik.databinding.FragmentSplashBinding
import com.alrovik.ui.base.Application
import com.alrovik.ui.base.BaseFragment
import com.alrovik.ui.nointernet.NoInternetActivity
import com.alrovik.utils.Validators
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class Splash : Hilt_Splash<FragmentSplashBinding, SplashViewModel>(),
    SplashNavigator {
    /**
     * Shared store that every observer writes to and that all navigation decisions read, so what a
     * request saves here decides the screen that follows.
     */
    @Inject
    lateinit override var myPreferences: MyPreferences
    /**
     * Gallery list that is kept across responses; each gallery success clears it and rebuilds it
     * from that response alone.
     */
    var restaurantGallery: ArrayList<RestaurantGallery> = arrayListOf()
    /**
     * Scoped to this fragment, so all six LiveData streams observed below come from this one
     * instance.
     */
    private val splashViewModel: SplashViewModel by viewModels()

    /**
     * Registers this fragment as the navigator each time the base class asks for the view model,
     * before handing it back.
     */
    override fun getViewModel(): SplashViewModel {
            splashViewModel.setNavigator(this)
            return splashViewModel
        }
    override fun getLayoutId(): Int = R.layout.fragment_splash
    override fun getBindingVariable(): Int = 45

    /**
     * Tints the animation first, because the remote config step right after it starts the request
     * chain that shows and hides that animation.
     */
    override fun setupUI() {
        setUpLottiAnimation()
        readFirebaseConfig()
    }

    private fun readFirebaseConfig() {
        val remoteConfig = Firebase.remoteConfig
        // An empty builder keeps the default settings; only the fetch call below sets a cache
        // expiration.
        val configSettings = remoteConfigSettings { }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // An expiration of 0 seconds makes the fetch skip cached values and go to the server.
        // Activate runs only after a successful fetch, so the flags read below are the fetched
        // values. The listener is tied to the activity's lifecycle.
        remoteConfig.fetch(0).onSuccessTask { remoteConfig.activate() }.addOnCompleteListener(
            requireActivity()
        ) { task ->
            if (task.isSuccessful) {

                // These two log lines only record the values and change nothing in the flow.
                Log.e("is_in_maintenance", remoteConfig.getBoolean("is_in_maintenance").toString())
                Log.e("app_verion_individual", remoteConfig.getDouble("app_verion_individual").toString())

                // Only a successful fetch with is_in_maintenance set to true opens the maintenance
                // screen. A false flag or a failed fetch or activate takes startup on to
                // restaurant details.
                if (remoteConfig!=null && remoteConfig.getBoolean("is_in_maintenance")) {
                    if (remoteConfig.getBoolean("is_in_maintenance")) {
                        findNavController().navigate(SplashDirections.actionSplashToMaintenance())
                    } else {
                        getRestaurantsDetails()
                    }
                } else {

                    getRestaurantsDetails()
                }
            } else {
                // A failed config read does not block startup; the app goes on as if it were not
                // in maintenance.
                getRestaurantsDetails()
            }
        }


    }

    override fun setupObserver() {
        // Every observer first hides the loading animation and shows it again only for LOADING, so
        // it stays visible only while a request is pending.
        splashViewModel.getLvGetGalleryVideo().observe(this){ listResource ->
            viewDataBinding!!.loadingAnim.visibility = View.GONE
            when (listResource.status) {
                Status.LOADING -> viewDataBinding!!.loadingAnim.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    viewDataBinding!!.loadingAnim.visibility = View.GONE
                    // Clears the list and saves it empty before rebuilding, so no gallery items
                    // from an earlier response remain in the preferences.
                    restaurantGallery.clear()
                    myPreferences.saveGallery(restaurantGallery)
                    val buttonStates = ButtonStates()
                    // The two visibility booleans are stored as the strings "Show" or "Hide".
                    buttonStates.gallery = if (listResource.data!!.gallery_image_visible) "Show" else "Hide"
                    buttonStates.video = if (listResource.data!!.gallery_video_visible) "Show" else "Hide"
                    myPreferences.saveButtonStates(buttonStates)
                    // The installed version name is read from the package, so any server value
                    // above it counts as an update. For example, with 1.0 installed, 1.1 opens the
                    // update screen, while 1.0 or less goes on to site settings.
                    val releaseVersion = requireContext().packageManager
                        .getPackageInfo(requireContext().packageName, 0).versionName.toFloat()
                    val isUpdateAvailable =
                        listResource.data!!
                            .android_restaurant_app_version > releaseVersion
                    // Images are added before videos. Entries with a null image_url are dropped,
                    // and the whole list is saved again after each add.
                    if (listResource.data!!.gallery_image_visible) {
                        if (listResource.data!!.images != null) {
                            for (img in listResource.data!!.images!!) {
                                // The first RestaurantGallery argument is false for images and
                                // true for videos, which is what tells the two kinds apart in the
                                // saved list.
                                img.image_url?.let { RestaurantGallery(false, it) }
                                    ?.let {
                                        restaurantGallery.add(
                                            it
                                        )
                                        myPreferences.saveGallery(restaurantGallery)
                                    }
                            }
                        }
                    }
                    if (listResource.data!!.gallery_video_visible) {
                        if (listResource.data!!.videos != null) {
                            for (vid in listResource.data!!.videos!!) {
                                vid.link?.let { RestaurantGallery(true, it) }
                                    ?.let {
                                        restaurantGallery.add(
                                            it
                                        )
                                        myPreferences.saveGallery(restaurantGallery)
                                    }
                            }
                        }
                    }
                    // The site settings step runs only when no update is found. Otherwise the
                    // update screen is opened and the chain stops here.
                    if (!isUpdateAvailable) {
                        fetchSiteSettings()
                    } else {
                        showUpdateVersion()
                    }
                }
                // After a failure the gallery is left as it was and the version check is skipped,
                // but site settings are still requested, so startup goes on.
                Status.ERROR -> {
                    showToast(listResource.message, requireActivity())
                    if (!CommonFunctions.isConnected(requireActivity())) {
                        startActivityForResult(
                            Intent(
                                requireActivity(),
                                NoInternetActivity::class.java
                            ), Constants.CODE_NO_INTERNET
                        )
                    }
                    fetchSiteSettings()
                }
            }
        }

        splashViewModel.getLvGetSiteSetting().observe(this) { listResource ->
            viewDataBinding!!.loadingAnim.visibility = View.GONE
            when (listResource.status) {
                Status.LOADING -> viewDataBinding!!.loadingAnim.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    // Referrals and rewards are requested here, but handleNavigation runs at once
                    // and does not wait for their responses.
                    myPreferences.saveSiteSettings(listResource.data)
                    fetchReferrals()
                    fetchRewards()
                    handleNavigation()
                }
                Status.ERROR -> {
                    Log.e("Referrals Errors:::", listResource.message.toString())
                    showToast(listResource.message, requireActivity())
                    // As after a failed restaurant request, settings saved earlier let startup
                    // continue.
                    if (myPreferences.siteSettings != null) {
                        handleNavigation()
                    } else if (!CommonFunctions.isConnected(requireActivity())) {
                        startActivityForResult(
                            Intent(
                                requireActivity(),
                                NoInternetActivity::class.java
                            ), Constants.CODE_NO_INTERNET
                        )
                    }
                }
            }
        }
        // This one is bound to the activity rather than the fragment, so it can fire after the
        // fragment has left the screen.
        splashViewModel.getLvGetReferral().observe(requireActivity()) { listResource ->
            viewDataBinding!!.loadingAnim.visibility = View.GONE
            when (listResource.status) {
                Status.LOADING -> viewDataBinding!!.loadingAnim.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    myPreferences.saveReferral(listResource.data)
                    Log.e("Referral Responcee:::::", Gson().toJson(myPreferences.referral))
                }
                Status.ERROR -> {
                    // The isAdded check comes before the requireActivity call, because that call
                    // throws on a fragment that is not attached.
                    if (listResource.message != null && isAdded) {
                        Log.e("Referral Error:::::", listResource.message)
                        if (!CommonFunctions.isConnected(requireActivity())) {
                            startActivityForResult(
                                Intent(
                                    requireActivity(),
                                    NoInternetActivity::class.java
                                ), Constants.CODE_NO_INTERNET
                            )
                        }
                    }
                }
            }
        }

        // A rewards failure only logs the message and may open the offline screen; it never blocks
        // navigation.
        splashViewModel.getLvGetRewards().observe(this) { listResource ->
            viewDataBinding!!.loadingAnim.visibility = View.GONE
            when (listResource.status) {
                Status.LOADING -> viewDataBinding!!.loadingAnim.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    myPreferences.saveRewardPoint(listResource.data)
                    Log.e("Rewards Responcee:::::", Gson().toJson(listResource.data))
                }
                Status.ERROR -> {
                    if (listResource.message != null) {
                        Log.e("Referral Error:::::", listResource.message)
                        if (!CommonFunctions.isConnected(requireActivity())) {
                            startActivityForResult(
                                Intent(
                                    requireActivity(),
                                    NoInternetActivity::class.java
                                ), Constants.CODE_NO_INTERNET
                            )
                        }
                    }
                }
            }
        }

        splashViewModel.getLvGetUserDetails().observe(this) { listResource ->
            viewDataBinding!!.loadingAnim.visibility = View.GONE
            when (listResource.status) {
                Status.LOADING -> viewDataBinding!!.loadingAnim.visibility = View.VISIBLE
                // Reached after handleNavigation found a saved user and fetched a fresh profile;
                // the updated user is saved before the routing checks read it.
                Status.SUCCESS -> {
                    myPreferences.saveLoggedInUserDetails(listResource.data)
                    checkPostCodeAndOpenMainActivity()
                }
                // A failed profile fetch leaves the splash screen where it is, apart from opening
                // the offline screen.
                Status.ERROR -> {
                    if (listResource.message != null) {
                        if (!CommonFunctions.isConnected(requireActivity())) {
                            startActivityForResult(
                                Intent(
                                    requireActivity(),
                                    NoInternetActivity::class.java
                                ), Constants.CODE_NO_INTERNET
                            )
                        }
                    }
                }
            }
        }


        splashViewModel.getLvGetRestaurantsDetails().observe(this){ listResource ->
            viewDataBinding!!.loadingAnim.visibility = View.GONE
            when (listResource.status) {
                Status.LOADING -> viewDataBinding!!.loadingAnim.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    // A success with null data does nothing, and the chain stops there.
                    listResource.data?.let {
                        myPreferences.saveCurrentRestaurant(it)
                        // First launch goes to welcome and returns. That skips
                        // authenticateRestaurant, so the gallery and site settings requests are
                        // not made on this path.
                        if (!myPreferences.isWelcomed) {
                            // navigate throws when the current destination has no such action, for
                            // example after a screen change has already happened, and the empty
                            // catch stops that from crashing startup.
                            try {
                                findNavController().navigate(
                                    SplashDirections.actionSplashToWelcome()
                                )
                            } catch (e: Exception) {
                            }
                            return@observe
                        }
                        authenticateRestaurant()
                    }
                }
                Status.ERROR -> {
                    showToast(listResource.message, requireActivity())
                    // With restaurant details saved earlier, startup goes straight to routing and
                    // skips the gallery and site settings requests.
                    if (myPreferences.currentRestaurantDetail != null) {
                        handleNavigation()
                    } else if (!CommonFunctions.isConnected(requireActivity())) {
                        startActivityForResult(
                            Intent(
                                requireActivity(),
                                NoInternetActivity::class.java
                            ), Constants.CODE_NO_INTERNET
                        )
                    }
                }
            }
        }

    }

    /**
     * Opens the update screen, which ends the splash chain; a failed navigation is ignored.
     */
    private fun showUpdateVersion() {
        try {
            findNavController().navigate(
                SplashDirections.actionSplashToUpdateApp()
            )
        } catch (e: Exception) {
        }
    }

    /**
     * A guest goes straight to the routing checks. A saved user is refreshed first, and the user
     * details observer then calls the same checks.
     */
    private fun handleNavigation() {
        if (myPreferences.loggedInUserDetails == null) {
            checkPostCodeAndOpenMainActivity()
        } else {
            fetchProfile()
        }
    }

    private fun fetchProfile() {
        splashViewModel.executeGetUser()
    }

    /**
     * Routing order: a saved restaurant is needed first, then a user (otherwise login), then a
     * postcode for delivery restaurants, then a first and last name (otherwise profile edit), and
     * only then home. The first check that fails picks the screen.
     */
    private fun checkPostCodeAndOpenMainActivity() {
        try {
            if (myPreferences.currentRestaurantDetail != null) {
                if (myPreferences.loggedInUserDetails == null) {
                    try {
                        findNavController().navigate(
                            SplashDirections.actionSplashToLogin()
                        )
                    } catch (e: Exception) {
                    }
                    return
                }
                // A postcode is asked for only when it has not been skipped and
                // restaurant_delivery equals "yes" in any case, such as "YES". For example, with
                // restaurant_delivery "no", a missing postcode still leads on to home.
                if (!myPreferences.isPostcodeSkipped) {
                    if (myPreferences.currentRestaurantDetail!!
                            .restaurant_delivery.equals("yes", ignoreCase = true)
                    ) {
                        if (myPreferences.currentPostcode == null) {
                            try {
                                findNavController().navigate(
                                    SplashDirections.actionSplashToPostcode()
                                )
                            } catch (e: Exception) {
                            }
                            return
                        }
                    }
                }
                if (!myPreferences.isLoginSkipped && myPreferences.loggedInUserDetails == null) {
                    return
                }
                if (myPreferences.loggedInUserDetails != null) {
                    // A user with no first or last name is sent to profile edit with true before
                    // reaching home.
                    if (Validators.isNullOrEmpty(myPreferences.loggedInUserDetails!!.first_name)) {
                        findNavController().navigate(
                            SplashDirections.actionSplashToProfileEdit(true)
                        )
                        return
                    }
                    if (Validators.isNullOrEmpty(myPreferences.loggedInUserDetails!!.last_name)) {
                        findNavController().navigate(
                            SplashDirections.actionSplashToProfileEdit(true)
                        )
                        return
                    }
                }
                findNavController().navigate(
                    SplashDirections.actionSplashToHome()
                )
            } else {
                // With no saved restaurant, the details are fetched. Their observer runs the
                // gallery and site settings steps, and those steps come back here once the
                // restaurant is saved.
                fetchRestaurant()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the same restaurant details request as getRestaurantsDetails, with
     * Application.RESTAURANT_ID passed through toNonNullString.
     */
    private fun fetchRestaurant() {
        splashViewModel.executeGetRestaurantsDetails(
            toNonNullString(Application.RESTAURANT_ID)
        )

    }

    private fun fetchReferrals() {
        splashViewModel.executeGetReferrals()
    }

    private fun fetchRewards() {
        splashViewModel.executeGetRewards()
    }

    private fun fetchSiteSettings() {
        splashViewModel.executeGetSiteSettings()
    }

    /**
     * Requests gallery and video data for Application.RESTAURANT_ID; the gallery observer handles
     * the reply, along with the version check and the site settings step.
     */
    private fun authenticateRestaurant() {
        splashViewModel.executeGetGalleryVideo(
            toNonNullString(Application.RESTAURANT_ID)
        )
    }

    private fun getRestaurantsDetails() {
        splashViewModel.executeGetRestaurantsDetails(
            toNonNullString(Application.RESTAURANT_ID)
        )
    }



    private fun setUpLottiAnimation() {
        // KeyPath("**") matches every layer of the animation. SRC_ATOP keeps each layer's shape
        // and alpha but paints it in restaurant_primary, so the whole animation takes that one
        // color.
        viewDataBinding!!.loadingAnim.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
            return@addValueCallback PorterDuffColorFilter(
                ContextCompat.getColor(requireContext(), R.color.restaurant_primary),
                PorterDuff.Mode.SRC_ATOP
            )
        }

    }
}
