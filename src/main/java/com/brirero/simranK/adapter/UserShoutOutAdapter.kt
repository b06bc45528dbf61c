/*
 * Lists completed shout-out requests, one card for each entry, showing the requester's name, an
 * optional email, the message and the request time, each with a label in front. Binding reads the
 * entry at the given position, fills the four text views that the holder stores, and hides the
 * email line when there is no email. Exceptions thrown while binding are caught and printed
 * instead of being passed up to RecyclerView.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.model.response.CompletedShoutOutModel
import com.brirero.simranK.utils.CM

class UserShoutOutAdapter(var context: Context, var mArrayGroupMemberModel: ArrayList<CompletedShoutOutModel>, var listener: (position: Int, eventName: String) -> Unit) : RecyclerView.Adapter<UserShoutOutAdapter.GroupMemberViewHolder>() {


    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {

        val model = mArrayGroupMemberModel.get(position)
        try {



            holder.txtName.text = "Name: ${model.requestedBy}"

            // Null and empty emails both count as missing. GONE collapses the line instead of
            // leaving a blank gap, and setting VISIBLE in the other branch shows it again on a
            // recycled row that had been hidden.
            if(  model.userEmail!=null && model.userEmail!!.isNotEmpty()) {
                holder.txtEmail.visibility = View.VISIBLE
                holder.txtEmail.text = "Email: ${model.userEmail}"
            }
            else{
                holder.txtEmail.visibility = View.GONE
            }
            holder.txtMessage.text ="Message: ${ model.message}"
            // requestedOn is turned into a string before it is passed on, so the call always gets
            // text whatever type the field holds.
            holder.txtRequestedAt.text =  "Requested At: ${ CM.convertOutPassDate(model.requestedOn.toString())}"


        } catch (ex: Exception) {
            print(ex)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(com.brirero.simranK.R.layout.shout_out_content_view, parent, false)
            return GroupMemberViewHolder(view)

    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    inner class GroupMemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var view: View
        var  txtName: AppCompatTextView
        var txtEmail: AppCompatTextView
        var txtRequestedAt: AppCompatTextView
        var txtMessage: AppCompatTextView
        init {
            this.view = view


            this.txtName= view.findViewById(com.brirero.simranK.R.id.txtName)
            this.txtEmail = view.findViewById(com.brirero.simranK.R.id.txtEmail)
            this.txtRequestedAt = view.findViewById(com.brirero.simranK.R.id.txtRequestedAt)
            this.txtMessage = view.findViewById(com.brirero.simranK.R.id.txtMessage)
        }
    }
}
