/*
 * Shows shop items as image-only cells. Each cell loads the item's pImageUrl through Glide with a
 * placeholder and passes taps to the listener with the cell's position and an empty string.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.model.response.ShopContentModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ShopContentAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<ShopContentModel>,
    var listener: (pos: Int, messageId: String?) -> Unit
) : RecyclerView.Adapter<ShopContentAdapter.GroupMemberViewHolder>() {

    /**
     * As an inner class, each holder keeps a reference to the adapter, and only imgShop is looked
     * up from shop_content_view.
     */
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var imgShop: ImageView = view.findViewById(R.id.imgShop)
    }

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val getObject= mArrayGroupMemberModel[position]
        // Exceptions thrown while starting the load or setting the listener are caught and
        // printed, so one bad item does not stop binding. Glide reports its own load failures
        // later and does not raise them here.
        try {
            Glide.with(context)
                .load(getObject.pImageUrl)
                .apply(RequestOptions().placeholder(R.drawable.place_holder))
                .into(holder.imgShop)

            holder.imgShop.setOnClickListener {
                listener.invoke(position,"")
            }

        }catch (e: Exception) {
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        return GroupMemberViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.shop_content_view, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

}
