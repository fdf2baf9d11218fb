package app.inapp.tasks

import analytics.SessionPreferences
import com.midarix.blibli.mta.lib.model.response.instagram.MediaResponse
import instagram.api.InstagramApi
import io.reactivex.Observable
import retrofit2.Response

/** The Instagram media repository: the signed-in seller's media pages from the graph API. */
class Indexer(
    val session: SessionPreferences,
    val api: InstagramApi
) {

    /** One page of the seller's media; [cursor] is the paging cursor of the page before (null for the first). */
    fun fetchMedia(token: String, cursor: String?): Observable<Response<MediaResponse>> =
        api.getMedia(token, "id,caption,media_type,media_url", cursor)
}
