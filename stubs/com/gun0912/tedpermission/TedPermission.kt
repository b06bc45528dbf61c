// Stand-in for com.gun0912.tedpermission (TedPermission), which no registry here serves: asks Android for the given
// runtime permissions and answers the listener granted, or denied with the refused ones (showing the denied message).
package com.gun0912.tedpermission

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

class TedPermission private constructor(private val context: Context) {
    private var listener: PermissionListener? = null
    private var deniedMessage: String? = null
    private var permissions: Array<out String> = emptyArray()

    fun setPermissionListener(listener: PermissionListener) = apply { this.listener = listener }

    fun setDeniedMessage(message: String) = apply { deniedMessage = message }

    fun setPermissions(vararg permissions: String) = apply { this.permissions = permissions }

    fun check() {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        var activity = context
        while (activity !is ComponentActivity && activity is ContextWrapper) activity = activity.baseContext
        // A context that unwraps to no ComponentActivity gets its missing permissions reported
        // denied with no prompt, unlike TedPermission, which asks through its own activity.
        if (missing.isEmpty() || activity !is ComponentActivity) return answer(ArrayList(missing))
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register("TedPermission#" + next++, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher.unregister()
            answer(ArrayList(missing.filter { result[it] != true }))
        }
        launcher.launch(missing.toTypedArray())
    }

    private fun answer(denied: ArrayList<String>) {
        if (denied.isEmpty()) {
            listener?.onPermissionGranted()
        } else {
            deniedMessage?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
            listener?.onPermissionDenied(denied)
        }
    }

    companion object {
        private var next = 0

        @JvmStatic
        fun with(context: Context?) = TedPermission(context!!)
    }
}
