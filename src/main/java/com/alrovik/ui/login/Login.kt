/*
 * Signs a user in with email and password or with a Google account, then sends the user on to
 * profile completion, phone verification or the main screens. Each action asks the view model for
 * work, and the result comes back through one of four LiveData observers, which form a chain. A
 * sign-in or social sign-in success saves the user and requests the profile. A profile success
 * saves the user again and decides where to route. A cart result copies matching items into the
 * local database and then navigates to postcode or home. myPreferences carries the user details
 * between these steps, and progressDialog is shown while loading and dismissed on each result.
 */
package com.alrovik.ui.login

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.common.Constants
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.CartItem
import com.alrovik.data.model.FetchCartItems
import com.alrovik.databinding.FragmentLoginBinding
import com.alrovik.ui.base.Application
import com.alrovik.utils.Validators
import com.alrovik.utils.noInternet
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The fragment is its own LoginNavigator, so the view model's click callbacks land on the handlers
 * below.
 */
@AndroidEntryPoint
class Login:Hilt_Login<FragmentLoginBinding, LoginViewModel>(),
        LoginNavigator{

    /**
     * Stays null until initGoogleSignIn runs in setupUI, and onGoogleButtonClicked dereferences it
     * with !!, so setupUI must run before any Google click.
     */
    var mGoogleSignInClient:GoogleSignInClient?= null
    var fbPermissions = listOf("email","public_profile")
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Registers this instance as the navigator each time the view model is fetched, so callbacks
     * reach the current fragment.
     */
    override fun getViewModel(): LoginViewModel {
        loginViewModel.setNavigator(this)
        return loginViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun getBindingVariable(): Int {
        return 24
    }

    /**
     * The Google button is shown only when a current restaurant detail exists and its google_login
     * equals "y" ignoring case; a null detail or any other value hides it.
     */
    override fun setupUI() {
        initGoogleSignIn()
        setListerners()
        if(myPreferences!!.currentRestaurantDetail!=null) {
            if (myPreferences!!.currentRestaurantDetail!!.google_login.equals("y", true)) {
                viewDataBinding!!.gplusButton.visibility = View.VISIBLE
                // Rebuilds the client already made at the top of this method, replacing
                // mGoogleSignInClient.
                initGoogleSignIn()
            } else {
                viewDataBinding!!.gplusButton.visibility = View.GONE
            }
        }else{
            viewDataBinding!!.gplusButton.visibility = View.GONE
        }
        // The "or" divider follows the Google button: INVISIBLE keeps its space in the layout
        // while hiding the text.
        if (viewDataBinding!!.gplusButton.visibility==View.GONE){
            viewDataBinding!!.tvOr.visibility= View.INVISIBLE
        }else{
            viewDataBinding!!.tvOr.visibility= View.VISIBLE
        }
    }

    private fun initGoogleSignIn() {
        // requestEmail makes the returned account carry an email, which performSocialLogin
        // forwards to the server.
        val gso =  GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
        mGoogleSignInClient =  GoogleSignIn.getClient(this.requireActivity(),gso)
    }


    /**
     * Every observer is tied to this fragment's lifecycle, so results stop arriving once it is
     * destroyed.
     */
    override fun setupObserver() {
        loginViewModel.lvUserSignIN.observe(this, {
            when (it.status) {
                Status.LOADING -> {
                    progressDialog.show()
                }
                Status.SUCCESS -> {
                    CommonFunctions.hideKeyboard(requireActivity(), viewDataBinding!!.etEmail as View)
                    CommonFunctions.hideKeyboard(requireActivity(), viewDataBinding!!.etPassword as View)
                    progressDialog.dismiss()
                    Log.e(
                        "Saved Responcee:::::",
                        Gson().toJson(it.data)
                        )
                    // Only "N" in any case lets the user in; a null deleted_status also fails
                    // equals and shows the blocked message, and no user is saved.
                    if (it.data!!.deleted_status.equals("N", ignoreCase = true)) {
                       myPreferences.saveLoggedInUserDetails(it.data)
                        fetchProfile()
                    } else {
                        showToast("Sorry, this account is blocked, Please login with another account", requireActivity())
                    }
                }
                Status.ERROR -> {
                    progressDialog.dismiss()
                    showToast(it.message,requireActivity())
                }
            }
        })

        // The profile result overwrites the details saved at sign-in, and every check below reads
        // the fresh copy.
        loginViewModel.lvUserProfile.observe(this,{
            when(it.status){
                Status.LOADING -> {
                    progressDialog.show()
                }
                Status.SUCCESS -> {
                    try {
                        progressDialog.dismiss()
                        myPreferences.saveLoggedInUserDetails(it.data)
                        // A missing first or last name, or else a phone number that is empty or
                        // "0", sends the user to profile editing first.
                        if (Validators.isNullOrEmpty(myPreferences.loggedInUserDetails!!.first_name) || Validators.isNullOrEmpty(
                                myPreferences.loggedInUserDetails!!.last_name
                            )
                        ) {
                            findNavController().navigate(LoginDirections.actionLoginToProfileEdit(true));
                        } else if (myPreferences.loggedInUserDetails?.phone_number.toNonNullString() == "" ||
                                myPreferences.loggedInUserDetails?.phone_number.toNonNullString() == "0"
                        ) {
                            findNavController().navigate(LoginDirections.actionLoginToProfileEdit(true));
                        }
                        // Verification is needed when signup_verify is exactly "1"
                        // (case-sensitive) and phone_verify is "false" in any case. If any of the
                        // five !! fields is null, the exception is caught below and no navigation
                        // happens.
                        if (myPreferences.siteSettings?.signup_verify.equals(
                                "1",
                                ignoreCase = false
                            ) && myPreferences.loggedInUserDetails?.phone_verify.equals(
                                "false",
                                ignoreCase = true
                            )
                        ) {
                            findNavController().navigate(
                                LoginDirections.actionLoginToPhoneEmailVerify(
                                    myPreferences.loggedInUserDetails?.id!!,
                                    myPreferences.loggedInUserDetails?.first_name!!,
                                    myPreferences.loggedInUserDetails?.last_name!!,
                                    myPreferences.loggedInUserDetails?.username!!,
                                    myPreferences.loggedInUserDetails?.phone_number!!,
                                    "phone",
                                    true
                                )
                            )
                        } else {
                            // With no verification needed, the cart fetch runs, and its observer
                            // makes the final navigation.
                            fetchCartItems()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {
                    progressDialog.dismiss()
                    showToast(it.message, requireActivity())
                }
            }
        })

        try {
            loginViewModel.lvSocialSignin.observe(this,{
                when(it.status){
                    Status.LOADING -> {
                        progressDialog.show()
                    }
                    Status.SUCCESS -> {
                        try {
                            progressDialog.dismiss()
                            // Social sign-in saves the user without the deleted_status check used
                            // for email sign-in and goes straight to the profile.
                            myPreferences.saveLoggedInUserDetails(it.data)
                            fetchProfile()

                        }
                        catch (ex: Exception){
                            ex.printStackTrace()
                        }

                    }
                    Status.ERROR -> {
                        progressDialog.dismiss()
                        showToast(it.message,requireActivity())
                        // The toast always shows; the no-internet prompt is added only when the
                        // device is offline.
                        if (!CommonFunctions.isConnected(requireActivity())) {
                            noInternet(requireActivity())
                        }
                    }
                }
            })
        }catch (ex: Exception){
            ex.printStackTrace()
        }

        // LOADING shows nothing here because the profile step has already dismissed the dialog
        // before the cart request starts.
        loginViewModel.lvGetCartItems.observe(this,{
            when(it.status){
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    try {
                        // Copy this restaurant's server-side cart items into the local cart
                        Thread{
                            val itemList = ArrayList<FetchCartItems>()

                            it.data!!.let {
                                itemList.addAll(it)
                            }

                            itemList.forEach { fi->
                                if (getString(R.string.restaurant_id) == fi.restaurant_id.toString()) {
                                    val item = CartItem()
                                    item.quantity = fi.quantity
                                    item.menu_price = fi.menu_price
                                    item.menu_id = fi.menu_id
                                    item.id= fi.id
                                    item.menu_name= fi.menu_name
                                    // The server item has no size, type or add-on price, so these
                                    // are set to empty values and 0.
                                    item.menu_size = ""
                                    item.res_id = fi.restaurant_id
                                    item.menu_type = ""
                                    item.addon_name = fi.subaddons_name
                                    item.addon_price = 0.0F
                                    // For example, quantity 2 at menu_price 4.5 with addon_price 0
                                    // gives a total of 9.0.
                                    item.total = item.quantity * (item.menu_price + item.addon_price)
                                    Application.appDatabase!!.cartDao()!!.insertAll(item)
                                }
                            }
                        }.start()
                    }
                    catch (ex: Exception){
                        ex.printStackTrace()
                    }
                    checkPostCodeAndOpenMainActivity()
                }
                // A failed cart fetch still moves on, so a cart error never keeps the user on the
                // login screen.
                Status.ERROR -> {
                    checkPostCodeAndOpenMainActivity()
                    progressDialog.dismiss()
                    if (!CommonFunctions.isConnected(this.requireActivity())) {
                        noInternet(this.requireActivity())
                    }
                }
            }
        })
    }

    private fun fetchCartItems() {
        loginViewModel.executeGetCartItems("1")
    }

    private fun fetchProfile() {
        loginViewModel.executeGetUSerProfile()
    }

    private fun setListerners() {
    }

    /**
     * Skipping records the choice in preferences and goes on without any sign-in request.
     */
    override fun onSkipTextClicked() {
        myPreferences.login_skipped(true)
        checkPostCodeAndOpenMainActivity()
    }

    /**
     * A null currentPostcode sends the user to postcode entry; otherwise the user goes home.
     * Navigation exceptions, such as an action unknown from the current destination, are
     * swallowed.
     */
    private fun checkPostCodeAndOpenMainActivity() {
        try {
            if (myPreferences.currentPostcode == null)
                findNavController().navigate(LoginDirections.actionLoginToPostcode());
            else
                findNavController().navigate(LoginDirections.actionLoginToHome());
        } catch (e:Exception){

        }

    }

    /**
     * The result comes back in onActivityResult under CODE_GOOGLE_LOGIN.
     */
    override fun onGoogleButtonClicked() {
        val signInIntent = mGoogleSignInClient!!.signInIntent
        startActivityForResult(
                signInIntent,
                Constants.CODE_GOOGLE_LOGIN
        )
    }

    override fun onSignInClicked() {
        if (isValid()) {
            performUserLogin()
        }
    }

    /**
     * Sends the raw field texts and the stored FCM token; isValid has already checked the fields.
     */
    private fun performUserLogin() {
        loginViewModel.executeUserSingIn(
                viewDataBinding!!.etEmail.text.toString(),
                viewDataBinding!!.etPassword.text.toString(),
                myPreferences.userFCMToken.toNonNullString()
        )
    }

    override fun onSignUpClicked() {
        try {
            findNavController().navigate(LoginDirections.actionLoginToSignup());
        } catch (e:Exception){

        }
    }

    override fun onForgotPasswordClick() {
        try {
            findNavController().navigate(LoginDirections.loginToVerifyEmailOtpBottomsheet("email",true))
        } catch (e:Exception){}
    }

    override fun onFbButtonClicked() {

    }

    /**
     * Errors from an earlier attempt are cleared first, and the checks then run in order, stopping
     * at the first failure. An empty email with an empty password shows only the email error.
     */
    private fun isValid(): Boolean {
        viewDataBinding!!.etEmail.error=null
        viewDataBinding!!.etPassword.error=null
        if (Validators.isNullOrEmpty(viewDataBinding!!.etEmail.text.toString())) {
            viewDataBinding!!.etEmail.error = "Please enter email"
            viewDataBinding!!.etEmail.requestFocus()
            return false
        } else if (!Validators.isEmail(viewDataBinding!!.etEmail.text.toString())) {
            viewDataBinding!!.etEmail.error = "Please enter valid email"
            viewDataBinding!!.etEmail.requestFocus()
            return false
        } else if (Validators.isNullOrEmpty(viewDataBinding!!.etPassword.text.toString())) {
            viewDataBinding!!.etPassword.error = "Please enter password"
            viewDataBinding!!.etPassword.requestFocus()
            return false
        }
        return true
    }

    /**
     * A null task is logged and ignored, and an unsuccessful task is silently ignored. Only a
     * successful task with a non-null account reaches the server.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>?) {
        try {
            if (completedTask==null){
                Log.e("TAG","Google Sign-In Task is null")
                return
            }
            if (completedTask.isSuccessful){
                val account = completedTask.getResult(ApiException::class.java)
                if (account!=null){
                    // performSocialLogin is not suspending, so signOut runs right after the
                    // request is queued, and the client does not keep the account signed in.
                    lifecycleScope.launch{
                        performSocialLogin(
                            account.givenName,
                            account.familyName,
                            account.email,
                            account.id
                        )
                        mGoogleSignInClient?.signOut()
                    }
                }
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            showToast("ApiException:${e.printStackTrace()}",requireActivity())
        }catch (npe: NullPointerException){
            npe.printStackTrace()
            showToast("NullPointerException:${npe.printStackTrace()}",requireActivity())
        }
    }

    /**
     * Nullable Google fields are passed through unchanged; only the FCM token is converted to a
     * non-null string.
     */
    private fun performSocialLogin(
            firstName: String?,
            lastName: String?,
            email: String?,
            socialId: String?
    ) {
        try {
                loginViewModel.executeSocialSignIn(
                        firstName, lastName, email,
                        myPreferences.userFCMToken.toNonNullString(), socialId
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null intent is ignored, and only the Google request code is handled; any exception from
     * reading the result is logged and dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data!=null){
            try {
                if (requestCode==Constants.CODE_GOOGLE_LOGIN){
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                    handleSignInResult(task)
                }
            }catch (e: Exception){
                e.printStackTrace()
                Log.e("TAG", "GOOGLE_ERROR: ${e.printStackTrace()}")
            }
        }
    }


}
