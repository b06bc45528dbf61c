/*
 * Runs the settings screen: a toolbar with a gem count, two bottom sheets that show the terms and
 * privacy texts from raw resources, and account deletion. onCreate sets the layout, sets up the
 * toolbar, then calls init, which creates the controllers and builds both sheets. onResume
 * refreshes the gem count using the walletController that init assigned, which is safe because
 * onCreate always finishes before onResume. Deletion runs wallet removal, then user-detail
 * removal, then Firebase deletion, each started from the callback of the step before it, and ends
 * by clearing Paper storage and opening login on a new task.
 */
package com.brirero.simranK.mvvm.home.user.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView

import com.brirero.simranK.R
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.mvvm.login.LoginActivity
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.paperdb.Paper

import java.io.ByteArrayOutputStream
import java.io.IOException

import soup.neumorphism.NeumorphCardView

class SettingActivity : AppCompatActivity() {

    /**
     * Each view is looked up on first access, so none may be touched before setContentView in
     * onCreate; setToolbar is the first place they are used.
     */
    private val btnPrivacyPolicy by lazy { findViewById<NeumorphCardView>(R.id.btnPrivacyPolicy) }
    private val btnTermsAndCondition by lazy { findViewById<NeumorphCardView>(R.id.btnTermsAndCondition) }
    private val btnDeleteAccount by lazy { findViewById<NeumorphCardView>(R.id.btnDeleteAccount) }
    private val llModelCallView by lazy { findViewById<LinearLayout>(R.id.llModelCallView) }
    private val imgDrawer by lazy { findViewById<AppCompatImageView>(R.id.imgDrawer) }
    private val imgBack by lazy { findViewById<AppCompatImageView>(R.id.imgBack) }
    private val imgGems by lazy { findViewById<ImageView>(R.id.imgGems) }
    private val txtGemsCount by lazy { findViewById<TextView>(R.id.txtGemsCount) }

    /**
     * Assigned by the two sheet-builder methods during init; the button listeners show whichever
     * instance was assigned last.
     */
    private lateinit var policyBottomSheetDialog: BottomSheetDialog
    private lateinit var termsBottomSheetDialog: BottomSheetDialog

    /**
     * Assigned in init; reading any of these before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authController: AuthController
    lateinit var walletController: WalletController
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        // Set before init because the loader and both bottom sheets are built with this context.
        context = this
        setToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen comes back to the front, so the count updates after the user
        // returns from other screens.
        manageWalletCount()
    }

    private fun manageWalletCount() {
        walletController.getWalletCountOnly {
            // The text comes from the "walletCount" entry in Paper's default book, not from any
            // callback argument, so the screen shows whatever that entry holds when the callback
            // fires.
            txtGemsCount.text = Paper.book().read<String>("walletCount")
        }
    }

    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        llModelCallView.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.VISIBLE
        txtGemsCount.visibility = View.VISIBLE
        imgBack.setOnClickListener { finish() }
        llModelCallView.setOnClickListener {
            // Tapping the model call area opens VideoCallUserActivity through CM.startActivity.
            val intent = Intent(this@SettingActivity, VideoCallUserActivity::class.java)
            CM.startActivity(intent, this@SettingActivity)
        }
    }

    private fun init() {
        authController = AuthController()
        walletController = WalletController()
        customLoaderClass = CustomLoaderClass(context)
        termsAndConditionBottomSheet()
        privacyPolicyBottomSheet()

        // The listener reads the dialog property when tapped, so it shows the instance from the
        // latest build, not the one that existed when the listener was set.
        btnTermsAndCondition.setOnClickListener {
            termsBottomSheetDialog.show()
        }

        btnPrivacyPolicy.setOnClickListener {
            policyBottomSheetDialog.show()
        }

        btnDeleteAccount.setOnClickListener {
            // Deletion needs two steps to pass: the block check callback must fire, and then the
            // confirmation popup must be accepted, before removeUserAccount runs.
            CM.checkUserNotBlocked(context, this@SettingActivity) {
                CM.deleteAccountPopup(this@SettingActivity) {
                    removeUserAccount()
                }
            }
        }

        termsAndConditionBottomSheet()
        privacyPolicyBottomSheet()
    }

    // Removes the user from the wallet, then the user details, then the Firebase account, and returns to login
    fun removeUserAccount() {
        customLoaderClass.showDialog()
        val userUID = AuthController().getUserUID()
        // Only a non-empty UID starts the removal chain.
        if (userUID.isNotEmpty()) {
            // Each removal starts only inside the previous callback, so if one callback never
            // fires, the later steps and the move to login never happen.
            walletController.removeUserFromWallet(userUID) {
                authController.removeUserDetails(userUID) {
                    authController.deleteUserFromFirebase(userUID) {
                        customLoaderClass.dismissDialog()
                        // Clears all locally stored Paper data, including the walletCount entry
                        // the toolbar reads.
                        Paper.book().destroy()
                        Toast.makeText(context, getString(R.string.account_deleted_successfully), Toast.LENGTH_LONG).show()
                        val intent = Intent(context, LoginActivity::class.java)
                        // These flags clear the existing task, so pressing back from login cannot
                        // return to screens of the deleted account.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        CM.startActivity(intent, this)
                    }
                }
            }
        }
    }

    private fun termsAndConditionBottomSheet() {
        val view = layoutInflater.inflate(R.layout.terms_and_condition_view_bottom, null)
        termsBottomSheetDialog = BottomSheetDialog(context)
        termsBottomSheetDialog.setContentView(view)
        // After setContentView, the inflated view's parent is the sheet container, which
        // BottomSheetBehavior.from needs. The cast assumes that parent is not null.
        val parent = view.parent as View
        val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(parent)
        // Setting the peek height to the full device height makes the sheet open fully expanded
        // instead of partly collapsed.
        bottomSheetBehavior.peekHeight = CM.getDeviceFullHeight(this@SettingActivity)
        val bottomSheetDialog = termsBottomSheetDialog
        val txtClose = bottomSheetDialog.findViewById<TextView>(R.id.txtClose)
        val txtFileView = bottomSheetDialog.findViewById<TextView>(R.id.txtFileView)

        if (txtClose != null) {
            txtClose.setOnClickListener {
                termsBottomSheetDialog.dismiss()
            }
        }

        try {
            // Reads the resource one byte at a time until read returns -1 at end of stream.
            // toString then decodes the bytes with the platform default charset.
            val inputStream = resources.openRawResource(R.raw.terms)
            val byteArrayOutputStream = ByteArrayOutputStream()
            var i: Int
            try {
                i = inputStream.read()
                while (i != -1) {
                    byteArrayOutputStream.write(i)
                    i = inputStream.read()
                }
                inputStream.close()
            } catch (ex: IOException) {
                Log.e("Error", ex.message.toString())
                ex.printStackTrace()
            }
            // findViewById on the dialog returns null if the layout has no such id, and then the
            // text is not set.
            if (txtFileView != null) {
                txtFileView.text = byteArrayOutputStream.toString()
            }
        } catch (ex: IOException) {
            Log.e("Error", ex.message.toString())
            ex.printStackTrace()
        }
    }

    /**
     * Uses the same layout as the terms sheet but loads the policy resource. Its separate dialog
     * instance keeps its own text and close handler.
     */
    private fun privacyPolicyBottomSheet() {
        val view = layoutInflater.inflate(R.layout.terms_and_condition_view_bottom, null)
        policyBottomSheetDialog = BottomSheetDialog(context)
        policyBottomSheetDialog.setContentView(view)
        val parent = view.parent as View
        val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.peekHeight = CM.getDeviceFullHeight(this@SettingActivity)
        val bottomSheetDialog = policyBottomSheetDialog
        val txtClose = bottomSheetDialog.findViewById<TextView>(R.id.txtClose)
        val txtFileView = bottomSheetDialog.findViewById<TextView>(R.id.txtFileView)

        if (txtClose != null) {
            txtClose.setOnClickListener {
                policyBottomSheetDialog.dismiss()
            }
        }

        try {
            val inputStream = resources.openRawResource(R.raw.policy)
            val byteArrayOutputStream = ByteArrayOutputStream()
            var i: Int
            try {
                i = inputStream.read()
                while (i != -1) {
                    byteArrayOutputStream.write(i)
                    i = inputStream.read()
                }
                inputStream.close()
            } catch (ex: IOException) {
                Log.e("Error", ex.message.toString())
                ex.printStackTrace()
            }
            if (txtFileView != null) {
                txtFileView.text = byteArrayOutputStream.toString()
            }
        } catch (ex: IOException) {
            Log.e("Error", ex.message.toString())
            ex.printStackTrace()
        }
    }
}
