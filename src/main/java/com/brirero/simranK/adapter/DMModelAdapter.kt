/*
 * Shows a list of DMModel entries as rows of dm_content_view, each with a profile picture loaded
 * by Glide, the name, a short summary of the last message and an unread-count badge.
 * onCreateViewHolder inflates a row, and the view holder looks up its child views once.
 * onBindViewHolder then fills those views for a position and sets a click listener that passes the
 * position to the listener lambda. The adapter reads the list held in mArrayGroupMemberModel, so
 * it shows whatever that list contains when a row is bound.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.model.response.DMModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class DMModelAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<DMModel>,
    var listener: (position: Int, action: String) -> Unit,
) : RecyclerView.Adapter<DMModelAdapter.GroupMemberViewHolder>() {

    /**
     * Any exception while binding is caught and printed, so a row that fails partway keeps
     * whatever was set before the failure instead of crashing the list.
     */
    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val item = mArrayGroupMemberModel[position]
        try {
            Glide.with(context)
                .load(item.dpUrl)
                .apply(RequestOptions().placeholder(R.drawable.placeholder_image))
                .into(holder.imgProfile)
            holder.txtUserName.text = item.name
            // Links are shown as an image tag, GIFs as an animated tag
            when {
                // The checks run in order, so empty or null text shows "-". Any text containing
                // "http" gets the image tag, even one ending in ".gif", so only text such as
                // "a.gif" with no "http" reaches the animated tag.
                item.lastChatMessage.isNullOrEmpty() -> {
                    holder.txtUserComment.text = "-"
                }

                item.lastChatMessage?.contains("http") == true -> {
                    holder.txtUserComment.text = context.getString(R.string.image_tag)
                }

                item.lastChatMessage?.contains(".gif") == true -> {
                    holder.txtUserComment.text = context.getString(R.string.animated_tag)
                }

                else -> {
                    holder.txtUserComment.text = item.lastChatMessage
                }
            }

            // The badge is hidden for a count of 0 or null, but the text is still set, so a null
            // count is written as "null" behind a hidden view.
            holder.txtUnReadMsgCount.visibility =
                if (item.totalUnreadCount == 0 || item.totalUnreadCount == null) View.GONE else View.VISIBLE
            holder.txtUnReadMsgCount.text = item.totalUnreadCount.toString()

            // The lambda captures the position given at bind time and always sends an empty action
            // string.
            holder.clDmChatView.setOnClickListener {
                listener.invoke(position, "")
            }

        } catch (e: Exception) {
            print(e)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.dm_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    /**
     * The holder keeps the row's root in `view` and resolves every child by id once, when the row
     * is created.
     */
    inner class GroupMemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var view: View
        var clDmChatView: ConstraintLayout = view.findViewById(R.id.clDmChatView)
        var imgProfile: ImageView = view.findViewById(R.id.imgProfile)
        var txtUserName: TextView = view.findViewById(R.id.txtUserName)
        var txtUserComment: TextView = view.findViewById(R.id.txtUserComment)
        var txtUnReadMsgCount: TextView = view.findViewById(R.id.txtUnReadMsgCount)
        var viewDivider: View = view.findViewById(R.id.view)

        init {
            this.view = view
        }
    }
}
