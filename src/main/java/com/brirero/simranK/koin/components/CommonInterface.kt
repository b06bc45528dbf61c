/*
 * Contract for CommonComponentsClass: build a Dialogs bound to a given activity, or build a
 * ViewModelProviderFactory.
 */
package com.brirero.simranK.koin.components

import androidx.appcompat.app.AppCompatActivity
import com.brirero.simranK.utils.Dialogs
import com.brirero.simranK.utils.ViewModelProviderFactory

interface CommonInterface {

    fun getDialogs(mAppCompatActivity: AppCompatActivity): Dialogs

    fun getViewModelFactory():ViewModelProviderFactory

}
