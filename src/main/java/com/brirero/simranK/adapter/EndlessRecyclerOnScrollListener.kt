/*
 * Abstract scroll listener for infinite paging. On each scroll it finds the last visible position
 * for a staggered, grid or linear layout manager and compares it with the item count. When that
 * position comes within visibleThreshold of the end, it calls onLoadMore. The fields currentPage,
 * previousTotalItemCount and loading form a cycle: a request sets loading, and a later rise in
 * item count clears it, so only one request is outstanding at a time. Subclasses supply
 * onLoadMore, and resetState returns the cycle to its starting values.
 */
package com.brirero.simranK.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessRecyclerOnScrollListener : RecyclerView.OnScrollListener {
    /**
     * This is the item count recorded when the last load finished, and it is used to detect growth
     * or shrinkage.
     */
    private var previousTotalItemCount = 0
    internal lateinit var mLayoutManager: RecyclerView.LayoutManager
    private var currentPage = 0
    private var visibleThreshold = 2
    private var startingPageIndex = 0
    /**
     * Loading starts true, so the first scroll with items present (for example 20 > 0) only
     * records the count and does not request a page.
     */
    private var loading = true

    constructor(layoutManager: GridLayoutManager, visibleThreshold: Int) {
        mLayoutManager = layoutManager
        this.visibleThreshold = visibleThreshold
    }

    constructor(layoutManager: LinearLayoutManager, visibleThreshold: Int) {
        mLayoutManager = layoutManager
        this.visibleThreshold = visibleThreshold
    }

    constructor(layoutManager: StaggeredGridLayoutManager, visibleThreshold: Int) {
        mLayoutManager = layoutManager
        // One staggered row holds several items, so the threshold is scaled by the span count: a
        // threshold of 2 with 3 spans becomes 6 positions.
        this.visibleThreshold = visibleThreshold * layoutManager.spanCount
    }



    /**
     * Returns the largest of the per-span last positions, so [14, 16, 15] gives 16, and an empty
     * array gives 0.
     */
    fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0)
                maxSize = lastVisibleItemPositions[i]
            else if (lastVisibleItemPositions[i] > maxSize)
                maxSize = lastVisibleItemPositions[i]
        }
        return maxSize
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount: Int = mLayoutManager.itemCount
        val lastVisibleItem: Int
        // GridLayoutManager extends LinearLayoutManager, so the grid case must come first. Any
        // other manager gives 0.
        when (mLayoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions =
                    (mLayoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
                lastVisibleItem = getLastVisibleItem(lastVisibleItemPositions)
            }

            is GridLayoutManager -> {
                lastVisibleItem =
                    (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()

            }

            is LinearLayoutManager -> {
                lastVisibleItem =
                    (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()

            }

            else -> {
                lastVisibleItem = 0
            }
        }



        // The list shrank, so start paging over
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex
            this.previousTotalItemCount = totalItemCount
            // With an empty list, loading is set to true, so the next batch of items is treated as
            // a finished load rather than a trigger.
            if (totalItemCount == 0) {

                this.loading = true
            }
        }


        // New items arrived, so the previous load has finished
        if (loading && totalItemCount > previousTotalItemCount) {

            loading = false

            previousTotalItemCount = totalItemCount

        }

        // Close enough to the end to request the next page
        if (!loading && lastVisibleItem +visibleThreshold > totalItemCount) {

            currentPage++

            onLoadMore(currentPage, totalItemCount, view)

            // This blocks repeated requests until the item count grows past
            // previousTotalItemCount.
            loading = true

        }
    }







    /**
     * Sets the page back to startingPageIndex, the count to 0 and loading to true, so the next
     * items that arrive count as the first load.
     */
    fun resetState() {
        this.currentPage = this.startingPageIndex
        this.previousTotalItemCount = 0
        this.loading = true
    }

    /**
     * Receives the page number after it has been incremented, which is 1 on the first trigger, and
     * the item count at the moment of the trigger.
     */
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

}
