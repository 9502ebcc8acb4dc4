/*
 * Finds the byte size, display name and MIME type of content and file URIs, and shrinks images in
 * place. Content URIs are answered through the ContentResolver and file URIs through their path or
 * extension; other schemes give null. resizeImage reads only the image bounds, picks a target size
 * and hands off to compress. compress loads a scaled bitmap with Coil and writes it back over the
 * same URI as JPEG. Both suspend functions switch to Dispatchers.IO, and compress turns Coil's
 * callback target into a suspension through suspendCoroutine.
 */
package com.zendaren.common_lib_androidx.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import coil.Coil
import coil.request.LoadRequestBuilder
import coil.target.Target
import com.zendaren.common_lib_androidx.extensions.isContentUri
import com.zendaren.common_lib_androidx.extensions.isFileUri
import com.zendaren.common_lib_androidx.extensions.isResourceUri
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.JvmStatic

class UriUtils {
    companion object {

        /**
         * A file URI reports File.length, which is 0 for a missing file; a file URI without a
         * path, and any other scheme, give null.
         */
        @JvmStatic
        fun sizeFor(uri: Uri, context: Context): Long? {
            if (isContentUri(uri)) {
                val contentResolver = context.contentResolver
                // The cursor is closed by use. The result is the SIZE column of the first row, and
                // it is null if the provider returns no cursor or no rows.
                return contentResolver.query(uri, null, null, null, null)?.use {
                    val column = it.getColumnIndex(OpenableColumns.SIZE)
                    if (it.moveToFirst()) it.getLong(column) else null
                }
            } else if (isFileUri(uri)) {
                uri?.path?.let {
                    val file = File(it)
                    return file.length()
                }
            }

            return null
        }

        @JvmStatic
        fun humanReadableSizeFor(uri: Uri, context: Context): String? {
            val size = sizeFor(uri, context)
            // A null size stays null and is not formatted.
            return size?.let { FileUtils.getReadableFileSize(size) }
        }

        @JvmStatic
        fun fileNameFor(uri: Uri, context: Context): String? {
            // A file URI with a null path throws here.
            return if (isFileUri(uri)) File(uri.path!!).name
            else if (isContentUri(uri)) getContentFilename(uri, context)
            else null
        }

        @JvmStatic
        private fun getContentFilename(uri: Uri, context: Context): String? {
            // Any exception from the query or the cursor read becomes null instead of reaching the
            // caller.
            return try {
                context
                        .contentResolver
                        .query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                        ?.let { cursor ->
                            val fileName = if (cursor.moveToFirst()) {
                                cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                            } else {
                                null
                            }
                            cursor.close()
                            fileName
                        }
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun mimeTypeFor(uri: Uri, context: Context): String? {
            return if (isContentUri(uri)) {
                context.contentResolver.getType(uri)
            } else if (isFileUri(uri)) {
                // The extension is lowercased because the MimeTypeMap lookup matches lower-case
                // extensions, so a name like PHOTO.JPG still resolves.
                val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                MimeTypeMap
                        .getSingleton()
                        .getMimeTypeFromExtension(extension.lowercase())
            } else if (isResourceUri(uri)) {
                null
            } else {
                null
            }
        }

        /**
         * Overwrites the image at uri and returns nothing; the caller sees the result only in the
         * rewritten content.
         */
        @JvmStatic
        suspend fun resizeImage(
                context: Context,
                uri: Uri,
                maxLowestDimension: Int = 1080,
                compressionQuality: Int = 100) = withContext(Dispatchers.IO) {

            // Other schemes are left untouched, since the stream open below needs a content or
            // file URI.
            if (!isContentUri(uri) && !isFileUri(uri)) {
                return@withContext
            }

            // With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are
            // allocated, so large images can be measured cheaply.
            val bmOptions = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri).use { inputStream ->
                BitmapFactory.decodeStream(inputStream, null, bmOptions)
            }

            val originalImageWidth = bmOptions.outWidth
            val originalImageHeight = bmOptions.outHeight

            RLog.i("original width: $originalImageWidth")
            RLog.i("original height: $originalImageHeight")

            // Both sides must exceed the limit: a 1080x4000 image is not scaled, because its
            // shorter side is already at the limit.
            if (originalImageWidth > maxLowestDimension && originalImageHeight > maxLowestDimension) {
                val newImageWidth: Float
                val newImageHeight: Float
                // Landscape case, scaling so the height becomes the limit: 4000x3000 with 1080
                // gives a factor of 3000/1080 ≈ 2.78 and a target of 1440x1080.
                if (originalImageWidth >= originalImageHeight) {
                    val widthAsAFractionOfHeight: Float = originalImageHeight.toFloat() / maxLowestDimension
                    newImageWidth = originalImageWidth / widthAsAFractionOfHeight
                    newImageHeight = maxLowestDimension.toFloat()
                } else {
                    // Portrait case, the same scaling with the width as the shorter side:
                    // 3000x4000 becomes 1080x1440.
                    val heightAsAFractionOfWidth: Float = originalImageWidth.toFloat() / maxLowestDimension
                    newImageWidth = maxLowestDimension.toFloat()
                    newImageHeight = originalImageHeight / heightAsAFractionOfWidth
                }
                // toInt truncates, so a fractional target such as 1439.9 becomes 1439.
                compress(uri, newImageWidth.toInt(), newImageHeight.toInt(), compressionQuality, context)
                return@withContext
            }

            // if the image needs no resizing by pixel but is still at least a megabyte, re-save it at the given quality
            sizeFor(uri, context)?.let {
                // When the size is unknown (null), no recompression happens.
                if (it >= MEGABYTE_SIZE) {
                    compress(uri, originalImageWidth, originalImageHeight, compressionQuality, context)
                }
            }
        }

        @JvmStatic
        suspend fun compress(
                uri: Uri,
                width: Int,
                height: Int,
                compressionQuality: Int,
                context: Context
        ) = withContext(Dispatchers.IO) {
            // The caller stays suspended until one of the target callbacks resumes the
            // continuation, either with Unit or with an IOException.
            suspendCoroutine<Unit> { continuation ->
                val request = LoadRequestBuilder(context)
                        .data(uri)
                        .size(width, height)
                        .target(object: Target {
                            override fun onStart(placeholder: Drawable?) {
                                RLog.i("coil on start")
                            }

                            override fun onError(error: Drawable?) {
                                continuation.resumeWithException(IOException("error resizing image"))
                            }

                            override fun onSuccess(result: Drawable) {
                                // Only a BitmapDrawable carries a bitmap that can be written out,
                                // so any other drawable is treated as a failure.
                                val resized = (result as? BitmapDrawable)?.bitmap
                                if (resized == null) {
                                    continuation.resumeWithException(IOException("error resizing image"))
                                    return
                                }
                                // Mode rwt opens the same URI for writing and truncates it, so the
                                // original bytes are replaced rather than appended to.
                                context
                                        .contentResolver
                                        .openOutputStream(uri, "rwt")
                                        ?.use {
                                            RLog.i("output stream created")
                                            // The output is always JPEG, whatever the source
                                            // format was.
                                            resized?.compress(Bitmap.CompressFormat.JPEG, compressionQuality, it)
                                            RLog.i("resized bitmap height: ${resized?.height} width: ${resized?.width} size: ${FileUtils.getReadableFileSize(resized?.byteCount?.toLong() ?: 0L)}")
                                            // The bitmap is recycled once written, so it must not
                                            // be drawn or read after this point.
                                            resized?.recycle()
                                            continuation.resume(Unit)
                                        }
                                        ?: continuation.resumeWithException(IOException("could not overwrite original file"))
                            }
                        })
                        .build()
                // The result comes back only through the target callbacks above, which end the
                // suspension.
                Coil.imageLoader(context).execute(request)
            }
        }

        /**
         * 1,048,576 bytes, the threshold resizeImage uses to decide whether an image that needs no
         * scaling is still re-saved.
         */
        const val MEGABYTE_SIZE = 1024 * 1024
    }
}
