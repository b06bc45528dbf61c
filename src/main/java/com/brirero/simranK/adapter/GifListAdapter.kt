/*
 * A RecyclerView adapter shows gif rows in one of two modes chosen by isFromGift: gifts received,
 * with sender and time, or a gif catalogue, with name, gem price and a click callback.
 * onCreateViewHolder inflates a row and the holder caches its child views. onBindViewHolder then
 * sets which fields are visible and fills them from the model at that position. In gift mode the
 * image path is looked up by name in the list stored under "gifList" in Paper. Catalogue rows load
 * their own path and report clicks to the listener.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.model.response.GiftedGemsModel
import com.brirero.simranK.utils.CM
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import io.paperdb.Paper

import java.util.ArrayList

class GifListAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<GiftedGemsModel>,
    var isFromGift: Boolean,
    var listener: (Int, String) -> Unit
) :
    RecyclerView.Adapter<GifListAdapter.GroupMemberViewHolder>() {

    /**
     * Looks up each child view once per inflated row, so later binds reuse the references.
     */
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var llGifView: LinearLayout = view.findViewById(R.id.llGifView)
        var llGemsView: LinearLayout = view.findViewById(R.id.llGemsView)
        var imgGif: ImageView = view.findViewById(R.id.imgGif)
        var txtSenderName: TextView = view.findViewById(R.id.txtSenderName)
        var txtGiftGifDate: TextView = view.findViewById(R.id.txtGiftGifDate)
        var txtGifName: TextView = view.findViewById(R.id.txtGifName)
        var txtGifPrice: TextView = view.findViewById(R.id.txtGifPrice)

    }

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val dataModel = mArrayGroupMemberModel[position]
        try {
            // The stored list is read on every bind; the safe calls below handle it being absent.
            val gifList = Paper.book().read<ArrayList<GiftedGemsModel>>("gifList")
            if (isFromGift) {
                // A null name is logged as an empty string.
                Log.e("Gif Name ", dataModel.giphyName ?: "")
                // Both branches set every toggled view, so a recycled holder never keeps fields
                // shown for the other mode.
                holder.llGemsView.visibility = View.GONE
                holder.txtGiftGifDate.visibility = View.VISIBLE
                holder.txtSenderName.visibility = View.VISIBLE
                holder.txtGifName.visibility = View.GONE
                // sentOn is turned into a string before CM.convertOnlyTime formats it.
                holder.txtGiftGifDate.text = CM.convertOnlyTime(dataModel.sentOn.toString())
                holder.txtSenderName.text = dataModel.senderName
                // The stored gif list holds the image path for the gifted gif's name
                val gifModel = gifList?.firstOrNull { it.giphyName==dataModel.giphyName }
                Glide.with(context).load(gifModel?.gifPath)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.imgGif)


            } else {
                holder.txtGiftGifDate.visibility = View.GONE
                holder.txtSenderName.visibility = View.GONE
                holder.llGemsView.visibility = View.VISIBLE
                holder.txtGifName.visibility = View.VISIBLE
                holder.txtGifName.text = dataModel.giphyName
                // Catalogue rows carry their own image path, so no stored lookup is needed.
                Glide.with(context).load(dataModel.gifPath)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.imgGif)
            }
            // Name and gem count are filled for both modes after the branch.
            holder.txtGifName.text = dataModel.giphyName
            holder.txtGifPrice.text = dataModel.noOfGems.toString()

            // The lambda captures the position from bind time; in gift mode clicks do nothing, and
            // in catalogue mode the listener gets that position and an empty string.
            holder.llGifView.setOnClickListener {
                if (!isFromGift) {
                    listener(position, "")
                }
            }
        } catch (e: Exception) {
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.gif_content_view, parent, false)
        return GroupMemberViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }
}
