/*
 * Forwards analytics events as breadcrumbs and handles bottom-navigation menu selections,
 * depending on which object sits in target. register stores a CylaRiaDatabaseHolder, after which
 * onEvent serialises each event to JSON, prefixes it and queues it with a time relative to the
 * dispatcher's start. The menu callbacks instead expect a BottomNavigationView there, whose
 * selection listener is a BottomNavSelectionListener. Menu clicks are debounced per item through
 * that listener's shared lastClickTimes map, then tracked and turned into a tab switch on
 * MainActivity.
 */
package app.config4

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import app.callback2.EventListener
import app.remoteconfig4.FeatureFlagRepository
import app.telemetry.Cell2
import app.telemetry.CylaRiaDatabaseHolder
import breadcrumbs.BreadcrumbRegistrar
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import navigation.BottomNavSelectionListener
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.abs

/**
 * target holds either a CylaRiaDatabaseHolder or a BottomNavigationView. Using the path meant
 * for the other type throws ClassCastException.
 */
class BottomNavTracker : MenuBuilder.Callback, EventListener, BreadcrumbRegistrar {
    @JvmField
    var target: Any? = null

    override fun register(handler: CylaRiaDatabaseHolder) {
        target = handler
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Does nothing while target is null, and a value that fails to serialise is logged and the
     * event dropped. Example: name "login" with one param method="email" queues
     * $A$:{"name":"login","parameters":{"method":"email"}}, and if the dispatcher started at 1000
     * ms and now is 4500 ms the cell gets timestamp 3500.
     */
    override fun onEvent(name: String, params: Bundle) {
        (target as CylaRiaDatabaseHolder?)?.let { handler ->
            try {
                val jsonObject = JSONObject()
                val parameters = JSONObject()
                for (key in params.keySet()) {
                    parameters.put(key, params.get(key))
                }
                jsonObject.put("name", name)
                jsonObject.put("parameters", parameters)
                val message = "$" + "A$" + ":" + jsonObject.toString()
                val timestamp = System.currentTimeMillis() - handler.dispatcher.startTime
                val queue = handler.dispatcher.queue
                queue.sink.q(Cell2(queue, timestamp, message))
            } catch (exception: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // Throws if target is null or is not a BottomNavigationView.
        val listener = (target as BottomNavigationView).selectedListener
        if (listener == null) {
            return false
        }
        val selectionListener = listener as BottomNavSelectionListener
        @Suppress("UNCHECKED_CAST")
        val lastClickTimes = selectionListener.lastClickTimes as LinkedHashMap<MenuItem, Long>
        val lastClick = lastClickTimes[item]
        val uptimeMillis = SystemClock.uptimeMillis()
        // The time is stored before the check, so even an ignored click restarts the window:
        // clicks at 5000, 5800 and 6600 ms each fall within 1000 ms of the previous one, so only
        // the first gets through.
        lastClickTimes[item] = uptimeMillis
        // Repeated clicks on the same item within a second are ignored.
        if (lastClick != null && abs(uptimeMillis - lastClick) <= 1000L) {
            return true
        }
        val mainActivity = selectionListener.activity as MainActivity
        val handled =
            when (item.itemId) {
                2131362941 -> {
                    mainActivity.tracker.track("Dashboard bottom nav menu")
                    mainActivity.selectTab(0)
                    true
                }
                2131363021 -> {
                    mainActivity.tracker.track("More bottom nav menu")
                    mainActivity.selectTab(4)
                    true
                }
                2131363032 -> {
                    mainActivity.tracker.track("Order bottom nav menu")
                    mainActivity.selectTab(2, keepState = mainActivity.keepOrderState)
                    true
                }
                2131363041 -> {
                    mainActivity.tracker.track("Product bottom nav menu")
                    mainActivity.selectTab(1)
                    true
                }
                // Tab 3 is selected in every case; the feature flag only decides handled, which is
                // false while the flag is enabled.
                2131363057 -> {
                    mainActivity.tracker.track("Seller chat bottom nav menu")
                    mainActivity.selectTab(3)
                    !(mainActivity.featureFlags as FeatureFlagRepository)
                        .isEnabled("featureFlagCylaRiaInNewActivity", true)
                }
                else -> false
            }
        return !handled
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
    }

    companion object {
      @JvmStatic
      @Throws(JSONException::class)
      fun buildEventJson(name: String, params: Bundle): String {
                val jsonObject = JSONObject()
                val parameters = JSONObject()
                for (key in params.keySet()) {
                    parameters.put(key, params.get(key))
                }
                jsonObject.put("name", name)
                jsonObject.put("parameters", parameters)
                return jsonObject.toString()
            }
    }
}
