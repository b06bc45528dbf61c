/*
 * Groups gem totals for one period tab, and selectedTabIndex starts at 1.
 */
package com.brirero.simranK.model.response

class OverViewModel(
    var title: String ="",
    var lastMonthGems: String ="",
    var currentMonthGems: String ="",
    var allTimeGems: String ="",
    var selectedTabIndex: Int =1,
)
