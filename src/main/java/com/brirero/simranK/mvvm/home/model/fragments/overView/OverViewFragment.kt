/*
 * Builds an income overview screen with three period tabs (last month, current month, all time), a
 * vertical user list and two horizontal rows of top photos and top videos, each capped at ten.
 * After inflating the binding, the fragment gets the view model, builds the adapters, registers
 * itself as the view model's string callback, and then sets up the tabs and observers. Data comes
 * from shared lists in Constants and from the view model's topPhotosList and topVideosList, which
 * the fragment refills in place before notifying the adapters. The shared selectedTabIndex chooses
 * which cached lists and which header text are shown.
 */
package com.brirero.simranK.mvvm.home.model.fragments.overView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirero.simranK.R
import com.brirero.simranK.adapter.OverViewListAdapter
import com.brirero.simranK.adapter.Top10PhotosAdapter
import com.brirero.simranK.databinding.FragmentOverViewBinding
import com.brirero.simranK.model.response.TopPhotosModel
import com.brirero.simranK.mvvm.BaseFragment
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants.cashedAllTime10TopPhotosList
import com.brirero.simranK.utils.Constants.cashedAllTime10TopVideosList
import com.brirero.simranK.utils.Constants.cashedCurrentMonthTopPhotosList
import com.brirero.simranK.utils.Constants.cashedCurrentMonthTopVideosList
import com.brirero.simranK.utils.Constants.cashedLastMonthTopPhotosList
import com.brirero.simranK.utils.Constants.cashedLastMonthTopVideosList
import com.brirero.simranK.utils.Constants.cashedOverViewUserList
import com.brirero.simranK.utils.Constants.currentMonthIncome
import com.brirero.simranK.utils.Constants.lastMonthIncome
import com.brirero.simranK.utils.Constants.overViewClick
import com.brirero.simranK.utils.Constants.selectedTabIndex
import com.brirero.simranK.utils.Constants.yearlyIncome
import com.brirero.simranK.utils.Resource
import com.google.android.material.tabs.TabLayout

/**
 * Because the class implements (String) -> Unit, it can be passed to setListener as a callback,
 * and the view model's events arrive in invoke.
 */
class OverViewFragment : BaseFragment(), (String) -> Unit {

    lateinit var rootView: View
    lateinit var mOverViewBinding: FragmentOverViewBinding
    lateinit var overViewVM: OverViewVM
    lateinit var overViewListAdapter: OverViewListAdapter
    lateinit var top10PhotosAdapter: Top10PhotosAdapter
    lateinit var top10VideosAdapter: Top10PhotosAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mOverViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_over_view, container, false)
        rootView = mOverViewBinding.root
        // Exposes the fragment to layout binding expressions through the overViewFragment
        // variable.
        mOverViewBinding.overViewFragment = this
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        overViewVM =
            ViewModelProvider(this, mViewModelProviderFactory).get(OverViewVM::class.java)
        mOverViewBinding.overView = overViewVM
        // This must run before setListener and init. Callbacks and observers both call the
        // adapters, which are lateinit and throw if they are read before assignment.
        manageAdapter()
        overViewVM.setListener(requireContext(),this)
        init()
    }

    fun init(){
        mOverViewBinding.tabOverview.addTab(mOverViewBinding.tabOverview.newTab()
            .setText(resources.getString(R.string.last_month)))
        mOverViewBinding.tabOverview.addTab(mOverViewBinding.tabOverview.newTab()
            .setText(resources.getString(R.string.current_month)))
        mOverViewBinding.tabOverview.addTab(mOverViewBinding.tabOverview.newTab()
            .setText(resources.getString(R.string.all_time)))

        CM.changeTabsFont(context!!,mOverViewBinding.tabOverview)
        // The tab listener is added before this select, so its isFirstTime guard takes this
        // default choice of the current-month tab.
        tabChangeListener()
        // The guard swallows this selection, so selectedTabIndex is not written here and keeps
        // whatever value it held before.
        mOverViewBinding.tabOverview.getTabAt(1)?.select()

        // A fetch happens only when the shared overViewClick flag is set; otherwise the rows show
        // whatever the Constants caches already hold.
        if (overViewClick)
            overViewVM.getAllOverViewData()

        // These observers are bound to the fragment view's lifecycle.
        overViewVM.userOverViewStatus.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    overViewListAdapter.notifyDataSetChanged()
                }
                is Resource.SuccessContent -> {
                    // Refills both top rows from the caches for the stored tab index. Content that
                    // arrives while "all time" is selected is therefore taken from the all-time
                    // lists.
                    overViewVM.topPhotosList.clear()
                    manageTopPhotosVideosData(selectedTabIndex)
                }
                is Resource.Error -> {}
                is Resource.Loading -> {}
            }
        }

        overViewVM.headerTitle.observe(viewLifecycleOwner) {
            // headerTitle is set by manageHeaderTitle when the tab changes; this observer copies
            // each new value into the income text.
            mOverViewBinding.txtTotalIncome.text = it.toString()
        }
    }

    private fun tabChangeListener() {
        mOverViewBinding.tabOverview.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.position?.let {
                    // isFirstTime lives in the view model, so once it is false, a view recreated
                    // under the same view model treats the default select as a real change.
                    if (!overViewVM.isFirstTime) {
                        selectedTabIndex = it
                        overViewListAdapter.notifyDataSetChanged()
                        manageHeaderTitle(it)
                        manageTopPhotosVideosData(it)
                    } else {
                        overViewVM.isFirstTime = false
                    }
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) { }
            override fun onTabUnselected(tab: TabLayout.Tab?) { }
        })
    }

    /**
     * Positions follow the tab order added in init; any other value leaves the title unchanged.
     * For example, position 1 gives "Income for " plus the text from CM.currentMonthYear() and "is
     * ₹" with currentMonthIncome. A null period text is shown as "N/A".
     */
    private fun manageHeaderTitle(position: Int) {
        when (position) {
            0 -> overViewVM.headerTitle.value =
                "Income for ${CM.lastMonthYear() ?: "N/A"} is ₹ $lastMonthIncome"
            1 -> overViewVM.headerTitle.value =
                "Income for ${CM.currentMonthYear() ?: "N/A"} is ₹ $currentMonthIncome"
            2 -> overViewVM.headerTitle.value =
                "Income for ${CM.lastYearMonth() ?: "N/A"} is ₹ $yearlyIncome"
        }
    }

    /**
     * The three indexes match the tab order; any other index leaves both rows unchanged.
     */
    private fun manageTopPhotosVideosData(selectedIndex: Int) {
        when (selectedIndex) {
            0 -> {
                addDataInTopPhotos(cashedLastMonthTopPhotosList)
                addDataInTopVideos(cashedLastMonthTopVideosList)
            }
            1 -> {
                addDataInTopPhotos(cashedCurrentMonthTopPhotosList)
                addDataInTopVideos(cashedCurrentMonthTopVideosList)
            }
            2 -> {
                addDataInTopPhotos(cashedAllTime10TopPhotosList)
                addDataInTopVideos(cashedAllTime10TopVideosList)
            }
        }
    }

    private fun manageAdapter() {
        mOverViewBinding.rvOverViewDetail.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.VERTICAL, false)
        // Built over the shared cashedOverViewUserList, so the notifyAdapter event only needs a
        // redraw. context!! throws if the fragment is detached.
        overViewListAdapter = OverViewListAdapter(context!!, cashedOverViewUserList)
        mOverViewBinding.rvOverViewDetail.adapter = overViewListAdapter

        mOverViewBinding.rvTop10PhotosView.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL, false)
        // The photos and videos rows use the same adapter class and differ only in the boolean
        // third argument. Each is built over the view model list that the addDataIn methods
        // refill.
        top10PhotosAdapter = Top10PhotosAdapter(context!!, overViewVM.topPhotosList, true)
        mOverViewBinding.rvTop10PhotosView.adapter = top10PhotosAdapter

        mOverViewBinding.rvTop10VideosView.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL, false)
        top10VideosAdapter = Top10PhotosAdapter(context!!, overViewVM.topVideosList, false)
        mOverViewBinding.rvTop10VideosView.adapter = top10VideosAdapter
    }

    /**
     * Event strings are matched against the view model's named fields, and unmatched strings are
     * ignored. The photo and video events always load the current-month caches, whichever tab is
     * selected.
     */
    override fun invoke(clickEvent: String) {
        when (clickEvent) {
            overViewVM.notifyAdapter -> overViewListAdapter.notifyDataSetChanged()
            overViewVM.topPhotosNotifyAdapter -> addDataInTopPhotos(cashedCurrentMonthTopPhotosList)
            overViewVM.topVideosNotifyAdapter -> addDataInTopVideos(cashedCurrentMonthTopVideosList)
        }
    }

    /**
     * Shows the row, hides its loader, and replaces the list with up to the first ten entries. A
     * 14-item input copies indices 0 to 9; a 3-item input copies 3; an empty input leaves the row
     * visible but empty.
     */
    fun addDataInTopPhotos(contentList: ArrayList<TopPhotosModel>) {
        mOverViewBinding.rvTop10PhotosView.visibility = View.VISIBLE
        mOverViewBinding.topPhotosLoader.visibility = View.GONE
        //clear top 10 photos list
        overViewVM.topPhotosList.clear()
        if (contentList.isNotEmpty()) {
            for (i in 0..9){ //data limited to 10
                if (i < contentList.size) {
                    overViewVM.topPhotosList.add(contentList[i])
                }
            }
        }
        top10PhotosAdapter.notifyDataSetChanged()
    }

    /**
     * Works the same way as addDataInTopPhotos, but for the videos row, its loader and
     * top10VideosAdapter.
     */
    fun addDataInTopVideos(contentList: ArrayList<TopPhotosModel>) {
        mOverViewBinding.rvTop10VideosView.visibility = View.VISIBLE
        mOverViewBinding.topVideosLoader.visibility = View.GONE
        //clear top 10 videos list
        overViewVM.topVideosList.clear()
        if (contentList.isNotEmpty()) {
            for (i in 0..9){ //data limited to 10
                if (i < contentList.size) {
                    overViewVM.topVideosList.add(contentList[i])
                }
            }
        }
        top10VideosAdapter.notifyDataSetChanged()
    }

}
