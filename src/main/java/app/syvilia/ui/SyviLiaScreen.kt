/*
 * Lays out the discussion detail screen. A divider sits on top, and below it is a pull-to-refresh
 * box. The box holds a column with the discussion body when a question is present, then the answer
 * footer pinned to the bottom. The caller owns the pull-refresh state, the refreshing flag and
 * every display flag, and this code only forwards them. DiscussionState here is FeedbackState
 * under an import alias, so the same object goes to both DiscussionBody and AnswerFooter.
 */
package app.syvilia.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailAnswer
import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailQuestion
import app.dls.DlsAttributeStore
import app.async.DesignTokens
import app.returns.feedback.FeedbackState as DiscussionState

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SyviLiaScreen(
    pullRefreshState: PullRefreshState,
    isRefreshing: Boolean,
    isSelfUser: Boolean,
    discussionState: DiscussionState,
    onLoadDiscussion: () -> Unit,
    question: SyviLiaDetailQuestion?,
    userId: String,
    discussionExist: Boolean,
    isQuestionCensored: Boolean,
    showAnswerReportPopup: Boolean,
    answer: SyviLiaDetailAnswer?,
    sharedAnswer: String?,
    isAnswerFeltHelped: Boolean,
    isAnswerLiked: Boolean,
    isAnswerCensored: Boolean,
    paddingValues: PaddingValues = PaddingValues()
) {
    // The divider is drawn outside the pull-refresh box, so it stays fixed while the content is
    // pulled.
    Divider(
        color = DesignTokens.dividerColor(DlsAttributeStore.dlsAttribute),
        thickness = DesignTokens.dividerThickness()
    )

    // Pull gestures inside this box feed pullRefreshState, which also drives the indicator below.
    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // With a null question only the spacer and footer are composed, so the footer still
            // shows.
            question?.let {
                DiscussionBody(
                    it,
                    answer,
                    showAnswerReportPopup,
                    isAnswerFeltHelped,
                    isAnswerLiked,
                    sharedAnswer,
                    userId,
                    isAnswerCensored,
                    discussionExist,
                    isQuestionCensored,
                    isSelfUser,
                    discussionState
                )
            }

            // The weighted spacer fills the remaining height and keeps AnswerFooter at the bottom
            // of the column.
            Spacer(modifier = Modifier.weight(1f))

            AnswerFooter(
                showAnswerReportPopup,
                isSelfUser,
                discussionState,
                onLoadDiscussion
            )
        }

        // The indicator is declared after the column, so it draws on top of the content at the top
        // centre, without scaling.
        PullRefreshIndicator(
            isRefreshing,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter),
            scale = false
        )
    }
}
