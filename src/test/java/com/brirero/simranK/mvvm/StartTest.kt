/*
 * Checks that launching the splash screen, with nothing else set up, leads to the login screen as
 * the first activity the app starts once six seconds of main-looper time pass.
 */
package com.brirero.simranK.mvvm

import android.os.Looper
import com.brirero.simranK.mvvm.login.LoginActivity
import com.brirero.simranK.mvvm.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun signedOutStartOpensLogin() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Advances the main looper's clock, so work the splash screen posts with a delay of up to
        // six seconds runs before the started-activity queue is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // This takes the first started intent as it is, without skipping intents that have no
        // component.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }
}
