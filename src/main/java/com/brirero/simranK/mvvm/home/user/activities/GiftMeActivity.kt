/*
 * Shows a gift request form whose name, email and mobile fields are pre-filled from
 * AuthController's user details, along with a looping bundled video that can be muted and a terms
 * bottom sheet. onCreate sets up the toolbar and then calls init, which binds the click handlers,
 * starts the video and builds the terms sheet once. onResume re-runs the blocked-user check and
 * refreshes the gem label. The MediaPlayer handed over when the video is prepared is kept in mp
 * and shared with manageAudio, with isVolumeOn carrying the mute state between them. A request is
 * sent only after the blocked check and checkValidation both pass, and dismissing the thank-you
 * dialog finishes the activity.
 */
package com.brirero.simranK.mvvm.home.user.activities

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import com.brirero.simranK.R
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.CommonController
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.paperdb.Paper
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.HashMap

class GiftMeActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before setToolbar and init run, so every handler can rely on it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * These views are looked up lazily on first access, so the first read must come after
     * setContentView in onCreate.
     */
    private val edtUserName by lazy { findViewById<EditText>(R.id.edtUserName) }
    private val edtEmailId by lazy { findViewById<EditText>(R.id.edtEmailId) }
    private val edtMobileNumber by lazy { findViewById<EditText>(R.id.edtMobileNumber) }
    private val imgVolume by lazy { findViewById<ImageView>(R.id.imgVolume) }
    private val videoView by lazy { findViewById<VideoView>(R.id.videoView) }
    private val txtTermsAndConditions by lazy { findViewById<TextView>(R.id.txtTermsAndConditions) }
    private val btnSendRequest by lazy { findViewById<TextView>(R.id.btnSendRequest) }
    /**
     * Built once by termsAndConditionBottomSheet during init; the terms click in onClick only
     * shows this existing instance.
     */
    private lateinit var termsBottomSheetDialog: BottomSheetDialog
    /**
     * Null until VideoView reports prepared, so the volume calls use safe calls. A tap before that
     * point only switches the icon and flag.
     */
    var mp: MediaPlayer? = null
    /**
     * True means full volume. manageAudio flips it, and the prepared listener reads it so a
     * freshly prepared player takes on the current mute state.
     */
    var isVolumeOn = true


    private val llModelCallView by lazy { findViewById<LinearLayout>(R.id.llModelCallView) }

    private val imgDrawer by lazy { findViewById<AppCompatImageView>(R.id.imgDrawer) }
    private val imgBack by lazy { findViewById<AppCompatImageView>(R.id.imgBack) }
    private val imgGems by lazy { findViewById<ImageView>(R.id.imgGems) }
    private val txtGemsCount by lazy { findViewById<TextView>(R.id.txtGemsCount) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_me)
        context = this
        setToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()
        // The empty callback means nothing extra runs here beyond what the check itself does.
        CM.checkUserNotBlocked(context, this) {}
        manageWalletCount()
    }

    private fun manageWalletCount() {
        // The callback reads the label text from Paper's default book under "walletCount" rather
        // than from a callback argument, so it shows whatever is stored there when the callback
        // runs.
        WalletController().getWalletCountOnly() {
            txtGemsCount.text = Paper.book().read("walletCount")
        }
    }

    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        llModelCallView.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.VISIBLE
        txtGemsCount.visibility = View.VISIBLE

        imgGems.setOnClickListener {
            val intent = Intent(context, WalletListActivity::class.java)
            CM.startActivity(intent, this@GiftMeActivity)
        }
        imgBack.setOnClickListener {
            finish()
        }
        llModelCallView.setOnClickListener {
            val intent = Intent(this, VideoCallUserActivity::class.java)
            CM.startActivity(intent, this)
        }

    }

    fun init() {
        val user = AuthController().getUserDetail()
        edtUserName.setText(user.name ?: "")
        edtEmailId.setText(user.email ?: "")
        edtMobileNumber.setText(user.mobile ?: "")
        btnSendRequest.setOnClickListener(this)
        imgVolume.setOnClickListener(this)
        txtTermsAndConditions.setOnClickListener(this)

        manageVideo()
        termsAndConditionBottomSheet()
    }

    private fun manageVideo() {
        val mediaController = MediaController(context)
        mediaController.setAnchorView(videoView)
        // An android.resource URI made from the package name and raw resource id lets VideoView
        // play the clip bundled with the app.
        val path: String = "android.resource://" + context.getPackageName() + "/" + R.raw.gift_me

        videoView.setVideoURI(Uri.parse(path))
        videoView.requestFocus()
        videoView.start()

        // Runs whenever the video is prepared. It turns on looping, stores the player for
        // manageAudio and re-applies the isVolumeOn state, so the volume and icon match the flag.
        videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
            this.mp = null
            this.mp = mp
            when (isVolumeOn) {
                true -> {
                    mp?.setVolume(1f, 1f)
                    imgVolume.setImageResource(R.drawable.volume_up)
                }
                false -> {
                    mp?.setVolume(0f, 0f)
                    imgVolume.setImageResource(R.drawable.volume_of)
                }
            }
        }
    }

    override fun onClick(view: View) {
        val id: Int = view.id
        when (id) {
            R.id.btnSendRequest -> {
                // The request is built only inside the callback of CM.checkUserNotBlocked, and
                // only when checkValidation returns true.
                CM.checkUserNotBlocked(context, this) {
                    if (checkValidation()) {
                        val uid = AuthController().getUserUID()
                        // Field text is sent as typed, untrimmed. Status starts as "processing",
                        // and platform plus version identify the client build.
                        val data = HashMap<String, Any?>()
                        data["uid"] = uid
                        data["name"] = edtUserName.text.toString()
                        data["email"] = edtEmailId.text.toString()
                        data["phone"] = edtMobileNumber.text.toString()
                        data["giftRequestStatus"] = "processing"
                        data["createdAt"] = CM.currentDate()
                        data["modelFcmToken"] = AuthController().getDeviceToken()
                        data["platform"] = "Android"
                        data["version"] = Constants.versinCode

                        // The completion callback shows the thank-you dialog, and dismissing it
                        // calls finish, closing the form.
                        CommonController().addNewGiftRequest(data) {
                            val msg = getString(R.string.thank_you)
                            val subtitle = getString(R.string.gift_request_msg)
                            CM.showCommonErrorDialog(this, msg, subtitle, View.GONE) {
                                finish()
                            }
                        }
                    }
                }
            }
            R.id.imgVolume -> {
                manageAudio()
            }
            R.id.txtTermsAndConditions -> {
                termsBottomSheetDialog.show()
            }
        }
    }

    /**
     * Applies the opposite of the current state and then flips the flag. Starting from true, a tap
     * sets volume to 0f, shows volume_of and leaves isVolumeOn false, so a later prepare keeps the
     * video muted.
     */
    private fun manageAudio() {
        when (isVolumeOn) {
            true -> {
                mp?.setVolume(0f, 0f)
                imgVolume.setImageResource(R.drawable.volume_of)
            }
            false -> {
                mp?.setVolume(1f, 1f)
                imgVolume.setImageResource(R.drawable.volume_up)
            }
        }

        isVolumeOn = !isVolumeOn

    }

    /**
     * Checks run in order and stop at the first failure, showing one dialog. For example, an empty
     * name reports only the name message even if the email is also empty.
     */
    private fun checkValidation(): Boolean {
        if (edtUserName.text.toString().trim().isEmpty()) {
            val msg = "Please enter user name"
            CM.showCommonErrorDialog(this, "Star Fan", msg)
            return false
        }
        // Whitespace-only input fails because of trim. The format check below gets the untrimmed
        // email, and the mobile number is only checked for being blank.
        if (edtEmailId.text.toString().trim().isEmpty()) {
            val msg = getString(R.string.enter_email_validation_msg)
            CM.showCommonErrorDialog(this, getString(R.string.app_name), msg)
            return false
        }
        if (!CM.emailValidator(edtEmailId.text.toString())) {
            val msg = getString(R.string.enter_valid_email_validation_msg)
            CM.showCommonErrorDialog(this, "Star Fan", msg)
            return false
        }
        if (edtMobileNumber.text.toString().trim().isEmpty()) {
            CM.showCommonErrorDialog(this, "Star Fan", "Please enter valid mobile number")
            return false
        }
        return true
    }

    /**
     * Runs once from init. After setContentView, view.parent is the sheet container that
     * BottomSheetBehavior controls.
     */
    private fun termsAndConditionBottomSheet() {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.terms_and_condition_view_bottom, null)
        termsBottomSheetDialog = BottomSheetDialog(context)
        termsBottomSheetDialog.setContentView(view)
        val parentView = view.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parentView)
        // A peek height equal to the full device height makes the sheet open at full height
        // instead of partly collapsed.
        bottomSheetBehavior.peekHeight = CM.getDeviceFullHeight(this)
        // The !! calls throw if the inflated layout lacks txtClose or txtFileView.
        val txtClose: TextView = termsBottomSheetDialog.findViewById(R.id.txtClose)!!
        val txtFileView: TextView = termsBottomSheetDialog.findViewById(R.id.txtFileView)!!
        txtClose.setOnClickListener {
            termsBottomSheetDialog.dismiss()
        }

        // Copies the raw terms resource one byte at a time into memory. If an IOException
        // interrupts the loop, the bytes read so far are still shown.
        try {
            var inputStream: InputStream? = null
            inputStream = resources.openRawResource(R.raw.terms)
            val byteArrayOutputStream = ByteArrayOutputStream()
            var i: Int
            try {
                i = inputStream.read()
                while (i != -1) {
                    byteArrayOutputStream.write(i)
                    i = inputStream.read()
                }
                inputStream.close()
            } catch (e: IOException) {
                Log.e("Error", e.message.toString())
                e.printStackTrace()
            }

            // ByteArrayOutputStream.toString decodes the bytes with the platform default charset
            // before they appear as plain text.
            txtFileView.text = byteArrayOutputStream.toString()
        } catch (exception: IOException) {
            Log.e("Error", exception.message.toString())
            exception.printStackTrace()
        }


    }

}
