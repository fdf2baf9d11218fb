package app.main

import android.content.Intent
import app.startup2.AlarmManagerUtil
import com.midarix.blibli.mta.root.module.main.view.MainActivity

/** The more menu's "PRO" entry point (its product-care option), as the product page is told where it was opened from. */
const val PRO_OPTIONS = "PRO_OPTIONS"

/**
 * Builds the intent that opens the product management page: MainActivity's product menu (menu 1,
 * ProductListFragment), with the entry point and its tracking values as extras.
 */
object ManageProductIntentBuilder {

    /**
     * An opening of the product page from [entryPoint]; [startWithProductCare] asks for its
     * product-care view first. The event values are the tracking of the click that opened it.
     */
    class EntryPoint(
        val startWithProductCare: Boolean,
        val entryPoint: String,
        val eventCategory: String,
        val eventAction: String,
        val eventLabel: String,
    ) {
        fun build(): Intent = Intent(AlarmManagerUtil.applicationContext, MainActivity::class.java).apply {
            putExtra("newIntent", true)
            putExtra("activeMenu", 1)
            putExtra("startWithProductCare", startWithProductCare)
            putExtra("entryPoint", entryPoint)
            putExtra("eventCategory", eventCategory)
            putExtra("eventAction", eventAction)
            putExtra("eventLabel", eventLabel)
        }
    }
}
