/*
 * Shows a list of TopPhotosModel entries as rows, each with a remote image and that entry's gem
 * total. onCreateViewHolder inflates one row layout, GroupMemberViewHolder looks up the row's two
 * views once, and onBindViewHolder fills them from the entry at the bound position. The row count
 * follows the list's current size.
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
import com.brirero.simranK.model.response.TopPhotosModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class Top10PhotosAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<TopPhotosModel>,
    var isFromPhoto : Boolean
) :
    RecyclerView.Adapter<Top10PhotosAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {

        // The position indexes the list directly, so the list must not shrink between getItemCount
        // and binding.
        val getGroupMemberMdl = mArrayGroupMemberModel[position]
        try {
                // Glide shows place_holder until the image arrives, and Glide shows it again if
                // imageUrl is null or the load fails.
                Glide.with(context)
                    .load(getGroupMemberMdl.imageUrl)
                    .apply(RequestOptions()
                        .placeholder(R.drawable.place_holder)).into(holder.imgLatest)
                // The count is shown as plain digits, so a totalGemsCount of 12 shows as "12".
                holder.txtItemGemsCount.text = getGroupMemberMdl.totalGemsCount.toString()

        } catch (e: Exception) {
            // Any exception while binding is printed instead of thrown, so one bad entry does not
            // stop the list from drawing.
            print(e)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.overview_image_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    /**
     * The views are looked up once per holder, and the holder is reused for many positions as the
     * list scrolls.
     */
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var imgLatest : ImageView
        var txtItemGemsCount : TextView
        init {
            imgLatest = view.findViewById(R.id.imgLatest)
            txtItemGemsCount = view.findViewById(R.id.txtItemGemsCount)
        }
    }
}
