/*
 * Action with a key/value map; construction throws NullPointerException when actionTypeRef is
 * null.
 */
package rr

import java.util.HashMap
import sr.ActionType

data class CustomAction(val actionTypeRef: ActionType?, val keyValuePairs: HashMap<*, *>?) : Action(actionTypeRef!!) {

    override fun toString(): String {
        return "CustomAction(keyValuePairs=$keyValuePairs)"
    }
}
