package callback

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse

/**
 * The outcomes of one retrofit response as app.network3.ResponseSubscriber hands them on (the observer that
 * awaitSubscription waits on): a thrown error, an HTTP error with its parsed error body, a successful body, or a
 * body whose success flag is off. The headers are the response's header multimap.
 */
interface ResponseCallback<T> {

    fun onException(throwable: Throwable)

    fun onHttpError(response: GdnRestCommonResponse, headers: Map<String, List<String>>, code: Int, url: String)

    fun onSuccess(body: T?, headers: Map<String, List<String>>)

    fun onFailure(body: T?, headers: Map<String, List<String>>, code: Int)
}
