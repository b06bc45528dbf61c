/*
 * Runs once per process as the Android Application: it sets up Paper storage, Firebase auth and
 * Firestore handles, and Koin dependency injection, and publishes itself through the companion
 * `instance`. It also registers activity lifecycle callbacks. For every activity these mark the
 * window secure, give it its own connectivity-change receiver, keep the receiver in a per-activity
 * map, and unregister it when that activity is destroyed.
 */
package com.brirero.simranK

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import com.brirero.simranK.koin.modules.getCommonModule
import com.brirero.simranK.utils.Constants
import com.brirero.simranK.utils.NetworkStateChangeReceiver
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import io.paperdb.Paper
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import kotlin.jvm.JvmStatic

class SimranApplication : Application() {
    lateinit var firebaseAuth: FirebaseAuth
    lateinit var database: FirebaseFirestore
    lateinit var context: Context
    lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks

    override fun onCreate() {
        super.onCreate()
        // Set first because Paper, Firebase and the later lifecycle callbacks all read this
        // context.
        context = applicationContext
        Paper.init(context)
        // Firebase must be initialized before the getInstance calls on the next two lines.
        FirebaseApp.initializeApp(context)
        firebaseAuth = FirebaseAuth.getInstance()
        database = FirebaseFirestore.getInstance()
        Log.e("Package name", context.packageName)
        setupActivityListener()

        startKoin {
            androidLogger()
            androidContext(this@SimranApplication)
            modules(
                getCommonModule()
            )
            // The singleton is assigned only inside this block, so reading `instance` before
            // onCreate reaches here throws UninitializedPropertyAccessException.
            mSimranApplication = this@SimranApplication
        }
    }

    private fun setupActivityListener() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // Keyed by Activity so that each activity unregisters exactly the receiver it
            // registered; an entry lives from onActivityCreated until onActivityDestroyed.
            private val networkReceivers = HashMap<Activity, NetworkStateChangeReceiver>()

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Constants.installedAppPackageName = context.packageName
                // Block screenshots and screen recording
                activity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
                val intentFilter = IntentFilter()
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                val receiver = NetworkStateChangeReceiver()
                // Stored before registering, so onActivityDestroyed can always find the receiver
                // to unregister.
                networkReceivers[activity] = receiver
                activity.registerReceiver(receiver, intentFilter)
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
                Constants.installedAppPackageName = context.packageName

            }

            override fun onActivityPaused(activity: Activity) {
                Constants.installedAppPackageName = context.packageName

            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // remove returns null for an activity with no stored receiver, and then the
                // unregister call is skipped.
                networkReceivers.remove(activity)?.let { activity.unregisterReceiver(it) }
            }
        })
    }

    companion object {
        lateinit var mSimranApplication: SimranApplication

        /**
         * Exposes the singleton to Java callers as a static getter backed by mSimranApplication.
         */
        @JvmStatic
        val instance: SimranApplication
            get() = mSimranApplication
    }
}
