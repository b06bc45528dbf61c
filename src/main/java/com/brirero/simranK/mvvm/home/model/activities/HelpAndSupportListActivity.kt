/*
 * Shows a paged list of help-and-support requests fetched through HelpAndSupportController, with a
 * back-only toolbar and a button that opens the chat list. onCreate sets the layout and toolbar,
 * then init builds the list, adapter and loader and asks for the first page with a null cursor.
 * Each page callback adds its items to the shared list, may store the returned cursor in
 * lastDocument, refreshes the adapter and hides the loader. Scrolling near the end calls
 * loadMoreData, and confirming a row marks that request resolved.
 */
package com.brirero.simranK.mvvm.home.model.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.adapter.EndlessRecyclerOnScrollListener
import com.brirero.simranK.adapter.HelpSupportAdapter
import com.brirero.simranK.firebase.HelpAndSupportController
import com.brirero.simranK.model.response.HelpAndSupportModel
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import com.google.firebase.firestore.DocumentSnapshot

class HelpAndSupportListActivity : AppCompatActivity() {

    private val rvHelpAndSupportList: RecyclerView by lazy { findViewById(R.id.rvHelpAndSupportList) }
    private val llHelpChat: LinearLayout by lazy { findViewById(R.id.llHelpChat) }

    //toolbar
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val imgGems: ImageView by lazy { findViewById(R.id.imgGems) }
    private val txtGemsCount: TextView by lazy { findViewById(R.id.txtGemsCount) }

    //Variables
    lateinit var helpAndSupportController: HelpAndSupportController
    lateinit var context: Context
    lateinit var helpSupportAdapter: HelpSupportAdapter
    lateinit var helpSupportList: ArrayList<HelpAndSupportModel>
    lateinit var customLoaderClass: CustomLoaderClass
    private var currentPage = 0
    /**
     * Stays uninitialized until a page callback takes the append branch with a non-null cursor, so
     * isInitialized doubles as a "paging has started" flag.
     */
    lateinit var lastDocument: DocumentSnapshot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_and_support_list)
        // Must be set before init, because the loader, the adapter and the chat intent all use
        // this context.
        context = this
        setToolbar()
        init()
    }

    /**
     * Only the back arrow stays visible, and it simply finishes the activity.
     */
    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.GONE
        txtGemsCount.visibility = View.GONE

        imgBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The list must exist before manageAdapter hands it to the adapter, and the adapter must exist
     * before the first fetch, because the callback calls notifyDataSetChanged on it.
     */
    private fun init() {
        helpSupportList = arrayListOf()
        customLoaderClass = CustomLoaderClass(context)
        helpAndSupportController = HelpAndSupportController()
        manageAdapter()
        customLoaderClass.showDialog()
        getHelpAndSupportData(null)

        llHelpChat.setOnClickListener {
            startActivity(Intent(context, HelpUserChatListActivity::class.java))
        }
    }

    private fun getHelpAndSupportData(lastDocument: DocumentSnapshot?) {
        try {
            // The callback's lastDocument parameter shadows the property, hence this.lastDocument
            // below. Example: a first page of 1 item with no stored cursor is prepended and sets
            // no cursor, so loadMoreData never fetches; a first page of 10 items is appended and
            // its cursor stored.
            helpAndSupportController.getHelpAndSupportList(lastDocument) { contentList, _, lastDocument ->
                if (contentList.size != 1 || this::lastDocument.isInitialized) {
                    // A null cursor keeps the previous one, so the next load repeats from the
                    // older cursor.
                    if (lastDocument != null) this.lastDocument = lastDocument
                    helpSupportList.addAll(contentList)
                } else {
                    // A single-item first page is put at the top of the list, and it never moves
                    // the paging cursor.
                    helpSupportList.addAll(0, contentList)
                }

                helpSupportAdapter.notifyDataSetChanged()
                // The loader is shown only in init, so this first dismissal is the one that
                // matters.
                customLoaderClass.dismissDialog()
            }
        } catch (e: Exception) {
            Log.e("ERROR:- ", e.message.toString())
        }
    }

    private fun manageAdapter() {
        try {
            val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvHelpAndSupportList.layoutManager = manager

            // The position from the click is kept and used only after the user confirms the popup.
            helpSupportAdapter = HelpSupportAdapter(context, helpSupportList) { position, _ ->
               try {
                   // A single-field update that sets the request's status to true.
                   val updateStatus = HashMap<String, Any>()
                   updateStatus["status"] = true

                   CM.confirmationPopup(this, "Artist App", getString(R.string.query_resolved)) {
                       // The item is looked up when the popup is confirmed, using the position
                       // from the click.
                       val item = helpSupportList[position]
                       helpAndSupportController.upDateHelpAndSupportRequest(item.documentId, updateStatus) { response ->
                           if (response == "Success") {
                               // The row is marked resolved locally only after the update reports
                               // "Success", using the item captured when the row was clicked.
                               item.status = true
                               helpSupportAdapter.notifyDataSetChanged()
                           }

                       }
                   }
               }catch (e:Exception){
                   Log.e("ERROR ",e.message.toString())
               }
            }

            rvHelpAndSupportList.adapter = helpSupportAdapter

            // The page number and item count passed to onLoadMore are ignored; paging is driven
            // only by lastDocument.
            rvHelpAndSupportList.setOnScrollListener(object : EndlessRecyclerOnScrollListener(manager, 8) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    loadMoreData()
                }
            })
        } catch (e: Exception) {
            Log.e("ERROR:- ", e.message.toString())
        }
    }

    internal fun loadMoreData() {
        // Only page further once a previous page has supplied a cursor
        if (::lastDocument.isInitialized) getHelpAndSupportData(lastDocument)
    }


}
