/*
 * Provides Compose building blocks for an order detail screen, plus a few standalone helpers. Most
 * of the small composables only forward their parameters and styling values to lower-level
 * components. OrderDetailRoute collects view-model flows into Compose state, starts the loading
 * and collection effects, and passes values and callbacks to OrderDetailContent.
 * OrderDetailContent decides which tabs exist and assembles the top bar, bottom bar and tab
 * content around a shared OrderDetailState. The plain functions at the end hold no state: a
 * MotionEvent source bitmask test, a URL prefix check and a conversion from credential types into
 * a zzags value.
 */
package app.accessibility

import android.view.MotionEvent
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CheckboxColors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TriStateCheckbox
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.google.android.gms.internal.firebase_auth_api.zzags
import java.text.DecimalFormat
import app.checkbox.CheckboxStyle
import app.coroutines2.OrderDetailState
import app.coroutines2.OrderNavigator
import app.coroutines2.rememberOrderDetailState
import app.date.DateRange2
import app.date.TitledDatePicker
import app.order.detail.OrderDetailBottomBar
import app.order.detail.OrderDetailMenu
import app.order.detail.OrderDetailTabs
import app.order.detail.OrderDetailTopBar
import order.detail.OrderDetailViewModel
import app.order.detail.PrintLabelUiModel
import app.sheet.SheetDimensions
import app.state.UiState
import app.style2.BadgeStyle
import app.style2.DimensionDefaults
import app.style2.DotColor
import app.textfield.OrderTextFieldDefaults
import app.textfield.TextFieldState
import app.textfield.TextFieldType
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.voucher2.Analytics

/**
 * Draws a pill-shaped label. The border stroke, background color and text color are each looked up
 * in DimensionDefaults from the same type and color pair, so one pair always yields a matching
 * set.
 */
@Composable
fun StatusBadge(text: String, type: BadgeStyle = BadgeStyle.Contained, color: DotColor = DotColor.BLUE, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(DimensionDefaults.cornerRadius)
    val stroke = DimensionDefaults.borderStroke(type, color)
    // Modifier order matters here. Clipping comes before border and background so both follow the
    // rounded shape. Padding comes last so it insets only the text while the background still
    // fills the whole badge.
    Box(
        modifier = androidx.compose.foundation.layout.a_2.k(modifier, DimensionDefaults.size)
            .clip(shape)
            .border(stroke, RoundedCornerShape(DimensionDefaults.cornerRadius))
            .background(DimensionDefaults.backgroundColor(type, color))
            .padding(horizontal = DimensionDefaults.horizontalPadding),
        contentAlignment = Alignment.Center,
    ) {
        val style = LocalAppTypography.current.caption
        Text(
            text = text,
            color = DimensionDefaults.textColor(type, color),
            style = style,
        )
    }
}

/**
 * Lays out a tri-state checkbox with an optional label. Only the checkbox receives onClick, so
 * tapping the label text does not toggle it. The default colors are derived from state, so they
 * follow the state unless the caller passes its own.
 */
@Composable
fun ClickableCard(
    modifier: Modifier = Modifier,
    text: String? = null,
    state: ToggleableState,
    enabled: Boolean = true,
    onClick: () -> Unit,
    colors: CheckboxColors = CheckboxStyle.colors(state)
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TriStateCheckbox(
            state = state,
            onClick = onClick,
            modifier = androidx.compose.foundation.layout.c_2.j(Modifier, CheckboxStyle.size),
            enabled = enabled,
            interactionSource = null,
            colors = colors,
        )
        // A null or empty text leaves out the label entirely, and the row then holds only the
        // checkbox.
        if (!text.isNullOrEmpty()) {
            // The label switches to the disabled text color whenever enabled is false, so it
            // matches the disabled checkbox.
            val style = LocalAppTypography.current.body
            Text(
                text = text,
                color = if (enabled) LocalAppColors.current.textPrimary else LocalAppColors.current.textDisabled,
                style = style,
            )
        }
    }
}

/**
 * Thin wrapper over BaseTextField. fieldType is forwarded as maxLines, so the default value 3
 * becomes maxLines = 3.
 */
@Composable
fun OrderTextField(
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textFieldController: TextFieldState,
    text: String,
    hint: String? = null,
    enabled: Boolean = true,
    fieldType: Int = 3,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textFieldType: TextFieldType = TextFieldType.TextArea,
    colors: m0.e0_2 = OrderTextFieldDefaults.colors(),
    selectionColors: m0.d0_2 = OrderTextFieldDefaults.selectionColors()
) {
    // The first four arguments are positional, so they must stay in BaseTextField's parameter
    // order.
    BaseTextField(
        onValueChange,
        modifier,
        textFieldController,
        text,
        hint,
        enabled = enabled,
        maxLines = fieldType,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        type = textFieldType,
        colors = colors,
        selectionColors = selectionColors,
    )
}

/**
 * Wraps ModalBottomSheetLayout with rounded top corners and an elevation taken from
 * SheetDimensions. content is the screen behind the sheet. The caller opens and closes the sheet
 * through sheetState.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectionChip(
    sheetState: ModalBottomSheetState,
    modifier: Modifier = Modifier,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit
) {
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        modifier = modifier,
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = SheetDimensions.cornerRadius, topEnd = SheetDimensions.cornerRadius),
        sheetElevation = SheetDimensions.elevation,
        content = content,
    )
}

/**
 * Shows an optional title above a lazy list of strings. selected receives both the index and the
 * item, but onClick receives only the item, so duplicate strings in data produce identical onClick
 * calls.
 */
@Composable
fun SelectableList(
    modifier: Modifier = Modifier,
    title: String?,
    selected: (Int, String) -> Boolean,
    data: List<String>,
    onClick: (String) -> Unit,
    itemContent: @Composable (String, Boolean) -> Unit
) {
    Column(modifier = androidx.compose.foundation.layout.a_2.l(modifier, SheetDimensions.contentPadding)) {
        // When title is null, both the text and the spacer below it are skipped, and the list
        // starts directly inside the padded column.
        if (title != null) {
            Text(text = title, style = LocalAppTypography.current.subtitle)
            Spacer(modifier = androidx.compose.foundation.layout.c_2.e(Modifier, SheetDimensions.spacing))
        }
        LazyColumn {
            itemsIndexed(data) { index, item ->
                Box(modifier = Modifier.clickable { onClick(item) }) {
                    // The whole box around each row is clickable, and itemContent receives that
                    // row's selected flag. Example: with data = ["A", "B"] and selected = { i, _
                    // -> i == 1 }, only "B" is drawn as selected.
                    itemContent(item, selected(index, item))
                }
            }
        }
    }
}

/**
 * Forwards range and the two-Long callback to TitledDatePicker, with the title read from a string
 * resource.
 */
@Composable
fun DatePickerSection(
    range: DateRange2,
    onDateSelected: (Long, Long) -> Unit,
    modifier: Modifier
) {
    TitledDatePicker(
        title = stringResource(2131953933),
        range = range,
        onDateSelected = onDateSelected,
        modifier = modifier
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun OrderDetailRoute(
    packageId: String,
    viewModel: OrderDetailViewModel,
    analytics: Analytics,
    navigator: OrderNavigator
) {
    val decimalFormat by lazy { viewModel.getDecimalFormat() }
    val context = LocalContext.current
    // Starts with UiState.Loading, so the first frames show loading until the flow emits.
    // Lifecycle-aware collection pauses while the screen is below STARTED.
    val orderState by viewModel.packageDetailState.collectAsStateWithLifecycle(UiState.Loading)
    // These two flows use collectAsState, so unlike the others here they keep being collected
    // regardless of lifecycle.
    val orderDetail by viewModel.getPackageInfo().collectAsState()
    val selectedTab by viewModel.tabIndexFlow.collectAsState()
    val packageList by viewModel.packageList.collectAsStateWithLifecycle()
    val printLabel by viewModel.printLabel.collectAsStateWithLifecycle()

    // The result callback handed to the detail state ignores every ActivityResult.
    val onResultLauncher: (ActivityResult) -> Unit = {}

    val orderDetailState = rememberOrderDetailState(
        analytics = analytics,
        orderState = orderState,
        orderExternalPackageDetailUiModel = orderDetail,
        tabIndex = selectedTab,
        onResultLauncher = onResultLauncher,
    )

    // The view model hands out a state object, which is kept in a remembered state of its own.
    val showPricesState = remember { mutableStateOf(viewModel.showPricesState) }

    // The constant key makes loadPackageDetail run once when the route enters composition. A later
    // change to packageId alone does not run it again.
    LaunchedEffect(true) {
        viewModel.loadPackageDetail(packageId)
    }
    // Keyed on printLabel, so each new value cancels the previous run and calls onPrintLabel with
    // the latest value.
    LaunchedEffect(printLabel) {
        orderDetailState.onPrintLabel(printLabel)
    }
    // Navigation and message collection run as two separate effects, so they proceed concurrently.
    // Inside one block, the second call would start only after the first one returned.
    LaunchedEffect(Unit) {
        viewModel.collectNavigation(navigator, orderDetailState)
    }
    LaunchedEffect(Unit) {
        viewModel.collectMessages(orderDetailState)
    }

    // rememberSaveable keeps refreshing across activity recreation. A pull only calls
    // viewModel.refresh(), and the indicator reads refreshing.value.
    val refreshing = rememberSaveable { mutableStateOf(false) }
    val pullRefreshState = rememberPullRefreshState(refreshing.value, onRefresh = { viewModel.refresh() })

    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
        // A null package list is replaced by an empty list. Most callbacks close over the current
        // orderDetail or orderState, so they act on the values from the latest recomposition.
        OrderDetailContent(
            orderDetailState = orderDetailState,
            orderDetail = orderDetail,
            list = packageList ?: emptyList(),
            navigator = navigator,
            decimalFormat = decimalFormat,
            config = viewModel.getImageConfig(),
            onPaymentClick = { viewModel.onPaymentClick(orderDetail) },
            onCloseClick = { viewModel.onCloseClick() },
            onBackClick = { navigator.navigateUp() },
            onActionClick = { orderDetailState.onActionClick(it, viewModel) },
            onReorderClick = { viewModel.onReorderClick(it) },
            onTrackerClick = viewModel::setTrackerModel,
            onItemClick = { viewModel.onItemClick(it) },
            onTabSelect = viewModel::onSelectTab,
            onButtonClick = { orderDetailState.onButtonClick(it, viewModel, context, orderDetail, orderState) },
            showPrices = showPricesState.value.value,
        )
        // Declared after the content in the same Box, so the indicator draws on top, pinned to the
        // top center.
        PullRefreshIndicator(
            refreshing = refreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

/**
 * Builds the screen's scaffold. The top bar shows the screen name, a back action and the menu. The
 * bottom bar and the tabs share orderDetailState, the print-label list and the callbacks.
 */
@Composable
fun OrderDetailContent(
    orderDetailState: OrderDetailState,
    orderDetail: OrderExternalPackageDetailUiModel,
    list: List<PrintLabelUiModel>,
    navigator: OrderNavigator,
    decimalFormat: DecimalFormat,
    config: ImageConfig,
    onPaymentClick: () -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onActionClick: (String) -> Unit,
    onReorderClick: (String) -> Unit,
    onTrackerClick: (String, String, String) -> Unit,
    onItemClick: (String) -> Unit,
    onTabSelect: (Int) -> Unit,
    onButtonClick: (String) -> Unit,
    showPrices: Boolean
) {
    // Tab 2 is only offered for delivered packages whose settlement feature is switched on.
    val tabs = remember(orderDetail) {
        // Example: a delivered package with the settlement feature flag on gives tabs [0, 1, 2],
        // and any other combination gives [0, 1]. orderDetail is the only remember key, so the
        // list is rebuilt only when orderDetail changes, even though the condition reads
        // orderDetailState.
        mutableListOf(0, 1).also { tabs ->
            if (orderDetailState.orderStatus.isDelivered() && orderDetailState.packageDetail.settlementInfo.featureFlag) {
                tabs.add(2)
            }
        }
    }
    val context = LocalContext.current
    // The dialog flag survives recomposition. It is passed to OrderDetailTabs as a MutableState,
    // so the tabs can both read and change it.
    val showDialog = remember { mutableStateOf(false) }

    val screenName = orderDetailState.getScreenName()
    val onNavigateBack = { onBackClick() }
    val actions: @Composable RowScope.() -> Unit = { OrderDetailMenu(orderDetailState) }

    // Top bar, bottom bar and content are each supplied as composable lambdas, together with
    // orderDetailState.
    kotlin.jvm.internal.l_2.e(
        state = orderDetailState,
        topBar = { OrderDetailTopBar(screenName, onNavigateBack, actions, true) },
        bottomBar = {
            OrderDetailBottomBar(orderDetailState, list, orderDetail, onCloseClick, onPaymentClick, onActionClick)
        },
        content = {
            OrderDetailTabs(
                orderDetailState.tabState,
                list,
                navigator,
                orderDetailState,
                orderDetail,
                onReorderClick,
                onTrackerClick,
                onButtonClick,
                showPrices,
                decimalFormat,
                config,
                onItemClick,
                context,
                tabs,
                onTabSelect,
                showDialog,
            )
        },
    )
}

fun areEqual(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * True only when every bit of source is set in the event's source. Example: an event source of
 * 0b0110 matches 0b0010, but not 0b1010, because 0b0110 and 0b1010 gives 0b0010. A source of 0
 * always matches.
 */
fun isFromSource(event: MotionEvent, source: Int): Boolean {
    return (event.source and source) == source
}

/**
 * The prefix check is case-sensitive (ignoreCase = false), so an http scheme or an upper-case host
 * does not match.
 */
fun isGoogleDriveFileUrl(url: String): Boolean {
    return url.startsWith("https://drive.google.com/file/d/", false)
}

/**
 * Converts a credential into a zzags value by testing its runtime type against a fixed sequence of
 * classes, stopping at the first match. Each branch fills a different set of the nine constructor
 * positions, and value always goes into the seventh.
 */
fun credentialToZzags(credential: to.c_2, value: String?): zzags {
    // This call is made on the credential before any of the type checks.
    com.google.android.gms.common.internal.K_2.j(credential)
    // isAssignableFrom also accepts subclasses, so a credential that extends several of these
    // classes is handled by the earliest branch.
    if (to.l_2::class.java.isAssignableFrom(credential.javaClass)) {
        val googleCredential = credential as to.l_2
        return zzags(googleCredential.a, googleCredential.b, "google.com", null, null, null, value, null, null)
    }
    if (to.e_2::class.java.isAssignableFrom(credential.javaClass)) {
        val facebookToken = (credential as to.e_2).a
        return zzags(null, facebookToken, "facebook.com", null, null, null, value, null, null)
    }
    if (to.w_2::class.java.isAssignableFrom(credential.javaClass)) {
        val twitterCredential = credential as to.w_2
        // The "twitter.com" branch is the only one that fills the fifth position, with field b.
        return zzags(null, twitterCredential.a, "twitter.com", null, twitterCredential.b, null, value, null, null)
    }
    if (to.k_2::class.java.isAssignableFrom(credential.javaClass)) {
        val githubToken = (credential as to.k_2).a
        return zzags(null, githubToken, "github.com", null, null, null, value, null, null)
    }
    if (to.t_2::class.java.isAssignableFrom(credential.javaClass)) {
        val serverAuthCode = (credential as to.t_2).a
        // The "playgames.google.com" branch leaves both leading positions null and puts its single
        // field in the sixth position.
        return zzags(null, null, "playgames.google.com", null, null, serverAuthCode, value, null, null)
    }
    // Any credential that matches none of the checked classes ends here with
    // IllegalArgumentException.
    if (!to.B_2::class.java.isAssignableFrom(credential.javaClass)) {
        throw IllegalArgumentException("Unsupported credential type.")
    }
    val oauthCredential = credential as to.B_2
    // An existing d is returned unchanged. Only when d is null is a new value built, with field a
    // as the provider id in the third position and fields e and g in the last two positions.
    var result = oauthCredential.d
    if (result == null) {
        result = zzags(
            oauthCredential.b,
            oauthCredential.c,
            oauthCredential.a,
            null,
            oauthCredential.f,
            null,
            value,
            oauthCredential.e,
            oauthCredential.g
        )
    }
    return result
}
