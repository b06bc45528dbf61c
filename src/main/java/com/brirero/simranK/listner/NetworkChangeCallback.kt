/*
 * Callback that reports a change in network status as one Boolean flag.
 */
package com.brirero.simranK.listner

interface NetworkChangeCallback {
    fun onNetworkChanged(status: Boolean)
}
