package returns

import app.config2.ReturnConfig
import app.remoteconfig2.RemoteConfigStore as ReturnTracker
import api.ReturnApi
import app.util4.ApiResponses
import com.midarix.blibli.mta.lib.model.response.returns.ExternalReturnSurveyLinkResponse
import javax.inject.Inject
import network.ApiProvider

class SurveyLinkSource @Inject constructor(val tracker : ReturnTracker,
    val provider : ApiProvider<ReturnApi>) {

  /**
   * Secondary constructor with the arguments swapped, so callers can pass the provider first; it
   * only forwards to the injected primary constructor.
   */
  constructor(provider : ApiProvider<ReturnApi>, tracker : ReturnTracker) : this(tracker, provider)

  // Falls back to an empty survey link response when the request fails.
  fun loadSurveyLink() =
    provider.service.getSurveyLink("1.0")
      .map { ApiResponses.unwrapValue<ExternalReturnSurveyLinkResponse>(it, true) }
      .doOnNext { tracker.trackResponseSurveyLink(it) }
      .onErrorReturn { ExternalReturnSurveyLinkResponse() }

}

/**
 * Keeps the survey link that the answer carries in the return config, where the closed-return survey sheet reads it
 * (as ReturnSurveyRepository's survey link request does through MultiCallback kind 11); no link stores an empty one.
 */
private fun ReturnTracker.trackResponseSurveyLink(response: ExternalReturnSurveyLinkResponse) {
  (dataSource as ReturnConfig).surveyLink = response.surveyLink.orEmpty()
}
