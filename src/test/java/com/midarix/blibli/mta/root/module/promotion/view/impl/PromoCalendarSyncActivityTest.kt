package com.midarix.blibli.mta.root.module.promotion.view.impl

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.midarix.blibli.mta.AppController
import com.midarix.blibli.mta.lib.model.calendar.PromoCalendarUiModel
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A created voucher opens the promo calendar sync page with the intent VoucherCreateCallback builds. */
@RunWith(RobolectricTestRunner::class)
class PromoCalendarSyncActivityTest {

    @Test
    fun createdVoucherOpensTheCalendarSync() {
        val app = RuntimeEnvironment.getApplication() as AppController
        val session = app.getApplicationComponent().getSessionManager()
        val store = StoreResponse("TOS-60001", "Toko Satu", "ACTIVE")
        session.saveSession(SessionResponse("Seller", "seller@example.com", listOf("STORE"), store, listOf(store), null, null, null, null))
        session.setLoggedIn(true)
        val now = System.currentTimeMillis()
        val syncModel = PromoCalendarUiModel("VOUCHER", "VC-9", "Promo Hemat", now, now + 86_400_000L, edit = false)
        val intent = Intent(app, PromoCalendarSyncActivity::class.java)
            .putExtra("promoCalendar", syncModel)
            .putExtra("promoCreationSuccessMessage", String.format(app.getString(2131954448), syncModel.title))

        val screen = Robolectric.buildActivity(PromoCalendarSyncActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(screen.isFinishing)
        assertTrue((screen.viewBinding.stepIndex as TextView).text.contains("Promo Hemat"))
    }
}
