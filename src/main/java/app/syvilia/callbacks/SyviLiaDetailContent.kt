/*
 * Compose content for the detail activity. Kind 0 reads the question code, view model, three
 * access flags, selected language and the showReport extra. It then renders AppUtils.SurveyScreen
 * with two callbacks remembered for the activity. Any other kind wraps a kind-0 instance with
 * ComposableLambdas.rememberLambda and hands it to c_2.p. Both kinds skip their body when the
 * composer allows it.
 */
package app.syvilia.callbacks

import androidx.compose.runtime.Composer
import app.compose.ComposableLambdas
import app.device.AppUtils
import com.midarix.blibli.mta.syvilia.view.SyviLiaDetailActivity

class SyviLiaDetailContent(
    val activity: SyviLiaDetailActivity,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer is skipping; changed = 6 gives 6 and 3 = 2, so it can skip.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null question code is passed on as "".
                    val questionCode = activity.questionCode ?: ""
                    val viewModel = activity.viewModel
                    // The three access checks run again each time the body is composed, so access
                    // changes show up on recomposition.
                    val canViewProduct = activity.accessRepository.hasAccess("ACCESS_FUNCTION_VIEW_PRODUCT")
                    val canReportQuestion = activity.accessRepository.hasAccess("ACCESS_FUNCTION_REPORT_QUESTION")
                    val canAnswerDiscussion = activity.accessRepository.hasAccess("ACCESS_FUNCTION_ANSWER_DISCUSSION")
                    val language: String = activity.languagePreferenceRepository.selectedLanguage

                    // Callbacks are remembered per activity instance so they stay stable across recompositions.
                    composer.startReplaceGroup(1972814139)
                    // A new trackSendAnswer reference is stored on the first composition
                    // (Composer.Empty) or when the activity instance differs from the remembered
                    // one.
                    val sendAnswerChanged = composer.changedInstance(activity)
                    var sendAnswer = composer.rememberedValue()
                    if (sendAnswerChanged || sendAnswer === Composer.Empty) {
                        sendAnswer = activity::trackSendAnswer
                        composer.updateRememberedValue(sendAnswer)
                    }
                    composer.endReplaceGroup()

                    // Defaults to false when the intent has no showReport extra.
                    val showReport = activity.intent.getBooleanExtra("showReport", false)

                    // A separate group key gives the back callback its own remembered slot.
                    composer.startReplaceGroup(1972800893)
                    val backChanged = composer.changedInstance(activity)
                    var onBack = composer.rememberedValue()
                    if (backChanged || onBack === Composer.Empty) {
                        onBack = { activity.onBackPressed() }
                        composer.updateRememberedValue(onBack)
                    }
                    composer.endReplaceGroup()

                    // The remembered values come back as Any?, so they are cast to () -> Unit
                    // before being passed.
                    @Suppress("UNCHECKED_CAST")
                    AppUtils.SurveyScreen(
                        questionCode,
                        viewModel,
                        onBack as () -> Unit,
                        language,
                        canViewProduct,
                        canReportQuestion,
                        canAnswerDiscussion,
                        showReport,
                        sendAnswer as () -> Unit,
                        composer,
                        0
                    )
                }
            }

            else -> {
                // Uses the same skip rule as kind 0.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Wraps a fresh kind-0 instance for the same activity with a fixed key and
                    // passes 6 as the changed flags.
                    androidx.camera.core.c_2.p(
                        ComposableLambdas.rememberLambda(
                            -475522311,
                            SyviLiaDetailContent(activity, 0),
                            composer
                        ),
                        composer,
                        6
                    )
                }
            }
        }
    }
}
