/*
 * Shows the user's wallet history as a paged list under the stored balance. onCreate sets up the
 * toolbar, then init creates the controller, loader and adapter and fetches the first page with a
 * null cursor. Each callback appends results to the shared walletList, keeps the newest last
 * document as the cursor, and switches between the list and the empty-state text. Scrolling the
 * list asks for the next page after that cursor. Every time the screen resumes, it checks that the
 * user is not blocked.
 */
package com.brirero.simranK.mvvm.home.user.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.adapter.EndlessRecyclerOnScrollListener
import com.brirero.simranK.adapter.UserWalletModel
import com.brirero.simranK.adapter.WalletAdapter
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import com.google.firebase.firestore.DocumentSnapshot

import io.paperdb.Paper

class WalletListActivity : BaseActivity() {
    lateinit var context: Context
    lateinit var walletController: WalletController
    lateinit var customLoader: CustomLoaderClass
    lateinit var walletAdapter: WalletAdapter
    private var currentPage = 0
    /**
     * Paging cursor that stays uninitialized until a page returns a non-null last document.
     */
    lateinit var lastDocument: DocumentSnapshot
    /**
     * This same instance is handed to the adapter, so pages must be added to it in place rather
     * than replacing it.
     */
    lateinit var walletList: ArrayList<UserWalletModel>

    private val rvWalletView: RecyclerView by lazy { findViewById(R.id.rvWalletView) }
    private val txtCurrentWallet: TextView by lazy { findViewById(R.id.txtCurrentWallet) }
    private val txtNoData: TextView by lazy { findViewById(R.id.txtNoData) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val imgGems: ImageView by lazy { findViewById(R.id.imgGems) }
    private val txtGemsCount: TextView by lazy { findViewById(R.id.txtGemsCount) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_list)
        context = this
        setToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()
        // The empty lambda means nothing more happens when the check passes.
        CM.checkUserNotBlocked(context, this, {})
    }

    private fun setToolbar() {
        // On this screen, the back button and call shortcut are shown and the drawer and gem
        // counter are hidden.
        llModelCallView.visibility = View.VISIBLE
        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.GONE
        txtGemsCount.visibility = View.GONE
        imgBack.setOnClickListener {
            finish()
        }
        llModelCallView.setOnClickListener {
            val intent = Intent(this, VideoCallUserActivity::class.java)
            CM.startActivity(intent, this)
        }
    }

    private fun init() {
        walletList = ArrayList()
        walletController = WalletController()
        customLoader = CustomLoaderClass(context)
        // The balance is whatever value was stored in Paper under "walletCount", joined to the
        // label with a space.
        val currentWallet =
            context.getString(R.string.current_balance) + " " + Paper.book().read<Any>("walletCount")
        txtCurrentWallet.text = currentWallet
        // The adapter must exist before the first fetch, because the fetch callback calls
        // notifyDataSetChanged on it.
        manageAdapter()
        getWalletList(null)
    }

    private fun getWalletList(doc: DocumentSnapshot?) {
        try {
            // Only the first load, with a null cursor, shows the loader, but every callback
            // dismisses it.
            if (doc == null) {
                customLoader.showDialog()
            }
            walletController.getWalletList(doc, { contentList: ArrayList<UserWalletModel>, errormsg: String, newLastDoc: DocumentSnapshot? ->
                if (errormsg.isEmpty()) {
                    // A null last document keeps the previous cursor, so the next scroll requests
                    // the same page again.
                    if (newLastDoc != null) {
                        lastDocument = newLastDoc
                    }
                    walletList.addAll(contentList as ArrayList<UserWalletModel>)
                    walletAdapter.notifyDataSetChanged()
                    manageNoData()
                } else {
                    // Nothing is appended on error, so the empty text appears only if no earlier
                    // page loaded.
                    manageNoData()
                }
                customLoader.dismissDialog()
            })
        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    private fun manageNoData() {
        if (walletList.isEmpty()) {
            rvWalletView.visibility = View.GONE
            txtNoData.visibility = View.VISIBLE
        } else {
            rvWalletView.visibility = View.VISIBLE
            txtNoData.visibility = View.GONE
        }
    }

    private fun manageAdapter() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvWalletView.layoutManager = layoutManager
        // The click callback is empty, so taps on wallet rows do nothing here.
        walletAdapter = WalletAdapter(context, walletList, false) { index: Int, value: String, clickEvent: String ->
        }
        rvWalletView.adapter = walletAdapter

        rvWalletView.setOnScrollListener(object : EndlessRecyclerOnScrollListener(
            layoutManager, 2
        ) {
            // The page number and item count passed in are ignored, and paging relies only on
            // lastDocument.
            override fun onLoadMore(current_page: Int, totalItemsCount: Int, view: RecyclerView) {
                loadMoreData()
            }
        })
    }

    /**
     * Does nothing until an earlier page has set lastDocument; the loaded page number is not used.
     */
    internal fun loadMoreData() {
        // Next page starts after the last document of the previous page
        if (::lastDocument.isInitialized) getWalletList(lastDocument)
    }
}
