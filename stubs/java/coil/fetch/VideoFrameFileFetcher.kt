// Stand-in for io.coil-kt:coil-video's VideoFrameFileFetcher (not served by any registry): only the members this tree calls.
package coil.fetch

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.media.MediaMetadataRetriever
import coil.bitmappool.BitmapPool
import coil.decode.DataSource
import coil.decode.Options
import coil.size.Size
import java.io.File

internal val SUPPORTED_VIDEO_EXTENSIONS = arrayOf(".3gp", ".mkv", ".mp4", ".ts", ".webm")

/** Reads the first frame of a video with [MediaMetadataRetriever] once its source is set. */
internal fun Context.videoFrame(setSource: MediaMetadataRetriever.() -> Unit): FetchResult {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setSource()
        val bitmap = retriever.getFrameAtTime(0)
            ?: throw IllegalStateException("Failed to decode a video frame")
        return DrawableResult(
            drawable = BitmapDrawable(resources, bitmap),
            isSampled = false,
            dataSource = DataSource.DISK
        )
    } finally {
        retriever.release()
    }
}

/** Loads a still frame of a video [File]; files without a video extension are left to coil's FileFetcher. */
class VideoFrameFileFetcher(private val context: Context) : Fetcher<File> {

    override fun handles(data: File): Boolean =
        SUPPORTED_VIDEO_EXTENSIONS.any { data.name.endsWith(it, ignoreCase = true) }

    override fun key(data: File): String? = "${data.path}:${data.lastModified()}"

    /**
     * Ignores size and options, unlike coil-video, which scales to size and reads frame-time
     * parameters.
     */
    override suspend fun fetch(pool: BitmapPool, data: File, size: Size, options: Options): FetchResult =
        context.videoFrame { setDataSource(data.path) }
}
