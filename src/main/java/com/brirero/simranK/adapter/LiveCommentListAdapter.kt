/*
 * Shows live chat comments in a RecyclerView. Each row is inflated from the comment layout and
 * gets the commenter's avatar, loaded through Glide, plus their name and message, taken from the
 * LiveCommentModel at the same position in the list passed in at construction.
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
import com.brirero.simranK.model.response.LiveCommentModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

class LiveCommentListAdapter   // Provide a suitable constructor (depends on the kind of dataset)
    (
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<LiveCommentModel>,
    var listener: (position: Int, type: String) -> Unit
) : RecyclerView.Adapter<LiveCommentListAdapter.GroupMemberViewHolder>() {
    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.comment_live_content_view, parent, false)
        return GroupMemberViewHolder(v)
    }

    // Binding reads the model for this position and fills a possibly reused row. If anything
    // throws, the later steps are skipped, so the row can keep the text of its previous item.
    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val model: LiveCommentModel = mArrayGroupMemberModel.get(position)
        try {
            // The placeholder shows while the avatar loads, so a reused row does not briefly show
            // the last avatar it held.
            Glide.with(context).load(model.urlAvatar).apply(RequestOptions()
                    .placeholder(R.drawable.place_holder)).into(holder.imgProfile)

            holder.txtUserName.text = model.name
            holder.txtUserComment.text = model.chatMessage

        } catch (e: Exception) {
            print(e)
        }
    }

    override fun getItemCount(): Int {
        // The row count follows the list's current size, so changes to the list must be reported
        // to the adapter.
        return mArrayGroupMemberModel.size
    }

    // Views are looked up once per inflated row, so each bind only sets values on the cached
    // references.
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var imgProfile: ImageView = view.findViewById(R.id.imgProfile)
        var txtUserName: TextView = view.findViewById(R.id.txtUserName)
        var txtUserComment: TextView = view.findViewById(R.id.txtUserComment)

    }
}
