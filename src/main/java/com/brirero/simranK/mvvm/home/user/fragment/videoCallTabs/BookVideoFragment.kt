/*
 * Inflates a layout holding four tappable rows and routes every tap through one onClick. Each row
 * sets fixed String values into three fields and sends them as Intent extras to start
 * AddVideoCallUserActivity. The call order is onCreateView, then init, which binds the rows and
 * registers this fragment as their listener. The fields keep only the values from the latest tap.
 */
package com.brirero.simranK.mvvm.home.user.fragment.videoCallTabs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.brirero.simranK.R
import com.brirero.simranK.mvvm.home.user.activities.AddVideoCallUserActivity

/**
 * The fragment implements View.OnClickListener itself, so one onClick handles all four rows, which
 * are told apart by view id.
 */
class BookVideoFragment : Fragment(), View.OnClickListener {

    /**
     * These are assigned only in init; reading one before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var llVideoRequest4000 : LinearLayout
    lateinit var llVideoRequest8000 : LinearLayout
    lateinit var llVideoRequest50000 : LinearLayout
    lateinit var llVideoRequest80000 : LinearLayout

    /**
     * These start empty, are overwritten on each tap and are never reset.
     */
    var selectedMin = ""
    var selectedCallGems = ""
    var selectedSpecialDressGems = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view to its
        // container.
        val view = inflater.inflate(R.layout.fragment_book_video, container, false)
        init(view)
        return view
    }

    private fun init(view : View){

        // If the id is missing from the layout, or the view is not a LinearLayout, the cast
        // throws.
        llVideoRequest4000 = view.findViewById(R.id.llVideoRequest4000) as LinearLayout
        llVideoRequest8000 = view.findViewById(R.id.llVideoRequest8000) as LinearLayout
        llVideoRequest50000 = view.findViewById(R.id.llVideoRequest50000) as LinearLayout
        llVideoRequest80000 = view.findViewById(R.id.llVideoRequest80000) as LinearLayout

        // All four rows share this listener, so adding a row needs both a setOnClickListener call
        // here and a matching branch in onClick.
        llVideoRequest4000.setOnClickListener(this)
        llVideoRequest8000.setOnClickListener(this)
        llVideoRequest50000.setOnClickListener(this)
        llVideoRequest80000.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // view!! throws if the view is null; a view whose id matches no branch is ignored.
        when (view!!.id) {
            // Example: tapping llVideoRequest4000 sends selectedMin "5", selectedCallGems "4000"
            // and selectedSpecialDressGems "5000".
            R.id.llVideoRequest4000 -> {
                selectedMin = "5"
                selectedCallGems = "4000"
                selectedSpecialDressGems = "5000"

                // The extras are Strings under these three keys, so the receiving side must read
                // them with the same keys as Strings.
                val intent = Intent(context, AddVideoCallUserActivity::class.java)
                intent.putExtra("selectedMin", selectedMin)
                intent.putExtra("selectedCallGems", selectedCallGems)
                intent.putExtra("selectedSpecialDressGems", selectedSpecialDressGems)
                startActivity(intent)
            }
            // Every branch sends selectedMin "5"; this one differs only in gems "8000" and dress
            // gems "6500".
            R.id.llVideoRequest8000 -> {
                selectedMin = "5"
                selectedCallGems = "8000"
                selectedSpecialDressGems = "6500"

                val intent = Intent(context, AddVideoCallUserActivity::class.java)
                intent.putExtra("selectedMin", selectedMin)
                intent.putExtra("selectedCallGems", selectedCallGems)
                intent.putExtra("selectedSpecialDressGems", selectedSpecialDressGems)
                startActivity(intent)
            }
            // Sends "50000" and "7000".
            R.id.llVideoRequest50000 -> {
                selectedMin = "5"
                selectedCallGems = "50000"
                selectedSpecialDressGems = "7000"

                val intent = Intent(context, AddVideoCallUserActivity::class.java)
                intent.putExtra("selectedMin", selectedMin)
                intent.putExtra("selectedCallGems", selectedCallGems)
                intent.putExtra("selectedSpecialDressGems", selectedSpecialDressGems)
                startActivity(intent)
            }
            // Sends "80000" and "8000".
            R.id.llVideoRequest80000 -> {
                selectedMin = "5"
                selectedCallGems = "80000"
                selectedSpecialDressGems = "8000"

                val intent = Intent(context, AddVideoCallUserActivity::class.java)
                intent.putExtra("selectedMin", selectedMin)
                intent.putExtra("selectedCallGems", selectedCallGems)
                intent.putExtra("selectedSpecialDressGems", selectedSpecialDressGems)
                startActivity(intent)
            }
        }
    }
}
