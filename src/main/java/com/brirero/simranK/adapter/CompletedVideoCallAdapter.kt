/*
 * Lists completed video calls, each row one TextView with the caller's contact details, request
 * and end times, duration and a special-request flag. RecyclerView sizes, creates and binds rows
 * through the three overrides. Rows take no clicks, and the list is read in place, so changes to
 * it need a notify call.
 */
package com.brirero.simranK.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.model.response.PendingVideoCallModel
import com.brirero.simranK.utils.CM

class CompletedVideoCallAdapter(
    var context: FragmentActivity,
    var mArrayGroupMemberModel: ArrayList<PendingVideoCallModel>,
    var listener: (Int, String) -> Unit
) : RecyclerView.Adapter<CompletedVideoCallAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        var model = mArrayGroupMemberModel[position]
        try {
            // Null name, email, phone or mins print as empty, while a null date reaches
            // CM.convertOutPassDate as "null" via toString. Special Request shows No for a null or
            // empty message and Yes for any other text.
            holder.txtTitle.text = "Name: ${model.name ?: ""}\n" +
                    "Email: ${model.email ?: ""}\n" +
                    "Contact: ${model.phone ?: ""}\n" +
                    "Requested At: ${CM.convertOutPassDate(model.requestedAt.toString())}\n" +
                    "Completed At: ${CM.convertOutPassDate(model.callEndedAt.toString())}\n" +
                    "Duration: ${model.mins ?: ""} minutes\n" +
                    "Special Request: ${if (!model.specialReqMsg.isNullOrEmpty()) "Yes" else "No"}"

        } catch (e: Exception) {
            // The whole string is built before assignment, so on an error the recycled row keeps
            // its previous item's text.
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.completed_call_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }


    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }


    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {

        var txtTitle: TextView = view.findViewById(R.id.txtTitle)

    }
}
