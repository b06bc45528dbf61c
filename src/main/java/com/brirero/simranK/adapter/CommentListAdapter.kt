/*
 * Shows comments as rows with the author's avatar, name and text. RecyclerView sizes the list
 * through getItemCount, builds rows in onCreateViewHolder, where each holder looks up its three
 * views once, and fills them per position in onBindViewHolder as rows are reused. The adapter
 * reads the ArrayList it was given, not a copy, so changes to that list need a notify call.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.model.response.CommentContentModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class CommentListAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<CommentContentModel>,
    var listener: (Int, String) -> Unit
) : RecyclerView.Adapter<CommentListAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        var model = mArrayGroupMemberModel[position]

        try {
            // Glide shows place_holder until the avatar loads, and a new load into a recycled
            // ImageView replaces the earlier request for it.
            Glide.with(context).load(model.urlAvatar).apply(RequestOptions().placeholder(R.drawable.place_holder)).into(holder.imgProfile)
            holder.txtUserName.text = model.name
            holder.txtUserComment.text = model.commentString

        } catch (e: Exception) {
            // Any exception while binding is only printed, which can leave that row partly filled.
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.comment_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }


    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }


    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {

        var imgProfile: ImageView = view.findViewById(R.id.imgProfile)
        var txtUserName: TextView = view.findViewById(R.id.txtUserName)
        var txtUserComment: TextView = view.findViewById(R.id.txtUserComment)

    }
}
