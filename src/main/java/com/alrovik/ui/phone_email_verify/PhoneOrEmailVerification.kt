/*
 * Runs a one-time-code check of a customer's phone number or email, taking the identity from
 * navigation arguments or, when opened from the auth flow, from the stored logged-in user. setupUI
 * loads the identity, holds the back key and calls updateViews, which shapes the input for the
 * chosen type and asks the view model to send a code at once. Three LiveData observers react to
 * the send, profile-update and verify calls. A send success shows the code section and, for
 * phones, starts a 30-second lock on the send button. A verify success either goes home or hands a
 * "verified" result back and leaves. An edited phone number is first saved by a profile update,
 * whose success sends the code to it; customerPhone and type are the shared state the handlers
 * compare against the field.
 */
package com.alrovik.ui.phone_email_verify

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.common.Constants
import com.alrovik.data.local.data_source.Status
import com.alrovik.databinding.FragmentVerifyPhoneEmailBinding
import com.alrovik.ui.base.BaseFragment
import com.alrovik.ui.nointernet.NoInternetActivity
import com.alrovik.utils.EventObserver
import com.alrovik.utils.Validators
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException

/**
 * Implements PhoneOrEmailNavigator so that, once getViewModel hands this fragment to the view
 * model, the click handlers below can be called back through it.
 */
@AndroidEntryPoint
class PhoneOrEmailVerification :
    Hilt_PhoneOrEmailVerification<FragmentVerifyPhoneEmailBinding, PhoneOrEmailViewModel>(), PhoneOrEmailNavigator {
    private var customerEmail: String? = null
    /**
     * Holds the starting number or the number a code was last sent to; handlers compare the field
     * against it to spot edits, and it changes only after a successful profile update.
     */
    private var customerPhone: String? = null
    /**
     * Stays 0 when the argument is missing, because Bundle.getInt defaults to 0.
     */
    private var customerId = 0
    private var username: String? = null
    private var last_name: String? = null
    private var first_name: String? = null
    /**
     * Compared case-insensitively with "email" and "phone"; when null or empty, updateViews
     * configures nothing and no code is sent. A profile update can force it to "phone".
     */
    private var type: String? = null
    /**
     * Picks both where the identity comes from and where a verify success leads.
     */
    private var fromAuth: Boolean = false
    private var updatedNumber: String? = null
    val verifyViewModel: PhoneOrEmailViewModel by viewModels()
    override fun getViewModel(): PhoneOrEmailViewModel {
        // The navigator is set every time the view model is requested, before it is returned.
        verifyViewModel.setNavigator(this)
        return verifyViewModel
    }

    override fun getBindingVariable(): Int {
        return 52
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_verify_phone_email
    }


    override fun setupUI() {
        // getBoolean yields false when the key is absent, so missing arguments take the argument
        // branch.
        fromAuth = requireArguments().getBoolean("fromAuth")
        type = requireArguments().getString("type")
        if ((myPreferences.loggedInUserDetails != null) &&
            fromAuth
        ) {
            first_name =
                toNonNullString(myPreferences.loggedInUserDetails?.first_name)
            last_name =
                toNonNullString(myPreferences.loggedInUserDetails?.last_name)
            username =
                toNonNullString(myPreferences.loggedInUserDetails?.username)
            // The !! throws if the stored user has no id.
            customerId = myPreferences.loggedInUserDetails?.id!!
            // customerEmail is not assigned in this branch and stays null.
            customerPhone =
                toNonNullString(myPreferences.loggedInUserDetails?.phone_number)
        } else {
            first_name = requireArguments().getString("first_name")
            last_name = requireArguments().getString("last_name")
            username = requireArguments().getString("username")
            customerId = requireArguments().getInt("customer_id")
            customerPhone = requireArguments().getString("customer_phone")
            customerEmail = requireArguments().getString("customer_email")
        }
        if (type.equals("email", true)) {
            viewDataBinding!!.etType.isEnabled = false
        }
        // Only an initial value; updateViews replaces it whenever type has a value.
        viewDataBinding!!.etType.setText(customerPhone)
        viewDataBinding!!.tvSkip.visibility = VISIBLE
        viewDataBinding!!.tvSkip.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // The view must be focusable and focused for the key listener below to receive the back
        // key.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // Swallow the back key so the user can't leave the screen with it
        requireView().setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the key-up event is consumed; key-down falls through and returns false.
                if (event.action == KeyEvent.ACTION_UP) {
                    return@OnKeyListener true
                }
            }
            false
        })

        viewDataBinding!!.tvResendOtp.visibility = GONE
        // Must run after the fields above are filled, since it reads them and ends by sending a
        // code.
        updateViews()
    }

    private fun updateViews() {
        if (!Validators.isNullOrEmpty(type)) {
            if (type.equals("email", true)) {
                // The email case shows username rather than customerEmail and locks the field, so
                // btnSendOtpClick can skip the changed-value check for email.
                viewDataBinding!!.etType.setText(username)
                viewDataBinding!!.tvTitle.text = "Verify Email"
                viewDataBinding!!.tvLabel.text = "Email"

                viewDataBinding!!.etType.hint = "Email"
                viewDataBinding!!.etType.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                viewDataBinding!!.tvInfo.text = "A verification code will be sent to this email"
                viewDataBinding!!.etType.isEnabled = false

            } else {
                // Caps the number at 13 characters, with numeric input that allows a sign.
                viewDataBinding!!.etType.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(13)))
                viewDataBinding!!.etType.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                viewDataBinding!!.tvInfo.text = "A verification code will be sent to this phone number"
                viewDataBinding!!.etType.setText(customerPhone)
                viewDataBinding!!.etType.hint = "Phone number"
                viewDataBinding!!.tvTitle.text = "Verify Phone Number"
                viewDataBinding!!.tvLabel.text = "Phone number"
            }
            sendOtp()
        }
    }

    private fun sendOtp() {
        verifyViewModel.executeSendOtp()
    }

    override fun setupObserver() {
        verifyViewModel.lvSendOtp.observe(this) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        // requireActivity throws once the fragment is detached, which is why every
                        // UI step here checks activity first.
                        if (activity != null) {
                            requireActivity().runOnUiThread { progressDialog.dismiss() }
                        }
                        CommonFunctions.hideKeyboard(requireActivity(), viewDataBinding!!.etType)
                        try {
                            // data!! throws if no payload arrived. A missing "message" key makes
                            // getString throw JSONException, which is caught, so only the toast is
                            // skipped.
                            showToast(resource.data!!.getString("message"), requireActivity())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (activity != null) {
                            requireActivity().runOnUiThread {
                                viewDataBinding!!.llAfterOtpSend.visibility = VISIBLE
                                // For phones the timer re-enables the button after 30 seconds; for
                                // email nothing in this block re-enables it.
                                viewDataBinding!!.btnSend.isEnabled = false
                                if (type.equals("phone", true)) {
                                    viewDataBinding!!.tvInfo.text =
                                        "A verification code has been sent to this phone number"
                                    startTimer()
                                } else {
                                    viewDataBinding!!.tvInfo.text =
                                        "A verification code has been sent to this email"
                                }
                            }
                        }


                    }
                    Status.LOADING -> {
                        if (activity != null) {
                            requireActivity().runOnUiThread { progressDialog.show() }
                        }
                    }
                    else -> {
                        if (activity != null) {
                            requireActivity().runOnUiThread {
                                progressDialog.dismiss()
                            }
                        }
                        showToast(it.message, requireActivity())
                        if (it.message != null) {
                            // NoInternetActivity is opened for a result only when there is an
                            // error message and the device reports no connection.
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
        }

        // Wrapped in EventObserver, unlike the send and verify observers.
        verifyViewModel.lvUpdateProfile.observe(this, EventObserver {
            when (it.status) {
                Status.SUCCESS -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread { progressDialog.dismiss() }
                    }
                    try {
                        updatedNumber = it.data!!.phone_number
                        // Example: customerPhone "5551234" and field "5551239" means the number
                        // was edited, so customerPhone takes the number returned by the server,
                        // type becomes "phone" and a code is sent to it.
                        if (!viewDataBinding!!.etType.text.toString()
                                .equals(customerPhone, ignoreCase = true)
                        ) {
                            customerPhone = updatedNumber
                            type = "phone"
                            sendOtp()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // Runs after every successful update, whether or not the block above sent a
                    // new code.
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.llAfterOtpSend.visibility = VISIBLE
                            viewDataBinding!!.btnSend.isEnabled = false
                            if (type.equals("phone", true)) {
                                viewDataBinding!!.tvInfo.text =
                                    "A verification code has been sent to this phone number"
                                startTimer()
                            } else {
                                viewDataBinding!!.tvInfo.text =
                                    "A verification code has been sent to this email"
                            }
                        }
                    }


                }
                Status.LOADING -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread { progressDialog.show() }
                    }
                }
                else -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread { progressDialog.dismiss() }
                    }
                    showToast(it.message, requireActivity())
                    if (it.message != null) {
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
        })

        verifyViewModel.lvVerifyOtp.observe(this) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        CommonFunctions.hideKeyboard(requireActivity(), viewDataBinding!!.etType)
                        // With type "phone" this shows "phoneVerified!!".
                        showToast(type + "Verified!!", requireActivity())
                        if (fromAuth) {
                            try {
                              // Any navigation exception is swallowed, so a failed navigation
                              // leaves the user on this screen.
                              val action =   PhoneOrEmailVerificationDirections.actionVerifyToHome()
                                findNavController().navigate(
                                    action
                                )
                            } catch (e: Exception) {
                            }
                        } else {
                            // Posted on the activity's fragment manager under "phone_email_verify"
                            // with verified=true, so a listener registered there gets it once this
                            // screen is popped.
                            val result = Bundle()
                            result.putBoolean("verified", true)
                            requireActivity().supportFragmentManager.setFragmentResult(
                                "phone_email_verify",
                                result
                            )
                            requireActivity().onBackPressed()
                        }
                    }
                    // No progress dialog is shown while verifying.
                    Status.LOADING -> {

                    }
                    else -> {
                        showToast(it.message, requireActivity())
                        // Unlike the other observers, the connection check runs even when the
                        // message is null.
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
    }

    private fun startTimer() {
        // 30,000 ms in total with a tick every 1,000 ms.
        object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 29,400 ms left gives 29 s, so 0 minutes and 29 seconds and the text
                // "00:29"; with a 30-second total, minutes is always 0.
                val totalSecs = (millisUntilFinished / 1000).toInt()
                val minutes = totalSecs / 60
                val seconds = totalSecs % 60
                viewDataBinding!!.tvTimer.text =
                    String.format("%02d", minutes) + ":" + String.format("%02d", seconds)
            }

            override fun onFinish() {
                // Re-opens sending once the lock ends, so the user can ask for a new code.
                viewDataBinding!!.btnSend.isEnabled = true
                viewDataBinding!!.tvTimer.text = "00:00"
            }
        }.start()
    }

    private fun verifyPhone() {
    }

    override fun skipClick() {
        try {
            // Lets the user leave without verifying; navigation failures are ignored as in the
            // verify observer.
            val action = PhoneOrEmailVerificationDirections.actionVerifyToHome()
            findNavController().navigate(
                action
            )
        } catch (e: Exception) {
        }
    }

    override fun btnVerifyClick() {
        if (isValid()) {
            // type!! throws if type is null. Only non-email types are checked for a changed
            // number.
            if (!type!!.equals("email", true)) {
                // Example: code sent to "9876543210" but the field now reads "9876543211", so
                // verifying is refused until a new code goes to the edited number.
                if (!viewDataBinding!!.etType.text.toString().equals(customerPhone, true)) {
                    showToast(
                        "It seems you have changed mobile number after otp sent, Please send otp again to verify.",
                        requireActivity()
                    )
                    // Re-enabling send lets the edited number go through btnSendOtpClick, which
                    // saves it first.
                    viewDataBinding!!.btnSend.isEnabled = true
                    CommonFunctions.hideKeyboard(requireActivity(), viewDataBinding!!.etType)
                } else {
                    verifyOtp()
                }
            }else{
                verifyOtp()
            }
        }
    }

    private fun verifyOtp() {
        // Sends the id as text (0 becomes "0"), the type and whatever the code field holds.
        verifyViewModel.executeVerifyOtp(
            customerId.toString(),
            type.toString(),
            viewDataBinding!!.etOtp.text.toString()
        )
    }

    /**
     * Clears old errors, then checks the contact field before the code field; only the first empty
     * one gets an error and focus.
     */
    private fun isValid(): Boolean {
        viewDataBinding!!.etType.error = null
        viewDataBinding!!.etOtp.error = null
        if (Validators.isNullOrEmpty(viewDataBinding!!.etType.text.toString())) {
            viewDataBinding!!.etType.error = "Please enter phone number"
            viewDataBinding!!.etType.requestFocus()
            return false
        } else if (Validators.isNullOrEmpty(viewDataBinding!!.etOtp.text.toString())) {
            viewDataBinding!!.etOtp.error = "Please enter verification code"
            viewDataBinding!!.etOtp.requestFocus()
            return false
        }

        return true
    }

    override fun tvResendClick() {
        sendOtp()
    }

    override fun btnSendOtpClick() {
        // For phone, an edited number goes through updateProfile, whose observer sends the code
        // after saving; an unchanged phone or any email sends directly.
        if (type.equals("phone", true)) {
            if (!viewDataBinding!!.etType.text.toString().equals(customerPhone, true)) {
                updateProfile()
            } else {
                sendOtp()
            }
        } else {
            sendOtp()
        }
    }

    private fun updateProfile() {
        // The !! on the names throws if any was not supplied, for example when an argument was
        // missing. The field text goes in as the new number, and "0" is passed as it stands.
        verifyViewModel.executeUpdateProfile(
            customerId.toString(),
            first_name!!,
            last_name!!,
            username!!,
            viewDataBinding!!.etType.text.toString(),
            "0",
        )
    }


}
