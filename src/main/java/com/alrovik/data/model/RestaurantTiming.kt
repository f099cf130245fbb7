package com.alrovik.data.model

/** The restaurant's pickup opening times per weekday. */
data class RestaurantTiming(
    var pick_monday_first_opentime: String? = null, var pick_monday_first_closetime: String? = null,
    var pick_monday_second_opentime: String? = null, var pick_monday_second_closetime: String? = null, var pick_monday_status: String? = null,
    var pick_tuesday_first_opentime: String? = null, var pick_tuesday_first_closetime: String? = null,
    var pick_tuesday_second_opentime: String? = null, var pick_tuesday_second_closetime: String? = null, var pick_tuesday_status: String? = null,
    var pick_wednesday_first_opentime: String? = null, var pick_wednesday_first_closetime: String? = null,
    var pick_wednesday_second_opentime: String? = null, var pick_wednesday_second_closetime: String? = null, var pick_wednesday_status: String? = null,
    var pick_thursday_first_opentime: String? = null, var pick_thursday_first_closetime: String? = null,
    var pick_thursday_second_opentime: String? = null, var pick_thursday_second_closetime: String? = null, var pick_thursday_status: String? = null,
    var pick_friday_first_opentime: String? = null, var pick_friday_first_closetime: String? = null,
    var pick_friday_second_opentime: String? = null, var pick_friday_second_closetime: String? = null, var pick_friday_status: String? = null,
    var pick_saturday_first_opentime: String? = null, var pick_saturday_first_closetime: String? = null,
    var pick_saturday_second_opentime: String? = null, var pick_saturday_second_closetime: String? = null, var pick_saturday_status: String? = null,
    var pick_sunday_first_opentime: String? = null, var pick_sunday_first_closetime: String? = null,
    var pick_sunday_second_opentime: String? = null, var pick_sunday_second_closetime: String? = null, var pick_sunday_status: String? = null
)
