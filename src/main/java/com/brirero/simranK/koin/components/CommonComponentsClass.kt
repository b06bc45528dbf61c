/*
 * Builds the helpers that the Koin module hands out. Each call returns a new instance, so nothing
 * is shared between callers.
 */
package com.brirero.simranK.koin.components

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.brirero.simranK.utils.Dialogs
import com.brirero.simranK.utils.ViewModelProviderFactory

class CommonComponentsClass : CommonInterface {


    override fun getDialogs(mAppCompatActivity: AppCompatActivity): Dialogs {
        // The cast to Activity is an upcast, so it always succeeds.
        return Dialogs(mAppCompatActivity as Activity)

    }

    override fun getViewModelFactory(): ViewModelProviderFactory {
        return ViewModelProviderFactory()
    }
}
