/*
 * Feeds a ViewPager from two parallel lists, fragments and titles, which only addFragment fills,
 * so both stay equal in length. getCount, getItem and getPageTitle index them by the same
 * position. getTabView builds a custom tab header from a title, and getItemPosition makes each
 * data change rebuild all pages.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.brirero.simranK.R

class CustomViewPagerAdapter(fm: FragmentManager, var context: Context) :
    FragmentStatePagerAdapter(fm) {

    // Fragment List
    private val mFragmentList = ArrayList<Fragment>()

    // Fragment Name List
    private val mFragmentTitleList = ArrayList<String>()

    // get fragment size
    override fun getCount(): Int {
        return mFragmentList.size
    }

    //get item from list
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    // get page title
    override fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitleList[position]
    }

    // add item to fragment
    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val obj = super.instantiateItem(container, position)
        if (obj is Fragment) {
            obj.tag
        }
        return obj
    }

    fun getTabView(position: Int): View {
        // Inflating with a null root ignores the layout_ attributes on tab_header's root view.
        val v: View = LayoutInflater.from(context).inflate(R.layout.tab_header, null)
        val tv: TextView = v.findViewById(R.id.tv_header) as TextView
        // Only positions 0 to 2 get a title; any later tab keeps the layout's default text.
        when (position) {
            0 -> tv.text = mFragmentTitleList[position]
            1 -> tv.text = mFragmentTitleList[position]
            2 -> tv.text = mFragmentTitleList[position]
        }
        return v
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE tells the pager every page is gone, so notifyDataSetChanged destroys and
        // recreates all fragments.
        return POSITION_NONE
    }
}
