/*
 * Pairs a gif's name and price with gifPath, which is an Int and not a string.
 */
package com.brirero.simranK.model.response

class GifListModel (var gifName : String,var gifPrice: Int,var gifPath: Int) {
}
