/*
 * Drives the app's live-streaming and video-call flows under Robolectric, playing both the model
 * and the fan in one JVM, and checks each flow through both the screens and the Firestore
 * documents it writes. Each helper signs in again through home(), which starts from the splash and
 * follows started screens one by one, so one test can switch sides several times. Wallet balances,
 * requests and sessions written earlier in a test stay visible to its later steps. Shared globals
 * such as Constants are seen by both sides, so some tests save and restore them around a switch.
 */
package com.brirero.simranK

import android.Manifest
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brirero.simranK.mvvm.CurrentVideoCallActivity
import com.brirero.simranK.mvvm.LiveStreamActivity
import com.brirero.simranK.mvvm.home.HomeActivity
import com.brirero.simranK.mvvm.home.model.activities.CallScheduleActivity
import com.brirero.simranK.mvvm.home.model.activities.videoCall.VideoCallModelActivity
import com.brirero.simranK.mvvm.home.user.activities.AddVideoCallUserActivity
import com.brirero.simranK.mvvm.home.user.activities.InComingVideoCallActivity
import com.brirero.simranK.mvvm.home.user.activities.VideoCallUserActivity
import com.brirero.simranK.mvvm.splash.SplashActivity
import com.brirero.simranK.utils.Constants
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Date

/**
 * JobsTest stops Koin after each test, because each test's Application starts it again.
 */
@RunWith(RobolectricTestRunner::class)
class LiveAndCallJobsTest : JobsTest() {
    /**
     * A getter, so every use calls getInstance() again rather than holding an instance taken when
     * the class was built.
     */
    private val db get() = FirebaseFirestore.getInstance()

    @Before
    fun setUp() {
        // startUploadServer() returns at once unless the base URL still ends with ":8089/", so
        // only the first test in the JVM starts the server, on a free port.
        startUploadServer()
        // Granted on the shadow application before any screen starts, so permission checks for
        // camera, microphone and phone state succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE
        )
    }

    // ---- moves shared by these tests ----

    /** Signs in and starts the app from the splash, as a person would, up to the home screen. */
    private fun home(email: String, password: String): HomeActivity {
        signIn(email, password)
        // Clears screens queued by earlier steps, so the follow() below sees what the splash
        // starts and not a leftover, which would make it throw.
        drain()
        start(SplashActivity::class.java)
        // follow() throws an AssertionError unless the next started screen is exactly a
        // HomeActivity.
        return follow(HomeActivity::class.java)
    }

    /**
     * The most recent dialog shown by any activity, so it must be read right after the step that
     * opened it.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * row() scrolls to the position and lays the list out at 1080x1920; it throws if that row
     * still isn't shown.
     */
    private fun rowText(rv: RecyclerView, position: Int, id: Int) =
        row(rv, position).findViewById<TextView>(id).text.toString()

    /**
     * Reads the task's result straight away, so it relies on earlier idle() or settle() calls
     * having let the query finish.
     */
    private fun docs(path: String, field: String, value: Any?): List<DocumentSnapshot> =
        db.collection(path).whereEqualTo(field, value).get().result.documents

    /**
     * Newest session by createdOn; documents[0] throws if no session exists yet.
     */
    private fun latestLive() =
        db.collection("liveSessionDetails").orderBy("createdOn", Query.Direction.DESCENDING).limit(1).get().result.documents[0]

    /** The model announces a live (title, gems) from the live tab's sheet; returns the home screen. */
    private fun announceLive(title: String, gems: String): HomeActivity {
        val home = home(MODEL_EMAIL, MODEL_PASSWORD)
        tab(home, R.id.live)
        // Opens the sheet whose dialog holds the title and gem fields filled in below.
        click(home, R.id.llSendLiveNotifyView)
        dialog().findViewById<EditText>(R.id.edtNotificationMessage).setText(title)
        dialog().findViewById<EditText>(R.id.edtNoGemsForLive).setText(gems)
        clickDialog(R.id.btnSend)
        // settle() sleeps and runs the looper five times so background writes can post back before
        // the sheet is read.
        settle()
        return home
    }

    /** The model announces a live and goes live; returns the model's live screen. */
    private fun goLive(title: String, gems: String): LiveStreamActivity {
        val home = announceLive(title, gems)
        // The start button is visible on the same home screen only after an announcement (see
        // j53).
        click(home, R.id.llStartLiveView)
        return follow(LiveStreamActivity::class.java)
    }

    /** The fan opens the live tab and taps "live now". */
    private fun fanLiveNow(): HomeActivity {
        val home = home(FAN_EMAIL, FAN_PASSWORD)
        tab(home, R.id.live)
        // Leaves a dialog open: either a buy prompt or, when gems are short, the shortfall.
        click(home, R.id.btnLiveNow)
        return home
    }

    /** The fan pays for the current live and enters it. */
    private fun joinLive(): LiveStreamActivity {
        fanLiveNow()
        // The buy button in the dialog left by fanLiveNow() pays the price and opens the live.
        clickDialog(R.id.llBuyView)
        return follow(LiveStreamActivity::class.java)
    }

    private fun setBalance(gems: Int) {
        // No looper run here; the helpers that follow call idle() themselves.
        db.collection("wallet").document(FAN_UID).update(mapOf("balance" to gems))
    }

    /** The fan books a call pack (ll5MinCallRequest...) on the call screen; returns the request's id. */
    private fun bookCall(pack: Int): String {
        val calls = openCallScreen()
        // pack is the id of a pack button, such as R.id.ll5MinCallRequest.
        click(calls, pack)
        val add = follow(AddVideoCallUserActivity::class.java)
        // Opens the buy dialog; its llBuyView button pays and writes the request.
        click(add, R.id.cardSelectButton)
        clickDialog(R.id.llBuyView)
        // The fan's newest request by requestedAt; documents[0] throws if the purchase wrote
        // nothing.
        return db.collection("vdocallrequest").whereEqualTo("uid", FAN_UID)
            .orderBy("requestedAt", Query.Direction.DESCENDING).limit(1).get().result.documents[0].id
    }

    private fun openCallScreen(): VideoCallUserActivity {
        val home = home(FAN_EMAIL, FAN_PASSWORD)
        click(home, R.id.llModelCallView)
        return follow(VideoCallUserActivity::class.java)
    }

    /** The model's call screen; the pending tab's list. */
    private fun modelCalls(): Pair<VideoCallModelActivity, RecyclerView> {
        val home = home(MODEL_EMAIL, MODEL_PASSWORD)
        click(home, R.id.llModelCallView)
        val calls = follow(VideoCallModelActivity::class.java)
        // Returned as a pair so callers can destructure the screen and its pending list.
        return calls to calls.findViewById(R.id.rvPendingCallView)
    }

    /** The model calls the fan of the newest request; returns the model's call screen. */
    private fun modelStartsCall(): CurrentVideoCallActivity {
        val (_, list) = modelCalls()
        // Row 0 is the newest request, since rows are listed newest first (see j34).
        row(list, 0).findViewById<View>(R.id.imgVideoCall).performClick()
        settle()
        var next = nextScreen() // the fan's phone, if its home screen is open, rings meanwhile
        // Skips queued screens until a CurrentVideoCallActivity turns up; if the queue runs out,
        // next becomes null and the test fails below.
        while (next != null && next.component!!.className != CurrentVideoCallActivity::class.java.name) next = nextScreen()
        // Started with the app's own intent so the call screen receives the extras it was sent
        // with.
        return start(CurrentVideoCallActivity::class.java, next ?: throw AssertionError("no call screen"))
    }

    // ---- live ----

    @Test
    fun j18SeeNextLiveAndItsPrice() {
        announceLive("Sunday chat", "120")
        // The second announcement is the one the fan sees, as the asserts below show.
        announceLive("Friday dance", "80")
        val home = home(FAN_EMAIL, FAN_PASSWORD)
        tab(home, R.id.live)
        // Opens a dialog describing the next live: its title and gem price.
        click(home, R.id.btnLiveTime)
        assertEquals("Friday dance", dialogText(R.id.txtDialogTitle))
        assertEquals("This live will be for 80", dialogText(R.id.txtDisc))
    }

    @Test
    fun j19PayToJoinLive() {
        // 300 gems, below the 1000 asked for the first live and above the 40 asked for the second.
        setBalance(300)
        val dear = goLive("Too dear", "1000").liveSessionId
        fanLiveNow()
        // The shortfall shown is 1000 - 300 = 700, and neither the wallet nor the join list
        // changes.
        assertEquals("700", dialogText(R.id.txtPendingGems)) // nothing bought
        assertEquals(300, balance())
        assertTrue(docs("liveSessionDetails/$dear/usersWhoJoinLive", "uid", FAN_UID).isEmpty())
        // A newer live replaces the dear one, so "live now" now offers this session.
        val id = goLive("Evening live", "40").liveSessionId
        val live = joinLive()
        assertEquals(id, live.liveSessionId)
        // 300 - 40 = 260 gems left after joining.
        assertEquals(300 - 40, balance())
        assertEquals("join", docs("liveSessionDetails/$id/usersWhoJoinLive", "uid", FAN_UID).single()["liveJoinStatus"])
        // Payment for the live leaves a transaction with type id "5" that refers to the session.
        assertTrue(docs("userTransactions", "live_session_ref_id", id).any { it["transaction_type_id"] == "5" })
    }

    @Test
    fun j21TakePartInLive() {
        val model = goLive("Q and A", "30")
        val id = model.liveSessionId
        val live = joinLive()
        // The fan's screen counts one viewer once the fan has joined.
        assertEquals("1", live.findViewById<TextView>(R.id.txtLiveUserCount).text.toString())
        val message = live.findViewById<EditText>(R.id.edtTypeMessage)
        for (text in listOf("Hello!", "   ", "Love the show")) { // blank text is not sent
            message.setText(text)
            click(live, R.id.imgSendMessage)
        }
        val comments = db.collection("liveSessionDetails/$id/livechatMessages").get().result.documents
        // Sorted because the query's order is not fixed; only the two non-blank texts were stored.
        assertEquals(listOf("Hello!", "Love the show"), comments.map { it["chatMessage"] }.sortedBy { it.toString() })
        assertEquals(2, live.findViewById<RecyclerView>(R.id.rvCommentList).adapter!!.itemCount)
        // Going back closes the screen, marks the fan "exit" and drops the model's count to 0.
        click(live, R.id.imgBack)
        assertTrue(live.isFinishing)
        assertEquals("exit", docs("liveSessionDetails/$id/usersWhoJoinLive", "uid", FAN_UID).single()["liveJoinStatus"])
        assertEquals("0", model.findViewById<TextView>(R.id.txtLiveUserCount).text.toString())
        val before = balance()
        fanLiveNow() // joining again costs nothing
        // Rejoining starts the live screen directly, with no buy dialog, so the next queued screen
        // is built without a class check.
        val again = Robolectric.buildActivity(LiveStreamActivity::class.java, nextScreen()).setup()
        assertEquals(id, again.get().liveSessionId)
        assertEquals(before, balance())
        assertEquals("join", docs("liveSessionDetails/$id/usersWhoJoinLive", "uid", FAN_UID).single()["liveJoinStatus"])
        // a closed live screen no longer follows the live's comments
        again.destroy()
        // Written straight to the store, as another viewer's comment would be, after the screen
        // was destroyed.
        db.collection("liveSessionDetails/$id/livechatMessages").add(mapOf("chatMessage" to "Still there?", "createdAt" to Date()))
        idle()
        // Still two rows: the destroyed screen no longer receives new comments.
        assertEquals(2, again.get().findViewById<RecyclerView>(R.id.rvCommentList).adapter!!.itemCount)
    }

    @Test
    fun j22SendGiftGifInLive() {
        val model = goLive("Gift night", "20")
        val id = model.liveSessionId
        val live = joinLive()
        val before = balance()
        // Opens a dialog listing gifts; each row is a gif with its price.
        click(live, R.id.imgSendGif)
        val gifs = dialog().findViewById<RecyclerView>(R.id.rvGifList)
        assertTrue(gifs.adapter!!.itemCount > 1)
        row(gifs, 2).findViewById<View>(R.id.llGifView).performClick() // "Bunny Love You", 20 gems
        idle()
        // Picking a gif opens a buy dialog whose wallet count shows its price of 20.
        assertEquals("20", dialogText(R.id.txtWalletCount))
        clickDialog(R.id.llBuyView)
        assertEquals(before - 20, balance())
        // Exactly one gift document is written under the session, naming the gif and its sender.
        val gift = db.collection("liveSessionDetails/$id/newLiveChatGiphys").get().result.documents.single()
        assertEquals("Bunny Love You", gift["giphyName"])
        assertEquals(FAN_UID, gift["uid"])
        // The gift payment leaves a transaction with type id "6" that refers to the gift document.
        assertTrue(docs("userTransactions", "transaction_ref_id", gift.id).single()["transaction_type_id"] == "6")
        assertEquals(1, live.findViewById<RecyclerView>(R.id.rvGiftedGems).adapter!!.itemCount)
        val shown = model.findViewById<RecyclerView>(R.id.rvGiftedGems)
        // The model's screen shows the gift too, under the seed fan's name.
        assertEquals("Test Fan", rowText(shown, 0, R.id.txtSenderName))
    }

    @Test
    fun j53ModelGoesLive() {
        val home = home(MODEL_EMAIL, MODEL_PASSWORD)
        tab(home, R.id.live)
        click(home, R.id.llSendLiveNotifyView)
        dialog().findViewById<EditText>(R.id.edtNoGemsForLive).setText("60")
        // The gems are filled in but the title is empty, so the sheet shows an error instead of
        // sending.
        clickDialog(R.id.btnSend) // no title yet
        assertEquals("Please enter notification message", dialogText(R.id.txtDisc))
        // Dismisses the error dialog before announceLive signs in again and announces properly.
        clickDialog(R.id.btnOk)
        val sheet = announceLive("Going live now", "60")
        val session = latestLive()
        assertEquals("Going live now", session["title"])
        // A 32-character access token is stored on each new session.
        assertEquals(32, (session["accessToken"] as String).length)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.llStartLiveView).visibility)
        click(sheet, R.id.llStartLiveView)
        val live = follow(LiveStreamActivity::class.java)
        assertTrue(live.isFromModel)
        assertEquals(session.id, live.liveSessionId)
        // The model's live screen gets the session's token as the "accessToken" extra.
        assertEquals(session["accessToken"], live.intent.getStringExtra("accessToken"))
        assertEquals(true, latestLive()["liveStatus"])
        // Once the model is live, the sheet hides its start button.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.llStartLiveView).visibility)
        announceLive("Second live", "40") // then the app restarts before going live
        val restarted = home(MODEL_EMAIL, MODEL_PASSWORD)
        tab(restarted, R.id.live)
        click(restarted, R.id.llStartLiveView)
        // A fresh home screen still hands over the newest session's token, so it is not lost with
        // the earlier screen.
        assertEquals(latestLive()["accessToken"], follow(LiveStreamActivity::class.java).intent.getStringExtra("accessToken"))
    }

    @Test
    fun j54ModelHostsAndEndsLive() {
        val model = goLive("Hosted live", "10")
        val id = model.liveSessionId
        val live = joinLive()
        live.findViewById<EditText>(R.id.edtTypeMessage).setText("Hi Simran")
        click(live, R.id.imgSendMessage)
        assertEquals("1", model.findViewById<TextView>(R.id.txtLiveUserCount).text.toString())
        // The model-only controls group is shown on the model's screen; the fan's call screen
        // hides its own (see j35).
        assertEquals(View.VISIBLE, model.findViewById<View>(R.id.groupModel).visibility)
        assertEquals("Hi Simran", rowText(model.findViewById(R.id.rvCommentList), 0, R.id.txtUserComment))
        // The close button ends the live for everyone; settle() lets the store updates finish.
        click(model, R.id.imgCloseCall)
        settle()
        assertTrue(model.isFinishing)
        val session = db.collection("liveSessionDetails").document(id).get().result
        assertEquals("completed", session["state"])
        assertEquals(false, session["liveStatus"])
        // Of the join documents for this session, exactly one carries totalJoinedUsers, the
        // end-of-live summary.
        val end = docs("liveSessionDetails/$id/usersWhoJoinLive", "liveSessionId", id).single { it["totalJoinedUsers"] != null }
        assertEquals(1, (end["totalJoinedUsers"] as Number).toInt())
        val home = home(FAN_EMAIL, FAN_PASSWORD)
        tab(home, R.id.live)
        click(home, R.id.btnLiveTime)
        // With no upcoming live, the fan's dialog asks them to check again.
        assertEquals("Check Again For Live Notification", dialogText(R.id.txtDisc))
    }

    // ---- video calls ----

    @Test
    fun j33BookVideoCall() {
        setBalance(500)
        val calls = openCallScreen()
        // The call screen plays an intro video from the app's raw resources.
        assertEquals("android.resource://${calls.packageName}/${R.raw.video_call_intro}", shadowOf(calls.findViewById<VideoView>(R.id.videoView)).videoURIString)
        click(calls, R.id.ll5MinCallRequest)
        click(follow(AddVideoCallUserActivity::class.java), R.id.cardSelectButton)
        // The 5-minute pack needs 4000 and the wallet holds 500: 4000 - 500 = 3500 short.
        assertEquals("3500", dialogText(R.id.txtPendingGems)) // 4000 needed, nothing bought
        assertEquals(500, balance())
        // Enough for the 10-minute pack with a special dress.
        setBalance(20000)
        val requests = docs("vdocallrequest", "uid", FAN_UID).size
        click(openCallScreen(), R.id.ll10MinCallRequest)
        val add = follow(AddVideoCallUserActivity::class.java)
        click(add, R.id.cardSpecialDressRequest)
        // Ticking the special dress card makes the request text required.
        click(add, R.id.cardSelectButton) // special dress ticked, no request written
        assertEquals("Please enter special dress request.", dialogText(R.id.txtDisc))
        add.findViewById<EditText>(R.id.edtMessage).setText("Red saree")
        // Lets the looper run after typing, before the next click.
        idle()
        click(add, R.id.cardSelectButton)
        // The 10-minute pack with a special dress costs 14500, leaving 20000 - 14500 = 5500.
        assertEquals("14500", dialogText(R.id.txtWalletCount))
        clickDialog(R.id.llBuyView)
        assertEquals(20000 - 14500, balance())
        val all = docs("vdocallrequest", "uid", FAN_UID)
        // Exactly one new request: the failed attempts above wrote none.
        assertEquals(requests + 1, all.size)
        val request = all.single { it["specialReqMsg"] == "Red saree" }
        assertEquals(10L, (request["mins"] as Number).toLong())
        // The call payment leaves a transaction with type id "8" that refers to the request.
        assertEquals("8", docs("userTransactions", "transaction_ref_id", request.id).single()["transaction_type_id"])
        assertEquals(add.getString(R.string.video_request_added), dialogText(R.id.txtDisc))
    }

    @Test
    fun j34MyPendingAndCompletedCalls() {
        // Enough gems for every pack booked below.
        setBalance(100000)
        bookCall(R.id.ll5MinCallRequest)
        bookCall(R.id.ll30MinCallRequest)
        val (_, list) = modelCalls()
        // Requests are listed newest first, so the 30-minute booking is row 0.
        row(list, 1).findViewById<View>(R.id.cardCallCompleted).performClick() // the 5 min one
        // Confirming moves the request from pending to completed.
        clickDialog(R.id.btnYes)
        settle()
        val calls = openCallScreen()
        val rv = calls.findViewById<RecyclerView>(R.id.rvVideoCallList)
        click(calls, R.id.llPendingListView)
        val pending = (0 until rv.adapter!!.itemCount).map { rowText(rv, it, R.id.txtDuration) }
        // Pending rows match the fan's request documents left after one was completed.
        assertEquals(docs("vdocallrequest", "uid", FAN_UID).size, pending.size)
        assertEquals("Duration: 30 mins", pending[0])
        // Runs the looper before switching tabs.
        idle(2)
        click(calls, R.id.llCompletedListView)
        // Completed rows match the fan's placed-call documents; the 5-minute call leads.
        assertEquals(docs("vdocallplaced", "uid", FAN_UID).size, rv.adapter!!.itemCount)
        assertEquals("Duration: 5 mins", rowText(rv, 0, R.id.txtDuration))
    }

    @Test
    fun j35AnswerIncomingCall() {
        setBalance(100000)
        bookCall(R.id.ll5MinCallRequest)
        modelStartsCall()
        // Constants is shared by both sides in this JVM, so this is the token set while the model
        // started the call.
        val token = Constants.videoCallAccessToken
        home(FAN_EMAIL, FAN_PASSWORD)
        // Signing the fan in brings up the ringing screen as the next screen after home.
        val ring = follow(InComingVideoCallActivity::class.java)
        // Cleared so the check below shows that picking up sets the token again.
        Constants.videoCallAccessToken = ""
        click(ring, R.id.imgCallPickUp)
        val call = docs("call", "user_id", FAN_UID).single()
        // Picking up marks the call document as joined by the fan.
        assertEquals(true, call["has_user_join"])
        assertEquals(token, Constants.videoCallAccessToken)
        val screen = follow(CurrentVideoCallActivity::class.java)
        // The fan's call screen hides the model-only controls.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.groupModel).visibility)
        click(screen, R.id.imgCloseCall)
        // Hanging up deletes the call document.
        assertTrue(docs("call", "user_id", FAN_UID).isEmpty())
    }

    @Test
    fun j36DeclineIncomingCall() {
        setBalance(100000)
        bookCall(R.id.ll5MinCallRequest)
        val model = modelStartsCall()
        // Saved because the fan's decline clears the shared call detail, as asserted below.
        val modelsCall = Constants.currentVideoCallDetail // each phone keeps its own
        home(FAN_EMAIL, FAN_PASSWORD)
        val ring = follow(InComingVideoCallActivity::class.java)
        click(ring, R.id.imgCallCut)
        assertTrue(ring.isFinishing)
        // Declining keeps the call document and flags it as rejected.
        assertEquals(true, docs("call", "user_id", FAN_UID).single()["rejected_by_user"])
        assertNull(Constants.currentVideoCallDetail.vdoCallID)
        // Restored so the model's hang-up works on the model's own call.
        Constants.currentVideoCallDetail = modelsCall
        click(model, R.id.imgCloseCall)
        assertTrue(docs("call", "user_id", FAN_UID).isEmpty())
    }

    @Test
    fun j44InCallMuteFlipEnd() {
        setBalance(100000)
        bookCall(R.id.ll5MinCallRequest)
        val model = modelStartsCall()
        home(FAN_EMAIL, FAN_PASSWORD)
        // The fan answers so both call screens are open before the model acts.
        click(follow(InComingVideoCallActivity::class.java), R.id.imgCallPickUp)
        val call = follow(CurrentVideoCallActivity::class.java)
        assertEquals(View.VISIBLE, model.findViewById<View>(R.id.groupModel).visibility)
        click(model, R.id.imgMute)
        click(model, R.id.imgCameraFlip)
        // Each button shows its toggled state as selected; a second click on mute clears it.
        assertTrue(model.findViewById<View>(R.id.imgMute).isSelected)
        assertTrue(model.findViewById<View>(R.id.imgCameraFlip).isSelected)
        click(model, R.id.imgMute)
        assertFalse(model.findViewById<View>(R.id.imgMute).isSelected)
        click(model, R.id.imgCloseCall)
        assertTrue(model.isFinishing)
        assertTrue(docs("call", "user_id", FAN_UID).isEmpty())
        // The model's hang-up deletes the call, and the fan's open screen finishes too.
        assertTrue(call.isFinishing) // the fan's screen closes when the call ends
    }

    @Test
    fun j64ModelIncomingCallRequests() {
        setBalance(100000)
        bookCall(R.id.ll10MinCallRequest)
        bookCall(R.id.ll60MinCallRequest)
        val (_, list) = modelCalls()
        val requests = db.collection("vdocallrequest").get().result.documents
        // The pending list holds requests from all users, at most 15 rows.
        assertEquals(minOf(15, requests.size), list.adapter!!.itemCount)
        val shown = (0 until list.adapter!!.itemCount).map { rowText(list, it, R.id.txtTitle) }
        // Each booked length appears in some row's title.
        for (mins in listOf(10, 60)) assertTrue(shown.any { it.startsWith("Test Fan requested video call for $mins mins") })
        // Row 0, the newest request, includes the seed fan's email.
        assertTrue(shown[0].contains("Email Id: fan@simrank.test"))
    }

    @Test
    fun j65ModelStartsCall() {
        setBalance(100000)
        val request = bookCall(R.id.ll5MinCallRequest)
        val model = modelStartsCall()
        // Starting a call writes one call document for the fan.
        val call = docs("call", "user_id", FAN_UID).single()
        // The call refers back to the request it was started from.
        assertEquals(request, call["call_request_id"])
        // The fan has not answered yet.
        assertEquals(false, call["has_user_join"])
        val token = call["call_token"] as String
        assertEquals(32, token.length)
        // Exactly one access-token document holds the call's 32-character token.
        assertEquals(1, docs("vdocallaccesstoken", "accesstoken", token).size)
        // The model's call screen is told it belongs to the model.
        assertEquals(true, model.intent.getBooleanExtra("isFromModel", false))
        click(model, R.id.imgCloseCall) // the model hangs up: the call is gone
        assertTrue(model.isFinishing)
        assertTrue(docs("call", "user_id", FAN_UID).isEmpty())
    }

    @Test
    fun j66MarkCallCompleted() {
        setBalance(100000)
        // Two requests: the 10-minute one is newer, so it becomes row 0.
        val first = bookCall(R.id.ll5MinCallRequest)
        val second = bookCall(R.id.ll10MinCallRequest)
        val (_, list) = modelCalls()
        val rows = list.adapter!!.itemCount
        row(list, 0).findViewById<View>(R.id.cardCallCompleted).performClick()
        idle()
        // Declining the prompt leaves the list unchanged.
        clickDialog(R.id.btnNo) // changed her mind
        assertEquals(rows, list.adapter!!.itemCount)
        row(list, 0).findViewById<View>(R.id.cardCallCompleted).performClick()
        idle()
        clickDialog(R.id.btnYes)
        settle()
        assertEquals(rows - 1, list.adapter!!.itemCount)
        // Confirming deletes only row 0's request, the second one; the first stays.
        assertNull(db.collection("vdocallrequest").document(second).get().result.data)
        assertNotNull(db.collection("vdocallrequest").document(first).get().result.data)
        // The completed call is copied into vdocallplaced with its length, an end time and the
        // fan's name.
        val placed = docs("vdocallplaced", "uid", FAN_UID).single { (it["mins"] as Number).toInt() == 10 && it["callEndedAt"] != null }
        assertEquals("Test Fan", placed["name"])
    }

    @Test
    fun j67RescheduleCall() {
        setBalance(100000)
        bookCall(R.id.ll5MinCallRequest)
        val id = bookCall(R.id.ll30MinCallRequest)
        val (_, list) = modelCalls()
        // Row 0 is the newer, 30-minute request whose id was kept.
        row(list, 0).findViewById<View>(R.id.cardCallSchedule).performClick()
        val schedule = follow(CallScheduleActivity::class.java)
        click(schedule, R.id.cardSelectDate)
        val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // Calendar.add rolls the date over month and year ends, so the date is always three days
        // ahead.
        val next = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, 3) }
        picker.updateDate(next[java.util.Calendar.YEAR], next[java.util.Calendar.MONTH], next[java.util.Calendar.DAY_OF_MONTH])
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        click(schedule, R.id.cardSelectTime)
        val clock = ShadowDialog.getLatestDialog() as android.app.TimePickerDialog
        // 18:30 is stored in 12-hour form as "06:30 PM".
        clock.updateTime(18, 30)
        clock.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Saving writes the new date and time, shows a toast and closes the screen.
        click(schedule, R.id.cardSelectButton)
        val request = db.collection("vdocallrequest").document(id).get().result
        // The stored date uses the "MMM dd, yyyy" pattern in the default locale.
        assertEquals(java.text.SimpleDateFormat("MMM dd, yyyy", java.util.Locale.getDefault()).format(next.time), request["date"])
        assertEquals("06:30 PM", request["time"])
        assertEquals(true, request["status"])
        assertEquals("Video call date & time updated!", ShadowToast.getTextOfLatestToast())
        assertTrue(schedule.isFinishing)
    }

    @Test
    fun j68CompletedCalls() {
        // Enough gems for the 60- and 30-minute packs together.
        setBalance(200000)
        bookCall(R.id.ll60MinCallRequest)
        bookCall(R.id.ll30MinCallRequest)
        // Each pass opens a fresh model screen and completes row 0: first the newer 30-minute
        // request, then the 60-minute one.
        for (i in 0..1) {
            val (_, list) = modelCalls()
            row(list, 0).findViewById<View>(R.id.cardCallCompleted).performClick()
            idle()
            clickDialog(R.id.btnYes)
            settle()
        }
        val (calls, _) = modelCalls()
        // Page 1 of the pager holds the completed calls.
        calls.findViewById<ViewPager>(R.id.viewpagerModel).currentItem = 1
        idle()
        val done = calls.findViewById<RecyclerView>(R.id.rvCompletedCallView)
        // Completed calls from all users, at most 15 rows.
        assertEquals(minOf(15, db.collection("vdocallplaced").get().result.documents.size), done.adapter!!.itemCount)
        assertTrue(rowText(done, 0, R.id.txtTitle).startsWith("Name: Test Fan"))
        val today = java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(java.util.Date())
        // The 60-minute call, completed last, is row 0, so completed calls are listed newest
        // first, dated today in "dd MMM yyyy" form.
        assertTrue(rowText(done, 0, R.id.txtTitle).contains("Completed At: $today\nDuration: 60 minutes"))
    }
}
