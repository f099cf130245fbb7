/*
 * Runs the signup screen. setupUI sets up the form and wires the signup button, which validates
 * the input and asks SignupViewModel to register the user. A non-empty redirect argument switches
 * the form to guest mode, and a stored referral option controls the referral field. setupObserver
 * then handles two requests in order: a successful signup saves the returned user and starts a
 * profile fetch, and a successful profile fetch saves the user again and picks the next screen.
 * MyPreferences is the state both steps share, so the profile step reads the details and settings
 * saved before it.
 */
package com.alrovik.ui.signup

import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alrovik.R
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.data.model.UserDetails
import com.alrovik.databinding.FragmentSignupBinding
import com.alrovik.utils.Validators
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint
import java.security.SecureRandom
import javax.inject.Inject

@AndroidEntryPoint
class Signup : Hilt_Signup<FragmentSignupBinding?, SignupViewModel>(), SignupNavigator {

    @Inject
    override lateinit var myPreferences: MyPreferences
    private val signupViewModel: SignupViewModel by viewModels()
    private val args: SignupArgs by navArgs()
    /**
     * Sets this fragment as the view model's navigator each time the view model is handed out, so
     * any caller that gets the view model this way also connects its callbacks. The lazily created
     * instance is the same one observed in setupObserver.
     */
    override fun getViewModel(): SignupViewModel {
        signupViewModel.navigator = this
        return signupViewModel
    }

    override fun getBindingVariable(): Int {
        return 43
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_signup
    }

    override fun setupUI() {
        // Guest signup: password fields are hidden and filled with a generated value
        if (toNonNullString(args.redirectTo) != "") {
            viewDataBinding!!.tvCreateAccount.text = "Create guest account"
            viewDataBinding!!.tvAlreadyAccount.visibility = View.GONE
            viewDataBinding!!.tvSignin.visibility = View.GONE
            viewDataBinding!!.etPassword.visibility = View.GONE
            viewDataBinding!!.etConfirmPassword.visibility = View.GONE
            // Both password fields get the same generated value, so the match check in
            // isValidDetails passes even though the user never sees or types it.
            val guestPassword = generateGuestPassword()
            viewDataBinding!!.etPassword.setText(guestPassword)
            viewDataBinding!!.etConfirmPassword.setText(guestPassword)
        }

        // With no stored referral settings, the referral field keeps its layout visibility.
        // Otherwise it is shown only when referral_option equals yes in any letter case.
        if (myPreferences.referral != null) {
            if (myPreferences.referral!!.referral_option.equals("yes", ignoreCase = true)) {
                viewDataBinding!!.etReferral.visibility = View.VISIBLE
            } else {
                viewDataBinding!!.etReferral.visibility = View.GONE
            }
        }
        // Nothing is sent unless isValidDetails returns true. The field values are read at click
        // time, as typed.
        viewDataBinding!!.btnSignup.setOnClickListener { v: View? ->
            if (isValidDetails()) {
                toNonNullString(myPreferences.userFCMToken) == ""
                val emailStr =
                    viewDataBinding!!.etEmail.text.toString()
                val passwordStr =
                    viewDataBinding!!.etPassword.text.toString()
                val firstName =
                    viewDataBinding!!.etFirstName.text.toString()
                val lastName =
                    viewDataBinding!!.etLastName.text.toString()
                val phoneNumber =
                    viewDataBinding!!.etMobile.text.toString()
                var referralCode = ""
                // The referral code stays an empty string unless the field holds text, as judged
                // by Validators.isNullOrEmpty.
                if (!Validators.isNullOrEmpty(
                        viewDataBinding!!.etReferral.text.toString()
                    )
                ) {
                    referralCode = viewDataBinding!!.etReferral.text.toString()
                }
                // The result comes back through lvUserSignUp and is handled in setupObserver.
                signupViewModel.executeUserSingUp(
                    emailStr,
                    passwordStr,
                    firstName,
                    lastName,
                    phoneNumber,
                    referralCode,
                    toNonNullString(myPreferences.userFCMToken)
                )
            }
        }
        // The back arrow and the sign-in link both go to onBackPress and leave the screen the same
        // way.
        viewDataBinding!!.ivBackArrow.setOnClickListener { v: View? -> onBackPress() }
        viewDataBinding!!.tvSignin.setOnClickListener { v: View? -> onBackPress() }
    }


    override fun setupObserver() {
        // LOADING shows the progress dialog, and both SUCCESS and ERROR dismiss it, so every
        // finished request clears the dialog that loading opened.
        signupViewModel.lvUserSignUp.observe(this, Observer<Resource<UserDetails>> { userResource ->
            when (userResource.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    showToast("Signup successfully", requireActivity())
                    // The signup response is saved before the profile is requested. The profile
                    // observer later overwrites these details with the fetched ones.
                    myPreferences.saveLoggedInUserDetails(userResource.data)
                    fetchProfile()
                }
                Status.ERROR -> {
                    progressDialog.dismiss()
                    showToast(userResource.message, requireActivity())
                }
            }
        })
        signupViewModel.lvUserProfile.observe(this, Observer<Resource<UserDetails>> { userResource ->
            when (userResource.status) {
                // No dialog is shown while the profile loads, because the signup dialog was
                // already dismissed on success.
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    myPreferences.saveLoggedInUserDetails(userResource.data)
                    try {
                        // The verification screen opens only when the site settings require signup
                        // verification and the saved phone_verify equals false, ignoring case.
                        // Each !! on a user field throws if that field is null, and the
                        // surrounding try catches the exception.
                        if (myPreferences.siteSettings?.signup_verify == "1") {
                            if (myPreferences.loggedInUserDetails?.phone_verify.equals(
                                    "false", true
                                )
                            ) {
                                findNavController().navigate(
                                    SignupDirections.actionSignupToPhoneEmailVerify(
                                        myPreferences
                                            .loggedInUserDetails?.id!!,
                                        myPreferences.loggedInUserDetails?.first_name!!,
                                        myPreferences.loggedInUserDetails?.last_name!!,
                                        myPreferences.loggedInUserDetails?.username!!,
                                        myPreferences.loggedInUserDetails?.phone_number!!,
                                        "phone",
                                        true
                                    )
                                )
                            }
                        }
                        // Next screen: with no current restaurant, go to splash. With a redirect
                        // target, go home with that target. Otherwise, go to the postcode screen
                        // only if the postcode was neither skipped nor stored, and go home in
                        // every other case.
                        if (myPreferences.getCurrentRestaurantDetail() != null) {
                            if (toNonNullString(args.redirectTo) != "") {
                                findNavController().navigate(
                                    SignupDirections.actionSignupToHome(
                                        args.redirectTo
                                    )
                                )
                            } else {
                                if (!myPreferences.isPostcodeSkipped() && myPreferences.getCurrentPostcode() == null) {

                                    findNavController().navigate(SignupDirections.actionSignupToPostcode())
                                } else {
                                    findNavController().navigate(
                                        SignupDirections.actionSignupToHome(
                                            args.redirectTo
                                        )
                                    )
                                }
                            }
                        } else {
                            findNavController().navigate(SignupDirections.actionSignupToSplash())
                        }
                    } catch (e: Exception) {
                    }
                }
                else -> showToast(userResource.message, requireActivity())
            }
        })
    }


    private fun fetchProfile() {
        signupViewModel.executeGetUSerProfile()
    }

    /**
     * Sixteen random bytes are each written as two lowercase hex digits, giving a 32-character
     * password. Formatting a Byte with %x treats negative values as unsigned, so -1 becomes ff and
     * 10 becomes 0a.
     */
    private fun generateGuestPassword(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * Hands off to the activity's back handling, so this screen closes just as it would on a
     * system back press.
     */
    fun onBackPress() {
        Log.e("back press clicked", "back click")
        requireActivity().onBackPressed()
    }

    fun onSignupClicked() {
        TODO("Not yet implemented")
    }


    /**
     * Clears the errors from any earlier attempt, then checks the fields in form order and stops
     * at the first failure, setting an error on that field and focusing it. For example, with a
     * blank first name and an invalid email, only the first name is flagged. Blank checks use
     * trimmed text, so a field of only spaces counts as empty.
     */
    private fun isValidDetails(): Boolean {
        viewDataBinding!!.etFirstName.error = null
        viewDataBinding!!.etLastName.error = null
        viewDataBinding!!.etMobile.error = null
        viewDataBinding!!.etEmail.error = null
        viewDataBinding!!.etPassword.error = null
        viewDataBinding!!.etConfirmPassword.error = null
        if (Validators.isNullOrEmpty(viewDataBinding!!.etFirstName.text.toString().trim())) {
            viewDataBinding!!.etFirstName.error = "Please enter first name"
            viewDataBinding!!.etFirstName.requestFocus()
            return false
        } else if (Validators.isNullOrEmpty(
                viewDataBinding!!.etLastName.text
                    .toString().trim()
            )
        ) {
            viewDataBinding!!.etLastName.error = "Please enter last name"
            viewDataBinding!!.etLastName.requestFocus()
            return false
        } else if (Validators.isNullOrEmpty(
                viewDataBinding!!.etEmail.text
                    .toString().trim()
            )
        ) {
            viewDataBinding!!.etEmail.error = "Please enter email"
            viewDataBinding!!.etEmail.requestFocus()
            return false
        } else if (!Validators.isEmail(
                viewDataBinding!!.etEmail.text
                    .toString().trim()
            )
        ) {
            viewDataBinding!!.etEmail.error = "Please enter valid email"
            viewDataBinding!!.etEmail.requestFocus()
            return false
        } else if (Validators.isNullOrEmpty(
                viewDataBinding!!.etMobile.text
                    .toString().trim()
            )
        ) {
            viewDataBinding!!.etMobile.error = "Please enter mobile number"
            viewDataBinding!!.etMobile.requestFocus()
            return false
        } else if (Validators.isNullOrEmpty(
                viewDataBinding!!.etPassword.text
                    .toString().trim()
            )
        ) {
            viewDataBinding!!.etPassword.error = "Please enter password"
            viewDataBinding!!.etPassword.requestFocus()
            return false
        } else {
            // Both passwords are trimmed before comparing, so "abc1 " and "abc1" count as a match.
            // The confirmation field is not checked for blankness on its own; the comparison
            // covers it.
            val pass = viewDataBinding!!.etPassword.text.toString().trim()
            val rePass =
                viewDataBinding!!.etConfirmPassword.text.toString().trim()
            if (pass != rePass) {
                viewDataBinding!!.etConfirmPassword.error = "Password does not match"
                viewDataBinding!!.etConfirmPassword.requestFocus()
                return false
            }
        }
        // Reached only when every check passes, which is the only case in which the click handler
        // sends the signup request.
        return true
    }

    private fun handleNavigation() {}

}
