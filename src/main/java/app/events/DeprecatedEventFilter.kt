/*
 * Loads event-deprecation rules from the current app's config and strips deprecated events from
 * outgoing batches. loadDeprecatedEvents parses the config's JSON field m, which is keyed by event
 * name. Events flagged is_deprecated_event go into deprecatedEventNames, and every other event
 * becomes a NamedItems entry listing its deprecated_param values; enabled is set only after the
 * load completes. Until then filterDeprecatedEvents does nothing, and afterwards it removes every
 * event whose name is in that set, in place.
 */
package app.events

import O6.t_2
import P6.e_2
import app.login.B_2
import app.login.E_2
import d7.Z_2
import i7.a_2
import org.json.JSONArray
import org.json.JSONObject

object DeprecatedEventFilter {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    val deprecatedParams: ArrayList<NamedItems> = ArrayList<NamedItems>()

    @JvmField
    val deprecatedEventNames: HashSet<String> = HashSet<String>()

    @JvmStatic
    public fun filterDeprecatedEvents(events: ArrayList<e_2>) {
        // When a_2.b reports true for this class, the batch is returned untouched.
        if (a_2.b(DeprecatedEventFilter::class.java)) {
            return
        }

        try {
            if (!enabled) {
                return
            }

            // Removing through the iterator keeps the walk valid while the list shrinks.
            val it = events.iterator()
            while (true) {
                if (!it.hasNext()) break
                if (deprecatedEventNames.contains((it.next() as e_2).name)) {
                    it.remove()
                }
            }
        } catch (thr: Throwable) {
            a_2.a(
                thr,
                DeprecatedEventFilter::class.java
            )
        }
    }

    @Synchronized
    public fun loadDeprecatedEvents() {
        if (a_2.b(this)) {
            return
        }
        // An Exception such as a JSON parse error is dropped before enabled is set, so the
        // filter's state stays as it was; any other Throwable goes to a_2.a.
        try {
            val appID: String = t_2.b()
            // A missing config returns before enabled is set, so filtering stays off.
            val eventName2DeprecationConfig: B_2 =
                E_2.h(appID, false) ?: return

            val raw: String? = eventName2DeprecationConfig.m
            if (raw != null && raw.length > 0) {
                val allDataJson = JSONObject(raw)
                // Only the parameter list is reset on reload; deprecatedEventNames keeps names
                // from earlier loads.
                deprecatedParams.clear()
                val keys = allDataJson.keys()
                while (keys.hasNext()) {
                    val name = keys.next() as String
                    val eventNameKeyObject = allDataJson.getJSONObject(name)
                    if (eventNameKeyObject != null) {
                        if (eventNameKeyObject.optBoolean("is_deprecated_event")) {
                            deprecatedEventNames.add(name)
                        } else {
                            val deprecatedParamJson: JSONArray? =
                                eventNameKeyObject.optJSONArray("deprecated_param")
                            // An event without a deprecated_param array still gets an entry, with
                            // an empty list.
                            val item = NamedItems(name, ArrayList<String>())
                            if (deprecatedParamJson != null) {
                                item.setItems(Z_2.j(deprecatedParamJson))
                            }
                            deprecatedParams.add(item)
                        }
                    }
                }
            }
            // Reached even when m is null or empty, so filtering turns on with whatever rules are
            // already held.
            enabled = true
        } catch (e: Exception) {
        } catch (thr: Throwable) {
            a_2.a(thr, this)
        }
    }
}
