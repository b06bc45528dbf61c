/*
 * Shows a two-column grid of shop items fetched through HomeController, with a toolbar that
 * displays the wallet gem count stored in Paper. onCreate sets the layout, sets up the toolbar,
 * then init builds the list, loader and adapter and starts the fetch. The adapter and the fetch
 * callback share one ArrayList, which the callback refills in place before notifying the adapter.
 * onResume refreshes the gem count and calls CM.checkUserNotBlocked. Tapping an item opens
 * AddShopActivity from the runnable passed to that same check.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.adapter.ShopGridListAdapter
import com.brirero.simranK.firebase.userController.HomeController
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.model.response.ShopContentModel
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM

import io.paperdb.Paper

import java.io.Serializable

class ShopListUserActivity : BaseActivity() {
    /**
     * These views are looked up lazily, so none may be read before setContentView runs in
     * onCreate.
     */
    private val rvShopList: RecyclerView by lazy { findViewById(R.id.rvShopList) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val imgGems: ImageView by lazy { findViewById(R.id.imgGems) }
    private val txtGemsCount: TextView by lazy { findViewById(R.id.txtGemsCount) }
    lateinit var context: Context
    lateinit var shopContentList: ArrayList<ShopContentModel>
    lateinit var shopGridListAdapter: ShopGridListAdapter
    lateinit var customLoaderClass: CustomLoaderClass

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_list_user)

        // context must be set before init, because the loader and adapter are both built with it.
        context = this@ShopListUserActivity
        setToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()
        // The listener takes no value and rereads "walletCount" from Paper, so the label shows
        // whatever was stored last.
        manageWalletCount();
        CM.checkUserNotBlocked(
            context, this@ShopListUserActivity,
            runnable = { }
        )
    }

    private fun manageWalletCount() {
        WalletController().getWalletCountOnly(listener = {
            txtGemsCount.text = Paper.book().read("walletCount")
        })
    }

    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        llModelCallView.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.VISIBLE
        txtGemsCount.visibility = View.VISIBLE
        // Shows the cached count at once; onResume replaces it after the wallet request calls
        // back.
        txtGemsCount.text = Paper.book().read("walletCount")
        imgBack.setOnClickListener { finish() }
        llModelCallView.setOnClickListener {
            val intent = Intent(this, VideoCallUserActivity::class.java)
            CM.startActivity(intent, this)
        }

    }

    private fun init() {
        // Order matters: the list must exist before manageAdapter hands it over, and the adapter
        // must exist before the fetch callback calls notifyDataSetChanged on the lateinit field.
        shopContentList = ArrayList()
        customLoaderClass = CustomLoaderClass(context)
        manageAdapter()
        getShopData()
    }

    private fun manageAdapter() {
        val layoutManager = GridLayoutManager(context, 2)
        rvShopList.layoutManager = layoutManager

        // position indexes shopContentList, the same list the adapter shows, so the extra is the
        // tapped item; value is not used.
        shopGridListAdapter = ShopGridListAdapter(context, shopContentList) { position, value ->
            CM.checkUserNotBlocked(
                context, this@ShopListUserActivity,
                runnable = {
                    val intent = Intent(context, AddShopActivity::class.java)
                    intent.putExtra("shopData", shopContentList[position] as Serializable)
                    startActivity(intent)
                }
            )

        }
        rvShopList.adapter = shopGridListAdapter
    }

    private fun getShopData() {
        // The catch covers only exceptions thrown while starting the request, not ones thrown
        // later inside the listener.
        try {
            customLoaderClass.showDialog()
            HomeController().getShopContentPhotosList(
                listener = { shopList ->
                    customLoaderClass.dismissDialog()
                    shopContentList.clear()
                    shopContentList.addAll(shopList)
                    shopGridListAdapter.notifyDataSetChanged()
                })
        } catch (e: Exception) {
            Log.e("ERROR ", e.message.toString())
        }
    }
}
