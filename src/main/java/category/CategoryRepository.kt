package category

import app.product.catalog.ReturnSurveyRepository
import app.remoteconfig2.RemoteConfigStore
import com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder

/**
 * What the direct-return list (directreturn.viewmodel.ReturnListViewModelV2) reads for its survey
 * ticker: the return config (survey eligibility, date range), the return API holder and the
 * survey repository. Built by SwitchingProvider case 40 in this argument order.
 */
class CategoryRepository(
    val preferences: RemoteConfigStore,
    val apiHolder: ReturnApiHolder,
    val surveyRepository: ReturnSurveyRepository,
) {

    /**
     * What keeps the survey ticker's window (ActionLambda kind 4): the return config, which saves
     * it (saveSurveyState) and tells whether it is open now (isSurveyWindowOpen).
     */
    val validator: RemoteConfigStore get() = preferences
}
