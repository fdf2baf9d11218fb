package app.access

import app.config.BaseFragment
import app.di.ComponentProvider
import app.logging.PrefixedLogger
import app.push.MultiTypeHandler
import app.task.TaskManager
import prefs.ActivityFilterList
import android.content.SharedPreferences

class AccessManager(taskMgr:TaskManager) {
    val storage:MultiTypeHandler = taskMgr.getPreferences("access-storage")
    val loggerLazy: Lazy<Any?> = lazy(ComponentProvider(28))
    val logger:PrefixedLogger
        get() = loggerLazy.value as PrefixedLogger
    /**
     * Generate menu access to shared preference based on paged modal and user's access response
     *
     * @param pageEntities [ArrayList] of [BaseFragment]
     * @param activeAccesses [Set] of access for current user
     */
    fun generateAccess(
        pageEntities: ArrayList<BaseFragment>,
        activeAccesses: Set<String>,
        excludedAppAccesses:Set<String>?
    ) {
        val storageBackend = storage
        val pagesToUpdateAccess = LinkedHashMap<String, Boolean>()
        try {
            // The result is marked 0 first, so a run that stops partway leaves the failed state
            // behind.
            storageBackend.saveAccessMappingResult(0)
            logger.log("Start generate access")

            val appAccessCodeWebAccessCodesMap = LinkedHashMap<String, ArrayList<String>>()
            // Groups web access codes under their app access code, keeping the order of the pages.
            for (pageEntity in pageEntities) {
                val appAccessCode = pageEntity.appAccess
                val webAccessCode = pageEntity.webAccess
                var webAccessCodes = appAccessCodeWebAccessCodesMap[appAccessCode]
                if (webAccessCodes == null) {
                    webAccessCodes = ArrayList()
                    appAccessCodeWebAccessCodesMap[appAccessCode] = webAccessCodes
                }
                webAccessCodes.add(webAccessCode)
            }

            for ((appAccessCode, value) in appAccessCodeWebAccessCodesMap) {
                //Initially, the page has no access
                var hasAccess = false
                logger.log("AppAccess - $appAccessCode")
                logger.log("WebAccess - $value")
                // Excluded app codes never gain access and end up stored as false.
                val excludeFromAppAccess = excludedAppAccesses?.contains(appAccessCode)
                if (excludeFromAppAccess != true) {
                    // Only the first web code is checked for empty; it always exists, since each
                    // list gets at least one entry.
                    if (value[0].isEmpty()) {
                        //if web access code not available,
                        //set has access to true
                        hasAccess = true
                    } else {
                        //if web access code available,
                        //match the user access with the web access page
                        val accLast = activeAccesses.toMutableSet().apply { retainAll(value) }
                        //if one of the user access in web access page matched
                        //set has access to true
                        hasAccess = accLast.isNotEmpty()
                    }
                    //put the app access and it's access flag
                    if (hasAccess) {
                        pagesToUpdateAccess[appAccessCode] = true
                        logger.log("has access $appAccessCode")
                    }
                }
                // Any code not already set to true is recorded as false, so every app code gets an
                // entry.
                if (!pagesToUpdateAccess.containsKey(appAccessCode)) {
                    pagesToUpdateAccess[appAccessCode] = false
                    logger.log("has no access $appAccessCode")
                }
            }
            logger.log("Clear access")
            //clear existing access value
            storageBackend.clearPreferences()
            logger.log("Start put access")
            //only menu access codes are stored
            for ((key, value) in pagesToUpdateAccess.entries.asSequence().filter { menuAccessCodes.contains(it.key) }) {
                storageBackend.putBoolean2(key, value)
            }
            // Set to 1 only after every write has succeeded.
            storageBackend.saveAccessMappingResult(1)
            logger.log("stop generate access")
        } catch (error: Exception) {
            // Any exception resets the result to 0, and preferences may be left cleared or partly
            // written.
            storageBackend.saveAccessMappingResult(0)
            logger.error("error on generate access", error)
        }
    }

    /**
     * A key that was never stored reads as false, the same as a denied access.
     */
    fun getPreferenceFlag(key:String) =
        ((storage.target as ActivityFilterList).preferences as SharedPreferences).getBoolean(key, false)

    companion object {

        val menuAccessCodes = listOf(
            "ACCESS_MENU_INHOUSE-BLIKLAN", "ACCESS_MENU_CNC", "ACCESS_MENU_SELLER_WALLET",
            "ACCESS_MENU_PROMO_BLIKLAN", "ACCESS_MENU_FBB"
        )
    }

}
