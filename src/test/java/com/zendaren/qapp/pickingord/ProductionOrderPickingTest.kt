package com.zendaren.qapp.pickingord

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.zendaren.qapp.R
import com.zendaren.qapp.Session
import com.zendaren.qapp.host.AppDriver
import com.zendaren.qapp.host.QAppTestRunner
import com.zendaren.qapp.identity.entity.Function
import com.zendaren.qapp.main.ui.viewmodel.MainViewModel
import com.zendaren.qapp.pickingord.ui.view.PickingActivity
import com.zendaren.qapp.pickingord.ui.view.PickingRowActivity
import com.zendaren.qapp.pickingord.ui.view.PickingRowDetailActivity
import com.zendaren.qapp.stub.StubServer
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(QAppTestRunner::class)
class ProductionOrderPickingTest {

    @Before
    fun resetServer() = StubServer.reset()

    @Test
    fun explore() {
        val main = Session.toMainMenu()
        val tiles = main.findViewById<RecyclerView>(R.id.recycler_view)
        val fnList = com.zendaren.qapp.identity.model.ConfigurationModel().getSavedFunctions(main)!!.functions
        println("FUNCTIONS " + fnList)
        Session.tapRow(tiles, fnList.indexOf(Function.PickingOrd))
        val orders = AppDriver.waitFor(PickingActivity::class.java)
        AppDriver.settle(1000)
        println("ORDERS " + AppDriver.screenText(orders))
        Session.tapRow(orders.findViewById(R.id.recycler_view), 0)
        val rows = AppDriver.waitFor(PickingRowActivity::class.java)
        AppDriver.settle(1000)
        println("ROWS " + AppDriver.screenText(rows))
        Session.tapRow(rows.findViewById(R.id.recycler_view), 0)
        val detail = AppDriver.waitFor(PickingRowDetailActivity::class.java)
        AppDriver.settle(300)
        println("DETAIL " + AppDriver.screenText(detail))
        val qty = detail.findViewById<EditText>(R.id.picked_quantity)
        qty.requestFocus()
        qty.setText("5")
        AppDriver.settle(100)
        Session.tap(detail, R.id.confirm_button)
        AppDriver.settle(1000)
        val back = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        println("BACK " + back)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(rows, back)
        AppDriver.settle(1000)
        println("ROWS2 " + AppDriver.screenText(rows))
        Session.tap(rows, R.id.complete_button)
        AppDriver.settle(1500)
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        println("DIALOG " + AppDriver.screenText(rows) + " " + d.isShowing)
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppDriver.settle(2000)
        val d2 = ShadowDialog.getLatestDialog() as AlertDialog
        println("DIALOG2 " + d2.isShowing + " " + (d2 === d))
        println("PUT " + StubServer.lastBody("PUT", "/api/v1.0/CarProR/"))
        StubServer.received().forEach { println("RECV ${it.method()} ${it.path()}") }
    }
}
