/*
 * Renders a list of gem wallet transactions in a RecyclerView, with one inflated row per
 * UserWalletModel entry. onBindViewHolder first restores default visibilities on the recycled row.
 * It then branches on the string transaction_type_id to pick a title and either an icon or a
 * Glide-loaded media thumbnail. Finally it fills in the gem amount and the date. The
 * isFromAnalytics flag, fixed at construction, decides whether the per-row gem count text may
 * appear.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.utils.CM
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * The context is used for every string lookup, drawable lookup and Glide request, so it must stay
 * valid while rows are bound.
 */
class WalletAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<UserWalletModel>,
    var isFromAnalytics: Boolean,
    var listener: (pos: Int, actionString: String, type: String) -> Unit
) :
    RecyclerView.Adapter<WalletAdapter.GroupMemberViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.wallet_content_view, parent, false)
        return GroupMemberViewHolder(view)
    }

    /**
     * Runs for every row shown or recycled. Any exception thrown while binding is caught and
     * printed, so that row may be left partly filled.
     */
    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {
        try {
            // Holders are reused, so these three defaults undo what an earlier binding may have
            // set. Without them a gift row's count or a purchase thumbnail could reappear on an
            // unrelated row.
            holder.txtGemsCount.visibility = View.GONE
                holder.imgPurchaseContent.visibility = View.GONE
                holder.imgIcon.visibility = View.VISIBLE

            val customerModel = mArrayGroupMemberModel[position]

            // Matching is on exact strings, so a value such as 3 sent as a number-formatted "3.0"
            // matches no branch. In that case the title and icon are not changed by this block.
            when(customerModel.transaction_type_id){
                //Gems spent to purchase photo
                "1" -> {
                    holder.txtTitle.text = context.getString(R.string.purchase_image)
                    holder.imgPurchaseContent.visibility = View.VISIBLE
                    // A null media URL becomes an empty string, so Glide still receives a non-null
                    // model and the placeholder handling applies.
                    managePurchaseImage(customerModel.purchased_media_url?: "", holder.imgPurchaseContent)
                    holder.imgIcon.visibility = View.GONE
                }
                //Gems spent to purchase video
                "2" -> {
                    holder.txtTitle.text = context.getString(R.string.purchase_video)
                    holder.imgPurchaseContent.visibility = View.VISIBLE
                    managePurchaseImage(customerModel.purchased_media_url?: "", holder.imgPurchaseContent)
                    holder.imgIcon.visibility = View.GONE
                }
                //Gem got after purchased of gems
                "3" -> {
                    // For example, transaction_gems 100 and recharge_gems_transaction_amount 50
                    // give "100 Gems for ₹50". The escape is the Unicode rupee sign.
                    val title = "${customerModel.transaction_gems} Gems for \u20B9${customerModel.recharge_gems_transaction_amount}"
                    holder.txtTitle.text = title
                    holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rupee_icon))
                }
                //got gems transaction after gifting from model
                "4" -> {
                    holder.txtTitle.text = context.getString(R.string.gems_gifted_by_model)
                    // The count is only made visible outside analytics mode. In analytics mode it
                    // stays hidden, as the default reset already set.
                    if(isFromAnalytics){
                        holder.txtGemsCount.visibility = View.GONE
                    }else{
                        holder.txtGemsCount.visibility = View.VISIBLE
                    }
                    val title = "${customerModel.transaction_gems} Gems"
                    holder.txtGemsCount.text = title
                    holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gift_icon))
                }
                //Joined live
                "5" -> {
                    holder.txtTitle.text = context.getString(R.string.join_live)
                    holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.live_icon))
                }
                //GIF sent in live
                "6" -> {
                    holder.txtTitle.text = context.getString(R.string.deducted_live_gif)
                    holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gif_icon))
                }
                //Chat with model
                "7" -> {
                    holder.txtTitle.text = context.getString(R.string.deducted_chat)
                    holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.chat_icon))
                }
                //Video call request
                "8" -> {
                    holder.txtTitle.text = context.getString(R.string.video_call_request)
                    holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.video_icon))
                }
                //Shout-out request
                "9" -> {
                    holder.txtTitle.text = context.getString(R.string.shout_out_request)
                    holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.shout_out_icon))
                }
                "10" -> {
                    holder.txtTitle.text = context.getString(R.string.purchase_product)
                    holder.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.purchase_icon))
                }
            }

            // This uses transaction_gems_string, not transaction_gems, so the amount column
            // follows whatever text form the model supplies.
            val gemsString = customerModel.transaction_gems_string + " Gems"
            holder.txtGemsTransaction.text = gemsString
            // The raw transaction_time is turned into a string before formatting, whatever its
            // stored type.
            holder.txtDate.text =
                CM.convertOutPassDate(customerModel.transaction_time.toString())

            // Applied after the branch for every type, so analytics mode never shows txtGemsCount
            // regardless of which case ran.
            if(isFromAnalytics){
                holder.txtGemsCount.visibility = View.GONE
            }
        } catch (ex: Exception) {
            print(ex)
        }
    }

    override fun getItemCount(): Int = mArrayGroupMemberModel.size


    /**
     * Looks up the six child views once per inflated row, so binding does not repeat findViewById
     * calls.
     */
    inner class GroupMemberViewHolder(internal var view: View) : RecyclerView.ViewHolder(view) {
        var imgIcon: ImageView = view.findViewById(R.id.imgIcon)
        var imgPurchaseContent: ImageView = view.findViewById(R.id.imgPurchaseContent)
        var txtTitle: TextView = view.findViewById(R.id.txtTitle)
        var txtGemsCount: TextView = view.findViewById(R.id.txtGemsCount)
        var txtDate: TextView = view.findViewById(R.id.txtDate)
        var txtGemsTransaction: TextView = view.findViewById(R.id.txtGemsTransaction)
    }



    /**
     * Glide loads the URL asynchronously into the view. The place_holder drawable stays visible
     * until loading finishes, and is all that shows for an empty URL that cannot load.
     */
    private fun managePurchaseImage(imageUrl: String, imgPurchaseContent: ImageView) {
        Glide.with(context)
            .load(imageUrl)
            .apply(RequestOptions().placeholder(R.drawable.place_holder))
            .into(imgPurchaseContent)
    }
}
