/*
 * Sends an analytics event that a web page describes as JSON to Firebase, or reports an
 * error-tracker model when it cannot. track() parses the JSON into a map and takes out eventName.
 * It turns the remaining entries into a Bundle, fills in the partner code when it is blank, and
 * adds appVersion before sending. Any Throwable along the way is logged and reported rather than
 * thrown to the caller.
 */
package app.tracking

import app.R
import analytics.AnalyticsUtilImpl as ViewModelLazy
import app.util4.AppUtils2
import app.util4.NotificationHelper
import modifier.ClickableModifier

class WebEventTracker(
    private val dependencies: ViewModelLazy,
    private val eventJson: String,
    private val pageName: String
) {

    fun track() {
        val context = dependencies.context
        val errorTrackerController = dependencies.errorTrackerController

        try {
            val gson = dependencies.gson
            val mapType = HashMapTypeToken()
            // A null result from Gson becomes an empty map, which then goes through the event-name
            // check with an empty name.
            val jsonMap: MutableMap<String, Any?> =
                gson.fromJson<MutableMap<String, Any?>>(eventJson, mapType.getType())
                    ?: HashMap<String, Any?>()

            // A missing or non-string eventName becomes an empty string and is checked like any
            // other name.
            val eventName = jsonMap["eventName"] as? String ?: ""
            if (!ClickableModifier.isValidEventName(eventName)) {
                NotificationHelper.sendTrackerModel(
                    context,
                    errorTrackerController.buildErrorTrackerModel(
                        "ERROR_WEB_TRACKER_EMPTY_EVENT_NAME",
                        context.getString(R.string.error_web_tracker_event_name),
                        null,
                        "0",
                        pageName,
                        pageName,
                        null,
                        null,
                        null,
                        null,
                        1
                    )
                )
                // An invalid name sends only the error model; nothing goes to Firebase.
                return
            }

            // eventName is removed before conversion so it is not also sent as an event parameter.
            jsonMap.remove("eventName")

            val bundle = ViewModelLazy.toBundle(jsonMap)
            val sessionPreferences = dependencies.sessionPreferences

            // A non-blank businessPartnerCode from the page is kept, and a blank or absent one is
            // filled from the session.
            if (AppUtils2.isBlankString(bundle.getString("businessPartnerCode"))) {
                NotificationHelper.putTrackerString(
                    "businessPartnerCode",
                    sessionPreferences.getBusinessPartnerCode(),
                    bundle
                )
            }

            NotificationHelper.putTrackerString("appVersion", "931019", bundle)
            NotificationHelper.sendToFirebase(
                context,
                eventName,
                bundle,
                sessionPreferences.getPartnersUserId()
            )
        } catch (t: Throwable) {
            // Catching Throwable covers parse, cast and send failures alike. The error model uses
            // the exception message, or an empty string when there is none.
            dependencies.logger.logError("failed to track webview event", t)
            NotificationHelper.sendTrackerModel(
                context,
                errorTrackerController.buildErrorTrackerModel(
                    "ERROR_WEB_TRACKER_EXCEPTION",
                    t.message ?: "",
                    null,
                    "0",
                    pageName,
                    pageName,
                    null,
                    null,
                    null,
                    null,
                    1
                )
            )
        }
    }
}
