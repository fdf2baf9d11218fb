/*
 * Builds a title request from the tracker's ProductPresenter and fetches it through ExtrasHolder
 * under the page key. It returns the response value, or an empty string when that value is null.
 */
package app.coroutines3

import app.activity.ActivityTracker
import app.extras.ExtrasHolder
import app.product.presenter.ProductPresenter

class FetchTitleCoroutine(private val holder : ActivityTracker, private val pageKey : String){

    suspend fun invoke(): String {
        val extras = holder.extras as ExtrasHolder
        val presenter = holder.presenter as ProductPresenter
        val request = presenter.getTitle()
        val response = extras.fetchTitle(
            path = pageKey,
            request = request
        )
        val result = response.value ?: ""
        return result
    }

}
