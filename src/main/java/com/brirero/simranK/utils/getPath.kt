package com.brirero.simranK.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

/**
 * File path of a picked media Uri (MediaStore DATA column; a file Uri gives its own path);
 * "" when it has none.
 */
fun getPath(uri: Uri, context: Context): String {
    if (uri.scheme == "file") return uri.path ?: ""
    var cursor: Cursor? = null
    return try {
        cursor = context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
        if (cursor != null && cursor.moveToFirst()) {
            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) ?: ""
        } else {
            ""
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    } finally {
        cursor?.close()
    }
}
