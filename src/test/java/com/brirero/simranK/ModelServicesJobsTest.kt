/*
 * Runs Robolectric tests that sign in as the model, seed Firestore with shout-outs, orders, gift
 * requests, tickets and chats, then drive the model's screens as a user would by clicking and
 * filling in fields. Each test then checks what landed in Firestore, the latest toast or dialog,
 * and the rows the lists show. The helpers at the bottom build that seed data and read the screen.
 * A nanoTime tag in each message or name keeps a run's rows apart from older data in the same
 * collections. Uploads need startUploadServer first, and j71 switches to the fan account partway
 * through.
 */
package com.brirero.simranK

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.custom.CustomVideoPlayerActivity
import com.brirero.simranK.mvvm.home.model.activities.ChatModelActivity
import com.brirero.simranK.mvvm.home.model.activities.GiftListActivity
import com.brirero.simranK.mvvm.home.model.activities.HelpAndSupportListActivity
import com.brirero.simranK.mvvm.home.model.activities.HelpUserChatListActivity
import com.brirero.simranK.mvvm.home.model.activities.addNewProduct.NewProductActivity
import com.brirero.simranK.mvvm.home.model.activities.notificationList.NotificationListActivity
import com.brirero.simranK.mvvm.home.model.activities.shopList.ShopListActivity
import com.brirero.simranK.mvvm.home.model.activities.shoutout.ShoutOutListActivity
import com.brirero.simranK.mvvm.home.model.activities.uploadBanner.UploadBannerActivity
import com.brirero.simranK.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutActivity
import com.brirero.simranK.mvvm.home.user.activities.shoutotList.UserShoutOutListActivity
import com.brirero.simranK.utils.Constants
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File
import java.net.URL
import java.util.Date

// The model's own screens (JOBS.md §2.C, J69-J79), started with the intent the drawer sends.
@RunWith(RobolectricTestRunner::class)
class ModelServicesJobsTest : JobsTest() {
    /**
     * Read again from Robolectric on every use, so it always gives the application of the running
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Tests read .result straight after add or get, which only works when that Task has already
     * completed; reading an unfinished Task's result throws.
     */
    private val db get() = FirebaseFirestore.getInstance()

    /**
     * Runs before every test, so each one starts signed in as the model; j71 later signs in as the
     * fan within its own test.
     */
    @Before
    fun signInAsModel() = signIn(MODEL_EMAIL, MODEL_PASSWORD)

    @Test
    fun j69ReviewShoutOutsAndPlayDelivered() {
        // The nanoTime suffix makes each message unique, so texts and row match only the documents
        // this run wrote.
        val tag = "j69-" + System.nanoTime()
        // requestedOn is set 3 and 2 hours back; the checks use containsAll, so the order of the
        // two rows is not asserted.
        shoutOut("completeshoutoutrequests", "$tag done 1", 3, mapOf("vdoUrl" to "http://127.0.0.1:8089/videos/a1"))
        shoutOut("completeshoutoutrequests", "$tag done 2", 2, mapOf("vdoUrl" to "http://127.0.0.1:8089/videos/a2"))
        shoutOut("pendingshoutoutrequests", "$tag wait 1", 1)
        shoutOut("pendingshoutoutrequests", "$tag wait 2", 0)
        shoutOut("rejectedshoutoutrequests", "$tag no 1", 1)
        val screen = open(ShoutOutListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvShoutOutListView)
        // Checked before any tab click, so the completed list is what the screen shows first.
        assertTrue(texts(list).containsAll(listOf("$tag done 2", "$tag done 1")))
        // Pending and rejected tabs rebind the same RecyclerView, so one list reference serves all
        // three checks.
        click(screen, R.id.llPendingShoutOut)
        assertTrue(texts(list).containsAll(listOf("$tag wait 1", "$tag wait 2")))
        click(screen, R.id.llRejectedShoutOut)
        assertTrue(texts(list).contains("$tag no 1"))
        // Goes back to completed first, because row searches only the rows currently bound in the
        // list.
        click(screen, R.id.llCompletedShoutOut)
        row(list, "$tag done 2").findViewById<View>(R.id.llCommonView).performClick()
        // The player is expected as the next started intent; the !! fails the test if nothing was
        // started.
        val player = nextScreen()!!
        assertEquals(CustomVideoPlayerActivity::class.java.name, player.component!!.className)
        assertEquals("http://127.0.0.1:8089/videos/a2", player.getStringExtra("videoURL"))
    }

    @Test
    fun j70RejectShoutOut() {
        val tag = "j70-" + System.nanoTime()
        // A second pending request stays behind, so the list can still be checked for the kept row
        // after the reject.
        val rejected = shoutOut("pendingshoutoutrequests", "$tag reject me", 2)
        val kept = shoutOut("pendingshoutoutrequests", "$tag keep me", 1)
        val screen = open(ShoutOutListActivity::class.java)
        click(screen, R.id.llPendingShoutOut)
        val list = screen.findViewById<RecyclerView>(R.id.rvShoutOutListView)
        row(list, "$tag reject me").findViewById<View>(R.id.txtReject).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        // Lets the delete and the list reload arrive before the toast, Firestore and list are
        // checked.
        settle()
        assertEquals("Request has been rejected!", ShadowToast.getTextOfLatestToast())
        // Rejecting deletes the pending document rather than just hiding its row.
        assertFalse(doc("pendingshoutoutrequests", rejected).exists())
        assertTrue(doc("pendingshoutoutrequests", kept).exists())
        assertTrue(texts(list).contains("$tag keep me"))
        assertFalse(texts(list).contains("$tag reject me"))
    }

    @Test
    fun j71FulfilShoutOutByUploadingVideo() {
        // Started before anything is uploaded, since the returned URLs are downloaded again below.
        startUploadServer()
        val tag = "j71-" + System.nanoTime()
        val requested = shoutOut("pendingshoutoutrequests", "$tag sing for me", 2)
        shoutOut("pendingshoutoutrequests", "$tag other", 1)
        val screen = open(ShoutOutListActivity::class.java)
        click(screen, R.id.llPendingShoutOut)
        row(screen.findViewById(R.id.rvShoutOutListView), "$tag sing for me").findViewById<View>(R.id.txtPostVideo).performClick()
        val upload = follow(UploadShoutOutActivity::class.java)
        // With no video picked, the refusal shows as a dialog that contains the please-video
        // string.
        send(upload).performClick()   // send with no video: refused
        assertTrue(dialogText().contains(app.getString(R.string.please_video_to_upload)))
        // Granted before the gallery click, so the click leads to a picker that answerPick can
        // check is an ACTION_PICK intent.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        click(upload, R.id.btnGallery)
        // 4096 known bytes counting up and wrapping, so the download below can be compared byte
        // for byte.
        val video = File(app.filesDir, "$tag.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        answerPick(upload, Uri.fromFile(video))
        send(upload).performClick()
        // Uploading runs asynchronously, so the test polls until the screen finishes itself.
        waitUntil { upload.isFinishing }
        assertEquals("ShoutOut video uploaded successfully..", ShadowToast.getTextOfLatestToast())
        assertFalse(doc("pendingshoutoutrequests", requested).exists())
        // single() throws unless exactly one completed document has this message, which is why the
        // tag is in it.
        val done = db.collection("completeshoutoutrequests").whereEqualTo("message", "$tag sing for me").get().result.documents.single()
        // The fan's image URL is carried over from the pending request to the completed one.
        assertEquals("https://img.test/fan.png", done["userImage"])
        // Fetching vdoUrl and matching the local bytes shows the upload server stored the exact
        // file.
        assertTrue(URL(done["vdoUrl"] as String).readBytes().contentEquals(video.readBytes()))
        assertTrue((done["webVdoUrl"] as String).startsWith(done["vdoUrl"] as String))
        // Switching accounts shows the completed request reaches the requesting fan's own list,
        // not just the model's.
        signIn(FAN_EMAIL, FAN_PASSWORD)   // the fan sees it in their completed shout-outs and plays it
        val fan = open(UserShoutOutListActivity::class.java)
        // Tab index 1 is the fan's completed list; settle lets that list's load arrive before the
        // row lookup.
        fan.findViewById<TabLayout>(R.id.tabShoutOutView).getTabAt(1)!!.select()
        settle()
        row(fan.findViewById(R.id.rvShoutOutCompletedList), "$tag sing for me").findViewById<View>(R.id.imgVideoView).performClick()
        assertEquals(done["vdoUrl"], nextScreen()!!.getStringExtra("videoURL"))
    }

    @Test
    fun j72ChangeOrderStatus() {
        val tag = "j72-" + System.nanoTime()
        val first = order("$tag mug", "Processing", 40)
        val second = order("$tag cap", "Processing", 60)
        val screen = open(ShopListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvOrderListView)
        // The order list must be visible at once, with no tab click, for the rows below to be
        // found.
        assertTrue(list.isShown)
        // Each status change goes through a dialog of choices: cap becomes Shipped, mug becomes
        // Cancelled.
        row(list, "$tag cap").findViewById<View>(R.id.orderStatus).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtShipped).performClick()
        settle()
        row(list, "$tag mug").findViewById<View>(R.id.orderStatus).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtCancelOrder).performClick()
        settle()
        assertEquals("Shipped", doc("orders", second)["orderStatus"])
        assertEquals("Cancelled", doc("orders", first)["orderStatus"])
        // The row shows the order_status string, one space, then the new status, after the list
        // refreshes.
        assertTrue(texts(row(list, "$tag cap")).contains(app.getString(R.string.order_status) + " Shipped"))
    }

    @Test
    fun j73AddProduct() {
        startUploadServer()
        val tag = "j73-" + System.nanoTime()
        // Built through a kept controller, unlike open, so the shop can be paused and resumed
        // later to force a reload.
        val shop = Robolectric.buildActivity(ShopListActivity::class.java, Intent(app, ShopListActivity::class.java)).setup()
        settle()
        // Tab index 1 is the tab that holds llAddNewProduct and the all-products list.
        shop.get().findViewById<TabLayout>(R.id.tabShopView).getTabAt(1)!!.select()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // The same form is used twice: the Poster image comes from the gallery and the Cap image
        // from the camera.
        for ((name, useCamera) in listOf("$tag Poster" to false, "$tag Cap" to true)) {
            click(shop.get(), R.id.llAddNewProduct)
            val form = follow(NewProductActivity::class.java)
            // Submitting with an empty name is refused with the product-name validation dialog
            // before anything is stored.
            click(form, R.id.btnSubmit)   // empty name: refused
            assertTrue(dialogText().contains(app.getString(R.string.enter_product_name_validation_msg)))
            form.findViewById<EditText>(R.id.edtName).setText(name)
            form.findViewById<EditText>(R.id.edtDescription).setText("Signed merch")
            form.findViewById<EditText>(R.id.edtNoOfGems).setText("120")
            form.findViewById<EditText>(R.id.edtQuantity).setText("5")
            // picture writes a small PNG under filesDir whose bytes are later compared with the
            // uploaded copy.
            val image = picture("$name.png")
            if (useCamera) {
                click(form, R.id.btnCamera)
                // The camera branch writes the image into Constants.filePhoto itself, then answers
                // the camera request with no data.
                Constants.filePhoto.writeBytes(image.readBytes())
                answer(form, null)
            } else {
                click(form, R.id.btnGallery)
                answerPick(form, Uri.fromFile(image))
            }
            click(form, R.id.btnSubmit)
            waitUntil { form.isFinishing }
            assertEquals("Product uploaded successfully!", ShadowToast.getTextOfLatestToast())
            val product = db.collection("products").whereEqualTo("pname", name).get().result.documents.single()
            // "120" typed in the form is stored as a number; Firestore hands integers back as
            // Long, hence 120L.
            assertEquals(120L, product["noOfGems"])
            assertTrue(URL(product["pimageUrl"] as String).readBytes().contentEquals(image.readBytes()))
        }
        // Pausing and resuming makes the shop reload, which is what brings both new products into
        // the list.
        shop.pause().resume()
        settle()
        assertTrue(texts(shop.get().findViewById(R.id.rvAllProductListView)).containsAll(listOf("$tag Poster", "$tag Cap")))
    }

    @Test
    fun j74ShopSalesOverview() {
        val tag = "j74-" + System.nanoTime()
        order("$tag a", "Processing", 10)
        order("$tag b", "Confirmed", 20)
        order("$tag c", "Delivered", 30)
        order("$tag d", "Cancelled", 40)
        // Counts come from every order in the collection, not just this run's four, because the
        // overview counts them all.
        val stored = db.collection("orders").get().result.documents.map { it["orderStatus"] as String }
        val screen = open(ShopListActivity::class.java)
        screen.findViewById<TabLayout>(R.id.tabShopView).getTabAt(2)!!.select()
        screen.findViewById<TabLayout>(R.id.tabTimeView).getTabAt(1)!!.select()
        idle()
        val overView = screen.findViewById<ViewGroup>(R.id.llOverView)   // the counts by status, bound in that order
        // Children 2 to 6 of llOverView hold the five status counts, in the same order as the list
        // on the next line.
        val shown = (2..6).map { (overView.getChildAt(it) as TextView).text.toString() }
        // Shipped is included though none is seeded here; its expected count is whatever earlier
        // data holds, possibly 0.
        val expected = listOf("Processing", "Confirmed", "Shipped", "Delivered", "Cancelled").map { s -> stored.count { it == s }.toString() }
        assertEquals(expected, shown)
        // With time tab 0, txtGemsPrice must equal the total number of orders; for example 4 from
        // this run plus 6 older shows 10.
        screen.findViewById<TabLayout>(R.id.tabTimeView).getTabAt(0)!!.select()
        idle()
        assertEquals(stored.size.toString(), screen.findViewById<TextView>(R.id.txtGemsPrice).text.toString())
    }

    @Test
    fun j75BroadcastNotification() {
        val tag = "j75-" + System.nanoTime()
        val screen = open(NotificationListActivity::class.java)
        // An empty title is refused with the title validation dialog, and nothing is written for
        // it.
        click(screen, R.id.btnSendNotification)   // empty title: refused
        assertTrue(dialogText().contains(app.getString(R.string.enter_title_validation_msg)))
        for (n in 1..2) {
            screen.findViewById<EditText>(R.id.edtTitle).setText("$tag title $n")
            screen.findViewById<EditText>(R.id.edtDescription).setText("Live at $n pm")
            click(screen, R.id.btnSendNotification)
            settle()
        }
        // Only this run's notifications are kept, by the tag prefix their titles start with.
        val sent = db.collection("generalnotification").get().result.documents.filter { (it["title"] as String).startsWith(tag) }
        assertEquals(setOf("Live at 1 pm", "Live at 2 pm"), sent.map { it["desc"] }.toSet())
        val shown = texts(screen.findViewById(R.id.rvAllNotificationView))
        // Title 2 must come before title 1, so the newest is listed first; if title 1 were
        // missing, indexOf gives -1, the range is empty and the check fails.
        assertTrue(shown.indexOf("$tag title 2") in 0 until shown.indexOf("$tag title 1"))
    }

    @Test
    fun j76ManageHomeBanners() {
        startUploadServer()
        val screen = open(UploadBannerActivity::class.java)
        // Ids from before the uploads, so the checks below can pick out only the new banners.
        val old = db.collection("bannersInfo").get().result.documents.map { it.id }
        val before = old.size
        click(screen, R.id.btnUploadBanner)   // nothing picked: refused
        assertTrue(dialogText().contains(app.getString(R.string.please_select_banner)))
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        for (n in 1..2) {
            click(screen, R.id.btnGallery)
            answerPick(screen, Uri.fromFile(picture("banner$n-${System.nanoTime()}.png")))
            click(screen, R.id.btnUploadBanner)
            // Each upload adds exactly one document, so the wait for loop n is for before + n
            // banners.
            waitUntil { db.collection("bannersInfo").get().result.size() == before + n }
        }
        settle()
        val banners = db.collection("bannersInfo").get().result.documents
        // Every new banner has a URL under Constants.IMAGE_BASE_URL and the type image.
        assertTrue(banners.filter { it.id !in old }.all { (it["bannerUrl"] as String).startsWith(Constants.IMAGE_BASE_URL) && it["bannerType"] == "image" })
        val grid = screen.findViewById<RecyclerView>(R.id.rvBannersView)
        assertEquals(before + 2, grid.adapter!!.itemCount)
        // The first laid-out tile is deleted, and the check expects it to be the first document
        // that a plain get returns.
        layout(grid).getChildAt(0).findViewById<View>(R.id.imgDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        settle()
        assertFalse(doc("bannersInfo", banners[0].id).exists())
        assertEquals(before + 1, grid.adapter!!.itemCount)
    }

    @Test
    fun j77GiftMeRequests() {
        val tag = "j77-" + System.nanoTime()
        // createdAt is n seconds in the future, so fan 3 is newest and these three sort ahead of
        // any older requests.
        for (n in 1..3) db.collection("mygifts").add(mapOf("uid" to FAN_UID, "name" to "$tag fan $n", "email" to "g$n@simrank.test",
            "phone" to "98765000$n", "giftRequestStatus" to "new", "createdAt" to Date(System.currentTimeMillis() + n * 1000L)))
        val screen = open(GiftListActivity::class.java)
        val shown = texts(screen.findViewById(R.id.rvGiftList))
        // Numbering starts at 1 from the newest, so fan 3 is shown as 1) and fan 1 as 3).
        assertTrue(shown.contains("1) $tag fan 3 wants to send you a gift"))
        assertTrue(shown.contains("3) $tag fan 1 wants to send you a gift"))
        // Email and phone share one text, split by a newline; for n = 2 the phone is 98765000
        // followed by 2, that is 987650002.
        assertTrue(shown.any { it.startsWith("EmailID: g2@simrank.test\nContact Number: 987650002") })
    }

    @Test
    fun j78ResolveSupportTickets() {
        val tag = "j78-" + System.nanoTime()
        // Document ids are kept in creation order, so ids[0] is issue 1 and ids[1] is issue 2.
        val ids = (1..3).map { n -> db.collection("helpnsupport").add(mapOf("uid" to FAN_UID, "name" to "Test Fan", "email" to FAN_EMAIL,
            "mobile" to "+91 9876543210", "suject" to "$tag issue $n", "message" to "Gems missing $n", "status" to false,
            "createdAt" to Date(System.currentTimeMillis() + n * 1000L), "platform" to "Android", "version" to "3.1")).result.id }
        // pages of all but one ticket: the last page's one ticket goes to the end, and a further scroll adds nothing
        val all = db.collection("helpnsupport").orderBy("createdAt", Query.Direction.DESCENDING).get().result.documents.map { it.id }
        // The old limit is saved and put back in finally, even if opening fails, so later tests
        // get the normal page size.
        val limit = Constants.dataLimit
        // For example, with 10 tickets the limit is 9: the first page has 9, the first
        // loadMoreData adds 1, and the second adds none.
        Constants.dataLimit = all.size - 1L
        val screen = try {
            open(HelpAndSupportListActivity::class.java).also { s -> repeat(2) { s.loadMoreData(); settle() } }
        } finally {
            Constants.dataLimit = limit
        }
        // The loaded list must match the descending createdAt order exactly, which also rules out
        // a ticket loaded twice.
        assertEquals(all, screen.helpSupportList.map { it.documentId })
        val list = screen.findViewById<RecyclerView>(R.id.rvHelpAndSupportList)
        row(list, "$tag issue 1").findViewById<View>(R.id.cardMainView).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        // Tapping a ticket card asks for confirmation in a dialog whose title is Artist App.
        assertEquals("Artist App", confirm.findViewById<TextView>(R.id.txtTitle).text.toString())
        confirm.findViewById<View>(R.id.btnYes).performClick()
        idle()
        // Confirming marks only the tapped ticket as resolved; issue 2 keeps status false.
        assertEquals(true, doc("helpnsupport", ids[0])["status"])
        assertEquals(false, doc("helpnsupport", ids[1])["status"])
        val green = app.getColor(R.color.green)
        // A resolved ticket's card turns green, and an unresolved one keeps a different color.
        assertEquals(green, row(list, "$tag issue 1").findViewById<CardView>(R.id.cardMainView).cardBackgroundColor.defaultColor)
        assertTrue(green != row(list, "$tag issue 2").findViewById<CardView>(R.id.cardMainView).cardBackgroundColor.defaultColor)
    }

    @Test
    fun j79AnswerSupportChat() {
        val tag = "j79-" + System.nanoTime()
        // A second chat user with a unique id checks that replying to one chat leaves the other
        // untouched.
        val other = "j79OtherFan" + System.nanoTime()
        db.collection("wallet").document(other).set(mapOf("uid" to other, "name" to "Other Fan", "email" to "other@simrank.test", "balance" to 50, "noOfGemsperChat" to 10))
        // Each chat starts with one unread message that the fan sent, stored with sentBy sender.
        for ((uid, name) in listOf(FAN_UID to "Test Fan", other to "Other Fan")) {
            db.collection("newHnSChats").document(uid).set(mapOf("dpUrl" to "", "name" to name, "fcmDeviceToken" to "",
                "lastMessageTime" to Date(), "lastChatMessage" to "$tag help $name", "totalUnreadCount" to 1))
            db.collection("newHnSChats/$uid/messages").add(mapOf("chatMessage" to "$tag help $name", "sentBy" to "sender",
                "sentAt" to Date(), "isRead" to false, "noOfGems" to 0, "platform" to "Android", "version" to "3.1"))
        }
        val help = open(HelpAndSupportListActivity::class.java)
        click(help, R.id.llHelpChat)
        val inbox = follow(HelpUserChatListActivity::class.java)
        row(inbox.findViewById(R.id.rvChatView), "Test Fan").findViewById<View>(R.id.clDmChatView).performClick()
        val chat = follow(ChatModelActivity::class.java)
        // An empty message is refused with a toast, not a dialog.
        click(chat, R.id.imgSendMessage)   // empty message: refused
        assertEquals("Type your message to send!", ShadowToast.getTextOfLatestToast())
        chat.findViewById<EditText>(R.id.edtTypeMessage).setText("$tag we refunded you")
        click(chat, R.id.imgSendMessage)
        val reply = db.collection("newHnSChats/$FAN_UID/messages").whereEqualTo("chatMessage", "$tag we refunded you").get().result.documents.single()
        // The model's reply is stored in the fan's messages with sentBy receiver.
        assertEquals("receiver", reply["sentBy"])
        // Sending resets that chat's unread count to 0, while the other chat keeps its 1.
        assertEquals(0L, doc("newHnSChats", FAN_UID)["totalUnreadCount"])
        assertEquals("", chat.findViewById<EditText>(R.id.edtTypeMessage).text.toString())
        assertEquals(1L, doc("newHnSChats", other)["totalUnreadCount"])
        // a chat that arrives while the list is open is added at its top
        db.collection("newHnSChats").document("j79LateFan").set(mapOf("dpUrl" to "", "name" to "Late Fan", "fcmDeviceToken" to "",
            "lastMessageTime" to Date(), "lastChatMessage" to "$tag late", "totalUnreadCount" to 1))
        // Lets the inbox's listener pick up the chat written while the screen is open.
        settle()
        assertEquals("j79LateFan", inbox.chatUserList[0].documentId)
    }

    // ---- input made for the jobs, and a user's reading of the screen ----

    private fun shoutOut(collection: String, message: String, hoursAgo: Int, extra: Map<String, Any> = emptyMap()): String =
        db.collection(collection).add(mapOf("uid" to FAN_UID, "message" to message, "noOfGems" to 100, "public" to true,
            "requestedBy" to "Test Fan", "requestedOn" to Date(System.currentTimeMillis() - hoursAgo * 3600_000L), "tnc" to true,
            "userImage" to "https://img.test/fan.png", "platform" to "Android", "version" to "3.1",
            "completedOn" to Date()) + extra).result.id

    // As AddShopActivity writes an order
    private fun order(name: String, status: String, gems: Int): String =
        db.collection("orders").add(mapOf("uid" to FAN_UID, "pName" to name, "pDesc" to "merch", "pImageUrl" to "", "noOfGems" to gems,
            "pQuantity" to 1, "orderedOn" to Date(), "contactName" to name, "contactPhone" to "+91 9876543210",
            "contactEmail" to FAN_EMAIL, "orderStatus" to status, "modelFcmToken" to "", "platform" to "Android", "version" to "3.1")).result.id

    /**
     * An 8 by 8 ARGB bitmap compressed as PNG; the quality value 100 is ignored for PNG, which is
     * lossless.
     */
    private fun picture(name: String): File = File(app.filesDir, name).apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Answers the picker the app opened, as the gallery would with [uri]. */
    private fun answerPick(activity: Activity, uri: Uri) = assertEquals(Intent.ACTION_PICK, answer(activity, uri).action)

    /** UploadShoutOutActivity's send button, which the layout gives no id. */
    private fun send(activity: Activity): View =
        views(activity.window.decorView).first { it is android.widget.Button && it.id == View.NO_ID }

    /** Opens [type] with the intent the drawer sends, and lets its loads (on background threads) arrive. */
    private fun <T : Activity> open(type: Class<T>): T = start(type, Intent(app, type)).also { settle() }

    /**
     * Returns every text in the newest dialog, which is how the refusal checks read validation
     * messages.
     */
    private fun dialogText() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /**
     * Finds the first laid-out child with a text containing [text]; rows scrolled out of view are
     * not searched, and no match throws and fails the test.
     */
    private fun row(list: RecyclerView, text: String): View =
        layout(list).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.first { row -> texts(row).any { it.contains(text) } } }
}
