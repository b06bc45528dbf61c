/*
 * Splash contract: delayed navigation returning its launch Job, plus logged-in data setup.
 */
package com.brirero.simranK.mvvm.splash

import kotlinx.coroutines.Job

interface ISplashView {

    fun goToNextScreen(timer: Long): Job
    fun manageLoggedInUserData()
}
