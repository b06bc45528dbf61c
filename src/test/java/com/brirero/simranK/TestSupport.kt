package com.brirero.simranK

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import io.paperdb.Paper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Shared by the tests: the seed's accounts (stubs/firestore-seed.json) and a user's moves through the app.
// The stand-ins keep their data for the JVM: surefire starts one JVM per test class (pom.xml).
const val MODEL_EMAIL = "model@simrank.test"
const val MODEL_PASSWORD = "model123"
const val MODEL_UID = "lz2WykS0XrM8ONCoRojt1pojSuG3"
const val FAN_EMAIL = "fan@simrank.test"
const val FAN_PASSWORD = "fan12345"
const val FAN_UID = "Fn7a2QkP0sUe9XbL4mWc1RtY8hZ3"

/** Lets the main looper run for [seconds] of clock time, as Android would. */
fun idle(seconds: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** Signs in as the login screen does on success: the sign-in service's user, and Paper's "isUserLogin". */
fun signIn(email: String, password: String) {
    FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password)
    Paper.book().write("isUserLogin", true)
    idle()
}

/** The next screen the app started; Android's own intents (permission requests, pickers) are skipped. */
fun nextScreen(): Intent? {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var next = app.nextStartedActivity
    while (next != null && next.component == null) next = app.nextStartedActivity
    return next
}

/** Starts [type] with [intent] through its whole lifecycle, then lets the looper run. */
fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent).setup().get().also { idle() }

/** Starts the next screen the app asked for, which must be a [type]. */
fun <T : Activity> follow(type: Class<T>): T {
    val next = nextScreen() ?: throw AssertionError("no screen started, expected ${type.simpleName}")
    if (next.component!!.className != type.name) throw AssertionError("started ${next.component!!.className}, expected ${type.name}")
    return start(type, next)
}

/** Clicks the view [id] of [activity] and lets the looper run. */
fun click(activity: Activity, id: Int) {
    activity.findViewById<View>(id).performClick()
    idle()
}
