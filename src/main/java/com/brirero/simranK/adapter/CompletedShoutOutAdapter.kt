/*
 * Lists completed shout-out requests, each row one multi-line text block plus a video image that
 * reports taps to the caller's listener. RecyclerView sizes, creates and binds rows through the
 * three overrides, and each holder caches its two views. The list is read in place, so the owner
 * must notify the adapter after changing it.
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
import com.brirero.simranK.model.response.CompletedShoutOutModel
import com.brirero.simranK.utils.CM

class CompletedShoutOutAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<CompletedShoutOutModel>,
    var listener: (Int, String) -> Unit
) : RecyclerView.Adapter<CompletedShoutOutAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        var model = mArrayGroupMemberModel[position]

        try {

            // A null requestedBy prints as empty, while the dates go through toString first, so a
            // null date reaches CM.convertOutPassDate as the text "null".
            holder.txtTitle.text = "Name: ${model.requestedBy ?: ""}\n" +
                    "Requested At: ${CM.convertOutPassDate(model.requestedOn.toString())}\n" +
                    "Completed At: ${CM.convertOutPassDate(model.completedOn.toString())}\n" +
                    "Message: ${model.message}\n" +
                    "Video from Mira"

            // Each bind replaces the recycled holder's click listener, which passes the bound
            // position and an empty string.
            holder.imgVideoView.setOnClickListener {
                listener(position, "")
            }
         } catch (e: Exception) {
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.completed_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }


    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }


    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {

        var txtTitle: TextView = view.findViewById(R.id.txtTitle)
        var imgVideoView: ImageView = view.findViewById(R.id.imgVideoView)

    }
}
