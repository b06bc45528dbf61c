/*
 * Full-screen activity that plays a single video with ExoPlayer, taking the address from the
 * "videoURL" intent extra and the orientation lock from "isPortrait". onCreate reads the extras
 * before init runs, because init locks the orientation and queues the media item from videoLink.
 * The activity owns one player shared by the lifecycle callbacks: it is played on resume, paused
 * on stop and released on destroy. A back image closes the activity, and tapping the video shows
 * or hides that image.
 */
package com.brirero.simranK.custom

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.brirero.simranK.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.common.collect.ImmutableList

class CustomVideoPlayerActivity : AppCompatActivity() , Player.Listener {

    lateinit var context: Context
    private lateinit var mainView: RelativeLayout
    private lateinit var playerView: PlayerView
    private lateinit var image_back : ImageView
    /**
     * Created in setupPlayer and released in onDestroy, so it must not be touched after onDestroy.
     */
    private lateinit var player : ExoPlayer
    private var isPortrait : Boolean = false

   var videoLink = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_custom_video_player)

        loadBundle()
        init()
    }

    fun loadBundle() {
        try {
            if (intent.hasExtra("videoURL")) {
                // If the extra is present but null, the !! throws, the catch below logs it, and
                // videoLink keeps its previous value.
                videoLink = intent.getStringExtra("videoURL")!!
            }
            if (intent.hasExtra("isPortrait")) {
                isPortrait = intent.getBooleanExtra("isPortrait", false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun init(){
        // isPortrait defaults to false, so a missing extra gives landscape.
        requestedOrientation =
            if (isPortrait) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        image_back = findViewById(R.id.image_back)
        mainView = findViewById(R.id.mainView)
        // Must run before addMP4Files and the click listener below, since both use the lateinit
        // player and playerView.
        setupPlayer()
        addMP4Files()


        image_back.visibility = View.VISIBLE
        image_back.setOnClickListener {
            finish()
        }

        // Tapping the video toggles the back button
        playerView.setOnClickListener {
           if(image_back.visibility == View.VISIBLE){
               image_back.visibility = View.GONE
           }else{
               image_back.visibility = View.VISIBLE
           }
        }
    }

    private fun setupPlayer() {
        player = ExoPlayer.Builder(this).build()
        playerView = findViewById(R.id.videoView)
        playerView.player = player
        player.addListener(this)
    }

    private fun addMP4Files() {
        val mediaItem: MediaItem = MediaItem.fromUri(videoLink)
        player.addMediaItems(ImmutableList.of(mediaItem))
        player.prepare()
        // prepare does not wait for loading, and play is posted to the main thread 300 ms later.
        Handler(Looper.getMainLooper()).postDelayed({ player.play()},300)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed, resetting the lock to unspecified.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onStop() {
        super.onStop()
        player.pause()

    }

    override fun onResume() {
        super.onResume()
        player.play()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the playback position in milliseconds and the item index.
        outState.putLong("SeekTime", player.currentPosition)
        outState.putInt("mediaItem", player.currentMediaItemIndex)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The position is read here because the player cannot be used after release.
        Log.d("Killed Player ", "onSaveInstanceState: " + player.currentPosition)
        player.release()
    }

    /**
     * Player.Listener callbacks, registered in setupPlayer, with empty bodies.
     */
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onPlaybackStateChanged(state: Int) {
    }

}
