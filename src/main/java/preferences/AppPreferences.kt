package preferences

import analytics.SessionPreferences
import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own preference file ("appRepository", the file that analytics.AppPreferences and the
 * startup read too), with the session whose codes key its per-merchant entries (the product
 * form's HIDE_PRODUCT_NAME_RECOMMENDATION_ flag). The file is opened on the context that the
 * startup hands to [ContextRefHolder].
 */
class AppPreferences(val context: SessionPreferences) {

    /** The same session, under the name that the recommendation sheet's action reads. */
    val session: SessionPreferences
        get() = context

    fun getInstance(): SharedPreferences {
        val appContext = ContextRefHolder.weakContext.get()
            ?: error("AppPreferences does not have any context!")
        return appContext.getSharedPreferences("appRepository", Context.MODE_PRIVATE)
    }
}
