/*
 * Shows help and support queries as cards with the sender's name, email, mobile, subject, message
 * and creation time, and colours each card by its status flag. onCreateViewHolder inflates the
 * card layout, and the view holder looks up its child views once per inflated view.
 * onBindViewHolder fills those views for each position. Tapping a card whose status is not true
 * calls the listener with that position and an empty string, while cards with status true ignore
 * taps.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.model.response.HelpAndSupportModel
import com.brirero.simranK.utils.CM

class HelpSupportAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<HelpAndSupportModel>,
    var listener: (Int, String) -> Unit
) : RecyclerView.Adapter<HelpSupportAdapter.GroupMemberViewHolder>() {
    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        val mArrayGroupData = mArrayGroupMemberModel[position]
        try {

            // Each nullable field falls back to "N/A", so a missing value shows that text instead
            // of "null".
            holder.txtUserName.text = "${mArrayGroupData.name?:"N/A"} ${context.getString(R.string.sent_query)}"
            holder.txtEmail.text = "EmailId: ${mArrayGroupData.email?:"N/A"}"
            holder.txtMobile.text = "${context.getString(R.string.mobile)} ${mArrayGroupData.mobile?:"N/A"}"
            holder.txtHelpTitle.text =mArrayGroupData.suject?:"N/A"
            holder.txtHelpDesc.text =mArrayGroupData.message?:"N/A"
            // createdAt is turned into a string before formatting, so a null value reaches
            // convertGiftTime as the text "null".
            holder.txtDateTime.text = context.getString(R.string.time)+": "+CM.convertGiftTime(
                mArrayGroupData.createdAt.toString())

          // status is a nullable Boolean compared against true, so both false and null get the
          // purple colour and stay tappable.
          if(mArrayGroupData.status == true){
              holder.cardMainView.setCardBackgroundColor(context.resources.getColor(R.color.green))
          }else{
              holder.cardMainView.setCardBackgroundColor(context.resources.getColor(R.color.selected_purple))
          }
            holder.cardMainView.setOnClickListener {
                // Only cards that are not yet marked true report taps, and the position is the one
                // captured when the card was bound.
                if(mArrayGroupData.status != true){
                    listener.invoke(position,"")
                }

            }
        }catch (e: Exception){
            // Any exception while binding is caught and printed, so the row keeps whatever views
            // were already set instead of crashing the list.
            print(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val  view = LayoutInflater.from(parent.context).inflate(R.layout.help_content_view, parent, false)

        return GroupMemberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mArrayGroupMemberModel.size
    }

    /**
     * Caches the card's child views so findViewById runs only when a holder is created, not on
     * every rebind.
     */
    inner class GroupMemberViewHolder(view: View) : RecyclerView.ViewHolder(view){
        internal var view: View
        var cardMainView : CardView
        var txtUserName : TextView
        var txtEmail : TextView
        var txtMobile : TextView
        var txtHelpTitle : TextView
        var txtHelpDesc : TextView
        var txtDateTime : TextView

        init {
            this.view = view
            cardMainView = view.findViewById(R.id.cardMainView)
            txtUserName = view.findViewById(R.id.txtUserName)
            txtEmail = view.findViewById(R.id.txtEmail)
            txtMobile = view.findViewById(R.id.txtMobile)
            txtHelpTitle = view.findViewById(R.id.txtHelpTitle)
            txtHelpDesc = view.findViewById(R.id.txtHelpDesc)
            txtDateTime = view.findViewById(R.id.txtDateTime)

        }
    }
}
