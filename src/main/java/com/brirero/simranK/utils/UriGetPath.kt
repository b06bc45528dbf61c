package com.brirero.simranK.utils

import android.content.Context
import android.net.Uri

/**
 * Extension form of getPath(uri, context); kept in its own file because both compile to the
 * same JVM signature.
 */
fun Uri.getPath(context: Context): String = getPath(this, context)
