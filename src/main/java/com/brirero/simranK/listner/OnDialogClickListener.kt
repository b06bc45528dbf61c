/*
 * Callback run when a dialog is clicked, with an Activity passed to the handler.
 */
package com.brirero.simranK.listner

import android.app.Activity

interface OnDialogClickListener {
    fun onDialogClick(mActivity: Activity)
}
