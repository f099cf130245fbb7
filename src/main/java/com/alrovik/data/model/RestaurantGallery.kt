package com.alrovik.data.model

/** A gallery entry: an image or a video link. */
data class RestaurantGallery(var isVideo: Boolean = false, var url: String? = null)
