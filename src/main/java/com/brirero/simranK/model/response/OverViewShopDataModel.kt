/*
 * Holds shop order counts and revenue text for a date range. Its plain setters send no change
 * notice to bound views.
 */
package com.brirero.simranK.model.response

import androidx.databinding.BaseObservable

class OverViewShopDataModel : BaseObservable()
{
    var dateDuration: String =""
    var orderCancelled: Int =0
    var orderConfirmed: Int =0
    var orderDelivered: Int =0
    var orderInProcess: Int =0
    var orderShipped: Int =0
    var totalOrder: Int =0
    var totalRevenue: String =""
}
