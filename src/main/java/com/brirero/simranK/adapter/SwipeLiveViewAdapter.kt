/*
 * Supplies RecyclerView rows for a list of strings and inflates live_swipe_content_view for each
 * row. The row count is the size of that list. Binding sets nothing, so every row looks exactly as
 * inflated.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.model.response.CommentContentModel

class SwipeLiveViewAdapter(var context: Context, var mArrayGroupMemberModel: ArrayList<String>, var listener: (position: Int, action: String) -> Unit
) : RecyclerView.Adapter<SwipeLiveViewAdapter.GroupMemberViewHolder>() {

    /**
     * Because this is lateinit, reading commentList before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commentList: ArrayList<CommentContentModel>
    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.live_swipe_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    inner class GroupMemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var view: View = view
    }

}
