package com.brirero.simranK.listner;

import android.view.View;

/**
 * The interface Recycler view item click listener.
 */
public interface RecyclerViewItemClickListener {

    /**
     * On item click.
     *
     * @param view     the view
     * @param position the position
     */
    void onItemClick(View view, int position);

    /**
     * On long click.
     *
     * @param view     the view
     * @param position the position
     */
    void onLongClick(View view, int position);
}
