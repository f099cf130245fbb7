/*
 * Lets a signed-in user edit first name, last name, e-mail and phone, and opens the verification
 * and password screens. setupUI fills the fields from the cached user and asks
 * ProfileEditViewModel for a fresh copy. It asks again whenever a phone_email_verify fragment
 * result arrives with verified set. A refresh updates only the Verify and Verified marks. A
 * successful save stores the returned user, calls Application.profileChangeListener and leaves the
 * screen. btnUpdateClick checks the fields in order and stops at the first problem.
 */
package com.alrovik.ui.profile_edit

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.UserDetails
import com.alrovik.databinding.FragmentProfileEditBinding
import com.alrovik.ui.base.Application
import com.alrovik.utils.EventObserver
import com.alrovik.utils.Validators
import com.alrovik.utils.noInternet
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint

/** "My Details": edit name, e-mail and phone, verify them, change the password. */
@AndroidEntryPoint
class ProfileEdit : Hilt_ProfileEdit<FragmentProfileEditBinding, ProfileEditViewModel>(), ProfileEditNavigator {

    private val editViewModel: ProfileEditViewModel by viewModels()
    /**
     * True when the screen is opened from the sign-in flow; a successful save then goes on to the
     * postcode screen instead of back.
     */
    private var fromAuth = false
    private var user: UserDetails? = null

    override fun getViewModel(): ProfileEditViewModel {
        editViewModel.setNavigator(this)
        return editViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_profile_edit

    override fun getBindingVariable(): Int = 16

    override fun setupUI() {
        // A missing argument bundle or key counts as false.
        fromAuth = arguments?.getBoolean("fromAuth") ?: false
        user = myPreferences.loggedInUserDetails
        // With nobody signed in there is nothing to edit, so the screen closes at once and
        // registers neither the listener nor the fetch.
        if (user == null) {
            requireActivity().onBackPressed()
            return
        }
        showUser()
        // Registered on the activity's fragment manager so the verification screens can post to
        // it, and bound to the view lifecycle so it stops with the view.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "phone_email_verify",
            viewLifecycleOwner
        ) { _, result ->
            if (result.getBoolean("verified")) editViewModel.executeGetUser()
        }
        editViewModel.executeGetUser()
    }

    private fun showUser() {
        val user = user ?: return
        viewDataBinding!!.etFirstName.setText(user.first_name.toNonNullString())
        viewDataBinding!!.etLastName.setText(user.last_name.toNonNullString())
        viewDataBinding!!.etEmail.setText(user.username.toNonNullString())
        viewDataBinding!!.etPhone.setText(user.phone_number.toNonNullString())
        showVerified(user)
    }

    private fun showVerified(user: UserDetails) {
        showVerified(viewDataBinding!!.tvVerifyPhone, user.phone_verify, user.phone_number)
        showVerified(viewDataBinding!!.tvVerifyEmail, user.email_verify, user.username)
    }

    private fun showVerified(view: TextView, verified: String?, value: String?) {
        // Hidden when the value is empty, since there is nothing to verify. It stays enabled
        // unless the flag reads true in any casing. For example, phone_verify "TRUE" gives a
        // disabled Verified, and null gives an enabled Verify.
        view.visibility = if (value.toNonNullString().isEmpty()) View.GONE else View.VISIBLE
        view.isEnabled = !verified.equals("true", true)
        view.text = if (view.isEnabled) "Verify" else "Verified"
    }

    override fun setupObserver() {
        editViewModel.lvGetUserDetails.observe(viewLifecycleOwner, EventObserver {
            if (it.status == Status.SUCCESS && it.data != null) {
                myPreferences.saveLoggedInUserDetails(it.data)
                user = it.data
                // The fields keep what the user may have typed meanwhile; only the verified marks follow.
                showVerified(it.data)
            }
        })
        editViewModel.lvUpdateProfile.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    // The returned user is stored before leaving, so later screens read the saved
                    // values.
                    myPreferences.saveLoggedInUserDetails(it.data)
                    user = it.data
                    Application.profileChangeListener?.invoke()
                    showToast("Profile updated successfully", requireActivity())
                    try {
                        // Navigation errors are printed and ignored; by then the new user is
                        // already stored.
                        if (fromAuth) findNavController().navigate(R.id.action_profile_edit_to_postcode)
                        else findNavController().popBackStack()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                Status.ERROR -> {
                    progressDialog.dismiss()
                    showToast(it.message, requireActivity())
                    if (!CommonFunctions.isConnected(activity)) noInternet(activity)
                }
            }
        })
    }

    /**
     * Trimmed so that input made only of spaces counts as empty.
     */
    private fun text(view: EditText) = view.text.toString().trim()

    override fun btnUpdateClick() {
        val binding = viewDataBinding!!
        CommonFunctions.hideKeyboard(requireActivity(), binding.etFirstName)
        val phone = text(binding.etPhone)
        // Only the first failing field gets an error, so an empty last name with a bad e-mail
        // flags only the last name. The stored phone_verify is sent only when the phone is
        // unchanged; a new number is sent as false, so it must be verified again.
        when {
            text(binding.etFirstName).isEmpty() -> binding.etFirstName.error = "Please enter first name"
            text(binding.etLastName).isEmpty() -> binding.etLastName.error = "Please enter last name"
            !Validators.isEmail(text(binding.etEmail)) -> binding.etEmail.error = "Please enter valid email"
            phone.isEmpty() -> binding.etPhone.error = "Please enter phone number"
            else -> editViewModel.executeUpdateProfile(
                user!!.id.toString(),
                text(binding.etFirstName),
                text(binding.etLastName),
                text(binding.etEmail),
                phone,
                if (phone == user!!.phone_number) user!!.phone_verify.toNonNullString() else "false"
            )
        }
    }

    /**
     * The current user's identity for the verification screens; the e-mail goes under both
     * username and customer_email, and type selects phone or email.
     */
    private fun verifyArguments(type: String) = Bundle().apply {
        putInt("customer_id", user!!.id)
        putString("first_name", user!!.first_name)
        putString("last_name", user!!.last_name)
        putString("username", user!!.username)
        putString("customer_phone", user!!.phone_number)
        putString("customer_email", user!!.username)
        putString("type", type)
    }

    override fun verifyPhoneClick() {
        // As with the other navigations here, a failure to navigate is printed and the tap does
        // nothing.
        try {
            findNavController().navigate(R.id.profile_edit_to_phone_verify, verifyArguments("phone").apply {
                putBoolean("fromAuth", false)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun verifyEmailClick() {
        try {
            findNavController().navigate(R.id.profile_edit_to_verify_bottomsheet, verifyArguments("email").apply {
                putBoolean("fromForgotPassword", false)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun btnChangePasswordClick() {
        try {
            // Passes the user id as text and marks the call as not coming from forgot-password.
            findNavController().navigate(R.id.profile_edit_to_change_password, Bundle().apply {
                putString("userId", user!!.id.toString())
                putBoolean("isFromForgetPassword", false)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
