/*
 * Wraps one non-cancelable, transparent-background loading dialog. Repeated shows and dismisses
 * are guarded by checking whether it is showing.
 */
package com.brirero.simranK.services

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.brirero.simranK.databinding.CustomLoaderLayoutBinding

/**
 * Non-cancelable loading dialog; showing it twice or dismissing it when closed does nothing.
 */
class CustomLoaderClass(var mContext: Context) {

    /**
     * Null whenever no loader has been shown since the last dismiss.
     */
    private var dialog: Dialog? = null

    fun showDialog() {
        // Guards against stacking a second loader on top of one already visible.
        if (isLoaderRunning()) return
        val loader = Dialog(mContext)
        loader.setContentView(CustomLoaderLayoutBinding.inflate(LayoutInflater.from(mContext)).root)
        loader.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loader.setCancelable(false)
        dialog = loader
        loader.show()
    }

    fun dismissDialog() {
        if (isLoaderRunning()) dialog?.dismiss()
        // Reset every time, so the next showDialog builds a new dialog.
        dialog = null
    }

    /**
     * True only while a dialog exists and is on screen.
     */
    fun isLoaderRunning(): Boolean = dialog?.isShowing == true
}
