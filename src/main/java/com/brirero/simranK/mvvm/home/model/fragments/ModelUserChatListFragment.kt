/*
 * Shows the model's chat users in a RecyclerView, paging through the list that ChatController
 * supplies. onCreateView builds the views and adapter over the shared chatUserList, then asks for
 * the first page with a null cursor, which shows the loader dialog. Scrolling calls loadMoreData,
 * which asks for the next page after lastDocument, but only once an earlier page has set it. Each
 * callback either appends a page or moves one updated chat to the top. Tapping a row opens the
 * chat screen, and tapping the profile image opens search.
 */
package com.brirero.simranK.mvvm.home.model.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.adapter.DMModelAdapter
import com.brirero.simranK.adapter.EndlessRecyclerOnScrollListener
import com.brirero.simranK.firebase.ChatController
import com.brirero.simranK.model.response.DMModel
import com.brirero.simranK.mvvm.home.model.activities.ChatModelActivity
import com.brirero.simranK.mvvm.home.model.activities.SearchUserActivity
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import com.google.firebase.firestore.DocumentSnapshot
import java.security.InvalidKeyException

class ModelUserChatListFragment : Fragment() {
    lateinit var rvChatView : RecyclerView
    lateinit var imgUserProfile: AppCompatImageView
    private var currentPage = 0
    /**
     * Paging cursor for the next request; it stays uninitialized until a callback delivers a
     * non-null document.
     */
    lateinit var lastDocument: DocumentSnapshot
    /**
     * Shared by reference with the adapter; the callbacks change it in place and then refresh the
     * adapter.
     */
    lateinit var chatUserList: ArrayList<DMModel>
    lateinit var  dmModelAdapter : DMModelAdapter
    lateinit var customLoader: CustomLoaderClass
    lateinit var chatController: ChatController
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view =  inflater.inflate(R.layout.fragment_model_user_chat_list, container, false)
        init(view)
        return view
    }

    private fun init(view: View) {
        rvChatView = view.findViewById(R.id.rvChatView)
        imgUserProfile = view.findViewById(R.id.imgUserProfile)
        // Must exist before manageAdapter runs, because the adapter keeps this list instance.
        chatUserList = ArrayList()
        customLoader = CustomLoaderClass(this.requireContext())
        chatController = ChatController()
        manageAdapter()
        // A null cursor marks the first load, which shows the loader dialog.
        getChatMessageList(null)
        imgUserProfile.setOnClickListener {
            val intent = Intent(context, SearchUserActivity::class.java)
            intent.putExtra("isFromDrawer", false)
            CM.startActivity(intent, requireActivity())
        }
    }

    private fun manageAdapter() {
        try {
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            rvChatView.layoutManager = layoutManager

            // The callback's value is used as the row index into chatUserList; type is not read.
            dmModelAdapter = DMModelAdapter(requireActivity(),chatUserList) { value, type ->
                try {
                    val intent = Intent(context, ChatModelActivity::class.java)
                    intent.putExtra("userId", chatUserList[value].documentId)
                    intent.putExtra("email", chatUserList[value].documentId)
                    intent.putExtra("name", chatUserList[value].name)
                    intent.putExtra("photoUrl", chatUserList[value].dpUrl)
                    startActivity(intent)
                }catch (e :Exception){
                    Log.e("ERROR",e.message.toString())
                }
            }
            rvChatView.adapter = dmModelAdapter
            rvChatView.setOnScrollListener(object :
                EndlessRecyclerOnScrollListener(layoutManager, 8) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    loadMoreData()
                }
            })
        } catch (e: Exception) {
            Log.e("ERROR:- ", e.toString())
        }
    }


    private fun getChatMessageList(doc: DocumentSnapshot?) {
        try {
            // The Elvis form shows the dialog only when doc is null, so later pages load without
            // it.
            doc ?: customLoader.showDialog()
            // A callback with an empty message carries a page; a non-empty message carries one
            // changed chat in model.
            chatController.getDMUserList("newChats",currentPage,doc  ){ contentList, model, message,lastDocument  ->
                if (message.isEmpty()) {
                    // A page that arrives with a null cursor is dropped, and lastDocument keeps
                    // its earlier value.
                    if (lastDocument != null) {
                        this.lastDocument = lastDocument
                        chatUserList.addAll(contentList)
                        dmModelAdapter.notifyDataSetChanged()
                    }

                } else {
                    // Move the updated chat to the top of the list
                    // Removing the old entry (if shown) before inserting at index 0 keeps one row
                    // per documentId.
                    chatUserList.removeAll { it.documentId == model!!.documentId }
                    chatUserList.add(0, model!!)
                    dmModelAdapter.notifyDataSetChanged()
                }

                // Mirrors the show on the first load, so the dialog is dismissed only when doc is
                // null.
                doc ?: customLoader.dismissDialog()


            }
        } catch (e: InvalidKeyException) {
            // Only InvalidKeyException is caught here; any other exception propagates to the
            // caller.
            Log.e("ERROR :- ", e.toString())
        }
    }

    internal fun loadMoreData() {
        // The guard stops an UninitializedPropertyAccessException when a scroll fires before the
        // first page has set the cursor.
        if (::lastDocument.isInitialized) getChatMessageList(lastDocument)
    }


}
