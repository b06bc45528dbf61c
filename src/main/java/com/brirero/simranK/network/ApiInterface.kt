/*
 * Declares the REST endpoints and builds their Retrofit client. Every response body is turned by a
 * custom converter into Gson's untyped tree, so callers read Maps and Lists instead of typed
 * models. Callbacks run on the main thread through a handler-backed executor.
 */
package com.brirero.simranK.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.brirero.simranK.utils.Constants
import com.google.gson.Gson
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import java.lang.reflect.Type

interface ApiInterface {

    /** Uploads an image (part "file"); answers {"result":{"id":…}}. */
    @Multipart
    @POST("images")
    fun getImageUrl(@Part file: MultipartBody.Part): Call<Any>

    /** RTC token for a live session or a call; answers {"token":…}. */
    @get:GET("token")
    val token: Call<Any>

    /**
     * Each create builds a new Retrofit instance. Retrofit requires API_BASE_URL to end with "/"
     * for the relative paths to resolve.
     */
    companion object Factory {
        fun create(context: Context): ApiInterface {
            val mainHandler = Handler(Looper.getMainLooper())
            // The callback executor posts every result to the main looper, so callers can touch
            // views directly.
            return Retrofit.Builder()
                .baseUrl(Constants.API_BASE_URL)
                .addConverterFactory(JsonConverterFactory)
                .callbackExecutor { mainHandler.post(it) }
                .build()
                .create(ApiInterface::class.java)
        }
    }

    /**
     * Gives a second name for the same builder, with identical behaviour.
     */
    object Factory_2 {
        fun create(context: Context): ApiInterface = Factory.create(context)
    }
}

/** Reads a JSON body into Gson's plain Map/List/String/Double form (callers take Response<Any>). */
private object JsonConverterFactory : Converter.Factory() {
    /**
     * The declared type is ignored: objects become Maps, arrays become Lists, and numbers become
     * Doubles. For example, {"result":{"id":5}} yields id 5.0. Using the body closes it after
     * reading.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = Converter<ResponseBody, Any?> { body ->
        body.use { Gson().fromJson(it.charStream(), Any::class.java) }
    }
}
