/*
 * Binds a list of LatestContentModel items into a RecyclerView and shows each item either as a
 * grid cell or as a list row, depending on the span count of the supplied GridLayoutManager.
 * getItemViewType turns that span count into an enum ordinal, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills counts, thumbnail and lock overlay
 * according to the holder's class. Tapping a thumbnail passes the position and video URL to the
 * listener lambda.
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

class VideosModelAdapter(
    private val layoutManager: GridLayoutManager? = null,
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<LatestContentModel>,
    var listener: (Int, String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Ordinals of this enum are the integer view-type codes passed from getItemViewType to
     * onCreateViewHolder, so reordering the constants changes which layout each code selects.
     */
    enum class ViewType {
        GRID,
        LIST;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        // Any view type other than the GRID ordinal falls through to the list layout.
        if (viewType == ViewType.GRID.ordinal) {
            // Passing parent with attachToRoot false lets the XML layout params apply while
            // RecyclerView attaches the view itself.
            val contactView = LayoutInflater.from(parent.context)
                .inflate(R.layout.grid_video_content_view, parent, false)
            holder = GridViewHolder(contactView)
        } else {
            val contactView = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_video_content_view, parent, false)
            holder = ListViewHolder(contactView)

        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position is supplied by RecyclerView within 0 until getItemCount, so it indexes the
        // shared list directly.
        val model = mArrayGroupMemberModel[position]

        if (holder is GridViewHolder) {

            // Exceptions thrown while binding are printed, and the row may stay partly bound
            // instead of crashing the list.
            try {
                holder.txtWishCount.text = model.likeCounter.toString()
                holder.txtCommentCount.text = model.comment.toString()

                // skipMemoryCache(false) keeps Glide's memory cache in use for thumbnails that are
                // loaded again.
                Glide.with(context).load(model.thumbUrl)
                    .skipMemoryCache(false)
                    .into(holder.imgLatest)


                // The lock overlay is hidden only when the item explicitly costs zero gems
                if (model.noOfGems == null || model.noOfGems != 0) {
                    holder.llLockedView.visibility = View.VISIBLE

                } else {
                    holder.llLockedView.visibility = View.GONE
                }

                // Holders are recycled, so the listener is replaced on every bind and captures
                // this bind's position and model.
                holder.imgLatest.setOnClickListener {
                    listener(position, model.vdoUrl!!)
                }

            } catch (e: Exception) {
                print(e)
            }
        } else if (holder is ListViewHolder) {
            try {
                holder.txtWishCount.text = model.likeCounter.toString()
                holder.txtCommentCount.text = model.comment.toString()
                // A null gem count is shown as the text "null", because toString on a nullable Int
                // gives that string.
                holder.txtGemsCount.text = model.noOfGems.toString()
                holder.txtImageName.text = model.desc.toString()

                Glide.with(context).load(model.thumbUrl)
                    .apply(RequestOptions().placeholder(R.drawable.place_holder))
                    .into(holder.imgLatest)


                if (model.noOfGems == null || model.noOfGems != 0) {
                    holder.llLockedView.visibility = View.VISIBLE

                } else {
                    holder.llLockedView.visibility = View.GONE
                }


                holder.imgLatest.setOnClickListener {
                    listener(position, model.vdoUrl!!)
                }


            } catch (e: Exception) {
                print(e)
            }


        }


    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    override fun getItemViewType(position: Int): Int {
        // Without a layout manager spanCount is null, which is not 1, so GRID is chosen; for
        // example, spanCount 1 gives LIST and spanCount 3 gives GRID.
        return if (layoutManager?.spanCount == 1) ViewType.LIST.ordinal else ViewType.GRID.ordinal
    }

    /**
     * Looks up the grid cell's views once, when the holder is created, so rebinding does not call
     * findViewById again.
     */
    class GridViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imgLatest: ImageView = view.findViewById(R.id.imgLatest)
        var txtLocked: TextView = view.findViewById(R.id.txtLocked)
        var txtWishCount: TextView = view.findViewById(R.id.txtWishCount)
        var txtCommentCount: TextView = view.findViewById(R.id.txtCommentCount)
        var llLockedView: LinearLayout = view.findViewById(R.id.llLockedView)


    }

    /**
     * Unlike the grid holder, this holder also holds text views for the gem count and the
     * description.
     */
    class ListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imgLatest: ImageView = view.findViewById(R.id.imgLatest)
        var txtWishCount: TextView = view.findViewById(R.id.txtWishCount)
        var txtCommentCount: TextView = view.findViewById(R.id.txtCommentCount)
        var txtGemsCount: TextView = view.findViewById(R.id.txtGemsCount)
        var txtImageName: TextView = view.findViewById(R.id.txtImageName)
        var llLockedView: LinearLayout = view.findViewById(R.id.llLockedView)

    }


}
