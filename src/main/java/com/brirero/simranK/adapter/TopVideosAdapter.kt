/*
 * Shows LatestContentModel videos as thumbnail rows in three states. A locked video needs gems and
 * is not purchased, an unlocked video needs gems and is purchased, and a free video needs zero
 * gems and has no overlay. Thumbnails load from thumbUrl with rounded corners and no blur. Taps
 * pass the position, vdoUrl and either "playVideoClick" or "purchaseContentClick" to the listener.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView

class TopVideosAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<LatestContentModel>,
    var listener: (position: Int, value : String, type : String) -> Unit
) :
    RecyclerView.Adapter<TopVideosAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {

        val getGroupMemberMdl = mArrayGroupMemberModel[position]
        try {
            Glide.with(context)
                .load(getGroupMemberMdl.thumbUrl)
                .skipMemoryCache(false)
                .apply(RequestOptions().transform(RoundedCorners(10)))
                .placeholder(R.drawable.place_holder)
                .into(holder.imgLatest)
            // With noOfGems 3 and isPurchased false, the row shows the locked text. With noOfGems
            // 3 and isPurchased true, it falls to the next branch and shows the unlocked text and
            // icon. With noOfGems 0, the overlay is hidden.
            if (!getGroupMemberMdl.isPurchased && getGroupMemberMdl.noOfGems != 0) {
                holder.llLockedView.visibility = View.VISIBLE
                holder.txtLocked.text = context.getString(R.string.locked_video)
            } else if(getGroupMemberMdl.noOfGems!=0){
                holder.llLockedView.visibility = View.VISIBLE
                holder.txtLocked.text = context.getString(R.string.unlocked_video)
                holder.imgPurchaseIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.unlock_icon))
            }else {
                holder.llLockedView.visibility = View.GONE
            }
            holder.imgLatest.setOnClickListener {
                // A locked video leads to purchase, while an unlocked or free video plays. This
                // matches the overlay states above.
                if(getGroupMemberMdl.isPurchased || (getGroupMemberMdl.noOfGems == 0)){
                    // This lambda runs on tap, outside the bind's try block, so a null vdoUrl
                    // makes !! throw at click time.
                    listener.invoke(position,getGroupMemberMdl.vdoUrl!!, "playVideoClick")
                }else{
                    listener.invoke(position,getGroupMemberMdl.vdoUrl!!, "purchaseContentClick")
                }
            }
        } catch (e: Exception) {
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.top_video_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var imgLatest : ShapeableImageView
        var imgPurchaseIcon: ImageView
        var txtLocked : TextView
        var llLockedView : LinearLayout

        init {
            imgLatest = view.findViewById(R.id.imgLatest)
            imgPurchaseIcon = view.findViewById(R.id.imgPurchaseIcon)
            txtLocked = view.findViewById(R.id.txtLocked)
            llLockedView=view.findViewById(R.id.llLockedView)
        }
    }
}
