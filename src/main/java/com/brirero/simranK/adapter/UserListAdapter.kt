/*
 * Shows each user's name, email and mobile number in a list row and sends row taps to the caller
 * through a callback that takes a position and an event name. Rows are inflated from
 * user_content_view, and the holder stores the four views once, so binding only sets text. The
 * item count is the list size, so each change to the list needs a matching notify call.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.model.response.NewUserClass

class UserListAdapter(var context: Context, var mArrayGroupMemberModel: ArrayList<NewUserClass>, var listener: (position: Int, eventName: String) -> Unit) : RecyclerView.Adapter<UserListAdapter.GroupMemberViewHolder>() {


    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {

        val model = mArrayGroupMemberModel.get(position)
        try {

            holder.txtUserName.text = model.name
            holder.txtUserEmail.text = model.email
            // A null mobile becomes an empty string, so a recycled row never keeps the number of
            // the user it showed before.
            holder.txtUserNumber.text =model.mobile?:""

            holder.llUserView.setOnClickListener {
                // Only the empty event name is sent, because the whole row is the single tap
                // target here.
                listener.invoke(position, "")
            }

        } catch (ex: Exception) {
            print(ex)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(com.brirero.simranK.R.layout.user_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }
    /**
     * Finds the row layout and its three text fields once when the view is inflated, so later
     * binds reuse them.
     */
    inner class GroupMemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var view: View
        var llUserView: LinearLayout
        var txtUserName: TextView
        var txtUserEmail: TextView
        var txtUserNumber: TextView
        init {
            this.view = view

            this.llUserView = view.findViewById(com.brirero.simranK.R.id.llUserView)
            this.txtUserName = view.findViewById(com.brirero.simranK.R.id.txtUserName)
            this.txtUserEmail = view.findViewById(com.brirero.simranK.R.id.txtUserEmail)
            this.txtUserNumber = view.findViewById(com.brirero.simranK.R.id.txtUserNumber)
        }
    }
}
