/*
 * Lists purchasable gem packs, each row showing its gems count and its price prefixed with "Rs ".
 * onCreateViewHolder inflates gems_content_view, and onBindViewHolder fills the texts and wires a
 * tap on the row container to the listener with the position, the pack's itemId and an empty
 * docId.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.model.response.GemsListModel

class PurchaseGemsAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<GemsListModel>,
    var listener: (pos: Int, messageId: String, docId: String?) -> Unit
) : RecyclerView.Adapter<PurchaseGemsAdapter.GroupMemberViewHolder>() {

    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var txtGemsCount: TextView = view.findViewById(R.id.txtGemsCount)
        var txtGemsPrice: TextView = view.findViewById(R.id.txtGemsPrice)
        var rlContentView : LinearLayout = view.findViewById(R.id.rlContentView)
    }

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val getObject= mArrayGroupMemberModel[position]

        // Any exception thrown while binding is caught and printed to standard output, which can
        // leave the row partly bound instead of failing the layout pass.
        try {
            holder.txtGemsCount.text = getObject.gemsCount
            // gemsPrice is joined as is, so a price of 99 shows as "Rs 99".
            holder.txtGemsPrice.text = "Rs "+getObject.gemsPrice

            holder.rlContentView.setOnClickListener {
                listener.invoke(position,getObject.itemId,"")
            }

        }catch (e: Exception) {
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        return GroupMemberViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.gems_content_view, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

}
