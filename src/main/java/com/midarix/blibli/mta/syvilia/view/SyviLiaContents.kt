package com.midarix.blibli.mta.syvilia.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.device.AppUtils
import app.ui.util.UiHelpers

/**
 * The detail screen's loading flag (the view model's flagFlow) drives the activity's loading dialog
 * for as long as the calling scope runs.
 */
suspend fun collectDetailEvents(activity: SyviLiaDetailActivity) {
    activity.viewModel.flagFlow.collect { activity.showLoading(it) }
}

/**
 * The discussion detail screen of [activity]: its question code, view model, the access rights and
 * language it is shown with, and its back and send-answer actions.
 */
@Composable
fun SyviLiaDetailContent(activity: SyviLiaDetailActivity) {
    // A missing question code becomes an empty string so the screen always gets a code.
    val questionCode = activity.questionCode ?: ""
    val canViewProduct = activity.accessRepository.hasAccess("ACCESS_FUNCTION_VIEW_PRODUCT")
    val canReportQuestion = activity.accessRepository.hasAccess("ACCESS_FUNCTION_REPORT_QUESTION")
    val canAnswerDiscussion = activity.accessRepository.hasAccess("ACCESS_FUNCTION_ANSWER_DISCUSSION")
    val language = activity.sessionManager.getSelectedLanguage()
    // Without the extra the report option stays hidden.
    val showReport = activity.intent.getBooleanExtra("showReport", false)
    val sendAnswer = remember(activity) { { activity.trackSendAnswer() } }
    val onBack = remember(activity) { { activity.onBackPressed() } }
    AppUtils.SurveyScreen(
        questionCode,
        activity.viewModel,
        onBack,
        language,
        canViewProduct,
        canReportQuestion,
        canAnswerDiscussion,
        showReport,
        sendAnswer
    )
}

/**
 * The product discussion list of [fragment], opened on [tab]: back, search and dashboard go through
 * the fragment, the tab callbacks keep its selected tab and tab count, and a tapped discussion opens
 * its detail and is tracked.
 */
@Composable
fun SyviLiaContent(fragment: SyviLiaFragment, tab: Int?) {
    val onBackClick = remember(fragment) { { fragment.activity?.onBackPressed(); Unit } }
    val onSearchClick = remember(fragment) { { fragment.goToSyviLiaSearch() } }
    val onTabSelected = remember(fragment) { { position: Int -> fragment.selectedTabPosition = position } }
    val onItemClick = remember(fragment) {
        { code: String ->
            fragment.goToReplyDiscussion(code)
            fragment.trackListItemClickEvent(code)
        }
    }
    val onTabCount = remember(fragment) { { count: Int -> fragment.totalTabCount = count } }
    val onDashboardClick = remember(fragment) { { fragment.backToDashboard() } }
    UiHelpers.SyviLiaScreen(
        fragment.viewModel,
        tab,
        onBackClick,
        onSearchClick,
        onTabSelected,
        onItemClick,
        onTabCount,
        onDashboardClick
    )
}
