/*
 * Hosts a two-page pager, a home feed page and an overview page, with a tab strip linked to it.
 * onCreateView inflates the data-bound layout, and onViewCreated gets ModelHomeFeedVM from the
 * inherited factory before calling init. init reads the binding, so it must run after
 * onCreateView. Selecting page 1 sets a shared flag in Constants and asks the overview page's view
 * model to load its data.
 */
package com.brirero.simranK.mvvm.home.model.fragments.modelHome

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.brirero.simranK.R
import com.brirero.simranK.adapter.CustomViewPagerAdapter
import com.brirero.simranK.databinding.FragmentModelHomeBinding
import com.brirero.simranK.mvvm.BaseFragment
import com.brirero.simranK.mvvm.home.model.fragments.overView.OverViewFragment
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants

class ModelHomeFragment : BaseFragment(), ViewPager.OnPageChangeListener {

    lateinit var rootView : View
    lateinit var mBindingHomeBinding : FragmentModelHomeBinding
    lateinit var modelHomeFeedVM : ModelHomeFeedVM
    lateinit var customLoaderClass : CustomLoaderClass
    lateinit var adapter: CustomViewPagerAdapter

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment

        mBindingHomeBinding =  DataBindingUtil.inflate(inflater,R.layout.fragment_model_home,container,false)
        rootView = mBindingHomeBinding.root
        // Gives layout binding expressions access to this fragment.
        mBindingHomeBinding.modelHomeFragment =  this

        return rootView
    }

    override fun onViewCreated( view: View,  savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            // The view model is scoped to this fragment, and the call throws if the inherited
            // factory is still null.
            modelHomeFeedVM = ViewModelProvider(this, mViewModelProviderFactory!!)[ModelHomeFeedVM::class.java]


        init()

    }

    fun init() {

        setupViewPager(mBindingHomeBinding.viewpagerModel)
        mBindingHomeBinding.viewpagerModel.addOnPageChangeListener(this)
        mBindingHomeBinding.tabModelView.setupWithViewPager(mBindingHomeBinding.viewpagerModel)

        CM.changeTabsFont(requireContext(),mBindingHomeBinding.tabModelView)

        // Clears each tab's custom view; two tabs exist here, one per page added in
        // setupViewPager.
        for (i in 0 until mBindingHomeBinding.tabModelView.tabCount)
            mBindingHomeBinding.tabModelView.getTabAt(i)!!.customView = null



    }



    private fun setupViewPager(viewPager: ViewPager) {
        adapter = CustomViewPagerAdapter(parentFragmentManager,context!!)
        // Insertion order sets page indices: the home feed is 0 and the overview is 1, which
        // onPageSelected relies on when it casts item 1.
        adapter!!.addFragment(HomeFeedFragment(), resources.getString(R.string.homeFeed))
        adapter!!.addFragment(OverViewFragment(), resources.getString(R.string.overView))
        viewPager.setAdapter(adapter)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled( position: Int,  positionOffset: Float,  positionOffsetPixels: Int) {

    }

    override fun onPageSelected( position: Int) {

        Log.e("position",""+position)
        // The flag is true only on page 1, so swiping back to page 0 resets it to false.
        Constants.overViewClick = position == 1
        // The pager builds the overview page before it is shown, so its data loads here
        if (Constants.overViewClick) (adapter.getItem(1) as OverViewFragment).overViewVM.getAllOverViewData()

    }

}
