/*
 * Draws the three parts of the seller chat room in Compose: the top bar with the customer's
 * picture, name and online status, the bottom bar with the message field and send button, and the
 * scrolling message list. Every composable here keeps no state of its own. The caller owns the
 * scroll state, the input state, the typed text and all callbacks, so every change goes up through
 * a lambda and comes back as new arguments. ChatRoomContentSection reverses the room's
 * newest-first list and hands each message to ChatMessageBubble. The bubble looks for the first
 * link in the text and, when the text was masked, adds a learn-more line.
 */
package app.cylaria.compose

import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose4.EditTextInput
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.cylaria.model.ChatMessage
import com.midarix.blibli.mta.cylaria.model.ChatRoomMessageUiModel
import com.midarix.blibli.mta.cylaria.model.CustomerInfoUiModel
import com.midarix.blibli.mta.cylaria.model.CylaRiaInputState

/** The chat room's bar: back, the customer's picture (when one is set), name and online status. */
@Composable
fun ChatRoomToolbar(customerInfoUiModel: CustomerInfoUiModel, onBackPressed: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp)
    ) {
        IconButton(onClick = onBackPressed) {
            Icon(painterResource(R.drawable.ds_ic_arrow_left), contentDescription = null)
        }
        // A profilePicture of 0 means there is no picture, so both the image and its spacer are
        // left out and the name moves to sit right after the back button.
        if (customerInfoUiModel.profilePicture != 0) {
            Image(
                painterResource(customerInfoUiModel.profilePicture),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
            Spacer(Modifier.size(8.dp))
        }
        Column {
            Text(text = customerInfoUiModel.customerName, style = MaterialTheme.typography.titleMedium)
            // Online, else how long ago the customer was last seen (first letter lower-cased), else "-".
            val lastOnline = customerInfoUiModel.lastOnlineInMillis
            // The checks run in order, so an online customer shows the online text even when
            // lastOnlineInMillis is set. A relative span such as "Yesterday" goes into the second
            // format string as "yesterday".
            val status = when {
                customerInfoUiModel.online -> stringResource(2131953895)
                lastOnline != null -> stringResource(2131953896,
                    DateUtils.getRelativeTimeSpanString(lastOnline).toString().replaceFirstChar { it.lowercaseChar() })
                else -> "-"
            }
            Text(text = status, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * The message field and its send button; while a message is being sent the button gives way to a
 * progress mark, and it is enabled only while [isEnableSend] allows a send.
 */
@Composable
fun ChatBottomBar(
    cylaRiaInputState: CylaRiaInputState,
    dlsEditTextInput: EditTextInput,
    onChatTextValueChange: (String) -> Unit,
    isEnableSend: () -> Boolean,
    onMessageSent: () -> Unit,
) {
    // This one flag drives two things: it disables the text field, and it swaps the send button
    // for the progress mark until the input state leaves Loading.
    val sending = cylaRiaInputState is CylaRiaInputState.Loading
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().padding(8.dp)
    ) {
        // The field only displays dlsEditTextInput.message. A keystroke appears only after the
        // caller has handled onChatTextValueChange and stored the new text there.
        OutlinedTextField(
            value = dlsEditTextInput.message,
            onValueChange = onChatTextValueChange,
            enabled = !sending,
            modifier = Modifier.weight(1f)
        )
        // The fixed 48dp box gives the progress mark and the button the same slot, so the text
        // field's width does not change when they swap.
        Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.Center) {
            if (sending) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp))
            } else {
                // isEnableSend is called while this bar composes, so the button keeps its enabled
                // state from the last recomposition.
                IconButton(onClick = onMessageSent, enabled = isEnableSend()) {
                    Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null)
                }
            }
        }
    }
}

/**
 * The messages of the room over the tiled [brush], oldest at the top; the scroll starts at the
 * newest (the bottom). The store's own messages sit on the right. A message whose text was masked
 * (its shown body differs from what was typed) links to the chat's learning page; a link in a
 * message opens through [onHyperlinkClicked].
 */
@Composable
fun ChatRoomContentSection(
    brush: Brush,
    chatRoomMessageUiModel: ChatRoomMessageUiModel,
    scrollState: ScrollState,
    onHyperlinkClicked: (String) -> Unit,
    getCylaRiaDraleLixUrl: () -> String,
) {
    // The background comes before verticalScroll, so the brush fills the visible area and does not
    // scroll with the messages. The padding comes after it and pads the scrolled content. With
    // reverseScrolling, scroll value 0 is the bottom, so the view opens on the newest message.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier
            .fillMaxSize()
            .background(brush)
            .verticalScroll(scrollState, reverseScrolling = true)
            .padding(16.dp)
    ) {
        // The room keeps its messages newest first.
        chatRoomMessageUiModel.chatMessages.asReversed().forEach { message ->
            ChatMessageBubble(message, onHyperlinkClicked, getCylaRiaDraleLixUrl)
        }
    }
}

private val linkPattern = Regex("https?://\\S+")

@Composable
private fun ChatMessageBubble(
    message: ChatMessage,
    onHyperlinkClicked: (String) -> Unit,
    getCylaRiaDraleLixUrl: () -> String,
) {
    // Only the first match is used. When there is one, the whole bubble opens that link. A message
    // with no link gets no click handler at all.
    val link = linkPattern.find(message.text.body)?.value
    // The outer column spans the full width so that the bubble can be pushed to the right for the
    // store's messages and to the left for the customer's.
    Column(
        horizontalAlignment = if (message.isSenderTypeStore) Alignment.End else Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        // Because clickable comes before padding, the padded edge of the bubble also takes the
        // tap, and the bubble never grows wider than 280dp.
        Column(
            modifier = Modifier
                .widthIn(max = 280.dp)
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
                .then(if (link != null) Modifier.clickable { onHyperlinkClicked(link) } else Modifier)
                .padding(8.dp)
        ) {
            Text(text = message.text.body, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(4.dp))
            Text(text = message.timeSent, style = MaterialTheme.typography.bodySmall)
        }
        // An empty originalBody counts as not masked. For example, originalBody "abc" shown as
        // "a*c" adds the line. The URL is fetched from getCylaRiaDraleLixUrl only when the line is
        // tapped.
        if (message.text.originalBody.isNotEmpty() && message.text.originalBody != message.text.body) {
            Text(
                text = stringResource(R.string.button_learn_more),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(top = 2.dp).clickable { onHyperlinkClicked(getCylaRiaDraleLixUrl()) }
            )
        }
    }
}
