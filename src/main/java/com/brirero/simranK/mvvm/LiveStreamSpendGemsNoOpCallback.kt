/*
 * Callback that accepts a nullable string and takes no action with it.
 */
package com.brirero.simranK.mvvm

object LiveStreamSpendGemsNoOpCallback : (String?) -> Unit {
    override fun invoke(p1: String?) {

    }

}
