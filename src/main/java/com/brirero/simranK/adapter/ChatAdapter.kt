/*
 * Shows chat messages in a RecyclerView, where each row holds both a sender bubble and a receiver
 * bubble and shows only one of them. onBindViewHolder picks the bubble from the isFromUserSide
 * flag and the message's sentBy value. It then shows the message as text, as a picture loaded by
 * Glide, or as a GIF whose path comes from the gift list stored in Paper under "gifList". The
 * gems-spent strip is hidden whenever isFromHelpChatSide is non-empty. Rows are recycled, so every
 * view's visibility is set again on each bind.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.brirero.simranK.R
import com.brirero.simranK.custom.FullImageTransparentActivity
import com.brirero.simranK.model.response.ChatListModel
import com.brirero.simranK.model.response.GiftedGemsModel
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import io.paperdb.Paper

/**
 * isFromHelpChatSide acts only as a switch: any non-empty string hides both gems-spent strips.
 */
class ChatAdapter(
    var context: Context,
    var mArrayGroupMemberModel: ArrayList<ChatListModel>,
    var isFromUserSide: Boolean,
    var isFromHelpChatSide: String,
    var listener: ((Int, String, String) -> Unit)
) : RecyclerView.Adapter<ChatAdapter.GroupMemberViewHolder>() {


    override fun onBindViewHolder(holder: GroupMemberViewHolder, position: Int) {

        // The click listeners set below capture this MODEL, so a tapped image always opens the
        // message bound in this call.
        val MODEL = mArrayGroupMemberModel[position]
        // Both timestamps are cleared first because only one side is filled later. A row that
        // fails before its time is set then shows no stale time from an earlier message.
        holder.txtDateTime.text = ""
        holder.txtDateTimeReceiver.text = ""
        // Any exception here is caught below and printed. The row then shows only the message
        // text, with its images cleared. Causes include single() finding zero or several gifts, and
        // a null chatMessage or giphyName hitting !!.
        try {

            // This list is read on every bind, even for plain text rows, so an exception from the
            // read sends any row to the catch path.
            val arrListGiftsModel = Paper.book().read<ArrayList<GiftedGemsModel>>("gifList")
            // For example, with isFromUserSide true, sentBy "sender" goes to the sender bubble.
            // With isFromUserSide false, only "receiver" goes there. Any other sentBy value falls
            // to the receiver bubble.
            if (
                (isFromUserSide && MODEL.sentBy.equals("sender")) ||
                (!isFromUserSide && MODEL.sentBy.equals("receiver"))
            ) {

                // The strip on the sender bubble can appear only when isFromUserSide is true.
                if(isFromUserSide){
                    if (isFromHelpChatSide.isNotEmpty()){
                        holder.llSenderChatSpentGemsView.visibility = View.GONE
                    }else{
                        holder.llSenderChatSpentGemsView.visibility = View.VISIBLE
                    }
                }else{
                    holder.llSenderChatSpentGemsView.visibility = View.GONE
                }
                holder.llSenderView.visibility = View.VISIBLE
                holder.llReceiverView.visibility = View.GONE
                holder.txtChatMsg.text = MODEL.chatMessage
                // For example, noOfGems 5 gives "Spent 5".
                holder.txtCurrentWallet.text = "Spent " + MODEL.noOfGems.toString()
                // Lowercase markers are raised before conversion, so "10:05 pm" reaches
                // CM.convertChatTime as "10:05 PM".
                holder.txtDateTime.text =
                    CM.convertChatTime(MODEL.sentAt.toString().replace("am", "AM").replace("pm", "PM"))

                // The image-URL test comes before the ".gif" test. A URL under IMAGE_BASE_URL that
                // ends in ".gif" is therefore loaded directly and never looked up in the gift
                // list.
                if(MODEL.chatMessage!!.contains(Constants.IMAGE_BASE_URL)){
                    holder.txtChatMsg.visibility = View.GONE
                    holder.imgSenderView.visibility = View.VISIBLE
                    holder.imgSenderViewGif.visibility = View.GONE
                    Glide
                        .with(context)
                        .load(MODEL.chatMessage)
                        .apply(RequestOptions().placeholder(R.drawable.place_holder))
                        .into(holder.imgSenderView)
                }else if(MODEL.chatMessage!!.contains(".gif")){
                    holder.txtChatMsg.visibility = View.GONE
                    holder.imgSenderView.visibility = View.GONE
                    holder.imgSenderViewGif.visibility = View.VISIBLE

                    // A GIF message carries the giphy name; look up its stored path
                    val gifPathModel : GiftedGemsModel = arrListGiftsModel.single {
                        // replace removes every ".gif" in the message, so "party.gif" matches a
                        // gift whose giphyName is "party".
                        it.giphyName!! == MODEL.chatMessage!!.replace(".gif","")
                    }

                    Glide
                        .with(context)
                        .load(gifPathModel.gifPath)
                        .apply(RequestOptions().placeholder(R.drawable.place_holder))
                        .into(holder.imgSenderViewGif)
                }else{
                    // Both image views are hidden so that a recycled row that last showed a
                    // picture or GIF does not keep it beside the text.
                    holder.txtChatMsg.visibility = View.VISIBLE
                    holder.imgSenderView.visibility = View.GONE
                    holder.imgSenderViewGif.visibility = View.GONE
                }

            } else {
                // This branch mirrors the sender branch but uses the receiver-side views.
                holder.llSenderView.visibility = View.GONE
                holder.llReceiverView.visibility = View.VISIBLE
                // Here the strip can appear only when isFromUserSide is false, the reverse of the
                // sender branch.
                if(isFromUserSide){
                    holder.llSenderChatSpentGemsViewReceiver.visibility = View.GONE
                }else{
                    if (isFromHelpChatSide.isNotEmpty()){
                        holder.llSenderChatSpentGemsViewReceiver.visibility = View.GONE
                    }else{
                        holder.llSenderChatSpentGemsViewReceiver.visibility = View.VISIBLE
                    }
                }
                holder.txtCurrentWalletReceiver.text = "Spent " + MODEL.noOfGems.toString()
                holder.txtChatMsgReceiver.text = MODEL.chatMessage
                // Unlike the sender branch, sentAt is passed to convertChatTime without changing
                // the case of am/pm.
                holder.txtDateTimeReceiver.text = CM.convertChatTime(MODEL.sentAt.toString())

                if(MODEL.chatMessage!!.contains(Constants.IMAGE_BASE_URL)){
                    holder.txtChatMsgReceiver.visibility = View.GONE
                    holder.imgReceiverView.visibility = View.VISIBLE
                    holder.imgReceiverViewGif.visibility = View.GONE
                    Glide
                        .with(context)
                        .load(MODEL.chatMessage)
                        .apply(RequestOptions().placeholder(R.drawable.place_holder))
                        .into(holder.imgReceiverView)
                }else if(MODEL.chatMessage!!.contains(".gif")){
                    holder.txtChatMsgReceiver.visibility = View.GONE
                    holder.imgReceiverView.visibility = View.GONE
                    holder.imgReceiverViewGif.visibility = View.VISIBLE
                    val gifPathModel : GiftedGemsModel = arrListGiftsModel.single {
                        it.giphyName!! == MODEL.chatMessage!!.replace(".gif","")
                    }
                    Glide
                        .with(context)
                        .load(gifPathModel.gifPath)
                        .apply(RequestOptions().placeholder(R.drawable.place_holder))
                        .into(holder.imgReceiverViewGif)
                }else{
                    holder.txtChatMsgReceiver.visibility = View.VISIBLE
                    holder.imgReceiverView.visibility = View.GONE
                    holder.imgReceiverViewGif.visibility = View.GONE
                }

            }

            // Only the two still-image views get a listener. The raw chatMessage is passed as
            // "imageURL". A tap on a hidden view cannot happen, so setting both is harmless.
            holder.imgSenderView.setOnClickListener {
                val intent = Intent(context, FullImageTransparentActivity::class.java)
                intent.putExtra("imageURL", MODEL.chatMessage)
                context.startActivity(intent)
            }
            holder.imgReceiverView.setOnClickListener {
                val intent = Intent(context, FullImageTransparentActivity::class.java)
                intent.putExtra("imageURL", MODEL.chatMessage)
                context.startActivity(intent)
            }


        } catch (e: Exception) {
            print(e)
            // The fallback fills both bubbles with the raw text and shows both text views. It does
            // not reset llSenderView or llReceiverView, so which bubble is seen depends on how far
            // the try got or on the row's previous bind.
            holder.txtChatMsg.text = MODEL.chatMessage
            holder.txtChatMsgReceiver.text = MODEL.chatMessage
            holder.txtChatMsg.visibility = View.VISIBLE
            holder.txtChatMsgReceiver.visibility = View.VISIBLE
            listOf(
                holder.imgSenderView, holder.imgSenderViewGif,
                holder.imgReceiverView, holder.imgReceiverViewGif
            ).forEach {
                // clear cancels any Glide load still pending for the view. This stops a request
                // from this or an earlier bind from filling an image view that has just been
                // hidden.
                Glide.with(context).clear(it)
                it.visibility = View.GONE
            }
        }
    }



    /**
     * Passing parent with attachToRoot false gives the row the parent's layout params while
     * leaving attachment to the RecyclerView.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): GroupMemberViewHolder {

        val inflatedView: View = LayoutInflater.from(parent.context).inflate(
            R.layout.chat_content_view, parent, false
        )
        return GroupMemberViewHolder(inflatedView)
    }


    override fun getItemCount(): Int {

        // The count reads the constructor list directly, so any change to that list is seen on the
        // next layout pass.
        return mArrayGroupMemberModel.size

    }



    /**
     * All child views are looked up once when the holder is created, and every bind reuses these
     * references.
     */
    inner class GroupMemberViewHolder(internal var view: View) : ViewHolder(view) {

        var txtChatMsg: TextView = view.findViewById(R.id.txtChatMsg)
        var txtDateTime: TextView = view.findViewById(R.id.txtDateTime)
        var txtCurrentWallet: TextView = view.findViewById(R.id.txtCurrentWallet)
        var imgSenderView: ImageView = view.findViewById(R.id.imgSenderView)
        var imgSenderViewGif: ImageView = view.findViewById(R.id.imgSenderViewGif)
        var llSenderChatSpentGemsView: LinearLayout = view.findViewById(R.id.llSenderChatSpentGemsView)
        var txtChatMsgReceiver: TextView = view.findViewById(R.id.txtChatMsgReceiver)
        var txtDateTimeReceiver: TextView = view.findViewById(R.id.txtDateTimeReceiver)
        var txtCurrentWalletReceiver: TextView = view.findViewById(R.id.txtCurrentWalletReceiver)
        var imgReceiverView: ImageView = view.findViewById(R.id.imgReceiverView)
        var imgReceiverViewGif: ImageView = view.findViewById(R.id.imgReceiverViewGif)
        var llSenderChatSpentGemsViewReceiver: LinearLayout = view.findViewById(R.id.llSenderChatSpentGemsViewReceiver)
        var clMainView: ConstraintLayout = view.findViewById(R.id.clMainView)
        var llSenderView: LinearLayout = view.findViewById(R.id.llSenderView)
        var llReceiverView: LinearLayout = view.findViewById(R.id.llReceiverView)
    }

}
