package com.alrovik.common

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Files for chat attachments: copies of picked content, gallery refresh, scaled camera photos. */
object FileUtil {
    private const val MAX_PHOTO_SIDE = 1280
    private const val JPEG_QUALITY = 80

    /** Copies the content behind [uri] into a new file in the cache directory, keeping its display name. */
    @Throws(IOException::class)
    fun from(context: Activity, uri: Uri): File {
        val resolver = context.contentResolver
        // A provider that returns no stream is reported as an IOException, like other read
        // failures.
        val input = resolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
        // The mkdirs result is ignored; an existing directory is fine.
        val directory = File(context.cacheDir, "attachments").apply { mkdirs() }
        // The millisecond prefix keeps two picks with the same display name from overwriting each
        // other.
        val file = File(directory, "${System.currentTimeMillis()}_${displayName(context, uri)}")
        // Both streams are closed even when the copy throws.
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        return file
    }

    /** Lets the media scanner index the file so it shows in the gallery. */
    fun refreshGallery(context: Activity, path: String?) {
        if (path.isNullOrEmpty()) return
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(path), null, null)
    }

    /** Writes [bitmap], scaled so its longer side is at most [MAX_PHOTO_SIDE], as JPEG to [path]; null on failure. */
    fun saveScaledPhotoToFile(context: Activity?, bitmap: Bitmap, path: String?): File? {
        if (path.isNullOrEmpty()) return null
        // For example, a 4000x3000 photo gets scale 0.32 and is saved at 1280x960; smaller photos
        // keep their size.
        val scale = MAX_PHOTO_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        } else {
            bitmap
        }
        val file = File(path)
        return try {
            FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
            file
        } catch (e: IOException) {
            null
        }
    }

    private fun displayName(context: Activity, uri: Uri): String {
        val name = try {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        } catch (e: RuntimeException) {
            null
        }
        // Any character other than a letter, digit, dot, underscore or hyphen becomes "_", so a
        // "/" cannot create a subdirectory.
        return (name ?: uri.lastPathSegment ?: "file").replace(Regex("[^A-Za-z0-9._-]"), "_")
    }
}
