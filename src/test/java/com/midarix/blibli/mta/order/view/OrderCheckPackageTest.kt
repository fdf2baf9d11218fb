package com.midarix.blibli.mta.order.view

import com.midarix.blibli.mta.LocalApiServer
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.order.view.OrderScreens.click
import com.midarix.blibli.mta.order.view.OrderScreens.type
import com.midarix.blibli.mta.order.view.OrderScreens.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A created regular dropship package's detail action opens the check package screen, whose field asks for the airway
 * bill: the typed airway bill goes with the fulfil-order request; the server's error shows its message, and after its
 * success the detail shows again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApiServer.App::class, qualifiers = "h2000dp")
class OrderCheckPackageTest {

    @Test
    fun readyToShipWithATypedAirwayBill() {
        LocalApiServer.answer("order/order/fulfill-order", """{"success":false,"errorCode":"ERR-2","errorMessage":"Resi tidak valid"}""")
        val check = RuntimeEnvironment.getApplication().getString(2131952259)
        val screen = OrderScreens.openDetail("DROPSHIP")

        waitFor(screen, check)
        click(screen, check)
        waitFor(screen, RuntimeEnvironment.getApplication().getString(R.string.receipt_or_awb_no))
        type(screen, "AWB-777")
        click(screen, check)
        waitFor(screen, "Resi tidak valid")
        val body = LocalApiServer.assertRequested("/backend/order/order/fulfill-order").body.readUtf8()
        assertTrue(body, body.contains("\"airwayBill\":\"AWB-777\"") && body.contains("\"packageId\":\"PKG-1\""))

        LocalApiServer.answer("order/order/fulfill-order", """{"success":true,"value":true}""")
        click(screen, check)
        waitFor(screen, "Fraud Pass")
    }
}
