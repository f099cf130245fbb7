package com.alrovik.data.local.data_source

/**
 * A value with its loading state: loading, success with data, or error with a message.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    companion object {
        /**
         * Success never carries a message; error and loading may carry data too.
         */
        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String?, data: T? = null): Resource<T> = Resource(Status.ERROR, data, message)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
