/*
 * Renders one question card. A header row shows the asker, the creation time and ReportFooter.
 * Below it, an alert appears when the discussion does not exist, followed by the question body.
 * Spacing comes from the DLS button style: contentSpacing pads the card and separates the date,
 * and itemSpacing separates the other pieces. The flags passed in only go to ReportFooter, apart
 * from discussionExist, which also decides whether the blocked alert is shown.
 */
package app.syvilia.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailQuestion
import app.style.AppTypography
import app.typography.TypographyKt
import app.dls.DlsAttributeStore
import app.ui.compose.LookupUtils
import app.ui.util.UiHelpers
import app.screen.flow.AnswerStatus
import app.syvilia.report.ReportFooter
import analytics.cloudbridge.ComposeAndPushHelper
import ui.state.DiscussionState

@Composable
internal fun QuestionItemContent(
    discussionExist: Boolean,
    discussionState: DiscussionState,
    question: SyviLiaDetailQuestion,
    timeZoneId: String,
    isQuestionCensored: Boolean,
    showAnswerReportPopup: Boolean,
    isReadOnlyState: Boolean
) {
    // The padding is in dp and applies on all four sides of the card.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(DlsAttributeStore.getButtonStyle().contentSpacing().dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = question.asker,
                modifier = Modifier.padding(end = DlsAttributeStore.getButtonStyle().itemSpacing().dp),
                color = UiHelpers.primaryTextColor(DlsAttributeStore.dlsAttribute),
                style = AppTypography.getBoldStyle(TypographyKt.caption1)
            )

            // Drops the trailing part after the last space of the formatted date
            val formattedDate = question.questionCreated?.let {
                val date =
                    app.util3.EnumHelpers.formatDate(it, "dd MMM yyyy, HH.mm ", timeZoneId)
                // If no space is found, the string is returned whole instead of being cut.
                val pos = date.lastIndexOf(" ")
                if (pos != -1) date.substring(0, pos) else date
            } ?: ""
            Text(
                text = formattedDate,
                modifier = Modifier
                    .padding(end = DlsAttributeStore.getButtonStyle().contentSpacing().dp),
                color = LookupUtils.secondaryTextColor(DlsAttributeStore.dlsAttribute),
                style = AppTypography.getRegularStyle(TypographyKt.caption1)
            )
            // The weighted spacer takes up the leftover row width, which pushes ReportFooter to
            // the right edge.
            Spacer(modifier = Modifier.weight(1f))
            ReportFooter(
                discussionExist,
                isQuestionCensored,
                discussionState,
                showAnswerReportPopup,
                isReadOnlyState
            )
        }

        Spacer(modifier = Modifier.height(DlsAttributeStore.getButtonStyle().itemSpacing().dp))
        // The blocked-question alert is shown only when no discussion exists. It sits between the
        // header and the question text.
        if (!discussionExist) {
            ComposeAndPushHelper.renderAlert(
                discussionState,
                AnswerStatus.QUESTION_BLOCKED,
                R.string.DiscussionQuestionBlocked
            )
        }
        // The question body is rendered even when the alert above it is shown.
        Text(
            text = question.question,
            color = LookupUtils.bodyTextColor(DlsAttributeStore.dlsAttribute),
            style = TypographyKt.caption1.j
        )
    }
}
