/*
 * Registers Koin factory definitions, so each injection gets a new Dialogs or
 * ViewModelProviderFactory, built through a new CommonComponentsClass.
 */
package com.brirero.simranK.koin.modules

import androidx.appcompat.app.AppCompatActivity
import com.brirero.simranK.koin.components.CommonComponentsClass
import com.brirero.simranK.utils.Dialogs
import com.brirero.simranK.utils.ViewModelProviderFactory
import org.koin.dsl.module

/**
 * Declared var, so it can be reassigned before Koin loads it.
 */
var commonModule = module {
    // The activity is passed in as the first definition parameter
    factory<Dialogs>{ (mAppCompatActivity: AppCompatActivity) ->
        ( CommonComponentsClass()).getDialogs(mAppCompatActivity)

    }

    // Takes no parameters, and each resolution creates a separate factory.
    factory<ViewModelProviderFactory> {
        ( CommonComponentsClass()).getViewModelFactory()
    }

}
