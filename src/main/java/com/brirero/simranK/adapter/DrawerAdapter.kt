/*
 * Shows the navigation drawer menu from two parallel lists, titles and image resource ids, matched
 * by index. The row count comes from drawerTitles, so drawerImages needs at least as many entries.
 * A tap on a row goes to DrawerItemClick.onDrawerClick with that row's title and position.
 */
package com.brirero.simranK.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.listner.DrawerItemClick
import com.bumptech.glide.Glide

class DrawerAdapter(
    val context: Context,
    private val drawerTitles: ArrayList<String>,
    private val drawerImages: ArrayList<Int>,
    private val onItemClick: DrawerItemClick
) :
    RecyclerView.Adapter<DrawerAdapter.MyViewHolder>() {
    /**
     * The inflater is built once from the constructor context and reused for every row.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var linearDrawer: LinearLayout = itemView.findViewById(R.id.linearDrawer)
        var tvDrawerTitle: TextView = itemView.findViewById(R.id.tvDrawerTitle)
        var ivDrawerMenu: ImageView = itemView.findViewById(R.id.ivDrawerMenu)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = inflater.inflate(R.layout.drawer_item_layout, parent, false)
        return MyViewHolder(view)
    }


    /**
     * If either list lookup throws, the exception is printed and the row is left without its image
     * or click handler.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        try {
            holder.tvDrawerTitle.text = drawerTitles[position]
            // Tagging the row with its title lets code holding only the view tell which entry it
            // is.
            holder.linearDrawer.tag = drawerTitles[position]
            Glide.with(context).load(drawerImages[position]).into(holder.ivDrawerMenu)
            // The title and position are read again when the row is tapped, so the callback gets
            // the list's current title at that index.
            holder.linearDrawer.setOnClickListener {
                onItemClick.onDrawerClick(
                    drawerTitles[position],
                    position
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return drawerTitles.size
    }
}
