/*
 * Runs a live session for either role, chosen by the isFromModel extra. Three Firestore-style
 * listeners from LiveController feed the comment list, the gifted-GIF list and the viewer count.
 * Both lists grow at the front. A fan can type comments, which are capped by a remotely read
 * length limit, and can buy gift GIFs. A purchase checks the locally cached wallet, updates the
 * wallet and then sends the gift. The model instead ends the session: it records the total joined
 * count, marks the session completed and closes. The listeners are removed in onDestroy.
 */
package com.brirero.simranK.mvvm

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.adapter.GifListAdapter
import com.brirero.simranK.adapter.LiveCommentListAdapter
import com.brirero.simranK.databinding.ActivityLiveStreamBinding
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.userController.LiveController
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.model.response.GiftedGemsModel
import com.brirero.simranK.model.response.LiveCommentModel
import com.brirero.simranK.mvvm.home.user.activities.richargeGems.RechargeGemsActivity
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.paperdb.Paper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Live session screen. The fan comments, sends paid gift GIFs and leaves; the model sees the
 * comments, gifts and viewer count and ends the session. No video SDK is wired.
 */
class LiveStreamActivity : BaseActivity() {
    private lateinit var binding: ActivityLiveStreamBinding
    lateinit var liveController: LiveController
    lateinit var walletController: WalletController
    /**
     * Empty when the intent has no liveSessionId extra. Every controller call below uses this
     * value as the session key.
     */
    var liveSessionId: String = ""
    var isFromModel: Boolean = false
    /**
     * The catalog of gift GIFs a fan can buy, loaded from Paper under "gifList". An empty list is
     * used when nothing is stored.
     */
    val gifList = ArrayList<GiftedGemsModel>()
    /**
     * Backs commentAdapter. The newest entries sit at index 0.
     */
    private val commentList = ArrayList<LiveCommentModel>()
    /**
     * Backs giftedAdapter, with the newest gift at index 0.
     */
    private val giftedList = ArrayList<GiftedGemsModel>()
    private lateinit var commentAdapter: LiveCommentListAdapter
    private lateinit var giftedAdapter: GifListAdapter
    /**
     * Created only for fans in gifBottomSheet. The send-GIF button that shows it is hidden for the
     * model.
     */
    private lateinit var gifBottomSheetDialog: BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveStreamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both extras must be read before init, which decides views and listeners from them.
        isFromModel = intent.getBooleanExtra("isFromModel", false)
        liveSessionId = intent.getStringExtra("liveSessionId") ?: ""
        liveController = LiveController()
        walletController = WalletController()
        gifList.addAll(Paper.book().read("gifList", ArrayList<GiftedGemsModel>()))
        init()
    }

    private fun init() {
        binding.toolbar.imgBack.visibility = View.VISIBLE
        binding.toolbar.imgDrawer.visibility = View.GONE
        binding.toolbar.llLiveUserCount.visibility = View.VISIBLE
        // Model-only controls are shown to the model, while the typing and sending controls are
        // shown only to fans.
        binding.groupModel.visibility = if (isFromModel) View.VISIBLE else View.GONE
        val userView = if (isFromModel) View.GONE else View.VISIBLE
        binding.edtTypeMessage.visibility = userView
        binding.imgSendMessage.visibility = userView
        binding.imgSendGif.visibility = userView

        binding.rvCommentList.layoutManager = LinearLayoutManager(this)
        commentAdapter = LiveCommentListAdapter(this, commentList, LiveStreamCommentAdapterListener())
        binding.rvCommentList.adapter = commentAdapter
        binding.rvGiftedGems.layoutManager = LinearLayoutManager(this)
        giftedAdapter = GifListAdapter(this, giftedList, true, LiveStreamGiftedGifAdapterListener())
        binding.rvGiftedGems.adapter = giftedAdapter

        // Each call carries only the newly added entries, newest first
        liveController.getCommentedListFromUser(liveSessionId) { list, _ ->
            commentList.addAll(0, list)
            // The whole list is redrawn, because new items shift every existing position.
            commentAdapter.notifyDataSetChanged()
        }
        liveController.getGiftedGemsFromUser(liveSessionId) { list, _ ->
            giftedList.addAll(0, list)
            giftedAdapter.notifyDataSetChanged()
        }
        liveController.getLiveUserCount(liveSessionId) {
            // The viewer count arrives ready to display and is shown as given.
            binding.toolbar.txtLiveUserCount.text = it
        }
        if (!isFromModel) {
            // The feature setting holds the longest comment allowed
            lifecycleScope.launch(Dispatchers.Main) {
                // The limit comes back as text. Null or non-numeric data leaves the field
                // unlimited, while "200" caps comments at 200 characters.
                val limit = AuthController().liveStreamCommentLimit().data?.toIntOrNull()
                if (limit != null) {
                    binding.edtTypeMessage.filters = arrayOf(InputFilter.LengthFilter(limit))
                }
            }
            // Only fans get the GIF sheet, since only they can send gifts.
            gifBottomSheet()
        }
        clickListeners()
    }

    private fun clickListeners() {
        // The toolbar back arrow and the close button share exitLive, so both follow the same role
        // rules.
        binding.toolbar.imgBack.setOnClickListener { exitLive() }
        binding.imgCloseCall.setOnClickListener { exitLive() }
        binding.imgMute.setOnClickListener(CM::toggleCallButton)
        binding.imgCameraFlip.setOnClickListener(CM::toggleCallButton)
        // Toggles the overlay of comments and gifts between shown and hidden.
        binding.imgVisibleUserContent.setOnClickListener {
            binding.llUserContentView.visibility =
                if (binding.llUserContentView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.imgSendMessage.setOnClickListener { sendComment() }
        binding.imgSendGif.setOnClickListener {
            binding.edtTypeMessage.clearFocus()
            gifBottomSheetDialog.show()
        }
    }

    // The model ends the session; a fan only leaves it
    private fun exitLive() {
        // For the model this ends the session; for a fan it runs the toolbar exit callback.
        if (isFromModel) endLiveSession() else LiveStreamToolbarExitCallback(this).invoke("")
    }

    private fun sendComment() {
        val message = binding.edtTypeMessage.text.toString().trim()
        // Blank or whitespace-only input sends nothing.
        if (message.isEmpty()) return
        val user = AuthController().getUserDetail()
        val liveCommentModel = LiveCommentModel()
        // Every comment from this screen is tagged with the literal "sender".
        liveCommentModel.sentBy = "sender"
        liveCommentModel.chatMessage = message
        liveCommentModel.idUser = user.idUser
        liveCommentModel.name = user.name
        liveCommentModel.urlAvatar = user.urlAvatar
        liveCommentModel.isRead = false
        liveCommentModel.userId = user.idUser
        liveCommentModel.email = user.email
        liveCommentModel.createdAt = CM.currentDate()
        // The field is cleared before the write is requested, and the write's callback is ignored.
        // The comment appears once the listener delivers it.
        binding.edtTypeMessage.setText("")
        liveController.addCommentInLive(liveSessionId, liveCommentModel) {}
    }

    private fun gifBottomSheet() {
        val gifBottomSheet = layoutInflater.inflate(R.layout.gif_list_view_bottom, null)
        gifBottomSheetDialog = BottomSheetDialog(this)
        gifBottomSheetDialog.setContentView(gifBottomSheet)
        val rvGifList = gifBottomSheet.findViewById<RecyclerView>(R.id.rvGifList)
        // The catalog scrolls horizontally. A tap closes the sheet and starts the purchase for
        // that position.
        rvGifList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvGifList.adapter = GifListAdapter(this, gifList, false) { position, _ ->
            gifBottomSheetDialog.dismiss()
            sendGiftGif(position)
        }
    }

    private fun sendGiftGif(index: Int) {
        // The wallet is stored as a string and parsed through a Double, so "12.0" becomes 12. A
        // missing value counts as 0.
        val currentGems = Paper.book().read("walletCount", "0").toDouble().toInt()
        val noOfGems = gifList[index].noOfGems ?: 0
        // For example, with 30 gems held and a cost of 50, the purchase is refused and the dialog
        // offers a recharge screen.
        if (noOfGems > currentGems) {
            CM.showPendingGemsAlertDialog(
                this, getString(R.string.insufficient_gems), currentGems.toString(),
                CM.getPendingGemsCount(currentGems, noOfGems)
            ) {
                CM.startActivity(Intent(this, RechargeGemsActivity::class.java), this)
            }
        } else {
            // After the user confirms, the wallet is set to the held gems minus the cost, for
            // example 30 - 10 = 20. The gift is built only inside that update's callback.
            CM.showPurchaseContentDialog(this, "Buy for ", noOfGems.toString()) {
                walletController.updateUserWallet(currentGems - noOfGems) {
                    val user = AuthController().getUserDetail()
                    val giftedGemsModel =
                        GiftedGemsModel(gifList[index].giphyName, noOfGems, gifList[index].gifPath)
                    giftedGemsModel.senderName = user.name
                    giftedGemsModel.uid = user.idUser
                    giftedGemsModel.sentOn = CM.currentDate()
                    liveController.sendGiftedGifToModel(
                        liveSessionId, giftedGemsModel,
                        LiveStreamSpendGemsGifCallback(this, index, user)
                    )
                }
            }
        }
    }

    // Records the session's end with its joined count, marks the session over, then closes
    private fun endLiveSession() {
        // This runs on the main thread so the suspend reads below can touch the activity
        // afterwards.
        lifecycleScope.launch(Dispatchers.Main) {
            val endLiveMap = HashMap<String, Any>()
            endLiveMap["liveSessionId"] = liveSessionId
            // Falls back to 0 when the joined count has no data.
            endLiveMap["totalJoinedUsers"] = liveController.getLiveJoinedUserCount(liveSessionId).data ?: 0
            endLiveMap["liveSessionEndAt"] = CM.currentDate()
            endLiveMap["platform"] = "Android"
            endLiveMap["version"] = Constants.versinCode
            liveController.endLiveSessionDetails(liveSessionId, endLiveMap)
            val liveMap = HashMap<String, Any>()
            liveMap["liveStatus"] = false
            liveMap["state"] = "completed"
            liveController.upDateLiveSessionDetails(liveSessionId, liveMap, LiveStreamCalculateSessionDetailsCallback)
            // finish is called in the same coroutine right after the end record and the status
            // update are issued.
            finish()
        }
    }

    override fun onDestroy() {
        // Removing the listeners stops callbacks from reaching views of a destroyed activity. Each
        // one may be null if it was never registered.
        liveController.commentedListListener?.remove()
        liveController.giftedGemsListener?.remove()
        liveController.liveUserCountListener?.remove()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back follows the same split as exitLive: the model ends the session, and a fan's status
        // is set to "exit" before the callback runs.
        if (isFromModel) {
            endLiveSession()
        } else {
            liveController.updateLiveUserStatus(liveSessionId, "exit", LiveStreamBackPressedCallback(this))
        }
    }
}
