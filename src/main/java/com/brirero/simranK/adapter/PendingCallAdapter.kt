/*
 * Shows pending video call requests in a RecyclerView, with two forms of the same row chosen by
 * isFromModelSide. When it is true, the row shows the requester's name, minutes, phone, email and
 * raw requestedAt, makes the action group visible, and wires three views to the listener. Each tap
 * passes the row position and an action string: "Completed", "UpdateCall" or "Call". When it is
 * false, the action group is hidden and the row shows only the formatted request time and the
 * duration. What each action does is left to the caller through the listener lambda.
 */
package com.brirero.simranK.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.model.response.PendingVideoCallModel
import com.brirero.simranK.utils.CM

class PendingCallAdapter(
    var context: FragmentActivity,
    var mArrayGroupMemberModel: ArrayList<PendingVideoCallModel>,
    var isFromModelSide: Boolean,
    var listener: (Int, String) -> Unit
) : RecyclerView.Adapter<PendingCallAdapter.GroupMemberViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val eventsViewItem: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.pending_call_content_view, parent, false)
        return GroupMemberViewHolder(eventsViewItem)
    }

    inner class GroupMemberViewHolder(
        internal var view: View
    ) :
        RecyclerView.ViewHolder(view) {
        var groupView: Group = view.findViewById(R.id.groupView)
        var imgVideoCall: ImageView = view.findViewById(R.id.imgVideoCall)
        var txtTitle: TextView = view.findViewById(R.id.txtTitle)
        var txtRequestedTime: TextView = view.findViewById(R.id.txtRequestedTime)
        var cardCallCompleted: LinearLayout = view.findViewById(R.id.cardCallCompleted)
        var cardCallSchedule: LinearLayout = view.findViewById(R.id.cardCallSchedule)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        // The row is read outside the try, so a position outside the list throws instead of being
        // printed.
        val model = mArrayGroupMemberModel[position]
        try {
            if (isFromModelSide) {
                holder.groupView.visibility = View.VISIBLE
                holder.txtTitle.text =
                    "${model.name} requested video call for ${model.mins} mins\nContant: ${model.phone} \nEmail Id: ${model.email}"
                holder.txtRequestedTime.text =
                    "Requested on ${model.requestedAt}"
                // Each lambda captures the position from bind time, so if items move without a
                // rebind, the listener gets the old index.
                holder.cardCallCompleted.setOnClickListener {
                    listener(position, "Completed")
                }
                holder.cardCallSchedule.setOnClickListener {
                    listener(position, "UpdateCall")
                }
                holder.imgVideoCall.setOnClickListener {
                    listener(position, "Call")
                }

            } else {
                // No click listeners are set in this branch, and the hidden group keeps the call
                // controls out of view.
                holder.groupView.visibility = View.GONE
                // requestedAt is turned into a string and formatted by CM.convertChatTime, while
                // the other branch shows it unformatted.
                holder.txtTitle.text =
                    "Requested on ${CM.convertChatTime(model.requestedAt.toString())} \nDuration: ${model.mins} minutes"
            }
        } catch (e: Exception) {
            print(e)
        }
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }
}
