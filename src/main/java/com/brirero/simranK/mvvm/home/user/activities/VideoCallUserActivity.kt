/*
 * A screen where the user watches a looping intro video with a mute toggle, picks one of four call
 * lengths to open the booking screen with fixed gem prices, and switches between three tabs:
 * booking detail, pending requests and completed requests. onCreate builds the toolbar, lists,
 * listeners and adapter once. onResume runs on the first showing and on every return; it re-checks
 * block status, refreshes the wallet count, restarts the video and refetches both request lists.
 * Both list tabs draw from one shared list held by the adapter, and selectedTab records which tab
 * the data callbacks redraw.
 */
package com.brirero.simranK.mvvm.home.user.activities

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.adapter.VideoCallListAdapter
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.firebase.videoCall.VideoCallController
import com.brirero.simranK.model.response.VideoCallModel
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.utils.CM

import io.paperdb.Paper

class VideoCallUserActivity : BaseActivity(), View.OnClickListener {

    private val videoView: VideoView by lazy { findViewById(R.id.videoView) }
    /**
     * Its icon always mirrors isVolumeOn, both on a toggle and on each prepare of the video.
     */
    internal val imgVolume: ImageView by lazy { findViewById(R.id.imgVolume) }

    // Header Detail Find View
    private val ll5MinCallRequest: LinearLayout by lazy { findViewById(R.id.ll5MinCallRequest) }
    /**
     * Each of the four length buttons maps to fixed minutes and gem prices in onClick.
     */
    private val ll10MinCallRequest: LinearLayout by lazy { findViewById(R.id.ll10MinCallRequest) }
    private val ll30MinCallRequest: LinearLayout by lazy { findViewById(R.id.ll30MinCallRequest) }
    private val ll60MinCallRequest: LinearLayout by lazy { findViewById(R.id.ll60MinCallRequest) }

    lateinit var videoCallController: VideoCallController
    /**
     * This is the same instance handed to the adapter in manageAdapter, so it is only ever changed
     * in place with clear and addAll. Reassigning it would leave the adapter showing the old list.
     */
    private lateinit var videoCallList: ArrayList<VideoCallModel>
    /**
     * Filled by the controller callbacks and copied into videoCallList when tab 2 is shown.
     */
    private lateinit var pendingVideoCallList: ArrayList<VideoCallModel>
    /**
     * Filled by the controller callbacks and copied into videoCallList when tab 3 is shown.
     */
    lateinit var completedVideoCallList: ArrayList<VideoCallModel>
    lateinit var context: Context
    private lateinit var videoCallListAdapter: VideoCallListAdapter

    private val llBookListView: LinearLayout by lazy { findViewById(R.id.llBookListView) }
    private val llPendingListView: LinearLayout by lazy { findViewById(R.id.llPendingListView) }
    private val llCompletedListView: LinearLayout by lazy { findViewById(R.id.llCompletedListView) }

    private val llVideoCallDetailView: LinearLayout by lazy { findViewById(R.id.llVideoCallDetailView) }
    private val txtBook: TextView by lazy { findViewById(R.id.txtBook) }
    private val txtPending: TextView by lazy { findViewById(R.id.txtPending) }
    private val txtCompleted: TextView by lazy { findViewById(R.id.txtCompleted) }
    private val rvVideoCallList: RecyclerView by lazy { findViewById(R.id.rvVideoCallList) }

    /**
     * Holds the elapsedRealtime of the last accepted click. Starting at 0 lets the first click
     * through.
     */
    private var lastClickTime: Long = 0
    /**
     * 1 is booking detail, 2 is pending and 3 is completed. It starts at 1, so the first data load
     * shows the detail view.
     */
    private var selectedTab: Int = 1
    /**
     * Until the first prepare this is a player created here and never used for playback. The
     * prepared listener then swaps in the VideoView's own player.
     */
    var mp: MediaPlayer = MediaPlayer()
    /**
     * Makes sure the placeholder player is released exactly once. Players from later prepares
     * belong to the VideoView and are only re-pointed to, never released here.
     */
    private var isInitialPlayerReleased = false
    /**
     * Kept across onResume restarts, so the prepared listener can reapply mute to each new player.
     */
    var isVolumeOn: Boolean = true

    // Header
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val txtGemsCount: TextView by lazy { findViewById(R.id.txtGemsCount) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val llGemsCountView: LinearLayout by lazy { findViewById(R.id.llGemsCountView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_call_user)
        // context must be set before setUpToolbar and init, because manageAdapter and the colour
        // lookups use it.
        context = this
        setUpToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()
        CM.checkUserNotBlocked(context, this) {}
        manageWalletCount()
        manageVideo()
        getVideoCallListData()
    }

    private fun manageWalletCount() {
        // The text is read from the Paper key "walletCount" when the callback fires, not from
        // anything the callback passes in.
        WalletController().getWalletCountOnly {
            txtGemsCount.text = Paper.book().read("walletCount")
        }
    }

    // Setup Toolbar
    private fun setUpToolbar() {
        llModelCallView.visibility = View.GONE
        llGemsCountView.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE
        imgBack.setOnClickListener { finish() }
    }

    // Initialise lists, controller, click listeners and adapter
    private fun init() {
        // The lists must exist before manageAdapter runs, since the adapter captures
        // videoCallList.
        videoCallList = ArrayList()
        pendingVideoCallList = ArrayList()
        completedVideoCallList = ArrayList()
        videoCallController = VideoCallController()

        // The activity is the single listener for every button and tab, and onClick dispatches on
        // the view id.
        imgVolume.setOnClickListener(this)
        ll5MinCallRequest.setOnClickListener(this)
        ll10MinCallRequest.setOnClickListener(this)
        ll30MinCallRequest.setOnClickListener(this)
        ll60MinCallRequest.setOnClickListener(this)

        llBookListView.setOnClickListener(this)
        llPendingListView.setOnClickListener(this)
        llCompletedListView.setOnClickListener(this)

        manageAdapter()
    }

    // Handle Video Call Data
    private fun getVideoCallListData() {
        try {
            // The completed list is only requested once the pending callback has run. Each
            // callback clears before adding, so a repeated delivery replaces the contents instead
            // of duplicating them. Each callback then redraws whichever tab is selected.
            videoCallController.userRequestedVideoCallList {
                pendingVideoCallList.clear()
                pendingVideoCallList.addAll(it)
                manageAdapterListView(selectedTab)
                videoCallController.userCompletedRequestedVideoCallList { completeList ->
                    completedVideoCallList.clear()
                    completedVideoCallList.addAll(completeList)
                    manageAdapterListView(selectedTab)
                }
            }
            // This runs right after the requests are issued and shows the selected tab with
            // whatever the lists hold at that moment; the callbacks show it again on arrival.
            manageAdapterListView(selectedTab)

        } catch (e: Exception) {
            // This only catches what is thrown while this method itself is executing.
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    // Manage Video Call Booking Request List View
    private fun manageAdapterListView(flag: Int) {
        // Both views are hidden first so only the chosen one ends up visible. A flag outside 1 to
        // 3 leaves both hidden.
        llVideoCallDetailView.visibility = View.GONE
        rvVideoCallList.visibility = View.GONE

        when (flag) {
            1 -> {
                try {
                    // Tab 1 uses no list data, only the static detail view.
                    llVideoCallDetailView.visibility = View.VISIBLE
                } catch (e: Exception) {
                    Log.e("ERROR :- ", e.message.toString())
                }
            }
            2 -> {
                try {
                    manageVideoCallListView(pendingVideoCallList)
                } catch (e: Exception) {
                    Log.e("ERROR :- ", e.message.toString())
                }
            }
            3 -> {
                try {
                    manageVideoCallListView(completedVideoCallList)
                } catch (e: Exception) {
                    Log.e("ERROR :- ", e.message.toString())
                }
            }
        }
    }

    // Manage Video Call List View Using this method
    private fun manageVideoCallListView(callList: ArrayList<VideoCallModel>) {
        // The pending or completed list is copied into the adapter's shared list. The adapter is
        // told after a 100 ms delay on the main looper. When the pending and completed callbacks
        // arrive back to back, two notifies are posted, and each rebinds from the list as it is at
        // that moment.
        rvVideoCallList.visibility = View.VISIBLE
        videoCallList.clear()
        videoCallList.addAll(callList)
        Handler(Looper.getMainLooper()).postDelayed({
            videoCallListAdapter.notifyDataSetChanged()
        }, 100)
    }

    override fun onClick(view: View?) {
        // Mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()

        // Check is user logged in or account blocked & handle them
        CM.checkUserNotBlocked(context, this) {
            when (view!!.id) {
                R.id.imgVolume -> {
                    // Volume is set on whichever player mp currently holds. The flag is kept so
                    // the next prepare applies the same state.
                    if (isVolumeOn) {
                        isVolumeOn = false
                        mp.setVolume(0F, 0F)
                        imgVolume.setImageResource(R.drawable.volume_of)
                    } else {
                        isVolumeOn = true
                        mp.setVolume(1F, 1F)
                        imgVolume.setImageResource(R.drawable.volume_up)
                    }
                }
                // Each option passes minutes, call gems and special dress gems as strings. For
                // example, 30 minutes sends "30", "50000" and "7000".
                R.id.ll5MinCallRequest -> {
                    gotoBookVideoCallPage("5", "4000", "5000")
                }
                R.id.ll10MinCallRequest -> {
                    gotoBookVideoCallPage("10", "8000", "6500")
                }
                R.id.ll30MinCallRequest -> {
                    gotoBookVideoCallPage("30", "50000", "7000")
                }
                R.id.ll60MinCallRequest -> {
                    gotoBookVideoCallPage("60", "80000", "8000")
                }
                // Tab switches go through manageTabBarUI, which also records selectedTab for later
                // data callbacks.
                R.id.llBookListView -> {
                    manageTabBarUI(1)
                }
                R.id.llPendingListView -> {
                    manageTabBarUI(2)
                }
                R.id.llCompletedListView -> {
                    manageTabBarUI(3)
                }
            }
        }
    }

    private fun manageVideo() {
        val vidControl = MediaController(context)
        vidControl.setAnchorView(videoView)
        // This builds an android.resource URI that points at the raw intro video inside this
        // package.
        val path = "android.resource://" + context.packageName + "/" + R.raw.video_call_intro
        videoView.setVideoURI(Uri.parse(path))
        videoView.requestFocus()
        // VideoView defers start until the video is prepared. Since this runs on every onResume,
        // setting the URI again restarts the video from the beginning.
        videoView.start()
        // The lambda's mp is the VideoView's internal player and shadows the field, so this.mp
        // refers to the field.
        videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
            if (!isInitialPlayerReleased) {
                // Releases the placeholder player created at field initialisation, on the first
                // prepare only.
                this.mp.release()
                isInitialPlayerReleased = true
            }
            // Storing the live player lets the volume toggle act on actual playback.
            this.mp = mp
            // Reapplies the remembered mute state and icon, so a muted video stays muted after
            // each restart.
            if (isVolumeOn) {
                mp.setVolume(1F, 1F)
                imgVolume.setImageResource(R.drawable.volume_up)
            } else {
                mp.setVolume(0F, 0F)
                imgVolume.setImageResource(R.drawable.volume_of)
            }
        }
    }

    // Manage Video Call Booking Activity open
    internal fun gotoBookVideoCallPage(
        selectedMin: String, selectedCallGems: String, selectedSpecialDressGems: String
    ) {
        // All three extras are strings, not numbers.
        val intent = Intent(context, AddVideoCallUserActivity::class.java)
        intent.putExtra("selectedMin", selectedMin)
        intent.putExtra("selectedCallGems", selectedCallGems)
        intent.putExtra("selectedSpecialDressGems", selectedSpecialDressGems)
        startActivity(intent)
    }

    // Manage Video Call List View Adapter
    private fun manageAdapter() {
        try {
            // The list is vertical and not reversed, so the first item in videoCallList is drawn
            // at the top.
            val layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
            rvVideoCallList.layoutManager = layoutManager
            // Item clicks are not handled on this screen
            val onItemClick = { _: Int, _: String -> }

            // The adapter keeps the videoCallList reference, and later updates rely on mutating
            // that same instance.
            videoCallListAdapter = VideoCallListAdapter(
                context, videoCallList, onItemClick
            )

            rvVideoCallList.adapter = videoCallListAdapter
        } catch (e: Exception) {
            Log.e("ERROR:- ", e.toString())
        }
    }

    // Manage Tab UI Change and Perform Click Operation
    internal fun manageTabBarUI(flag: Int) {
        // This is set first so later data callbacks redraw this tab and not the previous one.
        selectedTab = flag
        // All three tabs are reset to white text on a transparent background, then only the chosen
        // tab is highlighted. A flag outside 1 to 3 leaves none highlighted and changes no content
        // view.
        txtBook.setTextColor(ContextCompat.getColor(context, R.color.white))
        txtPending.setTextColor(ContextCompat.getColor(context, R.color.white))
        txtCompleted.setTextColor(ContextCompat.getColor(context, R.color.white))

        llBookListView.background = ContextCompat.getDrawable(context, R.color.transparent)
        llPendingListView.background = ContextCompat.getDrawable(context, R.color.transparent)
        llCompletedListView.background = ContextCompat.getDrawable(context, R.color.transparent)

        when (flag) {
            1 -> {
                txtBook.setTextColor(ContextCompat.getColor(context, R.color.black))
                llBookListView.background =
                    ContextCompat.getDrawable(context, R.drawable.yellow_background)
                manageAdapterListView(1)
            }
            2 -> {
                txtPending.setTextColor(ContextCompat.getColor(context, R.color.black))
                llPendingListView.background =
                    ContextCompat.getDrawable(context, R.drawable.yellow_background)
                manageAdapterListView(2)
            }
            3 -> {
                txtCompleted.setTextColor(ContextCompat.getColor(context, R.color.black))
                llCompletedListView.background =
                    ContextCompat.getDrawable(context, R.drawable.yellow_background)
                manageAdapterListView(3)
            }
        }
    }
}
