package com.brirero.simranK.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Turns the system connectivity change into the local broadcast "InterNet Check" that
 * BaseActivity listens for, with the current state under Constants.IS_NETWORK_AVAILABLE.
 */
class NetworkStateChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val isAvailable = CheckInternetConnection.isNetAvailable(context)
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent("InterNet Check").putExtra(Constants.IS_NETWORK_AVAILABLE, isAvailable)
        )
    }
}
