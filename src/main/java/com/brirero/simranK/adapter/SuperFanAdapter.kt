/*
 * Lists ranked fans in a RecyclerView, with one row per SuperFanModel showing a rank, a name, a
 * gem count and a profile picture. onCreateViewHolder inflates super_fan_content_view, and the
 * holder caches its views. onBindViewHolder fills those views from the model at the row's position
 * and sends a tap on the row to the listener with that position and an empty action string. The
 * rank is the position offset by four, so position 0 shows 4 and position 2 shows 6.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.model.response.SuperFanModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class SuperFanAdapter(var context: Context, var mArrayGroupMemberModel: ArrayList<SuperFanModel>, var isFromUser: Boolean, var listener: (position: Int, action: String) -> Unit
) : RecyclerView.Adapter<SuperFanAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val superFanModel = mArrayGroupMemberModel[position];
        try {
            // Rank numbering in this list starts at 4
            holder.txtIndexNumber.text = (position + 4).toString()
            // A null or empty userName is shown as "N/A" rather than as a blank label.
            holder.txtUserName.text = if (superFanModel.userName.isNullOrEmpty()) {
                "N/A"
            } else {
                superFanModel.userName;
            }
            // The gem count is shown exactly as its toString gives it, with no formatting.
            holder.txtItemGemsCount.text = superFanModel.noOfGems.toString()
            // Glide shows placeholder_image until the profile picture at userImage has loaded.
            Glide.with(context).load(superFanModel.userImage)
                    .apply(RequestOptions().placeholder(R.drawable.placeholder_image))
                    .into(holder.imgProfile)

            holder.llMainView.setOnClickListener {
                // The action string is always empty here, so the listener uses only the position.
                listener.invoke(position, "")
            }

        } catch (e: Exception) {
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.super_fan_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    inner class GroupMemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var view: View = view
        var llMainView: LinearLayout = view.findViewById(R.id.llMainView)
        var imgProfile: ImageView = view.findViewById(R.id.imgProfile)
        var txtIndexNumber: TextView = view.findViewById(R.id.txtIndexNumber)
        var txtUserName: TextView = view.findViewById(R.id.txtUserName)
        var txtItemGemsCount: TextView = view.findViewById(R.id.txtItemGemsCount)
    }

}
