package com.brirero.simranK.mvvm.home.model.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.adapter.ChatAdapter
import com.brirero.simranK.adapter.EndlessRecyclerOnScrollListener
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.ChatController
import com.brirero.simranK.firebase.CommonController
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.model.response.ChatListModel
import com.brirero.simranK.mvvm.home.model.activities.userAnalytics.UserAnalyticsActivity
import com.brirero.simranK.mvvm.home.model.activities.videoCall.VideoCallModelActivity
import com.brirero.simranK.network.ApiCallback
import com.brirero.simranK.network.ApiInterface
import com.brirero.simranK.network.ApiParser
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.services.PermissionHandler
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import java.io.File
import java.security.InvalidKeyException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class ChatModelActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * These lazy lookups resolve only after setContentView in onCreate; touching one earlier
     * returns no view.
     */
    private val edtTypeMessage: AppCompatEditText by lazy { findViewById(R.id.edtTypeMessage) }
    private val clUserDetailView: ConstraintLayout by lazy { findViewById(R.id.clUserDetailView) }
    private val cardGemsView: LinearLayout by lazy { findViewById(R.id.cardGemsView) }
    private val llHelpUserSideView: LinearLayout by lazy { findViewById(R.id.llHelpUserSideView) }
    private val llSenderChatSpentGemsViewReceiver: LinearLayout by lazy { findViewById(R.id.llSenderChatSpentGemsViewReceiver) }
    private val imgProfile: ImageView by lazy { findViewById(R.id.imgProfile) }
    private val imgSendMessage: ImageView by lazy { findViewById(R.id.imgSendMessage) }
    private val imgFilePicker: ImageView by lazy { findViewById(R.id.imgFilePicker) }
    private val txtMsgGemsCharge: TextView by lazy { findViewById(R.id.txtMsgGemsCharge) }
    private val txtAnalytics: TextView by lazy { findViewById(R.id.txtAnalytics) }
    private val txtCurrentWalletReceiver: TextView by lazy { findViewById(R.id.txtCurrentWalletReceiver) }
    private val txtUserName: TextView by lazy { findViewById(R.id.txtUserName) }
    private val txtUserEmail: TextView by lazy { findViewById(R.id.txtUserEmail) }
    private val txtTitleMessage: TextView by lazy { findViewById(R.id.txtTitleMessage) }

    //========================HEADER
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val llGemsCountView: LinearLayout by lazy { findViewById(R.id.llGemsCountView) }
    private val rvGemsList: RecyclerView by lazy { findViewById(R.id.rvGemsList) }

    lateinit var chatAdapter: ChatAdapter

    lateinit var context: Context
    lateinit var chatController: ChatController
    lateinit var walletController: WalletController
    lateinit var chatList: ArrayList<ChatListModel>
    lateinit var lastDocument: DocumentSnapshot
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var commonController: CommonController
    lateinit var authController: AuthController
    var currentWalletGems = 0
    var isFromUserSideChatView = false
    var selectedFile = ""
    var userId = ""
    var userName = ""
    var userImage = ""
    var isFromHelpChatSide = ""
    var fcmDeviceToken = ""
    var chatTableName = ""
    /**
     * Kept as a string and parsed with toInt wherever it is used, so it must stay numeric.
     */
    var unReadMessageCount: String? = "0"
    private var currentPage: Int = 0
    lateinit var badWordsList: ArrayList<String>
    private var currentGemsCounts: Int = 0
    var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Registering during construction keeps the launcher registered before the activity is
     * started, which the Activity Result API requires.
     */
    init {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent: Intent? = result.data
                    try {
                        // A URI with no matching row yields an empty path; a missing intent or URI
                        // throws here and is only logged, so no upload starts.
                        selectedFile = getPath(intent!!.data!!)
                        // The loader shown here is dismissed from manageNewChat after the image
                        // message is written, or when the upload or that write fails.
                        customLoaderClass.showDialog()
                        getSelectedImageLink()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_model)
        context = this
        // Must run before init(), which reads chatTableName and the side flags set here.
        loadBundle()
        setUpToolbar()
        init()
    }

    private fun setUpToolbar() {
        llModelCallView.visibility = View.VISIBLE
        llGemsCountView.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE

        imgBack.setOnClickListener {
            finish()
        }

        llModelCallView.setOnClickListener {
            val intent = Intent(this, VideoCallModelActivity::class.java)
            CM.startActivity(intent, this)
        }
    }

    /**
     * LOAD DATA
     */
    fun loadBundle() {
        try {
            if (intent.hasExtra("isFromHelpChat")) {
                isFromHelpChatSide = intent.getStringExtra("isFromHelpChat") ?: ""
            }
            if (intent.hasExtra("userId")) {
                userId = intent.getStringExtra("userId")!!
            }
            if (intent.hasExtra("name")) {
                userName = intent.getStringExtra("name")!!
            }
            if (intent.hasExtra("photoUrl")) {
                userImage = intent.getStringExtra("photoUrl")!!
            }
            // An empty extra selects the regular chat table with the model view; any other value
            // selects the help table, and every value except "modelSide" counts as the user side.
            if (isFromHelpChatSide.isEmpty()) {
                chatTableName = "newChats"
                isFromUserSideChatView = false
            } else {
                chatTableName = "newHnSChats"
                isFromUserSideChatView =
                    isFromHelpChatSide != "modelSide"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * GET UNREAD MESSAGE COUNT
     */
    private fun getUnReadMessage() {
        chatController.getMsgCount(chatTableName, userId) {
            unReadMessageCount = it
        }
    }

    /**
     * INIT
     */
    private fun init() {
        chatList = ArrayList()
        badWordsList = ArrayList()
        chatController = ChatController()
        walletController = WalletController()
        commonController = CommonController()
        authController = AuthController()
        customLoaderClass = CustomLoaderClass(context)
        manageUserData()
        clickListner()
        manageAdapter()
        getChatMessageList(null)
        if (isFromHelpChatSide == "userSide") {
            getUnReadMessage()
        }
        // Fetch the FCM device token passed along with new chat messages
        if (isFromHelpChatSide.isNotEmpty() && isFromHelpChatSide != "userSide") {
            if (isFromHelpChatSide == "modelSide") {
                commonController.getUserFCMToken(userId) {
                    fcmDeviceToken = it
                }
            }
        } else {
            commonController.getModelClientFCMToken {
                fcmDeviceToken = it
            }
        }
    }

    private fun manageUserData() {
        // "modelSide" hides the gems card and analytics; any other non-empty value replaces the
        // user details with the help greeting.
        if (isFromHelpChatSide.isNotEmpty()) {
            if (isFromHelpChatSide == "modelSide") {
                cardGemsView.visibility = View.INVISIBLE
                txtAnalytics.visibility = View.INVISIBLE
                llSenderChatSpentGemsViewReceiver.visibility = View.GONE
            } else {
                clUserDetailView.visibility = View.GONE
                llHelpUserSideView.visibility = View.VISIBLE
                val message = "Hi $userName ${context.getString(R.string.help_user_side_msg)}"
                txtTitleMessage.text = message
            }
        }
        txtUserName.text = userName
        Glide.with(context).load(userImage).apply(RequestOptions().placeholder(R.drawable.place_holder)).into(imgProfile)
        walletController.getUserWalletBal(userId) { walletModel, _ ->
            txtUserEmail.text = walletModel!!.email ?: "N/A"
            txtMsgGemsCharge.text = walletModel.noOfGemsperChat.toString()
            txtCurrentWalletReceiver.text = walletModel.balance.toString()
        }
    }

    /**
     * CLICK LISTENER
     */
    private fun clickListner() {
        imgSendMessage.setOnClickListener(this)
        imgFilePicker.setOnClickListener(this)
        txtAnalytics.setOnClickListener(this)
        cardGemsView.setOnClickListener(this)
    }

    /**
     * MANAGE GEMS LIST ADAPTER
     */
    private fun manageAdapter() {
        try {
            // reverseLayout puts index 0 at the bottom of the screen.
            val llmManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
            rvGemsList.layoutManager = llmManager
            chatAdapter = ChatAdapter(
                context, chatList, isFromUserSideChatView, isFromHelpChatSide
            ) { pos, type, model ->
            }
            rvGemsList.adapter = chatAdapter
            rvGemsList.setOnScrollListener(object : EndlessRecyclerOnScrollListener(llmManager, 5) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    Log.e("Load", "$page Page $totalItemsCount")
                    loadMoreData()
                }
            })
        } catch (e: Exception) {
            Log.e("ERROR:- ", e.toString())
        }
    }

    /**
     * GET CHAT MESSAGE LIST
     */
    private fun getChatMessageList(doc: DocumentSnapshot?) {
        try {
            chatController.getChatList(chatTableName, userId, currentPage, doc) { list, _, lastVisible ->
                if (list.size != 1 || doc != null) {
                    if (lastVisible != null) {
                        lastDocument = lastVisible
                    }
                    chatList.addAll(list)
                } else {
                    chatList.addAll(0, list)
                }
                chatAdapter.notifyDataSetChanged()
            }
        } catch (e: InvalidKeyException) {
            Log.e("ERROR :- ", e.toString())
        }
    }

    /**
     * LOAD MORE DATA LOAD MORE WHEN USER SCROLL
     */
    internal fun loadMoreData() {
        try {
            // Reading lastDocument before the first page has set it throws, and the catch absorbs
            // that, so no load-more request runs until a cursor exists.
            if (lastDocument != null) {
                getChatMessageList(lastDocument)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {

            R.id.cardGemsView -> {
                CM.showUpdateGemsPerChatPopup(this, userName) {
                    // Blank input is ignored; the label is updated before the wallet write is
                    // made.
                    if (it.trim().isNotEmpty()) {
                        txtMsgGemsCharge.text = it
                        walletController.updateGemsForChatWallet("noOfGemsperChat", userId, it) {
                        }
                    }
                }
            }
            R.id.imgFilePicker -> {
                // The blocked-user check applies only on the user side of a help chat.
                if (isFromUserSideChatView) {
                    CM.checkUserNotBlocked(context, this) {
                        filePickerClick()
                    }
                } else {
                    filePickerClick()
                }
            }
            R.id.imgSendMessage -> {
                if (isFromUserSideChatView) {
                    CM.checkUserNotBlocked(context, this) {
                        sendMessageClick()
                    }
                } else {
                    sendMessageClick()
                }
            }

            R.id.txtAnalytics -> {
                val intent = Intent(context, UserAnalyticsActivity::class.java)
                intent.putExtra("userId", userId)
                startActivity(intent)
            }
        }
    }

    private fun sendMessageClick() {
        if (AuthController().checkAuthorizedApplication(this)) {
            // Emptiness is checked on the trimmed text, but the untrimmed text is what gets sent.
            if (edtTypeMessage.text.toString().trim().isNotEmpty()) {
                CM.hideKeyboard(this)
                edtTypeMessage.clearFocus()
                manageNewChat(edtTypeMessage.text.toString())
            } else {
                Toast.makeText(context, "Type your message to send!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun filePickerClick() {
        if (AuthController().checkAuthorizedApplication(this)) {
            PermissionHandler().permissionBlock(context, this, resultLauncher, false, false)
        }
    }

    /**
     * MANAGE CHATS
     * add new message data in database
     * And update Database read count for Help N Support conversation List
     */
    private fun manageNewChat(message: String) {
        try {
            // In help chats, "modelSide" sends as "receiver" and resets the unread count; the user
            // side sends as "sender" and adds one, so "2" becomes "3". Regular chats send as
            // "receiver" with a count of 0.
            var sentBy = "receiver"
            if (isFromHelpChatSide.isNotEmpty()) {
                sentBy = if (isFromHelpChatSide == "modelSide") {
                    unReadMessageCount = "0"
                    "receiver"
                } else {
                    // A non-numeric count throws NumberFormatException, which the catch below
                    // handles by dismissing the loader.
                    unReadMessageCount = "${unReadMessageCount!!.toInt().plus(1)}"
                    "sender"
                }
            } else {
                unReadMessageCount = "0"
            }
            val hMap: MutableMap<String, Any> = HashMap()
            hMap["noOfGems"] = 0
            hMap["chatMessage"] = message
            hMap["sentBy"] = sentBy
            hMap["sentAt"] = CM.currentDate()
            hMap["isRead"] = false
            hMap["platform"] = "Android"
            hMap["version"] = Constants.versinCode
            chatController.addNewChatMessage(unReadMessageCount!!.toInt(), hMap, chatTableName, userId, userName, userImage, fcmDeviceToken) {
                // Always targets the help table, whichever table the message went to.
                chatController.updateReadCount("newHnSChats", userId) { //Manage Help N Support last message unread count
                    customLoaderClass.dismissDialog()
                    // The input is cleared only from inside the completion callback, for image
                    // messages too.
                    edtTypeMessage.text!!.clear()
                }
            }
        } catch (e: Exception) {
            customLoaderClass.dismissDialog()
            Log.e("ERROR:- ", e.toString())
        }
    }

    fun getPath(uri: Uri): String {
        var cursor: Cursor? = null
        return try {
            val column = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(uri, column, null, null, null)
            // With no row the empty string is returned.
            if (cursor!!.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor.getString(columnIndex)
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        } finally {
            cursor?.close()
        }
    }

    private fun getSelectedImageLink() {
        try {
            // Flipped here and flipped again in onResponse or onFailure; the two flips must stay
            // paired around the upload.
            Constants.isForToken = !Constants.isForToken
            val file = File(selectedFile)
            val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())

            // MultipartBody.Part is used to send also the actual file name
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val apiinterface = ApiInterface.Factory.create(context)
            val call = apiinterface.getImageUrl(body)
            ApiParser(context).callApiRequest(call, imageUrlApiCallback)
        } catch (e: Exception) {
            Log.e("ERROR", e.message.toString())
            e.printStackTrace()
        }
    }

    private val imageUrlApiCallback = object : ApiCallback {

        override fun onResponse(call: Call<Any>, response: Response<Any>?) {
            try {
                Constants.isForToken = !Constants.isForToken
                if (response != null) {
                    Log.e("Response :--- ", response.body().toString())
                    val responseJson = Gson().toJson(response.body()!!)
                    // The upload response must carry result.id; an id "abc" gives IMAGE_BASE_URL +
                    // "abc/public", which is then sent as the chat message text.
                    val urlId = JSONObject(responseJson).getJSONObject("result").getString("id")
                    val imageUrl = "${Constants.IMAGE_BASE_URL}$urlId/public"
                    manageNewChat(imageUrl)
                    Log.e("IMAGE URL--> ", imageUrl)
                } else {
                    customLoaderClass.dismissDialog()
                }
            } catch (e: Exception) {
                customLoaderClass.dismissDialog()
                e.printStackTrace()
            }
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            Constants.isForToken = !Constants.isForToken
            customLoaderClass.dismissDialog()
            Toast.makeText(context, "Image upload failed", Toast.LENGTH_SHORT).show()
        }
    }
}
