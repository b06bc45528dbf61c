/*
 * Backs a photo RecyclerView that shows the same LatestContentModel list either as grid tiles or
 * as list rows, picked from the span count of the attached GridLayoutManager. getItemViewType
 * returns a ViewType ordinal, onCreateViewHolder inflates the matching layout into GridViewHolder
 * or ListViewHolder, and onBindViewHolder fills counts, loads the photo through Glide and sets the
 * lock overlay. Both branches report image taps through the listener with the position and an
 * empty message id.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.model.response.LatestContentModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * layoutManager is read only for its span count, and when it is null every item is treated as a
 * grid tile.
 */
class PhotosModelAdapter(
    private val layoutManager: GridLayoutManager? = null,
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<LatestContentModel>,
    var listener: (pos: Int, messageId: String?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the ordinals are passed as RecyclerView view types, and onCreateViewHolder compares
     * them back against GRID.
     */
    enum class ViewType {
        GRID,
        LIST
    }

    class GridViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each lookup uses !!, so a layout missing any of these ids throws a NullPointerException
         * when the holder is built.
         */
        var llLockedView: LinearLayout = view.findViewById<LinearLayout>(R.id.llLockedView)!!
        var imgLatest: ImageView = view.findViewById<ImageView>(R.id.imgLatest)!!
        var txtWishCount: TextView = view.findViewById<TextView>(R.id.txtWishCount)!!
        var txtCommentCount: TextView = view.findViewById<TextView>(R.id.txtCommentCount)!!
    }

    class ListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imgLatest: ImageView = view.findViewById<ImageView>(R.id.imgLatest)!!
        var txtWishCount: TextView = view.findViewById<TextView>(R.id.txtWishCount)!!
        var txtCommentCount: TextView = view.findViewById<TextView>(R.id.txtCommentCount)!!
        var txtGemsCount: TextView = view.findViewById<TextView>(R.id.txtGemsCount)!!
        var txtImageName: TextView = view.findViewById<TextView>(R.id.txtImageName)!!
        var llLockedView: LinearLayout = view.findViewById<LinearLayout>(R.id.llLockedView)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than GRID's ordinal falls through to the list layout.
        return if (viewType == ViewType.GRID.ordinal) {
            val viewAlbumUser = LayoutInflater.from(parent.context).inflate(
                R.layout.grid_photo_content_view, parent, false
            )
            GridViewHolder(viewAlbumUser)
        } else {
            val viewAlbumUser = LayoutInflater.from(parent.context).inflate(
                R.layout.list_photo_content_view, parent, false
            )
            ListViewHolder(viewAlbumUser)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val getObject= mArrayGroupMemberModel[position]
        if(holder is GridViewHolder) {

            holder.txtWishCount.text = getObject.likeCounter.toString()
            holder.txtCommentCount.text = getObject.comment.toString()

            // A new load into the same ImageView replaces Glide's earlier request for it, so a
            // recycled tile shows place_holder and then its own photo.
            Glide.with(context)
                .load(getObject.photoUrl)
                .apply(RequestOptions().placeholder(R.drawable.place_holder))
                .into(holder.imgLatest)

            // Lock overlay is shown unless the item is free (zero gems)
            if(getObject.noOfGems == null || getObject.noOfGems!=0){
                holder.llLockedView.visibility = View.VISIBLE
            }else{
                holder.llLockedView.visibility = View.GONE
            }

            // The listener is replaced on each bind and reports the position captured at that
            // bind.
            holder.imgLatest.setOnClickListener {
                listener.invoke(position,"")
            }
        }else if(holder is ListViewHolder){

            holder.txtWishCount.text = getObject.likeCounter.toString()
            holder.txtCommentCount.text = getObject.comment.toString()
            holder.txtGemsCount.text = getObject.noOfGems.toString()
            holder.txtImageName.text = getObject.desc.toString()

            Glide.with(context)
                .load(getObject.photoUrl)
                .apply(RequestOptions().placeholder(R.drawable.place_holder))
                .into(holder.imgLatest)

            // This is the same rule as in the grid branch: a null or non-zero noOfGems, such as 5,
            // shows the lock, and only 0 hides it. Both outcomes set visibility, so a recycled row
            // never keeps an earlier item's state.
            if(getObject.noOfGems == null || getObject.noOfGems!=0){
                holder.llLockedView.visibility = View.VISIBLE
            }else{
                holder.llLockedView.visibility = View.GONE
            }

            holder.imgLatest.setOnClickListener {
                listener.invoke(position,"")
            }
        }
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    override fun getItemViewType(position: Int): Int {
        // A spanCount of 1 gives LIST. Any other count, such as 3, or a null layoutManager gives
        // GRID, because null is not equal to 1.
        return if (layoutManager?.spanCount == 1) {
            ViewType.LIST.ordinal
        } else {
            ViewType.GRID.ordinal
        }
    }

}
