/*
 * Turns a suspending Retrofit call into LiveData. resourceLiveData runs the call on the IO
 * dispatcher, fetchResource maps the Response or the thrown exception to a Resource, and
 * errorMessage picks the text for failed answers. apiResource and apiEvent are the two wrappings
 * the repositories use, and textParts and filePart build the pieces of multipart uploads.
 */
package com.alrovik.data.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.alrovik.data.local.data_source.Resource
import com.alrovik.utils.Event
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.File

/**
 * Runs one server call and emits it as a Resource, each state passed through [wrap]: loading, then
 * success with the body, or error with the server's message (or the failure's, if no answer came).
 */
fun <T, R> resourceLiveData(wrap: (Resource<T>) -> R, call: suspend () -> Response<T>): LiveData<R> =
    liveData(Dispatchers.IO) {
        // The block runs once the LiveData has an active observer, and loading goes out with no
        // data before the request is made.
        emit(wrap(Resource.loading(null)))
        emit(wrap(fetchResource(call)))
    }

fun <T> apiResource(call: suspend () -> Response<T>): LiveData<Resource<T>> =
    resourceLiveData({ it }, call)

fun <T> apiEvent(call: suspend () -> Response<T>): LiveData<Event<Resource<T>>> =
    resourceLiveData({ Event(it) }, call)

suspend fun <T> fetchResource(call: suspend () -> Response<T>): Resource<T> = try {
    val response = call()
    val body = response.body()
    when {
        !response.isSuccessful -> Resource.error(errorMessage(response), null)
        // A successful answer with no body, such as a 204, is still reported as an error.
        body == null -> Resource.error("Empty answer from the server", null)
        else -> Resource.success(body)
    }
} catch (e: CancellationException) {
    // Cancellation is rethrown so a stopped liveData block is not reported as an error.
    throw e
} catch (e: Exception) {
    // An exception with no message is shown by its toString, which is then just its class name.
    Resource.error(e.message ?: e.toString(), null)
}

private fun errorMessage(response: Response<*>): String {
    val text = try {
        response.errorBody()?.string()
    } catch (e: Exception) {
        null
    }
    val message = try {
        text?.let { JSONObject(it).optString("message") }
    } catch (e: Exception) {
        null
    }
    // Example: a 422 whose body is {"message":"Bad code"} gives "Bad code". A body that is not
    // JSON, or has no message, falls back to the reason phrase, and an empty phrase gives "HTTP
    // 422".
    return message?.takeIf { it.isNotEmpty() } ?: response.message().ifEmpty { "HTTP ${response.code()}" }
}

/** Text parts of a multipart request; null values are left out. */
fun textParts(vararg fields: Pair<String, String?>): Parts =
    fields.mapNotNull { (name, value) ->
        value?.let { name to it.toRequestBody("text/plain".toMediaTypeOrNull()) }
    }.toMap()

/**
 * A null file gives a null part, and the file's own name is sent as the filename.
 */
fun filePart(name: String, file: File?): MultipartBody.Part? =
    file?.let {
        MultipartBody.Part.createFormData(name, it.name, it.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
    }
