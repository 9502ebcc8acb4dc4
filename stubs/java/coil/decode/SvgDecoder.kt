// Stand-in for io.coil-kt:coil-svg's SvgDecoder (not served by any registry): only the members this tree calls.
package coil.decode

import android.content.Context
import coil.bitmappool.BitmapPool
import coil.size.Size
import okio.BufferedSource

/**
 * SVG rendering is not available here: [handles] answers false, so an SVG source falls through to
 * coil's own decoders.
 */
class SvgDecoder(context: Context) : Decoder {

    /**
     * Always false here, unlike coil-svg, which claims SVG sources.
     */
    override fun handles(source: BufferedSource, mimeType: String?): Boolean = false

    override suspend fun decode(
        pool: BitmapPool,
        source: BufferedSource,
        size: Size,
        options: Options
    ): DecodeResult = throw UnsupportedOperationException("SVG decoding is not available")
}
