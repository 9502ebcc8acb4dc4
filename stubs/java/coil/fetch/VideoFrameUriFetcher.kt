// Stand-in for io.coil-kt:coil-video's VideoFrameUriFetcher (not served by any registry): only the members this tree calls.
package coil.fetch

import android.content.Context
import android.net.Uri
import coil.bitmappool.BitmapPool
import coil.decode.Options
import coil.size.Size

/** Loads a still frame of a video [Uri]; other URIs are left to coil's own fetchers. */
class VideoFrameUriFetcher(private val context: Context) : Fetcher<Uri> {

    override fun handles(data: Uri): Boolean {
        val fileName = data.lastPathSegment ?: return false
        return SUPPORTED_VIDEO_EXTENSIONS.any { fileName.endsWith(it, ignoreCase = true) }
    }

    override fun key(data: Uri): String? = data.toString()

    /**
     * Ignores size and options, unlike coil-video's fetcher.
     */
    override suspend fun fetch(pool: BitmapPool, data: Uri, size: Size, options: Options): FetchResult =
        context.videoFrame { setDataSource(context, data) }
}
