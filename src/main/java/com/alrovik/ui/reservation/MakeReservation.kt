/*
 * Drives the table booking form: guest count from radio buttons, a date from a picker, a slot
 * chosen on a separate screen, and contact details that default to the signed-in user. Restaurant
 * details arrive as JSON in the arguments or are fetched through ReservationViewModel, and their
 * opening hours decide which times pickTime offers. Other screens report back through fragment
 * results on the activity's fragment manager. confirmClick checks the form in order and either
 * routes to phone verification, whose success calls makeReservation, or books at once; a
 * successful booking opens order tracking.
 */
package com.alrovik.ui.reservation

import android.app.DatePickerDialog
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.TimeSlot
import com.alrovik.databinding.FragmentMakeReservationBinding
import com.alrovik.utils.EventObserver
import com.alrovik.utils.noInternet
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Books a table: number of guests, date, a time within the restaurant's opening hours, contact details and
 * instructions; an unverified phone is verified first, then the booking is tracked.
 */
@AndroidEntryPoint
class MakeReservation : Hilt_MakeReservation<FragmentMakeReservationBinding, ReservationViewModel>() {

    private val reservationViewModel: ReservationViewModel by viewModels()
    /**
     * Null until details load; meanwhile bookingTimes offers nothing and makeReservation falls
     * back to the rest_id argument.
     */
    private var restaurant: BusinessRestaurant? = null
    private var bookingDate: Calendar? = null
    /**
     * Cleared whenever a new date is picked, since the available slots depend on the day.
     */
    private var selectedSlot: TimeSlot? = null
    private var customerName: String? = null
    private var customerPhone: String? = null
    private var guestCount = 0
    private var instructions = ""

    override fun getViewModel(): ReservationViewModel = reservationViewModel

    override fun getLayoutId(): Int = R.layout.fragment_make_reservation

    override fun getBindingVariable(): Int = 37

    override fun setupUI() {
        val user = myPreferences.loggedInUserDetails
        // Only the first setup fills contact details from the stored user, so a name or phone
        // edited on the change screen survives later setupUI runs on this instance; trim drops
        // spaces left around an empty name part.
        if (customerName == null) {
            customerName = "${user?.first_name.toNonNullString()} ${user?.last_name.toNonNullString()}".trim()
            customerPhone = user?.phone_number.toNonNullString()
        }
        viewDataBinding.included.tvScreenTitle.visibility = View.VISIBLE
        viewDataBinding.included.tvScreenTitle.text = "Book a table"
        viewDataBinding.included.llBackArrow.setOnClickListener { findNavController().navigateUp() }
        viewDataBinding.tvReservationEmail.text = user?.username
        viewDataBinding.tvReservationName.text = customerName
        viewDataBinding.tvReservationPhone.text = customerPhone
        // Date and slot are redrawn from the fields, so choices made before the view was rebuilt
        // reappear.
        bookingDate?.let { viewDataBinding.tvReservationDate.text = format(it, "dd MMM yyyy") }
        viewDataBinding.tvReservationTime.text = selectedSlot?.time
        viewDataBinding.llReservationDate.setOnClickListener { pickDate() }
        viewDataBinding.llReservationTime.setOnClickListener { pickTime() }
        viewDataBinding.tvChange.setOnClickListener { changeDetails() }
        viewDataBinding.btnConfirm.setOnClickListener { confirmClick() }
        // Listeners are tied to viewLifecycleOwner, so they go with the view and are registered
        // again on the next setup.
        listenResults()

        val details = requireArguments().getString("rest_details")
        // JSON details skip the network lookup; otherwise they are fetched by rest_id and the
        // stored postcode and arrive through lvRestaurantDetail.
        if (!details.isNullOrEmpty()) showRestaurant(Gson().fromJson(details, BusinessRestaurant::class.java))
        else reservationViewModel.executeRestaurantDetail(
            requireArguments().getString("rest_id").toNonNullString(),
            myPreferences.currentPostcode?.post_code.toNonNullString()
        )
    }

    override fun setupObserver() {
        reservationViewModel.lvRestaurantDetail.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    // A SUCCESS resource must carry data, as it is dereferenced without a check.
                    showRestaurant(it.data!!)
                }
                Status.ERROR -> {
                    progressDialog.dismiss()
                    showToast(it.message, requireActivity())
                    if (!CommonFunctions.isConnected(activity)) noInternet(activity)
                }
            }
        }
        reservationViewModel.lvMakeReservation.observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                Status.LOADING -> progressDialog.show()
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    // The new reservation's id and booking_id are both read from the same SUCCESS
                    // data.
                    findNavController().navigate(
                        R.id.action_reservation_to_trackorder,
                        bundleOf("reservation_id" to it.data!!.id, "booking_id" to it.data.booking_id)
                    )
                }
                Status.ERROR -> {
                    progressDialog.dismiss()
                    showToast(it.message, requireActivity())
                    if (!CommonFunctions.isConnected(activity)) noInternet(activity)
                }
            }
        })
    }

    private fun showRestaurant(details: BusinessRestaurant) {
        restaurant = details
        // The restaurant is stored before this check; a restaurant_booktable other than "yes",
        // ignoring case, opens the closed screen, whose res_close result then leaves this screen.
        if (!details.restaurant_booktable.equals("yes", true))
            findNavController().navigate(
                R.id.action_reservation_to_resclose,
                bundleOf("message" to "Sorry, ${details.restaurant_name.toNonNullString()} is not taking table reservations at the moment.")
            )
    }

    private fun listenResults() {
        val fragmentManager = requireActivity().supportFragmentManager
        fragmentManager.setFragmentResultListener("time_slots", viewLifecycleOwner) { _, result ->
            selectedSlot = Gson().fromJson(result.getString("data"), TimeSlot::class.java)
            viewDataBinding.tvReservationTime.text = selectedSlot?.time
        }
        fragmentManager.setFragmentResultListener("change_reservation_detail", viewLifecycleOwner) { _, result ->
            customerName = result.getString("name").toNonNullString()
            customerPhone = result.getString("phone").toNonNullString()
            viewDataBinding.tvReservationName.text = customerName
            viewDataBinding.tvReservationPhone.text = customerPhone
        }
        fragmentManager.setFragmentResultListener("phone_email_verify", viewLifecycleOwner) { _, result ->
            if (result.getBoolean("verified")) {
                myPreferences.loggedInUserDetails?.let {
                    it.phone_verify = "true"
                    myPreferences.saveLoggedInUserDetails(it)
                }
                makeReservation()
            }
        }
        fragmentManager.setFragmentResultListener("res_close", viewLifecycleOwner) { _, _ ->
            findNavController().navigateUp()
        }
    }

    private fun pickDate() {
        val today = Calendar.getInstance()
        val shown = bookingDate ?: today
        val dialog = DatePickerDialog(requireActivity(), { _, year, month, day ->
            bookingDate = Calendar.getInstance().apply { set(year, month, day) }
            viewDataBinding.tvReservationDate.text = format(bookingDate!!, "dd MMM yyyy")
            // The old slot may not exist on the new day, so it is dropped and must be picked
            // again.
            selectedSlot = null
            viewDataBinding.tvReservationTime.text = ""
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH))
        // One second before now, so no earlier day can be picked.
        dialog.datePicker.minDate = today.timeInMillis - 1000
        dialog.show()
    }

    private fun pickTime() {
        val date = bookingDate ?: return showToast("Please select a date first", requireActivity())
        val times = bookingTimes(date)
        // Empty when details have not loaded, the day is closed, or every slot has already passed.
        if (times.isEmpty()) return showToast("Sorry, there are no times left to book on this date", requireActivity())
        findNavController().navigate(
            R.id.action_reservation_to_timeslot,
            bundleOf("fromReservation" to true, "times" to times.joinToString(","), "selectedSlot" to Gson().toJson(selectedSlot))
        )
    }

    /** Times still ahead on [date], every [SLOT_MINUTES] within the opening hours, as "Mon 07:30 PM". */
    private fun bookingTimes(date: Calendar): List<String> {
        val r = restaurant ?: return emptyList()
        // Each list holds status, first open, first close, second open and second close for that
        // weekday; Sunday falls to else.
        val day = when (date.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> listOf(r.monday_status, r.monday_first_opentime, r.monday_first_closetime, r.monday_second_opentime, r.monday_second_closetime)
            Calendar.TUESDAY -> listOf(r.tuesday_status, r.tuesday_first_opentime, r.tuesday_first_closetime, r.tuesday_second_opentime, r.tuesday_second_closetime)
            Calendar.WEDNESDAY -> listOf(r.wednesday_status, r.wednesday_first_opentime, r.wednesday_first_closetime, r.wednesday_second_opentime, r.wednesday_second_closetime)
            Calendar.THURSDAY -> listOf(r.thursday_status, r.thursday_first_opentime, r.thursday_first_closetime, r.thursday_second_opentime, r.thursday_second_closetime)
            Calendar.FRIDAY -> listOf(r.friday_status, r.friday_first_opentime, r.friday_first_closetime, r.friday_second_opentime, r.friday_second_closetime)
            Calendar.SATURDAY -> listOf(r.saturday_status, r.saturday_first_opentime, r.saturday_first_closetime, r.saturday_second_opentime, r.saturday_second_closetime)
            else -> listOf(r.sunday_status, r.sunday_first_opentime, r.sunday_first_closetime, r.sunday_second_opentime, r.sunday_second_closetime)
        }
        // A status beginning with "close" in any case, such as "Closed", means no slots that day.
        if (day[0].toNonNullString().startsWith("close", true)) return emptyList()
        val now = Calendar.getInstance()
        val times = ArrayList<String>()
        // Two service windows; a window is skipped when either bound is missing or unparsable.
        for (window in listOf(day[1] to day[2], day[3] to day[4])) {
            val slot = at(date, window.first) ?: continue
            val end = at(date, window.second) ?: continue
            // Slots start at opening, step SLOT_MINUTES in place on a copy of date, and stop
            // before closing: 18:00 to 20:00 gives 18:00, 18:30, 19:00 and 19:30, or at 18:40
            // today only 19:00 and 19:30, shown like "Fri 07:00 PM". A window whose close is not
            // after its open adds nothing.
            while (slot.before(end)) {
                if (slot.after(now)) times.add(format(slot, "EEE hh:mm a"))
                slot.add(Calendar.MINUTE, SLOT_MINUTES)
            }
        }
        return times
    }

    /** [date] at [time] ("HH:mm"), or null without a time. */
    private fun at(date: Calendar, time: String?): Calendar? {
        // Hour is the text before the first colon and minutes the first two characters after it,
        // so "19:30:00" gives 19:30; a non-numeric part returns null from at through the inline
        // apply, and date itself is cloned, never changed.
        val parts = time.toNonNullString().split(":")
        if (parts.size < 2) return null
        return (date.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, parts[0].trim().toIntOrNull() ?: return null)
            set(Calendar.MINUTE, parts[1].trim().take(2).toIntOrNull() ?: return null)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    private fun changeDetails() {
        // Split at the first space: "A B C" gives "A" and "B C"; a single word sends an empty
        // second part.
        val name = customerName.toNonNullString()
        // ChangeReservationDetails reads the last name from its "email" argument.
        findNavController().navigate(
            R.id.action_reservation_to_change_reservation_detail,
            bundleOf("name" to name.substringBefore(" "), "email" to name.substringAfter(" ", ""), "phone" to customerPhone)
        )
    }

    /**
     * Six-plus counts as 6; with no button checked the result is 0, which confirmClick rejects.
     */
    private fun guests(): Int = when (viewDataBinding.rgNumberOfPeople.checkedRadioButtonId) {
        R.id.rbOne -> 1
        R.id.rbTwo -> 2
        R.id.rbThree -> 3
        R.id.rbFour -> 4
        R.id.rbFive -> 5
        R.id.rbSixPlus -> 6
        else -> 0
    }

    private fun confirmClick() {
        val user = myPreferences.loggedInUserDetails
        // Kept for the booking, which may only be sent after the phone verification screen has replaced this view.
        guestCount = guests()
        instructions = viewDataBinding.etInstructions.text.toString().trim()
        // Checks run in this order and only the first failure is reported; a phone not marked
        // "true" in any case goes to verification, whose answer returns through
        // phone_email_verify.
        when {
            user == null -> showToast("Please sign in to book a table", requireActivity())
            guestCount == 0 -> showToast("Please select the number of guests", requireActivity())
            bookingDate == null -> showToast("Please select a date", requireActivity())
            selectedSlot == null -> showToast("Please select a time", requireActivity())
            customerName.isNullOrBlank() || customerPhone.isNullOrBlank() ->
                showToast("Please add your name and mobile number", requireActivity())
            !user.phone_verify.equals("true", true) -> findNavController().navigate(
                R.id.action_reservation_to_verifyfragment,
                bundleOf(
                    "customer_id" to user.id, "first_name" to user.first_name, "last_name" to user.last_name,
                    "username" to user.username, "customer_phone" to customerPhone, "type" to "phone", "fromAuth" to false
                )
            )
            else -> makeReservation()
        }
    }

    private fun makeReservation() {
        // Without a stored user nothing is sent.
        val user = myPreferences.loggedInUserDetails ?: return
        // Relies on confirmClick having checked date and slot before either path gets here; the
        // date goes as yyyy-MM-dd and the time as the slot's own text.
        reservationViewModel.executeMakeReservation(
            "${user.id}",
            restaurant?.id?.toString() ?: requireArguments().getString("rest_id").toNonNullString(),
            customerName.toNonNullString(),
            "$guestCount",
            user.username.toNonNullString(),
            customerPhone.toNonNullString(),
            instructions,
            format(bookingDate!!, "yyyy-MM-dd"),
            selectedSlot!!.time.toNonNullString(),
            "Android"
        )
    }

    /**
     * Locale.ENGLISH keeps day, month and AM/PM text in English, as in "Mon 07:30 PM", whatever
     * the device language.
     */
    private fun format(date: Calendar, pattern: String): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).format(date.time)

    companion object {
        const val SLOT_MINUTES = 30
    }
}
