package callback

import androidx.activity.OnBackPressedCallback
import com.midarix.blibli.mta.root.module.promotion.view.impl.PromoCalendarSyncActivity

/**
 * The promo calendar screen's back handling (PromoCalendarSyncActivity adds it to its back dispatcher, and its
 * toolbar's close goes through it too): the screen closes with a false result, as its close action does
 * (PromoCalendarClickListener kind 2).
 */
class CompletionListener(private val activity: PromoCalendarSyncActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finishWithResult(false)
    }
}
