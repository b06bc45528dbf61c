/*
 * A RecyclerView adapter lists incoming gift requests. Each row shows a numbered title with the
 * requester's name and a three-line block of email, phone and formatted creation time.
 * Long-pressing that block copies only the email to the clipboard and confirms it with a toast.
 * The listener passed in is stored with the list and context.
 */
package com.brirero.simranK.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.model.response.GiftListModel
import com.brirero.simranK.utils.CM

import java.util.ArrayList

class GiftListAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<GiftListModel>,
    var listener: (Int, String) -> Unit
) :
    RecyclerView.Adapter<GiftListAdapter.GroupMemberViewHolder>() {

    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var txtTitle: TextView = view.findViewById(R.id.txtTitle)
        var txtTotalDesc: TextView = view.findViewById(R.id.txtTotalDesc)
    }

    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val dataModel = mArrayGroupMemberModel[position]
        try {
            // Numbering starts at one: position 0 shows as "1) ", and a null name leaves just the
            // surrounding words.
            holder.txtTitle.text =
                "${position + 1}) ${dataModel.name?:""} wants to send you a gift"

            // A null email or phone is printed as the text "null" by the string template.
            val emailId = "EmailID: ${dataModel.email}"
            val mobileNo = "Contact Number: ${dataModel.phone}"
            // createdAt is turned into a string before CM.convertGiftTime formats it.
            val time = "Time: ${CM.convertGiftTime(dataModel.createdAt.toString())}"


            holder.txtTotalDesc.text = "$emailId\n$mobileNo\n$time"

            // Returning true marks the long press as handled, so no ordinary click follows it.
            holder.txtTotalDesc.setOnLongClickListener {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData =
                    ClipData.newPlainText("EmailId",dataModel.email)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, context.getString(R.string.email_copied), Toast.LENGTH_SHORT).show()
                return@setOnLongClickListener true
            }


        } catch (e: Exception) {
            // A binding failure is printed and the row stays partly filled.
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.gift_model_content_view, parent, false)
        return GroupMemberViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }
}
