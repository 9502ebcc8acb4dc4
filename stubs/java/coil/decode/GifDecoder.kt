// Stand-in for io.coil-kt:coil-gif's GifDecoder (not served by any registry): only the members this tree calls.
package coil.decode

import coil.bitmappool.BitmapPool
import coil.size.Size
import okio.BufferedSource

/**
 * Animated GIF decoding for API < 28 is not available here: [handles] answers false, so coil's
 * own BitmapFactoryDecoder decodes a GIF's first frame as a still image.
 */
class GifDecoder : Decoder {

    /**
     * The real decoder handles GIFs.
     */
    override fun handles(source: BufferedSource, mimeType: String?): Boolean = false

    override suspend fun decode(
        pool: BitmapPool,
        source: BufferedSource,
        size: Size,
        options: Options
    ): DecodeResult = throw UnsupportedOperationException("Animated GIF decoding is not available")
}
