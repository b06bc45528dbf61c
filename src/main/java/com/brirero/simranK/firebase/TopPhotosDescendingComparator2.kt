/*
 * Sorts items by TopPhotosModel.totalGemsCount from highest to lowest, because o2 is passed to
 * compareValues first.
 */
package com.brirero.simranK.firebase

import com.brirero.simranK.model.response.TopPhotosModel

class TopPhotosDescendingComparator2<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o2 as TopPhotosModel).totalGemsCount,
            (o1 as TopPhotosModel).totalGemsCount
        )
    }
}
