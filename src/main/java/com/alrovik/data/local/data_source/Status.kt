/*
 * States a Resource can report: loading, success or error.
 */
package com.alrovik.data.local.data_source

enum class Status {
    LOADING,
    SUCCESS,
    ERROR
}
