package com.brirero.simranK

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Only used as a Context by SpinnerArrayAdapter; shows activity_main.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
