/*
 * Shared singleton callback taking one string; its body takes no action.
 */
package com.brirero.simranK.mvvm

object LiveStreamCalculateSessionDetailsCallback : (String) -> Unit {
    override fun invoke(p1: String) {

    }

}
