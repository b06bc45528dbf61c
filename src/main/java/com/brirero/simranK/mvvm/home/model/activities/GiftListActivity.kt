/*
 * Shows a paged, vertically scrolling list of gifts fetched through CommonController, with the
 * toolbar reduced to a back button. onCreate sets the layout, configures the toolbar, then init
 * builds the backing list, loader and adapter before requesting the first page with a null cursor.
 * Each fetch callback appends results to the shared giftList and refreshes the adapter. The last
 * document it returns becomes the cursor that scroll-triggered loads pass back to get the next
 * page.
 */
package com.brirero.simranK.mvvm.home.model.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.adapter.EndlessRecyclerOnScrollListener
import com.brirero.simranK.adapter.GiftListAdapter
import com.brirero.simranK.firebase.CommonController
import com.brirero.simranK.model.response.GiftListModel
import com.brirero.simranK.services.CustomLoaderClass
import com.google.firebase.firestore.DocumentSnapshot

class GiftListActivity : AppCompatActivity() {
    lateinit var context:Context
    private val rvGiftList by lazy {
        findViewById<RecyclerView>(R.id.rvGiftList)
    }
    private val imgDrawer by lazy {
        findViewById<AppCompatImageView>(R.id.imgDrawer)
    }
    private val imgBack by lazy {
        findViewById<AppCompatImageView>(R.id.imgBack)
    }
    private val llModelCallView by lazy {
        findViewById<LinearLayout>(R.id.llModelCallView)
    }
    private val llGemsCountView by lazy {
        findViewById<LinearLayout>(R.id.llGemsCountView)
    }
    lateinit var giftListAdapter :GiftListAdapter
    var currentWalletGems = 0
    lateinit var customLoader : CustomLoaderClass
    lateinit var giftList : ArrayList<GiftListModel>
    /**
     * Paging cursor; it stays uninitialized until a fetch returns a non-null last document.
     */
    lateinit var lastDocument: DocumentSnapshot
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_list)
        context = this
        setUpToolbar()
        init()
    }

    private fun setUpToolbar(){
        llModelCallView.visibility = View.GONE
        llGemsCountView.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE
        imgBack.setOnClickListener {
            finish()
        }
    }
    private fun init(){
        // Must be created before manageAdapter, because the adapter wraps this same list instance
        // that later fetches append to.
        giftList = arrayListOf()
        customLoader = CustomLoaderClass(context)
        manageAdapter()
        getGiftData(null)
    }
    private fun getGiftData(doc : DocumentSnapshot?) {
        // A null cursor means the first page, so only that request shows the loader, while every
        // callback dismisses it.
        if (doc == null){
            customLoader.showDialog()
        }
        CommonController().getGiftList(doc) { contentList, strMsg, lastDoc ->
            if (lastDoc!=null){
                lastDocument = lastDoc
            }
            // An empty message means success; otherwise the list and adapter are left unchanged.
            if (strMsg.isEmpty()){
                giftList.addAll(contentList)
                giftListAdapter.notifyDataSetChanged()
            }
            customLoader.dismissDialog()
        }

    }

    private fun manageAdapter() {
        val mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvGiftList.layoutManager = mLayoutManager
        giftListAdapter = GiftListAdapter(context,giftList){ pos,strGift ->
          }
        rvGiftList.adapter = giftListAdapter
        // Scrolling near the end calls loadMoreData, which does nothing until a cursor exists.
        rvGiftList.setOnScrollListener(object : EndlessRecyclerOnScrollListener(mLayoutManager, 2) {
            override fun onLoadMore(current_page: Int, totalItemsCount: Int, view: RecyclerView) {
                loadMoreData()
            }
        })
    }
    fun loadMoreData(){
        // Only page further once a previous page has delivered its last document
        if (this::lastDocument.isInitialized){
            getGiftData(lastDocument)
        }

    }
}
