/*
 * Builds the app's ViewModels with their no-argument constructors when ViewModelProvider asks for
 * one. The provider passes the requested class to create, which tries a fixed chain of class
 * checks and returns a new instance from the first match. The factory holds no state, so one
 * instance can serve any number of providers.
 */
package com.brirero.simranK.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brirero.simranK.mvvm.home.model.activities.addNewProduct.NewProductVM
import com.brirero.simranK.mvvm.home.model.activities.notificationList.NotificationListVM
import com.brirero.simranK.mvvm.home.model.activities.shopList.ShopListVM
import com.brirero.simranK.mvvm.home.model.activities.shoutout.ShoutOutVM
import com.brirero.simranK.mvvm.home.model.activities.updateGems.UpdateGemsVM
import com.brirero.simranK.mvvm.home.model.activities.uploadBanner.UploadBannerVM
import com.brirero.simranK.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutVM
import com.brirero.simranK.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM
import com.brirero.simranK.mvvm.home.model.activities.videoCall.VideoCallVM
import com.brirero.simranK.mvvm.home.model.fragments.modelHome.ModelHomeFeedVM
import com.brirero.simranK.mvvm.home.model.fragments.newVideoUpload.NewVideoUploadVM
import com.brirero.simranK.mvvm.home.model.fragments.overView.OverViewVM
import com.brirero.simranK.mvvm.home.model.fragments.pendingVideoCall.PendingCallVM
import com.brirero.simranK.mvvm.home.user.activities.shoutotList.ShoutOutUserVM
import com.brirero.simranK.mvvm.home.user.fragment.homeUser.HomeUserVM
import com.brirero.simranK.mvvm.splash.SplashVM

/**
 * Extending NewInstanceFactory lets this class be passed wherever a ViewModelProvider.Factory is
 * expected, and the create below replaces the default reflective construction.
 */
class ViewModelProviderFactory : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the requested class is the listed class or a supertype of
        // it. The branches are therefore tried from top to bottom and the first hit wins, so a
        // request for ViewModel itself would get a SplashVM. The unchecked cast to T holds because
        // the instance is of the requested type or a subtype of it.
        return when {
            modelClass.isAssignableFrom(SplashVM::class.java) -> SplashVM() as T
            modelClass.isAssignableFrom(UserAnalyticsVM::class.java) -> UserAnalyticsVM() as T
            modelClass.isAssignableFrom(OverViewVM::class.java) -> OverViewVM() as T
            modelClass.isAssignableFrom(ModelHomeFeedVM::class.java) -> ModelHomeFeedVM() as T
            modelClass.isAssignableFrom(HomeUserVM::class.java) -> HomeUserVM() as T
            modelClass.isAssignableFrom(ShoutOutVM::class.java) -> ShoutOutVM() as T
            modelClass.isAssignableFrom(UploadShoutOutVM::class.java) -> UploadShoutOutVM() as T
            modelClass.isAssignableFrom(VideoCallVM::class.java) -> VideoCallVM() as T
            modelClass.isAssignableFrom(PendingCallVM::class.java) -> PendingCallVM() as T
            modelClass.isAssignableFrom(NotificationListVM::class.java) -> NotificationListVM() as T
            modelClass.isAssignableFrom(UploadBannerVM::class.java) -> UploadBannerVM() as T
            modelClass.isAssignableFrom(UpdateGemsVM::class.java) -> UpdateGemsVM() as T
            modelClass.isAssignableFrom(ShopListVM::class.java) -> ShopListVM() as T
            modelClass.isAssignableFrom(NewProductVM::class.java) -> NewProductVM() as T
            modelClass.isAssignableFrom(NewVideoUploadVM::class.java) -> NewVideoUploadVM() as T

            // A class with no branch in this chain falls through to the IllegalArgumentException,
            // whose message carries the class name.
            modelClass.isAssignableFrom(ShoutOutUserVM::class.java) -> ShoutOutUserVM() as T
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
