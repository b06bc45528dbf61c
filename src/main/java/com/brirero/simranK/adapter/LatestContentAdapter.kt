/*
 * Lists the latest content items, each a video or an image, with a badge showing whether paid
 * content is locked or unlocked. For each position, onBindViewHolder picks one of three states:
 * purchased paid items show an unlocked badge, free items with zero gems hide the badge, and all
 * others show a locked badge, with images also blurred. Videos preview their thumbUrl and images
 * their photoUrl. A tap calls the listener with the position, the media URL, true for images, and
 * an action string: a play or view action for purchased or free items, otherwise a purchase
 * action.
 */
package com.brirero.simranK.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.model.response.LatestContentModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import jp.wasabeef.glide.transformations.BlurTransformation

class LatestContentAdapter(
    var context: FragmentActivity,
    var mArrayGroupMemberModel: ArrayList<LatestContentModel>,
    var listener: (Int, String, Boolean,String) -> Unit
) : RecyclerView.Adapter<LatestContentAdapter.GroupMemberViewHolder>() {
    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val mArrayGroupData = mArrayGroupMemberModel[position]
        try {
            // The lock badge is hidden for free content (noOfGems == 0)
            if(mArrayGroupData.isVideo) {
                // Every branch sets the visibility of both the play icon and the lock badge,
                // because recycled holders would otherwise keep the previous item's state.
                holder.imgVideoPlay.visibility = View.VISIBLE
                // Video previews always use the thumbnail without blur, even when locked, and the
                // video URL itself is only handed to the listener on tap.
                Glide.with(context).load(mArrayGroupData.thumbUrl).skipMemoryCache(false).placeholder(R.drawable.place_holder).into(holder.imgLatest)
                // The zero-gem check comes after this test, so isPurchased=true with noOfGems=0
                // falls to the next branch and hides the badge instead of showing "unlocked".
                if(mArrayGroupData.isPurchased && mArrayGroupData.noOfGems != 0){
                    holder.llLockedView.visibility = View.VISIBLE
                    holder.txtLocked.text = context.getString(R.string.unlocked_video)
                    holder.imgPurchaseIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.unlock_icon))
                }  else if(mArrayGroupData.noOfGems == 0){
                    holder.llLockedView.visibility = View.GONE
                }
                else{
                    // Reached only when the item is not purchased and noOfGems is non-zero.
                    holder.llLockedView.visibility = View.VISIBLE
                    holder.txtLocked.text = context.getString(R.string.locked_video)
                    holder.imgPurchaseIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.lock_icon))
                }
            } else{
              // Images hide the play overlay, and each image branch loads photoUrl itself, so the
              // blur option is applied only in the locked case.
              holder.imgVideoPlay.visibility = View.GONE
                if(mArrayGroupData.isPurchased && mArrayGroupData.noOfGems != 0){
                    holder.llLockedView.visibility = View.VISIBLE
                    holder.txtLocked.text = context.getString(R.string.unlocked_image)
                    holder.imgPurchaseIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.unlock_icon))
                    Glide.with(context).load(mArrayGroupData.photoUrl).skipMemoryCache(false).placeholder(R.drawable.place_holder).into(holder.imgLatest)
                } else if(mArrayGroupData.noOfGems == 0){
                    holder.llLockedView.visibility = View.GONE
                    Glide.with(context).load(mArrayGroupData.photoUrl).skipMemoryCache(false).placeholder(R.drawable.place_holder).into(holder.imgLatest)
                }
                else{
                    holder.llLockedView.visibility = View.VISIBLE
                    holder.txtLocked.text = context.getString(R.string.locked_image)
                    holder.imgPurchaseIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.lock_icon))
                    // Locked images load the same photoUrl as unlocked ones but with a blur
                    // transformation of radius 90, so the picture is obscured until it is bought.
                    Glide.with(context).load(mArrayGroupData.photoUrl).skipMemoryCache(false).placeholder(R.drawable.place_holder).apply(
                        RequestOptions.bitmapTransform(
                            BlurTransformation(90)
                        )
                    ).into(holder.imgLatest)
                }
            }

            // The tap uses OR where the badge logic uses separate branches, for example
            // isPurchased=false with noOfGems=0 still leads to the play or view action.
            holder.imgLatest.setOnClickListener {
                if(mArrayGroupData.isVideo){
                    if(mArrayGroupData.isPurchased || mArrayGroupData.noOfGems == 0){
                        // Video items need a non-null vdoUrl, because the !! runs inside the tap
                        // callback, outside the try in onBindViewHolder.
                        listener.invoke(position, mArrayGroupData.vdoUrl!!,false,"playVideoClick")
                    }else{
                        listener.invoke(position, mArrayGroupData.vdoUrl!!,false,"purchaseContentClick")
                    }
                }else{
                    if(mArrayGroupData.isPurchased || mArrayGroupData.noOfGems == 0){
                        // Image items likewise need a non-null photoUrl, and the third argument
                        // true tells the listener the item is an image.
                        listener.invoke(position, mArrayGroupData.photoUrl!!,true,"viewImageClick")
                    }else{
                        listener.invoke(position, mArrayGroupData.photoUrl!!,true,"purchaseContentClick")
                    }
                }


            }
        }catch (e: Exception){
            // Binding exceptions are printed and swallowed, so a failing row is left with whatever
            // was set before the error.
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        // The holder is created from the parent's context, while image loading and strings in
        // binding use the FragmentActivity passed to the constructor.
        val  view = LayoutInflater.from(parent.context).inflate(R.layout.latest_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    /**
     * Looks up the preview, play icon, badge layout, badge text and badge icon once per inflated
     * view for reuse across binds.
     */
    inner class GroupMemberViewHolder(view: View) : RecyclerView.ViewHolder(view){
        internal var view: View
        var imgPurchaseIcon : ImageView
        var imgLatest : ShapeableImageView
        var imgVideoPlay : ImageView
        var txtLocked : TextView
        var llLockedView : LinearLayout

        init {
            this.view = view
            imgPurchaseIcon = view.findViewById(R.id.imgPurchaseIcon)
            imgLatest = view.findViewById(R.id.imgLatest)
            imgVideoPlay = view.findViewById(R.id.imgVideoPlay)
            txtLocked = view.findViewById(R.id.txtLocked)
            llLockedView = view.findViewById(R.id.llLockedView)
        }
    }
}
