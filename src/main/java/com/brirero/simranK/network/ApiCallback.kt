/*
 * Receives a Retrofit call's response, which may be null, or its failure.
 */
package com.brirero.simranK.network

import retrofit2.Call
import retrofit2.Response

interface ApiCallback {
    fun onResponse(call: Call<Any>, response: Response<Any>?)

    fun onFailure(call: Call<Any>, t: Throwable)
}
