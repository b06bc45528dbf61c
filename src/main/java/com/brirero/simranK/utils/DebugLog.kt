/*
 * Writes verbose log lines under the single tag DebugLog.
 */
package com.brirero.simranK.utils

import android.util.Log

object DebugLog {

    fun logV(message: String) {
        Log.v("DebugLog", message)
    }
}
