/*
 * Holds a string event listener, a context and a loader for the video call screen; setListener
 * must run first, because reading any lateinit field earlier throws.
 */
package com.brirero.simranK.mvvm.home.model.activities.videoCall

import android.content.Context
import androidx.lifecycle.ViewModel
import com.brirero.simranK.services.CustomLoaderClass

class VideoCallVM : ViewModel() {
    lateinit var listener: (String) -> Unit
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var context: Context
    var selectedTabPosition: Int = 0

     fun setListener(ctx: Context, listener: (String) -> Unit) {
        this.listener = listener
        this.context = ctx
        customLoaderClass = CustomLoaderClass(context)
    }
}
