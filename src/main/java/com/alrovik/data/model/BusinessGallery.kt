package com.alrovik.data.model

/** The restaurant's gallery settings and media, plus the latest app version. */
data class BusinessGallery(
    var gallery_image_visible: Boolean = false,
    var gallery_video_visible: Boolean = false,
    var images: List<GalleryImage>? = null,
    var videos: List<GalleryVideo>? = null,
    var android_restaurant_app_version: Float = 0f
)

/** A gallery image. */
data class GalleryImage(var image_url: String? = null)

/** A gallery video link. */
data class GalleryVideo(var link: String? = null)
