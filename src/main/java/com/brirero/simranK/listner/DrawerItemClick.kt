/*
 * Callback for a drawer item tap, reporting the item's title and its position.
 */
package com.brirero.simranK.listner

interface DrawerItemClick {
    fun onDrawerClick(title: String, position: Int)
}
