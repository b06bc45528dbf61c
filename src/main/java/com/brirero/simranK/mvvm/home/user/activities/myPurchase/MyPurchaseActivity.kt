/*
 * Shows the user's purchases as three swipeable pages of photos, videos and orders, under a
 * toolbar with a gem count and links to the wallet list and video call screens. onCreate inflates
 * the layout, stores the context, wires the toolbar, then builds the pager, links the tab strip to
 * it and sets the tab label font. Each onResume reloads the gem count through WalletController and
 * runs the CM blocked-user check. The page-change callbacks only log the selected index.
 */
package com.brirero.simranK.mvvm.home.user.activities.myPurchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager

import com.brirero.simranK.R
import com.brirero.simranK.adapter.CustomViewPagerAdapter
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.mvvm.home.user.activities.VideoCallUserActivity
import com.brirero.simranK.mvvm.home.user.activities.WalletListActivity
import com.brirero.simranK.mvvm.home.user.fragment.MyOrdersFragment
import com.brirero.simranK.mvvm.home.user.fragment.MyPhotosFragment
import com.brirero.simranK.mvvm.home.user.fragment.MyVideoFragment
import com.brirero.simranK.utils.CM
import com.google.android.material.tabs.TabLayout

import io.paperdb.Paper

class MyPurchaseActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    /**
     * Lazy lookups resolve on first access, so none of these views may be touched before
     * setContentView runs in onCreate.
     */
    private val viewpagerPurchases: ViewPager by lazy { findViewById<ViewPager>(R.id.viewpagerPurchases) }
    private val tabsPurchases: TabLayout by lazy { findViewById<TabLayout>(R.id.tabsPurchases) }

    private val imgDrawer: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.imgBack) }
    private val imgGems: ImageView by lazy { findViewById<ImageView>(R.id.imgGems) }
    private val txtGemsCount: TextView by lazy { findViewById<TextView>(R.id.txtGemsCount) }
    private val llModelCallView: LinearLayout by lazy { findViewById<LinearLayout>(R.id.llModelCallView) }


    lateinit var context: Context
    lateinit var adapter: CustomViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_purchase)
        // Must be set before init, because setupViewPager and changeTabsFont both read it.
        context = this

        setToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than in onCreate also refreshes the count when the user comes back
        // from another screen, such as the wallet list.
        manageWalletCount()
        CM.checkUserNotBlocked(context, this) {

        }
    }


    private fun manageWalletCount() {
        // The label is written inside the callback, so it changes only once the controller calls
        // back.
        WalletController().getWalletCountOnly { walletCount: String ->
            // The stored count is shown; the callback value itself is not used
            txtGemsCount.text = Paper.book().read("walletCount", "") ?: "0"
        }
    }

    private fun setToolbar() {

        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.VISIBLE
        txtGemsCount.visibility = View.VISIBLE
        imgBack.setOnClickListener { finish() }
        llModelCallView.visibility = View.VISIBLE
        llModelCallView.setOnClickListener {
            val intent = Intent(this, VideoCallUserActivity::class.java)
            CM.startActivity(intent, this)
        }

        imgGems.setOnClickListener {
            val intent = Intent(context, WalletListActivity::class.java)
            CM.startActivity(intent, this)
        }
    }

    private fun init() {
        setupViewPager(viewpagerPurchases)
        // With three pages, a limit of 3 keeps every fragment in memory, so swiping between them
        // never recreates one.
        viewpagerPurchases.offscreenPageLimit = 3
        viewpagerPurchases.setCurrentItem(0)
        viewpagerPurchases.addOnPageChangeListener(this)

        // Tabs take their titles from the adapter, so this must follow setupViewPager, and the
        // font pass needs the tab views this call creates.
        tabsPurchases.setupWithViewPager(viewpagerPurchases)
        changeTabsFont()
        for (i in 0 until tabsPurchases.tabCount) {
            val tab = tabsPurchases.getTabAt(i)
            // The non-null assertion holds because the index stays below tabCount.
            tab!!.customView = null
        }

    }

    private fun setupViewPager(viewPager: ViewPager) {
        adapter = CustomViewPagerAdapter(supportFragmentManager, context)
        // The order of these calls sets the page order: photos at 0, videos at 1, orders at 2.
        adapter.addFragment(MyPhotosFragment(), resources.getString(R.string.photos))
        adapter.addFragment(MyVideoFragment(), resources.getString(R.string.videos))
        adapter.addFragment(MyOrdersFragment(), resources.getString(R.string.orders))
        viewPager.setAdapter(adapter)
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        Log.e("position", "" + position)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    private fun changeTabsFont() {
        // Assumes the TabLayout's first child is a ViewGroup holding one ViewGroup per tab; any
        // other view type makes these casts throw. Only TextView children get the bold font, so
        // tab icons are left as they are.
        val vg = tabsPurchases.getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            val tabChildCount = vgTab.childCount
            for (i in 0 until tabChildCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    tabViewChild.typeface = ResourcesCompat.getFont(context, R.font.como_bold)
                }
            }
        }
    }

}
