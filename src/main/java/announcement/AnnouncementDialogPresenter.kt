/*
 * Shows an announcement dialog from a cached list of announcement responses, or fetches that list
 * when none is cached. The fetch path defers an AnnouncementApi call, wraps it with
 * observeAndRetry and hands the results to an AnnouncementSubscriber. The cached path checks types
 * in a fixed priority: agreement, then general, then survey. It turns the matching responses into
 * UI models and shows one dialog on the current FragmentActivity. Each dialog gets a listener
 * built from this presenter, the base view and the tag name.
 */
package announcement

import app.seller.dialog.ActivityHolder
import analytics.SessionPreferences
import androidx.fragment.app.FragmentActivity
import api.AnnouncementApi
import app.binding4.AnnouncementDismissListener as BindingHolder
import androidx.core.os.bundleOf
import com.midarix.blibli.mta.base.activitymanager.ActivityDisposable
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementAgreementStatementUiModel
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementAgreementUiModel
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementGeneralUiModel
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyOptionCheckBoxUiModel
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyOptionEditTextUiModel
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyOptionRadioButtonUiModel
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyQuestionUiModel
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyUiModel
import com.midarix.blibli.mta.lib.model.response.announcement.AnnouncementResponse
import app.core.RepoClassNameSupplier
import announcement.survey.view.AnnouncementAgreementDialog
import announcement.survey.view.AnnouncementGeneralDialog
import announcement.survey.view.AnnouncementSurveyDialog
import featureflag.FeatureFlagRepository
import app.task.Task2
import app.util4.AppUtils2.observeAndRetry
import app.util4.toBooleanOrFalse
import baseview.BaseView
import androidx.lifecycle.lifecycleScope

class AnnouncementDialogPresenter(
        val sessionPreferences: SessionPreferences,
        val repoClassNameSupplier: RepoClassNameSupplier,
        val activityManager: ActivityHolder,
        val activityDisposable: ActivityDisposable,
        val announcementDialogController: AnnouncementDialogController
) : Task2() {
    var tag: String? = null

    /**
     * Null means the list is not loaded, so showAnnouncement fetches instead of showing. A
     * non-null empty list matches no type, so the call neither shows nor fetches.
     */
    var announcements: ArrayList<AnnouncementResponse>? = null

    /**
     * Read only when at least one GENERAL entry is cached, because the && check short-circuits.
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var featureFlagRepository: FeatureFlagRepository

    /**
     * On the cached path, the first matching type wins and the method returns, so lower-priority
     * announcements must wait for a later call.
     */
    fun showAnnouncement(baseView: BaseView, tagName: String) {
        if (announcements == null) {
            // Observable.defer builds the API observable only at subscription. Each subscription,
            // including any resubscription by observeAndRetry, therefore calls getAnnouncements
            // anew. A failed cast of primary to AnnouncementApi also surfaces as a stream error
            // rather than a throw here.
            activityDisposable.addDisposable(
                observeAndRetry(
                    io.reactivex.Observable.defer { (repoClassNameSupplier.primary as AnnouncementApi).getAnnouncements() },
                    buildAnnouncementRequest(baseView, true)
                )
                    .subscribeWith(AnnouncementSubscriber(baseView, this, tagName))
            )
        } else {
            // Show agreement dialog if exists
            val agreementModulesResponse = announcements?.firstOrNull { moduleResponse ->
                moduleResponse.type == "AGREEMENT"
            }
            // Only the first AGREEMENT entry is used. A missing options list gives an empty
            // mutable statement list, and each required flag is mandatory passed through
            // toBooleanOrFalse.
            if (agreementModulesResponse != null) {
                val agreementUiModel = AnnouncementAgreementUiModel(
                    code = agreementModulesResponse.code.orEmpty(),
                    title = agreementModulesResponse.title.orEmpty(),
                    content = agreementModulesResponse.message.orEmpty(),
                    statements = agreementModulesResponse.options?.map {
                        AnnouncementAgreementStatementUiModel(
                            code = it.code.orEmpty(),
                            required = it.mandatory.toBooleanOrFalse(),
                            statement = it.value.orEmpty())
                    }.orEmpty().toMutableList()
                )
                // The same ProgressListener class is built for the survey with 1 instead of 0.
                val listener = ProgressListener(
                    this,
                    agreementModulesResponse,
                    baseView,
                    tagName,
                    0,
                )
                // The dialog appears only if there is a current activity that is a
                // FragmentActivity and is not finishing. Otherwise nothing is shown, yet the
                // method still returns below, so general and survey entries are skipped in this
                // call.
                announcementDialogController.activityManager.currentActivity()?.let { activity ->
                    if (activity is FragmentActivity && !activity.isFinishing) {
                        // The model is set as a plain property, not through fragment arguments, so
                        // it is not part of the Bundle the FragmentManager restores when it
                        // recreates the fragment.
                        AnnouncementAgreementDialog().apply {
                            val supportFragmentManager = activity.supportFragmentManager
                            this.announcementAgreementUiModel = agreementUiModel
                            tracker = listener
                            show(
                                supportFragmentManager,
                                AnnouncementAgreementDialog::class.java.simpleName
                            )
                        }
                    }
                }
                return
            }

            // Show general dialog if exists
            val generalModulesResponse = announcements?.filter { moduleResponse ->
                moduleResponse.type == "GENERAL"
            }.orEmpty()

            // Every GENERAL entry goes into one dialog, but only when the feature flag check
            // passes. With the flag off, control falls through to the survey check.
            if (generalModulesResponse.isNotEmpty() &&
                    featureFlagRepository.isEnabled("featureFlagAnnouncementDashboard", true)) {
                val generalUiModels = generalModulesResponse.map {
                    AnnouncementGeneralUiModel(
                        code = it.code.orEmpty(),
                        title = it.title.orEmpty(),
                        content = it.message.orEmpty()
                    )
                }
                // BindingHolder is the AnnouncementDismissListener alias. It receives the whole
                // filtered list rather than a single response.
                val listener = BindingHolder(
                    this,
                    generalModulesResponse,
                    baseView,
                    tagName,
                    24,
                )
                announcementDialogController.activityManager.currentActivity()?.let { activity ->
                    if (activity is FragmentActivity && !activity.isFinishing) {
                        // The block runs once the activity lifecycle is at least CREATED, so
                        // showing the dialog may happen after this method has returned.
                        activity.lifecycleScope.launchWhenCreated {
                            AnnouncementGeneralDialog().apply {
                                // The models travel in the fragment arguments, so any reader of
                                // them must use this same key string.
                                arguments = bundleOf(
                                    Pair(
                                        "ANNOUNCEMENT_GENERAL_EXTRA",
                                        ArrayList(generalUiModels)
                                    )
                                )
                                val supportFragmentManager = activity.supportFragmentManager
                                dismissListener = listener
                                show(
                                    supportFragmentManager,
                                    AnnouncementGeneralDialog::class.java.simpleName
                                )
                            }
                        }
                    }
                }
                return
            }

            // Show survey dialog if exists
            val surveyModulesResponse = announcements?.firstOrNull { moduleResponse ->
                moduleResponse.type == "SURVEY"
                        || moduleResponse.type == "QUALTRICS-SURVEY"
            }

            // Only the first SURVEY or QUALTRICS-SURVEY entry is used, whichever comes first in
            // the list.
            if (surveyModulesResponse != null) {
                // groupCodes records groups already turned into questions, so each group yields
                // one question, in order of first appearance.
                val groupCodes = ArrayList<String>()
                val announcementSurveyQuestionUiModels = ArrayList<AnnouncementSurveyQuestionUiModel>()

                // Example: options with group codes A, A, B give two questions, A with two options
                // and B with one. The first option of each group sets that question's required
                // flag, its text (from group) and its optionType.
                surveyModulesResponse.options?.forEach { optionResponse ->
                    if (!groupCodes.contains(optionResponse.groupCode)) {
                        groupCodes.add(optionResponse.groupCode.orEmpty())
                        // Rescans the full options list for each new group, so the current option
                        // is included too.
                        val listOfOptions = surveyModulesResponse.options?.filter {
                            optionResponse.groupCode == it.groupCode
                        }.orEmpty()

                        announcementSurveyQuestionUiModels.add(
                            AnnouncementSurveyQuestionUiModel(
                                required = optionResponse.mandatory.toBooleanOrFalse(),
                                question = optionResponse.group.orEmpty(),
                                optionType = optionResponse.type.orEmpty(),
                                options = listOfOptions.map { option ->
                                    when (option.type) {
                                        "CHECKBOX" -> {
                                            AnnouncementSurveyOptionCheckBoxUiModel(
                                                code = option.code.orEmpty(),
                                                text = option.value.orEmpty()
                                            )
                                        }
                                        "RADIO" -> {
                                            AnnouncementSurveyOptionRadioButtonUiModel(
                                                code = option.code.orEmpty(),
                                                text = option.value.orEmpty()
                                            )
                                        }
                                        "TEXT" -> {
                                            // TEXT and any unrecognised type both become an
                                            // edit-text option that carries only the code; the
                                            // option value is dropped.
                                            AnnouncementSurveyOptionEditTextUiModel(code = option.code.orEmpty())
                                        }
                                        else -> AnnouncementSurveyOptionEditTextUiModel(code = option.code.orEmpty())
                                    }
                                }.toMutableList()
                            )
                        )
                    }
                }

                // Each flag is true only when conditions contains the exact marker, CAN-BE-SKIPPED
                // or ACKNOWLEDGE-LATER; missing conditions give false.
                val surveyUiModel = AnnouncementSurveyUiModel(
                    code = surveyModulesResponse.code.orEmpty(),
                    canBeSkipped = surveyModulesResponse.conditions?.contains("CAN-BE-SKIPPED") ?: false,
                    canBeReminded = surveyModulesResponse.conditions?.contains("ACKNOWLEDGE-LATER") ?: false,
                    title = surveyModulesResponse.title.orEmpty(),
                    content = surveyModulesResponse.message.orEmpty(),
                    questions = announcementSurveyQuestionUiModels,
                    qualtricsSurveyLink = surveyModulesResponse.qualtricsSurveyLink
                )
                val listener = ProgressListener(
                    this,
                    surveyModulesResponse,
                    baseView,
                    tagName,
                    1,
                )
                announcementDialogController.activityManager.currentActivity()?.let { activity ->
                    if (activity is FragmentActivity && !activity.isFinishing) {
                        AnnouncementSurveyDialog().apply {
                            val supportFragmentManager = activity.supportFragmentManager
                            announcementSurveyUiModel = surveyUiModel
                            remindLaterListener = listener
                            show(
                                supportFragmentManager,
                                AnnouncementSurveyDialog::class.java.simpleName
                            )
                        }
                    }
                }
                // Reached whether or not the dialog was shown. If no type matched at all, the
                // method ends without showing anything.
                return
            }
        }
    }
}
