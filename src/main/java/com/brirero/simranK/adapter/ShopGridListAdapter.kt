/*
 * Binds a list of ShopContentModel entries to RecyclerView rows inflated from
 * shop_grid_content_view, each showing an image, a name and a gems count. onCreateViewHolder
 * inflates a row, and its holder looks up the three child views once. onBindViewHolder fills those
 * views for one position and reports image taps to the constructor's listener.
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
import com.brirero.simranK.model.response.ShopContentModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

class ShopGridListAdapter
    (
    var context: Context, var mArrayGroupMemberModel: ArrayList<ShopContentModel>,
    var listener: ((Int, String) -> Unit)
) :
    RecyclerView.Adapter<ShopGridListAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val model = mArrayGroupMemberModel[position]
        try {
            // Glide loads pImageUrl into the row's image view asynchronously, and the placeholder
            // drawable shows until the load finishes.
            Glide.with(context).load(model.pImageUrl)
                .apply(RequestOptions().placeholder(R.drawable.place_holder))
                .into(holder.imgLatest)
            // A null name or gem count shows an empty label or "0" rather than throwing.
            holder.txtItemName.text = model.pName ?: ""
            holder.txtGemsCount.text = (model.noOfGems ?: 0).toString()
            // The position passed is the one captured when this row was bound, and the second
            // argument is always an empty string for this adapter.
            holder.imgLatest.setOnClickListener {
                listener.invoke(position, "")
            }
        } catch (e: Exception) {
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.shop_grid_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    inner class GroupMemberViewHolder(internal var view: View) :
        RecyclerView.ViewHolder(view) {
        var imgLatest: ImageView = view.findViewById<View>(R.id.imgLatest) as ImageView
        var txtItemName: TextView = view.findViewById<View>(R.id.txtItemName) as TextView
        var txtGemsCount: TextView = view.findViewById<View>(R.id.txtGemsCount) as TextView
    }

}
