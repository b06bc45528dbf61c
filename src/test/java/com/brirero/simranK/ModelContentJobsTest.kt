/*
 * Drives the model's screens of the app under Robolectric, one test per job, each starting from a
 * new HomeActivity signed in as the model and then checking both what the screens show and what
 * they wrote to Firestore. Tests seed Firestore collections directly, tap views through the
 * private helpers, which idle the main looper after each step, and read documents back with
 * waitForDoc, doc and latestPromotion. setUp must run first: it grants camera and media
 * permissions and registers PickedMediaProvider under "media.test", so that content Uris made by
 * media() resolve to files in the cache folder. The companion's PNG and VIDEO arrays are the bytes
 * written into picked and captured files, so downloaded uploads can be compared with them byte for
 * byte.
 */
package com.brirero.simranK

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.custom.CustomVideoPlayerActivity
import com.brirero.simranK.model.response.MyPurchasePhotosModel
import com.brirero.simranK.model.response.MyPurchaseVideosModel
import com.brirero.simranK.model.response.RechargeGemsModel
import com.brirero.simranK.mvvm.home.HomeActivity
import com.brirero.simranK.mvvm.home.model.activities.ChatModelActivity
import com.brirero.simranK.mvvm.home.model.activities.SearchUserActivity
import com.brirero.simranK.mvvm.home.model.activities.StoryViewActivity
import com.brirero.simranK.mvvm.home.model.activities.UpdatePhotoDetailActivity
import com.brirero.simranK.mvvm.home.model.activities.UpdateVideoDetailActivity
import com.brirero.simranK.mvvm.home.model.activities.updateGems.UpdateGemsActivity
import com.brirero.simranK.mvvm.home.model.activities.userAnalytics.UserAnalyticsActivity
import com.brirero.simranK.mvvm.home.model.fragments.LiveHomeModelFragment
import com.brirero.simranK.mvvm.home.model.fragments.ModelUserChatListFragment
import com.brirero.simranK.mvvm.home.model.fragments.NewPhotoUploadFragment
import com.brirero.simranK.mvvm.home.model.fragments.modelHome.HomeFeedFragment
import com.brirero.simranK.mvvm.home.model.fragments.modelHome.ModelHomeFragment
import com.brirero.simranK.mvvm.home.model.fragments.newVideoUpload.NewVideoUploadFragment
import com.brirero.simranK.mvvm.home.model.fragments.overView.OverViewFragment
import com.brirero.simranK.mvvm.home.user.fragment.PhotosFragment
import com.brirero.simranK.mvvm.login.LoginActivity
import com.brirero.simranK.mvvm.splash.SplashActivity
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import io.paperdb.Paper
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.util.Base64
import java.util.Calendar
import java.util.Date

/** The model's jobs J45-J63 (JOBS.md §2.C), signed in as the model, from HomeActivity. */
@RunWith(RobolectricTestRunner::class)
class ModelContentJobsTest : JobsTest() {
    /**
     * A getter rather than a stored value, so every read returns the application of the test now
     * running; Robolectric creates a new application for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Also looked up on each read, so it always follows the instance that getInstance returns for
     * the current application.
     */
    private val db get() = FirebaseFirestore.getInstance()

    @Before
    fun setUp() {
        startUploadServer()
        // Granted up front so checkSelfPermission for each of these returns granted on the camera,
        // gallery and story screens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE)
        Robolectric.setupContentProvider(PickedMediaProvider::class.java, "media.test")
        // FileProvider keeps the folders of the first application it served; each test has a new one
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun j45ReviewOwnUploads() {
        // These two comments under seedPhoto0000000002 are what the row's comment count of "2"
        // checks.
        repeat(2) { db.collection("photocomments/seedPhoto0000000002/comments").add(mapOf("commentString" to "Nice $it", "createdAt" to Date())) }
        val feed = modelHome().get().fragment<HomeFeedFragment>()
        // Only seeded ids are kept, so photos from other documents cannot disturb the order check,
        // which expects the highest number first.
        val photoIds = feed.photosList.map { it.photoId }.filter { it!!.startsWith("seedPhoto") }
        assertEquals(listOf("seedPhoto0000000003", "seedPhoto0000000002", "seedPhoto0000000001"), photoIds)
        // The row is found by id rather than by a fixed position, because the seeded photos need
        // not start the list.
        val row = row(feed.rvImageList, feed.photosList.indexOfFirst { it.photoId == "seedPhoto0000000002" })
        assertEquals("30", row.findViewById<TextView>(R.id.txtWishCount).text.toString())
        assertEquals("2", row.findViewById<TextView>(R.id.txtCommentCount).text.toString())
        // After the profile tap the photo grid is expected to show one column, read through the
        // layout manager's spanCount.
        feed.imgProfile.performClick(); idle()
        assertEquals(1, (feed.rvImageList.layoutManager as GridLayoutManager).spanCount)
        showVideos(feed)
        assertEquals(View.VISIBLE, feed.rvVideoList.visibility)
        assertEquals(listOf("seedVideo0000000002", "seedVideo0000000001"), feed.videoList.map { it.vdoId }.filter { it!!.startsWith("seedVideo") })
    }

    @Test
    fun j46EditPhotoDetails() {
        val home = modelHome()
        val feed = home.get().fragment<HomeFeedFragment>()
        val id = "seedPhoto0000000003"
        feed.rvImageList.clickRow(feed.photosList.indexOfFirst { it.photoId == id }, R.id.imgLatest)
        val edit = follow(UpdatePhotoDetailActivity::class.java)
        // The title is read before the blank edit so the next check can show that a refused
        // publish wrote nothing.
        val before = doc("photos", id)["title"]
        // Two spaces rather than an empty string, so the "Please enter title" check must treat
        // whitespace-only text as missing.
        edit.findViewById<EditText>(R.id.edtTitle).setText("  ")
        click(edit, R.id.btnPublish)
        assertNotNull(dialogWith("Please enter title"))
        assertEquals(before, doc("photos", id)["title"])
        edit.findViewById<EditText>(R.id.edtTitle).setText("Backstage, retouched")
        edit.findViewById<EditText>(R.id.edtGemsForItem).setText("35")
        click(edit, R.id.btnPublish)
        // The screen finishes only once the success dialog's OK is pressed, which is why the tap
        // comes before isFinishing is checked.
        dialogWith("Photo Details are Updated")!!.findViewById<View>(R.id.btnOk).performClick(); idle()
        assertTrue(edit.isFinishing)
        assertEquals("Backstage, retouched", doc("photos", id)["title"])
        // Read through Number because Firestore returns whole numbers as Long, even when they were
        // written as Int.
        assertEquals(35, (doc("photos", id)["noOfGems"] as Number).toInt())
        // Pausing and resuming the same controller is what must make the feed reload, so the new
        // title is checked without building a new activity.
        home.pause().resume(); idle()
        assertEquals("Backstage, retouched", feed.photosList.first { it.photoId == id }.title)
    }

    @Test
    fun j47PromotePhotoOrVideo() {
        // Built from IMAGE_BASE_URL so the promotion document's itemPhotoUrl can be compared with
        // it exactly.
        val photoUrl = Constants.IMAGE_BASE_URL + "promo1/public"
        db.collection("photos").document("promoPhoto000000001").set(mapOf("title" to "Poolside", "desc" to "Promoted photo",
            "photoUrl" to photoUrl, "noOfGems" to 40, "likeCounter" to 3, "monitizeState" to "", "createdAt" to Date()))
        var feed = modelHome().get().fragment<HomeFeedFragment>()
        feed.rvImageList.clickRow(feed.photosList.indexOfFirst { it.photoId == "promoPhoto000000001" }, R.id.imgLatest)
        val photo = follow(UpdatePhotoDetailActivity::class.java)
        click(photo, R.id.btnPromote)
        // Polled rather than checked after one idle, since the success dialog appears only after
        // further work completes.
        waitUntil("promotion") { dialogWith("Content Promoted successfully!") != null }
        assertEquals(View.INVISIBLE, photo.findViewById<View>(R.id.btnPromote).visibility)
        // latestPromotion takes the document with the greatest createdAt, so promotions left from
        // earlier runs cannot answer for this one.
        assertEquals(listOf("promoPhoto000000001", photoUrl), latestPromotion().let { listOf(it["itemId"], it["itemPhotoUrl"]) })
        fanHome()
        assertEquals("promoPhoto000000001", Constants.promotedContent.itemId)
        // "Promoted photo" is the desc seeded above, so the fan's home must show a dialog carrying
        // the promoted item's description.
        assertNotNull(dialogWith("Promoted photo"))
        // A new model home is built because fanHome signed the fan in.
        feed = modelHome().get().fragment<HomeFeedFragment>()
        showVideos(feed)
        feed.rvVideoList.clickRow(feed.videoList.indexOfFirst { it.vdoId == "seedVideo0000000002" }, R.id.imgLatest)
        click(follow(UpdateVideoDetailActivity::class.java), R.id.btnPromote)
        waitUntil("video promotion") { latestPromotion()["itemId"] == "seedVideo0000000002" } // the photo's dialog still shows
    }

    @Test
    fun j48EditVideoDetailsAndPreview() {
        val id = "clipVideo0000000001"
        // isPortrait starts false so ticking the portrait box shows up as true in the stored
        // document.
        db.collection("videos").document(id).set(mapOf("title" to "Rehearsal", "desc" to "Before the show", "thumbUrl" to Constants.IMAGE_BASE_URL + "t1/public",
            "vdoUrl" to Constants.API_BASE_URL + "videos/v1", "webVdoUrl" to Constants.API_BASE_URL + "videos/v1/web", "isPortrait" to false,
            "noOfGems" to 80, "likeCounter" to 4, "viewCount" to 9, "monitizeState" to "", "createdAt" to Date()))
        val home = modelHome()
        val feed = home.get().fragment<HomeFeedFragment>()
        showVideos(feed)
        feed.rvVideoList.clickRow(feed.videoList.indexOfFirst { it.vdoId == id }, R.id.imgLatest)
        val edit = follow(UpdateVideoDetailActivity::class.java)
        // Tapping the thumbnail must open the player with vdoUrl as "videoURL", not the webVdoUrl
        // variant.
        click(edit, R.id.imgLatest)
        val preview = nextScreen()!!
        assertEquals(CustomVideoPlayerActivity::class.java.name, preview.component!!.className)
        assertEquals(Constants.API_BASE_URL + "videos/v1", preview.getStringExtra("videoURL"))
        // An empty gems field must block publishing with "Please enter gems" before any other
        // field is changed.
        edit.findViewById<EditText>(R.id.edtGemsForItem).setText("")
        click(edit, R.id.btnPublish)
        assertNotNull(dialogWith("Please enter gems"))
        edit.findViewById<EditText>(R.id.edtTitle).setText("Rehearsal, full cut")
        edit.findViewById<EditText>(R.id.edtGemsForItem).setText("120")
        edit.findViewById<CheckBox>(R.id.cbPortraitMode).isChecked = true
        click(edit, R.id.btnPublish)
        waitUntil("update") { dialogWith("Video Details are updated successfully!") != null }
        // Title, gems and portrait flag are compared as one list so a single failure message shows
        // all three.
        assertEquals(listOf("Rehearsal, full cut", 120, true), doc("videos", id).let { listOf(it["title"], (it["noOfGems"] as Number).toInt(), it["isPortrait"]) })
        home.pause().resume(); idle()
        assertEquals("Rehearsal, full cut", feed.videoList.first { it.vdoId == id }.title)
    }

    @Test
    fun j49IncomeAndTopContent() {
        // One calendar month back from now, so the 400-gem recharge counts only toward last
        // month's income.
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time
        // This month gives 100 + 250 = 350, the income expected first; last month gives 400,
        // expected after the "Last Month" tab is chosen.
        for ((gems, day) in listOf(100 to Date(), 250 to Date(), 400 to lastMonth))
            db.collection("rechargegems").add(RechargeGemsModel().apply { noOfGems = gems; rechargeDate = day; uid = FAN_UID })
        // seedPhoto0000000002 is bought twice at 50, so its total is 100 and it ranks above
        // seedPhoto0000000003 at 20; 100 + 20 = 120 is what the photos row must show.
        for ((id, gems) in listOf("seedPhoto0000000002" to 50, "seedPhoto0000000002" to 50, "seedPhoto0000000003" to 20))
            db.collection("myPurchasePhotos").add(MyPurchasePhotosModel().apply { photoid = id; photonoofgems = gems; boughtOn = Date(); uid = FAN_UID })
        // Inserted as 60 then 100, so a top list ordered by total must reverse them:
        // seedVideo0000000002 first.
        for ((id, gems) in listOf("seedVideo0000000001" to 60, "seedVideo0000000002" to 100))
            db.collection("myPurchaseVdo").add(MyPurchaseVideosModel().apply { vdoid = id; vdonoofgems = gems; boughtOn = Date(); uid = FAN_UID })
        val home = modelHome().get()
        // Tab index 1 of the model home is the one whose page holds the OverViewFragment.
        home.fragment<ModelHomeFragment>().mBindingHomeBinding.tabModelView.getTabAt(1)!!.select(); idle()
        val overview = home.fragment<OverViewFragment>()
        // Both lists fill asynchronously; each must reach 2 because exactly two photos and two
        // videos were bought.
        waitUntil("top videos") { overview.overViewVM.topVideosList.size == 2 && overview.overViewVM.topPhotosList.size == 2 }
        assertEquals("Income for ${CM.currentMonthYear()} is ₹ 350", overview.mOverViewBinding.txtTotalIncome.text.toString())
        assertEquals(listOf("seedPhoto0000000002" to 100, "seedPhoto0000000003" to 20), overview.overViewVM.topPhotosList.map { it.photoId to it.totalGemsCount })
        // Video entries are read through photoId and totalGemsCount as well, the same fields the
        // photo entries use.
        assertEquals(listOf("seedVideo0000000002" to 100, "seedVideo0000000001" to 60), overview.overViewVM.topVideosList.map { it.photoId to it.totalGemsCount })
        val photosRow = row(overview.mOverViewBinding.rvOverViewDetail, 0)
        assertTrue(photosRow.findViewById<TextView>(R.id.txtItemGemsCount).text.contains("120"))
        assertEquals(2, overview.mOverViewBinding.rvTop10VideosView.adapter!!.itemCount)
        // the shout-out, DM, video call and shop rows are loaded too
        waitUntil("the rows") { (4..7).all { Constants.cashedOverViewUserList[it].currentMonthGems.isNotEmpty() } }
        // Each of rows 4 to 7 must show something other than the loading text once its month
        // figure is filled in.
        for (i in 4..7) assertTrue(row(overview.mOverViewBinding.rvOverViewDetail, i).findViewById<TextView>(R.id.txtItemGemsCount).text.toString() != app.getString(R.string.loading))
        // the first tap on "Last Month" shows it
        overview.mOverViewBinding.tabOverview.getTabAt(0)!!.select(); idle()
        assertEquals("Income for ${CM.lastMonthYear()} is ₹ 400", overview.mOverViewBinding.txtTotalIncome.text.toString())
        // with the feed page shown, a new overview fills both top lists from what this one kept
        home.fragment<ModelHomeFragment>().mBindingHomeBinding.tabModelView.getTabAt(0)!!.select(); idle()
        // A new home is built here so its overview can be checked for lists it did not load
        // itself.
        val again = modelHome().get().fragment<OverViewFragment>().overViewVM
        assertEquals(listOf("seedVideo0000000002", "seedVideo0000000001"), again.topVideosList.map { it.photoId })
    }

    @Test
    fun j50UploadPhotoForSale() {
        val home = modelHome().get()
        // The bottom tab with id photos opens the upload form for photos.
        tab(home, R.id.photos)
        val form = home.fragment<NewPhotoUploadFragment>()
        form.edtTitle.setText("Sunset walk")
        // A title alone, with no image chosen, must be refused with "Please select image".
        form.btnPublish.performClick(); idle()
        assertNotNull(dialogWith("Please select image"))
        form.btnGallery.performClick(); idle()
        // The pending gallery request is answered with a file Uri to a PNG written in the cache
        // folder.
        answer(home, media("sunset.png"))
        fillAndPublish(form, "Sunset walk", "Golden hour", "60")
        val sunset = waitForDoc("photos") { it["title"] == "Sunset walk" }
        // The key between "images/" and "/public" is taken from the stored URL and fed back in, so
        // the check fixes the URL's shape while allowing any key: for a URL ending
        // "images/k1/public" the expected value is IMAGE_BASE_URL + "k1/public".
        assertEquals(Constants.IMAGE_BASE_URL + Regex("images/(\\w+)/public").find(sunset["photoUrl"] as String)!!.groupValues[1] + "/public", sunset["photoUrl"])
        // Downloading the stored URL must return exactly the bytes that were picked.
        assertTrue(URL(sunset["photoUrl"] as String).readBytes().contentEquals(PNG))
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.photo_published) }
        // An empty title field after the toast shows the form was cleared for the next upload.
        assertEquals("", form.edtTitle.text.toString())
        form.btnCamera.performClick(); idle()
        // The camera capture is stood in for by writing the PNG into Constants.filePhoto before
        // answering with no Uri, as a camera result carries none here.
        Constants.filePhoto.writeBytes(PNG)
        answer(home, null)
        fillAndPublish(form, "Mirror selfie", "From the camera", "25")
        waitForDoc("photos") { it["title"] == "Mirror selfie" }
        val fan = fanHome()
        tab(fan, R.id.photos)
        // containsAll rather than equality, because the fan's list also holds the seeded photos.
        assertTrue(fan.fragment<PhotosFragment>().photosList.map { it.title }.containsAll(listOf("Sunset walk", "Mirror selfie")))
    }

    @Test
    fun j51UploadVideoForSale() {
        val home = modelHome().get()
        tab(home, R.id.videos)
        // The fragment's root view is used so every field can be found by id.
        val form = home.fragment<NewVideoUploadFragment>().requireView()
        // With nothing filled in, the title is the first field refused.
        form.findViewById<View>(R.id.btnPublish).performClick(); idle()
        assertNotNull(dialogWith("Please enter title"))
        // The first round takes the thumbnail from the gallery, the second from the camera; both
        // pick the video from the gallery.
        for ((title, useCamera) in listOf("Dance cover II" to false, "Studio vlog" to true)) {
            // Cleared each round so the previous round's toast cannot satisfy this round's wait.
            ShadowToast.reset()
            form.findViewById<View>(R.id.btnGallery).performClick(); idle()
            // Spaces become underscores in the file name, so "Dance cover II" is picked as
            // "Dance_cover_II.mp4" holding the VIDEO bytes.
            answer(home, media("$title.mp4".replace(" ", "_"), VIDEO))
            if (useCamera) {
                form.findViewById<View>(R.id.btnCameraThumbnail).performClick(); idle()
                Constants.filePhoto.writeBytes(PNG)
                answer(home, null)
            } else {
                form.findViewById<View>(R.id.btnGalleryThumbnail).performClick(); idle()
                answer(home, media("thumb.png"))
            }
            form.findViewById<EditText>(R.id.edtTitle).setText(title)
            form.findViewById<EditText>(R.id.edtDescription).setText("New video")
            form.findViewById<EditText>(R.id.edtGemsForItem).setText("90")
            form.findViewById<View>(R.id.btnPublish).performClick(); idle()
            val video = waitForDoc("videos") { it["title"] == title }
            assertTrue((video["vdoUrl"] as String).startsWith(Constants.API_BASE_URL + "videos/"))
            // webVdoUrl must be vdoUrl with "/web" appended.
            assertEquals(video["vdoUrl"].toString() + "/web", video["webVdoUrl"])
            assertTrue(URL(video["vdoUrl"] as String).readBytes().contentEquals(VIDEO))
            assertTrue(URL(video["thumbUrl"] as String).readBytes().contentEquals(PNG))
            waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.video_published) }
        }
    }

    @Test
    fun j52AnnounceLiveSession() {
        val home = modelHome().get()
        tab(home, R.id.live)
        val live = home.fragment<LiveHomeModelFragment>().requireView()
        for ((title, gems) in listOf("Sunday night live" to "30", "Q&A live" to "15")) {
            live.findViewById<View>(R.id.llSendLiveNotifyView).performClick(); idle()
            // The newest dialog is the sheet that the tap just opened.
            val sheet = ShadowDialog.getLatestDialog()
            // Sending with no message must be refused before anything is stored.
            sheet.findViewById<View>(R.id.btnSend).performClick(); idle()
            assertNotNull(dialogWith("Please enter notification message"))
            sheet.findViewById<EditText>(R.id.edtNotificationMessage).setText(title)
            sheet.findViewById<EditText>(R.id.edtNoGemsForLive).setText(gems)
            sheet.findViewById<View>(R.id.btnSend).performClick(); idle()
            val session = waitForDoc("liveSessionDetails") { it["title"] == title }
            // The access token must be exactly 32 lowercase hexadecimal characters.
            assertTrue((session["accessToken"] as String).matches(Regex("[0-9a-f]{32}")))
            // Gems are stored as a number, state as "new" and liveStatus as false for a session
            // that has only been announced.
            assertEquals(listOf(gems.toInt(), "new", false), listOf((session["noOfGems"] as Number).toInt(), session["state"], session["liveStatus"]))
        }
    }

    @Test
    fun j55UploadImageStory() {
        val stories = openStories()
        // Counted first because other stories may already exist; the waits below look for exactly
        // one and then two more.
        val before = db.collection("story").get().result.size()
        click(stories, R.id.btnGallery)
        answer(stories, media("story1.png"))
        click(stories, R.id.btnUploadStory)
        waitUntil("gallery story") { db.collection("story").get().result.size() == before + 1 }
        click(stories, R.id.btnCamera)
        Constants.filePhoto.writeBytes(PNG)
        answer(stories, null)
        click(stories, R.id.btnUploadStory)
        waitUntil("camera story") { db.collection("story").get().result.size() == before + 2 }
        // Ordered by upload time, so the last two documents are the two stories added in this
        // test.
        val added = db.collection("story").orderBy("storyUploadTime").get().result.documents.takeLast(2)
        // storyPicUrl is a Uri whose path is a local file, and reading that file back must give
        // the PNG bytes.
        for (story in added) assertTrue(File(Uri.parse(story["storyPicUrl"] as String).path!!).readBytes().contentEquals(PNG))
        waitUntil("story grid") { stories.storyContentList.size == before + 2 }
    }

    @Test
    fun j56DeleteStory() {
        // Ids come from add(), while storyId is stored empty, so rows below are looked up by the
        // generated document id.
        val ids = listOf("keep", "drop").map { name ->
            db.collection("story").add(mapOf("storyPicUrl" to "", "storyType" to "image", "storyVideoUrl" to "", "storyId" to "", "storyUploadTime" to Date())).result.id
        }
        val stories = openStories()
        stories.rvAllStoryView().clickRow(stories.storyContentList.indexOfFirst { it.storyId == ids[0] }, R.id.imgDelete)
        // No must leave the story in place; Yes on the next row must delete it.
        dialogWith(app.getString(R.string.delete_story_msg))!!.findViewById<View>(R.id.btnNo).performClick(); idle()
        assertTrue(doc("story", ids[0]).exists())
        stories.rvAllStoryView().clickRow(stories.storyContentList.indexOfFirst { it.storyId == ids[1] }, R.id.imgDelete)
        dialogWith(app.getString(R.string.delete_story_msg))!!.findViewById<View>(R.id.btnYes).performClick(); idle()
        assertFalse(doc("story", ids[1]).exists())
        assertEquals("Story deleted successfully!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun j57FanDmInbox() {
        // The second fan wrote 5 minutes ago and the third 60, so the second sorts above the
        // third.
        for ((uid, name, minutesAgo) in listOf(Triple("fanTwoUid0000000000000000001", "Second Fan", 5), Triple("fanThreeUid000000000000000001", "Third Fan", 60)))
            db.collection("newChats").document(uid).set(mapOf("dpUrl" to "", "name" to name, "email" to "", "lastMessageFromUser" to true,
                "lastMessageTime" to Date(System.currentTimeMillis() - minutesAgo * 60_000L), "lastChatMessage" to "Hi from $name", "totalUnreadCount" to 1))
        val home = modelHome().get()
        tab(home, R.id.dm)
        val inbox = home.fragment<ModelUserChatListFragment>()
        assertTrue(inbox.chatUserList.map { it.documentId }.containsAll(listOf(FAN_UID, "fanTwoUid0000000000000000001", "fanThreeUid000000000000000001")))
        // The inbox must already be in descending lastMessageTime order, compared against a sorted
        // copy of itself.
        assertEquals(inbox.chatUserList.sortedByDescending { it.lastMessageTime }.map { it.documentId }, inbox.chatUserList.map { it.documentId })
        // Moving the third fan's time to now must lift that chat to the top after the listener
        // fires, with its unread count shown as "2".
        db.collection("newChats").document("fanThreeUid000000000000000001").update(mapOf("lastMessageTime" to Date(), "lastChatMessage" to "Are you live today?", "totalUnreadCount" to 2))
        idle()
        assertEquals("fanThreeUid000000000000000001", inbox.chatUserList[0].documentId)
        val top = row(inbox.rvChatView, 0)
        assertEquals("Third Fan", top.findViewById<TextView>(R.id.txtUserName).text.toString())
        assertEquals("2", top.findViewById<TextView>(R.id.txtUnReadMsgCount).text.toString())
    }

    @Test
    fun j58ReplyToFanDm() {
        val chat = openFanChat()
        assertEquals(FAN_EMAIL, chat.findViewById<TextView>(R.id.txtUserEmail).text.toString())
        // An empty message must only show a toast.
        click(chat, R.id.imgSendMessage)
        assertEquals("Type your message to send!", ShadowToast.getTextOfLatestToast())
        chat.findViewById<EditText>(R.id.edtTypeMessage).setText("Thanks for the support!")
        click(chat, R.id.imgSendMessage)
        val text = waitForDoc("newChats/$FAN_UID/messages") { it["chatMessage"] == "Thanks for the support!" }
        // A message sent from this screen is stored with sentBy "receiver" and no gems charged.
        assertEquals(listOf("receiver", 0), listOf(text["sentBy"], (text["noOfGems"] as Number).toInt()))
        assertEquals("Thanks for the support!", doc("newChats", FAN_UID)["lastChatMessage"])
        click(chat, R.id.imgFilePicker)
        // content = true sends the pick through PickedMediaProvider, so the screen reads the file
        // by a content Uri rather than a file Uri.
        answer(chat, media("reply.png", content = true))
        // An image reply is stored as a message whose text is the uploaded image's URL.
        val image = waitForDoc("newChats/$FAN_UID/messages") { (it["chatMessage"] as String).startsWith(Constants.IMAGE_BASE_URL) }
        assertTrue(URL(image["chatMessage"] as String).readBytes().contentEquals(PNG))
        waitUntil("reply shown") { chat.chatList.any { it.chatMessage == image["chatMessage"] } }
    }

    @Test
    fun j59SetFanDmPrice() {
        val chat = openFanChat()
        // The second price is lower than the first, so each round checks that the stored value is
        // replaced, not merely raised.
        for (price in listOf("25", "12")) {
            click(chat, R.id.cardGemsView)
            val popup = ShadowDialog.getLatestDialog()
            popup.findViewById<EditText>(R.id.edtGems).setText(price)
            popup.findViewById<View>(R.id.btnYes).performClick(); idle()
            // The price is stored on the fan's wallet document and also shown on the chat screen.
            assertEquals(price.toInt(), (doc("wallet", FAN_UID)["noOfGemsperChat"] as Number).toInt())
            assertEquals(price, chat.findViewById<TextView>(R.id.txtMsgGemsCharge).text.toString())
        }
    }

    @Test
    fun j60FindUserAndOpenDm() {
        val uid = "secondFanUid0000000000000001"
        // A second user plus a wallet document, so the email search has a distinct match to open a
        // chat with.
        db.collection("users").document(uid).set(mapOf("idUser" to uid, "name" to "Second Fan", "email" to "second@simrank.test", "mobile" to "", "blocked" to false))
        db.collection("wallet").document(uid).set(mapOf("uid" to uid, "email" to "second@simrank.test", "balance" to 20, "totalPurchasedGems" to 20, "noOfGemsperChat" to 10))
        val home = modelHome().get()
        tab(home, R.id.dm)
        home.fragment<ModelUserChatListFragment>().imgUserProfile.performClick(); idle()
        val search = follow(SearchUserActivity::class.java)
        // An empty name must be refused with a dialog.
        click(search, R.id.imgSearchUser)
        assertNotNull(dialogWith("Please enter valid user name"))
        search.findViewById<EditText>(R.id.edtUserName).setText("Test Fan")
        click(search, R.id.imgSearchUser)
        assertEquals("Test Fan", row(search.rvSearchUserList(), 0).findViewById<TextView>(R.id.txtUserName).text.toString())
        search.findViewById<EditText>(R.id.edtUserEmail).setText("second@simrank.test")
        click(search, R.id.imgSearchEmail)
        // Searching by this email must narrow the list to exactly one user.
        assertEquals(1, search.searchUserList.size)
        search.rvSearchUserList().clickRow(0, R.id.llUserView)
        val chat = follow(ChatModelActivity::class.java)
        assertEquals(uid, chat.userId)
        assertEquals("Second Fan", chat.findViewById<TextView>(R.id.txtUserName).text.toString())
    }

    @Test
    fun j61FanAnalytics() {
        // Two type "3" entries, one type "1" and one type "7", all for the fan.
        for ((type, gems) in listOf("3" to 100, "3" to 200, "1" to 50, "7" to 10))
            db.collection("userTransactions").add(mapOf("user_id" to FAN_UID, "transaction_type_id" to type, "transaction_gems" to gems,
                "transaction_gems_string" to "$gems", "transaction_time" to Date(), "user_name" to "Test Fan"))
        val analytics = openAnalytics()
        val tabs = analytics.findViewById<TabLayout>(R.id.tabTransaction)
        tabs.getTabAt(1)!!.select(); idle()
        // Tab index 1 must count the single type "1" entry and total its 50 gems.
        assertEquals("Photos Purchased: 1", analytics.findViewById<TextView>(R.id.txtTitleTransType).text.toString())
        assertEquals("50", analytics.findViewById<TextView>(R.id.txtTotalTransGems).text.toString())
        tabs.getTabAt(0)!!.select(); idle()
        // Tab index 0 must count the two type "3" entries: 100 + 200 = 300.
        assertEquals("Recharge: 2", analytics.findViewById<TextView>(R.id.txtTitleTransType).text.toString())
        assertEquals("300", analytics.findViewById<TextView>(R.id.txtTotalTransGems).text.toString())
        tabs.getTabAt(3)!!.select(); idle()
        assertEquals("Total messages sent: 1", analytics.findViewById<TextView>(R.id.txtTitleTransType).text.toString())
    }

    @Test
    fun j62BlockAndUnblockFan() {
        // The first round blocks the fan and the second unblocks, since the same button is
        // expected to toggle the state.
        for (block in listOf(true, false)) {
            val analytics = openAnalytics()
            click(analytics, R.id.btnProceed)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick(); idle()
            assertEquals(block, doc("users", FAN_UID)["blocked"])
            assertEquals(app.getString(if (block) R.string.user_block_success else R.string.user_unblock_success), ShadowToast.getTextOfLatestToast())
            // With this flag false, the splash is expected to lead to LoginActivity, as the follow
            // below requires.
            Paper.book().write("isUserLogin", false)
            drain()
            start(SplashActivity::class.java); idle(6)
            val login = follow(LoginActivity::class.java)
            login.findViewById<EditText>(R.id.edtEmailId).setText(FAN_EMAIL)
            login.findViewById<EditText>(R.id.edtPassword).setText(FAN_PASSWORD)
            click(login, R.id.btnProceed); idle(5)
            // The warning dialog must appear only in the round where the fan is blocked.
            val refusal = dialogWith(app.getString(R.string.block_user_warning_message))
            assertEquals(block, refusal != null)
            refusal?.dismiss()
            // A blocked fan gets no next screen; an unblocked one goes on to HomeActivity.
            assertEquals(if (block) null else HomeActivity::class.java.name, nextScreen()?.component?.className)
        }
    }

    @Test
    fun j63GiftOrRemoveGems() {
        val home = modelHome().get()
        click(home, R.id.imgDrawer)
        // Drawer row 7 is the entry that opens SearchUserActivity in its email-only form.
        home.findViewById<RecyclerView>(R.id.rvDrawer).clickRow(7, R.id.linearDrawer)
        val search = follow(SearchUserActivity::class.java)
        // The name field is hidden, so only the email search is available from this entry.
        assertEquals(View.GONE, search.findViewById<View>(R.id.llNameView).visibility)
        search.findViewById<EditText>(R.id.edtUserEmail).setText(FAN_EMAIL)
        click(search, R.id.imgSearchEmail)
        search.rvSearchUserList().clickRow(0, R.id.llUserView)
        // The intent is captured once and reused to start UpdateGemsActivity in each round, so
        // both rounds act on the same fan.
        val intent = nextScreen()!!
        for ((add, gems) in listOf(true to 40, false to 15)) {
            val before = balance()
            val screen = start(UpdateGemsActivity::class.java, intent)
            click(screen, if (add) R.id.llAddGems else R.id.llRemoveGems)
            // Pressing update with no number must leave the balance unchanged.
            updateButton(screen).performClick(); idle()
            assertEquals(before, balance())
            screen.findViewById<EditText>(R.id.edtNumberOfGems).setText("$gems")
            updateButton(screen).performClick(); idle()
            // For a starting balance B, the first round expects B + 40 and the second, starting
            // from that, B + 40 - 15.
            val after = if (add) before + gems else before - gems
            assertEquals(after, balance())
            dialogWith("Current Balance is $after")!!.findViewById<View>(R.id.btnOk).performClick(); idle()
            assertTrue(screen.isFinishing)
        }
    }

    // ---- moves through the app ----

    private fun modelHome(): ActivityController<HomeActivity> {
        // Signing in comes before the activity is built so the model is the signed-in user when
        // HomeActivity is created.
        signIn(MODEL_EMAIL, MODEL_PASSWORD)
        drain()
        // setup runs create, start and resume, so every call gives a separate, fully resumed
        // HomeActivity.
        return Robolectric.buildActivity(HomeActivity::class.java).setup().also { idle() }
    }

    /** The fan starts the app from the splash, as Android would, and lands on the home screen. */
    private fun fanHome(): HomeActivity {
        signIn(FAN_EMAIL, FAN_PASSWORD)
        drain()
        // The idle count of 6 gives the splash time to move on before follow looks for
        // HomeActivity.
        start(SplashActivity::class.java)
        idle(6)
        return follow(HomeActivity::class.java)
    }

    private fun showVideos(feed: HomeFeedFragment) {
        // The popup menu is created by the filter tap, so it must come before showPopUp is read.
        feed.imgFilter.performClick(); idle()
        // The videos item is chosen by id without showing the menu.
        feed.showPopUp.menu.performIdentifierAction(R.id.videos, 0); idle()
    }

    private fun openStories(): StoryViewActivity {
        val home = modelHome().get()
        tab(home, R.id.live)
        // The stories entry sits on the live tab, so that tab must be chosen first.
        home.fragment<LiveHomeModelFragment>().llLiveStories.performClick(); idle()
        return follow(StoryViewActivity::class.java)
    }

    private fun openFanChat(): ChatModelActivity {
        val home = modelHome().get()
        tab(home, R.id.dm)
        val inbox = home.fragment<ModelUserChatListFragment>()
        // The row is found by FAN_UID, because other chats may sort above the fan's.
        inbox.rvChatView.clickRow(inbox.chatUserList.indexOfFirst { it.documentId == FAN_UID }, R.id.clDmChatView)
        return follow(ChatModelActivity::class.java)
    }

    private fun openAnalytics(): UserAnalyticsActivity {
        click(openFanChat(), R.id.txtAnalytics)
        val analytics = follow(UserAnalyticsActivity::class.java)
        // Waits until the main view is visible, the sign that the screen has finished loading.
        waitUntil("analytics") { analytics.findViewById<View>(R.id.llMainView).visibility == View.VISIBLE }
        return analytics
    }

    private fun fillAndPublish(form: NewPhotoUploadFragment, title: String, desc: String, gems: String) {
        form.edtTitle.setText(title)
        form.edtDescription.setText(desc)
        form.edtGemsForItem.setText(gems)
        // Every field is set before one tap on publish, then the looper is idled.
        form.btnPublish.performClick(); idle()
    }

    /** A file made for the test, picked as a file Uri, or as a content Uri whose MediaStore DATA column is its path. */
    private fun media(name: String, bytes: ByteArray = PNG, content: Boolean = false): Uri {
        // Written into the cache folder under the given name, which is where PickedMediaProvider
        // looks for content Uris.
        val file = File(app.cacheDir, name).apply { writeBytes(bytes) }
        return if (content) Uri.parse("content://media.test/$name") else Uri.fromFile(file)
    }

    // ---- reading what the app shows and wrote ----

    private fun waitForDoc(collection: String, match: (DocumentSnapshot) -> Boolean): DocumentSnapshot {
        var found: DocumentSnapshot? = null
        // found is set inside the predicate, so the match from the last successful query is
        // returned without reading again.
        waitUntil("a document in $collection") { found = db.collection(collection).get().result.documents.firstOrNull(match); found != null }
        return found!!
    }

    /**
     * createdAt is read as a Timestamp; with no promotion documents at all, the !! throws.
     */
    private fun latestPromotion() = db.collection("promoteContent").get().result.documents
        .maxByOrNull { (it["createdAt"] as com.google.firebase.Timestamp).toDate() }!!

    /**
     * Only dialogs still showing count; the text only has to be contained in one of the views, and
     * null means none matched, which lets tests assert absence.
     */
    private fun dialogWith(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && texts(it.window!!.decorView).any { t -> t.contains(text) } }

    /**
     * The button is found by its label, and first throws if no button on the screen carries it.
     */
    private fun updateButton(screen: Activity): Button =
        views(screen.window.decorView).filterIsInstance<Button>().first { it.text == app.getString(R.string.lbl_update_gems) }

    private fun RecyclerView.clickRow(position: Int, id: Int) {
        // row gets the view at that adapter position, and the click goes to the child with the
        // given id.
        row(this, position).findViewById<View>(id).performClick()
        idle()
    }

    private fun StoryViewActivity.rvAllStoryView() = findViewById<RecyclerView>(R.id.rvAllStoryView)
    private fun SearchUserActivity.rvSearchUserList() = findViewById<RecyclerView>(R.id.rvSearchUserList)

    /**
     * Searches nested fragments too and takes the last added one of the type; the AssertionError
     * names the missing type.
     */
    private inline fun <reified T : Fragment> FragmentActivity.fragment(): T =
        allFragments(supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isAdded } ?: throw AssertionError("no ${T::class.simpleName}")

    /**
     * Depth first: each fragment comes before the fragments of its child manager.
     */
    private fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    companion object {
        /**
         * Decoded once for the whole class; uploads and downloads are compared against these
         * bytes.
         */
        val PNG: ByteArray = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
        /**
         * Plain text bytes are enough, since tests only compare the uploaded bytes with what is
         * read back.
         */
        val VIDEO: ByteArray = "not really an mp4, bytes for the upload".toByteArray()
    }
}

/** The gallery's side for the tests: content://media.test/<name> is the file <name> in the app's cache folder. */
class PickedMediaProvider : ContentProvider() {
    private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)
    override fun onCreate() = true
    /**
     * Projection, selection and order are ignored; the cursor always has one row whose DATA column
     * is the file's path.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(file(uri).path)) }
    /**
     * The mode asked for is ignored and the file is opened read-only.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
    /**
     * Chosen by extension alone: ".mp4" is video/mp4 and any other name is image/png.
     */
    override fun getType(uri: Uri) = if (uri.toString().endsWith(".mp4")) "video/mp4" else "image/png"
    /**
     * Writes are not supported: insert returns null, while delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
