/*
 * RecyclerView adapter that shows one card per LatestContentModel, inflating photo_content_view
 * and filling it in onBindViewHolder. Whether a photo is purchased decides whether it loads sharp
 * or blurred, which lock badge shows, and whether the like and comment areas are visible. It never
 * handles taps itself: every click is passed to the listener lambda with the row position, a photo
 * URL or photo id, and a string tag naming the action.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.model.response.LatestContentModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * The listener gets (position, value, tag), where the tag is "viewImageClick",
 * "purchaseContentClick", "commentClick" or "likeClick". The value is photoUrl for the first two
 * tags and photoId for the rest.
 */
class PhotoListAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<LatestContentModel>,
    var listener: (Int, String, String) -> Unit
) : RecyclerView.Adapter<PhotoListAdapter.GroupMemberViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.photo_content_view, parent, false)
        return GroupMemberViewHolder(itemView)
    }
    /**
     * Holders are recycled, so each visibility changed below is set on every path; otherwise a row
     * would keep the previous row's state.
     */
    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val groupMemberModel = mArrayGroupMemberModel[position]
        try {
            val photoUrl = groupMemberModel.photoUrl
            // Unpurchased photos still load, but with a BlurTransformation of radius 150, so the
            // user sees only a blurred preview.
            if (groupMemberModel.isPurchased) {
                Glide.with(context).load(photoUrl).skipMemoryCache(false).placeholder(R.drawable.place_holder).into(holder.imgLatest)
                holder.llLockedView.visibility = View.GONE
            } else {
                Glide.with(context).load(photoUrl).skipMemoryCache(false).placeholder(R.drawable.place_holder).apply(RequestOptions().transform(BlurTransformation(150))).into(holder.imgLatest)
            }
            holder.txtImageName.text = groupMemberModel.desc
            // With noOfGems = 25 this reads "Unlock Photo at 25 GEMS". The text is hidden again
            // further down when the photo is purchased.
            holder.txtUnlockGemsCount.text = "Unlock Photo at "+groupMemberModel.noOfGems+" GEMS"
            holder.txtLikeCount.text = "${groupMemberModel.likeCounter}"
            holder.txtCommentCount.text = "${groupMemberModel.comment}"

            // Comparing with true makes a null isImageLiked count as not liked, which gives a
            // white icon.
            if (groupMemberModel.isImageLiked == true) {
                holder.imgLike.setColorFilter(ContextCompat.getColor(context, R.color.red_dark))
            } else {
                holder.imgLike.setColorFilter(ContextCompat.getColor(context, R.color.white))
            }

            // Three cases: not purchased with 0 gems is free content, so like and comment show.
            // Not purchased with, say, 10 gems hides them. Purchased shows them.
            if (!groupMemberModel.isPurchased && groupMemberModel.noOfGems == 0) {
                holder.llCommentView.visibility = View.VISIBLE
                holder.llLikeView.visibility = View.VISIBLE
            } else if (!groupMemberModel.isPurchased) {
                holder.llCommentView.visibility = View.GONE
                holder.llLikeView.visibility = View.GONE
            } else {
                holder.llCommentView.visibility = View.VISIBLE
                holder.llLikeView.visibility = View.VISIBLE
            }

            if (groupMemberModel.isPurchased) {
                holder.txtUnlockGemsCount.visibility = View.GONE
                // Paid content that was bought shows the "unlocked" badge; free content shows none
                if (groupMemberModel.noOfGems != 0) {
                    holder.llLockedView.visibility = View.VISIBLE
                    holder.txtLocked.text = context.getString(R.string.unlocked_image)
                    holder.imgPurchaseIcon.setImageDrawable( ContextCompat.getDrawable(context,R.drawable.unlock_icon))
                }else{
                    holder.llLockedView.visibility = View.GONE
                }
            } else {
                holder.llLockedView.visibility = View.VISIBLE
                holder.txtUnlockGemsCount.visibility = View.VISIBLE
                holder.txtLocked.text = context.getString(R.string.locked_image)
            }

            // These lambdas run later, outside the try block, so a null photoUrl or photoId throws
            // at tap time from the !! operator. Position is the one captured at bind time.
            holder.imgLatest.setOnClickListener {
                if (groupMemberModel.isPurchased) {
                    listener.invoke(position,  groupMemberModel.photoUrl!!, "viewImageClick")
                } else {
                    listener.invoke(position,  groupMemberModel.photoUrl!!, "purchaseContentClick")
                }
            }
            // The comment count text and the comment icon report the same "commentClick" event.
            holder.txtCommentCount.setOnClickListener {
                listener.invoke(position,  groupMemberModel.photoId!!, "commentClick")
            }
            holder.imgComment.setOnClickListener {
                listener.invoke(position,  groupMemberModel.photoId!!, "commentClick")
            }
            holder.imgLike.setOnClickListener {
                // A like is reported only while the photo is not already liked; tapping a liked
                // photo sends nothing.
                if (groupMemberModel.isImageLiked != true) {
                    listener.invoke(position,  groupMemberModel.photoId!!, "likeClick")
                }
            }
        } catch (e: Exception) {
            print(e)
        }
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    /**
     * Views are looked up once per inflated item. Each id must exist in photo_content_view,
     * because a null result assigned to these non-null properties throws when the holder is
     * created.
     */
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var imgLatest: ImageView = view.findViewById(R.id.imgLatest)
        var imgPurchaseIcon: ImageView = view.findViewById(R.id.imgPurchaseIcon)
        var imgComment: ImageView = view.findViewById(R.id.imgComment)
        var imgLike: ImageView = view.findViewById(R.id.imgLike)

        var txtLocked: TextView = view.findViewById(R.id.txtLocked)
        var txtImageName: TextView = view.findViewById(R.id.txtImageName)
        var llLikeView: RelativeLayout = view.findViewById(R.id.llLikeView)
        var llCommentView: RelativeLayout = view.findViewById(R.id.llCommentView)

        var txtUnlockGemsCount: TextView = view.findViewById(R.id.txtUnlockGemsCount)
        var llLockedView: LinearLayout = view.findViewById(R.id.llLockedView)
        var txtLikeCount: TextView = view.findViewById(R.id.txtLikeCount)
        var txtCommentCount: TextView = view.findViewById(R.id.txtCommentCount)
    }

}
