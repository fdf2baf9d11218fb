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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailAnswer
import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailQuestion
import app.dls.DlsAttributeStore
import app.ui.compose.LookupUtils
import app.callback2.EventListener
import app.syvilia.footer.AnswerFooter
import ui.state.DiscussionState
import androidx.compose.foundation.layout.ColumnScope

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SyviLiaScreen(
    pullRefreshState: PullRefreshState,
    isRefreshing: Boolean,
    isSelfUser: Boolean,
    discussionState: DiscussionState,
    onLoadDiscussion: () -> Unit,
    question: MutableState<SyviLiaDetailQuestion?>,
    userId: String,
    discussionExist: Boolean,
    isQuestionCensored: Boolean,
    showAnswerReportPopup: MutableState<Boolean>,
    answer: MutableState<SyviLiaDetailAnswer?>,
    sharedAnswer: MutableState<String?>,
    isAnswerFeltHelped: MutableState<Boolean>,
    isAnswerLiked: MutableState<Boolean>,
    isAnswerCensored: MutableState<Boolean>,
    paddingValues: PaddingValues
) {
    // The divider is outside the pull-refresh box, so it stays fixed while the content is pulled.
    Divider(
        color = LookupUtils.dividerColor(DlsAttributeStore.dlsAttribute),
        thickness = LookupUtils.dividerThickness()
    )

    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // Nothing of the discussion body is drawn until a question has loaded; the footer
            // below is drawn either way.
            question.value?.let {
                // The MutableState values are read here, so a change in any of them recomposes
                // this part of the screen.
                EventListener(
                    it,
                    answer.value,
                    showAnswerReportPopup.value,
                    isAnswerFeltHelped.value,
                    isAnswerLiked.value,
                    sharedAnswer.value,
                    userId,
                    isAnswerCensored.value,
                    discussionExist,
                    isQuestionCensored,
                    isSelfUser,
                    discussionState
                )
            }

            Spacer(modifier = ColumnScope.b(Modifier))

            AnswerFooter(
                showAnswerReportPopup.value,
                isSelfUser,
                discussionState,
                onLoadDiscussion
            )
        }

        // The indicator is declared after the column so it is drawn on top of the content, centred
        // at the top of the box.
        PullRefreshIndicator(
            isRefreshing,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter),
            scale = false
        )
    }
}
