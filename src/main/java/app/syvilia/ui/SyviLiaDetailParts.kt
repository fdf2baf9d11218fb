/*
 * Compose pieces of the discussion detail screen. DiscussionBody stacks the product name, the
 * asker and the question, then the answer below a divider. AnswerFooter offers an answer button
 * whose click opens the bottom sheet of the FeedbackState it is given. AnswerBottomSheet holds the
 * typed text. Its send button runs the tracking callback, closes the sheet of its own
 * FeedbackState, hands the text and productId to the view model's postAnswer and empties the
 * field.
 */
package app.syvilia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.state.ComposeStateDefaults
import app.returns.feedback.FeedbackState
import app.syvilia.SyviLiaDetailViewModel
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailAnswer
import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailQuestion

/**
 * The discussion itself: the product, the question with its asker, and the answer when there is
 * one and it is not hidden.
 */
@Composable
internal fun DiscussionBody(
    question: SyviLiaDetailQuestion,
    answer: SyviLiaDetailAnswer?,
    showAnswerReportPopup: Boolean,
    isAnswerFeltHelped: Boolean,
    isAnswerLiked: Boolean,
    sharedAnswer: String?,
    userId: String,
    isAnswerCensored: Boolean,
    discussionExist: Boolean,
    isQuestionCensored: Boolean,
    isSelfUser: Boolean,
    discussionState: FeedbackState,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.fillMaxWidth().padding(16.dp)
    ) {
        Text(text = question.productName, style = MaterialTheme.typography.titleSmall)
        HorizontalDivider()
        Text(text = question.asker, style = MaterialTheme.typography.labelMedium)
        Text(text = question.question, style = MaterialTheme.typography.bodyLarge)
        // A null answer and a censored one are treated alike: both leave out the divider and the
        // answer lines, so only the product and question part shows.
        if (answer != null && !isAnswerCensored) {
            HorizontalDivider()
            Text(text = answer.answerer, style = MaterialTheme.typography.labelMedium)
            Text(text = answer.answer, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * The screen's foot: while the question has no answer yet and the seller may answer, a button
 * opens the answer sheet.
 */
@Composable
internal fun AnswerFooter(
    showAnswerReportPopup: Boolean,
    isSelfUser: Boolean,
    discussionState: FeedbackState,
    onLoadDiscussion: () -> Unit,
) {
    // Both conditions must hold. A user who is not the self user gets no button, and neither does
    // anyone while the report popup is showing.
    if (isSelfUser && !showAnswerReportPopup) {
        Button(
            onClick = { discussionState.bottomSheetState.showBottomSheet(ComposeStateDefaults.INSTANCE) },
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) {
            Text(text = stringResource(R.string.text_add_your_answer_placeholder))
        }
    }
}

/**
 * The answer sheet: the seller types an answer and sends it for the question [productId] (the
 * question code); sending is tracked, the sheet closes and the view model posts the answer.
 */
@Composable
fun AnswerBottomSheet(
    feedbackState: FeedbackState,
    productId: String,
    viewModel: SyviLiaDetailViewModel,
    trackSendAnswer: () -> Unit,
) {
    // remember keeps the typed text across recompositions; it starts as an empty string and is set
    // back to empty after each send.
    val answer = remember { mutableStateOf("") }
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.fillMaxWidth().padding(16.dp)
    ) {
        // Each keystroke writes into the remembered state, which recomposes the field and
        // re-checks the send button's enabled flag.
        OutlinedTextField(
            value = answer.value,
            onValueChange = { answer.value = it },
            placeholder = { Text(stringResource(R.string.text_add_your_answer_placeholder)) },
            modifier = Modifier.fillMaxWidth()
        )
        // Enabled only when the text holds a non-whitespace character, so "" or "   " cannot be
        // sent. The click reads the text for postAnswer before clearing it; clearing first would
        // post an empty answer.
        Button(
            onClick = {
                trackSendAnswer()
                feedbackState.bottomSheetState.dismiss()
                viewModel.postAnswer(answer.value, productId)
                answer.value = ""
            },
            enabled = answer.value.isNotBlank(),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.send_msg_title))
        }
    }
}
