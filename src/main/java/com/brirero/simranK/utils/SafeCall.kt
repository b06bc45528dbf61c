/*
 * Runs action, converting any thrown Exception into Resource.Error with its message.
 */
package com.brirero.simranK.utils

inline fun <T> safeCall(action: () -> Resource<T>): Resource<T> {
    return try {
        action()
    } catch (e: Exception) { Resource.Error(e.message?:"An unknown Error Occurred") }
}
