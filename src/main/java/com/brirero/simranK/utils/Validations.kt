/*
 * Static checks on form input, most offered as an EditText overload and a String overload, so a
 * caller can test a view or text already read from it. Each check is a stateless boolean test.
 */
package com.brirero.simranK.utils

import android.util.Patterns
import android.widget.EditText

class Validations {
    companion object {

        //======= Empty EditText check ========
        fun isEmpty(mEditText: EditText): Boolean {
            // Trimming first means a field holding only spaces counts as empty: "  " becomes ""
            // and returns true.
            val value = mEditText.text.toString().trim()
            return value == ""
        }

        fun isEmpty(mString: String): Boolean {
            val value = mString.trim()
            return value == ""
        }

        fun isPasswordMatch(mEditText: EditText, mEditText2: EditText): Boolean {
            // Both values are trimmed before they are compared.
            val value = mEditText.text.toString().trim()
            return value == mEditText2.text.toString().trim()
        }

        fun isPasswordMatch(mString: String, mString2: String): Boolean {
            return mString.trim() == mString2
        }

        //======= Email Validation ========
        fun isValidEmail(mEditText: EditText): Boolean {
            // The platform email pattern is applied to the untrimmed text, so a trailing space
            // makes the match fail.
            return Patterns.EMAIL_ADDRESS.matcher(mEditText.text.toString()).matches()
        }

        fun isValidEmail(mString: String): Boolean {
            return Patterns.EMAIL_ADDRESS.matcher(mString).matches()
        }

        //======= Mobile Number Pattern ========
        fun isValidMobileNumber(mEditText: EditText): Boolean {
            val value = mEditText.text.toString().trim()
            // Only the trimmed length is checked, so "abcdefghij" passes just as ten digits do.
            return value.length == 10
        }

        fun isValidMobileNumber(mString: String): Boolean {
            val value = mString.trim()
            return value.length == 10
        }

        fun is4Digit(mString: String): Boolean {
            val value = mString.trim()
            return value.length == 4
        }

    }

}
