/*
 * Wraps one suspending description fetch: the page key goes to the tracker's ExtrasHolder as the
 * path, and the nullable success field of the response is returned.
 */
package app.coroutines3

import app.activity.ActivityTracker
import app.extras.ExtrasHolder

class FetchDescriptionCoroutine(private val holder : ActivityTracker, private val pageKey : String){

    suspend fun invoke(): String? {
        val extras = holder.extras as ExtrasHolder
        val response = extras.fetchDescription(
            path = pageKey
        )
        val result = response.success
        return result
    }

}
