/*
 * Shows a bottom sheet that prefills first name, last name and phone from the fragment arguments,
 * checks them when confirm is clicked, and hands the edited values back as a fragment result.
 * setupUI reads the arguments into the three fields and updateViews copies them into the inputs.
 * confirmClick runs isValid and, only when it passes, publishes the result and dismisses the
 * sheet.
 */
package com.alrovik.ui.change_reservation_details

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.alrovik.R
import com.alrovik.databinding.FragmentChangeReservationDetailsBinding
import com.alrovik.ui.base.BaseBottomSheetDialog
import com.alrovik.utils.Validators
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeReservationDetails : Hilt_ChangeReservationDetails<FragmentChangeReservationDetailsBinding, ChangeReservationViewModel>(),
    ChangeReservationNavigator {

    /**
     * Attaches this fragment as the navigator each time the view model is requested, so callbacks
     * such as confirmClick reach this sheet.
     */
    override fun getViewModel(): ChangeReservationViewModel {
        changeReservationViewModel.setNavigator(this)
        return changeReservationViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_change_reservation_details
    }

    private val changeReservationViewModel: ChangeReservationViewModel by viewModels()

    override fun getBindingVariable(): Int = 9

    private var first_name: String? = null
    private var last_name: String? = null
    private var phone: String? = null

    override fun setupObserver() {

    }

    override fun setupUI() {
        first_name = requireArguments().getString("name")
        last_name = requireArguments().getString("email")
        phone = requireArguments().getString("phone")
        updateViews()

    }

    private fun updateViews() {

        val binding = viewDataBinding!!
        binding.etPhone.setText(phone)
        binding.etFirstName.setText(first_name)
        binding.etLastName.setText(last_name)

        // Places each cursor after the prefilled text, so typing appends to it rather than
        // inserting at the start.
        binding.etFirstName.setSelection(binding.etFirstName.text.length)
        binding.etLastName.setSelection(binding.etLastName.text.length)
        binding.etPhone.setSelection(binding.etPhone.text.length)

    }

    override fun confirmClick() {
       if(isValid()){
           val result = Bundle()
           val binding = viewDataBinding!!
           // Joins the two names with one space, so Ana and Ruiz become Ana Ruiz; the receiver
           // gets only the combined name, not the separate parts.
           val name = binding.etFirstName.text.toString()+" "+binding.etLastName.text
           result.putString("name",name)
           result.putString("phone",binding.etPhone.text.toString())
           // The result is posted on the activity's fragment manager, so the listener for this key
           // must be registered there and not on a child manager.
           requireActivity().supportFragmentManager.setFragmentResult("change_reservation_detail", result)
           dismiss()
       }
    }

    /**
     * Checks the fields from top to bottom and stops at the first failure, setting that field's
     * error and focus. A phone is accepted only with 8 to 13 characters, so 7 digits fail and 13
     * pass.
     */
    fun isValid(): Boolean {
        val binding = viewDataBinding!!
        return when {
            Validators.isNullOrEmpty(binding.etFirstName.text.toString()) -> {
                binding.etFirstName.error = "Please enter first name"
                binding.etFirstName.requestFocus()
                false
            }
            Validators.isNullOrEmpty(binding.etLastName.text.toString()) -> {
                binding.etLastName.error = "Please enter last name"
                binding.etLastName.requestFocus()
                false
            }
            Validators.isNullOrEmpty(binding.etPhone.text.toString()) -> {
                binding.etPhone.error = "Please enter mobile number"
                binding.etPhone.requestFocus()
                false
            }

            !Validators.isNullOrEmpty(binding.etPhone.text.toString()) && (binding.etPhone.text.toString().length < 8 || binding.etPhone.text.toString().length > 13)
                    -> {
                binding.etPhone.error = "Please enter valid phone number "
                binding.etPhone.requestFocus()
                false
            }

            else -> true
        }
    }

}
