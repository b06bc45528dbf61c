/*
 * Drives the fan's side of the app end to end under Robolectric. Each test signs in as the fan,
 * starts at the splash screen and reaches the home activity. It then taps through feed rows,
 * dialogs, tabs and the screens they open, and checks both what the views show and what Firestore
 * and the Paper book hold afterwards. A one-time @Before step adds documents on top of a seed. The
 * tests share those documents and the fan's wallet, so a purchase in one test lowers the balance
 * that the others read. For that reason the purchase tests read the balance first and pick an item
 * they can still afford, rather than a fixed one. The private helpers at the end wrap the repeated
 * moves: starting home, switching tabs, clicking inside a row, faking a scroll to the end, finding
 * the newest shown dialog and reading a collection.
 */
package com.brirero.simranK

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.custom.CustomVideoPlayerActivity
import com.brirero.simranK.custom.FullImageTransparentActivity
import com.brirero.simranK.model.response.LatestContentModel
import com.brirero.simranK.mvvm.home.HomeActivity
import com.brirero.simranK.mvvm.home.user.activities.CommentListActivity
import com.brirero.simranK.mvvm.home.user.activities.richargeGems.RechargeGemsActivity
import com.brirero.simranK.mvvm.home.user.fragment.PhotosFragment
import com.brirero.simranK.mvvm.home.user.fragment.VideoFragment
import com.brirero.simranK.mvvm.home.user.fragment.homeUser.HomeFragment
import com.brirero.simranK.mvvm.splash.SplashActivity
import com.brirero.simranK.utils.Constants
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Instant
import java.util.Date

// J8-J17, J20 (JOBS.md §2.B): the fan's feed, stories, purchases with gems, videos, full-screen photos, likes, comments.
@RunWith(RobolectricTestRunner::class)
class FanContentJobsTest : JobsTest() {
    /**
     * A getter, so each use calls FirebaseFirestore.getInstance() again instead of keeping an
     * instance in the test object.
     */
    private val db get() = FirebaseFirestore.getInstance()
    /**
     * Set anew by each home() call. j14 and j15 use it to pause, stop, restart or fetch the home
     * activity around screens opened on top, so it is only valid after home() has run in the same
     * test.
     */
    private lateinit var homeCtrl: ActivityController<HomeActivity>

    /**
     * PROMOTED is kept out of the searches in j10 and buyLockedPhoto, so that j20 can still find
     * seedPhoto0000000002 unbought when its launch pop-up appears.
     */
    companion object {
        // Kept on the companion rather than on the instance, because JUnit makes a fresh test
        // instance for each test method; an instance field would let the input be added again
        // before every test.
        private var inputAdded = false
        /** The seed's promoted photo: left to j20, which buys it from the launch pop-up. */
        private const val PROMOTED = "seedPhoto0000000002"
    }

    /** Input made for these jobs, added once per JVM on top of the seed: URLs, a second story and banner, comments, likes. */
    @Before
    fun input() {
        // After the first test the seed already holds these extras. Adding them again would
        // duplicate the story, banner and comments, and every count asserted below would be off.
        if (inputAdded) return
        inputAdded = true
        // Every image URL gets this shape. Splitting one on "/" gives the scheme, an empty part,
        // the host, "images" and then the item name at index 4, which j8 reads to get "story1" and
        // "story2".
        val url = "http://127.0.0.1:8089/images/"
        // A second story with an auto ID and an empty storyId, so the feed has two stories. j8
        // expects it after story1.
        db.collection("story").add(mapOf("storyPicUrl" to url + "story2/public", "storyType" to "image", "storyVideoUrl" to "", "storyId" to "", "storyUploadTime" to date("2026-12-14T10:00:00Z")))
        // Gives the seeded story a URL of the same shape, so j8's split yields "story1" for it.
        db.collection("story").document("seedStory0000000001").update(mapOf("storyPicUrl" to url + "story1/public"))
        // The banner that j8 expects to be the only entry in imageBannerList.
        db.collection("bannersInfo").add(mapOf("bannerType" to "image", "bannerUrl" to url + "banner2/public", "uploadTime" to date("2026-12-02T09:00:00Z")))
        // a fourth photo, dearer than the fan will ever hold here, so a locked photo is always left
        db.collection("photos").document("inputPhoto000000004").set(mapOf("title" to "Premium set", "desc" to "A photo for many gems", "photoUrl" to "", "noOfGems" to 800, "likeCounter" to 3, "monitizeState" to "", "createdAt" to date("2026-11-25T10:00:00Z")))
        // two more cheap photos, so each purchase test finds a locked one it can afford, in any order
        for ((i, gems) in listOf(5 to 30, 6 to 10)) db.collection("photos").document("inputPhoto00000000$i").set(mapOf("title" to "Extra $i", "desc" to "Another photo", "photoUrl" to "", "noOfGems" to gems, "likeCounter" to 0, "monitizeState" to "", "createdAt" to date("2026-11-2${i + 2}T10:00:00Z")))
        // The template builds the IDs seedPhoto0000000001 to seedPhoto0000000003, and each photo
        // gets a URL ending photo1 to photo3.
        for (i in 1..3) db.collection("photos").document("seedPhoto000000000$i").update(mapOf("photoUrl" to "${url}photo$i/public"))
        // j12 and j17 compare the player's videoURL extra with these links, video1.mp4 for
        // seedVideo0000000001.
        for (i in 1..2) db.collection("videos").document("seedVideo000000000$i").update(mapOf("vdoUrl" to "http://127.0.0.1:8089/videos/video$i.mp4"))
        // photo 1: one like by the model, so likeCounter matches its liked docs; two comments
        db.collection("photos/seedPhoto0000000001/liked").document(MODEL_UID).set(mapOf("userId" to MODEL_UID))
        // Set to 1 to match the single liked document written just above. j14 then expects exactly
        // one more after the fan's like.
        db.collection("photos").document("seedPhoto0000000001").update(mapOf("likeCounter" to 1))
        // n is 0 and 1, so the two comments get different createdAt values. Photo 1 then starts
        // with two comments, and j13, j15 and j16 count them from the collection.
        for ((n, text) in listOf("Lovely", "Great light").withIndex())
            // The path starts with a slash. docs() reads the same string back in j13, j15 and j16,
            // so any change to it must be made in both places.
            db.collection("/photocomments/seedPhoto0000000001/comments").add(mapOf("userId" to MODEL_UID, "name" to "Simran", "urlAvatar" to "", "commentString" to text, "createdAt" to date("2026-12-0${n + 2}T10:00:00Z"), "platform" to "Android", "version" to "3.1"))
        // The only comment on a video. j17 expects free.comment to be 1, and j15 relies on
        // seedVideo0000000002 having none.
        db.collection("/vdocomments/seedVideo0000000001/comments").add(mapOf("userId" to MODEL_UID, "name" to "Simran", "urlAvatar" to "", "commentString" to "Hi", "createdAt" to date("2026-12-04T10:00:00Z"), "platform" to "Android", "version" to "3.1"))
        // None of the writes above are awaited. idle() runs the queued work so that the first test
        // sees all of it.
        idle()
    }

    /**
     * Checks each section of the home feed after a start: the stories, the banner slider, the
     * latest content in its expected order, the top photos (compared as a set, so their order is
     * not asserted), the top videos, the shop items, and the lock state of two rows.
     */
    @Test
    fun j8HomeFeed() {
        val f = homeFragment(home())
        // For example, the story2 URL splits into six parts, and part 4 is "story2".
        assertEquals(listOf("story1", "story2"), f.homeUserVM.storyContentList.map { it.storyPicUrl!!.split("/")[4] })
        assertEquals(2, f.storyListAdapter.itemCount)
        assertEquals(View.VISIBLE, f.mHomeUserBinding.llSliderView.visibility)
        assertEquals(listOf("http://127.0.0.1:8089/images/banner2/public"), f.homeUserVM.imageBannerList.map { it.imageUrl })
        // The list mixes photos and videos, and id() takes vdoId or photoId as fits. The input
        // photos are expected in the order 6, 5, 4, which is the reverse of the createdAt order
        // written in input().
        assertEquals(listOf("seedPhoto0000000003", "seedVideo0000000002", "seedPhoto0000000002", "seedVideo0000000001", "seedPhoto0000000001", "inputPhoto000000006", "inputPhoto000000005", "inputPhoto000000004"), f.latestContentList.map { id(it) })
        assertEquals(8, f.latestContentAdapter.itemCount)
        assertEquals(setOf("seedPhoto0000000001", "seedPhoto0000000002", "seedPhoto0000000003", "inputPhoto000000004", "inputPhoto000000005", "inputPhoto000000006"), f.homeUserVM.topPhotosList.map { it.photoId }.toSet())
        assertEquals(listOf("seedVideo0000000002", "seedVideo0000000001"), f.homeUserVM.topVideosList.map { it.vdoId })
        assertEquals(listOf("Coffee mug", "Signed poster"), f.homeUserVM.shopContentList.map { it.pName })
        // The adapters must show every loaded item: 6 photos, 2 videos and 2 shop products.
        assertEquals(listOf(6, 2, 2), listOf(f.topPhotosAdapter.itemCount, f.topVideosAdapter.itemCount, f.shopContentAdapter.itemCount))
        // the free photo opens, a paid photo not bought is locked
        val free = f.latestContentList.indexOfFirst { id(it) == "seedPhoto0000000001" }
        // seedPhoto0000000001 counts as free (j16 treats 0 gems as purchased), so its row has no
        // lock overlay.
        assertEquals(View.GONE, row(f.mHomeUserBinding.rvLatestContent, free).findViewById<View>(R.id.llLockedView).visibility)
        // inputPhoto000000004 costs 800 gems, more than the fan holds in these tests, so it is
        // still locked whatever order the tests run in.
        val locked = f.latestContentList.indexOfFirst { id(it) == "inputPhoto000000004" }
        assertFalse(f.latestContentList[locked].isPurchased)
        assertEquals(f.getString(R.string.locked_image), row(f.mHomeUserBinding.rvLatestContent, locked).findViewById<TextView>(R.id.txtLocked).text.toString())
    }

    @Test
    fun j9ViewStory() {
        val f = homeFragment(home())
        // Row 1 is story2, following the order checked in j8.
        click(row(f.mHomeUserBinding.rvStoryView, 1), R.id.llStoryUserView)
        val story = follow(FullImageTransparentActivity::class.java)
        assertEquals("http://127.0.0.1:8089/images/story2/public", story.link)
        assertEquals(View.GONE, story.findViewById<View>(R.id.llImageData).visibility)
    }

    @Test
    fun j10BuyPhotoWithGems() {
        val home = home()
        val f = homeFragment(home)
        val before = balance()
        // Only unbought photos priced from 1 up to the current balance qualify, and the promoted
        // one is skipped. Free photos (0) and the 800-gem photo are therefore never chosen. If
        // nothing qualifies, pos is -1 and the next line throws.
        val pos = f.latestContentList.indexOfFirst { !it.isVideo && !it.isPurchased && it.photoId != PROMOTED && it.noOfGems!! in 1..before }
        val photo = f.latestContentList[pos]
        click(row(f.mHomeUserBinding.rvLatestContent, pos), R.id.imgLatest)
        // The newest shown dialog that contains the buy button. The !! fails the test if no buy
        // dialog opened.
        val buy = dialogWith(R.id.llBuyView)!!
        // Here txtWalletCount shows the photo's price, not the wallet.
        assertEquals("${photo.noOfGems}", buy.findViewById<TextView>(R.id.txtWalletCount).text.toString())
        // settle() lets the wallet, purchase and transaction writes and their callbacks finish
        // before the checks.
        buy.findViewById<View>(R.id.llBuyView).performClick(); settle()
        // For example, a balance of 120 and a 30-gem photo must leave 90 in Firestore, in Paper's
        // "walletCount" string and in the home toolbar.
        assertEquals(before - photo.noOfGems!!, balance())
        assertEquals("${before - photo.noOfGems!!}", Paper.book().read<String>("walletCount"))
        assertEquals("${before - photo.noOfGems!!}", home.findViewById<TextView>(R.id.txtGemsCount).text.toString())
        // An exact count of 1, so a duplicate purchase record fails the test as well as a missing
        // one.
        assertEquals(1, docs("myPurchasePhotos").count { it["uid"] == FAN_UID && it["photoid"] == photo.photoId })
        // single() fails on zero matches or on more than one. Type "1" marks a photo purchase; j11
        // expects "2" for a video.
        val t = docs("userTransactions").single { it["transaction_ref_id"] == photo.photoId && it["transaction_type_id"] == "1" }
        // Firestore returns whole numbers as Long, so the price is compared as a Long. The string
        // form carries a leading minus, for example "-30".
        assertEquals(listOf(FAN_UID, photo.noOfGems!!.toLong(), "-${photo.noOfGems}"), listOf(t["user_id"], t["transaction_gems"], t["transaction_gems_string"]))
        assertTrue(t["transaction_time"] is Timestamp)
        // The model object in the adapter's list is updated in place, so the row changes without a
        // reload.
        assertTrue(photo.isPurchased)
        assertEquals(f.getString(R.string.unlocked_image), row(f.mHomeUserBinding.rvLatestContent, pos).findViewById<TextView>(R.id.txtLocked).text.toString())
        assertEquals(f.getString(R.string.photo_purchse_successfully), ShadowToast.getTextOfLatestToast())
        // a second photo bought on the same screen takes its price from what is left
        val second = buyLockedPhoto(f)
        // The second price comes from what is left after the first. For example, 120 - 30 - 10
        // leaves 80.
        assertEquals(before - photo.noOfGems!! - second.noOfGems!!, balance())
        assertTrue(second.isPurchased)
    }

    @Test
    fun j10TooFewGemsBuysNothing() {
        val before = balance()
        // Written before home() so that the start reads 10 into the Paper book.
        db.collection("wallet").document(FAN_UID).update(mapOf("balance" to 10)); idle()
        try {
            val f = homeFragment(home())
            assertEquals("10", Paper.book().read<String>("walletCount"))
            // The 800-gem photo guarantees at least one match.
            val pos = f.latestContentList.indexOfFirst { !it.isVideo && !it.isPurchased && it.noOfGems!! > 10 }
            val photo = f.latestContentList[pos]
            val bought = docs("myPurchasePhotos").size
            click(row(f.mHomeUserBinding.rvLatestContent, pos), R.id.imgLatest)
            // A null here means no buy dialog is showing.
            assertNull(dialogWith(R.id.llBuyView))
            val pending = dialogWith(R.id.btnRecharge)!!
            // The dialog shows the shortfall. For example, a 30-gem photo with 10 gems shows 20.
            assertEquals("${photo.noOfGems!! - 10}", pending.findViewById<TextView>(R.id.txtPendingGems).text.toString())
            assertEquals(bought, docs("myPurchasePhotos").size)
            assertEquals(10, balance())
            assertFalse(photo.isPurchased)
            pending.findViewById<View>(R.id.btnRecharge).performClick(); idle()
            // nextScreen() gives the intent the tap started, whose target must be the recharge
            // activity.
            assertEquals(RechargeGemsActivity::class.java.name, nextScreen()!!.component!!.className)
        } finally {
            // Runs even when an assertion fails, so the tests after this one see the fan's real
            // balance again.
            db.collection("wallet").document(FAN_UID).update(mapOf("balance" to before)); idle()
        }
    }

    @Test
    fun j11BuyVideoWithGems() {
        val home = home()
        val f = homeFragment(home)
        val before = balance()
        // The checks below name seedVideo0000000002, which is first in topVideosList according to
        // j8, so this search has to land on it. Only this test buys videos.
        val pos = f.homeUserVM.topVideosList.indexOfFirst { !it.isPurchased && it.noOfGems!! > 0 }
        val video = f.homeUserVM.topVideosList[pos]
        click(row(f.mHomeUserBinding.rvTopVideos, pos), R.id.imgLatest)
        dialogWith(R.id.llBuyView)!!.findViewById<View>(R.id.llBuyView).performClick(); settle()
        assertEquals(before - video.noOfGems!!, balance())
        assertEquals("${before - video.noOfGems!!}", home.findViewById<TextView>(R.id.txtGemsCount).text.toString())
        // The purchase record also keeps the video's URL, compared with the model's vdoUrl.
        assertEquals(1, docs("myPurchaseVdo").count { it["uid"] == FAN_UID && it["vdoid"] == "seedVideo0000000002" && it["vdoUrl"] == video.vdoUrl })
        val t = docs("userTransactions").single { it["transaction_ref_id"] == "seedVideo0000000002" && it["transaction_type_id"] == "2" }
        assertEquals(listOf(FAN_UID, "video_purchase", video.noOfGems!!.toLong()), listOf(t["user_id"], t["transaction_type_name"], t["transaction_gems"]))
        assertTrue(video.isPurchased)
        assertEquals(f.getString(R.string.unlocked_video), row(f.mHomeUserBinding.rvTopVideos, pos).findViewById<TextView>(R.id.txtLocked).text.toString())
        assertEquals(f.getString(R.string.video_purchase_success), ShadowToast.getTextOfLatestToast())
        // the bought video now plays
        click(row(f.mHomeUserBinding.rvTopVideos, pos), R.id.imgLatest)
        // Once bought, a tap starts the player with the video's URL instead of opening the buy
        // dialog.
        assertEquals(video.vdoUrl, nextScreen()!!.getStringExtra("videoURL"))
    }

    @Test
    fun j12WatchVideo() {
        val f = homeFragment(home())
        val pos = f.latestContentList.indexOfFirst { id(it) == "seedVideo0000000001" }
        click(row(f.mHomeUserBinding.rvLatestContent, pos), R.id.imgLatest)
        val player = follow(CustomVideoPlayerActivity::class.java)
        assertEquals("http://127.0.0.1:8089/videos/video1.mp4", player.videoLink)
        // The default is false, so a missing extra fails the check just as a false value would.
        assertTrue(player.intent.getBooleanExtra("isPortrait", false))
    }

    @Test
    fun j13PhotoFullScreenWithCounts() {
        val f = photosFragment(home())
        // Robolectric does not launch started activities by itself. The viewer is built from the
        // intent that the photo tap produced, and setup() drives it to resumed.
        val fullCtrl = Robolectric.buildActivity(FullImageTransparentActivity::class.java, clickPhoto(f, "seedPhoto0000000001")).setup()
        settle()
        val full = fullCtrl.get()
        // The number of liked documents, not the stored likeCounter, is what the screen must show.
        val likes = docs("photos/seedPhoto0000000001/liked").size
        assertEquals("$likes", full.findViewById<TextView>(R.id.txtLikeCount).text.toString())
        assertEquals("${docs("/photocomments/seedPhoto0000000001/comments").size}", full.findViewById<TextView>(R.id.txtCommentCount).text.toString())
        // a comment posted from here shows in the count on return
        click(full, R.id.llCommentView)
        // Moves the viewer to stopped, as when the comments screen covers it, so that restart and
        // resume can run later.
        fullCtrl.pause().stop()
        val comments = follow(CommentListActivity::class.java)
        // The comment is typed and sent, and settle() waits for the write.
        edit(comments).setText("Beautiful"); click(comments, R.id.imgSendMessage); settle()
        comments.finish()
        // Bringing the viewer back runs its restart and resume handling. The count is expected to
        // include the new comment only after this.
        fullCtrl.restart().resume(); settle()
        assertEquals("${docs("/photocomments/seedPhoto0000000001/comments").size}", full.findViewById<TextView>(R.id.txtCommentCount).text.toString())
    }

    @Test
    fun j14LikePhotoAndVideo() {
        val home = home()
        val f = photosFragment(home)
        val photo = f.photosList.first { it.photoId == "seedPhoto0000000001" }
        // Read before the like. Each later check expects exactly before + 1.
        val before = photo.likeCounter!!
        // Stops home as if the viewer covered it, so that the returned result arrives on its
        // restart.
        homeCtrl.pause().stop()
        val request = clickPhoto(f, "seedPhoto0000000001")
        val fullCtrl = Robolectric.buildActivity(FullImageTransparentActivity::class.java, request).setup(); settle()
        click(fullCtrl.get(), R.id.llLikeView); settle()
        // The liked document is keyed by the fan's UID. A second like would therefore overwrite it
        // rather than add one.
        assertEquals(FAN_UID, db.collection("photos/seedPhoto0000000001/liked").document(FAN_UID).get().result["userId"])
        // The stored counter comes back as a Long, hence the conversion.
        assertEquals((before + 1).toLong(), db.collection("photos").document("seedPhoto0000000001").get().result["likeCounter"])
        click(fullCtrl.get(), R.id.image_back)
        // Delivers the viewer's result to home by hand through the shadow, pairing it with the
        // intent that started the viewer. Robolectric does not route results between activities
        // built like this.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, shadowOf(fullCtrl.get()).resultIntent)
        homeCtrl.restart().resume(); settle()
        // The same model object in the photos list must now show the new count and the liked flag.
        assertEquals(before + 1, photo.likeCounter)
        assertTrue(photo.isImageLiked!!)
        // a new list reads the like back; a second like is refused by the list
        val again = photosFragment(home, reopen = true)
        val liked = again.photosList.first { it.photoId == "seedPhoto0000000001" }
        assertTrue(liked.isImageLiked!!)
        click(row(again.rvPhotosView, again.photosList.indexOf(liked)), R.id.imgLike)
        // The second tap on the like icon must leave the count unchanged.
        assertEquals(before + 1, liked.likeCounter)
        // a video liked from the videos list
        val v = videoFragment(home)
        val video = v.videoList.first { it.vdoId == "seedVideo0000000001" }
        val count = video.likeCounter!!
        // settle() after the tap lets the like write and the counter update finish.
        click(row(v.rvPhotosView, v.videoList.indexOf(video)), R.id.imgLike); settle()
        assertEquals(FAN_UID, db.collection("videos/seedVideo0000000001/liked").document(FAN_UID).get().result["userId"])
        // The video's model counts up by one in place, like the photo's.
        assertEquals(count + 1, video.likeCounter)
        assertTrue(video.isImageLiked!!)
    }

    @Test
    fun j15ReadAndPostComments() {
        val f = photosFragment(home())
        click(row(f.rvPhotosView, f.photosList.indexOfFirst { it.photoId == "seedPhoto0000000001" }), R.id.imgComment)
        val screen = follow(CommentListActivity::class.java)
        val path = "/photocomments/seedPhoto0000000001/comments"
        val count = docs(path).size
        assertEquals(count, screen.commentList.size)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rvCommentView).visibility)
        // Three spaces only; the comment count must stay as it was.
        edit(screen).setText("   "); click(screen, R.id.imgSendMessage); settle()
        assertEquals(count, docs(path).size)
        edit(screen).setText("Stunning!"); click(screen, R.id.imgSendMessage); settle()
        val mine = docs(path).single { it["commentString"] == "Stunning!" }
        // The new comment carries the fan's UID and profile name.
        assertEquals(listOf(FAN_UID, "Test Fan"), listOf(mine["userId"], mine["name"]))
        // The new comment is shown first, at index 0.
        assertEquals("Stunning!", screen.commentList[0].commentString)
        assertEquals(count + 1, screen.commentList.size)
        assertEquals("", edit(screen).text.toString())
        // a video without comments shows the empty text
        val v = videoFragment(homeCtrl.get())
        click(row(v.rvPhotosView, v.videoList.indexOfFirst { it.vdoId == "seedVideo0000000002" }), R.id.imgComment)
        val empty = follow(CommentListActivity::class.java)
        // The screen keeps the collection prefix for videos, as opposed to "/photocomments/" for
        // photos.
        assertEquals("/vdocomments/", empty.tableName)
        // seedVideo0000000002 has no comments, so the empty-state text is shown.
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.txtNoData).visibility)
    }

    @Test
    fun j16BrowseAllPhotosPaged() {
        // The original limit is kept and put back in finally, because Constants is shared by every
        // test.
        val limit = Constants.dataLimit
        // With 2 per page, the six photos need three pages.
        Constants.dataLimit = 2
        Constants.cashedPhotosList.clear() // as on a fresh start: no list kept in memory yet
        try {
            // pages of 2 load as the list is scrolled to its end; a scroll past the last page adds nothing
            val f = photosFragment(home())
            // Three scrolls are enough to reach all six photos at two per page.
            repeat(3) { scroll(f.rvPhotosView) }
            assertEquals(listOf("seedPhoto0000000003", "seedPhoto0000000002", "seedPhoto0000000001", "inputPhoto000000006", "inputPhoto000000005", "inputPhoto000000004"), f.photosList.map { it.photoId })
            // lastDocument is the cursor for the next page. After the end it stays on the oldest
            // photo.
            assertEquals("inputPhoto000000004", f.lastDocument!!.id)
            scroll(f.rvPhotosView)
            // A scroll past the last page must not grow the list beyond 6.
            assertEquals(6, f.photoListAdapter.itemCount)
            assertEquals(f.photosList.map { it.photoId }, Constants.cashedPhotosList.map { it.photoId })
            val bought = docs("myPurchasePhotos").filter { it["uid"] == FAN_UID }.map { it["photoid"] }
            // A photo counts as purchased exactly when it is free or the fan holds a purchase
            // record for it. Which photos these are depends on the purchase tests that ran
            // earlier.
            f.photosList.forEach { assertEquals(it.noOfGems == 0 || it.photoId in bought, it.isPurchased) }
            // each row counts the photo's own likes and comments (photo 4's stored likeCounter says 3)
            f.photosList.forEachIndexed { i, p ->
                val r = row(f.rvPhotosView, i)
                // Each row must show the size of the photo's liked and comment collections. For
                // example, inputPhoto000000004 stores a likeCounter of 3 but has no liked
                // documents, so its row must show 0.
                assertEquals("${docs("photos/${p.photoId}/liked").size} ${docs("/photocomments/${p.photoId}/comments").size}",
                    "${r.findViewById<TextView>(R.id.txtLikeCount).text} ${r.findViewById<TextView>(R.id.txtCommentCount).text}")
            }
        } finally {
            // The cache cleared above is not restored; only the limit is.
            Constants.dataLimit = limit
        }
    }

    @Test
    fun j17BrowseAllVideos() {
        val v = videoFragment(home())
        assertEquals(listOf("seedVideo0000000002", "seedVideo0000000001"), v.videoList.map { it.vdoId })
        val free = v.videoList[1]
        assertEquals(1, free.comment)
        // The like count is read from the collection because it is 1 if j14 ran first and 0 if
        // not.
        assertEquals(docs("videos/seedVideo0000000001/liked").size, free.likeCounter)
        scroll(v.rvPhotosView)
        // Two videos fit in one page, so the scroll must leave the count at 2.
        assertEquals(2, v.videoListAdapter.itemCount)
        click(row(v.rvPhotosView, 1), R.id.imgLatest)
        assertEquals("http://127.0.0.1:8089/videos/video1.mp4", nextScreen()!!.getStringExtra("videoURL"))
    }

    @Test
    fun j20BuyPromotedPhotoFromLaunchPopUp() {
        val before = balance()
        // Counted before the purchase, so the checks hold whether or not seedPhoto0000000002 was
        // bought before.
        val bought = docs("myPurchasePhotos").count { it["photoid"] == "seedPhoto0000000002" }
        val home = home()
        // The pop-up is found by its lock view, which the start showed on its own.
        val popUp = dialogWith(R.id.llLockedView)!!
        assertEquals("50", popUp.findViewById<TextView>(R.id.txtGemsPrice).text.toString())
        assertEquals("A photo for gems", popUp.findViewById<TextView>(R.id.txtDisc).text.toString())
        popUp.findViewById<View>(R.id.llLockedView).performClick(); settle()
        // A successful purchase closes the pop-up.
        assertFalse(popUp.isShowing)
        assertEquals(before - 50, balance())
        assertEquals("${before - 50}", home.findViewById<TextView>(R.id.txtGemsCount).text.toString())
        assertEquals(bought + 1, docs("myPurchasePhotos").count { it["uid"] == FAN_UID && it["photoid"] == "seedPhoto0000000002" })
        assertTrue(docs("userTransactions").any { it["transaction_ref_id"] == "seedPhoto0000000002" && it["transaction_type_id"] == "1" && it["transaction_time"] is Timestamp })
        // The in-memory purchase list in Constants must include the photo as well as Firestore.
        assertTrue(Constants.myPurchaseImageList.any { it.photoid == "seedPhoto0000000002" })
        // a photo then bought on the home screen takes its price from what is left
        val photo = buyLockedPhoto(homeFragment(home))
        assertEquals(before - 50 - photo.noOfGems!!, balance())
        // on the next start the pop-up shows the bought photo without lock or price, and a tap buys nothing
        val left = balance()
        // A fresh start, which shows the pop-up again.
        home()
        val again = dialogWith(R.id.llLockedView)!!
        // Both the lock and the price are hidden for a photo the fan has bought.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.llLockedView, R.id.txtGemsPrice).map { again.findViewById<View>(it).visibility })
        again.findViewById<View>(R.id.llLockedView).performClick(); settle()
        // A tap on the bought photo's pop-up must not charge the wallet or write a second record.
        assertEquals(left, balance())
        assertEquals(bought + 1, docs("myPurchasePhotos").count { it["uid"] == FAN_UID && it["photoid"] == "seedPhoto0000000002" })
        // the model promotes another photo at 30 gems: the next start shows it locked with its price, and it sells
        db.collection("promoteContent").add(mapOf("itemId" to "promoPhoto000000002", "itemTitle" to "Poolside", "itemPhotoUrl" to "", "desc" to "Promoted photo", "noOfGems" to 30, "noOfLikes" to "0", "noOfComments" to "0", "tag" to "photo", "vdoUrl" to "none", "createdAt" to date("2026-12-15T10:00:00Z")))
        // The start after the new promoteContent document picks it up for the pop-up.
        home()
        val next = dialogWith(R.id.llLockedView)!!
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(R.id.llLockedView, R.id.txtGemsPrice).map { next.findViewById<View>(it).visibility })
        assertEquals("30", next.findViewById<TextView>(R.id.txtGemsPrice).text.toString())
        next.findViewById<View>(R.id.llLockedView).performClick(); settle()
        // For example, a balance of 200 left here must drop to 170.
        assertEquals(left - 30, balance())
        assertEquals(1, docs("myPurchasePhotos").count { it["uid"] == FAN_UID && it["photoid"] == "promoPhoto000000002" })
    }

    // ---- moves ----

    /** Signed in as the fan, the app starts at the splash, which opens HomeActivity. */
    private fun home(): HomeActivity {
        // Signing in again on each call, so every test can start from home() without depending on
        // an earlier test.
        signIn(FAN_EMAIL, FAN_PASSWORD)
        start(SplashActivity::class.java)
        settle()
        // The intent the splash started; the !! fails the test if it started none.
        val next = nextScreen()!!
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // Built from the splash's own intent, so any extras reach home. The controller is stored
        // in homeCtrl.
        homeCtrl = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        settle()
        return homeCtrl.get()
    }

    /** Buys the first locked photo of the home feed's latest content that the wallet can pay for, but the promoted one. */
    private fun buyLockedPhoto(f: HomeFragment): LatestContentModel {
        val pos = f.latestContentList.indexOfFirst { !it.isVideo && !it.isPurchased && it.photoId != PROMOTED && it.noOfGems!! in 1..balance() }
        click(row(f.mHomeUserBinding.rvLatestContent, pos), R.id.imgLatest)
        dialogWith(R.id.llBuyView)!!.findViewById<View>(R.id.llBuyView).performClick(); settle()
        return f.latestContentList[pos]
    }

    /**
     * The container holds the current tab's fragment. The cast fails if another tab is showing.
     */
    private fun homeFragment(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment

    /**
     * reopen switches to the home tab first, so that the photos tab is entered again rather than
     * left as it was.
     */
    private fun photosFragment(home: HomeActivity, reopen: Boolean = false): PhotosFragment {
        if (reopen) { tab(home, R.id.home); settle() }
        tab(home, R.id.photos); settle()
        return home.supportFragmentManager.findFragmentById(R.id.container) as PhotosFragment
    }

    /**
     * Switches to the videos tab and returns the fragment it puts in the container.
     */
    private fun videoFragment(home: HomeActivity): VideoFragment {
        tab(home, R.id.videos); settle()
        return home.supportFragmentManager.findFragmentById(R.id.container) as VideoFragment
    }

    /**
     * Taps a photo's image in the photos list, runs the pending work and returns the intent the
     * tap started. j13 and j14 build the viewer from it, and j14 also passes it back with the
     * result.
     */
    private fun clickPhoto(f: PhotosFragment, photoId: String) =
        row(f.rvPhotosView, f.photosList.indexOfFirst { it.photoId == photoId }).findViewById<View>(R.id.imgLatest).performClick()
            .let { idle(); nextScreen()!! }

    /**
     * The comment input field of the comments screen, used both to type and to check that it was
     * cleared.
     */
    private fun edit(screen: CommentListActivity) = screen.findViewById<EditText>(R.id.edtComment)

    /**
     * Looks up the child view by ID inside the given view, taps it and settles, so the async work
     * the tap starts finishes before any check.
     */
    private fun click(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        settle()
    }

    /** A scroll to the end of the list, as RecyclerView reports it to its scroll listeners. */
    private fun scroll(rv: RecyclerView) {
        row(rv, rv.adapter!!.itemCount - 1)
        RecyclerView::class.java.getDeclaredMethod("dispatchOnScrolled", Int::class.java, Int::class.java)
            .apply { isAccessible = true }.invoke(rv, 0, 50)
        settle()
    }

    /**
     * Takes the newest dialog that is still showing and contains the view. It returns null when
     * there is none, which j10TooFewGemsBuysNothing uses to prove the buy dialog never appeared.
     */
    private fun dialogWith(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /**
     * Reads .result straight from the query task. This works only if the task is already complete,
     * otherwise getResult throws, so callers settle or idle first.
     */
    private fun docs(path: String) = db.collection(path).get().result.let { s: QuerySnapshot -> s.documents }

    /**
     * Feed items carry either a video or a photo ID, and isVideo says which to use.
     */
    private fun id(it: LatestContentModel) = if (it.isVideo) it.vdoId else it.photoId

    /**
     * Parses an ISO-8601 instant ending in Z into a Date, which Firestore stores as a timestamp.
     */
    private fun date(iso: String) = Date.from(Instant.parse(iso))
}
