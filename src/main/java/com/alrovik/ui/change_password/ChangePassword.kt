/*
 * Shows a form for setting a new password, validates it, sends it through ChangePasswordViewModel
 * and reacts to the result. setupUI reads the navigation arguments and wires the button. A tap
 * runs isValid and then changePassword, which hands the values to the view model. setupObserver
 * watches the returned Resource to show or dismiss the progress dialog, show a toast and close the
 * sheet on success. In the forget-password flow the old-password row is hidden and null is sent as
 * the current password.
 */
package com.alrovik.ui.change_password

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.local.data_source.Status
import com.alrovik.databinding.FragmentChangePasswordBinding
import com.alrovik.ui.base.BaseBottomSheetFragment
import com.alrovik.utils.Validators
import com.alrovik.utils.noInternet
import com.alrovik.utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePassword :
    Hilt_ChangePassword<FragmentChangePasswordBinding, ChangePasswordViewModel>(),
    ChangePasswordNavigator {

    /**
     * Read lazily from the fragment's arguments through ChangePasswordArgs.fromBundle, which
     * throws if userId is missing or null.
     */
    private val args: ChangePasswordArgs by navArgs()
    private val changeViewModel: ChangePasswordViewModel by viewModels()
    private var isChangePass = false
    private var userId: String? = null

    /**
     * Sets this fragment as the navigator each time the view model is fetched, so the view model's
     * navigator calls reach it.
     */
    override fun getViewModel(): ChangePasswordViewModel {
        changeViewModel.setNavigator(this)
        return changeViewModel
    }

    override fun getBindingVariable(): Int = 10

    override fun getLayoutId(): Int = R.layout.fragment_change_password

    override fun setupUI() {
        // Forget-password flow: the sheet cannot be dismissed by cancelling, the old-password row
        // and its label are hidden, and changePassword sends null instead of the old password.
        if (args.isFromForgetPassword) {
            dialog!!.setCancelable(false)
            viewDataBinding!!.llOtpPassword.visibility = View.GONE
            viewDataBinding!!.tvOldPassLabel.visibility = View.GONE
            viewDataBinding!!.tvTitle.text = "Create new password"
        }

        // Set before setListener reads it, so the old-password label and hint show "Current
        // password".
        isChangePass = true
        userId = args.userId

        setListener()
    }

    private fun setListener() {
        if (isChangePass) {
            viewDataBinding!!.tvOldPassLabel.text = "Current password"
            viewDataBinding!!.etOldPassword.hint = "Current password"
        } else {
            viewDataBinding!!.tvOldPassLabel.text = "OTP"
            viewDataBinding!!.etOldPassword.hint = "OTP"
        }

        // The button validates first and submits only when isValid passes. changePasswordClick
        // follows the same path for clicks routed through the navigator.
        viewDataBinding!!.btnUpdate.setOnClickListener {
            if (isValid())
                changePassword()
        }
    }

    override fun setupObserver() {
        // Observed with the fragment as lifecycle owner. LOADING shows the progress dialog, and
        // both SUCCESS and ERROR dismiss it before giving feedback.
        changeViewModel.lvChangePassword.observe(this) {
            when (it.status) {
                Status.LOADING -> requireActivity().runOnUiThread { progressDialog.show() }

                Status.SUCCESS -> {
                    requireActivity().runOnUiThread { progressDialog.dismiss() }
                    showToast("Password changed successfully", requireActivity())
                    dismiss()
                }

                Status.ERROR -> {
                    requireActivity().runOnUiThread { progressDialog.dismiss() }
                    showToast(it.message, requireActivity())
                    // After the error toast, a failed connectivity check also brings up the
                    // no-internet prompt.
                    if (!CommonFunctions.isConnected(activity))
                        noInternet(activity)
                }
            }
        }
    }

    override fun changePasswordClick() {
        if (isValid()) {
            changePassword()
        }
    }

    /**
     * userId is assigned in setupUI, so this must run after setupUI or the !! throws. The
     * old-password text is sent only outside the forget-password flow.
     */
    private fun changePassword() {
        changeViewModel.executeChangepassword(
            userId!!,
            viewDataBinding!!.etNewPassword.text.toString(),
            if (args.isFromForgetPassword)
                null
            else
                viewDataBinding!!.etOldPassword.text.toString()
        )
    }

    /**
     * Clears earlier errors first so old messages don't linger. It checks only that the new
     * password is not empty and that the confirmation matches exactly; for example, "Abc" against
     * "abc" fails because ignoreCase is false. The old-password field is not checked.
     */
    private fun isValid(): Boolean {
        viewDataBinding!!.etNewPassword.error = null
        viewDataBinding!!.etConfirmNewPassword.error = null

        if (Validators.isNullOrEmpty(viewDataBinding!!.etNewPassword.text.toString())) {
            viewDataBinding!!.etNewPassword.error = "Please enter new password"
            viewDataBinding!!.etNewPassword.requestFocus()
            return false
        } else if (!viewDataBinding!!
                .etConfirmNewPassword.text.toString()
                .equals(viewDataBinding!!.etNewPassword.text.toString(), false)
        ) {
            viewDataBinding!!.etConfirmNewPassword.error = "Confirm password does not match"
            viewDataBinding!!.etConfirmNewPassword.requestFocus()
            return false
        }

        return true
    }
}
