/*
 * Plain photo record with id, image URL and total gem count, all non-null.
 */
package com.brirero.simranK.model.response

class TopPhotosModel(
    var photoId: String = "",
    var imageUrl: String = "",
    var totalGemsCount: Int = 0
)
