/*
 * Exposes methods to a WebView page's JavaScript that forward login, logout, event and user
 * attribute data to the analytics tracker. Each method that takes JSON decodes it with Gson, then
 * logs the error and stops if parsing fails. Otherwise it calls the tracker and hands the
 * payload's listenerId, if there is one, to the callback. Both callbacks are nullable and can be
 * reassigned through delegated properties, so calls that arrive after they are cleared do nothing.
 */
package webinterface.moengage

import android.webkit.JavascriptInterface
import app.di.AnalyticsTracker
import app.logging.Logger
import com.midarix.blibli.mta.shared.webview.webinterface.model.MoengageEvent
import com.midarix.blibli.mta.shared.webview.webinterface.model.MoengageLogin
import com.midarix.blibli.mta.shared.webview.webinterface.model.MoengageUserAttributes
import com.google.gson.Gson

class MoengageWebInterface(
    private val moEngageUtil: AnalyticsTracker,
    private var callback: ((String) -> Unit)?,
    private var logoutListener: (() -> Unit)?,
) {
    // The web screen clears both when its view goes (onDestroyView).
    var moEngageUtilTrackCallback by this::callback
    /**
     * Reads and writes pass straight through to logoutListener, as the line above does for
     * callback, so setting either property to null turns that callback off.
     */
    var moEngageRefreshSession by this::logoutListener

    private val gson by lazy { Gson() }
    private val logger by lazy { Logger() }

    /**
     * Page scripts call this on a WebView background thread, not the main thread, and the callback
     * runs on that same thread.
     */
    @JavascriptInterface
    fun loginMoengage(login: String) {
        val loginData = try {
            gson.fromJson(login, MoengageLogin::class.java)
        } catch (e: Exception) {
            logger.error(e.localizedMessage, e)
            null
        }
        // Malformed JSON ends here through the catch. Gson also returns null for empty input,
        // which takes the same path.
        loginData ?: return

        // A missing id skips setUniqueId, but the listenerId is still reported.
        loginData.id?.let {
            moEngageUtil.setUniqueId(it)
        }

        loginData.listenerId?.let {
            callback?.invoke(it)
        }

        logger.info("login moEngage")
    }

    @JavascriptInterface
    fun logoutMoengage(listenerId: String) {
        // Nothing is parsed here: the raw argument is the listenerId itself, and the logout
        // listener runs before the callback.
        logoutListener?.invoke()
        callback?.invoke(listenerId)

        logger.info("logout moEngage")
    }

    @JavascriptInterface
    fun trackMoengageEvent(event: String) {
        val eventData = try {
            gson.fromJson(event, MoengageEvent::class.java)
        } catch (e: Exception) {
            logger.error(e.localizedMessage, e)
            null
        }
        eventData ?: return

        // Events without a name are not tracked, but their listenerId is still passed on.
        eventData.eventName?.let {
            moEngageUtil.trackEvent(it, eventData.attributes)
        }

        eventData.listenerId?.let {
            callback?.invoke(it)
        }

        logger.info("track moEngage event ${eventData.eventName}")
    }

    @JavascriptInterface
    fun trackMoengageUserAttributes(attributes: String) {
        val attributesData = try {
            gson.fromJson(attributes, MoengageUserAttributes::class.java)
        } catch (e: Exception) {
            logger.error(e.localizedMessage, e)
            null
        }
        attributesData ?: return

        moEngageUtil.track(attributesData.attributes)

        attributesData.listenerId?.let {
            callback?.invoke(it)
        }

        logger.info("track moEngage user attribute")
    }

    @JavascriptInterface
    fun updateMoengageUserId(login: String) {
        // Same parsing and flow as loginMoengage; only the log line differs.
        val loginData = try {
            gson.fromJson(login, MoengageLogin::class.java)
        } catch (e: Exception) {
            logger.error(e.localizedMessage, e)
            null
        }
        loginData ?: return

        loginData.id?.let {
            moEngageUtil.setUniqueId(it)
        }

        loginData.listenerId?.let {
            callback?.invoke(it)
        }

        logger.info("update moEngage user id")
    }

}
