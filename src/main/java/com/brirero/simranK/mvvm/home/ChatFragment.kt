/*
 * Shows a gem-charged direct-message chat: it pages messages from a chat controller into a
 * reversed list, and it lets the user send text, an uploaded image or a paid GIF. Every send path
 * runs through the same chain. A price check and purchase dialog come first, then manageNewChat,
 * then manageSetChat, which debits the wallet, bumps the message counter, fetches client tokens,
 * stores the message and records a transaction. Shared mutable state ties these together: the
 * cached balance (currentGemsCounts), the live per-message price (chatPerMessageGems), the running
 * message count and the paging cursor. init must run before any click, and the price listener is
 * removed in onDestroy.
 */
package com.brirero.simranK.mvvm.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.adapter.ChatAdapter
import com.brirero.simranK.adapter.EndlessRecyclerOnScrollListener
import com.brirero.simranK.adapter.GifListAdapter
import com.brirero.simranK.adapter.UserWalletModel
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.ChatController
import com.brirero.simranK.firebase.CommonController
import com.brirero.simranK.firebase.userController.LiveController
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.model.response.ChatListModel
import com.brirero.simranK.model.response.GiftedGemsModel
import com.brirero.simranK.mvvm.BaseFragment
import com.brirero.simranK.mvvm.home.user.activities.richargeGems.RechargeGemsActivity
import com.brirero.simranK.network.ApiCallback
import com.brirero.simranK.network.ApiInterface
import com.brirero.simranK.network.ApiParser
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.services.PermissionHandler
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.brirero.simranK.utils.getPath
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import io.paperdb.Paper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import java.io.File
import java.security.InvalidKeyException

/**
 * Hosts the chat screen and handles its three buttons through a single onClick.
 */
class ChatFragment  : BaseFragment(), View.OnClickListener {

    lateinit var chatController: ChatController
    lateinit var chatAdapter: ChatAdapter
    lateinit var chatList: ArrayList<ChatListModel>
    lateinit var walletController: WalletController
    lateinit var liveController: LiveController
    /**
     * Paging cursor for older messages; assigned only when a page callback supplies a non-null
     * document.
     */
    lateinit var lastDocument: DocumentSnapshot
    lateinit var rvGemsList: RecyclerView
    lateinit var imgGifPicker: ImageView
    lateinit var imgFilePicker: ImageView
    lateinit var customLoaderClass: CustomLoaderClass

    lateinit var txtPerMessageCharge: TextView
    lateinit var imgSendMessage: ImageView
    lateinit var edtTypeMessage: EditText
    /**
     * Running message count, kept as a string from getMsgCount and incremented locally before each
     * send.
     */
    var lastMsgCount = "0"

    private lateinit var gifBottomSheetDialog: BottomSheetDialog
    lateinit var rvGifList: RecyclerView
    lateinit var gifListAdapter: GifListAdapter
    lateinit var badWordsList:ArrayList<String>

    /**
     * Per-message price; stays 0 until the price listener delivers a value, and manageNewChat
     * refetches the price whenever the charge it gets is 0 or less.
     */
    var chatPerMessageGems = 0
    /**
     * Passed unchanged to every getChatList request.
     */
    private var currentPage = 0
    var isFirstTime = true
    /**
     * Starts at 50 and is replaced by the stored wallet value in updateWalletCount, which runs on
     * every onResume.
     */
    private var currentGemsCounts = 50
    /**
     * Filled from the Paper "gifList" entry in init and shared by reference with the GIF adapter.
     */
    private val gifList = ArrayList<GiftedGemsModel>()



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_chat, container, false)
        init(view)
        return view
    }

    /**
     * Controllers and views are created before the listeners, adapter and bottom sheet, because
     * those later steps read these fields.
     */
    fun init(view: View) {


        walletController = WalletController()
        chatList = ArrayList()
        badWordsList = ArrayList()
        chatController =  ChatController()
        customLoaderClass = CustomLoaderClass(context!!)


        txtPerMessageCharge = view.findViewById(R.id.txtPerMessageCharge)
        edtTypeMessage = view.findViewById(R.id.edtTypeMessage)
        rvGemsList = view.findViewById(R.id.rvGemsList)
        imgGifPicker = view.findViewById(R.id.imgGifPicker)
        imgSendMessage = view.findViewById(R.id.imgSendMessage)
        imgFilePicker = view.findViewById(R.id.imgFilePicker)

        var badWord = resources.getStringArray(R.array.bad_words)

        gifList.clear()

        // The !! throws if no "gifList" entry has been stored, and that aborts init.
        gifList.addAll(Paper.book().read("gifList")!!)
        badWordsList.clear()
        badWordsList=ArrayList(badWord.asList())

        // Starts the live price listener first, so chatPerMessageGems is usually set before the
        // user can send anything.
        getDMMsgCharges()
        clickListner()
        manageAdapter()
        gifBottomSheet()
        // A null cursor asks for the first page.
        getChatMessageList(null)
        manageMsgUnReadCount()

    }

    override fun onResume() {
        super.onResume()
        updateWalletCount()
    }



    private fun getDMMsgCharges() {
        try {
            val userUID = AuthController().getUserUID()
            // The callback can fire again whenever the price changes, and an empty string leaves
            // the previous price in place.
            walletController.gemsPerChatListener(userUID) {
                if (it.length >0){
                    chatPerMessageGems = it.toInt()
                    txtPerMessageCharge.text = "$it Gems per Message."
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun clickListner() {
        imgSendMessage.setOnClickListener(this)
        imgFilePicker.setOnClickListener(this)
        imgGifPicker.setOnClickListener(this)
    }

    private fun manageAdapter() {
        try {
            // reverseLayout is true, so index 0 is drawn at the bottom, which is where the newest
            // message goes.
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, true)
            rvGemsList.layoutManager = layoutManager
            chatAdapter = ChatAdapter(
                requireContext(),
                chatList,
                true,
                ""
            ) { position, type, action ->
            }
            rvGemsList.adapter = chatAdapter


            // Each onLoadMore asks for the next page starting from lastDocument.
            rvGemsList.setOnScrollListener(object : EndlessRecyclerOnScrollListener(layoutManager, 8) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    loadMoreData()
                }
            })
        } catch (e: Exception) {
            Log.e("ERROR:- ", e.toString())
        }
    }

    private fun getChatMessageList(document: DocumentSnapshot?) {
        try {
            val userUID = AuthController().getUserUID()
            chatController.getChatList("newChats", userUID, currentPage, document) { modelClass, tag, lastDoct ->
                if (modelClass.size == 1 && document == null) {
                    chatList.addAll(0, modelClass)
                } else {
                    // A null cursor keeps the previous one, so the next load repeats from the last
                    // known position.
                    if (lastDoct != null) {
                         lastDocument = lastDoct
                    }
                    chatList.addAll(modelClass)

                }
                // The adapter is fully rebound because items may have been added at either end.
                chatAdapter.notifyDataSetChanged()
            }

        } catch (e: InvalidKeyException) {
            Log.e("ERROR :- ", e.toString())
        }
    }

    private fun manageMsgUnReadCount() {
        try {
            val userUID = AuthController().getUserUID()
            chatController.getMsgCount("newChats", userUID) {
                // Keeps the latest count so manageSetChat can compute the next value from it.
                lastMsgCount = it
            }
        } catch (e: InvalidKeyException) {
            Log.e("ERROR :- ", e.toString())
        }
    }

     internal fun loadMoreData() {
        // If no page has supplied a cursor yet, reading lastDocument throws
        // UninitializedPropertyAccessException, the catch swallows it, and no request is made.
        try { if (lastDocument != null) getChatMessageList(lastDocument) } catch (e: Exception) {e.printStackTrace() }
    }


    /**
     * Each action runs only inside the checkUserNotBlocked callback and only when
     * checkAuthorizedApplication returns true.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgSendMessage -> {
                CM.checkUserNotBlocked(context!!,activity!!){
                    if (AuthController().checkAuthorizedApplication(activity!!)){
                        CM.hideKeyboard(activity!!)
                        edtTypeMessage.clearFocus()
                        // Text made only of whitespace is rejected with a toast.
                        if (edtTypeMessage.text.toString().trim().isNotEmpty()) sendMessageQuery(true)
                        else Toast.makeText(activity, "Type your message to send!", Toast.LENGTH_SHORT).show()

                    }
                }
            }
            R.id.imgFilePicker -> {
                CM.checkUserNotBlocked(context!!,activity!!){
                    if (AuthController().checkAuthorizedApplication(activity!!)){
                        // The chosen file comes back through resultLauncher, which continues the
                        // send.
                        PermissionHandler().permissionBlock(context!!,activity!!,resultLauncher,isCameraPermission = false, isVideo = false)
                    }
                }
            }
            R.id.imgGifPicker -> {
                CM.checkUserNotBlocked(context!!,activity!!){
                    if (AuthController().checkAuthorizedApplication(activity!!)){
                        edtTypeMessage.clearFocus()
                        gifBottomSheetDialog.show()
                        }
                }
            }
        }
    }


    private fun sendMessageQuery(isFromChat: Boolean) {
        try {
            // Splits on runs of non-word characters, so "hi, there!" becomes the words hi and
            // there; a bad word is caught only as a whole word, ignoring case.
            val typedWords = edtTypeMessage.text.toString().trim().split(Regex("\\W+"))
            // This check also runs for image sends, against whatever text is currently in the
            // input.
            if (typedWords.any { word -> badWordsList.any { it.equals(word, ignoreCase = true) } }){
                Toast.makeText(context,"You cannot use bad language",Toast.LENGTH_SHORT).show()
                return
            }
            // An equal balance is enough: a balance of 10 with a price of 10 opens the purchase
            // dialog, while 5 against 10 shows the alert with 5 held and 5 pending.
            if (currentGemsCounts >= chatPerMessageGems) {
                CM.showPurchaseContentDialog(requireActivity(),"Buy for ",chatPerMessageGems.toString()){_->
                    if (isFromChat)manageNewChat(edtTypeMessage.text.toString(),chatPerMessageGems)
                    else {
                        customLoaderClass.showDialog()
                        getSelectedImageLink()
                    }
                }
            }
            else {
                CM.showPendingGemsAlertDialog(mHomeActivity as Activity, resources.getString(R.string.insufficient_gems),currentGemsCounts.toString(), (chatPerMessageGems-currentGemsCounts).toString()){
                    val i = Intent(context, RechargeGemsActivity::class.java)
                    startActivity(i)
                }

            }
        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }

    }

    internal fun manageNewChat(msg:String, charges:Int) {
        try {

            // A charge of 0 or less means the price is not known yet, so it is fetched once and
            // the message is sent only if a value comes back.
            if (charges<=0){
                Log.e("Charge Count -->",charges.toString())
                customLoaderClass.showDialog()
                walletController.gemsPerChat(AuthController().getUserUID()) { chats ->
                    customLoaderClass.dismissDialog()
                    // On an empty result the loader closes and nothing is sent.
                    if (chats.isNotEmpty()) {
                        chatPerMessageGems = chats.toInt()
                        txtPerMessageCharge.text = "$chats Gems per Message."
                        Log.e("manageSetChat Call -->",chatPerMessageGems.toString())
                        manageSetChat(msg, chatPerMessageGems)
                    }
                }

            } else{
                manageSetChat(msg,charges)
            }
        } catch (e: Exception) {
            customLoaderClass.dismissDialog()
            Log.e("ERROR:- ", e.toString())
        }

    }

    private fun manageSetChat(msg: String, charges: Int) {
        try {
            val user = AuthController().getUserDetail()
            val map = HashMap<String, Any?>()
            map["noOfGems"] = charges
            map["chatMessage"] = msg
            map["sentBy"] = "sender"
            map["sentAt"] = CM.currentDate()
            map["isRead"] = false
            map["platform"] = "Android"
            map["version"] = Constants.versinCode
            // Uses the cached balance, not a fresh read: 50 minus a charge of 10 writes 40.
            val updatedGems = currentGemsCounts - charges

            walletController.updateUserWallet(updatedGems) {
                // Reloads the balance from Paper once the wallet write completes.
                updateWalletCount()
                try {
                    // The counter is incremented before the message is added, and the new value is
                    // passed to addNewChatMessage.
                    lastMsgCount =(lastMsgCount.toInt() + 1).toString()

                    CommonController().getModelClientFCMToken{clientModelList->
                        chatController.addNewChatMessage(lastMsgCount.toInt(), map, "newChats", user.idUser ?: "", user.name ?: "", user.urlAvatar ?: "",clientModelList){
                            val walletModel = UserWalletModel()
                            // The input is read when the add completes, so GIF and image sends
                            // record whatever text the field holds at that moment.
                            walletModel.dm_message_text = edtTypeMessage.text.toString()
                            walletModel.purchased_item_ref_id =edtTypeMessage.text.toString()
                            walletModel.live_session_ref_id = clientModelList
                            walletModel.transaction_gems = charges
                            walletModel.transaction_gems_string = "-" + charges
                            walletModel.transaction_ref_id = clientModelList
                            walletModel.transaction_time = CM.currentDate()
                            walletModel.transaction_type_id = "7"
                            walletModel.transaction_type_name = "dm_purchase"
                            walletModel.user_id = user.idUser
                            walletModel.user_name = user.name
                            walletModel.user_email = user.email
                            walletController.addUserTransactionOfUser(walletModel) {
                            }
                            // The input is cleared only after the message has been stored.
                            edtTypeMessage.text.clear()
                        }
                        // Closes the loader once addNewChatMessage has been started inside the
                        // token callback.
                        customLoaderClass.dismissDialog()
                    }



                } catch (e: Exception) {
                    customLoaderClass.dismissDialog()
                    Log.e("ERROR:- ", e.toString())
                }
            }
        } catch (e: Exception) {
            customLoaderClass.dismissDialog()
            Log.e("ERROR:- ", e.toString())
        }
    }

    var selectedFile = ""
        /**
         * Registered as a property initializer, so the launcher exists before the fragment starts,
         * which registerForActivityResult requires.
         */
        var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){

            if (it.resultCode == Activity.RESULT_OK) {
                val data: Intent? = it.data
                try {
                    // Turns the returned URI into a file path, then continues with the file branch
                    // of sendMessageQuery.
                    selectedFile = getPath(data!!.data!!, context!!)
                    sendMessageQuery(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }
        }

    internal fun getSelectedImageLink (){
        try {

            // isForToken is flipped here and flipped back in both onResponse and onFailure, so
            // every upload leaves the flag as it found it.
            Constants.isForToken = !Constants.isForToken
            val file = File(selectedFile)

            val requestFile: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            // Sends the file as the multipart part named "file" under its own file name.
            val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
            ApiParser(context!!).callApiRequest(ApiInterface.create(context!!).getImageUrl(body),imageUrlApiCallback)

        } catch (e: Exception) {
            Log.e("ERROR", e.message.toString())
            e.printStackTrace()
        }
    }

    private val imageUrlApiCallback = object : ApiCallback {
        override fun onResponse(call: Call<Any>, response: Response<Any>?) {
            response?.let {
                try {
                    Constants.isForToken = !Constants.isForToken
                    Log.e("Response :--- ", response.body().toString())
                    // The untyped body is re-serialized with Gson so JSONObject can read
                    // result.id.
                    val json = Gson().toJson(response.body()!!)
                    val obj = JSONObject(json)

                    val acObj = obj.getJSONObject("result")
                    // An id of "abc" gives IMAGE_BASE_URL + "abc/public".
                    val imgUrl = Constants.IMAGE_BASE_URL + acObj.getString("id") + "/public"
                    // The image message is charged at the current per-message price.
                    manageNewChat(imgUrl, chatPerMessageGems)
                    Log.e("IMAGE URL--> ", imgUrl)
                }catch (e: Exception){
                    e.printStackTrace()
                    // A missing result or id lands here, which closes the loader and reports the
                    // failure.
                    customLoaderClass.dismissDialog()
                    Toast.makeText(context, "Image upload failed", Toast.LENGTH_SHORT).show()
                }

            }
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            Constants.isForToken = !Constants.isForToken
            Log.e("ERROR", t.message.toString())
            customLoaderClass.dismissDialog()
            Toast.makeText(context, "Image upload failed", Toast.LENGTH_SHORT).show()
        }
    }

    fun gifBottomSheet() {
        // Inflated without a parent, because the dialog's content container becomes its parent
        // through setContentView.
        val gifBottomSheet = layoutInflater.inflate(R.layout.gif_list_view_bottom,null)
        gifBottomSheetDialog = BottomSheetDialog(context!!)
        gifBottomSheetDialog.setContentView(gifBottomSheet)
        try {
            // The sheet's parent exists only after setContentView, which is why this lookup comes
            // after it.
            val parentLayout = gifBottomSheet.parent as View
            val behavior = BottomSheetBehavior.from(parentLayout)
            // Setting peekHeight to the device's full height makes the sheet open at full size.
            behavior.peekHeight = CM.getDeviceFullHeight(activity!!)
            rvGifList = gifBottomSheetDialog.findViewById(R.id.rvGifList)!!
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvGifList.layoutManager = layoutManager
            gifListAdapter = GifListAdapter(context!!, gifList, false) { position, action ->
                try {
                    // The sheet closes before the price checks, so any dialog they open is not
                    // covered by it.
                    gifBottomSheetDialog.dismiss()
                    sendGifToChat(position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            rvGifList.adapter = gifListAdapter

        } catch (e: Exception) {
            Log.e("ERROR:- ", e.toString())
        }

    }

    private fun sendGifToChat(position: Int) {
        try {
            val noOfGems = gifList[position].noOfGems!!
            // A GIF costing exactly the balance is allowed.
            if (noOfGems > currentGemsCounts) {
                val pendingCount = CM.getPendingGemsCount(currentGemsCounts, noOfGems)
                CM.showPendingGemsAlertDialog(activity!!, resources.getString(R.string.insufficient_gems), currentGemsCounts.toString(), pendingCount) {
                    val i = Intent(context, RechargeGemsActivity::class.java)
                    startActivity(i)
                }
            } else {
                CM.showPurchaseContentDialog(activity!!, "Buy for ", noOfGems.toString()) {
                    manageSpendGemsGifs(position)
                }
            }

        } catch (e: Exception) {
            Log.e("ERROR:- ", e.toString())
        }

    }


    private fun manageSpendGemsGifs(index: Int) {
        try {
            // The message text is the GIF name plus ".gif", and a null name gives just ".gif".
            val giftedName = gifList[index].giphyName.orEmpty()+".gif"
            // A null price becomes 0, so manageNewChat fetches the per-message price and charges
            // that amount.
            val giftedCount = gifList[index].noOfGems ?: 0
            manageNewChat(giftedName,giftedCount)
        } catch (e: Exception) {
            Log.e("ERROR:- ", e.toString())
        }

    }

    private fun updateWalletCount() {
        // The balance is stored as a string and truncated through a double: "12.7" becomes 12, and
        // a missing or non-numeric value becomes 0.
        currentGemsCounts = Paper.book().read("walletCount", "").toDoubleOrNull()?.toInt() ?: 0
        mHomeActivity.updateWalletBal(currentGemsCounts.toString())
    }

    override fun onDestroy() {
        // Removing the price listener stops later price updates from writing to this fragment's
        // views.
        if (walletController.gemsPerChatListener != null){
            walletController.gemsPerChatListener!!.remove()
        }
        super.onDestroy()
    }



}
