/*
 * Hosts three shout-out tabs (completed, pending and rejected) in a ViewPager linked to a
 * TabLayout. init builds the pager adapter, links the tabs to it, restyles the tab text, then
 * gives each tab the adapter's custom view. The order matters: setupWithViewPager creates the tabs
 * from the adapter's pages and titles, so both tab loops must run after it.
 */
package com.brirero.simranK.mvvm.home.model.fragments.soutout

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.brirero.simranK.R
import com.brirero.simranK.adapter.CustomViewPagerAdapter
import com.google.android.material.tabs.TabLayout

@Suppress("DEPRECATION")
class ShoutoutsModelFragment : Fragment(), ViewPager.OnPageChangeListener {
    lateinit var tabShoutOutView: TabLayout
    lateinit var viewpagerModel: ViewPager
    lateinit var adapter: CustomViewPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_shoutouts_model, container, false)

        init(view)
        return view
    }

    private fun init(view: View) {
        tabShoutOutView = view.findViewById(R.id.tabShoutOutView)
        viewpagerModel = view.findViewById(R.id.viewpagerModel)
        setupViewPager(viewpagerModel)
        // With three pages and a limit of 3 on each side, all pages stay alive, so each tab loads
        // its list once instead of on every revisit.
        viewpagerModel.offscreenPageLimit = 3
        viewpagerModel.currentItem = 0
        // The listener's only effect is logging the selected index.
        viewpagerModel.addOnPageChangeListener(this)
        tabShoutOutView.setupWithViewPager(viewpagerModel)
        changeTabsFont()
        // Replace each tab's default title with the adapter's custom tab view
        for (i in 0 until tabShoutOutView.tabCount) {
            // Clears the title set by setupWithViewPager so only the custom view shows; the !!
            // holds because i stays below tabCount.
            tabShoutOutView.getTabAt(i)!!.text = ""
            tabShoutOutView.getTabAt(i)!!.customView = null
            // Index i matches the addFragment order: 0 completed, 1 pending, 2 rejected.
            tabShoutOutView.getTabAt(i)!!.customView =
                adapter.getTabView(i)

        }

    }

    private fun setupViewPager(viewPager: ViewPager) {
        // childFragmentManager nests the tab fragments in this fragment's lifecycle; context!!
        // throws if the fragment is detached.
        adapter = CustomViewPagerAdapter(childFragmentManager, context!!)
        // The call order sets each page's position and tab index.
        adapter.addFragment(
            CompletedShoutOutFragment(),
            resources.getString(R.string.completed)
        )
        adapter.addFragment(
            PendingShoutOutFragment(),
            resources.getString(R.string.pending)
        )
        adapter.addFragment(
            RejectedShoutOutFragment(),
            resources.getString(R.string.rejected)
        )
        viewPager.adapter = adapter
    }


    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float, positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // Position is 0 to 2, in the order the pages were added.
        Log.e("position", "" + position)
    }

    private fun changeTabsFont() {
        // Assumes the TabLayout's first child is the strip that holds one ViewGroup per tab;
        // another structure makes these casts throw ClassCastException.
        val vg = tabShoutOutView.getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            val tabChildsCount = vgTab.childCount
            for (i in 0 until tabChildsCount) {
                val tabViewChild = vgTab.getChildAt(i)
                // Only TextView children take the bold font; icons and other views are skipped.
                if (tabViewChild is TextView) {
                    tabViewChild.typeface = ResourcesCompat.getFont(context!!, R.font.como_bold)
                }
            }
        }
    }

}
