/*
 * Fills notification_content_view rows from a list of NotificationModel, showing title,
 * description and send time. The time goes through CM.convertNotificationTime, and its lowercase
 * meridiem is then raised to capitals before it is shown.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.model.response.NotificationModel
import com.brirero.simranK.utils.CM

import java.util.ArrayList

class NotificationListAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<NotificationModel>
) : RecyclerView.Adapter<NotificationListAdapter.GroupMemberViewHolder>() {


    override fun onBindViewHolder(holder: NotificationListAdapter.GroupMemberViewHolder, position: Int) {
        try {
            val model = mArrayGroupMemberModel[position]

            holder.txtTitle.text = model.title
            holder.txtDesc.text = model.desc

            var sentOn: String? = CM.convertNotificationTime(model.sentOn.toString())

            // Only one replacement runs. Text holding "am" gets every "am" uppercased, and any
            // other text gets "pm" uppercased, so "9:15 pm" becomes "9:15 PM". A null result stays
            // null.
            sentOn = if (sentOn != null && sentOn.contains("am")) {
                sentOn.replace("am", "AM")
            } else {
                sentOn?.replace("pm", "PM")
            }

            holder.txtDate.text = sentOn


        } catch (e: Exception) {
            // A failure leaves the row's remaining fields unset and is only printed to standard
            // output.
            System.out.print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationListAdapter.GroupMemberViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.notification_content_view, parent, false)
        return GroupMemberViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    /**
     * Views are looked up once per holder and reused on every rebind.
     */
    inner class GroupMemberViewHolder(internal var view: View) :
        RecyclerView.ViewHolder(view) {
        var txtTitle: TextView = view.findViewById(R.id.txtTitle)
        var txtDesc: TextView = view.findViewById(R.id.txtDesc)
        var txtDate: TextView = view.findViewById(R.id.txtDate)
    }


}
