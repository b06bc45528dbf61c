package com.brirero.simranK.custom

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.BindingAdapter

/**
 * Data binding adapter for view.onEditorAction.
 *
 * Sets listener on EditText to listen for the DONE, GO or SEND action or an Enter key press and invokes given callback
 */
@BindingAdapter("onEditorEnterAction")
fun EditText.onEditorEnterAction(action: (() -> Unit)?) {
    // A null binding value removes any earlier listener instead of leaving it attached.
    if (action == null)
        setOnEditorActionListener(null)
    else
        setOnEditorActionListener { _, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_GO || event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                action.invoke()
                // Returning true consumes the event; other actions fall through to the default
                // handling.
                true
            } else {
                false
            }
        }
}
