package com.midarix.blibli.mta.order.view

import com.midarix.blibli.mta.LocalApiServer
import com.midarix.blibli.mta.order.view.OrderScreens.click
import com.midarix.blibli.mta.order.view.OrderScreens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A created regular pickup package's detail action opens the fulfil screen (OrderFulfillScreen); its
 * ready-to-ship button sends the fulfil-order request: the server's error shows its message and code in the error banner, and after
 * its success the ready-to-ship screen opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApiServer.App::class, qualifiers = "h2000dp")
class OrderFulfilTest {

    @Test
    fun fulfilFromThePackagesDetail() {
        LocalApiServer.answer("order/order/fulfill-order", """{"success":false,"errorCode":"ERR-1","errorMessage":"Paket belum siap"}""")
        val readyToShip = RuntimeEnvironment.getApplication().getString(2131954521)
        val screen = OrderScreens.openDetail("PICKUP")

        waitFor(screen, readyToShip)
        click(screen, readyToShip)
        waitFor(screen, "Kemeja x1")
        click(screen, readyToShip)
        assertEquals("Paket belum siap [ERR-1]", OrderScreens.banner())
        val body = LocalApiServer.assertRequested("/backend/order/order/fulfill-order").body.readUtf8()
        assertTrue(body, body.contains("\"packageId\":\"PKG-1\"") && body.contains("\"orderItemNo\":\"OI-1\""))

        LocalApiServer.answer("order/order/fulfill-order", """{"success":true,"value":true}""")
        click(screen, readyToShip)
        // The ready-to-ship screen: the package without the fulfil button.
        waitFor(screen, readyToShip, shown = false)
        waitFor(screen, "PKG-1")
    }
}
