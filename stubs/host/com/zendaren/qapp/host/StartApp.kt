// The README's start command: runs the app from the manifest's launcher under Robolectric (the host here), against
// the REST stand-in, prints what the screen it reaches shows and saves a screenshot under target/.
package com.zendaren.qapp.host

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(QAppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        var screen = AppDriver.launch()
        AppDriver.waitUntil(what = "the first screen after the splash") {
            AppDriver.followNext()?.let { screen = it }
            screen.javaClass.simpleName != "SplashscreenActivity"
        }
        AppDriver.settle(1000)
        val file = File(System.getProperty("basedir", "."), "target/start-screen.png")
        AppDriver.screenshot(screen, file)
        println("Screen reached: ${screen.javaClass.name}")
        AppDriver.screenText(screen).forEach { println("  $it") }
        println("Screenshot: $file")
    }
}
