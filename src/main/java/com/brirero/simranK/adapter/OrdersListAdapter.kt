/*
 * Binds a list of MyOrderModel to order_content_view rows. Each row shows the product image, order
 * id, product name, order time, status, and the buyer's contact name, phone and email. Most texts
 * join a string resource label with the model value. The order time uses the same
 * CM.convertNotificationTime conversion and AM/PM uppercasing as the notification list. Tapping
 * the status text reports the row position to the caller through the listener lambda.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.model.response.MyOrderModel
import com.brirero.simranK.utils.CM
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.ArrayList

class OrdersListAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<MyOrderModel>,
    var listener: (Int, String) -> Unit
) : RecyclerView.Adapter<OrdersListAdapter.GroupMemberViewHolder>() {


    override fun onBindViewHolder(holder: OrdersListAdapter.GroupMemberViewHolder, position: Int) {
        val model = mArrayGroupMemberModel[position]
        try {

            // Glide puts place_holder in imgLatest until pImageUrl loads, with the placeholder set
            // through RequestOptions.
            Glide.with(context).load(model.pImageUrl)
                .apply(RequestOptions().placeholder(R.drawable.place_holder)).into(holder.imgLatest)

            holder.orderId.text = "Order Id : " + model.docId
            holder.orderName.text = model.pName
            var onDt: String? = CM.convertNotificationTime(model.orderedOn.toString())

            // Uppercases the meridiem. Text holding "am" has it changed to "AM", and any other
            // text has "pm" changed to "PM", so "3:05 pm" shows as "3:05 PM". A null result stays
            // null.
            onDt = if (onDt != null && onDt.contains("am")) {
                onDt.replace("am", "AM")
            } else {
                onDt?.replace("pm", "PM")
            }

            // No separator is added here, unlike the status and contact lines, so any spacing
            // after the label must come from the order_on resource itself.
            holder.orderOn.text = context.resources.getString(R.string.order_on) + onDt

            holder.orderStatus.text = context.resources.getString(R.string.order_status) + " " + model.orderStatus

            // Each contact line puts " : " between the resource label and the model value.
            holder.txtUsername.text = context.resources.getString(R.string.name) + " : " + model.contactName
            holder.txtUserMobile.text = context.resources.getString(R.string.mobile) + " : " + model.contactPhone
            holder.txtUserEmail.text = context.resources.getString(R.string.email) + " : " + model.contactEmail

            // The second argument is always empty here, so the caller learns only which position
            // was tapped.
            holder.orderStatus.setOnClickListener {
                listener(position, "")
            }


        } catch (e: Exception) {
            // Any exception stops the remaining setup for this row and is only printed.
            System.out.print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersListAdapter.GroupMemberViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.order_content_view, parent, false)
        return GroupMemberViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var imgLatest: ImageView = view.findViewById(R.id.imgLatest)
        var orderId: AppCompatTextView = view.findViewById(R.id.orderId)
        var orderName: AppCompatTextView = view.findViewById(R.id.orderName)
        var orderOn: AppCompatTextView = view.findViewById(R.id.orderOn)
        var orderStatus: AppCompatTextView = view.findViewById(R.id.orderStatus)
        var txtUsername: AppCompatTextView = view.findViewById(R.id.txtUsername)
        var txtUserMobile: AppCompatTextView = view.findViewById(R.id.txtUserMobile)
        var txtUserEmail: AppCompatTextView = view.findViewById(R.id.txtUserEmail)
    }

}
