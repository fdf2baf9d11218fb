/*
 * Pairs an optional event name with an optional JSON condition.
 */
package trigger

import org.json.JSONObject

data class TriggerCondition(val eventName: String?, val condition: JSONObject?)
