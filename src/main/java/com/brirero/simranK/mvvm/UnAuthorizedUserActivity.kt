/*
 * Shows a screen that back navigation cannot leave, for a user the app treats as unauthorized.
 * onCreate inflates the layout, then loadBundle copies the optional "isFromAuth" and "appUrl"
 * extras into fields, and init reads them. An empty isFromAuth shows a fixed unauthorized message.
 * Any other value is shown as the title and makes the update button visible. The button opens this
 * app's store listing and falls back to appUrl.
 */
package com.brirero.simranK.mvvm

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import com.brirero.simranK.R

class UnAuthorizedUserActivity :AppCompatActivity(){

    lateinit var context: Context
    private var isFromAuth : String ="";

    var appUrl :String =""

    private val txtTitle: AppCompatTextView by lazy {
        findViewById(R.id.txtTitle)
    }

    private val btnUpdate: AppCompatButton by lazy {
        findViewById(R.id.btnUpdate)
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_un_authorized_user)

        context =this

        // loadBundle must run before init, because init reads the fields it sets.
        loadBundle()
        init()
    }

    private  fun  loadBundle(){
        try {


            // A missing or null extra leaves the field as the empty string.
            if (intent.hasExtra("isFromAuth")) {
                isFromAuth = intent.getStringExtra("isFromAuth") ?: ""
            }

            if (intent.hasExtra("appUrl")) {
                appUrl = intent.getStringExtra("appUrl") ?: ""
            }

        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    private fun init() {
       if (isFromAuth.length == 0) {
           txtTitle.text = getString(R.string.unauthorized_application)
       } else {
           txtTitle.text = isFromAuth
           // The button is made visible only in this branch; otherwise its visibility comes from
           // the layout.
           btnUpdate.visibility = View.VISIBLE
       }
       btnUpdate.setOnClickListener {
           try {
               val appPackageName = packageName
               try {
                   // The market URI needs a store app to handle it; without one, this throws
                   // ActivityNotFoundException.
                   startActivity(
                       Intent(Intent.ACTION_VIEW,
                           Uri.parse("market://details?id=$appPackageName"))
                   )
               } catch (anfe: ActivityNotFoundException) {
                   // No store app available; fall back to the given URL
                   startActivity(Intent(Intent.ACTION_VIEW,
                       Uri.parse(appUrl)))
               }

           } catch (e: Exception) {
               // If the fallback URL also finds no handler, this outer catch only logs the
               // exception.
               e.printStackTrace()
           }
       }

    }
}
