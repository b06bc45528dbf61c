/*
 * Empty ViewModel with no state, obtained by SplashActivity through the provider factory.
 */
package com.brirero.simranK.mvvm.splash

import androidx.lifecycle.ViewModel

class SplashVM: ViewModel() {
}
