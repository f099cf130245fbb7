/*
 * Home screen that sends the user into one of three ordering flows: dine-in scan, takeaway, or
 * park-and-eat with a chosen parking bay. setupUI clears the eat-in flag and may jump straight
 * into a flow based on the redirectTo argument. The navigator click handlers either navigate
 * directly or, for parking, open a spinner dialog first. Before opening the menu, the takeaway and
 * parking paths write the order type and parking text to MyPreferences. Most other navigator
 * callbacks have empty bodies.
 */
package com.alrovik.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alrovik.R
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.databinding.FragmentHomeBinding
import com.alrovik.ui.base.Application
import com.alrovik.ui.base.BaseFragment
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding, HomeViewModel>(), HomeNavigator {
    @Inject
    override lateinit var myPreferences: MyPreferences
    private val args: HomeFragmentArgs by navArgs()
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * The fragment registers itself as navigator every time the view model is requested, so the
     * view model's navigator calls reach this instance.
     */
    override fun getViewModel(): HomeViewModel {
            homeViewModel.navigator = this
            return homeViewModel
        }

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_home

    override fun getBindingVariable() = 21

    override fun setupObserver() {

    }

    override fun setupUI() {
        Application.fromEatInOrder = false

        // By default redirectTo holds the string "null", which matches neither value, so no
        // redirect happens. "takeaway_order" opens the menu with an empty bundle and skips the
        // preference writes that llTakewayClick does.
        if (args.redirectTo.toNonNullString() != "")
            if (args.redirectTo.toNonNullString() == "dine_in_order") {
                llEatInClick()
            } else if (args.redirectTo.toNonNullString() == "takeaway_order") {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeToHomeMenuFragment(Bundle())
                )

            }
    }

    /**
     * The bundle is filled only if the user confirms the dialog. On Cancel it is dropped and the
     * user stays on this screen.
     */
    override fun llParkEatClick() {
        var bundle = Bundle()
        showParkingDialog(requireContext(),
            bundle)
    }

    override fun llEatInClick() {
        findNavController().navigate(HomeFragmentDirections.actionHomeToDineinScan())
    }

    override fun llTakewayClick() {
        // Takeaway clears any stored parking text. It then uses order type "2", the same value the
        // parking dialog saves, so the stored parking number is what tells the two flows apart.
        myPreferences.saveParkingNumber("")
        myPreferences.saveOrderType("2")
        findNavController().navigate(HomeFragmentDirections.actionHomeToHomeMenuFragment(
            Bundle()))}

    override fun checkoutClick() {

    }

    override fun locationChange() {

    }

    override fun ivReservationClick() {

    }

    override fun shareApp() {

    }



    override fun reservationClick() {

    }

    override fun profileClick() {

    }

    override fun ivCloseSearchPostcode() {

    }

    override fun miniSnippetClick() {

    }

    override fun ivSearchPostcode() {

    }

    override fun llDineinClick() {

    }



    override fun ivCurrentLocationClick() {

    }

    override fun ivCloseSearchMenu() {

    }

    override fun ivBackArrowClick() {

    }


    /**
     * Holds the last bay confirmed in the dialog and is kept for the fragment's lifetime.
     */
    private var selectedParkingType = ""
    private fun showParkingDialog(context: Context, bundle: Bundle) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_parking_selector, null)
        val senspinnerParkingOptions = view.findViewById<Spinner>(R.id.spinnerParkingOptions)

        val items = ArrayList<String>()
        // Bays are offered as the strings "1" to "10". The spinner therefore always has a
        // selection, and selectedItem in the OK handler is not null.
        for (i in 1..10) {
            items.add("$i")
        }

        // Set up the ArrayAdapter
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        senspinnerParkingOptions.adapter = adapter

        AlertDialog.Builder(context)
            .setTitle("Select Parking Bay")
            .setView(view)
            .setPositiveButton("OK") { dialog, _ ->
                val selectedParking = senspinnerParkingOptions.selectedItem.toString()
                myPreferences.saveOrderType("2")
                selectedParkingType = selectedParking
                var order_description = ""
                if (selectedParking.toNonNullString() != "") {
                    // order_description starts empty, so the else branch is taken. For example,
                    // bay 4 gives "Parking number:- 4".
                    order_description += when {
                        order_description != "" -> "\nParking number:- " + selectedParking
                        else -> "Parking number:- ${selectedParking}"
                    }
                }
                // The menu receives an empty order_type in the bundle, while the real order type
                // is held in preferences.
                bundle.putString("order_type", "")
                bundle.putString("order_description", order_description)

                // The formatted text is stored, not the bare bay number.
                myPreferences.saveParkingNumber(order_description)


                findNavController().navigate(HomeFragmentDirections.actionHomeToHomeMenuFragment(bundle))
                dialog.dismiss()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
