/*
 * Wraps a database query's LiveData so observers first get a loading Resource, then each query
 * result as a success.
 */
package com.alrovik.data.local.data_source

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import kotlinx.coroutines.Dispatchers

fun<T> performGetOperation(databaseQuery: () -> LiveData<T>): LiveData<Resource<T>> =
    liveData(Dispatchers.IO) {
        val source = databaseQuery.invoke().map<T,Resource<T>> { data ->
            Resource.success(data)
        }
        emit(Resource.loading(data = null))
        emitSource(source)

    }
