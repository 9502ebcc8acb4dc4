// Stand-in for io.coil-kt:coil-gif's ImageDecoderDecoder (not served by any registry): only the members this tree calls.
package coil.decode

import android.graphics.ImageDecoder
import android.os.Build
import androidx.annotation.RequiresApi
import coil.bitmappool.BitmapPool
import coil.size.Size
import okio.BufferedSource
import java.nio.ByteBuffer

/**
 * Decodes animated GIF, WebP and (API 30+) HEIF images with [ImageDecoder]; every other image is
 * left to coil's own BitmapFactoryDecoder.
 */
@RequiresApi(28)
class ImageDecoderDecoder : Decoder {

    override fun handles(source: BufferedSource, mimeType: String?): Boolean {
        return DecodeUtils.isGif(source) ||
            DecodeUtils.isAnimatedWebP(source) ||
            (Build.VERSION.SDK_INT >= 30 && DecodeUtils.isAnimatedHeif(source))
    }

    override suspend fun decode(
        pool: BitmapPool,
        source: BufferedSource,
        size: Size,
        options: Options
    ): DecodeResult {
        // Size and options are ignored, so the image decodes at full size, unlike coil's decoder.
        val bytes = source.use { it.readByteArray() }
        val drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes)))
        return DecodeResult(drawable = drawable, isSampled = false)
    }
}
