/*
 * Builds the list of pickable time slots for a bottom sheet from the fragment arguments and passes
 * the chosen slot back to the host activity. setupUI reads JSON and comma-separated times from the
 * arguments. It turns each day's times into TimeSlot rows in the shared timeslots list, then gives
 * that list and the preselected slot to ShowTimeAdapter. A click turns the slot into JSON, posts
 * it as a fragment result under "time_slots" on the activity's fragment manager and dismisses the
 * sheet. getViewModel registers this fragment as the view model's navigator before returning it.
 */
package com.alrovik.ui.timeslot

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.data.adapter.ShowTimeAdapter
import com.alrovik.data.model.TimeSlot
import com.alrovik.data.model.TimeSlots
import com.alrovik.databinding.FragmentShowTimeBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.utils.Validators
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class TimeSlotsBottomsheet : Hilt_TimeSlotsBottomsheet<FragmentShowTimeBinding, TimeSlotsViewModel>(),
    TimeSlotsNavigator {

    private val timeSlotsViewModel: TimeSlotsViewModel by viewModels()
    private var adapter: ShowTimeAdapter? = null
    private var timeSlot: TimeSlots? = null
    private var selectedSlot: TimeSlot? = null
    private var forReservation: Boolean = false
    /**
     * Comma-split reservation times, filled only when fromReservation is true.
     */
    private val times = ArrayList<String>()
    /**
     * Parses the 12-hour times from the arguments and is paired with timeSlot24HFormat to relabel
     * them, e.g. "02:30 PM" becomes "14:30"; both use the device's default locale.
     */
    var timeSlotFormat: DateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    var timeSlot24HFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    /**
     * Rows shown by the adapter, in the order they are added: ASAP, today, tomorrow, the day
     * after, then reservation times.
     */
    private val timeslots = ArrayList<TimeSlot>()

    override fun getBindingVariable(): Int = 49

    override fun getLayoutId(): Int = R.layout.fragment_show_time

    override fun getViewModel(): TimeSlotsViewModel {
        // The navigator is set on every call, before the view model is handed out.
        timeSlotsViewModel.setNavigator(this)
        return timeSlotsViewModel
    }

    override fun getTheme(): Int {
        // Above API 21 the sheet uses BottomSheetDialogTheme; on API 21 and below it keeps the
        // inherited theme.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) R.style.BottomSheetDialogTheme else super.getTheme()
    }

    override fun setupObserver() {}

    override fun setupUI() {
        val gson = Gson()
        // Both arguments are JSON strings; slotTimes holds comma-separated time lists for today,
        // tomorrow and the day after.
        timeSlot = gson.fromJson(requireArguments().getString("slotTimes"), TimeSlots::class.java)
        selectedSlot = gson.fromJson(
            requireArguments().getString("selectedSlot"),
            TimeSlot::class.java
        )
        forReservation = requireArguments().getBoolean("fromReservation")
        if (forReservation) {

            val timesList = requireArguments().getString("times")

            // The times argument must be present when fromReservation is true, or the !! throws;
            // e.g. "Mon 02:30 PM,Tue 09:00 AM" gives two entries.
            times.addAll(timesList!!.split(","))
        }

        if (forReservation){
            viewDataBinding!!.tvScreenTitle.text ="Select time"
        }else{
            viewDataBinding!!.tvScreenTitle.text = "Select date & time"
        }


        if (timeSlot != null) {
            if (!Validators.isNullOrEmpty(timeSlot!!.today)) {
                val timeArray = timeSlot!!.today!!.split(",")

                for (time in timeArray) {
                    // Today's date in dd-MM-yyyy form is joined with the time, e.g. " 02:30 PM".
                    // If any of today's times has already passed, one ASAP slot dated today is
                    // added first and the loop stops, so at most one ASAP row appears.
                    val dfSdf = CommonFunctions.convertStringDateToDate(
                        CommonFunctions.formatMili(
                            System.currentTimeMillis(),
                            "dd-MM-yyyy"
                        ) + " " + time, "dd-MM-yyyy hh:mm a"
                    )
                    val currentTime = Date()

                    if (dfSdf!!.before(currentTime)) {

                        //set asap time slot here
                        val selectedTimeSlot = TimeSlot()
                        selectedTimeSlot.name = "ASAP"
                        selectedTimeSlot.time = "asap"
                        selectedTimeSlot.date =
                            CommonFunctions.formatMili(System.currentTimeMillis(), "yyyy-MM-dd")

                        timeslots.add(selectedTimeSlot)
                        break
                    }
                }

                // Every non-empty time of today that has not yet passed is listed.
                for (time in timeArray) {
                    // A fresh calendar for each time gives today's date in yyyy-MM-dd form for the
                    // slot.
                    val calendar = Calendar.getInstance()

                    val date = CommonFunctions.formatMili(
                        calendar.timeInMillis,
                        "yyyy-MM-dd"
                    )

                    val selectedTimeSlot = TimeSlot()
                    if (!Validators.isNullOrEmpty(time)) {
                        val slotDateTime = CommonFunctions.convertStringDateToDate(
                            CommonFunctions.formatMili(
                                calendar.timeInMillis,
                                "dd-MM-yyyy"
                            ) + " " + time, "dd-MM-yyyy hh:mm a"
                        )
                        // Past times are dropped, but a time that cannot be parsed yields null and
                        // is kept.
                        if (slotDateTime != null && slotDateTime.before(Date())) {
                            continue
                        }
                        // Fallback label, kept only if the 12-hour parse below fails; otherwise it
                        // is replaced by the 24-hour form, e.g. "Today: 14:30".
                        selectedTimeSlot.name = "Today at :" + time

                        try {

                            selectedTimeSlot.name =
                                "Today: " + timeSlot24HFormat.format(timeSlotFormat.parse(time))
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        selectedTimeSlot.time = time
                        selectedTimeSlot.date = date
                        // plusDay counts days ahead of today: 0 here, 1 for tomorrow and 2 for the
                        // day after.
                        selectedTimeSlot.plusDay = 0
                        timeslots.add(selectedTimeSlot)
                    }

                }
            }

            if (!Validators.isNullOrEmpty(timeSlot!!.tomorrow)) {
                val timeArray = timeSlot!!.tomorrow!!.split(",")
                for (time in timeArray) {
                    // Tomorrow's times are not compared with the clock, so every non-empty one is
                    // listed, dated one day ahead.
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DATE, 1);

                    val date = CommonFunctions.formatMili(
                        calendar.timeInMillis,
                        "yyyy-MM-dd"
                    )

                    val selectedTimeSlot = TimeSlot()
                    if (!Validators.isNullOrEmpty(time)) {


                        selectedTimeSlot.name = "Tomorrow at : " + time

                        try {

                            selectedTimeSlot.name =
                                "Tomorrow: " + timeSlot24HFormat.format(timeSlotFormat.parse(time))
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        selectedTimeSlot.time = time
                        selectedTimeSlot.date = date
                        selectedTimeSlot.plusDay = 1
                        timeslots.add(selectedTimeSlot)
                    }

                }
            }

            if (!Validators.isNullOrEmpty(timeSlot!!.dayaftertomorrow)) {
                val timeArray = timeSlot!!.dayaftertomorrow!!.split(",")
                for (time in timeArray) {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DATE, 2);

                    val date = CommonFunctions.formatMili(
                        calendar.timeInMillis,
                        "yyyy-MM-dd"
                    )
                    // Day-after slots are labelled by their dd/MM/yyyy date rather than a word,
                    // followed by the 24-hour time when it parses.
                    val shortDate = CommonFunctions.formatMili(
                        calendar.timeInMillis,
                        "dd/MM/yyyy"
                    )//ui

                    val selectedTimeSlot = TimeSlot()
                    if (!Validators.isNullOrEmpty(time)) {
                        selectedTimeSlot.name = "$shortDate at : $time"

                        try {
                            selectedTimeSlot.name =
                                "$shortDate: " + timeSlot24HFormat.format(timeSlotFormat.parse(time))
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        selectedTimeSlot.time = time
                        selectedTimeSlot.date = date
                        selectedTimeSlot.plusDay = 2
                        timeslots.add(selectedTimeSlot)
                    }

                }
            }

        }

        if (forReservation){
            // Reservation times carry a weekday, and the label keeps only the 24-hour time, e.g.
            // "Mon 02:30 PM" becomes "14:30". This local format shadows the field of the same
            // name.
            var timeFormat: DateFormat = SimpleDateFormat("EEE hh:mm a", Locale.getDefault())
            var timeSlot24HFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            for (time in times){
                val selectedTimeSlot = TimeSlot()
                selectedTimeSlot.name =time

                try {

                    selectedTimeSlot.name =
                        timeSlot24HFormat.format(timeFormat.parse(time))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                // Reservation slots get no date or plusDay; the raw string is kept as time.
                selectedTimeSlot.time = time
                timeslots.add(selectedTimeSlot)
            }

        }
        // The adapter receives the preselected slot from the arguments along with the built list.
        adapter = ShowTimeAdapter(
            selectedSlot,
            timeslots, object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, data: Any?) {
                    val slot = data as TimeSlot
                    val result = Bundle()
                    result.putString(
                        "data", gson.toJson(slot)
                    )
                    // The slot travels as JSON under "data" in a result keyed "time_slots" on the
                    // activity's fragment manager, after which the sheet dismisses itself.
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "time_slots",
                        result
                    )
                    dismiss()
                }
            })
        viewDataBinding!!.rvTime.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        viewDataBinding!!.rvTime.adapter = adapter
    }
}
