/*
 * Base for fragments hosted by HomeActivity, giving subclasses the host activity, a Koin-injected
 * view-model factory and toolbar view slots.
 */
package com.brirero.simranK.mvvm

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.brirero.simranK.mvvm.home.HomeActivity
import com.brirero.simranK.utils.ViewModelProviderFactory

import org.koin.android.ext.android.inject

abstract class BaseFragment : Fragment() {

    lateinit var mHomeActivity: HomeActivity
    /**
     * Koin resolves this lazily on first access.
     */
    val mViewModelProviderFactory : ViewModelProviderFactory by inject()

    /**
     * Nothing here assigns these, so reading them before a subclass sets them throws.
     */
    lateinit var toolbar: Toolbar
    lateinit var txt_toolbarTitle: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails with a cast exception if the host is not HomeActivity.
        mHomeActivity = activity as HomeActivity
    }

    fun initToolbar(rootView: View, string: String, ic_back: Int) {
    }


}
