/*
 * Supplies a spinner's items from a list of strings, all shown in the activity's dark gray. The
 * open dropdown rows come from the base adapter's views for the given layout and are only
 * recolored. The closed spinner instead shows a TextView built in code with a bold font, 13sp text
 * and a drop-down icon.
 */
package com.brirero.simranK.custom

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.brirero.simranK.MainActivity
import com.brirero.simranK.R

class SpinnerArrayAdapter (var mMainActivity: MainActivity, var layout: Int, var mArray:ArrayList<String>): ArrayAdapter<String>(mMainActivity, layout, mArray) {

    override fun isEnabled(position: Int): Boolean {
        // Every item, including the first, can be selected
        return true
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast works only when the layout's root view is a TextView.
        var v: TextView = super.getDropDownView(position, convertView, parent) as TextView
        if (position == 0) {
            v.setTextColor(mMainActivity.resources.getColor(R.color.darkgray))
        } else {
            v.setTextColor(mMainActivity.resources.getColor(R.color.darkgray))
        }
        return v
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new TextView is built on every call, and the style is set here rather than taken from
        // the layout.
        var mTextView = TextView(mMainActivity)
        mTextView.setTextColor(mMainActivity.resources.getColor(R.color.darkgray))
        mTextView.setTypeface(ResourcesCompat.getFont(mMainActivity, R.font.como_bold))
        mTextView.setTextSize(13F)
        // The arguments are left, top, right and bottom, so the icon sits to the right of the
        // text.
        mTextView.setCompoundDrawablesWithIntrinsicBounds( 0,
            0,
            R.drawable.ic_drop_down,
            0 );
        mTextView.setText(mArray[position])
        return mTextView
    }
}
