/*
 * Uploads a video file through a multipart POST to the videos endpoint with OkHttp directly,
 * outside Retrofit. The source is either streamed from a content resolver or read from a file
 * path. The result is parsed from the JSON reply, and the callback always runs on the main thread
 * with two urls. Any failure is reported as empty strings rather than an exception.
 */
package com.brirero.simranK.network

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.brirero.simranK.utils.Constants
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.source
import org.json.JSONObject
import java.io.File
import java.io.IOException

class OkHttpApiCall {

    /**
     * Uploads the video at [video] (a content:// or file:// uri, or a file path) and answers
     * (playback url, web url) on the main thread, or ("", "") when the upload fails.
     */
    fun uploadVideo(context: Context, video: String, callback: (url: String, webUrl: String) -> Unit) {
        // Network callbacks arrive on an OkHttp thread, so results are posted through this
        // handler.
        val mainHandler = Handler(Looper.getMainLooper())
        val type = "video/*".toMediaType()
        val name: String
        val body: RequestBody
        // Only the two scheme prefixes take the resolver path. A plain path such as
        // "/sdcard/a.mp4" is sent as a File.
        if (video.startsWith("content:") || video.startsWith("file:")) {
            val uri = Uri.parse(video)
            // Falls back to "video" when the uri has no last segment.
            name = uri.lastPathSegment ?: "video"
            body = object : RequestBody() {
                override fun contentType(): MediaType = type

                // The stream opens only when OkHttp writes the body. An IOException thrown here
                // reaches onFailure.
                override fun writeTo(sink: BufferedSink) {
                    val input = context.contentResolver.openInputStream(uri)
                        ?: throw IOException("Cannot open $video")
                    input.source().use { sink.writeAll(it) }
                }
            }
        } else {
            val file = File(video)
            name = file.name
            body = file.asRequestBody(type)
        }
        // The url relies on API_BASE_URL ending with "/" so that "videos" appends as a path
        // segment.
        val request = Request.Builder()
            .url(Constants.API_BASE_URL + "videos")
            .post(
                MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", name, body).build()
            )
            .build()
        // Each upload uses a new client with default timeouts.
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callback("", "") }
            }

            override fun onResponse(call: Call, response: Response) {
                var url = ""
                var webUrl = ""
                try {
                    response.use {
                        // A non-success status skips parsing and reports ("", "").
                        if (it.isSuccessful) {
                            // getString throws when a key is missing, which the catch below
                            // handles.
                            val json = JSONObject(it.body!!.string())
                            url = json.getString("url")
                            webUrl = json.getString("webUrl")
                        }
                    }
                } catch (e: Exception) {
                    // webUrl is assigned only after url, so clearing url here leaves both empty
                    // whichever key failed.
                    url = ""
                }
                // Both outcomes report through the main thread, so a single callback covers
                // success and failure.
                mainHandler.post { callback(url, webUrl) }
            }
        })
    }
}
