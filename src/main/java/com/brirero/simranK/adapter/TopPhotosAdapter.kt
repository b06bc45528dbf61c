/*
 * Shows LatestContentModel photos as rows, blurring paid photos and covering them with a lock
 * overlay until they are bought. Each tap is passed to the listener. An entry counts as locked
 * when noOfGems is nonzero and isPurchased is false. That one test chooses the Glide request,
 * whether the overlay shows, and the click type passed to the listener, so all three agree for
 * every row. The listener receives the position, the photo URL and either "viewImageClick" or
 * "purchaseContentClick".
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.model.response.LatestContentModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView

import jp.wasabeef.glide.transformations.BlurTransformation

class TopPhotosAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<LatestContentModel>,
    var listener: (position: Int, value : String, type : String) -> Unit
) :
    RecyclerView.Adapter<TopPhotosAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val getGroupMemberMdl = mArrayGroupMemberModel[position]
        try {
        // If noOfGems is 5 and isPurchased is false, the image loads blurred with
        // BlurTransformation radius 90. If noOfGems is 0, the entry is free and loads sharp
        // whatever isPurchased says.
        if(getGroupMemberMdl.noOfGems!=0 && !getGroupMemberMdl.isPurchased){
            Glide.with(context)
                .load(getGroupMemberMdl.photoUrl)
                .skipMemoryCache(false)
                .placeholder(R.drawable.place_holder)
                .apply(RequestOptions().transform(BlurTransformation(90)))
                .into(holder.imgLatest)
        }else{
            Glide.with(context)
                .load(getGroupMemberMdl.photoUrl)
                .apply(RequestOptions().placeholder(R.drawable.place_holder))
                .into(holder.imgLatest)
        }

            // This is the same lock test as the image choice above, so a blurred image always gets
            // the overlay and lock icon.
            if(getGroupMemberMdl.noOfGems!=0 && !getGroupMemberMdl.isPurchased){
                holder.llLockedView.visibility = View.VISIBLE
                holder.txtLocked.text = context.getString(R.string.locked_image)
                holder.imgPurchaseIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.lock_icon))
            }else{
                // Holders are reused, so the overlay is hidden here explicitly. Otherwise a row
                // that last showed a locked photo would keep its overlay.
                holder.llLockedView.visibility = View.GONE
            }
            // The listener is set again on every bind, replacing the one from the holder's
            // previous position. It captures this entry and position.
            holder.imgLatest.setOnClickListener {
                // This condition is the exact opposite of the lock test, so free or bought photos
                // open for viewing and locked ones ask for purchase.
                if(getGroupMemberMdl.isPurchased || (getGroupMemberMdl.noOfGems == 0)){
                    // The lambda runs later, on tap, outside the bind's try block. A null photoUrl
                    // therefore makes !! throw when the row is tapped, not during binding.
                    listener.invoke(position,getGroupMemberMdl.photoUrl!!,"viewImageClick")
                }else{
                    listener.invoke(position,getGroupMemberMdl.photoUrl!!, "purchaseContentClick")
                }
            }

        } catch (e: Exception) {
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.latest_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    /**
     * Caches the lock overlay, its text, its icon and the photo view for reuse across positions.
     */
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var imgPurchaseIcon : ImageView
        var imgLatest : ShapeableImageView
        var txtLocked : TextView
        var llLockedView : LinearLayout
        init {
            imgPurchaseIcon = view.findViewById(R.id.imgPurchaseIcon)
            imgLatest = view.findViewById(R.id.imgLatest)
            txtLocked = view.findViewById(R.id.txtLocked)
            llLockedView = view.findViewById(R.id.llLockedView)
        }
    }
}
