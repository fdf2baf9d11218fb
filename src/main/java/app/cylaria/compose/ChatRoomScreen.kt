/*
 * Builds the chat room screen from a view model. The view state, customer info, messages and input
 * state are observed as Compose state and passed to a handler and to a layout made of a toolbar,
 * an input bar and the message content. Typed text is held in saveable state and mirrored into an
 * EditTextInput. A message is sent only while the text is non-blank and the input state is not
 * Sent. When the state turns Sent, an effect clears the text and scrolls back to offset 0.
 */
package app.cylaria.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.midarix.blibli.mta.cylaria.R
import com.midarix.blibli.mta.cylaria.model.ChatRoomMessageUiModel
import com.midarix.blibli.mta.cylaria.model.CustomerInfoUiModel
import com.midarix.blibli.mta.cylaria.model.CylaRiaInputState
import app.ui.compose4.EditTextInput
import controller.ErrorTrackerController
import app.accessibility.DeviceScreens
import app.ui.compose7.rememberDialogState
import androidx.core.graphics.drawable.toBitmap
import app.model.status.SuspendedState
import androidx.compose.runtime.livedata.observeAsState
import app.cylaria.handler.ChatRoomStateHandler
import app.cylaria.viewmodel.CylaRiaRoomViewModel
import app.compose.util.PresenterScaffold

@Composable
fun ChatRoomScreen(
    viewModel: CylaRiaRoomViewModel,
    errorTrackerController: ErrorTrackerController?,
    onBackPressed: () -> Unit,
    onHyperlinkClick: (String) -> Unit,
    getCylaRiaDraleLixUrl: () -> String,
) {
    val scrollState = rememberScrollState()
    // Until the LiveData delivers a value, the screen is treated as SuspendedState.
    val screenState by viewModel.viewState.observeAsState(SuspendedState.INSTANCE)
    // Each flow starts from an empty default model, so the layout can render before the first
    // emission.
    val customerInfoUiModelState = viewModel.customerInfoFlow.collectAsState(
        initial = CustomerInfoUiModel()
    )
    val chatRoomMessageUiModelState = viewModel.chatRoomFlow.collectAsState(
        initial = ChatRoomMessageUiModel()
    )
    val cylaRiaInputState = viewModel.inputStateFlow.collectAsState(
        CylaRiaInputState.Neutral.INSTANCE
    )
    val deleteState = rememberDialogState()
    val bottomSheet = DeviceScreens.rememberSheetState(true)
    val context = LocalContext.current
    // The handler is rebuilt whenever screenState changes, and is kept across other
    // recompositions.
    val stateHandler = remember(screenState) {
        ChatRoomStateHandler(errorTrackerController, screenState, deleteState, bottomSheet, context)
    }
    // This runs on every recomposition of the screen, not only when the handler is rebuilt.
    stateHandler.handle()
    // The typed text survives configuration changes and process recreation.
    val messageText = rememberSaveable { mutableStateOf("") }
    // Keyed on the current text, so each edit yields a fresh EditTextInput carrying that text for
    // the bottom bar.
    val dlsEditTextInputState = rememberSaveable(messageText.value) {
        mutableStateOf(EditTextInput(message = messageText.value))
    }
    // Whether the send action is currently available
    val canSend = remember {
        derivedStateOf {
            // Example: the text "  " gives false because it is blank. The text "hi" gives false
            // while the input state is Sent and true otherwise.
            messageText.value.isNotBlank() && cylaRiaInputState.value !is CylaRiaInputState.Sent
        }
    }

    // Clears the input and scrolls back once a message has been sent
    LaunchedEffect(cylaRiaInputState.value) {
        // Keyed on the input state, so the effect restarts on each change, but it only acts on the
        // Sent state.
        sendMessageCoroutine(
            scrollState,
            cylaRiaInputState,
            messageText,
            dlsEditTextInputState
        )
    }

    fun onMessageSent() {
        // This rechecks the same rule the send button uses, so a call with blank text or during
        // Sent does nothing.
        if (canSend.value) {
            viewModel.forceSendMessage(messageText.value)
        }
    }

    ChatRoomLayout(
        scrollState = scrollState,
        dlsEditTextInput =dlsEditTextInputState.value,
        isEnableSend = { canSend.value },
        onChatTextValueChange = {
            messageText.value = it
        },
        stateHandler = stateHandler,
        cylaRiaInputState = cylaRiaInputState.value,
        customerInfoUiModel = customerInfoUiModelState.value,
        chatRoomMessageUiModel = chatRoomMessageUiModelState.value,
        onMessageSent = ::onMessageSent,
        onBackPressed = onBackPressed,
        onHyperlinkClick = onHyperlinkClick,
        getCylaRiaDraleLixUrl = getCylaRiaDraleLixUrl
    )
}
@Composable
fun ChatRoomLayout(
    scrollState: ScrollState,
    dlsEditTextInput: EditTextInput,
    isEnableSend: () -> Boolean,
    onChatTextValueChange: (String) -> Unit,
    stateHandler: ChatRoomStateHandler,
    cylaRiaInputState: CylaRiaInputState,
    customerInfoUiModel: CustomerInfoUiModel,
    chatRoomMessageUiModel: ChatRoomMessageUiModel,
    onMessageSent: () -> Unit,
    onBackPressed: () -> Unit,
    onHyperlinkClick: (String) -> Unit,
    getCylaRiaDraleLixUrl: () -> String,
) {
    // If the ellipse drawable cannot be loaded, the function returns before drawing anything, so
    // the whole screen stays empty.
    val bitmap = ContextCompat.getDrawable(LocalContext.current, R.drawable.ellipse)
        ?.let { drawable ->
            drawable.toBitmap()
        }?.asImageBitmap()
        ?: return

    // Rebuilt only when the bitmap changes. The image is tiled both horizontally and vertically.
    val brush = remember(bitmap) {
        ShaderBrush(
            shader = ImageShader(
                bitmap,
                TileMode.Repeated,
                TileMode.Repeated
            )
        )
    }

    // The state handler is given to the scaffold as its screen state. The toolbar and the input
    // bar fill its top and bottom slots.
    PresenterScaffold(
        screenState = stateHandler,
        topBar = {
            ChatRoomToolbar(
                customerInfoUiModel = customerInfoUiModel,
                onBackPressed = onBackPressed
            )
        },
        bottomBar = {
            ChatBottomBar(
                cylaRiaInputState = cylaRiaInputState,
                dlsEditTextInput = dlsEditTextInput,
                onChatTextValueChange = onChatTextValueChange,
                isEnableSend = isEnableSend,
                onMessageSent = onMessageSent
            )
        }
    ) {
        // Receives the shared scroll state, so the scroll after a send applies to this content.
        ChatRoomContentSection(
            brush = brush,
            chatRoomMessageUiModel = chatRoomMessageUiModel,
            scrollState = scrollState,
            onHyperlinkClicked = onHyperlinkClick,getCylaRiaDraleLixUrl=getCylaRiaDraleLixUrl
        )
    }
}
