/*
 * Lists a user's orders in a RecyclerView. Each row, inflated from the order layout, shows the
 * product image through Glide and four text lines. Each line is a string resource with a value
 * from the MyOrderModel appended to it. Data flows one way, from the list given at construction
 * into the row's views during binding.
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
import com.brirero.simranK.model.response.MyOrderModel
import com.brirero.simranK.utils.CM
import com.bumptech.glide.Glide

import java.util.ArrayList

class MyOrdersAdapter   // Provide a suitable constructor (depends on the kind of dataset)
    (
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<MyOrderModel>,
    var listener: (position: Int, type: String, id: String) -> Unit
) : RecyclerView.Adapter<MyOrdersAdapter.GroupMemberViewHolder>() {
    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.my_order_content_view, parent, false)
        return GroupMemberViewHolder(v)
    }

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val model: MyOrderModel = mArrayGroupMemberModel.get(position)
        try {

            // Passing false to skipMemoryCache keeps Glide's memory cache in use, so scrolling
            // back to a row can reuse the decoded image.
            Glide.with(context).load(model.pImageUrl)
                    .placeholder(R.drawable.place_holder).skipMemoryCache(false).into(holder.imgOrder)

            // The gem count is appended directly after the resource text, so any spacing must come
            // from the resource. Only the status line inserts its own space.
            holder.txtPaid.text = context.resources.getString(R.string.paid) + model.noOfGems
            holder.txtOrderItem.text = model.pName
            // orderedOn is turned into a String before formatting, so CM.convertOutPassDate always
            // receives text, whatever type orderedOn has.
            holder.txtOrderDate.text = context.resources.getString(R.string.order_on) +CM.convertOutPassDate(model.orderedOn.toString())
            holder.txtOrderStatus.text = context.resources.getString(R.string.order_status) + " " +model.orderStatus

        } catch (e: Exception) {
            // When a step throws, the text fields after it are not updated, so the row can still
            // show values from the order it held before.
            print(e)
        }
    }

    // The count tracks the list's size at each call; changes to the list must be reported to the
    // adapter.
    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    // The five views are found once per inflated row and reused on every bind of that holder.
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var imgOrder: ImageView = view.findViewById(R.id.imgOrder)
        var txtPaid: TextView = view.findViewById(R.id.txtPaid)
        var txtOrderItem: TextView = view.findViewById(R.id.txtOrderItem)
        var txtOrderDate: TextView = view.findViewById(R.id.txtOrderDate)
        var txtOrderStatus: TextView = view.findViewById(R.id.txtOrderStatus)

    }
}
