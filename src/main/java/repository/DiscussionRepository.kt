package repository

import api.SyviLiaApi
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.syvilia.SyviLiaResponse
import io.reactivex.Observable

/** Where the discussion list view model reaches the discussion endpoints. */
class DiscussionRepository(val api: SyviLiaApi) {

    /** A page of discussions; a response without a body fails the stream. */
    fun getDiscussions(queries: Map<String, String>): Observable<GdnRestListResponse<SyviLiaResponse>> =
        Observable.defer { api.getDiscussions(queries) }.map { response -> checkNotNull(response.body()) }
}
