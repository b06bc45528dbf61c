/*
 * Shows a screen with a back button and two swipeable tabs, Pending and Completed video calls,
 * each backed by its own fragment. onCreate inflates the data-binding layout, then hides the
 * toolbar's drawer, gems and call views, then builds the pager and links the tab strip to it. The
 * toolbar step must come after setContentView because the lazy view lookups read from that layout.
 * Page changes are only logged, and the string callback this class implements does nothing.
 */
package com.brirero.simranK.mvvm.home.model.activities.videoCall

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.brirero.simranK.R
import com.brirero.simranK.adapter.CustomViewPagerAdapter
import com.brirero.simranK.databinding.ActivityVideoCallModelBinding
import com.brirero.simranK.mvvm.home.model.fragments.CompletedVideoCallFragment
import com.brirero.simranK.mvvm.home.model.fragments.pendingVideoCall.PendingVideoCallFragment
import com.brirero.simranK.utils.CM

class VideoCallModelActivity : AppCompatActivity(), (String) -> Unit, ViewPager.OnPageChangeListener {
    lateinit var mBinding: ActivityVideoCallModelBinding
    lateinit var adapter: CustomViewPagerAdapter
    lateinit var context: Context

    /**
     * These lookups are lazy, so they run on first use in setUpToolbar, after the layout exists;
     * run any earlier, they would find no view.
     */
    private val imgBack: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.imgBack) }
    private val imgDrawer: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.imgDrawer) }
    private val llGemsCountView: LinearLayout by lazy { findViewById<LinearLayout>(R.id.llGemsCountView) }
    private val llModelCallView: LinearLayout by lazy { findViewById<LinearLayout>(R.id.llModelCallView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this@VideoCallModelActivity, R.layout.activity_video_call_model)
        context = this
        this@VideoCallModelActivity.context = context

        setUpToolbar()
        init()
    }

    private fun setUpToolbar() {
        llModelCallView.visibility = View.GONE
        llGemsCountView.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE

        imgBack.setOnClickListener { finish() }
    }

    fun init() {
        setupViewPager(mBinding.viewpagerModel)
        mBinding.viewpagerModel.addOnPageChangeListener(this)
        // The tab strip takes its tabs from the pager's adapter, so setupViewPager must have set
        // that adapter first.
        mBinding.tabOverview.setupWithViewPager(mBinding.viewpagerModel)
        CM.changeTabsFont(context,mBinding.tabOverview)
        for (position in 0 until mBinding.tabOverview.tabCount) {
            // Indices run from 0 to tabCount minus one, so getTabAt never returns null here and
            // the !! holds.
            mBinding.tabOverview.getTabAt(position)!!.customView = null
        }
    }

    private fun setupViewPager(viewPager: ViewPager) {
        adapter = CustomViewPagerAdapter(supportFragmentManager, context)

        adapter.addFragment(PendingVideoCallFragment(), resources.getString(R.string.pending))
        adapter.addFragment(CompletedVideoCallFragment(), resources.getString(R.string.completed))

        viewPager.adapter = adapter
    }

    override fun onPageSelected(position: Int) {
        Log.e("position",position.toString())
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Empty, so any event passed to this activity as a callback is dropped.
     */
    override fun invoke(eventType: String) {

    }
}
