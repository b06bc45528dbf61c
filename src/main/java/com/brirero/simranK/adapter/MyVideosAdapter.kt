/*
 * Shows MyPurchaseVideosModel items as rows inflated from video_content_view, one row per list
 * entry. onCreateViewHolder builds a GroupMemberViewHolder that looks up the row's views once, and
 * onBindViewHolder fills them from the model at the given position: a Glide-loaded thumbnail, the
 * description text and the divider visibility. Taps on the thumbnail go back to the caller through
 * the listener lambda and are not handled here.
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
import com.brirero.simranK.model.response.MyPurchaseVideosModel
import com.bumptech.glide.Glide
import com.google.android.material.divider.MaterialDivider

import java.util.ArrayList

class MyVideosAdapter(var context: Context, var mArrayGroupMemberModel: ArrayList<MyPurchaseVideosModel>, var listener: (Int, String, String) -> Unit)
    : RecyclerView.Adapter<MyVideosAdapter.GroupMemberViewHolder>() {
    override fun onBindViewHolder(holder: MyVideosAdapter.GroupMemberViewHolder, position: Int) {
        val model = mArrayGroupMemberModel[position]
        try {
            /* Hide the divider when the list holds a single item */
            if (mArrayGroupMemberModel.size == 1) {
                holder.viewDivider.visibility = View.GONE
            } else {
                holder.viewDivider.visibility = View.VISIBLE
            }

            // Glide shows place_holder until thumbUrl loads, and skipMemoryCache(false) keeps the
            // memory cache in use across repeated binds.
            Glide.with(context).load(model.thumbUrl).skipMemoryCache(false)
                .placeholder(R.drawable.place_holder).into(holder.imgLatest)

            holder.txtImageName.text = model.vdodesc

            // Every row hides both the unlock count and the locked overlay, so no lock state
            // appears in this list.
            holder.txtUnlockGemsCount.visibility = View.GONE

            holder.llLockedView.visibility = View.GONE

            // The listener gets the position captured at bind time, the model's vdoUrl and the
            // fixed tag "viewImageClick", which lets one callback tell actions apart.
            holder.imgLatest.setOnClickListener {
                listener(position, model.vdoUrl!!,"viewImageClick")
            }

        } catch (e: Exception) {
            // A failure in any step above skips the rest of this row's setup and is only printed,
            // so the row may keep values from an earlier binding of the reused holder.
            System.out.print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyVideosAdapter.GroupMemberViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.video_content_view, parent, false)
        return GroupMemberViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var viewDivider: MaterialDivider = view.findViewById(R.id.viewDivider)
        var imgLatest: ImageView = view.findViewById(R.id.imgLatest)
        var txtLocked: TextView = view.findViewById(R.id.txtLocked)
        var txtImageName: TextView = view.findViewById(R.id.txtImageName)
        var txtUnlockGemsCount: TextView = view.findViewById(R.id.txtUnlockGemsCount)
        var llLockedView: LinearLayout = view.findViewById(R.id.llLockedView)
    }
}
