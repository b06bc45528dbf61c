/*
 * Callback taking an Int and a string; its body takes no action.
 */
package com.brirero.simranK.mvvm

class LiveStreamCommentAdapterListener : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
    }
}
