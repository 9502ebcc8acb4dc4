// Host set-up for Robolectric, which stands in for the device here: it installs the AndroidKeyStore stand-in,
// starts the REST stand-in once on a free loopback port and points the app's two fixed hosts at it.
package com.zendaren.qapp.host

import com.zendaren.qapp.stub.StubServer
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

class QAppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    // The stand-ins stay outside the Android sandbox, so that the tests and the runner share one server and key store.
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("com.zendaren.qapp.stub")
            .doNotAcquireClass(AndroidKeyStoreProvider::class.java)
            .doNotAcquireClass(AndroidKeyStoreProvider.Store::class.java)
            .doNotAcquireClass(AndroidKeyStoreProvider.Generator::class.java)
            .build()

    companion object {
        init {
            AndroidKeyStoreProvider.install()
            StubServer.start()
            System.setProperty("qapp.central.url", StubServer.centralUrl())
            System.setProperty("qapp.apps.url", StubServer.appsUrl())
        }
    }
}
