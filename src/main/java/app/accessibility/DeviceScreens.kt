/*
 * Provides Jetpack Compose building blocks for a device page, an order package view, a debounced
 * verification input and a timed message host, plus layout-param helpers and a reauthentication
 * Task chain. deviceListScreen collects the view model's flows and forwards every change.
 * deviceSection shows either errorState, or deviceCard followed by trustedDeviceToggle, and
 * deviceList lists otherDeviceCard rows lazily. orderPackageInfo draws one orderExternalItemCard
 * per product, keyed by item number, and reports selections as product lists. returnsContent
 * dismisses the host's current message on a timer and draws it through animatedItemList, whose
 * remembered state holds the entries in view. reauthenticate picks a token source from the auth
 * object's state and needs a subclass for requestRecaptchaToken.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package app.accessibility

import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.midarix.blibli.mta.device.model.DeviceUiModel
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import com.google.android.gms.internal.firebase_auth_api.zzafn
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.delay

/**
 * The companion holds the composables and view helpers. An instance is needed only for
 * reauthenticate, which falls back on the subclass's requestRecaptchaToken.
 */
abstract class DeviceScreens {

    companion object {

        /**
         * Single-line field whose text, focus and enabled flag live in the FormState. The default
         * state is remembered per call site, so pass one in to read the text from outside. Here
         * onValueChange fires from the keyboard Done action, and the decoration also receives it.
         * onTextSettled fires after typing pauses for timeout milliseconds.
         */
        @Composable
        @JvmStatic
        fun verificationInput(
            modifier: Modifier = Modifier,
            enabled: Boolean = true,
            state: FormState = remember { FormState() },
            onValueChange: (String) -> Unit,
            onTextSettled: ((String) -> Unit)? = null,
            timeout: Long = 400L,
            onDone: ((String) -> Unit)? = null,
            iconRes: Int = 2131233226,
            label: String,
            borderWidth: Float = 1f
        ) {
            // Focus is read from state, which the onFocusChanged modifier below updates, so the
            // border recolours on the composition after focus moves.
            val borderColor = if (state.isFocused) {
                LocalDlsColors.current.borderFocused
            } else {
                colorResource(2131100100)
            }
            // Wrapped in rememberUpdatedState so the decoration lambda always reads the stroke
            // built in the latest composition, for example after a focus change.
            val border = rememberUpdatedState(BorderStroke(borderWidth.dp, borderColor))
            val keyboardController = LocalSoftwareKeyboardController.current
            // Holds the last text passed to onTextSettled. rememberSaveable keeps it across
            // activity recreation, so the same text is not reported again afterwards.
            val lastText = rememberSaveable { mutableStateOf("") }

            // Copies the enabled parameter into the form state after composition, and again each
            // time the parameter changes.
            LaunchedEffect(enabled) {
                state.updateEnabled(enabled)
            }
            // Reports the text only after it stopped changing for the given time
            LaunchedEffect(state.text) {
                // LaunchedEffect cancels this coroutine whenever state.text changes, so only a
                // pause of timeout ms reaches the check below. Typing 1, 12, 123 within 400 ms
                // cancels the first two waits and reports 123 once.
                delay(timeout)
                // Skips the callback when the settled text equals the last reported one, for
                // example after typing a character and deleting it again before the pause.
                if (lastText.value != state.text) {
                    lastText.value = state.text
                    onTextSettled?.invoke(state.text)
                }
            }
            // The background follows state.status rather than the enabled argument, so it switches
            // once the form state reports Disabled.
            val backgroundColor = if (state.status == InputStatus.Disabled) 2131100101 else 2131100820
            Box(modifier = modifier) {
                // Each keystroke goes only into the form state. Callers see it through
                // onTextSettled, through Done, or by reading the state.
                BasicTextField(
                    value = state.text,
                    onValueChange = { state.updateText(it) },
                    modifier = Modifier
                        .onFocusChanged { state.updateFocus(it.isFocused) }
                        .background(colorResource(backgroundColor), RectangleShape),
                    enabled = enabled,
                    readOnly = false,
                    textStyle = TextStyle(color = LocalDlsColors.current.textPrimary, fontSize = VerificationFontSize),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                        onValueChange(state.text)
                    }),
                    singleLine = true,
                    maxLines = 1,
                    decorationBox = { innerTextField ->
                        VerificationInputDecoration(
                            innerTextField = innerTextField,
                            border = border.value,
                            iconRes = iconRes,
                            enabled = enabled,
                            onDone = onDone,
                            onValueChange = onValueChange,
                            state = state,
                            keyboardController = keyboardController,
                            label = label
                        )
                    }
                )
            }
        }

        /**
         * Card holding a message with a link, and tapping the link calls onLinkClick. Dls.init()
         * runs before any Dls token is read, on every composition.
         */
        @Composable
        @JvmStatic
        fun errorState(modifier: Modifier, onLinkClick: () -> Unit) {
            Dls.init()
            // Modifier order matters here: the shadow is drawn at full width, then the padding
            // insets the link text inside it.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .dlsShadow(
                        toDp(Dls.card().elevation()),
                        shadowColor(Dls.dlsAttribute),
                        RoundedCornerShape(toDp(Dls.card().radius()))
                    )
                    .padding(toDp(Dls.spacing().large()))
            ) {
                LinkText(
                    text = stringResource(2131952187),
                    textDecoration = TextDecoration.None,
                    link = Pair(linkLabel(stringResource(2131952188)), linkLabel("")),
                    style = DlsTypography.body2.copy(color = secondaryTextColor(Dls.dlsAttribute)),
                    onClick = { onLinkClick() }
                )
            }
        }


        /**
         * Card for one order line. The checkbox keeps its own checked flag, seeded from
         * model.selected, and reports each flip through onSelect. The optional onClick slot is
         * drawn under the item row inside the same Column.
         */
        @Composable
        @JvmStatic
        fun orderExternalItemCard(
            selectionEnabled: Boolean,
            selectable: Boolean,
            model: OrderExternalItemDetailUiModel,
            config: ImageConfig,
            onSelect: (Boolean) -> Unit,
            onClick: (@Composable ColumnScope.(OrderExternalItemDetailUiModel) -> Unit)?
        ) {
            // Keyed on model.selected, so when the caller's model changes that flag the local flag
            // resets to it. Otherwise user toggles survive recomposition and recreation.
            val internalItemSelected = rememberSaveable(model.selected) { mutableStateOf(model.selected) }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .cardStyle()
                    .padding(8.dp),
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // When selectable is false no checkbox is drawn, and the item row takes the
                    // whole width.
                    if (selectable) {
                        // The click flips the local flag first, then passes the new value, so
                        // onSelect(true) means the item just became checked.
                        OrderCheckbox(
                            modifier = Modifier.semantics(mergeDescendants = false, properties = selectItemSemantics),
                            state = if (internalItemSelected.value) ToggleableState.On else ToggleableState.Off,
                            enabled = selectionEnabled,
                            onClick = {
                                internalItemSelected.value = !internalItemSelected.value
                                onSelect(internalItemSelected.value)
                            }
                        )
                    }
                    // weight(1f) lets the item row fill whatever width the checkbox leaves.
                    OrderItemRow(
                        model.orderExternalItemUiModel,
                        Modifier.weight(1f, fill = true),
                        true,
                        config
                    )
                }
                // Invoked with the Column scope as receiver, so the slot can add further children
                // stacked below the row.
                onClick?.invoke(this, model)
            }
        }


        /**
         * Card for the current device. It shows the name with a trusted badge and the last remote
         * address beneath it. An active badge appears at the end when the last authentication
         * still has a session.
         */
        @Composable
        @JvmStatic
        fun deviceCard(
            device: DeviceUiModel,
            modifier: Modifier = Modifier
        ) {
            Row(
                modifier = modifier
                    .dlsShadow(
                        toDp(Dls.card().elevation()),
                        shadowColor(Dls.dlsAttribute),
                        RoundedCornerShape(toDp(Dls.card().radius()))
                    )
                    .padding(toDp(Dls.spacing().large()))
                    .fillMaxWidth()
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_handphone),
                    contentDescription = "icon handphone",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = toDp(Dls.spacing().small())),
                    tint = iconColor(Dls.dlsAttribute)
                )
                Column(modifier = Modifier.weight(1f, fill = true)) {
                    Row {
                        // weight with fill = false lets a long name shrink to leave room for the
                        // trusted badge, without stretching a short name to push the badge away.
                        Text(
                            text = device.deviceName,
                            modifier = Modifier
                                .weight(1f, fill = false)
                                .testTag("text_title_current_device"),
                            color = primaryTextColor(Dls.dlsAttribute),
                            style = DlsTypography.subtitle1
                        )
                        if (device.trusted) {
                            Badge(
                                modifier = Modifier
                                    .padding(horizontal = toDp(Dls.spacing().xSmall()))
                                    .resourceTestTag("badged_trusted_current_device"),
                                spec = BadgeSpec(0, 1, 0, 48, stringResource(R.string.trusted))
                            )
                        }
                    }
                    Text(
                        text = device.lastAuthenticationUiModel.remoteAddress,
                        modifier = Modifier
                            .topSpacing()
                            .testTag("text_ip_current_device"),
                        color = secondaryTextColor(Dls.dlsAttribute),
                        style = DlsTypography.body2
                    )
                }
                // This badge sits outside the weighted Column, so it keeps its own width at the
                // row's end.
                if (device.lastAuthenticationUiModel.hasSession) {
                    Badge(
                        modifier = Modifier.testTag("badge_active_current_device"),
                        spec = BadgeSpec(4, 0, 0, 48, stringResource(R.string.active))
                    )
                }
            }
        }

        /**
         * Shows either an error card with a retry link, or the section title, the current device
         * card and the trusted toggle.
         */
        @Composable
        @JvmStatic
        fun deviceSection(
            model: DeviceUiModel,
            onTrustedChange: (Boolean) -> Unit,
            onRetry: () -> Unit,
        ) {
            // Early return: with no data, only the spacer and errorState are emitted, and the link
            // is wired to onRetry.
            if (!model.dataExist) {
                VerticalSpacer(toDp(Dls.spacing().large()))
                errorState(Modifier, onLinkClick = { onRetry() })
                return
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = toDp(Dls.spacing().large()))
            ) {
                Text(
                    text = stringResource(R.string.device_section),
                    modifier = Modifier.padding(vertical = toDp(Dls.padding().vertical())),
                    color = primaryTextColor(Dls.dlsAttribute),
                    style = DlsTypography.subtitle1
                )
                deviceCard(model)
                VerticalSpacer(toDp(Dls.spacing().large()))
                // The switch shows model.trusted, and toggling only calls onTrustedChange. The
                // switch therefore moves only once the caller supplies a new model.
                trustedDeviceToggle(
                    checked = model.trusted,
                    onToggle = onTrustedChange
                )
            }
        }

        /**
         * Binds the view model to the screen. It collects both flows with lifecycle awareness,
         * loads devices once and forwards each state change to the DeviceUiState holder. It also
         * drives pull-to-refresh from isRefreshing.
         */
        @Composable
        @JvmStatic
        fun deviceListScreen(
            viewModel: DeviceViewModel = hiltViewModel(),
            state: DeviceUiState
        ) {
            val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
            val dialogState = viewModel.dialogStateFlow.collectAsStateWithLifecycle()

            // Keyed on Unit, so loadDevices runs on first composition and not on recomposition. It
            // runs again only if this composable leaves and re-enters composition.
            LaunchedEffect(Unit) {
                viewModel.loadDevices()
            }
            // Restarts only on a different dialog state, so equal successive values are forwarded
            // once.
            LaunchedEffect(dialogState.value) {
                state.onDialogStateChanged(dialogState.value)
            }
            // The view model is passed along so the holder can call back into it.
            LaunchedEffect(uiState.value) {
                state.onUiStateChanged(uiState.value, viewModel)
            }

            // refreshing is read from the collected UI state, so the indicator hides only when the
            // view model reports isRefreshing as false.
            val pullRefreshState = rememberPullRefreshState(
                refreshing = uiState.value.isRefreshing,
                onRefresh = { viewModel.refresh() }
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .pullRefresh(pullRefreshState)
            ) {
                DeviceScaffold(pullRefreshState, viewModel, uiState)
            }
        }

        /**
         * Keeps a list of animated entries for the shown item and any entries still present. It
         * rebuilds the list when current changes and draws each entry through content.
         */
        @Composable
        @JvmStatic
        fun animatedItemList(
            current: SnackbarData?,
            modifier: Modifier,
            content: @Composable (SnackbarData) -> Unit
        ) {
            // Remembered once, so the entry list and the last current value persist across
            // recompositions.
            val state = remember { FadeInFadeOutState<SnackbarData?>() }
            // Rebuilds the animated entries whenever the shown item changes
            if (current != state.current) {
                state.current = current
                // Carries over the keys of entries already present, so an outgoing item stays
                // listed next to the new one. With A shown and B arriving, the keys become A, B.
                val keys = state.items.map { it.key }.toMutableList()
                // A null current is added too but dropped by filterNotNull below. The unfiltered
                // keys, including that null, still go to each item wrapper.
                if (!keys.contains(current)) {
                    keys.add(current)
                }
                state.items.clear()
                // Each entry is rebuilt, so every wrapper receives the latest current value and
                // key list.
                keys.filterNotNull().mapTo(state.items) { key ->
                    FadeInFadeOutAnimationItem(key) { children ->
                        FadeInFadeOutItem(key, current, keys, state, children)
                    }
                }
            }
            Box(modifier = modifier) {
                // Set on every composition of the Box, so anything reading state.scope gets this
                // composition's recompose scope.
                state.scope = currentRecomposeScope
                state.items.forEach { (item, opacity) ->
                    key(item) {
                        // Entries built above come only from filterNotNull keys, so item is
                        // non-null for them.
                        opacity { content(item!!) }
                    }
                }
            }
        }

        /**
         * Builds the package block in order: an optional reason slot, then a title row with a
         * cashless tag. Next comes a card with a select-all checkbox and either the dropship
         * booking id or the package id. Last is one item card per product.
         */
        @Composable
        @JvmStatic
        fun orderPackageInfo(
            orderInfo: OrderExternalPackageInfoUiModel,
            orderProduct: List<OrderExternalItemDetailUiModel>,
            config: ImageConfig,
            onSelectionChange: ((List<OrderExternalItemDetailUiModel>) -> Unit)? = null,
            onReason: (@Composable ColumnScope.() -> Unit)? = null,
            selectable: Boolean = false,
            selectionEnabled: Boolean = true,
            modifier: Modifier = Modifier,
            itemContent: (@Composable ColumnScope.(OrderExternalItemDetailUiModel) -> Unit)? = null
        ) {
            // Derived from the products rather than saved. The effect below recomputes it whenever
            // the list changes.
            val selectAllState = remember { mutableStateOf(ToggleableState.Off) }
            LaunchedEffect(orderProduct) {
                // On only for a non-empty list in which every product is selected. Three products
                // with two selected, or an empty list, give Off.
                selectAllState.value = if (orderProduct.isNotEmpty() && orderProduct.all { it.selected }) {
                    ToggleableState.On
                } else {
                    ToggleableState.Off
                }
            }
            Column(
                modifier = modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                onReason?.invoke(this)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(2131233170),
                        contentDescription = stringResource(2131954256)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.package_info),
                        color = Color.Black,
                        style = orderTypography().h6
                    )
                    if (orderInfo.isCashless()) {
                        OrderTag(text = stringResource(R.string.cashless), color = TagColor.LIME)
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .cardStyle()
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (selectable) {
                        // The click flips the local state and hands the whole product list to
                        // onSelectionChange. The caller receives the list, not the new toggle
                        // value.
                        OrderCheckbox(
                            modifier = Modifier.semantics(mergeDescendants = false, properties = selectAllSemantics),
                            state = selectAllState.value,
                            enabled = selectionEnabled,
                            onClick = {
                                selectAllState.value = if (selectAllState.value == ToggleableState.On) {
                                    ToggleableState.Off
                                } else {
                                    ToggleableState.On
                                }
                                onSelectionChange?.invoke(orderProduct)
                            }
                        )
                    }
                    // Dropship deliveries show the booking id, and all others show the package id.
                    if (orderInfo.isDropshipDelivery()) {
                        Text(
                            text = stringResource(R.string.dropship),
                            color = orderColors().textSecondary,
                            style = orderTypography().body1
                        )
                        Text(
                            text = orderInfo.bookingId,
                            modifier = Modifier.semantics(mergeDescendants = false, properties = bookingIdSemantics),
                            color = orderColors().textPrimary,
                            style = orderTypography().subtitle1
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.package_id),
                            color = orderColors().textSecondary,
                            style = orderTypography().body1
                        )
                        Text(
                            text = orderInfo.packageId,
                            modifier = Modifier.semantics(mergeDescendants = false, properties = packageIdSemantics),
                            color = orderColors().textPrimary,
                            style = orderTypography().subtitle1
                        )
                    }
                }
                // key(orderItemNo) ties each card's remembered selection to its item, so
                // reordering or removing products does not move a checked state onto another item.
                orderProduct.mapIndexed { index, item ->
                    key(item.orderItemNo) {
                        // onSelect ignores its Boolean and sends a one-element list holding the
                        // product at this index.
                        orderExternalItemCard(
                            selectionEnabled = selectionEnabled,
                            selectable = selectable,
                            model = item,
                            config = config,
                            onSelect = { onSelectionChange?.invoke(listOf(orderProduct[index])) },
                            onClick = itemContent
                        )
                    }
                }
            }
        }

        /**
         * Row for a device other than the current one, showing name, address, an optional location
         * and the login date. Its actions are chosen from the session state, the trusted flag and
         * showActions.
         */
        @Composable
        @JvmStatic
        fun otherDeviceCard(
            device: DeviceUiModel,
            onLogout: (DeviceUiModel, Boolean) -> Unit,
            onRemoveTrusted: (DeviceUiModel, Boolean) -> Unit,
            modifier: Modifier = Modifier,
            showActions: Boolean
        ) {
            Row(modifier = modifier.fillMaxWidth()) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_handphone),
                    contentDescription = "icon handphone",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = toDp(Dls.spacing().small())),
                    tint = toColor(DlsPalette.current().icon().primary())
                )
                Column {
                    Row {
                        Text(
                            text = device.deviceName,
                            modifier = Modifier
                                .weight(1f, fill = false)
                                .resourceTestTag("text_title_other_device"),
                            color = toColor(DlsPalette.current().text().primary()),
                            style = DlsTypography.subtitle1
                        )
                        if (device.trusted) {
                            Badge(
                                modifier = Modifier
                                    .padding(horizontal = toDp(Dls.spacing().xSmall()))
                                    .resourceTestTag("badged_trusted_other_device"),
                                spec = BadgeSpec(0, 1, 0, 48, stringResource(R.string.trusted))
                            )
                        }
                    }
                    Text(
                        text = device.lastAuthenticationUiModel.remoteAddress,
                        modifier = Modifier.topSpacing().resourceTestTag("text_ip_other_device"),
                        color = secondaryColor(),
                        style = DlsTypography.body2
                    )
                    // A blank location, including one made only of whitespace, leaves the line out
                    // entirely.
                    if (device.lastAuthenticationUiModel.location.isNotBlank()) {
                        Text(
                            text = device.lastAuthenticationUiModel.location,
                            modifier = Modifier.topSpacing().resourceTestTag("text_location_other_device"),
                            color = secondaryColor(),
                            style = DlsTypography.body2
                        )
                    }
                    Text(
                        text = stringResource(R.string.login_date, device.lastAuthenticationUiModel.date),
                        modifier = Modifier.topSpacing().resourceTestTag("text_login_other_device"),
                        color = secondaryColor(),
                        style = DlsTypography.body2
                    )
                    // With a session and showActions, a logout button appears; with a session but
                    // no showActions, nothing does. With no session, a logged-out badge appears
                    // whatever showActions is.
                    if (device.lastAuthenticationUiModel.hasSession && showActions) {
                        DlsButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .resourceTestTag("button_logout"),
                            spec = ButtonSpec(text = stringResource(R.string.logout), type = 1, size = 2, variant = 0),
                            onClick = { onLogout(device, device.trusted) }
                        )
                    } else if (!device.lastAuthenticationUiModel.hasSession) {
                        Badge(
                            modifier = Modifier.topSpacing().resourceTestTag("badged_logged_out_other_device"),
                            spec = BadgeSpec(6, 0, 0, 48, stringResource(R.string.logged_out))
                        )
                    }
                    // Appears only for trusted devices without a session, below the logged-out
                    // badge. Both callbacks receive the device together with its current trusted
                    // flag.
                    if (device.trusted && !device.lastAuthenticationUiModel.hasSession && showActions) {
                        DlsButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .resourceTestTag("button_remove_trusted"),
                            spec = ButtonSpec(text = stringResource(R.string.remove_trusted), type = 1, size = 2, variant = 1),
                            onClick = { onRemoveTrusted(device, device.trusted) }
                        )
                    }
                }
            }
        }

        /**
         * Card listing other devices lazily through LoadMoreList, or showing a centred no-devices
         * message when the list is empty.
         */
        @Composable
        @JvmStatic
        fun deviceList(
            modifier: Modifier,
            devices: List<DeviceUiModel>,
            totalRecords: Long,
            onLogout: (DeviceUiModel, Boolean) -> Unit,
            onRemoveTrusted: (DeviceUiModel, Boolean) -> Unit,
            onLoadMore: () -> Unit,
            showActions: Boolean
        ) {
            Box(
                modifier = modifier
                    .dlsShadow(
                        toDp(Dls.card().elevation()),
                        shadowColor(Dls.dlsAttribute),
                        RoundedCornerShape(toDp(Dls.card().radius()))
                    )
                    .padding(toDp(Dls.spacing().large()))
                    .fillMaxWidth()
            ) {
                if (devices.isNotEmpty()) {
                    // totalRecords is passed as the total count alongside the load-more key. The
                    // loading and error flags are set to false here.
                    LoadMoreList(
                        loadMoreKey = "loadMore",
                        onLoadMore = onLoadMore,
                        totalItems = totalRecords,
                        isLoading = false,
                        hasError = false
                    ) {
                        // Each device becomes one otherDeviceCard sharing the same callbacks and
                        // showActions flag.
                        items(devices) { device ->
                            otherDeviceCard(
                                device = device,
                                onLogout = onLogout,
                                onRemoveTrusted = onRemoveTrusted,
                                showActions = showActions
                            )
                        }
                    }
                } else {
                    Text(
                        text = stringResource(R.string.no_devices),
                        modifier = Modifier.fillMaxWidth(),
                        color = secondaryTextColor(Dls.dlsAttribute),
                        textAlign = TextAlign.Center,
                        style = DlsTypography.body2
                    )
                }
            }
        }

        /**
         * Wraps ReturnsListContent in a full-width ConstraintLayout with the design system's
         * vertical padding. showEmpty, items and onRefresh pass straight through.
         */
        @Composable
        @JvmStatic
        fun returnsList(
            modifier: Modifier = Modifier,
            showEmpty: Boolean,
            items: List<Any>,
            onRefresh: () -> Unit
        ) {
            ConstraintLayout(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = toDp(Dls.padding().vertical()))
            ) {
                ReturnsListContent(showEmpty = showEmpty, items = items, onRefresh = onRefresh)
            }
        }

        /**
         * Shows the host's current message through animatedItemList. It dismisses the message
         * after a duration computed from the message and the accessibility manager.
         */
        @Composable
        @JvmStatic
        fun returnsContent(
            state: SnackbarHostState,
            modifier: Modifier = Modifier,
            snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) }
        ) {
            val currentSnackbarData = state.currentSnackbarData
            val accessibilityManager = LocalAccessibilityManager.current
            // Dismisses the shown item once its display time has passed
            LaunchedEffect(currentSnackbarData) {
                // Keyed on the data, so a newer message cancels this wait before dismiss is
                // reached, and a replaced message is not dismissed by the old timer. When the data
                // is null nothing waits.
                if (currentSnackbarData != null) {
                    delay(snackbarDurationMillis(currentSnackbarData, accessibilityManager))
                    currentSnackbarData.dismiss()
                }
            }
            // Reads state.currentSnackbarData again rather than the local copy. Both reads happen
            // in the same composition.
            animatedItemList(state.currentSnackbarData, modifier, snackbar)
        }

        /**
         * Row with a title and hint on the left and a switch on the right. The switch reflects
         * checked and reports flips through onToggle, with no local state kept here.
         */
        @Composable
        @JvmStatic
        fun trustedDeviceToggle(
            modifier: Modifier = Modifier,
            checked: Boolean,
            onToggle: (Boolean) -> Unit
        ) {
            // clip comes before background so the fill takes the rounded shape. padding comes
            // after, so it insets the content inside the filled area.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(toDp(Dls.spacing().large())))
                    .background(toColor(surfaceColors(Dls.dlsAttribute)?.background()), RectangleShape)
                    .padding(toDp(Dls.spacing().large())),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) lets the two texts wrap while the switch keeps its own size.
                Column(modifier = Modifier.weight(1f, fill = true)) {
                    Text(
                        text = stringResource(R.string.trusted_device),
                        color = primaryTextColor(Dls.dlsAttribute),
                        style = DlsTypography.body2
                    )
                    Text(
                        text = stringResource(R.string.trusted_device_hint),
                        color = secondaryTextColor(Dls.dlsAttribute),
                        style = captionStyle(DlsTypography)
                    )
                }
                DlsSwitch(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .resourceTestTag("toggle_trusted_device"),
                    spec = SwitchSpec(1, 6, checked, null),
                    onCheckedChange = onToggle
                )
            }
        }

        /**
         * Reads the layout-direction-aware end margin from the params.
         */
        @JvmStatic
        fun getMarginEnd(target: ViewGroup.MarginLayoutParams): Int = target.marginEnd

        /**
         * Reads the layout-direction-aware start margin from the params.
         */
        @JvmStatic
        fun getMarginStart(target: ViewGroup.MarginLayoutParams): Int = target.marginStart

        /**
         * Returns a new helper on every call, with nothing cached.
         */
        @JvmStatic
        fun createHelper(): DeviceScreenHelper =
            DeviceScreenHelper()

        /**
         * Sheet controller that starts hidden. confirmValueChange always returns true, so every
         * requested state change is accepted. skipPartiallyExpanded maps to skipHalfExpanded.
         */
        @Composable
        @JvmStatic
        fun rememberSheetState(
            skipPartiallyExpanded: Boolean = false
        ): ModalSheetController {
            val state = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                confirmValueChange = { true },
                skipHalfExpanded = skipPartiallyExpanded
            )
            // remember without keys keeps the first controller for this call site, wrapping the
            // state object from the first composition.
            return remember { ModalSheetController(state) }
        }

        // Fills every unset style attribute with its default for the given direction
        @JvmStatic
        fun mergeTextStyle(
            textStyle: TextStyle,
            direction: LayoutDirection
        ): TextStyle = resolveDefaults(textStyle, direction)

        /**
         * Writes the end margin on the params object. A view using them shows the change only
         * after it is laid out again.
         */
        @JvmStatic
        fun setMarginEnd(target: ViewGroup.MarginLayoutParams, value: Int) {
            target.marginEnd = value
        }
    }

    /**
     * Fallback token source for reauthenticate, which calls it with a null email when the helper
     * path is not taken.
     */
    abstract fun requestRecaptchaToken(email: String?): Task<String>

    /**
     * Builds a Task chain that first obtains a token and then hands it to a ReauthContinuation.
     * The returned Task completes when the last continuation's task does.
     */
    fun reauthenticate(
        auth: FirebaseAuth,
        emailAddress: String,
        action: RecaptchaAction
    ): Task<Unit> {
        // One error continuation is shared by both paths, and it points back at this object
        // through owner.
        val errorContinuation = RecaptchaErrorContinuation()
        errorContinuation.owner = this
        // auth.j is read while holding the lock on auth.
        val helper = synchronized(auth) {
            auth.j
        }
        if (helper != null) {
            // The config is cast to zzafn. A null helper or a null config falls through to the
            // fallback path below.
            val config = helper.config as zzafn?
            // The enterprise flow is only used when email/password sign-in is configured for it
            if (config != null && config.zzb("EMAIL_PASSWORD_PROVIDER")) {
                // On this path getToken receives the email, false and the action. Its task passes
                // through errorContinuation before reaching the ReauthContinuation built from the
                // same values.
                val task = helper.getToken(emailAddress, false, action)
                val continuation = ReauthContinuation(emailAddress, helper, action, errorContinuation, 6)
                return task.continueWithTask(errorContinuation)
                    .continueWithTask(continuation)
            }
        }
        // Fallback: the token comes from the subclass with no email, and the ReauthContinuation
        // gets auth, email and action through fields. errorContinuation is set as its next step
        // instead of being chained before it.
        val task = requestRecaptchaToken(null)
        val continuation = ReauthContinuation()
        continuation.action = action
        continuation.auth = auth
        continuation.email = emailAddress
        continuation.next = errorContinuation
        return task.continueWithTask(continuation)
    }

}
