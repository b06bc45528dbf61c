/*
 * Keeps at most one no-internet dialog per instance in internetDialog. Showing is skipped while
 * one is up or while the activity is finishing. Dismissing always clears the field, so a later
 * call can show a dialog again. The network test lives in the companion, and the instance method
 * only forwards to it.
 */
package com.brirero.simranK.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.brirero.simranK.databinding.NoInternetBinding

/**
 * Connectivity check and the full-screen "no internet" dialog of one activity.
 */
class CheckInternetConnection(var mActivity: Activity) {

    private var internetDialog: Dialog? = null

    fun isNetAvailable(context: Context): Boolean = Companion.isNetAvailable(context)

    /**
     * Retry closes the dialog and runs onRetry only once the network is back.
     */
    fun showInternetDialog(onRetry: () -> Unit) {
        if (internetDialog?.isShowing == true || mActivity.isFinishing) return
        val binding = NoInternetBinding.inflate(mActivity.layoutInflater)
        // A full-screen theme with no title bar, so the dialog covers the whole activity.
        val dialog = Dialog(mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        binding.bRetry.setOnClickListener {
            // A Retry while still offline does nothing, and the dialog stays up because it is not
            // cancelable.
            if (isNetAvailable(mActivity)) {
                dismissInternetDialog()
                onRetry()
            }
        }
        internetDialog = dialog
        dialog.show()
    }

    fun dismissInternetDialog() {
        if (internetDialog?.isShowing == true) internetDialog?.dismiss()
        internetDialog = null
    }

    companion object {
        fun isNetAvailable(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network, or no capabilities for it, means offline. Only Wi-Fi, cellular or
            // Ethernet transport counts as online.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
    }
}
