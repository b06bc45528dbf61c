/*
 * Shows banner entries as grid cells, each with the banner image and a delete icon. The caller
 * passes one callback, and every tap reports the row position plus an event name: "" for the image
 * and "deleteClick" for the delete icon, so a single lambda handles both actions. The row count
 * follows the list size, so each change to the list needs a matching notify call on the adapter.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.model.response.BannerModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class UploadBannerAdapter(var context: Context, var mArrayGroupMemberModel: ArrayList<BannerModel>,var listener: (position: Int, eventName: String) -> Unit) : RecyclerView.Adapter<UploadBannerAdapter.GroupMemberViewHolder>() {


    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {

        val model = mArrayGroupMemberModel.get(position)
        try {

            // The placeholder drawable stays until Glide finishes loading bannerUrl, so a recycled
            // cell doesn't go on showing the banner of the row it held before.
            Glide.with(context).load(model.bannerUrl).apply(RequestOptions().placeholder(com.brirero.simranK.R.drawable.place_holder)).into(holder.imgLatest)
            holder.imgLatest.setOnClickListener {
                listener.invoke(position, "")
            }

            holder.imgDelete.setOnClickListener {
                listener.invoke(position, "deleteClick")
            }


        } catch (ex: Exception) {
            print(ex)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(com.brirero.simranK.R.layout.banner_grid_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }
    /**
     * Looks up both image views once per inflated cell, so binding only sets images and listeners
     * and does no view search.
     */
    inner class GroupMemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var view: View
        var imgLatest: ImageView
        var imgDelete: ImageView
        init {
            this.view = view

            this.imgDelete = view.findViewById(com.brirero.simranK.R.id.imgDelete)
            this.imgLatest = view.findViewById(com.brirero.simranK.R.id.imgLatest)
        }
    }
}
