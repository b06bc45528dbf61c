/*
 * Binds a list of LatestContentModel items into RecyclerView rows, each showing a thumbnail, a
 * description, like and comment counts, and a locked or unlocked badge. onCreateViewHolder
 * inflates video_content_view, and GroupMemberViewHolder finds the row's child views.
 * onBindViewHolder then fills those views for each position. An item counts as open when
 * isPurchased is true or noOfGems is 0, and that one test sets which views are visible and which
 * action a thumbnail tap reports. Every tap goes back through the single listener as a position,
 * an id or URL, and an action string, so the caller decides what each action does.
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

/**
 * The listener's action string is one of "playVideoClick", "purchaseContentClick", "commentClick"
 * or "likeClick". The second argument is vdoUrl for the first two and vdoId for the others.
 */
class VideoListAdapter(var context: Context, var mArrayGroupMemberModel: ArrayList<LatestContentModel>, var listener: (Int, String, String) -> Unit) : RecyclerView.Adapter<VideoListAdapter.GroupMemberViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.video_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val model = mArrayGroupMemberModel[position]

        try {
            // Only the last row shows txtDummyText; with 5 items, only position 4 does. The else
            // branch is needed because row views are reused, and a view that was last bound at the
            // end would otherwise keep the text visible.
            if (position == mArrayGroupMemberModel.size - 1) {
                holder.txtDummyText.visibility = View.VISIBLE
            } else {
                holder.txtDummyText.visibility = View.GONE
            }
            Glide.with(context)
                .load(model.thumbUrl) // Remote URL of Image
                .skipMemoryCache(false)
                .placeholder(R.drawable.place_holder)
                .into(holder.imgLatest)
            holder.txtImageName.text = model.desc
            holder.txtUnlockGemsCount.text = "Unlock Video at " + model.noOfGems + " GEMS"
            holder.txtLikeCount.text = model.likeCounter.toString()
            holder.txtCommentCount.text = model.comment.toString()
            // Open items show the like and comment areas, and locked items hide them.
            if (model.isPurchased || model.noOfGems == 0) {
                holder.llCommentView.visibility = View.VISIBLE
                holder.llLikeView.visibility = View.VISIBLE
            } else {
                holder.llCommentView.visibility = View.GONE
                holder.llLikeView.visibility = View.GONE
            }
            // A null isImageLiked throws here, and the catch below skips every later step, so that
            // row gets no badge and no click handlers.
            if (model.isImageLiked!!) {
                holder.imgLike.setColorFilter(ContextCompat.getColor(context, R.color.red_dark))
            } else {
                holder.imgLike.setColorFilter(ContextCompat.getColor(context, R.color.white))
            }
            // Badge cases: noOfGems 0 shows no badge and no unlock text. noOfGems 5 with a
            // purchase shows the unlocked badge and icon. noOfGems 5 without a purchase shows the
            // locked text and "Unlock Video at 5 GEMS".
            if (model.isPurchased || model.noOfGems == 0) {
                holder.txtUnlockGemsCount.visibility = View.GONE
                // Paid content that has been purchased shows the "unlocked" badge; free content shows none
                if (model.noOfGems != 0) {
                    holder.llLockedView.visibility = View.VISIBLE
                    holder.txtLocked.text = context!!.getString(R.string.unlocked_video)
                    holder.imgPurchaseIcon.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.unlock_icon))
                } else {
                    holder.llLockedView.visibility = View.GONE
                }
            } else {
                holder.llLockedView.visibility = View.VISIBLE
                holder.txtUnlockGemsCount.visibility = View.VISIBLE
                holder.txtLocked.text = context!!.getString(R.string.locked_video)
            }
            // The thumbnail uses the same open test to choose between play and purchase. Position
            // is captured when the row is bound.
            holder.imgLatest!!.setOnClickListener {
                if (model.isPurchased || model.noOfGems == 0) {
                    listener.invoke(position, model.vdoUrl!!, "playVideoClick")
                } else {
                    listener.invoke(position, model.vdoUrl!!, "purchaseContentClick")
                }
            }
            // The comment count and the comment icon report the same action.
            holder.txtCommentCount!!.setOnClickListener {
                listener.invoke(position, model.vdoId!!, "commentClick")
            }
            holder.imgComment!!.setOnClickListener {
                listener.invoke(position, model.vdoId!!, "commentClick")
            }
            // A like is reported only while isImageLiked is false, and the check reads the model
            // when the tap happens.
            holder.imgLike!!.setOnClickListener {
                if (!model.isImageLiked!!) {
                    listener.invoke(position, model.vdoId!!, "likeClick")
                }
            }
        } catch (e: Exception) {
            print(e)
        }

    }

    /**
     * The row's child views are looked up once when the holder is created, so each bind reuses
     * these references.
     */
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var imgLatest: ImageView = view.findViewById(R.id.imgLatest)
        var imgComment: ImageView = view.findViewById(R.id.imgComment)
        var imgPurchaseIcon: ImageView = view.findViewById(R.id.imgPurchaseIcon)

        var txtLocked: TextView = view.findViewById(R.id.txtLocked)
        var imgLike: ImageView = view.findViewById(R.id.imgLike)
        var txtImageName: TextView = view.findViewById(R.id.txtImageName)
        var txtUnlockGemsCount: TextView = view.findViewById(R.id.txtUnlockGemsCount)
        var llLikeView: RelativeLayout = view.findViewById(R.id.llLikeView)
        var llCommentView: RelativeLayout = view.findViewById(R.id.llCommentView)
        var llLockedView: LinearLayout = view.findViewById(R.id.llLockedView)
        var txtLikeCount: TextView = view.findViewById(R.id.txtLikeCount)
        var txtCommentCount: TextView = view.findViewById(R.id.txtCommentCount)
        var txtDummyText: TextView = view.findViewById(R.id.txtDummyText)
    }
}
