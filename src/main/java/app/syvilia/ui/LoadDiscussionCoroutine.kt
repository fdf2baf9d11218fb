/*
 * Suspends while collecting canBeReportedFlow, passing each value to a ReportedStateCoroutine
 * built from args and discussionState; collectLatest cancels work on an older value when a newer
 * arrives.
 */
package app.syvilia.ui

import app.syvilia.SyviLiaDetailViewModel
import kotlinx.coroutines.flow.collectLatest
import ui.state.DiscussionState

internal suspend fun loadDiscussion(
    viewModel: SyviLiaDetailViewModel,
    args: Boolean,
    discussionState: DiscussionState
) {
    viewModel.canBeReportedFlow.collectLatest(
        ReportedStateCoroutine(args, discussionState)
    )
}
