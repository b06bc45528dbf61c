/*
 * Shows a user's photos in a RecyclerView. Each row loads the image with Glide and shows its
 * description, while hiding the gem count, lock, like and comment views that the shared photo
 * layout contains. Tapping the image sends the row position and photo URL to the listener given at
 * construction. Whether the divider shows depends on the size of the whole list, so it is decided
 * on every bind from the list, not from the row's own model.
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

import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.model.response.MyPurchasePhotosModel
import com.bumptech.glide.Glide
import com.google.android.material.divider.MaterialDivider

import java.util.ArrayList

class MyPhotosAdapter   // Provide a suitable constructor (depends on the kind of dataset)
    (
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<MyPurchasePhotosModel>,
    var listener: (position: Int, type: String, id: String) -> Unit
) : RecyclerView.Adapter<MyPhotosAdapter.GroupMemberViewHolder>() {
    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.photo_content_view, parent, false)
        return GroupMemberViewHolder(v)
    }

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val model: MyPurchasePhotosModel = mArrayGroupMemberModel.get(position)
        try {
            // photoUrl may be null; the whole bind still runs so the image, caption, hidden
            // parts and click listener never keep whatever this reused row last had.
            val photoUrl: String? = model.photoUrl
            // The divider is hidden when the list holds a single photo
            if (mArrayGroupMemberModel.size == 1) {
                holder.viewDivider.visibility = View.GONE
            } else {
                // Setting VISIBLE explicitly matters because holders are reused. A holder last
                // bound while the list held one photo would otherwise stay without a divider.
                holder.viewDivider.visibility = View.VISIBLE
            }

            Glide.with(context).load(photoUrl)
                    .placeholder(R.drawable.place_holder).skipMemoryCache(false).into(holder.imgLatest)
            holder.txtImageName.text = model.photodesc
            // These six views are hidden on every bind, so rows from this adapter only ever show
            // the image and its description.
            holder.txtUnlockGemsCount.visibility = View.GONE
            holder.llLockedView.visibility = View.GONE
            holder.txtLikeCount.visibility = View.GONE
            holder.txtCommentCount.visibility = View.GONE
            holder.llLikeView.visibility = View.GONE
            holder.llCommentView.visibility = View.GONE
            // When tapped, the handler reads model.photoUrl again instead of using the value
            // captured earlier. It calls the listener only if that value is non-null, passing the
            // position from bind time, the URL, and the fixed text "viewImageClick" in that order.
            // A null URL makes the tap do nothing.
            holder.imgLatest.setOnClickListener(View.OnClickListener {
                val id: String? = model.photoUrl
                id?.let { listener.invoke(position, it, "viewImageClick") }
            })
        } catch (e: Exception) {
            // An exception skips the remaining steps, including setting the click listener, so the
            // row can keep the listener from the item it showed before.
            print(e)
        }
    }

    // The count is read from the list on each call, which also drives the divider rule above.
    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    // The layout's views, including txtLocked, which this adapter never changes, are looked up
    // once per inflated row.
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var viewDivider: MaterialDivider = view.findViewById(R.id.viewDivider)
        var imgLatest: ImageView = view.findViewById(R.id.imgLatest)
        var txtLocked: TextView = view.findViewById(R.id.txtLocked)
        var txtImageName: TextView = view.findViewById(R.id.txtImageName)
        var txtUnlockGemsCount: TextView = view.findViewById(R.id.txtUnlockGemsCount)
        var llLockedView: LinearLayout = view.findViewById(R.id.llLockedView)
        var llLikeView: RelativeLayout = view.findViewById(R.id.llLikeView)
        var llCommentView: RelativeLayout = view.findViewById(R.id.llCommentView)
        var txtLikeCount: TextView = view.findViewById(R.id.txtLikeCount)
        var txtCommentCount: TextView = view.findViewById(R.id.txtCommentCount)
    }
}
