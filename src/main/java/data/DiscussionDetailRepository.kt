package data

import api.SyviLiaApi
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.syvilia.SyviLiaDetailResponse
import io.reactivex.Observable
import retrofit2.Response

/** Where the discussion detail view model reaches the discussion endpoints. */
class DiscussionDetailRepository(val api: SyviLiaApi) {

    /** The same API, under the name the report action reads. */
    val service: SyviLiaApi get() = api

    fun findQuestion(code: String): Observable<Response<GdnRestSingleResponse<SyviLiaDetailResponse>>> =
        Observable.defer { api.findQuestion(code) }
}
