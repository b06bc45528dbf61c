/*
 * Runs a screen where a user asks for a password-reset email. onCreate inflates the layout, stores
 * the activity as context and calls init, which builds the loader dialog and AuthController and
 * must run before any click is handled. Submit hides the keyboard, validates the email field,
 * shows the loader and passes the address to forgotPasswordEmailSend. Its callback closes the
 * loader, clears the field and shows either the returned error or a sent message through the
 * shared popup helper. Back simply finishes the activity.
 */
package com.brirero.simranK.mvvm.forgorPassword

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.brirero.simranK.R
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import kotlin.text.trim
import soup.neumorphism.NeumorphCardView

class ForgotPasswordActivity : AppCompatActivity() {

    /**
     * Views are looked up lazily on first access, so they must not be touched before
     * setContentView runs in onCreate.
     */
    internal val edtEmailId: EditText by lazy {
        findViewById(R.id.edtEmailId)
    }
    private val btnSubmit: NeumorphCardView by lazy {
        findViewById(R.id.btnSubmit)
    }
    private val btnBackToLogin: NeumorphCardView by lazy {
        findViewById(R.id.btnBackToLogin)
    }

    lateinit var context: Context
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var authController: AuthController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        // context is assigned before init because init passes it to CustomLoaderClass.
        context = this
        init()
    }

    fun init() {

        customLoaderClass = CustomLoaderClass(context)
        authController = AuthController()


        btnSubmit.setOnClickListener {

            CM.hideKeyboard(this@ForgotPasswordActivity)

            edtEmailId.clearFocus()

            if (checkValidation()) {
                customLoaderClass.showDialog()
                authController.forgotPasswordEmailSend(edtEmailId.text.toString())
                {
                    customLoaderClass.dismissDialog()
                    edtEmailId.text.clear()
                    // A non-empty result is an error message; empty means the mail was sent
                    if (it.isNotEmpty()) {
                        manageErrorPopup(getString(R.string.error_title), it)
                    } else {

                        manageErrorPopup(getString(R.string.simran_k), getString(R.string.email_sent_to_mail))
                    }

                }

            }
        }

        btnBackToLogin.setOnClickListener {
            finish()
        }
    }

    private fun checkValidation(): Boolean {
        // Blank or whitespace-only input fails here: "  " trims to empty and shows the empty-email
        // message, while "abc" reaches emailValidator.
        if (edtEmailId.text.toString().trim().isEmpty()) {

            manageErrorPopup(
                getString(R.string.error_title),
                getString(R.string.enter_email_validation_msg)
            )
        } else if (!CM.emailValidator(edtEmailId.text.toString())) {

            manageErrorPopup(
                getString(R.string.error_title),
                getString(R.string.enter_valid_email_validation_msg)
            )
        } else {
            return true
        }
        // Reached from either failed branch after its popup is shown; only the final else returns
        // true.
        return false
    }

    internal fun manageErrorPopup(title: String, message: String) {
        CM.showCommonErrorDialog(

            this@ForgotPasswordActivity,
            title,
            message
        )
    }

}
