/*
 * Holds a gem pack's count as text, its total count and price as integers, and an item id.
 */
package com.brirero.simranK.model.response

class GemsListModel (var gemsCount : String,var totalGemsCount : Int,var gemsPrice : Int,var itemId : String) {

}
