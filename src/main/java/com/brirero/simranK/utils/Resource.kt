/*
 * Wraps an outcome as success, loading or error, with optional data and message; SuccessContent
 * stores its argument in data.
 */
package com.brirero.simranK.utils

sealed class Resource<T>(
    val data: T? = null,
    val message: String? = null,
) {
    class SuccessContent<T>(message: T) : Resource<T>(message)

    class Success<T>(data: T) : Resource<T>(data = data)

    class Loading<T>(data: T? = null) : Resource<T>(data)

    class Error<T>(message: String, data: T? = null) : Resource<T>(data = data, message)

}
