/*
 * Shows CompletedShoutOutModel entries in a RecyclerView, choosing per row between a common block
 * and a pending block according to the shared Constants.selectedShoutOutTab. Tabs 1 and 3 use the
 * common block, and tab 3 also hides the completion date; any other tab value uses the pending
 * block. Each bind attaches click handlers that pass the row position and an action string
 * ("rejectClick", "postVideoClick" or "playVideo") to the listener given to the constructor. The
 * tab value is read only at bind time, so rows already on screen keep their old layout until they
 * are bound again.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.model.response.CompletedShoutOutModel
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants

import java.util.ArrayList

class ShoutOutAdapter
    (
    var context: Context, var mArrayGroupMemberModel: ArrayList<CompletedShoutOutModel>,
    var listener: ((Int, String) -> Unit)
) :
    RecyclerView.Adapter<ShoutOutAdapter.GroupMemberViewHolder>() {
    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        try {
            val model = mArrayGroupMemberModel[position]
            // Both blocks get their visibility set on every bind because holders are recycled, and
            // a holder last bound in the other mode would otherwise keep showing the wrong block.
            if (Constants.selectedShoutOutTab == 1 || Constants.selectedShoutOutTab == 3) {
                holder.llCommonView.visibility = View.VISIBLE
                holder.llPendingView.visibility = View.GONE
                // For tab 1 the completion date is shown. For tab 3 it is hidden, though its text
                // is still filled in below.
                holder.txtCompletedOn.visibility = if (Constants.selectedShoutOutTab == 3) View.GONE else View.VISIBLE
                holder.txtRequestedBy.text = "Requested by " + model.requestedBy
                holder.txtCompletedOn.text =
                    "Completed on " + CM.convertShoutOutDate(model.completedOn.toString())
                holder.txtRequestedOn.text =
                    "Requested on " + CM.convertShoutOutDate(model.requestedOn.toString())
                holder.txtMessage.text = model.message
            } else {
                holder.llCommonView.visibility = View.GONE
                holder.llPendingView.visibility = View.VISIBLE
                holder.txtRequestedByPending.text = "Requested by " + model.requestedBy
                holder.txtRequestedOnPending.text =
                    "Requested on " + CM.convertShoutOutDate(model.requestedOn.toString())
                holder.txtMessagePending.text = model.message
            }
            // These three handlers are attached in every mode, whichever block is visible. The
            // action string is the only thing telling the listener which view was tapped.
            holder.txtReject.setOnClickListener {
                listener.invoke(position, "rejectClick")
            }
            holder.txtPostVideo.setOnClickListener {
                listener.invoke(position, "postVideoClick")
            }
            // Taps anywhere on the common block that no child view handles report "playVideo" for
            // this position.
            holder.llCommonView.setOnClickListener {
                listener.invoke(position, "playVideo")
            }
        } catch (e: Exception) {
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.shout_out_model_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    inner class GroupMemberViewHolder(internal var view: View) :
        RecyclerView.ViewHolder(view) {
        var llCommonView: LinearLayout
        var llPendingView: LinearLayout
        var txtRequestedBy: TextView
        var txtCompletedOn: TextView
        var txtRequestedOn: TextView
        var txtMessage: TextView
        var txtRequestedByPending: TextView
        var txtRequestedOnPending: TextView
        var txtMessagePending: TextView
        var txtPostVideo: TextView
        var txtReject: TextView
        /**
         * The views are looked up once per holder, so later binds reuse these references instead
         * of searching the layout again.
         */
        init {
            llCommonView = view.findViewById<View>(R.id.llCommonView) as LinearLayout
            llPendingView = view.findViewById<View>(R.id.llPendingView) as LinearLayout
            txtRequestedBy = view.findViewById<View>(R.id.txtRequestedBy) as TextView
            txtCompletedOn = view.findViewById<View>(R.id.txtCompletedOn) as TextView
            txtRequestedOn = view.findViewById<View>(R.id.txtRequestedOn) as TextView
            txtMessage = view.findViewById<View>(R.id.txtMessage) as TextView
            txtRequestedByPending = view.findViewById<View>(R.id.txtRequestedByPending) as TextView
            txtRequestedOnPending = view.findViewById<View>(R.id.txtRequestedOnPending) as TextView
            txtMessagePending = view.findViewById<View>(R.id.txtMessagePending) as TextView
            txtPostVideo = view.findViewById<View>(R.id.txtPostVideo) as TextView
            txtReject = view.findViewById<View>(R.id.txtReject) as TextView
        }
    }

}
