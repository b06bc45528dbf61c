/*
 * Builds and immediately shows AlertDialogs on the held Activity, with text taken from string
 * resources or from the caller. Every dialog except the exit/cancel prompt is titled with the app
 * name. Each method configures a builder, attaches button handlers, then creates and shows the
 * dialog; nothing is kept afterwards, so every call produces a fresh dialog. Positive buttons
 * forward to the caller's listener: View.OnClickListener callbacks receive a null view, and
 * OnDialogClickListener callbacks receive the Activity. Every dialog except the last one is
 * non-cancelable, so the user must press a button to close it.
 */
package com.brirero.simranK.utils

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.brirero.simranK.R
import com.brirero.simranK.listner.OnDialogClickListener

/**
 * mActivity supplies both the dialog context and the Resources used for every label, so it should
 * be a running Activity whenever a method is called.
 */
class Dialogs(var mActivity: Activity) {


    /**
     * Shows a single button that only dismisses the dialog; nothing is reported back to the
     * caller.
     */
    fun dialog_error(message: String) {
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle(mActivity.resources.getString(R.string.app_name))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            mActivity.resources.getString(R.string.common_ok)
        ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Resolves messageString as a string resource id, so an unknown id makes getString throw
     * Resources.NotFoundException; the button text comes from R.string.ok, not common_ok.
     */
    fun dialog_error(messageString: Int) {
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle(mActivity.resources.getString(R.string.app_name))
        builder.setMessage(mActivity.resources.getString(messageString))
        builder.setCancelable(false)
        builder.setPositiveButton(
            mActivity.resources.getString(R.string.ok)
        ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * No only dismisses; Yes dismisses first and then calls the listener, so the listener runs
     * once the dialog is closing.
     */
    fun dialogExitApp(mOnClickListener: View.OnClickListener) {
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle(mActivity.resources.getString(R.string.app_name))
        builder.setMessage(mActivity.resources.getString(R.string.are_you_sure))
        builder.setCancelable(false)
        builder.setNegativeButton(
            mActivity.resources.getString(R.string.no)
        ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        builder.setPositiveButton(mActivity.resources.getString(R.string.yes)) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            // The view argument is always null here, so listeners passed in must not rely on it.
            mOnClickListener.onClick(null)
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Uses the same Yes/No flow as dialogExitApp, with only the are_you_sure_logout message
     * differing.
     */
    fun dialogLogoutApp(mOnClickListener: View.OnClickListener) {
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle(mActivity.resources.getString(R.string.app_name))
        builder.setMessage(mActivity.resources.getString(R.string.are_you_sure_logout))
        builder.setCancelable(false)
        builder.setNegativeButton(
            mActivity.resources.getString(R.string.no)
        ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        builder.setPositiveButton(mActivity.resources.getString(R.string.yes)) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            mOnClickListener.onClick(null)
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * A generic form of the exit and logout prompts that takes its question text from the caller.
     */
    fun yesNoDailog(message: String, mOnClickListener: View.OnClickListener) {
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle(mActivity.resources.getString(R.string.app_name))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setNegativeButton(
            mActivity.resources.getString(R.string.no)
        ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        builder.setPositiveButton(mActivity.resources.getString(R.string.yes)) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            mOnClickListener.onClick(null)
        }
        val dialog = builder.create()
        dialog.show()
    }

    fun dialog_with_callback(message: String, mOnDialogClickListener: OnDialogClickListener) {
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle(mActivity.resources.getString(R.string.app_name))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            mActivity.resources.getString(R.string.ok)
        ) { dialog: DialogInterface, which: Int ->
            mOnDialogClickListener.onDialogClick(
                mActivity
            )
            // Here the callback runs before dismiss, which is the reverse order of the Yes/No
            // dialogs.
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * This dialog has no title; the exit button triggers the callback, while cancel only
     * dismisses.
     */
    fun dialog_with_two_callback(message: String, mOnDialogClickListener: OnDialogClickListener) {
        val builder = AlertDialog.Builder(mActivity)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            mActivity.resources.getString(R.string.exit)
        ) { dialog: DialogInterface, which: Int ->
            mOnDialogClickListener.onDialogClick(
                mActivity
            )
            dialog.dismiss()
        }
        builder.setNegativeButton(
            mActivity.resources.getString(R.string.common_cancel)
        ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }

        val dialog = builder.create()
        dialog.show()

    }

    /**
     * The OK handler only invokes the callback and makes no dismiss call of its own, unlike
     * dialog_with_callback.
     */
    fun dialog_for_version_update(message: String, mOnDialogClickListener: OnDialogClickListener) {
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle(mActivity.resources.getString(R.string.app_name))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            mActivity.resources.getString(R.string.ok)
        ) { dialog: DialogInterface?, which: Int ->
            mOnDialogClickListener.onDialogClick(
                mActivity
            )
        }
        val dialog = builder.create()
        dialog.show()
    }

    fun dialog_with_callbackCancelable(
        message: String,
        mOnClickListener: View.OnClickListener
    ) {
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle(mActivity.resources.getString(R.string.app_name))
        builder.setMessage(message)
        // Because the dialog is cancelable, cancelling it by back press closes it without invoking
        // mOnClickListener.
        builder.setCancelable(true)
        builder.setPositiveButton(
            mActivity.resources.getString(R.string.ok)
        ) { dialog: DialogInterface, which: Int ->
            mOnClickListener.onClick(null)
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

}
