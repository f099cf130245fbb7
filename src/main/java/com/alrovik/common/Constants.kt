package com.alrovik.common

/** Request codes and local broadcast actions shared between screens. */
object Constants {
    /**
     * Each code must differ from the others a screen starts, or results cannot be told apart.
     */
    const val CODE_REFRESH = 101
    const val CODE_CAMERA_PICKER = 102
    const val CODE_IMAGE_PICKER = 103
    const val CODE_GOOGLE_LOGIN = 104
    const val CODE_MESSAGE = 105

    /** Same code the screens use when they open the offline screen themselves. */
    const val CODE_NO_INTERNET = 404

    /**
     * Permission request codes sit in their own range, apart from the activity codes.
     */
    const val PERMISSION_CODE_LOCATION = 201
    const val PERMISSION_CODE_STORAGE = 202

    /** Extra `update_cart_count` (Boolean). */
    const val CART_UPDATE = "com.alrovik.CART_UPDATE"

    /** Extra `count` (Int). */
    const val CHAT_COUNT_UPDATE = "com.alrovik.CHAT_COUNT_UPDATE"

    /** Extra `message` (String). */
    const val TOAST_UPDATE = "com.alrovik.TOAST_UPDATE"
}
