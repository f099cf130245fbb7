/*
 * A dialog fragment that hosts a pager of address screens and passes the address the user confirms
 * to the rest of the app by local broadcast. setupUI reads the navigation arguments, registers two
 * fragment-result listeners on the activity's fragment manager, then fills the pager with an
 * "Address book" tab unless hideList is set, and always a "New address" tab. Each listener
 * dismisses the dialog and, on a "confirm" action, broadcasts the address as JSON, on
 * "cart_address" with cancellable, or on "address_data" when hideList is true.
 */
package com.alrovik.ui.address_dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.alrovik.R
import com.alrovik.data.adapter.ViewpagerAdapter
import com.alrovik.data.model.Address
import com.alrovik.databinding.DialogAddressDedicatedBinding
import com.alrovik.utils.Validators
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressDialogDedicated :
    Hilt_AddressDialogDedicated<DialogAddressDedicatedBinding, AddressViewModel>(),
    AddressNavigator {
  private var res_id: String? = null
  private var cancellable: Boolean? = null
  private var hideList: Boolean = false
  private val addressViewModel: AddressViewModel by viewModels()
  private var selectedAddress: Address? = null
  private var savedAddress: Address? = null

  companion object {

    /**
     * Shared by every instance of this dialog; setupUI dereferences it with !!, so it needs a
     * value before then.
     */
    var viewPager: ViewPager? = null
  }

  /**
   * Attaches this dialog as the navigator on every call, so view model callbacks reach the current
   * instance.
   */
  override fun getViewModel(): AddressViewModel {
      addressViewModel.setNavigator(this)
      return addressViewModel
    }

  override fun getLayoutId(): Int = R.layout.dialog_address_dedicated

  // data binding variable id
  override fun getBindingVariable(): Int = 6

  override fun setupUI() {
    if (requireActivity() != null) {
      res_id = requireArguments().getString("res_id")
      // getBoolean returns false when the key is absent, so a missing flag means not cancellable
      // and list shown.
      cancellable = requireArguments().getBoolean("cancellable")
      hideList = requireArguments().getBoolean("hideList")
      // When "saved_address" is absent the string is null and Gson returns null, so savedAddress
      // stays null.
      savedAddress =
          Gson().fromJson(requireArguments().getString("saved_address"), Address::class.java)
    }
    // Back press and outside touches cannot close the dialog, so it closes only through the
    // dismiss calls below.
    this.dialog!!.setCancelable(false)
    // Bound to the view lifecycle owner, so the listener is removed when this dialog's view is
    // destroyed.
    requireActivity().supportFragmentManager.setFragmentResultListener(
        "selected_address", this.viewLifecycleOwner) { requestKey: String, result: Bundle ->
          val action = result.getString("action")
          // A missing action, or any action other than "confirm" in any letter case, only closes
          // the dialog.
          if (Validators.isNullOrEmpty(action) || !action.equals("confirm", ignoreCase = true)) {
            dismiss()
          } else {
            selectedAddress =
                Gson().fromJson(result.getString("address").toString(), Address::class.java)
            val send_address = Intent("address_data")
            val newAddress = Intent("cart_address")
            send_address.putExtra("address", Gson().toJson(selectedAddress))
            newAddress.putExtra("address", Gson().toJson(selectedAddress)).putExtra("cancellable", cancellable)
            dismiss()
            // hideList picks the channel: with the list shown the address goes out as
            // "cart_address", otherwise as "address_data".
            if (!hideList) {
              LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(newAddress)
            } else {
              LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(send_address)
            }
          }
        }
    // Same handling as the "selected_address" listener, for results sent under the "new_address"
    // key.
    requireActivity().supportFragmentManager.setFragmentResultListener(
        "new_address", this.viewLifecycleOwner) { _: String, result: Bundle ->
          val action = result.getString("action")
          if (Validators.isNullOrEmpty(action) || !action.equals("confirm", ignoreCase = true)) {
            dismiss()
          } else {
            selectedAddress =
                Gson().fromJson(result.getString("address").toString(), Address::class.java)
            val send_address = Intent("address_data")
            val newAddress = Intent("cart_address")
            send_address.putExtra("address", Gson().toJson(selectedAddress))
            newAddress.putExtra("address", Gson().toJson(selectedAddress)).putExtra("cancellable", cancellable)
            dismiss()
            if (!hideList) {
              LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(newAddress)
            } else {
              LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(send_address)
            }
          }
        }

    if (isAdded) {
      val newFragment =
          NewAddress().apply {
            arguments =
                Bundle().apply {
                  // Gson serialises a null savedAddress as the string "null".
                  this.putString("savedAddress", Gson().toJson(savedAddress))
                  this.putString("res_id", res_id)
                  this.putBoolean("hideList", hideList)
                }
          }

      val fragmentManager: FragmentManager = childFragmentManager
      // With this behaviour only the visible page is resumed; the other page stays at most
      // started.
      val viewPagerAdapter = ViewpagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
      // The "Address book" tab comes first when shown, so "New address" is at index 0 or 1
      // depending on hideList.
      if (!hideList) viewPagerAdapter.addFragment(DeliverableAddresses(), "Address book")
      viewPagerAdapter.addFragment(newFragment, "New address")
      viewPager!!.adapter = viewPagerAdapter
      // With no list there is only one tab, so the tab bar is hidden and a plain title shown
      // instead.
      if (hideList) {
        viewDataBinding!!.appBarLayout.visibility = View.GONE
        viewDataBinding!!.tvTitle.visibility = View.VISIBLE
      }
    }
  }

  override fun setupObserver() {}
  override fun btnsearchPostcode() {}
  override fun addAddress() {}
  override fun cancelClick() {
    dismiss()
  }

  override fun confirmClick() {}
}
