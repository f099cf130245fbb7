/*
 * Shows the signed-in user's name, e-mail, phone and photo, or a guest view with a sign-in button,
 * above a menu of account screens. setupUI draws the cached user from preferences through
 * showUser. When someone is signed in, it also asks ProfileViewModel for fresh user details and
 * referral settings. The observers save each result to preferences and redraw. buildMenu rebuilds
 * the menu list from the user, the current restaurant's settings and showRewards, and MenuAdapter
 * reads that same list. Photo changes go from a chooser dialog through the system picker and
 * onActivityResult to the view model, which uploads or removes the image.
 */
package com.alrovik.ui.profile

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.common.Constants
import com.alrovik.common.FileUtil
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.UserDetails
import com.alrovik.databinding.FragmentProfileBinding
import com.alrovik.databinding.ProfileMenuItemBinding
import com.alrovik.utils.EventObserver
import com.alrovik.utils.noInternet
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

/** The account tab: who is signed in, their photo, and the menu of account screens. */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding, ProfileViewModel>(), ProfileNavigator {

    /**
     * One menu row: its label, its icon resource and the navigation action a tap triggers.
     */
    private class MenuItem(val title: String, @DrawableRes val icon: Int, val directions: NavDirections)

    private val profileViewModel: ProfileViewModel by viewModels()
    /**
     * Shared with MenuAdapter, which reads it by position; buildMenu refreshes the adapter after
     * each change.
     */
    private val menu = ArrayList<MenuItem>()
    /**
     * Null means nobody is signed in, and the guest view is shown.
     */
    private var user: UserDetails? = null
    /**
     * Starts false, so Rewards stays hidden until a successful referral result reports the option
     * as yes.
     */
    private var showRewards = false

    override fun getViewModel(): ProfileViewModel {
        // The navigator is attached every time the base class asks for the view model.
        profileViewModel.setNavigator(this)
        return profileViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_profile

    override fun getBindingVariable(): Int = 31

    override fun setupUI() {
        // The cached copy is shown at once; the server copy replaces it later through
        // lvGetUserDetails.
        user = myPreferences.loggedInUserDetails
        viewDataBinding!!.rvProfile.layoutManager = LinearLayoutManager(activity)
        // The adapter reads menu directly, so it can be attached before buildMenu fills the list.
        viewDataBinding!!.rvProfile.adapter = MenuAdapter()
        viewDataBinding!!.btnSignin.setOnClickListener { navigate(ProfileFragmentDirections.actionProfileToLogin()) }
        viewDataBinding!!.ivCamera.setOnClickListener { photoOptions() }
        showUser()
        // Guests trigger no network calls, so their menu stays empty.
        if (user != null) {
            profileViewModel.executeGetUser()
            profileViewModel.executeGetReferrals()
        }
    }

    private fun showUser() {
        // A local copy lets the compiler smart-cast the nullable property through the checks
        // below.
        val user = user
        val binding = viewDataBinding!!
        binding.btnSignin.visibility = if (user == null) View.VISIBLE else View.GONE
        binding.ivCamera.visibility = if (user == null) View.GONE else View.VISIBLE
        binding.tvUserProfilename.text =
            if (user == null) "Guest" else "${user.first_name.toNonNullString()} ${user.last_name.toNonNullString()}".trim()
        binding.tvEmail.text = user?.username.toNonNullString()
        binding.tvPhone.text = user?.phone_number.toNonNullString()
        // With no user or no image URL there is nothing to load, and Glide shows the placeholder;
        // circleCrop crops the photo to a circle.
        Glide.with(this).load(user?.image_url).placeholder(R.drawable.user_profile_image_placeholder)
            .circleCrop().into(binding.ivUserImage)
        // Rebuilt on every redraw, because the rows depend on whether a user is signed in.
        buildMenu()
    }

    private fun buildMenu() {
        // Cleared first so that repeated rebuilds never duplicate rows; for a guest the list stays
        // empty.
        menu.clear()
        if (user != null) {
            val restaurant = myPreferences.currentRestaurantDetail
            menu.add(MenuItem("My Details", R.drawable.icon_profile, ProfileFragmentDirections.actionProfileToProfileedit()))
            menu.add(MenuItem("Order History", R.drawable.icon_order_history, ProfileFragmentDirections.actionProfileToOrderhistory(false)))
            // Dine-in History uses the same order-history action as Order History, with true
            // instead of false as its argument.
            if (restaurant?.dine_in == true)
                menu.add(MenuItem("Dine-in History", R.drawable.icon_dinein_history, ProfileFragmentDirections.actionProfileToOrderhistory(true)))
            // equals with ignoreCase on a nullable receiver is false for null, so a missing
            // restaurant hides the row, while yes in any casing shows it.
            if (restaurant?.restaurant_booktable.equals("yes", true))
                menu.add(MenuItem("Reservations", R.drawable.icon_reservation, ProfileFragmentDirections.actionProfileToReservationHistory()))
            menu.add(MenuItem("Address Book", R.drawable.icon_address_book, ProfileFragmentDirections.actionProfileToAddressBook()))
            if (showRewards)
                menu.add(MenuItem("Rewards", R.drawable.icon_rewards, ProfileFragmentDirections.actionProfileToRewards()))
            menu.add(MenuItem("Payment Methods", R.drawable.icon_wallet, ProfileFragmentDirections.actionProfileToWallet()))
            if (restaurant?.site_setting?.wallet_available.equals("yes", true))
                menu.add(MenuItem("Credit", R.drawable.ic_credit, ProfileFragmentDirections.actionProfileToCredit()))
        }
        viewDataBinding!!.rvProfile.adapter?.notifyDataSetChanged()
    }

    private fun navigate(directions: NavDirections) {
        // navigate throws when the action is not valid from the current destination; the error is
        // printed and the tap does nothing.
        try {
            findNavController().navigate(directions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun photoOptions() {
        // Remove photo is offered only when an image URL is set; which is the tapped index, so 0
        // is always Choose photo.
        val options = if (user?.image_url.isNullOrEmpty()) arrayOf("Choose photo") else arrayOf("Choose photo", "Remove photo")
        AlertDialog.Builder(requireActivity())
            .setItems(options) { _, which ->
                if (which == 0) {
                    @Suppress("DEPRECATION")
                    startActivityForResult(
                        Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Constants.CODE_IMAGE_PICKER
                    )
                } else {
                    // Index 1 exists only when the image URL was non-empty, which required a
                    // signed-in user.
                    profileViewModel.executeRemoveImage(user!!.id.toString())
                }
            }
            .show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Other request codes, a cancelled pick, a result with no URI and the guest case are all
        // ignored.
        if (requestCode == Constants.CODE_IMAGE_PICKER && resultCode == Activity.RESULT_OK && uri != null && user != null) {
            try {
                // The picked photo is sent as both the profile photo and the cover behind it.
                val file = FileUtil.from(requireActivity(), uri)
                profileViewModel.executeUpdateProfile(user!!.id.toString(), file, file)
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("Could not read the selected photo", requireActivity())
            }
        }
    }

    override fun setupObserver() {
        profileViewModel.lvGetUserDetails.observe(viewLifecycleOwner, EventObserver {
            // Only a successful response with data is saved; loading and error states of this
            // background refresh are ignored.
            if (it.status == Status.SUCCESS && it.data != null) saveUser(it.data)
        })
        // A plain observer: LiveData redelivers its latest value to a new view, so the rewards row
        // comes back after the view is recreated.
        profileViewModel.lvGetReferral.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                // Anything other than yes in any casing, including a missing body, hides Rewards.
                showRewards = it.data?.referral_option.equals("yes", true)
                myPreferences.saveReferral(it.data)
                buildMenu()
            }
        }
        profileViewModel.lvUpdateProfile.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    // This relies on a successful update carrying the updated user.
                    saveUser(it.data!!)
                }
                Status.ERROR -> showError(it.message)
            }
        })
        profileViewModel.lvRemoveProfileImage.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    // The new user is made locally by copying the current one with image_url
                    // cleared, not read from the response.
                    saveUser(user!!.copy(image_url = null))
                }
                Status.ERROR -> showError(it.message)
            }
        })
    }

    /**
     * Keeps preferences, the field and the screen in step; each observer that changes the user
     * goes through here.
     */
    private fun saveUser(details: UserDetails) {
        myPreferences.saveLoggedInUserDetails(details)
        user = details
        showUser()
    }

    private fun showError(message: String?) {
        progressDialog.dismiss()
        showToast(message, requireActivity())
        // The offline prompt is added only when no connection is found.
        if (!CommonFunctions.isConnected(activity)) noInternet(activity)
    }

    private inner class MenuAdapter : RecyclerView.Adapter<MenuAdapter.Holder>() {
        inner class Holder(val binding: ProfileMenuItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ProfileMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = menu[position]
            holder.binding.tvProfileMenuTitle.text = item.title
            holder.binding.ivProfileMenuIcon.setImageResource(item.icon)
            /**
             * Each row navigates with its own directions, through the same guarded navigate used
             * by the sign-in button.
             */
            holder.binding.llProfileMenu.setOnClickListener { navigate(item.directions) }
        }

        override fun getItemCount() = menu.size
    }
}
