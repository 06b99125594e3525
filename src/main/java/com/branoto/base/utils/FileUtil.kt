/*
 * Turns a Uri into a file system path. File Uris and Uris with no scheme give their own path.
 * Anything else is copied into the cache folder, and the copy's path is returned.
 */
package com.branoto.base.utils

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import com.branoto.base.Helper
import java.io.File

object FileUtil {
    /**
     * The path of a file Uri, or of a copy in the cache folder for a content Uri.
     */
    fun getFileAbsolutePath(uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val context = Helper.application ?: return null
        var name = uri.lastPathSegment?.substringAfterLast('/') ?: "file"
        context.contentResolver.query(uri, null, null, null, null)?.use {
            val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // Keeps only the part after the last '/'. Empty, "." or ".." names fall back to the
            // earlier name, so the copy stays directly inside the cache folder.
            if (index >= 0 && it.moveToFirst()) name = it.getString(index)?.substringAfterLast('/')
                ?.takeIf { n -> n.isNotEmpty() && n != "." && n != ".." } ?: name
        }
        // An existing cache file with the same name is overwritten by the copy.
        val file = File(context.cacheDir, name)
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return null
        return file.absolutePath
    }
}
