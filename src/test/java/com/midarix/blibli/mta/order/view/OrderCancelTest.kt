package com.midarix.blibli.mta.order.view

import com.midarix.blibli.mta.LocalApiServer
import com.midarix.blibli.mta.order.view.OrderScreens.click
import com.midarix.blibli.mta.order.view.OrderScreens.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The order notification's cancel action (the detail's intent with screen "redirect-cancel-order") opens the package's
 * cancel screen: an item ticked and a reason chosen, the cancel request carries both; the server's error shows its
 * message, and after its success the screen closes to the package's detail, whose other item stays listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApiServer.App::class, qualifiers = "h2000dp")
class OrderCancelTest {

    @Test
    fun cancelWithAReasonFromTheNotificationsCancelAction() {
        LocalApiServer.answer("order/orderItem/cancellationReasons", """{"success":true,"content":[
            {"reasonCode":"OOS","reasonEN":"Stok habis","reasonID":"Stok habis"},{"reasonCode":"ERR","reasonEN":"Harga salah","reasonID":"Harga salah"}]}""")
        LocalApiServer.answer("order/orderItem/cancel", """{"success":false,"errorCode":"ERR-1","errorMessage":"Tidak bisa dibatalkan"}""")
        val cancel = RuntimeEnvironment.getApplication().getString(android.R.string.cancel)
        val screen = OrderScreens.openDetail("PICKUP", "redirect-cancel-order")

        waitFor(screen, "Harga salah")
        click(screen, "Celana")
        click(screen, "Harga salah")
        click(screen, cancel)
        waitFor(screen, "Tidak bisa dibatalkan")
        val body = LocalApiServer.assertRequested("/backend/order/orderItem/cancel").body.readUtf8()
        assertTrue(body, body.contains("\"orderItemId\":\"OI-2\"") && body.contains("\"reason\":\"Harga salah\"") && !body.contains("OI-1"))

        LocalApiServer.answer("order/orderItem/cancel", """{"success":true,"value":{"failedOrderItems":0,"totalOrderItems":1}}""")
        click(screen, cancel)
        // Back on the package's detail, which still lists the item not cancelled.
        waitFor(screen, "Fraud Pass")
        waitFor(screen, "Harga salah", shown = false)
        waitFor(screen, "Kemeja")
    }
}
