/*
 * Shows a list of ShopContentModel items in a RecyclerView, one all_order_content_view row per
 * item. Each row gets an image loaded by Glide plus name, description, gem count and quantity
 * text. The view holder looks up the row's views once, and onBindViewHolder refills them as rows
 * are recycled. The backing list is used directly, so changes to it appear only after the adapter
 * is notified.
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

class AllProductListAdapter(var context: Context, var mArrayGroupMemberModel: ArrayList<ShopContentModel>) :
    RecyclerView.Adapter<AllProductListAdapter.GroupMemberViewHolder>() {

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val item = mArrayGroupMemberModel[position]
        // Any exception while binding is caught and printed, so the row may keep values from the
        // item it showed before.
        try {
            // The placeholder drawable shows while the image loads, which also covers a recycled
            // row's old image.
            Glide.with(context).load(item.pImageUrl)
                .placeholder(R.drawable.place_holder).skipMemoryCache(false).into(
                holder.imgOrder
            )
            holder.txtItemName.text = item.pName
            holder.txtItemDesc.text = item.pDesc
            holder.txtGemsCount.text = item.noOfGems.toString()
            // For example, a pQuantity of 3 is shown as "3 Items".
            holder.txtItemCount.text = "${item.pQuantity} Items"

        } catch (ex: Exception) {
            print(ex)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.all_order_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }


    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    /**
     * Looks up each child view once, when the row is created, so binding avoids repeated
     * findViewById calls.
     */
    inner class GroupMemberViewHolder(internal var view: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {

        var imgOrder: ImageView
        var txtItemName: TextView
        var txtGemsCount: TextView
        var txtItemDesc: TextView
        var txtItemCount: TextView

        init {
            imgOrder = view.findViewById(R.id.imgOrder)
            txtItemName = view.findViewById(R.id.txtItemName)
            txtGemsCount = view.findViewById(R.id.txtGemsCount)
            txtItemDesc = view.findViewById(R.id.txtItemDesc)
            txtItemCount = view.findViewById(R.id.txtItemCount)
        }
    }
}
