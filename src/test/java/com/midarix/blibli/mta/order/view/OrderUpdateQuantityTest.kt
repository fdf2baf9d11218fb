package com.midarix.blibli.mta.order.view

import com.midarix.blibli.mta.LocalApiServer
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.order.view.OrderScreens.click
import com.midarix.blibli.mta.order.view.OrderScreens.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The fulfil screen's change-quantity action of an item opens its update quantity screen: the item and its quantity show,
 * and its button sends the item's cancel request (new quantity 0); the server's error shows its message, and after its
 * success the fulfil screen shows again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApiServer.App::class, qualifiers = "h2000dp")
class OrderUpdateQuantityTest {

    @Test
    fun updateAnItemsQuantityFromTheFulfilScreen() {
        LocalApiServer.answer("order/orderItem/cancel", """{"success":false,"errorCode":"ERR-3","errorMessage":"Jumlah tidak bisa diubah"}""")
        val app = RuntimeEnvironment.getApplication()
        val readyToShip = app.getString(2131954521)
        val screen = OrderScreens.openDetail("PICKUP")

        waitFor(screen, readyToShip)
        click(screen, readyToShip)
        waitFor(screen, "Celana x1")
        OrderScreens.clickNth(screen, app.getString(R.string.label_edit_quantity), 1)
        waitFor(screen, "Celana")
        waitFor(screen, "Kemeja x1", shown = false)
        click(screen, app.getString(android.R.string.cancel))
        waitFor(screen, "Jumlah tidak bisa diubah")
        val body = LocalApiServer.assertRequested("/backend/order/orderItem/cancel").body.readUtf8()
        assertTrue(body, body.contains("\"orderItemId\":\"OI-2\"") && body.contains("\"itemNewQuantity\":0")
            && body.contains("\"cancelButton\":false") && !body.contains("OI-1"))

        LocalApiServer.answer("order/orderItem/cancel", """{"success":true,"value":{"failedOrderItems":0,"totalOrderItems":1}}""")
        click(screen, app.getString(android.R.string.cancel))
        // Back on the fulfil screen.
        waitFor(screen, "Kemeja x1")
    }
}
