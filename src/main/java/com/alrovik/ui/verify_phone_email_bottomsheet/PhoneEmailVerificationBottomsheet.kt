/*
 * A bottom sheet that runs code verification in two modes, chosen by the "fromForgotPassword"
 * argument. In the first mode the user enters an email, a forgot-password request returns an id,
 * and the email code is checked against that id before navigating to a password change. In the
 * second mode a phone number or email is prefilled and a code is requested at once. Once that code
 * is verified, a "phone_email_verify" fragment result is posted and the sheet closes. Button
 * clicks call view model requests, and LiveData observers in setupObserver react to each status
 * and update the shared fields.
 */
package com.alrovik.ui.verify_phone_email_bottomsheet

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.common.Constants
import com.alrovik.data.local.data_source.Status
import com.alrovik.databinding.BottomsheetVerifyPhoneEmailBinding
import com.alrovik.ui.nointernet.NoInternetActivity
import com.alrovik.ui.phone_email_verify.PhoneOrEmailNavigator
import com.alrovik.ui.phone_email_verify.PhoneOrEmailViewModel
import com.alrovik.utils.EventObserver
import com.alrovik.utils.Validators
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException

/**
 * Acts as the navigator for PhoneOrEmailViewModel, so btnVerifyClick, btnSendOtpClick,
 * tvResendClick and skipClick can be triggered from the view model as well as from the listeners
 * below.
 */
@AndroidEntryPoint
class PhoneEmailVerificationBottomsheet :
    Hilt_PhoneEmailVerificationBottomsheet<BottomsheetVerifyPhoneEmailBinding, PhoneOrEmailViewModel?>(),
    PhoneOrEmailNavigator {
    /**
     * Scoped to this fragment, and every request and every observed LiveData goes through this one
     * instance.
     */
    private val verifyViewModel: PhoneOrEmailViewModel by viewModels()
    /**
     * getInt returns 0 when the argument is absent, and the value is sent as a string to both the
     * verify and the profile update calls.
     */
    private var customerId = 0
    /**
     * Holds the number the code was last requested for. It is compared case-insensitively with the
     * field text to detect an edited number, and it is replaced after a profile update changes it.
     */
    private var customerPhone: String? = null
    private var customerEmail: String? = null
    /**
     * "email" selects email mode, and any other non-empty value is treated as phone. It switches
     * to "phone" after a profile update and is echoed in the result bundle.
     */
    private var type: String? = null
    /**
     * The first name, last name and username are passed unchanged to updateProfile, where each is
     * unwrapped with !!, so they must be present in the arguments whenever the phone can be
     * edited.
     */
    private var first_name:String?=null
    private var last_name:String?=null
    private var username:String?=null
    /**
     * Set from the profile update response on every successful update, including when the number
     * was not edited.
     */
    private var updatedNumber:String?=null
    /**
     * Stays null until the forgot-password request succeeds, and verifyEmailOtp unwraps it with
     * !!.
     */
    private var id:String?=null
    private var fromForgotPassword=false
    override fun getLayoutId(): Int = R.layout.bottomsheet_verify_phone_email
    override fun getBindingVariable(): Int = 52
    override fun getViewModel(): PhoneOrEmailViewModel {
            // Setting the navigator on every call keeps the view model's callbacks pointed at this
            // fragment.
            verifyViewModel.setNavigator(this)
            return verifyViewModel
        }

    /**
     * The arguments must be read first, because the mode check and updateViews depend on them.
     */
    override fun setupUI() {
        first_name= requireArguments().getString("first_name")
        last_name= requireArguments().getString("last_name")
        username= requireArguments().getString("username")
        customerId = requireArguments().getInt("customer_id")
        customerPhone = requireArguments().getString("customer_phone")
        customerEmail = requireArguments().getString("customer_email")
        type = requireArguments().getString("type")
        fromForgotPassword = requireArguments().getBoolean("fromForgotPassword")
        viewDataBinding!!.tvResendOtp.isEnabled = false
        // The forgot-password branch shows only the email form and sends nothing yet. The other
        // branch goes through updateViews, which requests a code immediately.
        if (fromForgotPassword) {
            viewDataBinding!!.tvTitile.text = "Verify Email"
            viewDataBinding!!.llOther.visibility = View.GONE
            viewDataBinding!!.llForgotPassword.visibility = View.VISIBLE
        } else {
            viewDataBinding!!.llOther.visibility = View.VISIBLE
            viewDataBinding!!.llForgotPassword.visibility = View.GONE
            updateViews()
        }
        // Listeners are attached after the fields are filled, so their first click already sees
        // the arguments.
        setListernes()
    }

    private fun setListernes() {
        viewDataBinding!!.btnVerify.setOnClickListener { v: View? -> btnVerifyClick() }
        viewDataBinding!!.btnSend.setOnClickListener { v: View? -> btnSendOtpClick() }
        // This sends the code again to whatever the view model currently targets, bypassing the
        // number-change handling in tvResendClick.
        viewDataBinding!!.tvResendOtp.setOnClickListener { view ->
            sendOtp()
        }
        viewDataBinding!!.btnSendEmailOtp.setOnClickListener {
            // The blank check runs before the format check, so an empty field reports "Please
            // enter email" rather than the invalid message.
            if (toNonNullString(viewDataBinding!!.etForgotEmail.text.toString().trim()) == "") {
                viewDataBinding!!.etForgotEmail.error = "Please enter email"
                viewDataBinding!!.etForgotEmail.requestFocus()
            } else if (!Validators.isEmail(viewDataBinding!!.etForgotEmail.text.toString()
                    .trim())
            ) {
                viewDataBinding!!.etForgotEmail.error = "Please enter valid email"
                viewDataBinding!!.etForgotEmail.requestFocus()
            } else {
                forgotPasswordSendOtp(viewDataBinding!!.etForgotEmail.text.toString())
            }
        }
        // verifyEmailOtp needs id from a successful forgot-password response, so this click only
        // works after lvForgotPassword reports SUCCESS.
        viewDataBinding!!.btnEmailVerify.setOnClickListener {
            verifyEmailOtp(
                viewDataBinding!!.etEmailOtp.text.toString(),
                id
            )
        }
    }

    private fun forgotPasswordSendOtp(email: String) {
        verifyViewModel.executeForgetPassword(email)
    }

    /**
     * Does nothing when type is null or empty, so no code is requested automatically in that case.
     */
    private fun updateViews() {
        if (!Validators.isNullOrEmpty(type)) {
            if (type.equals("email", ignoreCase = true)) {
                // In email mode the field shows the username and is disabled, so btnVerifyClick
                // never needs its changed-number check here.
                viewDataBinding!!.etPhoneNumber.setText(username)
                viewDataBinding!!.tvTitile.text = "Verify Email"
                viewDataBinding!!.tvLabel.text = "Email"
                viewDataBinding!!.etPhoneNumber.hint = "Email"
                viewDataBinding!!.etPhoneNumber.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                viewDataBinding!!.tvInfo.text = "A verification code will be sent to this email"
                viewDataBinding!!.etPhoneNumber.isEnabled = false
            } else {
                // Caps the phone entry at 13 characters, with a sign counted toward the limit.
                viewDataBinding!!.etPhoneNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13))
                viewDataBinding!!.etPhoneNumber.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                viewDataBinding!!.tvInfo.text = "A verification code will be sent to this phone number"
                viewDataBinding!!.etPhoneNumber.setText(customerPhone)
                viewDataBinding!!.etPhoneNumber.hint = "Phone number"
                viewDataBinding!!.tvTitile.text = "Verify Phone Number"
                viewDataBinding!!.tvLabel.text = "Phone number"
            }
            // Both the email and phone paths request a code right after the views are configured.
            sendOtp()
        }
    }

    private fun sendOtp() {
        verifyViewModel.executeSendOtp()
    }

    override fun setupObserver() {
        verifyViewModel.lvSendOtp.observe(this) { resource ->
            when (resource.status) {
                // The activity check keeps a detached fragment from calling requireActivity, which
                // would throw.
                Status.LOADING -> if (activity != null) {
                    requireActivity().runOnUiThread {
                        progressDialog.show()
                    }
                }
                Status.SUCCESS -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            progressDialog.dismiss()
                        }
                    }
                    // Success reveals the code entry section, blocks the send button, and starts
                    // the 30-second countdown.
                    CommonFunctions.hideKeyboard(requireActivity(), viewDataBinding!!.etPhoneNumber)
                    try {
                        showToast("otp send successfully!", requireActivity())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.llAfterOtpSend.visibility = View.VISIBLE
                            viewDataBinding!!.btnSend.isEnabled = false
                            // Only "phone" gets the phone wording, and every other type gets the
                            // email wording.
                            if (type.equals("phone", ignoreCase = true)) {
                                viewDataBinding!!.tvInfo.text = "A verification code has been sent to this phone number"
                            } else {
                                viewDataBinding!!.tvInfo.text = "A verification code has been sent to this email"
                            }
                            startTimer()
                        }
                    }
                }
                else -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            progressDialog.dismiss()
                        }
                    }
                    showToast(resource.message, requireActivity())
                    // The no-internet screen opens only when there is an error message and the
                    // device reports no connection.
                    if (resource.message != null && !CommonFunctions.isConnected(requireActivity())) {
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
        // Loading is ignored here, so no progress dialog is shown while a code is being verified.
        verifyViewModel.lvVerifyOtp.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    CommonFunctions.hideKeyboard(requireActivity(), viewDataBinding!!.etPhoneNumber)
                    // The type is concatenated directly into the toast, so "phone" produces
                    // "phoneVerified!!".
                    showToast(type + "Verified!!", requireActivity())
                    val resultBundle = Bundle()
                    resultBundle.putBoolean("verified", true)
                    resultBundle.putString("type", type)
                    // The result is posted on the activity's fragment manager, so only a listener
                    // registered there under "phone_email_verify" receives verified=true and the
                    // type.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "phone_email_verify",
                        resultBundle
                    )
                    dismiss()
                }
                else -> {
                    showToast(resource.message, requireActivity())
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
        // This handles the profile update that btnSendOtpClick starts when the phone number was
        // edited.
        verifyViewModel.lvUpdateProfile.observe(this, EventObserver{ resource ->
            when (resource.status) {
                Status.LOADING -> if (activity != null) {
                    requireActivity().runOnUiThread {
                        progressDialog.show()
                    }
                }
                Status.SUCCESS -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            progressDialog.dismiss()
                        }
                    }
                    try {
                        updatedNumber = resource.data!!.phone_number
                        // The number was edited: take over the updated one and resend the code to it
                        if (!viewDataBinding!!.etPhoneNumber.text.toString()
                                .equals(customerPhone, ignoreCase = true)
                        ) {
                            customerPhone = updatedNumber
                            type = "phone"
                            // The local broadcast "phone_update" lets receivers in the same app
                            // react to the new number. Setting type to "phone" makes a later
                            // verifyOtp send "phone".
                            LocalBroadcastManager.getInstance(requireActivity())
                                .sendBroadcast(Intent("phone_update"))
                            sendOtp()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            viewDataBinding!!.llAfterOtpSend.visibility = View.VISIBLE
                            viewDataBinding!!.btnSend.isEnabled = false
                            // Unlike lvSendOtp, this observer starts the timer only in the phone
                            // branch.
                            if (type.equals("phone", ignoreCase = true)) {
                                viewDataBinding!!.tvInfo.text = "A verification code has been sent to this phone number"
                                startTimer()
                            } else {
                                viewDataBinding!!.tvInfo.text = "A verification code has been sent to this email"
                            }
                        }
                    }
                }
                else -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            progressDialog.dismiss()
                        }
                    }
                    showToast(resource.message, requireActivity())
                    if (resource.message != null && !CommonFunctions.isConnected(requireActivity())) {
                        startActivityForResult(
                            Intent(
                                requireActivity(),
                                NoInternetActivity::class.java
                            ), Constants.CODE_NO_INTERNET
                        )
                    }
                }
            }
        })
        // The forgot-password response supplies the id used later for email code verification.
        verifyViewModel.lvForgotPassword.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> if (activity != null) {
                    requireActivity().runOnUiThread {
                        progressDialog.show()
                    }
                }
                Status.SUCCESS -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            progressDialog.dismiss()
                        }
                    }
                    showToast(
                        "Please check your email, New password sent to your email!",
                        requireActivity()
                    )
                    // Storing the id before revealing the code section means the verify button in
                    // that section has a non-null id.
                    id = resource.data!!.id.toString()
                    viewDataBinding!!.llAfterEmailOtpSend.visibility = View.VISIBLE
                }
                // On error, the email code section is hidden again, so a stale id cannot be paired
                // with a failed request.
                Status.ERROR -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            progressDialog.dismiss()
                            viewDataBinding!!.llAfterEmailOtpSend.visibility = View.GONE
                        }
                    }
                    showToast(resource.message, requireActivity())
                }
            }
        }
        verifyViewModel.lvVerifyEmailOtp.observe(this) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    showToast(
                        "You can now change your password",
                        requireActivity()
                    )
                    // navigate throws when the current destination has no such action, and this
                    // catch keeps that from crashing the sheet.
                    try {
                        requireActivity().runOnUiThread {
                            findNavController().navigate(
                                PhoneEmailVerificationBottomsheetDirections.verifyToChangePassword(
                                    resource.data!!.id.toString(), true
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                Status.ERROR -> {
                    progressDialog.dismiss()
                    showToast(resource.message, requireActivity())
                }
            }
        }
    }

    private fun verifyEmailOtp(otp: String, id: String?) {
        // The type is fixed to "email" for this path, regardless of the type field.
        verifyViewModel.executeVerifyEmailOtp(id!!, "email", otp)
    }

    private fun startTimer() {
        // The timer counts 30000 ms in 1000 ms ticks. For example, millisUntilFinished 29500 gives
        // seconds 29, minutes 0 and secondsLeft 29, which shows "00:29".
        object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000).toInt()
                val minutes = seconds / 60
                val secondsLeft = seconds % 60
                viewDataBinding!!.tvTimer.text = """${String.format("%02d", minutes)}:${
                    String.format(
                        "%02d",
                        secondsLeft
                    )
                }"""
                // The send button is disabled again on every tick, so nothing re-enables it before
                // the countdown ends.
                viewDataBinding!!.btnSend.isEnabled = false
            }

            /**
             * onFinish is the only place that re-enables the send button, and it sets the display
             * to "00:00".
             */
            override fun onFinish() {
                viewDataBinding!!.btnSend.isEnabled = true
                viewDataBinding!!.tvTimer.text = "00:00"
            }
        }.start()
    }

    /**
     * For phone mode, verification is refused when the field no longer matches the number the code
     * was sent to. In that case the send button is re-enabled so the user can request a new code.
     */
    override fun btnVerifyClick() {
        if (isValid()) {
            // type is unwrapped with !!, so it must be non-null here.
            if (!type!!.equals("email", ignoreCase = true)) {
                if (!viewDataBinding!!.etPhoneNumber.text.toString()
                        .equals(customerPhone, ignoreCase = true)
                ) {
                    showToast(
                        "It seems you have changed mobile number after otp sent, Please send otp again to verify.",
                        requireActivity()
                    )
                    viewDataBinding!!.btnSend.isEnabled = true
                    CommonFunctions.hideKeyboard(requireActivity(), viewDataBinding!!.etPhoneNumber)
                    return
                }
            }
            verifyOtp()
        }
    }

    override fun skipClick() {}
    /**
     * The request carries customerId, type as text and the entered code.
     */
    private fun verifyOtp() {
        verifyViewModel.executeVerifyOtp(
            customerId.toString(),
            type.toString(),
            viewDataBinding!!.etOtp.text.toString()
        )
    }

    /**
     * Old errors are cleared first so stale messages do not linger. The phone field is checked
     * before the code, and the first empty field gets focus and stops validation.
     */
    private fun isValid(): Boolean {
        viewDataBinding!!.etPhoneNumber.error = null
        viewDataBinding!!.etOtp.error = null
        if (Validators.isNullOrEmpty(viewDataBinding!!.etPhoneNumber.text.toString())) {
            viewDataBinding!!.etPhoneNumber.error = "Please enter phone number"
            viewDataBinding!!.etPhoneNumber.requestFocus()
            return false
        }
        if (Validators.isNullOrEmpty(viewDataBinding!!.etOtp.text.toString())) {
            viewDataBinding!!.etOtp.error = "Please enter verification code"
            viewDataBinding!!.etOtp.requestFocus()
            return false
        }
        return true
    }

    /**
     * When the field differs from customerPhone, customerPhone takes the number from the last
     * profile update. Then a new code is requested and the old code is cleared from its field.
     */
    override fun tvResendClick() {
        if (!viewDataBinding!!.etPhoneNumber.text.toString().equals(customerPhone, ignoreCase = true)) {
            customerPhone = updatedNumber
        }
        sendOtp()
        viewDataBinding!!.etOtp.setText("")
    }

    /**
     * In phone mode with an edited number, the profile is updated first, and the lvUpdateProfile
     * success handler requests the code. For example, if customerPhone is "5551234" and the field
     * holds "5559876", updateProfile runs. Email mode, or an unchanged number, sends the code
     * directly.
     */
    override fun btnSendOtpClick() {
        if (type!!.equals("phone", ignoreCase = true) && !viewDataBinding!!.etPhoneNumber.text.toString()
                .equals(customerPhone, ignoreCase = true)
        ) {
            updateProfile()
        } else sendOtp()
    }

    /**
     * Sends the field text as the new phone number together with the stored customer id and names.
     */
    private fun updateProfile() {
        verifyViewModel.executeUpdateProfile(
            customerId.toString(),
            first_name!!,
            last_name!!,
            username!!,
            viewDataBinding!!.etPhoneNumber.text.toString(),
            "0",
        )
    }
}
