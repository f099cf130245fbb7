/*
 * Shows one restaurant's profile screen: delivery fee, minimum order, logo, about text, address,
 * drink options, an HTML rating block, delivery and pickup opening hours per weekday, and a map
 * marker at the restaurant's location. The restaurant object is read from Application once, when
 * the fragment is built, and every later step reads that same captured value. Control runs from
 * onViewCreated through MapsInitializer into setupUI, which binds all lateinit view fields, starts
 * the MapView, fills the views in updateViews and then attaches the tap handlers in setListener.
 * updateViews asks for the map asynchronously, so onMapReady places the marker later. onResume and
 * onDestroy pass lifecycle events on to the MapView.
 */
package com.alrovik.ui.info

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.alrovik.R
import com.alrovik.common.AppMapView
import com.alrovik.common.CommonFunctions
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.RestaurantTiming
import com.alrovik.di.AppModule
import com.alrovik.ui.base.Application
import com.alrovik.utils.Validators

/**
 * Fragment that also serves as the map callback: updateViews passes this to getMapAsync, so
 * onMapReady runs on this instance once the map is loaded. All view fields are lateinit and only
 * setupUI assigns them. Any method that touches them before setupUI has finished throws
 * UninitializedPropertyAccessException, and each method catches that in its own try block.
 */
class RestaurantInfoFragment : Fragment(), OnMapReadyCallback {

    /**
     * Restaurant being shown, copied in the init block from Application.openedRestaurantDetails.
     * It is read once per fragment instance, so a later change to the Application value does not
     * reach a fragment that already exists. When it is null, updateViews skips all data filling,
     * onMapReady adds no marker, and the call and email taps do nothing.
     */
    private val restaurant: BusinessRestaurant?
    private val myPreferences: MyPreferences = AppModule.providePreferences(Application.context!!)
    /**
     * Summary row views. setupUI fills them from the inflated layout and updateViews writes text
     * and visibility to them.
     */
    private lateinit var tvMinOrder: TextView
    private lateinit var tvDistance: TextView
    private lateinit var tvDeliveryFee: TextView
    private lateinit var ivRestaurantLogo: ImageView
    private lateinit var tvAddress: TextView
    private lateinit var tvInfo: TextView
    private lateinit var llDistance: LinearLayout
    private lateinit var llDeliveryFee: LinearLayout
    private lateinit var llAboutUs: LinearLayout
    private lateinit var llMinOrder: LinearLayout
    /**
     * Delivery schedule rows, one per weekday. updateViews sets a row to GONE when that day has no
     * usable slot, so only days with hours take up space in the list.
     */
    private lateinit var llMonday: LinearLayout
    private lateinit var llTuesday: LinearLayout
    private lateinit var llWed: LinearLayout
    private lateinit var llThursday: LinearLayout
    private lateinit var llFriday: LinearLayout
    private lateinit var llSaturday: LinearLayout
    private lateinit var llSunday: LinearLayout
    /**
     * Pickup schedule rows, one per weekday, filled from restaurant_timing following the same
     * rules as the delivery rows.
     */
    private lateinit var llPickupMonday: LinearLayout
    private lateinit var llPickupTuesday: LinearLayout
    private lateinit var llPickupWed: LinearLayout
    private lateinit var llPickupThursday: LinearLayout
    private lateinit var llPickupFriday: LinearLayout
    private lateinit var llPickupSaturday: LinearLayout
    private lateinit var llPickupSunday: LinearLayout
    /**
     * Hour text views for the delivery days. Each gets either the joined slot text, such as
     * "09:00-14:00, 17:00-22:00", or "CLOSED". The red pass at the end of updateViews reads that
     * text back.
     */
    private lateinit var tvMondayTime: TextView
    private lateinit var tvTuesdayTime: TextView
    private lateinit var tvWedTime: TextView
    private lateinit var tvThursdayTime: TextView
    private lateinit var tvFridayTime: TextView
    private lateinit var tvSatTime: TextView
    private lateinit var tvSundayTime: TextView
    /**
     * Hour text views for the pickup days. They follow the same "CLOSED" convention as the
     * delivery views, so the red pass can treat both alike.
     */
    private lateinit var tvPickMondayTime: TextView
    private lateinit var tvPickTuesdayTime: TextView
    private lateinit var tvPickWedTime: TextView
    private lateinit var tvPickThursdayTime: TextView
    private lateinit var tvPickFridayTime: TextView
    private lateinit var tvPickSatTime: TextView
    private lateinit var tvPickSundayTime: TextView
    private lateinit var cvTimes: LinearLayout
    /**
     * Weekday name labels next to the hour texts. Only the current day's labels change colour, to
     * green_dark. The red pass never touches the labels.
     */
    private lateinit var tvMondayTimeLabel: TextView
    private lateinit var tvTuesdayTimeLabel: TextView
    private lateinit var tvWedTimeLabel: TextView
    private lateinit var tvThursdayTimeLabel: TextView
    private lateinit var tvFridayTimeLabel: TextView
    private lateinit var tvSatTimeLabel: TextView
    private lateinit var tvSundayTimeLabel: TextView
    private lateinit var tvPickMondayTimeLabel: TextView
    private lateinit var tvPickTuesdayTimeLabel: TextView
    private lateinit var tvPickWedTimeLabel: TextView
    private lateinit var tvPickThursdayTimeLabel: TextView
    private lateinit var tvPickFridayTimeLabel: TextView
    private lateinit var tvPickSatTimeLabel: TextView
    private lateinit var tvPickSundayTimeLabel: TextView

    /**
     * Contact rows whose click handlers open the dialer or an email chooser.
     */
    private lateinit var llCallUs: LinearLayout
    private lateinit var llEmailUs: LinearLayout
    /**
     * Shows the food_rating HTML. It and the two rating text views are always shown together or
     * hidden together.
     */
    private lateinit var webView: WebView
    private lateinit var tvRatingHeader: TextView
    private lateinit var tvRatingInfo: TextView
    private lateinit var ivFavourite: ImageView
    private lateinit var mapView: AppMapView
    /**
     * Tab headers that switch between the delivery and pickup schedules. vDelivery and vPickup are
     * the indicator views under each tab. They are toggled between VISIBLE and INVISIBLE, never
     * GONE, so the tab row keeps its layout.
     */
    private lateinit var llDeliveryTimesTab: LinearLayout
    private lateinit var llPickupTimesTab: LinearLayout
    private lateinit var llDeliveryTimes: LinearLayout
    private lateinit var llPickupTimes: LinearLayout
    private lateinit var vDelivery: View
    private lateinit var vPickup: View
    /**
     * One line per drink flag on the restaurant. llDrinkService wraps all four and is hidden only
     * when every flag is false.
     */
    private lateinit var tvAlcohaNot: TextView
    private lateinit var tvAlcohalVisibilty: TextView
    private lateinit var tvBringAlcohol: TextView
    private lateinit var tvSoftDrink: TextView
    private lateinit var llDrinkService: LinearLayout

    init {
        // Snapshot taken at construction time. Because the val is assigned here and not in
        // onCreate, a fragment that the system recreates reads whatever Application holds at that
        // moment.
        restaurant = Application.openedRestaurantDetails
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        return inflater.inflate(R.layout.fragment_restaurant_info, container, false)
    }

    /**
     * Entry point for building the screen once the view exists. Any exception from map setup or UI
     * setup is printed and the fragment stays with its bare layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            if (requireActivity() != null) {
                // Maps has to be initialised before the MapView inside setupUI is created and
                // used, so this call must stay ahead of setupUI.
                MapsInitializer.initialize(requireActivity())
                setupUI(view, savedInstanceState)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Attaches click handlers for the two schedule tabs and the two contact rows. setupUI calls it
     * after updateViews, so every view it refers to is already bound. The whole body is wrapped in
     * a catch that ignores errors, so a failure while attaching leaves the remaining handlers
     * unset and gives no sign of it.
     */
    private fun setListener() {
        try {
            // Selecting the delivery tab shows its indicator and hour list and hides the pickup
            // pair. The two handlers mirror each other, so exactly one list is visible after any
            // tap.
            llDeliveryTimesTab.setOnClickListener {
                vDelivery.visibility = View.VISIBLE
                llDeliveryTimes.visibility = View.VISIBLE

                // The indicator of the tab that is not selected becomes INVISIBLE, so it keeps its
                // space, while the hour list becomes GONE and collapses. Swapping these would make
                // the tab row jump.
                vPickup.visibility = View.INVISIBLE
                llPickupTimes.visibility = View.GONE
            }
            llPickupTimesTab.setOnClickListener {
                vPickup.visibility = View.VISIBLE
                llPickupTimes.visibility = View.VISIBLE

                vDelivery.visibility = View.INVISIBLE
                llDeliveryTimes.visibility = View.GONE
            }
            // Opens the dialer with the number filled in. ACTION_DIAL does not place the call
            // itself. The tap does nothing when there is no restaurant or when
            // Validators.isNullOrEmpty reports the phone as empty.
            llCallUs.setOnClickListener {
                if (restaurant != null) {
                    if (!Validators.isNullOrEmpty(restaurant.restaurant_phone)) {
                        val phoneNumber = restaurant.restaurant_phone
                        // Uri.fromParts builds a "tel:" URI and encodes the number text, so a
                        // value such as "+44 20 1234" arrives in the dialer as one number.
                        startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.fromParts("tel", phoneNumber, null)
                            )
                        )
                    }
                }
            }
            // Wraps an ACTION_SENDTO "mailto:" intent in a chooser titled "Email us", which lists
            // only apps that handle mailto, with contact_email as the recipient. Nothing happens
            // when the email is empty.
            llEmailUs.setOnClickListener {
                if (restaurant != null) {
                    if (!Validators.isNullOrEmpty(restaurant.contact_email)) {
                        startActivity(
                            Intent.createChooser(
                                Intent(
                                    Intent.ACTION_SENDTO,
                                    Uri.fromParts("mailto", restaurant.contact_email, null)
                                ), "Email us"
                            )
                        )
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Copies the restaurant's data into the bound views: fee, rating, minimum order, logo, about,
     * address, drinks, the two weekly schedules, the today highlight and the closed-day colour. It
     * also asks for the map. Everything except the map request depends on restaurant being
     * non-null. One outer catch prints any failure, and the steps after that point then keep their
     * layout defaults.
     */
    private fun updateViews() {
        try {
            // Requests the map before any data work, so the marker still appears when a later step
            // throws. It needs mapView.onCreate, which setupUI calls just before this method.
            mapView.getMapAsync(this)
            if (restaurant != null) {
                try {
                    llDeliveryFee.setVisibility(View.VISIBLE)
                    // The delivery charge must parse as a number. A null value fails the !! check
                    // and text such as "abc" fails toFloat. Either failure is caught just below
                    // and hides the fee row. For example, "2.5" gives the currency symbol,
                    // Application.format(2.5f) and " delivery fee", while "0" or a negative value
                    // gives "Free Delivery".
                    val deliveryFee = restaurant.delivery_charge!!.toFloat()
                    if (deliveryFee > 0) {
                        tvDeliveryFee.text = CommonFunctions.StringAppender(
                            Application.currencySymbol,
                            Application.format(deliveryFee),
                            " delivery fee"
                        )
                    } else {
                        tvDeliveryFee.text = "Free Delivery"
                    }
                    if (restaurant.delivery_charge != null && restaurant.delivery_charge.equals("yes", ignoreCase = true)) {
                        llDeliveryFee.setVisibility(View.VISIBLE)
                    } else llDeliveryFee.setVisibility(View.GONE)
                } catch (e: Exception) {
                    llDeliveryFee.setVisibility(View.GONE)
                }
                llDeliveryFee.setVisibility(View.GONE)
                // Shows the rating block only when food_rating has content. Otherwise the web view
                // and both rating texts are hidden together.
                if (!Validators.isNullOrEmpty(restaurant.food_rating)) {
                    var data = restaurant.food_rating
                    // Removes only CRLF pairs, so a lone "\n" stays, and wraps the result in a
                    // centred div. For example, "Good\r\nfood" becomes "<div
                    // style='text-align:center'>Goodfood</div>".
                    data = "<div style='text-align:center'>" + data!!.replace("\r\n", "") + "</div>"
                    tvRatingHeader.setVisibility(View.VISIBLE)
                    tvRatingInfo.setVisibility(View.VISIBLE)
                    webView.getSettings().setJavaScriptEnabled(true)
                    // With a null base URL the HTML loads as an in-memory page, so relative links
                    // in food_rating have nothing to resolve against. The MIME type and encoding
                    // are passed explicitly as text/html and utf-8.
                    webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
                    webView.setVisibility(View.VISIBLE)
                } else {
                    tvRatingHeader.setVisibility(View.GONE)
                    tvRatingInfo.setVisibility(View.GONE)
                    webView.setVisibility(View.GONE)
                }
                // Minimum order text is the restaurant's own currency field, then minimum_order
                // converted with toString(), then " min cost". For example, currency "£" and 10
                // give "£10 min cost". This uses restaurant.currency, while the fee line above
                // uses Application.currencySymbol.
                tvMinOrder.text = CommonFunctions.StringAppender(
                    restaurant.currency,
                    restaurant.minimum_order.toString(),
                    " min cost"
                )
                // Glide ties the load to the activity's lifecycle. The placeholder drawable is
                // shown while loading and also when the load fails, so the logo slot is never
                // empty.
                Glide.with(requireActivity())
                    .load(restaurant.restaurant_logo)
                    .placeholder(R.drawable.restaurant_logo_placeholder)
                    .error(R.drawable.restaurant_logo_placeholder)
                    .into(ivRestaurantLogo)
                // The About section is visible only when restaurant_about has text.
                if (!Validators.isNullOrEmpty(restaurant.restaurant_about)) {
                    llAboutUs.setVisibility(View.VISIBLE)
                } else llAboutUs.setVisibility(View.GONE)
                if (!Validators.isNullOrEmpty(restaurant.restaurant_about)) {
                    llAboutUs.setVisibility(View.VISIBLE)
                } else llAboutUs.setVisibility(View.GONE)
                // Text and address are set whether or not the about row is visible. A hidden row
                // simply keeps text that is not shown.
                tvInfo.setText(restaurant.restaurant_about)
                tvAddress.setText(restaurant.street_address)

                // The drinks section is hidden only when all four flags are false. Otherwise each
                // line is toggled by its own flag. For example, with only bring_your_alcahol set,
                // the section shows just the bring-your-own line.
                if (!restaurant.alcahol_available && !restaurant.alcahol_not_available
                    && !restaurant.bring_your_alcahol && !restaurant.soft_drink
                ) {
                    llDrinkService.visibility = View.GONE
                } else {
                    llDrinkService.visibility = View.VISIBLE
                    if (restaurant.alcahol_available)
                        tvAlcohalVisibilty.visibility = View.VISIBLE
                    else tvAlcohalVisibilty.visibility = View.GONE

                    if (restaurant.alcahol_not_available)
                        tvAlcohaNot.visibility = View.VISIBLE
                    else tvAlcohaNot.visibility = View.GONE

                    if (restaurant.bring_your_alcahol)
                        tvBringAlcohol.visibility = View.VISIBLE
                    else tvBringAlcohol.visibility = View.GONE

                    if (restaurant.soft_drink)
                        tvSoftDrink.visibility = View.VISIBLE
                    else tvSoftDrink.visibility = View.GONE
                }

                // set Delivery Time
                vDelivery.visibility = View.INVISIBLE
                // Both schedule lists and indicators start hidden. The delivery list is shown
                // again further down when delivery has any open day. The pickup list stays GONE
                // here unless the pickup branch below shows it or the user taps its tab.
                llDeliveryTimes.visibility = View.GONE
                vPickup.visibility = View.INVISIBLE
                llPickupTimes.visibility = View.GONE

                // One buffer per weekday collects that day's delivery slots as "open-close" pairs.
                // An empty buffer afterwards means the day counts as closed.
                val sbMonday = StringBuilder()
                val sbThursday = StringBuilder()
                val sbWednesday = StringBuilder()
                val sbTuesday = StringBuilder()
                val sbFriday = StringBuilder()
                val sbSaturday = StringBuilder()
                val sbSunday = StringBuilder()

                // Net count across the seven days: plus one for each day with no slots, minus one
                // for each day with slots. It reaches 7 only when all seven days are empty,
                // because a single open day caps it at 6 - 1 = 5. It is also forced to 7 when
                // delivery is not offered, and the block after the weekdays uses it to hide the
                // delivery schedule.
                var counter = 0

                // Delivery hours are built only when restaurant_delivery equals "yes", ignoring
                // case. A null value makes Kotlin's equals return false here, so it takes the else
                // branch, which sets counter to 7 and skips all delivery days.
                if (restaurant.restaurant_delivery.equals("yes", ignoreCase = true)) {
                    // Builds Monday's text from up to two slots. For example, 09:00-14:00 plus
                    // 17:00-22:00 gives "09:00-14:00, 17:00-22:00". The same steps repeat for
                    // every weekday below.
                    if (!Validators.isNullOrEmpty(restaurant.monday_first_opentime)) {
                        // A slot whose open time equals its close time, ignoring case, is treated
                        // as no slot. For example, "00:00" to "00:00" adds nothing.
                        if (!restaurant.monday_first_opentime.equals(
                                restaurant.monday_first_closetime,
                                ignoreCase = true
                            )
                        ) {
                            sbMonday.append(restaurant.monday_first_opentime).append("-")
                                .append(restaurant.monday_first_closetime)
                        }
                        // The second slot is checked only inside the block for a non-empty first
                        // open time. A day with an empty first open time therefore ignores its
                        // second slot, even when that slot is filled.
                        if (!Validators.isNullOrEmpty(restaurant.monday_second_opentime)) {
                            if (!restaurant.monday_second_opentime.equals(
                                    restaurant.monday_second_closetime,
                                    ignoreCase = true
                                )
                            ) {
                                // The comma goes in only when the first slot was written. If the
                                // first slot was skipped because open equalled close, the second
                                // slot starts the text without a leading ", ".
                                if (sbMonday.toString().isNotEmpty()) sbMonday.append(", ")
                                sbMonday.append(restaurant.monday_second_opentime)
                                    .append("-").append(restaurant.monday_second_closetime)
                            }
                        }
                    }
                    // A day without slots gets "CLOSED" and its row is hidden. The text still
                    // matters because the red pass at the end checks it.
                    if (sbMonday.toString().isEmpty()) {
                        tvMondayTime.text = "CLOSED"
                        llMonday.visibility = View.GONE
                        counter++
                    } else {
                        llMonday.visibility = View.VISIBLE
                        // A status of "close" replaces the hours with "CLOSED" but keeps the row
                        // visible. Such a day still lowers the counter, because it had slot text.
                        if (!Validators.isNullOrEmpty(restaurant.monday_status) &&
                            restaurant.monday_status.equals("close", ignoreCase = true)
                        ) {
                            tvMondayTime.text = "CLOSED"
                        } else tvMondayTime.text = sbMonday.toString()
                        counter--
                    }
                    // Tuesday to Sunday repeat Monday's steps on their own fields. Here the
                    // counter changes before the text is set, which gives the same result, since
                    // nothing between the two steps reads the counter.
                    if (!Validators.isNullOrEmpty(restaurant.tuesday_first_opentime)) {
                        if (!restaurant.tuesday_first_opentime.equals(
                                restaurant.tuesday_first_closetime,
                                ignoreCase = true
                            )
                        ) {
                            sbTuesday.append(restaurant.tuesday_first_opentime).append("-")
                                .append(restaurant.tuesday_first_closetime)
                        }
                        if (!Validators.isNullOrEmpty(restaurant.tuesday_second_opentime)) {
                            if (!restaurant.tuesday_second_opentime.equals(
                                    restaurant.tuesday_second_closetime,
                                    ignoreCase = true
                                )
                            ) {
                                if (sbTuesday.toString().isNotEmpty()) sbTuesday.append(", ")
                                sbTuesday.append(restaurant.tuesday_second_opentime)
                                    .append("-").append(restaurant.tuesday_second_closetime)
                            }
                        }
                    }
                    if (sbTuesday.toString().isEmpty()) {
                        counter++
                        tvTuesdayTime.text = "CLOSED"
                        llTuesday.visibility = View.GONE
                    } else {
                        counter--
                        llTuesday.visibility = View.VISIBLE
                        if (!Validators.isNullOrEmpty(restaurant.tuesday_status) &&
                            restaurant.tuesday_status.equals("close", ignoreCase = true)
                        ) {
                            tvTuesdayTime.text = "CLOSED"
                        } else tvTuesdayTime.text = sbTuesday.toString()
                    }
                    // Wednesday follows the same slot, comma, closed and status rules, writing to
                    // tvWedTime and llWed.
                    if (!Validators.isNullOrEmpty(restaurant.wednesday_first_opentime)) {
                        if (!restaurant.wednesday_first_opentime.equals(
                                restaurant.wednesday_first_closetime,
                                ignoreCase = true
                            )
                        ) {
                            sbWednesday.append(restaurant.wednesday_first_opentime).append("-")
                                .append(restaurant.wednesday_first_closetime)
                        }
                        if (!Validators.isNullOrEmpty(restaurant.wednesday_second_opentime)) {
                            if (!restaurant.wednesday_second_opentime.equals(
                                    restaurant.wednesday_second_closetime,
                                    ignoreCase = true
                                )
                            ) {
                                if (sbWednesday.toString().isNotEmpty()) sbWednesday.append(", ")
                                sbWednesday.append(restaurant.wednesday_second_opentime)
                                    .append("-").append(restaurant.wednesday_second_closetime)
                            }
                        }
                    }
                    if (sbWednesday.toString().isEmpty()) {
                        counter++
                        tvWedTime.text = "CLOSED"
                        llWed.visibility = View.GONE
                    } else {
                        counter--
                        llWed.visibility = View.VISIBLE
                        if (!Validators.isNullOrEmpty(restaurant.wednesday_status) &&
                            restaurant.wednesday_status.equals("close", ignoreCase = true)
                        ) {
                            tvWedTime.text = "CLOSED"
                        } else tvWedTime.text = sbWednesday.toString()
                    }
                    // Thursday works on the thursday_ fields and sbThursday, which is declared
                    // above alongside the other buffers.
                    if (!Validators.isNullOrEmpty(restaurant.thursday_first_opentime)) {
                        if (!restaurant.thursday_first_opentime.equals(
                                restaurant.thursday_first_closetime,
                                ignoreCase = true
                            )
                        ) {
                            sbThursday.append(restaurant.thursday_first_opentime).append("-")
                                .append(restaurant.thursday_first_closetime)
                        }
                        if (!Validators.isNullOrEmpty(restaurant.thursday_second_opentime)) {
                            if (!restaurant.thursday_second_opentime.equals(
                                    restaurant.thursday_second_closetime,
                                    ignoreCase = true
                                )
                            ) {
                                if (sbThursday.toString().isNotEmpty()) sbThursday.append(", ")
                                sbThursday.append(restaurant.thursday_second_opentime)
                                    .append("-").append(restaurant.thursday_second_closetime)
                            }
                        }
                    }
                    if (sbThursday.toString().isEmpty()) {
                        counter++
                        tvThursdayTime.text = "CLOSED"
                        llThursday.visibility = View.GONE
                    } else {
                        counter--
                        llThursday.visibility = View.VISIBLE
                        if (!Validators.isNullOrEmpty(restaurant.thursday_status) &&
                            restaurant.thursday_status.equals("close", ignoreCase = true)
                        ) {
                            tvThursdayTime.text = "CLOSED"
                        } else tvThursdayTime.text = sbThursday.toString()
                    }
                    // Friday follows the same rules on the friday_ fields.
                    if (!Validators.isNullOrEmpty(restaurant.friday_first_opentime)) {
                        if (!restaurant.friday_first_opentime.equals(
                                restaurant.friday_first_closetime,
                                ignoreCase = true
                            )
                        ) {
                            sbFriday.append(restaurant.friday_first_opentime).append("-")
                                .append(restaurant.friday_first_closetime)
                        }
                        if (!Validators.isNullOrEmpty(restaurant.friday_second_opentime)) {
                            if (!restaurant.friday_second_opentime.equals(
                                    restaurant.friday_second_closetime,
                                    ignoreCase = true
                                )
                            ) {
                                if (sbFriday.toString().isNotEmpty()) sbFriday.append(", ")
                                sbFriday.append(restaurant.friday_second_opentime)
                                    .append("-").append(restaurant.friday_second_closetime)
                            }
                        }
                    }
                    if (sbFriday.toString().isEmpty()) {
                        counter++
                        tvFridayTime.text = "CLOSED"
                        llFriday.visibility = View.GONE
                    } else {
                        counter--
                        llFriday.visibility = View.VISIBLE
                        if (!Validators.isNullOrEmpty(restaurant.friday_status) &&
                            restaurant.friday_status.equals("close", ignoreCase = true)
                        ) {
                            tvFridayTime.text = "CLOSED"
                        } else tvFridayTime.text = sbFriday.toString()
                    }
                    // Saturday follows the same rules and writes to tvSatTime and llSaturday.
                    if (!Validators.isNullOrEmpty(restaurant.saturday_first_opentime)) {
                        if (!restaurant.saturday_first_opentime.equals(
                                restaurant.saturday_first_closetime,
                                ignoreCase = true
                            )
                        ) {
                            sbSaturday.append(restaurant.saturday_first_opentime).append("-")
                                .append(restaurant.saturday_first_closetime)
                        }
                        if (!Validators.isNullOrEmpty(restaurant.saturday_second_opentime)) {
                            if (!restaurant.saturday_second_opentime.equals(
                                    restaurant.saturday_second_closetime,
                                    ignoreCase = true
                                )
                            ) {
                                if (sbSaturday.toString().isNotEmpty()) sbSaturday.append(", ")
                                sbSaturday.append(restaurant.saturday_second_opentime)
                                    .append("-").append(restaurant.saturday_second_closetime)
                            }
                        }
                    }
                    if (sbSaturday.toString().isEmpty()) {
                        counter++
                        tvSatTime.text = "CLOSED"
                        llSaturday.visibility = View.GONE
                    } else {
                        counter--
                        llSaturday.visibility = View.VISIBLE
                        if (!Validators.isNullOrEmpty(restaurant.saturday_status) &&
                            restaurant.saturday_status.equals("close", ignoreCase = true)
                        ) {
                            tvSatTime.text = "CLOSED"
                        } else tvSatTime.text = sbSaturday.toString()
                    }
                    // Sunday is the last day counted. After it the counter holds its final net
                    // value for the delivery decision below.
                    if (!Validators.isNullOrEmpty(restaurant.sunday_first_opentime)) {
                        if (!restaurant.sunday_first_opentime.equals(
                                restaurant.sunday_first_closetime,
                                ignoreCase = true
                            )
                        ) {
                            sbSunday.append(restaurant.sunday_first_opentime).append("-")
                                .append(restaurant.sunday_first_closetime)
                        }
                        if (!Validators.isNullOrEmpty(restaurant.sunday_second_opentime)) {
                            if (!restaurant.sunday_second_opentime.equals(
                                    restaurant.sunday_second_closetime,
                                    ignoreCase = true
                                )
                            ) {
                                if (sbSunday.toString().isNotEmpty()) sbSunday.append(", ")
                                sbSunday.append(restaurant.sunday_second_opentime)
                                    .append("-").append(restaurant.sunday_second_closetime)
                            }
                        }
                    }
                    if (sbSunday.toString().isEmpty()) {
                        counter++
                        tvSundayTime.text = "CLOSED"
                        llSunday.visibility = View.GONE
                    } else {
                        counter--
                        llSunday.visibility = View.VISIBLE
                        if (!Validators.isNullOrEmpty(restaurant.sunday_status) &&
                            restaurant.sunday_status.equals("close", ignoreCase = true)
                        ) {
                            tvSundayTime.text = "CLOSED"
                        } else tvSundayTime.text = sbSunday.toString()
                    }
                } else counter = 7

                // Shows delivery only when at least one day had slots. Example: Monday to Saturday
                // empty and Sunday open gives 6 - 1 = 5, so the schedule and tab are shown. When
                // delivery is not offered, the counter is already 7 and both are hidden.
                if (counter >= 7) {
                    llDeliveryTimes.visibility = View.GONE
                    llDeliveryTimesTab.visibility = View.GONE
                } else {
                    llDeliveryTimes.visibility = View.VISIBLE
                    llDeliveryTimesTab.visibility = View.VISIBLE
                    // The delivery indicator is switched on together with its list, so the
                    // delivery tab appears selected first whenever it has hours.
                    vDelivery.visibility = View.VISIBLE
                }

                // set Pickup Time
                if (restaurant.restaurant_timing != null) {
                    // Pickup hours come from the nested RestaurantTiming object, using
                    // pick_-prefixed fields for each day. When that object is null, the else
                    // branch below hides the pickup schedule entirely.
                    val restaurantTiming: RestaurantTiming = restaurant.restaurant_timing!!
                    // One buffer per weekday collects that day's pickup slots, built with the same
                    // slot and comma rules as the delivery buffers.
                    val sbPickMonday = StringBuilder()
                    val sbPickThursday = StringBuilder()
                    val sbPickWednesday = StringBuilder()
                    val sbPickTuesday = StringBuilder()
                    val sbPickFriday = StringBuilder()
                    val sbPickSaturday = StringBuilder()
                    val sbPickSunday = StringBuilder()

                    // Same net count as counter, but for pickup days. It reaches 7 only when none
                    // of the seven pickup days has a slot.
                    var pickupCounter = 0

                    // Monday pickup text is built from up to two pick_ slots. A slot is skipped
                    // when its open time equals its close time, and the second slot is read only
                    // when the first open time is present.
                    if (!Validators.isNullOrEmpty(restaurantTiming.pick_monday_first_opentime)) {
                        if (!restaurantTiming.pick_monday_first_opentime.equals(
                                restaurantTiming.pick_monday_first_closetime,
                                ignoreCase = true
                            )
                        ) {
                            sbPickMonday.append(restaurantTiming.pick_monday_first_opentime)
                                .append("-").append(restaurantTiming.pick_monday_first_closetime)
                        }
                        if (!Validators.isNullOrEmpty(restaurantTiming.pick_monday_second_opentime)) {
                            if (!restaurantTiming.pick_monday_second_opentime.equals(
                                    restaurantTiming.pick_monday_second_closetime,
                                    ignoreCase = true
                                )
                            ) {
                                if (sbPickMonday.toString().isNotEmpty()) sbPickMonday.append(", ")
                                sbPickMonday.append(restaurantTiming.pick_monday_second_opentime)
                                    .append("-")
                                    .append(restaurantTiming.pick_monday_second_closetime)
                            }
                        }
                    }
                    if (sbPickMonday.toString().isEmpty()) {
                        tvPickMondayTime.text = "CLOSED"
                        llPickupMonday.visibility = View.GONE
                        pickupCounter++
                    } else {
                        llPickupMonday.visibility = View.VISIBLE
                        // A pickup status of "close" turns the text into "CLOSED" while the row
                        // stays visible and pickupCounter is still lowered.
                        if (!Validators.isNullOrEmpty(restaurantTiming.pick_monday_status) &&
                            restaurantTiming.pick_monday_status.equals("close", ignoreCase = true)
                        ) {
                            tvPickMondayTime.text = "CLOSED"
                        } else tvPickMondayTime.text = sbPickMonday.toString()
                        pickupCounter--
                    }

                    // Tuesday to Sunday pickup blocks repeat Monday's steps on their own pick_
                    // fields and views.
                    if (!Validators.isNullOrEmpty(restaurantTiming.pick_tuesday_first_opentime)) {
                        if (!restaurantTiming.pick_tuesday_first_opentime.equals(
                                restaurantTiming.pick_tuesday_first_closetime,
                                ignoreCase = true
                            )
                        ) {
                            sbPickTuesday.append(restaurantTiming.pick_tuesday_first_opentime)
                                .append("-").append(restaurantTiming.pick_tuesday_first_closetime)
                        }
                        if (!Validators.isNullOrEmpty(restaurantTiming.pick_tuesday_second_opentime)) {
                            if (!restaurantTiming.pick_tuesday_second_opentime.equals(
                                    restaurantTiming.pick_tuesday_second_closetime,
                                    ignoreCase = true
                                )
                            ) {
                                if (sbPickTuesday.toString().isNotEmpty()) sbPickTuesday.append(", ")
                                sbPickTuesday.append(restaurantTiming.pick_tuesday_second_opentime)
                                    .append("-")
                                    .append(restaurantTiming.pick_tuesday_second_closetime)
                            }
                        }
                    }
                    if (sbPickTuesday.toString().isEmpty()) {
                        pickupCounter++
                        tvPickTuesdayTime.text = "CLOSED"
                        llPickupTuesday.visibility = View.GONE
                    } else {
                        pickupCounter--
                        llPickupTuesday.visibility = View.VISIBLE
                        if (!Validators.isNullOrEmpty(restaurantTiming.pick_tuesday_status) &&
                            restaurantTiming.pick_tuesday_status.equals("close", ignoreCase = true)
                        ) {
                            tvPickTuesdayTime.text = "CLOSED"
                        } else tvPickTuesdayTime.text = sbPickTuesday.toString()
                    }

                    if (!Validators.isNullOrEmpty(restaurantTiming.pick_wednesday_first_opentime)) {
                        if (!restaurantTiming.pick_wednesday_first_opentime.equals(
                                restaurantTiming.pick_wednesday_first_closetime,
                                ignoreCase = true
                            )
                        ) {
                            sbPickWednesday.append(restaurantTiming.pick_wednesday_first_opentime)
                                .append("-").append(restaurantTiming.pick_wednesday_first_closetime)
                        }
                        if (!Validators.isNullOrEmpty(restaurantTiming.pick_wednesday_second_opentime)) {
                            if (!restaurantTiming.pick_wednesday_second_opentime.equals(
                                    restaurantTiming.pick_wednesday_second_closetime,
                                    ignoreCase = true
                                )
                            ) {
                                if (sbPickWednesday.toString().isNotEmpty()) sbPickWednesday.append(", ")
                                sbPickWednesday.append(restaurantTiming.pick_wednesday_second_opentime)
                                    .append("-")
                                    .append(restaurantTiming.pick_wednesday_second_closetime)
                            }
                        }
                    }
                    if (sbPickWednesday.toString().isEmpty()) {
                        pickupCounter++
                        tvPickWedTime.text = "CLOSED"
                        llPickupWed.visibility = View.GONE
                    } else {
                        pickupCounter--
                        llPickupWed.visibility = View.VISIBLE
                        if (!Validators.isNullOrEmpty(restaurantTiming.pick_wednesday_status) &&
                            restaurantTiming.pick_wednesday_status.equals("close", ignoreCase = true)
                        ) {
                            tvPickWedTime.text = "CLOSED"
                        } else tvPickWedTime.text = sbPickWednesday.toString()
                    }

                    if (!Validators.isNullOrEmpty(restaurantTiming.pick_thursday_first_opentime)) {
                        if (!restaurantTiming.pick_thursday_first_opentime.equals(
                                restaurantTiming.pick_thursday_first_closetime,
                                ignoreCase = true
                            )
                        ) {
                            sbPickThursday.append(restaurantTiming.pick_thursday_first_opentime)
                                .append("-")
                                .append(restaurantTiming.pick_thursday_first_closetime)
                        }
                        if (!Validators.isNullOrEmpty(restaurantTiming.pick_thursday_second_opentime)) {
                            if (!restaurantTiming.pick_thursday_second_opentime.equals(
                                    restaurantTiming.pick_thursday_second_closetime,
                                    ignoreCase = true
                                )
                            ) {
                                if (sbPickThursday.toString().isNotEmpty()) sbPickThursday.append(", ")
                                sbPickThursday.append(restaurantTiming.pick_thursday_second_opentime)
                                    .append("-")
                                    .append(restaurantTiming.pick_thursday_second_closetime)
                            }
                        }
                    }
                    if (sbPickThursday.toString().isEmpty()) {
                        pickupCounter++
                        tvPickThursdayTime.text = "CLOSED"
                        llPickupThursday.visibility = View.GONE
                    } else {
                        pickupCounter--
                        llPickupThursday.visibility = View.VISIBLE
                        if (!Validators.isNullOrEmpty(restaurantTiming.pick_thursday_status) &&
                            restaurantTiming.pick_thursday_status.equals(
                                "close",
                                ignoreCase = true
                            )
                        ) {
                            tvPickThursdayTime.text = "CLOSED"
                        } else tvPickThursdayTime.text = sbPickThursday.toString()
                    }

                    if (!Validators.isNullOrEmpty(restaurantTiming.pick_friday_first_opentime)) {
                        if (!restaurantTiming.pick_friday_first_opentime.equals(
                                restaurantTiming.pick_friday_first_closetime,
                                ignoreCase = true
                            )
                        ) {
                            sbPickFriday.append(restaurantTiming.pick_friday_first_opentime)
                                .append("-").append(restaurantTiming.pick_friday_first_closetime)
                        }
                        if (!Validators.isNullOrEmpty(restaurantTiming.pick_friday_second_opentime)) {
                            if (!restaurantTiming.pick_friday_second_opentime.equals(
                                    restaurantTiming.pick_friday_second_closetime,
                                    ignoreCase = true
                                )
                            ) {
                                if (sbPickFriday.toString().isNotEmpty()) sbPickFriday.append(", ")
                                sbPickFriday.append(restaurantTiming.pick_friday_second_opentime)
                                    .append("-")
                                    .append(restaurantTiming.pick_friday_second_closetime)
                            }
                        }
                    }
                    if (sbPickFriday.toString().isEmpty()) {
                        pickupCounter++
                        tvPickFridayTime.text = "CLOSED"
                        llPickupFriday.visibility = View.GONE
                    } else {
                        pickupCounter--
                        llPickupFriday.visibility = View.VISIBLE
                        if (!Validators.isNullOrEmpty(restaurantTiming.pick_friday_status) &&
                            restaurantTiming.pick_friday_status.equals("close", ignoreCase = true)
                        ) {
                            tvPickFridayTime.text = "CLOSED"
                        } else tvPickFridayTime.text = sbPickFriday.toString()
                    }

                    if (!Validators.isNullOrEmpty(restaurantTiming.pick_saturday_first_opentime)) {
                        if (!restaurantTiming.pick_saturday_first_opentime.equals(
                                restaurantTiming.pick_saturday_first_closetime,
                                ignoreCase = true
                            )
                        ) {
                            sbPickSaturday.append(restaurantTiming.pick_saturday_first_opentime)
                                .append("-")
                                .append(restaurantTiming.pick_saturday_first_closetime)
                        }
                        if (!Validators.isNullOrEmpty(restaurantTiming.pick_saturday_second_opentime)) {
                            if (!restaurantTiming.pick_saturday_second_opentime.equals(
                                    restaurantTiming.pick_saturday_second_closetime,
                                    ignoreCase = true
                                )
                            ) {
                                // Saturday uses the same separator rule as the other days. The
                                // call is just split over three lines.
                                if (sbPickSaturday.toString().isNotEmpty()) sbPickSaturday.append(
                                    ", "
                                )
                                sbPickSaturday.append(restaurantTiming.pick_saturday_second_opentime)
                                    .append("-")
                                    .append(restaurantTiming.pick_saturday_second_closetime)
                            }
                        }
                    }
                    if (sbPickSaturday.toString().isEmpty()) {
                        pickupCounter++
                        tvPickSatTime.text = "CLOSED"
                        llPickupSaturday.visibility = View.GONE
                    } else {
                        pickupCounter--
                        llPickupSaturday.visibility = View.VISIBLE
                        if (!Validators.isNullOrEmpty(restaurantTiming.pick_saturday_status) &&
                            restaurantTiming.pick_saturday_status.equals("close", ignoreCase = true)
                        ) {
                            tvPickSatTime.text = "CLOSED"
                        } else tvPickSatTime.text = sbPickSaturday.toString()
                    }

                    if (!Validators.isNullOrEmpty(restaurantTiming.pick_sunday_first_opentime)) {
                        if (!restaurantTiming.pick_sunday_first_opentime.equals(
                                restaurantTiming.pick_sunday_first_closetime,
                                ignoreCase = true
                            )
                        ) {
                            sbPickSunday.append(restaurantTiming.pick_sunday_first_opentime)
                                .append("-").append(restaurantTiming.pick_sunday_first_closetime)
                        }
                        if (!Validators.isNullOrEmpty(restaurantTiming.pick_sunday_second_opentime)) {
                            if (!restaurantTiming.pick_sunday_second_opentime.equals(
                                    restaurantTiming.pick_sunday_second_closetime,
                                    ignoreCase = true
                                )
                            ) {
                                if (sbPickSunday.toString().isNotEmpty()) sbPickSunday.append(", ")
                                sbPickSunday.append(restaurantTiming.pick_sunday_second_opentime)
                                    .append("-")
                                    .append(restaurantTiming.pick_sunday_second_closetime)
                            }
                        }
                    }
                    if (sbPickSunday.toString().isEmpty()) {
                        pickupCounter++
                        tvPickSundayTime.text = "CLOSED"
                        llPickupSunday.visibility = View.GONE
                    } else {
                        pickupCounter--
                        llPickupSunday.visibility = View.VISIBLE
                        if (!Validators.isNullOrEmpty(restaurantTiming.pick_sunday_status) &&
                            restaurantTiming.pick_sunday_status.equals("close", ignoreCase = true)
                        ) {
                            tvPickSundayTime.text = "CLOSED"
                        } else tvPickSundayTime.text = sbPickSunday.toString()
                    }
                    // Three outcomes. If there are no pickup slots, pickup is hidden. If pickup
                    // has hours but delivery is hidden (counter reached 7), pickup becomes the
                    // visible, selected schedule, for example delivery "no" and pickup Monday only
                    // gives pickupCounter 5. If both have hours, nothing changes here: the pickup
                    // list stays GONE from the reset above, and its tab keeps its layout
                    // visibility.
                    if (pickupCounter >= 7) {
                        llPickupTimes.visibility = View.GONE
                        llPickupTimesTab.visibility = View.GONE
                        vPickup.visibility = View.INVISIBLE
                    } else if (counter >= 7) {
                        llPickupTimes.visibility = View.VISIBLE
                        llPickupTimesTab.visibility = View.VISIBLE
                        vPickup.visibility = View.VISIBLE
                    }
                } else {
                    // Without timing data the pickup list and tab are hidden. The indicator
                    // already became INVISIBLE in the reset above.
                    llPickupTimes.visibility = View.GONE
                    llPickupTimesTab.visibility = View.GONE
                }

                // Current Day color
                if (CommonFunctions.todayDay.equals("monday", ignoreCase = true)) {
                    // Today is found by comparing CommonFunctions.todayDay with English weekday
                    // names, ignoring case. The matching day's delivery and pickup time texts and
                    // labels turn green_dark. When no name matches, nothing is highlighted. This
                    // runs before the red pass, so a closed today ends with red time text beside a
                    // green label.
                    tvMondayTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                    tvMondayTimeLabel.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                    tvPickMondayTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                    tvPickMondayTimeLabel.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                } else if (CommonFunctions.todayDay.equals("tuesday", ignoreCase = true)) {
                    // Tuesday branch, matching the Monday one: both schedules' time and label
                    // views for that day are coloured together.
                    tvTuesdayTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                    tvTuesdayTimeLabel.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                    tvPickTuesdayTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                    tvPickTuesdayTimeLabel.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                } else if (CommonFunctions.todayDay.equals("wednesday", ignoreCase = true)) {
                    tvWedTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                    tvWedTimeLabel.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                    tvPickWedTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                    tvPickWedTimeLabel.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                } else if (CommonFunctions.todayDay.equals("thursday", ignoreCase = true)) {
                    tvThursdayTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                    tvThursdayTimeLabel.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                    tvPickThursdayTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                    tvPickThursdayTimeLabel.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                } else if (CommonFunctions.todayDay.equals("friday", ignoreCase = true)) {
                    tvFridayTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                    tvFridayTimeLabel.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                    tvPickFridayTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                    tvPickFridayTimeLabel.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                } else if (CommonFunctions.todayDay.equals("saturday", ignoreCase = true)) {
                    tvSatTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                    tvSatTimeLabel.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                    tvPickSatTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                    tvPickSatTimeLabel.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                } else if (CommonFunctions.todayDay.equals("sunday", ignoreCase = true)) {
                    tvSundayTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                    tvSundayTimeLabel.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                    tvPickSundayTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                    tvPickSundayTimeLabel.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.green_dark
                        )
                    )
                }
                // Mark closed days in red
                if (tvMondayTime.text.toString().equals("closed", ignoreCase = true)) {
                    // Colours every time text that reads "CLOSED", ignoring case, in red, whether
                    // the day had no slots (its row is hidden, so the colour is not seen) or had a
                    // status of "close" (its row is visible). Days with hours keep their layout
                    // colour or today's green.
                    tvMondayTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorRed
                        )
                    )
                }
                if (tvTuesdayTime.text.toString().equals("closed", ignoreCase = true)) {
                    tvTuesdayTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorRed
                        )
                    )
                }
                if (tvWedTime.text.toString().equals("closed", ignoreCase = true)) {
                    tvWedTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorRed
                        )
                    )
                }
                if (tvThursdayTime.text.toString().equals("closed", ignoreCase = true)) {
                    tvThursdayTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorRed
                        )
                    )
                }
                if (tvFridayTime.text.toString().equals("closed", ignoreCase = true)) {
                    tvFridayTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorRed
                        )
                    )
                }
                if (tvSatTime.text.toString().equals("closed", ignoreCase = true)) {
                    tvSatTime.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorRed))
                }
                if (tvSundayTime.text.toString().equals("closed", ignoreCase = true)) {
                    tvSundayTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorRed
                        )
                    )
                }

                // The pickup pass uses the same check. When restaurant_timing was null, these
                // texts were never set and keep whatever the layout gives them.
                if (tvPickMondayTime.text.toString().equals("closed", ignoreCase = true)) {
                    tvPickMondayTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorRed
                        )
                    )
                }
                if (tvPickTuesdayTime.text.toString().equals("closed", ignoreCase = true)) {
                    tvPickTuesdayTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorRed
                        )
                    )
                }
                if (tvPickWedTime.text.toString().equals("closed", ignoreCase = true)) {
                    tvPickWedTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorRed
                        )
                    )
                }
                if (tvPickThursdayTime.text.toString().equals("closed", ignoreCase = true)) {
                    tvPickThursdayTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorRed
                        )
                    )
                }
                if (tvPickFridayTime.text.toString().equals("closed", ignoreCase = true)) {
                    tvPickFridayTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorRed
                        )
                    )
                }
                if (tvPickSatTime.text.toString().equals("closed", ignoreCase = true)) {
                    tvPickSatTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorRed
                        )
                    )
                }
                if (tvPickSundayTime.text.toString().equals("closed", ignoreCase = true)) {
                    tvPickSundayTime.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorRed
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception ends the update at that point. Views not yet reached keep their layout
            // defaults, and the fragment remains usable.
            e.printStackTrace()
        }
    }

    /**
     * Binds every lateinit field to its view, starts the MapView, fills the views and attaches
     * listeners, in that order. The data and listener steps depend on all bindings being done.
     * Assigning a missing id to a non-null Kotlin property throws. The empty catch then ends setup
     * silently, leaving later fields unbound and no data or handlers applied.
     */
    fun setupUI(view: View, savedInstanceState: Bundle?) {
        try {
            tvMinOrder = view.findViewById(R.id.tvMinOrder)
            tvDistance = view.findViewById(R.id.tvDistance)
            tvDeliveryFee = view.findViewById(R.id.tvDeliveryFee)
            ivRestaurantLogo = view.findViewById(R.id.ivRestaurantLogo)
            ivFavourite = view.findViewById(R.id.ivFavourite)
            tvAddress = view.findViewById(R.id.tvAddress)
            tvInfo = view.findViewById(R.id.tvInfo)
            llCallUs = view.findViewById(R.id.llCallUs)
            llEmailUs = view.findViewById(R.id.llEmailUs)
            llDistance = view.findViewById(R.id.llDistance)
            llDeliveryFee = view.findViewById(R.id.llDeliveryFee)
            llMinOrder = view.findViewById(R.id.llMinOrder)
            // Some field names differ from their ids. llDeliveryTimes and llDeliveryTimesTab are
            // bound to the llOpeningTimes and llOpeningTimesTab ids, and the day views use full
            // day names in their ids, such as tvWednesdayTime.
            llDeliveryTimes = view.findViewById(R.id.llOpeningTimes)
            llPickupTimes = view.findViewById(R.id.llPickupTimes)

            llDeliveryTimesTab = view.findViewById(R.id.llOpeningTimesTab)
            llPickupTimesTab = view.findViewById(R.id.llPickupTimesTab)
            vDelivery = view.findViewById(R.id.vDelivery)
            vPickup = view.findViewById(R.id.vPickup)
            cvTimes = view.findViewById(R.id.cvTimes)
            tvMondayTime = view.findViewById(R.id.tvMondayTime)
            tvTuesdayTime = view.findViewById(R.id.tvTuesdayTime)
            tvWedTime = view.findViewById(R.id.tvWednesdayTime)
            tvThursdayTime = view.findViewById(R.id.tvThursdayTime)
            tvFridayTime = view.findViewById(R.id.tvFridayTime)
            tvSatTime = view.findViewById(R.id.tvSaturdayTime)
            tvSundayTime = view.findViewById(R.id.tvSundayTime)

            tvPickMondayTime = view.findViewById(R.id.tvPickupMondayTime)
            tvPickTuesdayTime = view.findViewById(R.id.tvPickupTuesdayTime)
            tvPickWedTime = view.findViewById(R.id.tvPickupWednesdayTime)
            tvPickThursdayTime = view.findViewById(R.id.tvPickupThursdayTime)
            tvPickFridayTime = view.findViewById(R.id.tvPickupFridayTime)
            tvPickSatTime = view.findViewById(R.id.tvPickupSaturdayTime)
            tvPickSundayTime = view.findViewById(R.id.tvPickupSundayTime)

            tvMondayTimeLabel = view.findViewById(R.id.tvMondayTimeLabel)
            tvTuesdayTimeLabel = view.findViewById(R.id.tvTuesdayTimeLabel)
            tvWedTimeLabel = view.findViewById(R.id.tvWednesdayTimeLabel)
            tvThursdayTimeLabel = view.findViewById(R.id.tvThursdayTimeLabel)
            tvFridayTimeLabel = view.findViewById(R.id.tvFridayTimeLabel)
            tvSatTimeLabel = view.findViewById(R.id.tvSaturdayTimeLabel)
            tvSundayTimeLabel = view.findViewById(R.id.tvSundayTimeLabel)
            tvPickMondayTimeLabel = view.findViewById(R.id.tvPickupMondayTimeLabel)
            tvPickTuesdayTimeLabel = view.findViewById(R.id.tvPickupTuesdayTimeLabel)
            tvPickWedTimeLabel = view.findViewById(R.id.tvPickupWednesdayTimeLabel)
            tvPickThursdayTimeLabel = view.findViewById(R.id.tvPickupThursdayTimeLabel)
            tvPickFridayTimeLabel = view.findViewById(R.id.tvPickupFridayTimeLabel)
            tvPickSatTimeLabel = view.findViewById(R.id.tvPickupSaturdayTimeLabel)
            tvPickSundayTimeLabel = view.findViewById(R.id.tvPickupSundayTimeLabel)

            llMonday = view.findViewById(R.id.llMonday)
            llTuesday = view.findViewById(R.id.llTuesday)
            llWed = view.findViewById(R.id.llWed)
            llThursday = view.findViewById(R.id.llThursday)
            llFriday = view.findViewById(R.id.llFriday)
            llSaturday = view.findViewById(R.id.llSaturday)
            llSunday = view.findViewById(R.id.llSunday)

            llPickupMonday = view.findViewById(R.id.llPickupMonday)
            llPickupTuesday = view.findViewById(R.id.llPickupTuesday)
            llPickupWed = view.findViewById(R.id.llPickupWed)
            llPickupThursday = view.findViewById(R.id.llPickupThursday)
            llPickupFriday = view.findViewById(R.id.llPickupFriday)
            llPickupSaturday = view.findViewById(R.id.llPickupSaturday)
            llPickupSunday = view.findViewById(R.id.llPickupSunday)

            // The rating and map views are bound here, before updateViews uses them. The map
            // view's type is AppMapView, while its id is R.id.map.
            webView = view.findViewById(R.id.webView)
            tvRatingHeader = view.findViewById(R.id.tvRatingHeader)
            tvRatingInfo = view.findViewById(R.id.tvRatingInfo)
            mapView = view.findViewById(R.id.map)

            // Drink flag views bound here. The field names do not all match their ids:
            // tvAlcohalVisibilty is bound to tvAlcohal and tvAlcohaNot to tvAlcohalNot.
            tvAlcohalVisibilty = view.findViewById(R.id.tvAlcohal)
            tvAlcohaNot = view.findViewById(R.id.tvAlcohalNot)
            tvBringAlcohol = view.findViewById(R.id.tvBringAlcohal)
            tvSoftDrink = view.findViewById(R.id.tvSoftDrink)
            llDrinkService = view.findViewById(R.id.llDrinkService)

            llAboutUs = view.findViewById(R.id.llAbout)

            // The MapView has to receive onCreate with the saved state before updateViews calls
            // getMapAsync. Later lifecycle calls are passed on in onResume and onDestroy.
            mapView.onCreate(savedInstanceState)

            // Data is filled first and listeners are attached second. The listeners read only
            // restaurant and views that are already bound, so either order would work, but both
            // have to come after the binding above.
            updateViews()
            setListener()

        } catch (e: Exception) {

        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        try {
            if (restaurant != null) {
                val latLng = LatLng(
                    restaurant.sourcelatitude!!.toDouble(),
                    restaurant.sourcelongitude!!.toDouble()
                )
                googleMap.addMarker(MarkerOptions().position(latLng).title(restaurant.restaurant_name))
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes the resume event on to the MapView so the map starts drawing. If setupUI never bound
     * mapView, the access throws UninitializedPropertyAccessException, which is caught and
     * printed.
     */
    override fun onResume() {
        super.onResume()
        try {
            mapView.onResume()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes the destroy event on to the MapView so it can release its map resources. Failures
     * here are ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            mapView.onDestroy()
        } catch (e: Exception) {

        }
    }
}
