/*
 * Receives the detail view model's two requests, chosen by mode: mode 0 handles a question detail
 * and any other mode a remote config. For a detail it writes question, answer, report, validity
 * and product fields into the view model's state flows and sends page-load analytics samples as
 * the load advances. For a config it saves the map into preferences and raises ApiErrorException
 * when the response failed or had no value. When a mode 0 load fails, it sends all samples and
 * marks the page done, so trackEvent stops.
 */
package app.syvilia

import android.util.Patterns
import app.measure.event.AnalyticsPlatform
import app.network.observer.ViewModelErrorObserver
import app.util4.toBooleanOrFalse
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.syvilia.SyviLiaDetailResponse
import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailAnswer
import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailQuestion
import text.decodeText
import java.util.regex.Pattern

class SyviLiaObserver(
    private val viewModel: SyviLiaDetailViewModel, private val mode: Int
) : ViewModelErrorObserver<Any?>(viewModel) {

    override fun onSuccess(res: GdnRestCommonResponse) {
        when (mode) {
            0 -> {
                val response = res as GdnRestSingleResponse<SyviLiaDetailResponse>
                // The response has arrived, so the API sample is recorded and the INT and ALL
                // events are sent; on a reload pageDoneState is already true, so these events are
                // skipped.
                viewModel.recordPerformance(AnalyticsPlatform.API)
                viewModel.trackEvent(AnalyticsPlatform.INT)
                viewModel.trackEvent(AnalyticsPlatform.ALL)

                response.value?.also { detail ->
                    if (toBooleanOrFalse(detail.canBeReported)) {
                        viewModel.canBeReportedState.value = true
                        viewModel.completeLoadTracking()
                    }

                    // An e-mail shows only its local part, any other name only its first word
                    val askerName = detail.askerName?.let {
                        // Uses Android's e-mail pattern when available, otherwise the pattern
                        // written here.
                        if ((Patterns.EMAIL_ADDRESS
                                ?: Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"))
                                .matcher(it).matches()) it.run {
                            substring(0, indexOf('@'))
                        } else it.trim().split(" ")[0]
                    }

                    val questionData = SyviLiaDetailQuestion(
                        detail.productName ?: "",
                        detail.productImageUrl ?: "",
                        detail.maskedQuestion ?: "",
                        askerName ?: "",
                        detail.createdDate
                    )

                    if (toBooleanOrFalse(detail.valid)) {
                        viewModel.validState.value = true
                    }

                    // Null answers leave hasAnswerState as it was, and only the first answer is
                    // shown.
                    detail.answers?.also { answers ->
                        when (answers.isEmpty()) {
                            true -> viewModel.hasAnswerState.value = false
                            else -> {
                                viewModel.hasAnswerState.value = true
                                answers[0].also {
                                    val data = SyviLiaDetailAnswer(
                                        decodeText(it.maskedAnswer ?: ""),
                                        it.businessPartnerName ?: "",
                                        it.createdDate
                                    )

                                    // hide only ever sets answerHiddenState to true; a later load
                                    // never resets it.
                                    if (toBooleanOrFalse(it.hide)) {
                                        viewModel.answerHiddenState.value = true
                                    }

                                    viewModel.answerState.value = data
                                    viewModel.completeLoadTracking()
                                }
                            }
                        }
                    }

                    viewModel.productId = detail.productId ?: ""
                    viewModel.questionState.value = questionData
                    viewModel.websiteUrlState.value = detail.websiteUrl
                    viewModel.completeLoadTracking()
                }

                // Runs even when the response had no value, so the page is done and the ALL sample
                // ends first-load tracking.
                viewModel.pageDoneState.value = true
                viewModel.completeLoadTracking()
                viewModel.recordPerformance(AnalyticsPlatform.ALL)
            }
            else -> {
                val response = res as GdnRestSingleResponse<Map<String, Any>>
                val value = response.value
                // A failed or empty config response becomes an ApiErrorException instead of being
                // saved.
                if (!response.isSuccess || value == null) {
                    throw ApiErrorException(response.errorMessage, response.errorCode)
                }
                viewModel.preferences.saveConfig(value)
            }
        }
    }

    override fun handleError(error: Throwable, msg: String?, code: Int?) {
        when (mode) {
            // After the base handling, a failed detail load sends every sample and marks the page
            // done.
            0 -> {
                super.handleError(error, msg, code)
                viewModel.completeTracking()
                viewModel.pageDoneState.value = true
            }
            else -> super.handleError(error, msg, code)
        }
    }

    override fun onError(e: Throwable) {
        when (mode) {
            0 -> {
                super.onError(e)
                viewModel.completeTracking()
                viewModel.pageDoneState.value = true
            }
            else -> super.onError(e)
        }
    }

    /**
     * Only mode 0 sends the API event when the request starts.
     */
    override fun onStart() {
        when (mode) {
            0 -> viewModel.trackEvent(AnalyticsPlatform.API)
        }
    }

}
