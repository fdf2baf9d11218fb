/*
 * Renders one of twelve composable slots used by the order, return, chat and account screens, all
 * from one class whose five untyped fields are read differently for each slot. The integer kind,
 * fixed at construction, picks a branch in invoke, and each render method then casts the fields to
 * the types its slot needs. A caller must therefore place values in the positions that branch
 * expects, or a cast fails when that branch composes. The two secondary constructors reorder named
 * arguments into those positions for the return content (kind 2) and the title app bar (kind 6).
 * The invocation argument p1 carries padding or a RowScope for the branches that read it.
 */
package app.order.ui

import android.content.Context
import android.support.v4.media.session.b_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.deleteaccount.DeleteAccountViewModel
import app.deleteaccount.deleteAccountGraph
import app.alteza.detail.AlteZaActions
import app.order.cnc.AlteZaDetailContent
import app.order.cnc.AlteZaDetailLoading
import app.order.detail2.AlteZaDetailViewModel
import app.order.cnc.CustomerNameRow
import app.order.cnc.FbbLabel
import app.order.cnc.OrderStatusSection
import app.order.cnc.OrderTracker
import app.order.cnc.PackageHeader
import app.order.cnc.PickupPointSection
import app.order.external.ExternalPackageProductList
import app.order.receipt.ReceiptState
import app.order.screen.ExternalPackageScreenViewModel
import app.order.screen.PrintCourierOrderViewModel
import app.order.screen.PrintOrderViewModel
import app.order.sheet.CalendarBottomSheet
import app.order.sheet.CalendarSelectionSheet
import app.order.sheet.CourierFulfillSheet
import app.order.sheet.CourierFulfillSheetViewModel
import app.order.sheet.CustomerInfoSection
import app.order.sheet.ExternalPackageViewModel
import app.order.sheet.OrderReceiptCompleteSheet
import app.order.sheet.OrderReceiptSheetViewModel
import app.order.sheet.PrintOrderSheet
import app.returns.view.ReturnUi
import app.cylaria.ChatRoomContent
import app.ui.button.ActionButtonState
import app.ui.calendar.CalendarSelection
import app.ui.calendar.DateRangeSelection
import app.ui.components.AlteZaInfoSection
import app.ui.components.DropdownField
import app.ui.compose4.DropdownFieldState
import app.ui.compose4.DynamicToolBarTheme
import app.ui.compose4.SearchFieldState
import app.ui.compose4.TitleInput
import app.ui.compose4.ToolBarTheme
import app.ui.divider.SectionDivider
import app.ui.divider.ThinDivider
import app.ui.compose4.EditTextInput
import app.ui.modifier.dropdownArrowIcon
import app.ui.modifier.noRippleClickable
import app.ui.theme.SearchBar
import app.ui.theme.appColors
import app.ui.theme.appTypography
import app.ui.tokens.Dimens
import app.ui.tokens.DividerTokens
import app.ui.tokens.scaledDp
import com.midarix.blibli.mta.base.model.AlteZaDetailUiModel
import com.midarix.blibli.mta.base.model.OrderStatusDetailUiModel
import com.midarix.blibli.mta.deleteaccount.DeleteAccountActivity
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageCustomerInfoUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import com.midarix.blibli.mta.cylaria.model.ChatRoomMessageUiModel
import kotlin.jvm.internal.m_2
import r0.X1_2

/**
 * Shared body for several screen slots; [kind] selects which slot is drawn and
 * how the captured values are read.
 */
@Suppress("UNCHECKED_CAST")
class OrderScreenContent(
    private val state: Any?,
    private val viewModel: Any?,
    private val uiState: Any?,
    private val onClick: Any?,
    private val onAction: Any?,
    private val kind: Int,
) : @Composable (Any?) -> Unit {

    /**
     * Maps named return-screen arguments onto the positional fields that renderContentPadding
     * reads. editTextInput becomes state, onReturnAction becomes viewModel, snackbarState becomes
     * uiState, onDismissRequest becomes onClick and returnDetail becomes onAction, with kind 2.
     */
    constructor(
        editTextInput: EditTextInput,
        onDismissRequest: (Any?) -> Unit,
        onReturnAction: (Any?) -> Unit,
        snackbarState: X1_2,
        returnDetail: MutableState<ReturnDetailUiModelV2?>,
    ) : this(editTextInput, onReturnAction, snackbarState, onDismissRequest, returnDetail, 2)

    /**
     * Maps title-bar arguments onto the fields that renderTitleTopAppBar reads. actions go to
     * state, navigationIcon to viewModel, title to uiState, theme to onClick and onNavigationClick
     * to onAction, with kind 6. Here the theme sits in onClick, whereas kinds 0 and 1 read it from
     * viewModel.
     */
    constructor(
        actions: List<Triple<Painter, Color, () -> Unit>>?,
        navigationIcon: Painter?,
        onNavigationClick: () -> Unit,
        title: TitleInput,
        theme: ToolBarTheme,
    ) : this(actions, navigationIcon, title, theme, onNavigationClick, 6)

    /**
     * Only three branches read p1: kinds 2 and 5 treat it as PaddingValues, and kind 6 treats it
     * as the enclosing RowScope.
     */
    @Composable
    override fun invoke(p1: Any?) {
        // Any kind outside 0 to 10, including negative values, falls through to the external
        // package item.
        when (kind) {
            0 -> renderDynamicTopAppBar(p1)
            1 -> renderTopAppBar(p1)
            2 -> renderContentPadding(p1)
            3 -> renderBottomAppBar(p1)
            4 -> renderCncItem(p1)
            5 -> renderCncBody(p1)
            6 -> renderTitleTopAppBar(p1)
            7 -> renderAccountScreen(p1)
            8 -> renderScaffoldA(p1)
            9 -> renderBottomSheetA(p1)
            10 -> renderBottomSheetB(p1)
            else -> renderExternalPackageItem(p1)
        }
    }

    @Composable
    private fun renderExternalPackageItem(p1: Any?) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val packageViewModel = onClick as ExternalPackageViewModel
            val isCancelled = packageViewModel.isCancelled()
            val packageInfo: OrderExternalPackageInfoUiModel = packageViewModel.packageInfo
            // A cancelled, returned or failed package takes the first icon resource. Otherwise a
            // delivered, ready-for-pickup or isBopis package takes the other one. A package in
            // none of these states gets null, so no Image is drawn.
            val iconRes: Int? = if (!isCancelled && !packageViewModel.isReturned() && !packageViewModel.isFailed()) {
                if (!packageViewModel.isDelivered() && !packageViewModel.isReadyForPickup() && !packageInfo.isBopis) {
                    null
                } else {
                    2131233137
                }
            } else {
                2131233146
            }
            if (iconRes != null) {
                Image(painter = painterResource(iconRes), contentDescription = null)
            }
            // Any of the three failure flags takes precedence over every other state, for both the
            // title and the subtitle.
            val showsFailure = packageViewModel.isCancelled() || packageViewModel.isReturned() || packageViewModel.isFailed()
            val context: Context = packageViewModel.context
            // The title checks delivered or isBopis before ready-for-pickup. So an isBopis package
            // that is only ready for pickup gets the same title resource as a delivered one, while
            // its subtitle below uses the ready-for-pickup resource.
            val title = if (showsFailure) {
                context.getString(2131954521)
            } else if (!packageViewModel.isDelivered() && !packageInfo.isBopis) {
                if (packageViewModel.isReadyForPickup()) {
                    context.getString(2131955585)
                } else {
                    null
                }
            } else {
                context.getString(2131955085)
            }
            // A null title renders as an empty Text, so the column keeps this row and its 8dp
            // spacing even when no state matches.
            Text(
                text = title ?: "",
                color = appColors().textPrimary,
                style = appTypography().titleSmall,
            )
            // The subtitle is chosen in this order: failure, then delivered, then ready-for-pickup
            // or isBopis. A package in none of these states without isBopis gets null, which
            // renders as an empty line.
            val subtitle = if (!packageViewModel.isCancelled() && !packageViewModel.isReturned() && !packageViewModel.isFailed()) {
                if (packageViewModel.isDelivered()) {
                    context.getString(2131955086)
                } else if (!packageViewModel.isReadyForPickup() && !packageInfo.isBopis) {
                    null
                } else {
                    context.getString(2131955586)
                }
            } else {
                context.getString(2131954193)
            }
            Text(
                text = subtitle ?: "",
                color = appColors().textSecondary,
                textAlign = TextAlign.Center,
                style = appTypography().bodySmall,
            )
        }
        // The customer info block is framed by two 4dp dividers that use the same colour resource.
        Divider(color = colorResource(2131100816), thickness = 4.dp)
        CustomerInfoSection(state as OrderExternalPackageCustomerInfoUiModel)
        Divider(color = colorResource(2131100816), thickness = 4.dp)
        // The detail State is read during composition, so a new detail value recomposes the
        // product list with the fresh info.
        val info = (onAction as State<OrderExternalPackageDetailUiModel>).value.info
        val config: ImageConfig = (uiState as ExternalPackageScreenViewModel).imageConfig
        // The product list comes from viewModel through an unchecked List cast. The image config
        // comes from the screen view model held in uiState.
        ExternalPackageProductList(info, viewModel as List<Any?>, config)
    }

    // Draws the bottom sheet whose key the view model currently holds.
    @Composable
    private fun renderBottomSheetB(p1: Any?) {
        // The sheet shown is driven by the key string in bottomSheetHost. Each field is cast only
        // inside the branch that uses it, so a field needs the right type only for the sheets that
        // can be selected.
        val sheetViewModel = state as CourierFulfillSheetViewModel
        // An unrecognised key draws a placeholder Text reading EMPTY instead of a sheet.
        when (sheetViewModel.bottomSheetHost.sheetName.value) {
            "OrderCourierFulfillBottomSheet" -> {
                // The receipt State itself, not just its orderId, is passed along with the sheet
                // result to onCourierFulfilled.
                val receiptState = onClick as State<ReceiptState>
                val orderId = receiptState.value.orderId
                CourierFulfillSheet(orderId) { result -> sheetViewModel.onCourierFulfilled(receiptState, result) }
            }
            "PrintOrderBottomSheet" -> {
                // This print branch reads the same fields as the one in renderBottomSheetA, but
                // here viewModel must be a PrintCourierOrderViewModel rather than a
                // PrintOrderViewModel.
                val printViewModel = viewModel as PrintCourierOrderViewModel
                val printState = uiState as MutableState<Any?>
                PrintOrderSheet(
                    onPrint = { printViewModel.onPrintClick(printState) },
                    onDismiss = { printViewModel.onDismiss() },
                )
            }
            "CalendarSelectionBottomSheet" -> {
                val title = stringResource(2131955005)
                // onCalendarSelected receives the selection holder together with the chosen start
                // and end.
                val selectionState = onAction as MutableState<CalendarSelection>
                val selection = selectionState.value
                CalendarSelectionSheet(title, selection) { start, end ->
                    sheetViewModel.onCalendarSelected(selectionState, start, end)
                }
            }
            else -> Text("EMPTY")
        }
    }

    // Draws the bottom sheet whose key the view model currently holds.
    @Composable
    private fun renderBottomSheetA(p1: Any?) {
        // Uses the same key-driven dispatch as renderBottomSheetB, but offers a date-range
        // calendar and a receipt-complete sheet. Here onClick must be a MutableState, not just a
        // State.
        val sheetViewModel = state as OrderReceiptSheetViewModel
        when (sheetViewModel.bottomSheetHost.sheetName.value) {
            "CalendarBottomSheet" -> {
                val title = stringResource(2131955005)
                val dateRange = onAction as MutableState<DateRangeSelection>
                val selection = dateRange.value
                CalendarBottomSheet(title, selection, { selected -> sheetViewModel.applyDateRange(dateRange, selected) })
            }
            "PrintOrderBottomSheet" -> {
                val printViewModel = viewModel as PrintOrderViewModel
                val printState = uiState as MutableState<Any?>
                PrintOrderSheet(
                    onPrint = { printViewModel.onPrintClick(printState) },
                    onDismiss = { printViewModel.onDismiss() },
                )
            }
            "OrderReceiptCompleteBottomSheet" -> {
                val receiptState = onClick as MutableState<ReceiptState>
                val orderId = receiptState.value.orderId
                OrderReceiptCompleteSheet(orderId) { result -> sheetViewModel.onReceiptCompleted(receiptState, result) }
            }
            else -> Text("EMPTY")
        }
    }

    @Composable
    private fun renderScaffoldA(p1: Any?) {
        // A full-size column is painted with the Brush from state. The chat content gets weight 1,
        // so it takes all the height the column has left.
        Column(modifier = Modifier.fillMaxSize().background(state as Brush)) {
            // The arguments are passed in a fixed order: the message model from viewModel, the
            // list state from uiState, a one-argument callback from onClick, then a no-argument
            // callback from onAction.
            ChatRoomContent(
                Modifier.weight(1f),
                viewModel as ChatRoomMessageUiModel,
                uiState as LazyListState,
                onClick as (Any?) -> Unit,
                onAction as () -> Unit,
            )
        }
    }

    @Composable
    private fun renderAccountScreen(p1: Any?) {
        // The NavHost starts at the route string held in viewModel. The graph receives the
        // activity, the controller, the view model and onAction, which is passed untyped as its
        // scope.
        val activity = uiState as DeleteAccountActivity
        val navController = state as NavHostController
        val accountViewModel = onClick as DeleteAccountViewModel
        val scope = onAction
        val startDestination = viewModel as String
        NavHost(navController, startDestination) {
            deleteAccountGraph(activity, navController, accountViewModel, scope)
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun renderCncBody(p1: Any?) {
        // p1 is the inner padding from the enclosing layout and is forwarded unchanged to
        // AlteZaDetailContent.
        val innerPadding = p1 as PaddingValues
        val refreshState = state as PullRefreshState
        // The pullRefresh modifier on the Box and the indicator below share refreshState, which
        // links the drag gesture to the indicator.
        Box(modifier = Modifier.pullRefresh(refreshState)) {
            val detail = (viewModel as MutableState<AlteZaDetailUiModel?>).value
            // rendered is Unit when a detail model exists and null otherwise, so the loading view
            // shows exactly while the model is null.
            val rendered = detail?.let {
                val screenViewModel = onClick as AlteZaDetailViewModel
                val config: ImageConfig = screenViewModel.imageConfig
                val actions = uiState as AlteZaActions
                AlteZaDetailContent(
                    innerPadding,
                    actions,
                    it,
                    config,
                    { product -> actions.onProductClick(screenViewModel, product) },
                    { product -> actions.onProductImageClick(screenViewModel, product) },
                )
                Unit
            }
            if (rendered == null) {
                AlteZaDetailLoading()
            }
            // The indicator is drawn last in the Box, so it stacks above either the content or the
            // loading view. Its refreshing flag comes from the Boolean State in onAction.
            PullRefreshIndicator(
                (onAction as MutableState<Boolean>).value,
                refreshState,
                Modifier.align(Alignment.TopCenter),
            )
        }
    }

    @Composable
    private fun renderCncItem(p1: Any?) {
        // Lays out header, customer, status, info, pickup-point and product sections from the
        // AlteZaDetailUiModel in state, with dividers between them. The click handlers come from
        // the AlteZaActions in viewModel.
        SectionDivider()
        val model = state as AlteZaDetailUiModel
        PackageHeader(model.packageId, model.orderTags)
        FbbLabel(model.fbb)
        ThinDivider(DividerTokens.thickness(), DividerTokens.color())
        val customerName = model.customerName
        val actions = viewModel as AlteZaActions
        CustomerNameRow(customerName, { actions.onCustomerNameClick(model) })
        Spacer(Modifier.padding(top = scaledDp(Dimens.spacing().medium)))
        val orderDateText = model.orderDateText
        val orderStatus = model.orderStatus
        val autoAcceptDateString = model.autoAcceptDateString
        // A missing auto-accept date becomes an empty string before it reaches OrderStatusSection.
        val autoAcceptDate = autoAcceptDateString ?: ""
        OrderStatusSection(
            autoAcceptDate,
            orderStatus,
            orderDateText,
            { title: String, message: String -> actions.onInfoClick(title, message) },
            null,
        )
        SectionDivider(bottomPadding = scaledDp(Dimens.spacing().medium))
        val orderIdText = model.orderIdText
        val pickupDeadlineDateText = model.pickupDeadlineDateText
        val customerScheduledPickupTimeDateText = model.customerScheduledPickupTimeDateText
        val merchantPaidDateString = model.merchantPaidDateString
        AlteZaInfoSection(
            orderIdText,
            pickupDeadlineDateText,
            customerScheduledPickupTimeDateText,
            model.orderStatus,
            merchantPaidDateString,
            model.pickupScheduleUpdated,
            model.cnc,
            model.scanGo,
            model.supermarket,
        )
        val orderPickupPointCode = model.orderPickupPointCode
        // When orderStatusDetails is empty, hasStatusDetails is false and a default
        // OrderStatusDetailUiModel is passed instead, so PickupPointSection always gets a non-null
        // model. Otherwise the first entry is used; for example, a list of three entries passes
        // element 0.
        val hasStatusDetails = model.orderStatusDetails.isNotEmpty()
        val orderStatusDetails = model.orderStatusDetails
        val latestStatus: OrderStatusDetailUiModel =
            if (orderStatusDetails.size > 0) orderStatusDetails[0] else OrderStatusDetailUiModel()
        PickupPointSection(
            orderPickupPointCode,
            hasStatusDetails,
            latestStatus,
            { actions.onPickupPointClick() },
            { actions.onStatusHistoryClick() },
        )
        SectionDivider()
        // b_2.k receives the product list, the total package price, the ImageConfig from uiState
        // and the two one-argument callbacks from onClick and onAction.
        b_2.k(
            model.orderProductList,
            model.totalPackagePrice,
            uiState as ImageConfig,
            onClick as (Any?) -> Unit,
            onAction as (Any?) -> Unit,
        )
        SectionDivider()
    }

    @Composable
    private fun renderBottomAppBar(p1: Any?) {
        val modifier = Modifier.testTag("b_complete_order").fillMaxWidth()
        // The button's flag is the negation of the Boolean State in onAction; a State holding true
        // gives false. Because the State is read here, a change recomposes the button.
        val buttonState = ActionButtonState(stringResource(2131952374), !(onAction as State<Boolean>).value)
        val orderViewModel = state as AlteZaDetailViewModel
        val orderId = viewModel as String
        val dialogState = uiState as MutableState<Any?>
        val tracker = onClick as OrderTracker
        // A click runs completeOrder with the order id from viewModel, the tracker from onClick
        // and the dialog State from uiState.
        m_2.b(modifier, buttonState, { orderViewModel.completeOrder(orderId, tracker, dialogState) })
    }

    @Composable
    private fun renderContentPadding(p1: Any?) {
        // The column applies the content padding from p1 and fills the height before handing the
        // return detail to ReturnUi.render.
        val contentPadding = p1 as PaddingValues
        Column(modifier = Modifier.padding(contentPadding).fillMaxHeight()) {
            // The return detail may be null. It is read from its State during composition, so an
            // update recomposes the return UI.
            val value = (onAction as MutableState<ReturnDetailUiModelV2?>).value
            ReturnUi.render(
                state as EditTextInput,
                onClick as (Any?) -> Unit,
                value,
                viewModel as (Any?) -> Unit,
                uiState as X1_2,
            )
        }
    }

    @Composable
    private fun renderTitleTopAppBar(p1: Any?) {
        // p1 must be the enclosing RowScope, since that scope is what makes weight available to
        // the title row.
        with(p1 as RowScope) {
            val theme = onClick as ToolBarTheme
            // A weight of 2 with fill makes the title area take the width left after the
            // unweighted action row is measured.
            Row(
                modifier = Modifier.weight(2f, fill = true),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val navigationIcon = viewModel as Painter?
                if (navigationIcon != null) {
                    val onNavigationClick = onAction as () -> Unit
                    IconButton(onClick = { onNavigationClick() }) {
                        Icon(painter = navigationIcon, contentDescription = null)
                    }
                }
                val titleInput = uiState as TitleInput
                // A centered title fills the width and centers its lines. Otherwise the column
                // wraps its content and aligns to the start.
                Column(
                    modifier = if (titleInput.centered) Modifier.fillMaxWidth() else Modifier,
                    horizontalAlignment = if (titleInput.centered) Alignment.CenterHorizontally else Alignment.Start,
                ) {
                    val title = titleInput.title
                    // A null or empty title or subtitle is skipped, so no blank line is drawn.
                    // Each shown line is clipped to one line with an ellipsis.
                    if (!title.isNullOrEmpty()) {
                        Text(
                            text = title,
                            color = theme.titleColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = theme.titleStyle,
                        )
                    }
                    val subtitle = titleInput.subtitle
                    if (!subtitle.isNullOrEmpty()) {
                        Text(
                            text = subtitle,
                            color = theme.subtitleColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = theme.subtitleStyle,
                        )
                    }
                }
            }
            // A null or empty action list draws no trailing row. Each icon's test tag carries its
            // index, so the third action gets ic_navigation_2.
            val actions = state as List<Triple<Painter, Color, () -> Unit>>?
            if (actions != null && !actions.isEmpty()) {
                Row(
                    modifier = Modifier.padding(end = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    actions.forEachIndexed { index, (icon, tint, onItemClick) ->
                        IconButton(
                            onClick = onItemClick,
                            modifier = Modifier.size(theme.iconSize).testTag("ic_navigation_" + index),
                        ) {
                            Icon(painter = icon, contentDescription = null, tint = tint)
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun renderTopAppBar(p1: Any?) {
        // state holds the ToolBarInput and viewModel the theme. The search modifier, the
        // text-change callback and the search callback come from uiState, onClick and onAction.
        val toolBar = state as ToolBarInput
        val theme = viewModel as ToolBarTheme
        Row(verticalAlignment = Alignment.CenterVertically) {
            val navigationIcon = toolBar.navigationIcon
            if (navigationIcon != null) {
                IconButton(
                    onClick = { toolBar.onNavigationClick() },
                    modifier = Modifier.padding(theme.itemSpacing).size(theme.iconSize),
                ) {
                    Icon(painter = painterResource(navigationIcon), contentDescription = null)
                }
            }
            val searchField: SearchFieldState = toolBar.searchField
            // Clearing is enabled only while the query has at least one character; for example,
            // the query ab has length 2, so clear is enabled.
            val hasQuery = searchField.query.length > 0
            SearchBar(
                modifier = uiState as Modifier,
                state = searchField,
                clearEnabled = hasQuery,
                onValueChange = onClick as (String) -> Unit,
                onSearch = onAction as () -> Unit,
            )
        }
        // Action items come from the toolbar input here, unlike the title bar, which reads them
        // from state. The end spacer below is added whether or not any actions exist.
        val actions = toolBar.actionItems
        if (!actions.isEmpty()) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(theme.itemSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for ((icon, tint, onItemClick) in actions) {
                    IconButton(onClick = onItemClick, modifier = Modifier.size(theme.iconSize)) {
                        Icon(painter = icon, contentDescription = null, tint = tint)
                    }
                }
            }
        }
        Spacer(Modifier.size(theme.endSpacing))
    }

    @Composable
    private fun renderDynamicTopAppBar(p1: Any?) {
        // Draws a dropdown stacked above a search field. Assigning the cast value to a
        // ToolBarTheme relies on DynamicToolBarTheme being usable as a ToolBarTheme.
        val searchBar = state as SearchBarInput
        val theme: ToolBarTheme = viewModel as DynamicToolBarTheme
        Row(
            modifier = Modifier.testTag("container_app_bar").padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val navigationIcon = searchBar.navigationIcon
            if (navigationIcon != null) {
                IconButton(
                    onClick = { searchBar.onNavigationClick() },
                    modifier = Modifier.testTag("app_bar_navigation_icon").size(theme.iconSize),
                ) {
                    Icon(painter = painterResource(navigationIcon), contentDescription = null)
                }
            }
            Column(
                modifier = Modifier.padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The field state is rebuilt on each composition from searchBar.dropdown through
                // DropdownFieldState.copyOf.
                val fieldState = DropdownFieldState.copyOf(searchBar.dropdown, 30719)
                // The arrow icon follows isDropdownExpanded. Both the arrow and a tap anywhere on
                // the field call onDropdownClick, and the tap on the field shows no ripple.
                val arrowIcon = dropdownArrowIcon(searchBar.isDropdownExpanded)
                val trailingIcons = listOf(arrowIcon to { searchBar.onDropdownClick() })
                val fieldModifier = Modifier.testTag("dropdown_edit_text_view").heightIn(max = 36.dp)
                DropdownField(
                    modifier = fieldModifier.noRippleClickable { searchBar.onDropdownClick() },
                    state = fieldState,
                    text = searchBar.dropdownText,
                    trailingIcons = trailingIcons,
                )
                // The caller's modifier from uiState is extended with a test tag and the same 36dp
                // height cap used on the dropdown.
                SearchBar(
                    modifier = (uiState as Modifier).testTag("search_bar_view").heightIn(max = 36.dp),
                    state = searchBar.searchField,
                    onValueChange = onClick as (String) -> Unit,
                    onSearch = onAction as () -> Unit,
                )
            }
        }
        // Draws the same trailing action row as renderTopAppBar, but with test tags on the
        // container and on each item. Every item shares the tag action_item.
        val actions = searchBar.actionItems
        if (!actions.isEmpty()) {
            Row(
                modifier = Modifier.testTag("container_action_item"),
                horizontalArrangement = Arrangement.spacedBy(theme.itemSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for ((icon, tint, onItemClick) in actions) {
                    IconButton(
                        onClick = onItemClick,
                        modifier = Modifier.testTag("action_item").size(theme.iconSize),
                    ) {
                        Icon(painter = icon, contentDescription = null, tint = tint)
                    }
                }
            }
        }
        Spacer(Modifier.size(theme.endSpacing))
    }
}
