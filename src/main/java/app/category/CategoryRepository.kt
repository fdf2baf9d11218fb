package app.category

import app.remoteconfig2.RemoteConfigStore
import app.util.wrapper.TaggedWrapper
import returns.SurveyLinkSource

/**
 * What the return list (returns.viewmodel.ReturnListViewModel) reads for its survey ticker: the
 * return config (survey eligibility, date range, saved ticker window), the wrapped return API and
 * the survey-link source. Built by SwitchingProvider case 41 in this argument order.
 */
class CategoryRepository(
    val remoteConfigStore: RemoteConfigStore,
    val apiService: TaggedWrapper,
    val surveyLinkSource: SurveyLinkSource,
) {

    /** The saved survey state: whether the stored ticker window is open now. */
    fun readSurveyState(): Boolean = remoteConfigStore.isSurveyWindowOpen()
}
