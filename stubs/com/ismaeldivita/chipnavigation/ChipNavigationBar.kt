// Stand-in for com.ismaeldivita.chipnavigation (ChipNavigationBar), which no registry here serves: a row of tappable
// item titles from the menu named by app:cnb_menuResource; the selected one is drawn in another colour.
package com.ismaeldivita.chipnavigation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuInflater
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

/**
 * Only item titles are shown as text views, without the library's icons or expanding chip
 * animation.
 */
class ChipNavigationBar : LinearLayout {
    fun interface OnItemSelectedListener {
        fun onItemSelected(id: Int)
    }

    private var listener: OnItemSelectedListener? = null
    var selectedItemId = -1
        private set

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val menuRes = attrs?.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "cnb_menuResource", 0) ?: 0
        if (menuRes != 0) {
            val menu = PopupMenu(context, this).menu
            MenuInflater(context).inflate(menuRes, menu)
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                addView(TextView(context).apply {
                    text = item.title
                    tag = item.itemId
                    gravity = Gravity.CENTER
                    setTextColor(Color.GRAY)
                    setOnClickListener { setItemSelected(item.itemId, true) }
                }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            }
        }
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    fun setItemSelected(id: Int, isSelected: Boolean) {
        selectedItemId = if (isSelected) id else -1
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (getChildAt(i).tag == selectedItemId) 0xFFE91E63.toInt() else Color.GRAY)
        }
        if (isSelected) listener?.onItemSelected(id)
    }
}
