/*
 * Lets Retrofit return a raw JSONObject: only that exact type is handled, and any other type gets
 * null so Retrofit tries the next factory.
 */
package com.alrovik.data.network

import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/** Reads answers declared as org.json [JSONObject], which Gson cannot build. */
object JsonObjectConverterFactory : Converter.Factory() {
    /**
     * A body that is not a JSON object makes the constructor throw, and fetchResource reports that
     * as an error Resource.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        if (type == JSONObject::class.java) Converter<ResponseBody, JSONObject> { JSONObject(it.string()) } else null
}
