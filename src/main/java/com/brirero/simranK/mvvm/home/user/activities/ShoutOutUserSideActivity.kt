/*
 * Plays a bundled shout-out video on a loop with a mute toggle, and offers toolbar links to the
 * gem count and a video-call screen, plus two cards that open shout-out screens. onCreate wires
 * the toolbar and click handlers once. Each onResume re-runs the blocked-user check, restarts the
 * video and refreshes the gem count. When the video is ready, its player replaces the one stored
 * in mp, so the volume button acts on that player, and isVolumeOn keeps the mute choice across
 * restarts.
 */
package com.brirero.simranK.mvvm.home.user.activities

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.widget.AppCompatImageView

import com.brirero.simranK.R
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.mvvm.home.user.activities.shoutotList.UserShoutOutListActivity
import com.brirero.simranK.utils.CM

import io.paperdb.Paper

import soup.neumorphism.NeumorphCardView

class ShoutOutUserSideActivity : BaseActivity(), View.OnClickListener {
    lateinit var context: Context
    private val videoView by lazy { findViewById<VideoView>(R.id.videoView) }
    private val llRequestVideo by lazy { findViewById<NeumorphCardView>(R.id.llRequestVideo) }
    private val llMyMessage by lazy { findViewById<NeumorphCardView>(R.id.llMyMessage) }
    private val imgVolume by lazy { findViewById<ImageView>(R.id.imgVolume) }
    /**
     * Starts as a separate MediaPlayer so the volume button has a target before the video is
     * ready; the first prepare releases it and stores the VideoView's player instead.
     */
    var mp: MediaPlayer? = MediaPlayer()
    private var hasPrepared = false
    var isVolumeOn = true
    private val imgDrawer by lazy { findViewById<AppCompatImageView>(R.id.imgDrawer) }
    private val imgBack by lazy { findViewById<AppCompatImageView>(R.id.imgBack) }
    private val imgGems by lazy { findViewById<ImageView>(R.id.imgGems) }
    private val txtGemsCount by lazy { findViewById<TextView>(R.id.txtGemsCount) }
    private val llModelCallView by lazy { findViewById<LinearLayout>(R.id.llModelCallView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shout_out_user_side)
        context = this
        setToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()
        // Any exception from the block check, video setup or wallet refresh is printed instead of
        // ending the resume.
        try {
            CM.checkUserNotBlocked(context, this) {}
            manageVideo()
            manageWalletCount()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun manageWalletCount() {
        // The label is filled from the Paper key "walletCount" when the callback runs, not from a
        // value passed to the callback.
        WalletController().getWalletCountOnly {
            txtGemsCount.text = Paper.book().read<String>("walletCount")
        }
    }

    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.VISIBLE
        txtGemsCount.visibility = View.VISIBLE
        imgBack.setOnClickListener {
            finish()
        }
        llModelCallView.visibility = View.VISIBLE
        llModelCallView.setOnClickListener {
            val intent = Intent(this, VideoCallUserActivity::class.java)
            CM.startActivity(intent, this)
        }
    }

    private fun init() {
        imgVolume.setOnClickListener(this)
        llMyMessage.setOnClickListener(this)
        llRequestVideo.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imgVolume -> {
                // Flips the flag and sets both channels of mp to 0 or 1, then matches the icon to
                // the new state.
                if (isVolumeOn) {
                    isVolumeOn = false
                    mp!!.setVolume(0f, 0f)
                    imgVolume.setImageResource(R.drawable.volume_of)
                } else {
                    isVolumeOn = true
                    mp!!.setVolume(1f, 1f)
                    imgVolume.setImageResource(R.drawable.volume_up)
                }
            }
            R.id.llMyMessage -> {
                // This card and the request card open their screens only from inside the
                // checkUserNotBlocked callback.
                CM.checkUserNotBlocked(context, this) {
                    val intent = Intent(this, UserShoutOutListActivity::class.java)
                    CM.startActivity(intent, this)
                }

            }
            R.id.llRequestVideo -> {
                CM.checkUserNotBlocked(context, this) {
                    val intent = Intent(this, AddShoutOutActivity::class.java)
                    CM.startActivity(intent, this)
                }
            }
        }
    }


    private fun manageVideo() {
        val mediaController = MediaController(context)
        mediaController.setAnchorView(videoView)
        // The android.resource URI built from the package name and raw resource id points at the
        // clip packaged with the app.
        val video = "android.resource://" + context.packageName + "/" + R.raw.shout_out_short_version
        videoView.setVideoURI(Uri.parse(video))
        videoView.requestFocus()
        videoView.start()

        // Runs each time the VideoView finishes preparing, including after every onResume sets the
        // URI again.
        videoView.setOnPreparedListener { mediaPlayer ->

            mediaPlayer.isLooping = true
            if (!hasPrepared) mp?.release()
            hasPrepared = true
            mp = mediaPlayer


            // Applies the saved mute choice to the newly prepared player, so a muted video stays
            // muted after the user leaves and returns.
            if (isVolumeOn) {
                mediaPlayer.setVolume(1f, 1f)
                imgVolume.setImageResource(R.drawable.volume_up)

            } else {
                mediaPlayer.setVolume(0f, 0f)
                imgVolume.setImageResource(R.drawable.volume_of)

            }

        }
    }


}
