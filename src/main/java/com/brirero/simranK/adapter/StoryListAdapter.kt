/*
 * Shows a list of story images in a RecyclerView, and each row takes one of two looks depending on
 * the isFromUser flag given at construction. onCreateViewHolder inflates story_content_view, and
 * the holder looks up the views of both looks once. onBindViewHolder then shows one set of views,
 * hides the other, loads the picture with Glide over a placeholder and wires a tap to the
 * listener. The listener receives the row position and a string: the picture URL in user mode, or
 * an empty string from the delete icon in the other mode.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.model.response.StoryModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class StoryListAdapter(
        var context: Context,
        var mArrayGroupMemberModel: ArrayList<StoryModel>,
        var isFromUser: Boolean,
        var listener: (position: Int, action: String) -> Unit
) : RecyclerView.Adapter<StoryListAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val storyModel = mArrayGroupMemberModel[position]
        try {
            // Each branch sets all four visibilities itself, so which look a row shows depends
            // only on isFromUser and not on the defaults in the layout file.
            if (isFromUser){
                holder.imgStoryModel.visibility = View.GONE
                holder.llStoryModelView.visibility = View.GONE
                holder.llStoryUserView.visibility = View.VISIBLE
                holder.imgStory.visibility = View.VISIBLE
                Glide.with(context).load(storyModel.storyPicUrl)
                        .apply(RequestOptions().placeholder(R.drawable.place_holder))
                        .into(holder.imgStory)

                holder.llStoryUserView.setOnClickListener {
                    // A null storyPicUrl is passed on as an empty string, so the listener always
                    // gets a non-null action.
                    listener.invoke(position, storyModel.storyPicUrl ?: "")
                }
            }else {
                holder.imgStoryModel.visibility = View.VISIBLE
                holder.llStoryModelView.visibility = View.VISIBLE
                holder.llStoryUserView.visibility = View.GONE
                holder.imgStory.visibility = View.GONE
                Glide.with(context).load(storyModel.storyPicUrl)
                        .apply(RequestOptions().placeholder(R.drawable.place_holder))
                        .into(holder.imgStoryModel)

                holder.imgDelete.setOnClickListener {
                    // A delete tap reports only the position; its action string is always empty.
                    listener.invoke(position, "")
                }
            }

        } catch (e: Exception) {
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.story_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    /**
     * Looks up the views of both looks once per inflated row, so binding never has to search the
     * view tree again.
     */
    inner class GroupMemberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var view: View = view
        var imgStory: ImageView = view.findViewById(R.id.imgStory)
        var imgStoryModel: ImageView = view.findViewById(R.id.imgStoryModel)
        var imgDelete: ImageView = view.findViewById(R.id.imgDelete)
        var llStoryUserView: LinearLayout = view.findViewById(R.id.llStoryUserView)
        var llStoryModelView: RelativeLayout = view.findViewById(R.id.llStoryModelView)
    }

}
