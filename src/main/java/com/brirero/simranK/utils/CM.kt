/*
 * Holds stateless helpers in one object: date bounds built on Calendar, text reformatting of Date
 * strings, popups, and view, file and link tasks. The date bounds start from a fresh
 * Calendar.getInstance() on each call and share startOfDay, which zeroes a Calendar in place.
 * Every popup inflates its binding, passes the root to newDialog, fills the fields and wires the
 * buttons. Each button that carries a callback dismisses the dialog before calling it.
 * showMainImageView reads Constants. checkUserNotBlocked queries AuthController and, for a blocked
 * user, ends in the common error popup.
 */
package com.brirero.simranK.utils

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.exifinterface.media.ExifInterface
import com.brirero.simranK.R
import com.brirero.simranK.databinding.DialogAlertMessageBinding
import com.brirero.simranK.databinding.DialogCommonTwoViewBinding
import com.brirero.simranK.databinding.DialogCommonViewBinding
import com.brirero.simranK.databinding.DialogConfirmMessageBinding
import com.brirero.simranK.databinding.DialogDeleteUserViewBinding
import com.brirero.simranK.databinding.DialogMainImageContentBinding
import com.brirero.simranK.databinding.DialogPurchaseMessageBinding
import com.brirero.simranK.databinding.DialogSuperFanBinding
import com.brirero.simranK.databinding.DialogUpdateGemsViewBinding
import com.brirero.simranK.firebase.AuthController
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Common helpers: dates and their display formats, the app's popups, and small view/file tasks.
 */
object CM {

    //======= Dates ========
    fun currentDate(): Date = Date()

    /** Start (00:00:00.000) of today. */
    fun todayDate(): Date = startOfDay(Calendar.getInstance()).time

    /**
     * startOfDay runs before the day is set, so the result is day 1 of this month at 00:00:00.000.
     */
    fun firstDateOfMonth(): Date {
        val calendar = startOfDay(Calendar.getInstance())
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return calendar.time
    }

    /**
     * Day 1 is set before the month goes back, so the result is always the first of the previous
     * month at midnight, whatever today's day number is.
     */
    fun firstDateOfLastMonth(): Date {
        val calendar = startOfDay(Calendar.getInstance())
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.add(Calendar.MONTH, -1)
        return calendar.time
    }

    /** Last millisecond of the last day of the previous month. */
    fun lastDateOfLastMonth(): Date {
        // Midnight on day 1 of this month minus one millisecond rolls into the previous month at
        // 23:59:59.999 of its last day, whether that month has 28, 30 or 31 days.
        val calendar = startOfDay(Calendar.getInstance())
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.add(Calendar.MILLISECOND, -1)
        return calendar.time
    }

    /**
     * No startOfDay here, so the result is 90 days back at the current time of day.
     */
    fun get90DaysOldDate(): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -90)
        return calendar.time
    }

    /**
     * Also keeps the current time of day. Only the year field moves back.
     */
    fun lastYearDate(): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -1)
        return calendar.time
    }

    /** e.g. "December 2026". */
    fun currentMonthYear(): String? = monthYear(Calendar.getInstance())

    /**
     * Goes through monthYear, so the month name is English whatever the device locale.
     */
    fun lastMonthYear(): String? {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        return monthYear(calendar)
    }

    /** The same month one year back. */
    fun lastYearMonth(): String? {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -1)
        return monthYear(calendar)
    }

    /**
     * Changes the given Calendar in place and returns the same instance, so callers can chain set
     * and add calls on it.
     */
    private fun startOfDay(calendar: Calendar): Calendar {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    /**
     * Locale.ENGLISH keeps full month names such as "March" on every device.
     */
    private fun monthYear(calendar: Calendar): String =
        SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(calendar.time)

    //======= Date text (input is Date.toString(); "" when it cannot be read, e.g. "null") ========
    fun convertChatTime(dateString: String): String = reformat(dateString, "dd MMM yyyy, hh:mm a")

    fun convertGiftTime(dateString: String): String = reformat(dateString, "dd MMM yyyy, hh:mm a")

    /**
     * Same output pattern as convertChatTime. Only the declared return type is nullable; reformat
     * itself never returns null.
     */
    fun convertNotificationTime(dateString: String): String? = reformat(dateString, "dd MMM yyyy, hh:mm a")

    /**
     * hh with a gives 12-hour time, so an input time of 14:05 prints as 02:05 PM.
     */
    fun convertOnlyTime(dateString: String): String = reformat(dateString, "hh:mm a")

    /**
     * Keeps day, short month and year and drops the time part.
     */
    fun convertOutPassDate(dateString: String): String = reformat(dateString, "dd MMM yyyy")

    fun convertShoutOutDate(dateString: String): String = reformat(dateString, "dd MMM yyyy")

    /** "yyyy-MM-dd" to "MMM dd, yyyy". */
    fun convertDate(dateString: String): String = reformat(dateString, "MMM dd, yyyy", "yyyy-MM-dd")

    /**
     * Parses with inPattern and prints with outPattern, both in English, so weekday, month and
     * zone names read and print the same on any device. A parse failure throws into the catch, and
     * a null parse result returns early; both give "".
     */
    private fun reformat(dateString: String, outPattern: String, inPattern: String = "EEE MMM dd HH:mm:ss zzz yyyy"): String {
        return try {
            val date = SimpleDateFormat(inPattern, Locale.ENGLISH).parse(dateString) ?: return ""
            SimpleDateFormat(outPattern, Locale.ENGLISH).format(date)
        } catch (e: Exception) {
            ""
        }
    }

    //======= Popups ========
    private fun newDialog(activity: Activity, view: View, cancelable: Boolean = false): Dialog {
        val dialog = Dialog(activity)
        // Must come before setContentView, because the platform rejects window feature requests
        // once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        // A transparent window background lets only the inflated layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Full screen width, with height taken from the content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // False by default, so back and outside taps leave the popup open and only its buttons
        // close it.
        dialog.setCancelable(cancelable)
        return dialog
    }

    /**
     * Not cancelable, so OK is the only way out. onOk defaults to doing nothing, and
     * iconVisibility lets a caller hide the diamond icon.
     */
    fun showCommonErrorDialog(
        activity: Activity,
        title: String,
        message: String,
        iconVisibility: Int = View.VISIBLE,
        onOk: () -> Unit = {}
    ) {
        val binding = DialogCommonTwoViewBinding.inflate(activity.layoutInflater)
        val dialog = newDialog(activity, binding.root)
        binding.txtDialogTitle.text = title
        binding.txtDisc.text = message
        binding.imgDiamond.visibility = iconVisibility
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            onOk()
        }
        dialog.show()
    }

    /** onOk gets the message shown. */
    fun showCommonSuccessDialog(
        activity: Activity,
        title: String,
        message: String,
        buttonText: String,
        onOk: (String) -> Unit
    ) {
        val binding = DialogCommonViewBinding.inflate(activity.layoutInflater)
        val dialog = newDialog(activity, binding.root)
        binding.txtDialogTitle.text = title
        binding.txtDisc.text = message
        // buttonText only relabels the button; a tap still dismisses the popup and passes the
        // message to onOk.
        binding.txtBtnTitle.text = buttonText
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            onOk(message)
        }
        dialog.show()
    }

    /** Only Yes runs onYes; No just closes the popup. */
    fun confirmationPopup(activity: Activity, title: String, message: String, onYes: () -> Unit) {
        val binding = DialogConfirmMessageBinding.inflate(activity.layoutInflater)
        val dialog = newDialog(activity, binding.root)
        binding.txtTitle.text = title
        binding.txtMessage.text = message
        binding.btnYes.setOnClickListener {
            dialog.dismiss()
            onYes()
        }
        binding.btnNo.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    fun callCompletedPopup(activity: Activity, title: String, message: String, onYes: () -> Unit) {
        // The same popup and behaviour as confirmationPopup, with all arguments passed through
        // unchanged.
        confirmationPopup(activity, title, message, onYes)
    }

    fun deleteAccountPopup(activity: Activity, onYes: () -> Unit) {
        val binding = DialogDeleteUserViewBinding.inflate(activity.layoutInflater)
        val dialog = newDialog(activity, binding.root)
        // The title comes from resources, so callers pass only the action.
        binding.txtDialogTitle.text = activity.getString(R.string.delete_account_msg)
        binding.btnYes.setOnClickListener {
            dialog.dismiss()
            onYes()
        }
        binding.btnNo.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Not enough gems: shows the balance and the gems still needed; Recharge runs onRecharge. */
    fun showPendingGemsAlertDialog(
        activity: Activity,
        title: String,
        currentGems: String,
        pendingGems: String,
        onRecharge: () -> Unit
    ) {
        val binding = DialogAlertMessageBinding.inflate(activity.layoutInflater)
        val dialog = newDialog(activity, binding.root)
        // pendingGems is text the caller builds, such as getPendingGemsCount(30, 50), which gives
        // "20".
        binding.dialogAlertMessageTxtMessaage.text = title
        binding.txtWalletCount.text = currentGems
        binding.txtPendingGems.text = pendingGems
        binding.btnRecharge.setOnClickListener {
            dialog.dismiss()
            onRecharge()
        }
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** "label <gems>" buy button; onBuy gets the gems text. */
    fun showPurchaseContentDialog(activity: Activity, label: String, gems: String, onBuy: (String) -> Unit) {
        val binding = DialogPurchaseMessageBinding.inflate(activity.layoutInflater)
        val dialog = newDialog(activity, binding.root)
        binding.txtBuyContent.text = label
        binding.txtWalletCount.text = gems
        // The whole buy row is the tap target, not only the gems text.
        binding.llBuyView.setOnClickListener {
            dialog.dismiss()
            onBuy(gems)
        }
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Shows Constants.promotedContent locked with its price; tapping the lock runs onBuy. */
    fun showMainImageView(activity: Activity, context: Context, onBuy: () -> Unit) {
        val binding = DialogMainImageContentBinding.inflate(activity.layoutInflater)
        // Cancelable, unlike the other purchase popups.
        val dialog = newDialog(activity, binding.root, true)
        val content = Constants.promotedContent
        binding.txtDisc.text = content.desc ?: ""
        // A null noOfGems shows 0, and a null desc shows empty text.
        binding.txtGemsPrice.text = (content.noOfGems ?: 0).toString()
        binding.llLoadingView.visibility = View.GONE
        // a photo the fan already bought (Constants.purchaseImage) shows without the lock and price
        binding.llLockedView.visibility = if (Constants.purchaseImage) View.GONE else View.VISIBLE
        // The price follows the lock's visibility, so a bought photo shows neither.
        binding.txtGemsPrice.visibility = binding.llLockedView.visibility
        // Glide is bound to the given context, and the image loads whether or not the lock is
        // shown.
        Glide.with(context).load(content.itemPhotoUrl).into(binding.imgLatest)
        // A bought photo gets no listener, and its lock view is hidden anyway.
        if (!Constants.purchaseImage) binding.llLockedView.setOnClickListener {
            dialog.dismiss()
            onBuy()
        }
        dialog.show()
    }

    /**
     * Cancelable; the copy buttons leave the popup open, and only OK closes it.
     */
    fun showSuperFanDetailPopup(activity: Activity, name: String, email: String, mobile: String) {
        val binding = DialogSuperFanBinding.inflate(activity.layoutInflater)
        val dialog = newDialog(activity, binding.root, true)
        binding.txtUserName.text = name
        binding.txtUserEmail.text = email
        binding.txtUserMobile.text = mobile
        // The clipboard service is fetched once and shared by both copy listeners.
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        binding.btnCopyEmail.setOnClickListener {
            clipboard.setPrimaryClip(ClipData.newPlainText("EmailId", email))
            showToast(activity, activity.getString(R.string.email_copied))
        }
        binding.btnCopyMobile.setOnClickListener {
            clipboard.setPrimaryClip(ClipData.newPlainText("Mobile", mobile))
            showToast(activity, "Mobile number copied")
        }
        binding.btnOk.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** onSave gets the entered gems text as typed. */
    fun showUpdateGemsPerChatPopup(activity: Activity, userName: String, onSave: (String) -> Unit) {
        val binding = DialogUpdateGemsViewBinding.inflate(activity.layoutInflater)
        // There is no cancel button, but the popup is cancelable, so back or an outside tap closes
        // it without calling onSave.
        val dialog = newDialog(activity, binding.root, true)
        binding.txtDialogTitle.text = "Gems per message for $userName"
        binding.btnYes.setOnClickListener {
            dialog.dismiss()
            onSave(binding.edtGems.text.toString())
        }
        dialog.show()
    }

    /**
     * Reads users/{uid}.blocked. A blocked user gets the block warning and runnable does not run;
     * otherwise runnable runs with true.
     */
    fun checkUserNotBlocked(context: Context, activity: Activity, runnable: (Boolean) -> Unit) {
        val authController = AuthController()
        val userId = authController.getUserUID()
        // With no signed-in uid the block check is skipped and runnable runs at once.
        if (userId.isEmpty()) {
            runnable(true)
            return
        }
        // The answer comes back in a callback, so runnable runs later, and for a blocked user it
        // never runs. runnable only ever receives true.
        authController.checkBlockedUserQuery(userId) { user ->
            if (user.blocked == true) {
                showCommonErrorDialog(
                    activity,
                    context.getString(R.string.app_name),
                    context.getString(R.string.block_user_warning_message)
                )
            } else {
                runnable(true)
            }
        }
    }

    //======= Misc ========
    fun getPendingGemsCount(current: Int, required: Int): String = (required - current).toString()

    fun showToast(context: Context?, message: String) {
        // A null context returns without showing anything.
        if (context == null) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun startActivity(intent: Intent, activity: Activity) {
        activity.startActivity(intent)
    }

    /** Mute and camera flip (no call SDK here): a tap flips the button's state, shown dimmed when on. */
    fun toggleCallButton(view: View) {
        // Selected state and alpha move together: selected shows at 0.5 and unselected at 1, and a
        // second tap restores both.
        view.isSelected = !view.isSelected
        view.alpha = if (view.isSelected) 0.5f else 1f
    }

    fun hideKeyboard(activity: Activity) {
        // When nothing has focus, a new View built on the activity supplies the window token.
        val view = activity.currentFocus ?: View(activity)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The app's versionName. */
    fun getVersionCode(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** Compares dot-separated versions part by part as numbers, so "3.10" is at least "3.9". */
    fun isVersionAtLeast(current: String, required: String): Boolean {
        // Parts that are blank or not numeric count as 0, so "3.x" reads as [3, 0].
        val a = current.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val b = required.split(".").map { it.trim().toIntOrNull() ?: 0 }
        // The shorter list counts as zeros past its end, so "3.5" against "3.5.0" is equal. The
        // first differing part decides, so "4.0" against "3.12" stops at 4 > 3.
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x > y
        }
        // Every part is equal, so current meets required.
        return true
    }

    /**
     * Height in pixels from the resources' display metrics.
     */
    fun getDeviceFullHeight(activity: Activity): Int = activity.resources.displayMetrics.heightPixels

    fun emailValidator(email: String): Boolean = Validations.isValidEmail(email)

    /** A file in the app's pictures folder, shared through the FileProvider com.brirero.simranK.provider. */
    fun getPhotoFile(fileName: String, context: Context): File {
        // Uses the app-specific external pictures folder when one is available, else a Pictures
        // folder under internal files. mkdirs does nothing when the folder already exists. The
        // file itself is only named here and not created.
        val folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(context.filesDir, "Pictures")
        folder.mkdirs()
        return File(folder, fileName)
    }

    /**
     * Delegates to the top-level getPath, which returns a String, so the result here is never
     * null.
     */
    fun getRealPathFromUri(context: Context, uri: Uri): String? = getPath(uri, context)

    /** Turns the bitmap upright as told by the image's EXIF orientation. */
    fun autoRotate(uri: Uri, bitmap: Bitmap, context: Context): Bitmap {
        // A stream that cannot be opened counts as normal orientation. use closes the stream after
        // EXIF is read.
        val orientation = context.contentResolver.openInputStream(uri)?.use {
            ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } ?: ExifInterface.ORIENTATION_NORMAL
        // Only the three plain rotations are handled; mirrored and all other EXIF values return
        // the input bitmap unchanged.
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // Builds a new bitmap with the rotation applied. For 90 and 270 degrees the width and
        // height swap, and filter true smooths the result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** Opens the profile in the Instagram app, or in the browser when the app is missing. */
    fun gotoInstagram(context: Context, instagramId: String?) {
        // A null or blank id does nothing.
        if (instagramId.isNullOrBlank()) return
        val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/$instagramId"))
        // setPackage limits the intent to the Instagram app. If that app is absent, startActivity
        // throws ActivityNotFoundException, and the catch opens the web profile instead.
        appIntent.setPackage("com.instagram.android")
        try {
            context.startActivity(appIntent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/$instagramId")))
        }
    }

    /** Sets como_bold on every tab's TextView (child 0 of the TabLayout is the tab strip). */
    fun changeTabsFont(context: Context, tabLayout: TabLayout) {
        // Expects child 0 to be a ViewGroup of tab ViewGroups; any other structure fails these
        // casts.
        val vg = tabLayout.getChildAt(0) as ViewGroup
        for (j in 0 until vg.childCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            for (i in 0 until vgTab.childCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    tabViewChild.typeface = ResourcesCompat.getFont(context, R.font.como_bold)
                }
            }
        }
    }
}
