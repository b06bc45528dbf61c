/*
 * Lists requested video calls in a RecyclerView, one row per VideoCallModel, inflating
 * video_call_content_view for each holder and filling its two text views on bind. The row count
 * reads contentList directly, so the adapter must be notified after that list changes.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.model.response.VideoCallModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

class VideoCallListAdapter(
    var context: Context, var contentList: ArrayList<VideoCallModel>,
    var listener: (Int, String) -> Unit
) :
    RecyclerView.Adapter<VideoCallListAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        // Any exception while binding is caught and printed, and the holder keeps whatever text it
        // had. A null date, time or mins is shown as the text null, while mins 15 gives "Duration:
        // 15 mins".
        try {
            var model = contentList[position]
            holder.txtCallDateTime.text= "Requested on ${model.date} at ${model.time}"
            holder.txtDuration.text= "Duration: ${model.mins} mins"
        } catch (e: Exception) {
            System.out.print(e)
        }
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.video_call_content_view, viewGroup, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var txtCallDateTime: TextView = view.findViewById(R.id.txtCallDateTime)
        var txtDuration: TextView = view.findViewById(R.id.txtDuration)
    }

    /**
     * Loads imageUrl into the given view through Glide, using the adapter's context, and shows
     * place_holder until the image arrives.
     */
    private fun managePurchaseImage(imageUrl: String, imgPurchaseContent: ImageView) {
        Glide.with(context).load(imageUrl).apply(
            RequestOptions().placeholder(R.drawable.place_holder)
        ).into(imgPurchaseContent)
    }


}
