/*
 * Shows a paged list of direct-message conversations and opens a chat screen for the tapped entry.
 * onCreate inflates the layout, sets up the toolbar, then init builds the list, loader and
 * controller, attaches the adapter and requests the first page with a null cursor. Each reply from
 * ChatController either appends a page and advances the stored cursor, or moves one conversation
 * to the top. Scrolling near the end calls loadMoreData, which requests the next page from that
 * cursor.
 */
package com.brirero.simranK.mvvm.home.model.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.adapter.DMModelAdapter
import com.brirero.simranK.adapter.EndlessRecyclerOnScrollListener
import com.brirero.simranK.firebase.ChatController
import com.brirero.simranK.model.response.DMModel
import com.brirero.simranK.services.CustomLoaderClass
import com.google.firebase.firestore.DocumentSnapshot

import java.security.InvalidKeyException

class HelpUserChatListActivity : AppCompatActivity() {
    /**
     * These lazy views look themselves up on first access, so they must not be read before
     * setContentView in onCreate.
     */
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val imgGems: ImageView by lazy { findViewById(R.id.imgGems) }
    private val txtGemsCount: TextView by lazy { findViewById(R.id.txtGemsCount) }

    private var currentPage = 0
    lateinit var chatUserList: ArrayList<DMModel>
    lateinit var rvChatView: RecyclerView
    lateinit var context: Context
    lateinit var customLoader: CustomLoaderClass
    lateinit var chatController: ChatController
    lateinit var dmModelAdapter: DMModelAdapter
    /**
     * Cursor for the last page fetched; it stays uninitialized until a reply brings a non-null
     * lastVisible, and loadMoreData checks for that.
     */
    lateinit var lastDocument: DocumentSnapshot
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_user_chat_list)
        // Assigned before init, because the loader and the click handler's Intent both use it.
        context = this
        setToolbar()
        init()

    }

    private fun setToolbar(){
        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.GONE
        txtGemsCount.visibility = View.GONE
        imgBack.setOnClickListener { finish() }
    }

    private fun init() {
        rvChatView = findViewById(R.id.rvChatView)
        chatUserList = ArrayList()
        customLoader = CustomLoaderClass(context)
        chatController = ChatController()
        manageAdapter()
        getChatMessageList(null)
    }

    private fun manageAdapter() {
        try {
            val layoutManager = LinearLayoutManager(
                this, RecyclerView.VERTICAL, false
            )
            rvChatView.layoutManager = layoutManager
            // The lambda reads chatUserList at the clicked position, so it relies on the adapter
            // listing entries in the same order as this list.
            dmModelAdapter = DMModelAdapter(
                this,
                chatUserList
            ) { item: Int, view: String ->
                try {
                    val intent = Intent(context, ChatModelActivity::class.java)
                    intent.putExtra("isFromHelpChat","modelSide")
                    // userId and email both carry the conversation's documentId.
                    intent.putExtra("userId", chatUserList[item].documentId)
                    intent.putExtra("email", chatUserList[item].documentId)
                    intent.putExtra("name", chatUserList[item].name)
                    intent.putExtra("photoUrl", chatUserList[item].dpUrl)

                    startActivity(intent)
                } catch (e: Exception) {
                    Log.e("ERROR", e.message.toString())
                }
            }
            rvChatView.adapter = dmModelAdapter
            // load more on scroll
            rvChatView.setOnScrollListener(object : EndlessRecyclerOnScrollListener(
                layoutManager,
                8
            ) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    loadMoreData()
                }
            })
        } catch (e: java.lang.Exception) {
            Log.e("ERROR:- ", e.toString())
        }
    }

    /**
     * The parameter shadows the field. A null value marks the first load, so the loader dialog is
     * shown and dismissed only then, and later page requests don't show it.
     */
    private fun getChatMessageList(lastDocument: DocumentSnapshot?) {
        try {
            if (lastDocument == null) {
                customLoader.showDialog()
            }
            chatController.getDMUserList("newHnSChats",currentPage, lastDocument
            ) { results: ArrayList<DMModel>, content: DMModel?, error: String, lastVisible: DocumentSnapshot? ->
                if (error.isEmpty()) {
                    // If error is empty but lastVisible is null, nothing is added and the cursor
                    // keeps its old value, so the next scroll asks again from the same cursor.
                    if (lastVisible != null) {
                        // The explicit this is needed to reach the field rather than the shadowing
                        // parameter.
                        this.lastDocument = lastVisible
                        chatUserList.addAll(results)
                        dmModelAdapter.notifyDataSetChanged()
                    }
                } else {
                    // The conversation is moved to the top, or added there when not yet listed.
                    chatUserList.removeAll { it.documentId == content!!.documentId }
                    chatUserList.add(0, content!!)
                    dmModelAdapter.notifyDataSetChanged()
                }
                // This checks the parameter, so only the call that opened the dialog closes it.
                if (lastDocument == null) {
                    customLoader.dismissDialog()
                }
            }
        } catch (e: InvalidKeyException) {
            Log.e("ERROR :- ", e.toString())
        }
    }

    fun loadMoreData() {
        // Before the first page has set a cursor, scroll events do nothing, which keeps the first
        // page from being requested twice.
        if (::lastDocument.isInitialized) getChatMessageList(lastDocument)
    }
}
