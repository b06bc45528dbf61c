/*
 * Shows a list of OverViewModel rows in a RecyclerView, each with a title and a gems count picked
 * by the shared Constants.selectedTabIndex. onCreateViewHolder inflates overview_content_view, and
 * the view holder keeps its two text views. onBindViewHolder reads the row at the given position
 * and shows lastMonthGems, currentMonthGems or allTimeGems for tab index 0, 1 or 2. The tab index
 * is read at bind time, so a change shows only in rows bound after it.
 */
package com.brirero.simranK.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.model.response.OverViewModel
import com.brirero.simranK.utils.Constants

class OverViewListAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<OverViewModel>
) : RecyclerView.Adapter<OverViewListAdapter.GroupMemberViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val eventsViewItem: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.overview_content_view, parent, false)
        return GroupMemberViewHolder(eventsViewItem)
    }

    inner class GroupMemberViewHolder(
        internal var view: View
    ) :
        RecyclerView.ViewHolder(view) {
        var txtTitle: TextView = view.findViewById(R.id.txtTitle)
        var txtItemGemsCount: TextView = view.findViewById(R.id.txtItemGemsCount)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        try {
            val model = mArrayGroupMemberModel[position]
            holder.txtTitle.text = model.title

            // For any index other than 0, 1 or 2, no branch runs and the count text is left alone,
            // so a recycled holder keeps the count from its last binding.
            if (Constants.selectedTabIndex == 0) {
                // An empty string means the count is not there yet, so the loading text shows
                // instead, for example "" shows loading and "120" shows 120.
                if (model.lastMonthGems.isEmpty()) {
                    holder.txtItemGemsCount.text = context.getString(R.string.loading)
                } else {
                    holder.txtItemGemsCount.text = model.lastMonthGems
                }
            } else if (Constants.selectedTabIndex == 1) {
                if (model.currentMonthGems.isEmpty()) {
                    holder.txtItemGemsCount.text = context.getString(R.string.loading)
                } else {
                    holder.txtItemGemsCount.text = model.currentMonthGems
                }
            } else if (Constants.selectedTabIndex == 2) {
                if (model.allTimeGems.isEmpty()) {
                    holder.txtItemGemsCount.text = context.getString(R.string.loading)
                } else {
                    holder.txtItemGemsCount.text = model.allTimeGems
                }
            }

        } catch (e: Exception) {
            // Any exception in binding, such as a position outside the list, is only printed, and
            // the row stays partly bound.
            print(e)
        }
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }
}
