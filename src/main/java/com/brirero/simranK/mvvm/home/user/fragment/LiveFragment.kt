/*
 * Shows either a live-session panel or a looping bundled video, depending on the live-session
 * record that LiveController hands back, and lets a user pay wallet gems to join that session.
 * init reads the cached balance from Paper, binds the views and registers getLiveDetails, whose
 * callback fills liveSessionModel, liveSessionId and the popup texts that the click handlers read
 * later. Joining first asks userReJoinLiveStream whether payment is needed: a paid join runs
 * manageSpendGemsForLive (wallet write, transaction record, join record, launch), while an unpaid
 * one only marks the user as joined and launches. onDestroyView removes the details listener.
 */
package com.brirero.simranK.mvvm.home.user.fragment

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView

import androidx.constraintlayout.widget.Group

import com.brirero.simranK.R
import com.brirero.simranK.adapter.UserWalletModel
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.userController.LiveController
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.model.response.LiveJoinUserModel
import com.brirero.simranK.model.response.LiveSessionModel
import com.brirero.simranK.mvvm.BaseFragment
import com.brirero.simranK.mvvm.LiveStreamActivity
import com.brirero.simranK.mvvm.home.user.activities.richargeGems.RechargeGemsActivity
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants

import io.paperdb.Paper

import soup.neumorphism.NeumorphCardView

class LiveFragment : BaseFragment(), View.OnClickListener {
    lateinit var authController: AuthController
    lateinit var videoView: VideoView
    lateinit var liveController: LiveController
    lateinit var walletController: WalletController
    lateinit var btnLiveNow: NeumorphCardView
    lateinit var btnLiveTime: NeumorphCardView
    lateinit var groupNotLive: Group
    lateinit var groupLive: Group
    lateinit var imgVolume: ImageView
    /**
     * Whole-gem wallet balance compared against the session price; filled from Paper "walletCount"
     * in init and again in every onResume.
     */
    var currentWalletGems = 0
    /**
     * Starts empty and is replaced by the id from each getLiveDetails callback; the join paths
     * pass it with !!.
     */
    var liveSessionId: String? = ""
    /**
     * Player handed over by VideoView's prepared callback; it stays null until the first prepare,
     * so volume calls go through ?.
     */
    var mp: MediaPlayer? = null
    var liveSessionModel = LiveSessionModel()
    /**
     * Mute state kept across video restarts and applied by the prepared callback and by onResume.
     */
    var isVolumeOn = true
    /**
     * btnLiveTime shows this text, and a message containing "Check" hides part of the dialog.
     */
    var popUpMessage = ""
    var popUpTitle = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {


        val view = inflater.inflate(R.layout.fragment_live, container, false)
        init(view)
        return view
    }


    private fun init(view: View) {
        try {
            walletController = WalletController()
            authController = AuthController()
            liveController = LiveController()
            val walletBalance = Paper.book().read<String>("walletCount") ?: "0"
            // The stored value is a decimal string, so "12.7" becomes 12.7 and then 12, because
            // toInt truncates; a missing key falls back to "0", which gives 0.
            currentWalletGems = walletBalance.toDouble().toInt()
            btnLiveTime = view.findViewById(R.id.btnLiveTime)
            btnLiveNow = view.findViewById(R.id.btnLiveNow)
            videoView = view.findViewById(R.id.videoView)
            imgVolume = view.findViewById(R.id.imgVolume)

            groupNotLive = view.findViewById(R.id.groupNotLive)
            groupLive = view.findViewById(R.id.groupLive)

            imgVolume.setOnClickListener(this)
            btnLiveTime.setOnClickListener(this)
            btnLiveNow.setOnClickListener(this)
            // Runs last because its callback writes to groupLive and groupNotLive, which must
            // already be bound.
            manageLiveView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun manageLiveView() {
        try {
            liveController.getLiveDetails { liveSessionModel, liveSessionId ->
                this.liveSessionModel = liveSessionModel
                this.liveSessionId = liveSessionId
                // The live panel shows only when liveStatus is true and state is "new"; any other
                // combination shows the fallback panel and starts the video.
                if (this.liveSessionModel.liveStatus!! && this.liveSessionModel.state == "new") {
                    groupLive.visibility = View.VISIBLE
                    groupNotLive.visibility = View.GONE
                } else {
                    groupLive.visibility = View.GONE
                    groupNotLive.visibility = View.VISIBLE

                    manageVideo()
                }

                // Only a "new" session shows its title and price, for example noOfGems 50 gives
                // "This live will be for 50"; other states get the fixed recheck text.
                if (this.liveSessionModel.state == "new") {
                    popUpTitle = this.liveSessionModel.title ?: ""
                    popUpMessage = "This live will be for ${this.liveSessionModel.noOfGems}"
                } else {
                    popUpTitle = context!!.getString(R.string.dialog_title)
                    popUpMessage = "Check Again For Live Notification"
                }
                // Overwrites the title set just above: the session title for "new", otherwise the
                // fixed string. The liveSessionModel here is the lambda parameter, the same object
                // as the field.
                popUpTitle = if (this.liveSessionModel.state == "new") liveSessionModel.title
                    ?: "" else "Aria M"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroyView() {
        // Detaches the details listener so its callback stops writing to this fragment's views
        // once they are destroyed.
        liveController.liveDetailsListener?.remove()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Restarts the video on every resume, then rereads the balance so a change made while
        // paused feeds the next price check and the host's wallet display.
        manageVideo()
        if (isVolumeOn) {
            imgVolume.setImageResource(R.drawable.volume_up)
        } else {
            imgVolume.setImageResource(R.drawable.volume_of)
        }
        currentWalletGems = Paper.book()
            .read("walletCount", "0").toDouble().toInt()
        mHomeActivity.updateWalletBal(currentWalletGems.toString())
    }

    /**
     * Loads the bundled raw video through an android.resource URI and starts it; the prepared
     * listener makes it loop, keeps the player for manageAudio and reapplies the current mute
     * state and icon.
     */
    private fun manageVideo() {

        val mediaController = MediaController(context)
        mediaController.setAnchorView(videoView)
        val uri: Uri =
            Uri.parse("android.resource://" + activity!!.packageName + "/" + R.raw.live_video)
        videoView.setVideoURI(uri)
        videoView.requestFocus()
        videoView.start()

        videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
            this@LiveFragment.mp = null
            this@LiveFragment.mp = mp

            if (isVolumeOn) {
                mp?.setVolume(1f, 1f)
                imgVolume.setImageResource(R.drawable.volume_up)

            } else {
                mp?.setVolume(0f, 0f)
                imgVolume.setImageResource(R.drawable.volume_of)

            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnLiveNow -> {
                // Live-now goes on only when checkAuthorizedApplication returns true and
                // checkUserNotBlocked calls back; the callback's flag is not read here.
                if (authController.checkAuthorizedApplication(activity!!)) {
                    CM.checkUserNotBlocked(context!!, activity!!) { isUserNotBlocked ->
                        manageLiveJoinView()
                    }
                }
            }
            R.id.btnLiveTime -> {
                // Shows whatever title and message manageLiveView last stored, so this reflects
                // the most recent session state.
                CM.checkUserNotBlocked(context!!, activity!!) { isUserNotBlocked ->
                    CM.showCommonErrorDialog(
                        activity!!,
                        popUpTitle,
                        popUpMessage,
                        if (popUpMessage.contains("Check")) View.GONE else View.VISIBLE
                    ) {}
                }
            }
            R.id.imgVolume -> {
                manageAudio()
            }
        }
    }

    /**
     * A true flag from userReJoinLiveStream means payment is needed. With price 50 and balance 30,
     * the pending-gems dialog gets getPendingGemsCount(30, 50), and confirming it opens recharge.
     * A balance of 50 or more goes to the purchase dialog, since the comparison is strict.
     */
    private fun manageLiveJoinView() {
        try {
            liveController.userReJoinLiveStream(liveSessionId!!) { isContinueToLive ->
                if (isContinueToLive) {
                    if (liveSessionModel.noOfGems!! > currentWalletGems) {
                        val purchaseGems = CM.getPendingGemsCount(
                            currentWalletGems, liveSessionModel.noOfGems!!
                        )
                        CM.showPendingGemsAlertDialog(
                            activity!!,
                            resources.getString(R.string.insufficient_gems),
                            currentWalletGems.toString(),
                            purchaseGems
                        ) {
                            val intent = Intent(
                                context,
                                RechargeGemsActivity::class.java
                            )
                            startActivity(intent)
                        }
                    } else {
                        CM.showPurchaseContentDialog(
                            activity!!, "Join live for ",
                            liveSessionModel.noOfGems!!.toString()
                        ) {

                            manageSpendGemsForLive()
                        }
                    }
                } else {
                    // The unpaid path only sets this user's status to "join" and opens the stream
                    // with the same three extras as the paid path.
                    liveController.updateLiveUserStatus(liveSessionId!!, "join") {
                        val intent = Intent(
                            context,
                            LiveStreamActivity::class.java
                        )
                        intent.putExtra("isFromModel", false)
                        intent.putExtra("liveSessionId", liveSessionId)
                        intent.putExtra("accessToken", liveSessionModel.accessToken)
                        startActivity(intent)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the opposite of the current state before flipping the flag; with no player yet, only
     * the icon and flag change, and the prepared callback applies the flag later.
     */
    private fun manageAudio() {
        if (isVolumeOn) {
            mp?.setVolume(0f, 0f)
            imgVolume.setImageResource(R.drawable.volume_of)
        } else {
            mp?.setVolume(1f, 1f)
            imgVolume.setImageResource(R.drawable.volume_up)
        }
        isVolumeOn = !isVolumeOn
    }

    /**
     * Each step starts in the callback of the one before: wallet write, host display update,
     * transaction record, join record, then launch. Balance 80 and price 50 write 30.
     * currentWalletGems itself is left unchanged here, and onResume rereads it.
     */
    internal fun manageSpendGemsForLive() {
        try {
            val newWalletBalance = currentWalletGems - liveSessionModel.noOfGems!!
            val uid = authController.getUserUID()
            val userDetail = authController.getUserDetail()
            walletController.updateUserWallet(newWalletBalance)
            { isWalletUpdate ->
                mHomeActivity.updateWalletBal(newWalletBalance.toString())
                // uid and userDetail were read before the wallet call, so the records use the user
                // known when the spend began.
                val liveJoinUserModel = LiveJoinUserModel()
                liveJoinUserModel.uid = uid
                liveJoinUserModel.liveJoinStatus = "join"
                liveJoinUserModel.liveSessionId = liveSessionId
                liveJoinUserModel.noOfGems = liveSessionModel.noOfGems
                liveJoinUserModel.liveSessionJoinAt = CM.currentDate()
                liveJoinUserModel.platform = "Android"
                liveJoinUserModel.version = Constants.versinCode

                val userWalletModel = UserWalletModel()
                userWalletModel.live_session_ref_id = liveSessionId
                userWalletModel.transaction_gems = liveSessionModel.noOfGems
                // The amount is stored twice: positive in transaction_gems and signed text in this
                // field, for example "-50".
                userWalletModel.transaction_gems_string = "-${liveSessionModel.noOfGems}"
                userWalletModel.transaction_ref_id = liveSessionId
                userWalletModel.transaction_time = CM.currentDate()
                // The type id and type name are written as a pair for this kind of transaction.
                userWalletModel.transaction_type_id = "5"
                userWalletModel.transaction_type_name = "joined_live_streaming"
                userWalletModel.user_id = userDetail.idUser
                userWalletModel.user_name = userDetail.name
                userWalletModel.user_email = userDetail.email
                userWalletModel.platform = "Android"
                userWalletModel.version = Constants.versinCode

                walletController.addUserTransactionOfUser(userWalletModel) {
                    liveController.userJoinLiveStream(liveJoinUserModel, liveSessionId!!) {
                        val intent = Intent(
                            context,
                            LiveStreamActivity::class.java
                        )
                        intent.putExtra("isFromModel", false)
                        intent.putExtra("liveSessionId", liveSessionId)
                        intent.putExtra("accessToken", liveSessionModel.accessToken)
                        startActivity(intent)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Only exceptions raised while setting up the chain land here, and they are only
            // logged, with nothing shown to the user.
            Log.e("ERROR: ", e.message.toString())
        }
    }
}
