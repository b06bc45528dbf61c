package com.brirero.simranK.network

import android.content.Context
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Enqueues a call; the answer comes on the main thread (ApiInterface's callback executor).
 */
class ApiParser(context: Context) {

    fun callApiRequest(call: Call<Any>, callback: ApiCallback) {
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callback.onResponse(call, response)
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                callback.onFailure(call, t)
            }
        })
    }
}
