package com.zendaren.qapp.identity

import com.zendaren.qapp.R
import com.zendaren.qapp.Session
import com.zendaren.qapp.host.AppDriver
import com.zendaren.qapp.host.QAppTestRunner
import com.zendaren.qapp.stub.StubServer
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(QAppTestRunner::class)
class LoginTest {

    @Before
    fun resetServer() = StubServer.reset()

    @Test
    fun logsInAndReachesTheMainMenu() {
        val main = Session.toMainMenu()
        AppDriver.settle(500)
        println(AppDriver.screenText(main))
        assertTrue(main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).adapter!!.itemCount > 0)
    }
}
