package com.brirero.simranK

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.mvvm.home.HomeActivity
import com.brirero.simranK.server.UploadServer
import com.brirero.simranK.utils.Constants
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import io.paperdb.Paper
import org.junit.After
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket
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

/** The job tests' base: each test's Application starts Koin again, so each test stops it. */
abstract class JobsTest {
    @After
    fun stopApp() = stopKoin()
}

/** Lets background work (Dispatchers.IO, the network) post back to the main looper, and runs it. */
fun settle() = repeat(5) { Thread.sleep(300); idle(1) }

/** Lets the looper run until [done], failing after about ten seconds. */
fun waitUntil(what: String = "a condition", done: () -> Boolean) {
    repeat(100) {
        if (done()) return
        Thread.sleep(100)
        idle(1)
    }
    throw AssertionError("timed out waiting for $what")
}

/** Takes the screens the app started so far off the queue. */
fun drain() {
    while (nextScreen() != null) Unit
}

/** The upload server's stand-in on a free port (other runs on this machine may hold 8089), where the app's base URLs point; once per JVM. */
fun startUploadServer() {
    if (!Constants.API_BASE_URL.endsWith(":8089/")) return
    val port = ServerSocket(0).use { it.localPort }
    UploadServer.start(port)
    Constants.API_BASE_URL = "http://127.0.0.1:$port/"
    Constants.IMAGE_BASE_URL = Constants.API_BASE_URL + "images/"
}

/** Selects the bottom tab [id] of [home]; returns the fragment it shows. */
fun tab(home: HomeActivity, id: Int): Any? {
    home.findViewById<View>(R.id.bottom_menu).findViewWithTag<View>(id).performClick()
    idle()
    return home.supportFragmentManager.findFragmentById(R.id.container)
}

/** Row [pos] of [rv], scrolled to and laid out as on screen. */
fun row(rv: RecyclerView, pos: Int): View {
    rv.scrollToPosition(pos)
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 1920)
    return rv.findViewHolderForAdapterPosition(pos)?.itemView ?: throw AssertionError("row $pos not shown")
}

/** Lays [rv] out with all its rows. */
fun layout(rv: RecyclerView): RecyclerView = rv.apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
}

/** [view] and all the views under it. */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** The texts shown in [view] and under it, lists laid out with all their rows. */
fun texts(view: View): List<String> = when (view) {
    is RecyclerView -> layout(view).let { rv -> (0 until rv.childCount).flatMap { texts(rv.getChildAt(it)) } }
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The text of view [id] in the latest dialog. */
fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

/** Clicks view [id] in the latest dialog and lets the looper run. */
fun clickDialog(id: Int) {
    ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    idle()
}

fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

fun doc(collection: String, id: String) = FirebaseFirestore.getInstance().collection(collection).document(id).get().result

/** The gems in [uid]'s wallet. */
fun balance(uid: String = FAN_UID) = (doc("wallet", uid)["balance"] as Number).toInt()

/** Answers the picker or camera [activity] launched, as Android would, with [data] picked; returns what was launched. */
fun answer(activity: Activity, data: Uri?): Intent {
    val launched = shadowOf(activity).nextStartedActivityForResult ?: throw AssertionError("no picker or camera launched")
    shadowOf(activity).receiveResult(launched.intent, Activity.RESULT_OK, data?.let { Intent().setData(it) })
    idle()
    return launched.intent
}
