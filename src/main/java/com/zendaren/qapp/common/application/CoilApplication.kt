/*
 * Application base that registers itself with Coil as the image loader factory at creation, so
 * Coil builds its shared loader from newImageLoader. That loader adds video-frame fetchers for
 * files and URIs, an animated-image decoder chosen by API level and SVG decoding. It also enables
 * crossfade, caps memory at a quarter and adds debug logging only in debug builds.
 */
package com.zendaren.qapp.common.application

import android.os.Build
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderBuilder
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.fetch.VideoFrameFileFetcher
import coil.fetch.VideoFrameUriFetcher
import coil.util.DebugLogger
import com.zendaren.qapp.BuildConfig

abstract class CoilApplication : RLogApplication(), ImageLoaderFactory {

    override fun onCreate() {
        super.onCreate()
        Coil.setImageLoader(this)
    }

    override fun newImageLoader(): ImageLoader {
        val builder = ImageLoaderBuilder(this)
                .availableMemoryPercentage(0.25) // Use 25% of the application's available memory.
                .crossfade(true) // Show a short crossfade when loading images asynchronously.

        val componentRegistryBuilder = ComponentRegistry.Builder()
        componentRegistryBuilder.add(VideoFrameFileFetcher(this))
        componentRegistryBuilder.add(VideoFrameUriFetcher(this))
        // API 28 added the platform ImageDecoder, so newer devices decode animated images with it
        // and older ones fall back to Coil's GIF decoder.
        if (Build.VERSION.SDK_INT >= 28)
            componentRegistryBuilder.add(ImageDecoderDecoder())
        else
            componentRegistryBuilder.add(GifDecoder())

        componentRegistryBuilder.add(SvgDecoder(this))
        builder.componentRegistry(componentRegistryBuilder.build())

        if (BuildConfig.DEBUG) {
            builder.logger(DebugLogger())
        }

        return builder.build()
    }
}
