/*
 * Base for activities that injects a view-model factory and a dialog helper through Koin, and
 * shows or hides a no-internet dialog on local broadcasts. onCreate builds the
 * CheckInternetConnection and registers the receiver for the "InterNet Check" action; onDestroy
 * unregisters it, so subclasses must call super in both.
 */
package com.brirero.simranK.mvvm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brirero.simranK.utils.CheckInternetConnection
import com.brirero.simranK.utils.Constants
import com.brirero.simranK.utils.Dialogs
import com.brirero.simranK.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class BaseActivity : AppCompatActivity() {
    lateinit var checkInternetConnection: CheckInternetConnection
    /**
     * Never assigned here; reading it before a subclass sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: (String) -> Unit

    val mViewModelProviderFactory: ViewModelProviderFactory by inject()
    /**
     * Passes this activity as the Koin parameter; the Dialogs instance is resolved lazily on first
     * access.
     */
    val mDialogs: Dialogs by inject {parametersOf(this)}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        checkInternetConnection = CheckInternetConnection(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            brNoInternetReceiver,
            IntentFilter("InterNet Check")
        )
    }

    var brNoInternetReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // Broadcasts without the extra are ignored; with it, true dismisses the dialog and
                // false shows it with an empty callback.
                if (intent.hasExtra(Constants.IS_NETWORK_AVAILABLE)) {
                    if (intent.getBooleanExtra(Constants.IS_NETWORK_AVAILABLE, false)) {
                        Log.e("----", "--123456789--")
                        checkInternetConnection.dismissInternetDialog()
                    } else {
                        checkInternetConnection.showInternetDialog { }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(brNoInternetReceiver)
    }

}
