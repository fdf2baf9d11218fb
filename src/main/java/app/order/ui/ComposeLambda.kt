/*
 * Renders one of many Compose UI blocks (empty states, toolbars, header rows, image viewers,
 * search-history chips, loading animations, consent switches, forms, chat items, order-detail
 * navigation and order-list cards) from a single object. A caller fills the four fields through a
 * constructor, then calls invoke() during composition. invoke switches on kind: kinds 0–10 and 12
 * are drawn inline, 11 and 13–20 go to private render helpers, and any other value draws the
 * order-list card. Each branch casts the three untyped slots to the types it needs, so a slot
 * holding the wrong type throws ClassCastException only when that branch composes. Callback
 * objects built from the slots are kept in remember, keyed on their inputs, so recomposition
 * reuses them until an input changes.
 */
package app.order.ui

import actions.ActionLambdas
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.pickup.filter.ChatItemActionCallback
import chatroom.ChatRoomState
import chatsettings.ChatSettingsViewModel
import chiplabel.ChipText
import chips.HistoryChip
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.midarix.blibli.mta.base.root.core.model.entity.SearchHistory
import com.midarix.blibli.mta.directreturn.view.search.model.SearchTypeUi
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.EmptyStateScreenModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalHistoryItemUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalListItemUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import com.midarix.blibli.mta.order.view.OrderDetailActivityV2
import com.midarix.blibli.mta.returns.view.list.ReturnListClickAction
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel
import components.ConsentSection
import components.ImageFromUri
import components.clickableItem
import consent.ConsentViewModel
import consentactions.ConsentLambdas
import controller.PageController
import dates.formatDate
import designsystem.ChipModel
import designsystem.HeaderModel
import designsystem.RowModel
import designsystem.ToolbarModel
import designtheme.DesignTheme
import dls.Dls
import dlsunits.toColor
import dlsunits.toDp
import emptyaction.EmptyActionLambdas
import emptystate.EmptyStateStyle
import externalorder.OrderItemsSection
import forminput.InputFieldState
import handlers.HandlerLambdas
import handlers.ItemActionHandler
import header.HeaderBanner
import icons.IconDimens
import imagepreview.PreviewListLambdas
import keywords.KeywordLambdas
import loading.LoadingLambdas
import app.util4.LanguageManager
import orderdetail.OrderDetailNavigator
import orderdetail.OrderDetailUiState
import orderdetailgraph.OrderDetailGraph
import orderlist.OrderListContents
import orderlist.OrderListSemantics
import orderlist.OrderTagContents
import orderwidgets.FormFieldList
import orderwidgets.HistoryItem
import orderwidgets.OrderTag
import ordersearch.OrderSearchViewModel
import pagestate.PageState
import returnbuttons.HistoryItemContent
import returnbuttons.NextButtonContent
import returnbuttons.SubmitButtonContent
import returnform.ReturnFormHandler
import returnform.ReturnFormViewModel
import directreturn.viewmodel.ReturnSearchViewModel
import searchactions.SearchActionLambdas
import settings.SettingSwitch
import sheet.SheetLambdas
import spacing.horizontalPadding
import spacing.linkColor
import spacing.verticalPadding
import theme.AppTheme
import toolbar.ToolbarAction
import widgets.ActionButton
import widgets.ChatFooter
import widgets.ChatListItem
import widgets.ToggleHeader

/**
 * Composable content blocks kept in one class: [kind] picks the block, and
 * [first], [second] and [third] hold the values that block works on.
 */
class ComposeLambda {
        /**
         * Values 0 to 20 each have their own branch in invoke; any other value, negative ones
         * included, draws the order-list card in the else branch.
         */
        val kind: Int
        /**
         * The slot fields are read-only and set once by a constructor, so an instance always draws
         * the same inputs; a different block or new values needs a new instance.
         */
        val first: Any?
        val second: Any?
        val third: Any?

        // Icon content (kind 16): an optional icon with a start padding.
        constructor(iconResId: Int?, modifier: Modifier, contentDescription: String) {
            // The slot order here is modifier in first, icon ID in second and description in
            // third, because renderIconLabel reads them in that order; putting them in other slots
            // would break its casts.
            this.kind = 16
            this.second = iconResId
            this.first = modifier
            this.third = contentDescription
        }

        /**
         * Nothing here checks that kind matches what the slots hold. A mismatch shows up only when
         * invoke reaches that branch, as a ClassCastException during composition.
         */
        constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
            this.kind = kind
            this.first = first
            this.second = second
            this.third = third
        }

        @Composable
        private fun renderSettingSwitch() {
            // The checked value is read from the view model on each composition of this block. The
            // slots passed to ActionLambdas are remembered together, so its callback is rebuilt
            // only when the view model, the change callback or the dismiss callback changes.
            val viewModel = first as ChatSettingsViewModel
            val checked = viewModel.isEnabled.value
            val onCheckedChange = second as Function1<*, *>
            val onDismiss = third as () -> Unit
            val onClick = remember(viewModel, onCheckedChange, onDismiss) {
                ActionLambdas(viewModel, onCheckedChange, onDismiss, 27)
            }
            SettingSwitch(onClick, checked)
        }

        @Composable
        private fun renderToggleHeader() {
            // Reading the State's value here makes this block recompose when the expanded flag
            // changes. The click object is remembered keyed on the toggle callback and the
            // handler, and the leading 15 is passed to ReturnListClickAction unchanged.
            val expanded = (first as State<Boolean>).value
            val onToggle = second as Function1<*, *>
            val handler = third as ItemActionHandler
            val onClick = remember(onToggle, handler) { ReturnListClickAction(15, onToggle, handler) }
            ToggleHeader(onClick, expanded)
        }

        @Composable
        private fun renderChatListItem() {
            val onItemClick = first as Function1<*, *>
            val chat = second as CylaRiaListUiModel
            val onOpened = third as () -> Unit
            // The same ChatItemActionCallback is reused across recompositions until the click
            // callback, the chat model or the opened callback changes. It reaches the row through
            // the clickableItem modifier, not through a parameter of ChatListItem.
            val onClick = remember(onItemClick, chat, onOpened) {
                ChatItemActionCallback(onItemClick, chat, onOpened, 1)
            }
            ChatListItem(Modifier.clickableItem(onClick), chat)
        }

        @Composable
        private fun renderOrderDetailNavHost() {
            // The NavController is remembered with this block, so it lives as long as the block
            // stays in composition. The navigator is rebuilt only when the controller or the
            // context changes.
            val navController = rememberNavController()
            val context = LocalContext.current
            val navigator = remember(navController, context) { OrderDetailNavigator(navController, context) }
            val packageId = second as String
            val orderId = first as String
            // The effect runs once when the block enters composition and again only when orderId
            // or packageId changes, so ordinary recomposition does not navigate again. packageId
            // is passed before orderId, which is the reverse of their slot order.
            LaunchedEffect(orderId, packageId) {
                navigator.navigateToOrderDetail(packageId, orderId)
            }
            val activity = third as OrderDetailActivityV2
            // The graph builder is remembered keyed on the order ID, the navigator and the
            // activity, so NavHost receives the same builder until one of them changes. The start
            // destination is a route pattern with a packageId placeholder.
            val graph = remember(orderId, navigator, activity) {
                OrderDetailGraph(orderId, navigator, activity, 0)
            }
            NavHost(
                navController = navigator.navController,
                startDestination = "orderDetail/{packageId}",
                builder = graph
            )
        }

        @Composable
        private fun renderIconLabel() {
            // When the icon ID is null nothing is emitted and no space is taken. The third slot is
            // cast to String only inside this check, so it is never read when there is no icon.
            val iconResId = second as Int?
            if (iconResId != null) {
                Icon(
                    painter = painterResource(iconResId),
                    contentDescription = third as String,
                    modifier = (first as Modifier).padding(start = IconDimens.startSpacing)
                )
            }
        }

        @Composable
        private fun renderSubmitForm() {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                FormFieldList(first as List<*>)
                val inputState = third as State<InputFieldState>
                // The button is enabled only for non-empty input: text "" gives length 0 and a
                // disabled button, and text "a" gives length 1 and an enabled one. Reading
                // inputState.value here recomposes the button as the user types.
                val enabled = inputState.value.text.length > 0
                val viewModel = second as ReturnFormViewModel
                // The handler is remembered keyed only on the view model. It is given the State
                // object itself, not the text read above.
                val onClick = remember(viewModel) { HandlerLambdas(4, viewModel, inputState) }
                ActionButton(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = enabled,
                    content = SubmitButtonContent.label
                )
            }
        }

        @Composable
        private fun renderHistoryItem() {
            val historyItem = first as OrderExternalHistoryItemUiModel
            val orderStatus = historyItem.orderStatus
            val actionTimestamp = historyItem.actionTimestamp
            // History rows drawn here always pass isHighlighted = true. The status, notes and
            // timestamp come from the history item, the product type code from the package info in
            // the second slot, and the timeline settings from the detail state in the third slot.
            HistoryItem(
                status = orderStatus,
                isHighlighted = true,
                notes = historyItem.notes,
                timestamp = actionTimestamp,
                productTypeCode = (second as OrderExternalPackageInfoUiModel).productTypeCode,
                timelineConfig = (third as OrderDetailUiState).timelineConfig,
                trailingContent = HistoryItemContent.trailing
            )
        }

        @Composable
        private fun renderNextForm() {
            // This uses the same column layout as the submit form (16dp horizontal and 8dp
            // vertical padding, 8dp between children), but its button passes no enabled value and
            // has no input state.
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                FormFieldList(first as List<*>)
                val navigator = second as OrderDetailNavigator
                val handler = third as ReturnFormHandler
                // The click object is rebuilt only when the navigator or the form handler changes;
                // the leading 15 is passed to HandlerLambdas unchanged.
                val onClick = remember(navigator, handler) { HandlerLambdas(15, navigator, handler) }
                ActionButton(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    content = NextButtonContent.label
                )
            }
        }

        @Composable
        private fun renderCloseButton() {
            val onClose = first as () -> Unit
            val scope = second as bu.c_2
            val sheetState = third as r0.l1
            // The three slots go into SheetLambdas together with 14, and the result is remembered
            // keyed on all three, so the close button keeps the same click object until one of
            // them changes.
            val onClick = remember(onClose, scope, sheetState) { SheetLambdas(onClose, scope, sheetState, 14) }
            IconButton(onClick = onClick, content = OrderListContents.closeIcon)
        }

        // Click without a ripple, used on the row's action text and icon.
        private fun Modifier.clickWithoutRipple(onClick: () -> Unit): Modifier = composed {
            // composed is needed because remember can only run inside composition. It gives each
            // element that uses this modifier its own MutableInteractionSource, and indication =
            // null removes the pressed feedback.
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
        }

        @Composable
        operator fun invoke() {
            // Each branch reads only the slots it casts, so an unused slot may hold anything,
            // including null.
            when (kind) {
                0 -> {
                    // A null arrangement falls back to EmptyStateStyle.itemSpacing between
                    // children. The caller's modifier from the first slot is chained after
                    // fillMaxWidth, so it adds to the full width rather than replacing it.
                    val spacing = second as Arrangement.Vertical?
                    Column(
                        modifier = Modifier.fillMaxWidth().then(first as Modifier),
                        verticalArrangement = spacing ?: Arrangement.spacedBy(EmptyStateStyle.itemSpacing),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        val model = third as EmptyStateScreenModel
                        Image(painter = painterResource(model.drawableId), contentDescription = null)
                        Text(text = stringResource(model.title), style = EmptyStateStyle.titleStyle)
                        Text(text = stringResource(model.message), style = EmptyStateStyle.messageStyle)
                        val emptyStateActionModel = model.emptyStateActionModel
                        // Empty states without an action model show only the image, title and
                        // message, with no button.
                        if (emptyStateActionModel != null) {
                            val bliButtonInput = emptyStateActionModel.bliButtonInput
                            val tag = emptyStateActionModel.tag
                            // The test tag is added only when the action model has one. The top
                            // padding is applied in both cases, so the gap above the button does
                            // not depend on the tag.
                            val buttonModifier = (if (tag != null) Modifier.testTag(tag) else Modifier)
                                .padding(top = EmptyStateStyle.actionTopPadding)
                            // The button's click object is remembered per action model and rebuilt
                            // only when a different model arrives.
                            val onClick = remember(emptyStateActionModel) {
                                EmptyActionLambdas(emptyStateActionModel, 29)
                            }
                            kotlin.jvm.internal.m_2.b(buttonModifier, bliButtonInput, onClick)
                        }
                    }
                }
                1 -> {
                    val title = third as String
                    val controller = first as PageController
                    val state = second as PageState
                    // A new ContentLambda with kind 1 is created on every composition and invoked
                    // at once inside AppTheme, so the page controller, state and title are read
                    // through that ContentLambda.
                    AppTheme {
                        ContentLambda(controller, state, title, 1)()
                    }
                }
                2 -> {
                    // The toolbar action is drawn only when a callback is present and the type is
                    // 1. The type is read from the second slot and the action from the third, so
                    // both slots must hold a ToolbarModel.
                    val onActionClick = first as (() -> Unit)?
                    if (onActionClick != null && (second as ToolbarModel).actionType == 1) {
                        ToolbarAction((third as ToolbarModel).action, onActionClick)
                    }
                }
                3 -> {
                    val headerModel = first as HeaderModel
                    val subtitle = headerModel.subtitle
                    // Null and empty subtitles both skip the banner. The optional composable
                    // content in the third slot is drawn either way, below the banner when one is
                    // shown.
                    if (subtitle != null && subtitle.length != 0) {
                        HeaderBanner(headerModel, second as () -> Unit)
                    }
                    val content = third as (@Composable () -> Unit)?
                    content?.invoke()
                }
                4 -> {
                    // Padding is horizontalPadding() on the sides and the design system's gap
                    // spacing on top and bottom. Children are centred vertically, so a taller icon
                    // does not push the text up.
                    Row(
                        modifier = Modifier.padding(
                            horizontal = horizontalPadding(),
                            vertical = Dls.spacing.gap.toDp()
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val rowModel = first as RowModel
                        // The title's weight(1f, true) takes all the width left after the action
                        // text and icon, which pushes those two to the end of the row.
                        Text(
                            text = rowModel.title,
                            modifier = Modifier.weight(1f, true),
                            color = Dls.dlsAttribute.colors.text.primary.value.toColor(),
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        val actionText = rowModel.actionText
                        // A null or empty action text hides the action, and then the second slot
                        // is never cast.
                        if (actionText != null && actionText.length != 0) {
                            val onActionClick = second as () -> Unit
                            // actionStyle 0 shows the action in the link colour; any other value
                            // uses the primary text colour, the same as the title.
                            val actionColor = if (rowModel.actionStyle == 0) {
                                linkColor(Dls.dlsAttribute)
                            } else {
                                Dls.dlsAttribute.colors.text.primary.value.toColor()
                            }
                            Text(
                                text = actionText,
                                modifier = Modifier
                                    .clickWithoutRipple(onActionClick)
                                    .padding(start = Dls.spacing.gap.toDp()),
                                color = actionColor,
                                style = MaterialTheme.typography.titleMedium
                            )
                        }
                        // The icon and its click callback are used only when showIcon is set. The
                        // icon has gap padding at its start and the secondary text tint.
                        if (rowModel.showIcon) {
                            val onIconClick = third as () -> Unit
                            Icon(
                                painter = painterResource(2131232603),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = Dls.spacing.gap.toDp())
                                    .clickWithoutRipple(onIconClick),
                                tint = Dls.dlsAttribute.colors.text.secondary.value.toColor()
                            )
                        }
                    }
                }
                5 -> {
                    // With no image in the first slot the viewer and the preview strip are
                    // skipped, but the Uri part below can still draw.
                    val image = first as R0.g_2?
                    if (image != null) {
                        // These three states are remembered without keys, so they start from the
                        // first image, scale 1 and a zero offset, and keep their values while the
                        // block stays composed, even if a different image arrives in the first
                        // slot later.
                        val selectedImage = remember { mutableStateOf(image) }
                        val scale = remember { mutableStateOf(1f) }
                        val offset = remember { mutableStateOf(Offset.Zero) }
                        Box(modifier = Modifier.fillMaxSize()) {
                            Box(
                                modifier = Modifier.testTag("view_image_box").fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                // The zoomable view is a ContentLambda of kind 8. It shares the
                                // scale, offset and selected-image states and is invoked with this
                                // Box's scope.
                                ContentLambda(scale, offset, selectedImage, 8)(this)
                            }
                            val images = third as List<*>?
                            if (images != null) {
                                // The preview list is rebuilt only when the images list changes.
                                // It gets the selected-image state, and the LazyRow is aligned
                                // bottom centre inside the outer Box, so the strip overlays the
                                // bottom of the viewer.
                                val previewContent = remember(images) { PreviewListLambdas(9, images, selectedImage) }
                                LazyRow(
                                    modifier = Modifier
                                        .testTag("view_image_list_preview")
                                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                                        .align(Alignment.BottomCenter),
                                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                                    content = previewContent
                                )
                            }
                        }
                    }
                    // This runs whether or not an image was shown, so a non-null Uri adds
                    // ImageFromUri after the viewer.
                    val uri = second as Uri?
                    if (uri != null) {
                        ImageFromUri(null, uri)
                    }
                }
                6 -> {
                    // A null history list is treated as empty, so nothing is drawn. Reading the
                    // State's value here recomposes the chips when the history changes.
                    val histories = (first as State<Iterable<SearchHistory>?>).value ?: emptyList()
                    for (history in histories) {
                        val keyword = history.keyword
                        val type = history.type
                        // Only three type strings are matched; any other value, null included, is
                        // shown as an RMA number search.
                        val searchType = when (type) {
                            "product_name" -> SearchTypeUi.PRODUCT_NAME
                            "order_number" -> SearchTypeUi.ORDER_NUMBER
                            "customer_name" -> SearchTypeUi.CUSTOMER_NAME
                            else -> SearchTypeUi.RMA_NUMBER
                        }
                        // With type "order_number" and keyword "123" the label becomes the
                        // order-number string in parentheses, a space, then "123".
                        val header = "(" + stringResource(searchType.resId) + ") " + keyword
                        val label = ChipText(header)
                        val viewModel = second as ReturnSearchViewModel
                        // remember calls inside this loop are matched by their position in
                        // composition. The keys make sure a chip whose type or keyword changed at
                        // that position gets new callbacks. The remove callback uses 21 and the
                        // select callback uses 22.
                        val onRemove = remember(viewModel, type, keyword) {
                            ActionLambdas(viewModel, type, keyword, 21)
                        }
                        // The trailing action pairs a drawable ID with the remove callback, so the
                        // chip's trailing element deletes this history entry.
                        val trailingAction = Pair(2131232955, onRemove)
                        val onSelect = third as Function2<*, *, *>
                        val onClick = remember(onSelect, type, keyword) {
                            ActionLambdas(onSelect, type, keyword, 22)
                        }
                        android.support.v4.media.session.b_2.g(
                            Modifier.wrapContentSize(),
                            label,
                            null,
                            trailingAction,
                            onClick
                        )
                    }
                }
                7 -> {
                    // Chips are capped to the screen width minus the screen margin. For example, a
                    // 360dp-wide screen with a 16dp margin caps each chip at 344dp.
                    val maxChipWidth = LocalConfiguration.current.screenWidthDp.dp - Dls.spacing.screenMargin.toDp()
                    val histories = (first as State<Iterable<SearchHistory>?>).value ?: emptyList()
                    for (history in histories) {
                        val keyword = history.keyword
                        val modifier = Modifier.wrapContentSize().widthIn(max = maxChipWidth)
                        val chip = ChipModel(keyword, false, true, 0, 0)
                        val viewModel = second as OrderSearchViewModel
                        // Tapping a chip sends its keyword to the order-search view model. The
                        // close callback sends the same keyword to the delete callback in the
                        // third slot, through KeywordLambdas with code 1.
                        val onClick = remember(viewModel, keyword) { SearchActionLambdas(3, viewModel, keyword) }
                        val onDelete = third as Function1<*, *>
                        val onClose = remember(onDelete, keyword) { KeywordLambdas(1, keyword, onDelete) }
                        HistoryChip(modifier, chip, onClick, onClose)
                    }
                }
                8 -> {
                    Box(
                        modifier = (first as Modifier)
                            .clip(RoundedCornerShape(32))
                            .background(colorResource(2131100821), RectangleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // The animation is 120dp with 16dp padding on every side, so the box wraps
                        // about 152dp square unless the caller's modifier sets a size.
                        val animationModifier = Modifier.padding(16.dp).size(120.dp)
                        // The composition result's value is nullable, and the progress provider is
                        // remembered keyed on the animation state, so the same provider is reused
                        // until that state changes.
                        val composition = (third as LottieCompositionResult).value
                        val animationState = second as LottieAnimationState
                        val progress = remember(animationState) { LoadingLambdas(animationState, 1) }
                        LottieAnimation(
                            composition = composition,
                            progress = progress,
                            modifier = animationModifier
                        )
                    }
                }
                9 -> {
                    val title = stringResource(2131953146)
                    val message = stringResource(2131955229)
                    val modifier = Modifier.padding(
                        start = horizontalPadding(),
                        top = verticalPadding(),
                        end = Dls.spacing.trailing.toDp()
                    )
                    // The switch position is read from the State in the third slot. The view
                    // model's change callback is remembered keyed on the view model, and the
                    // second slot is passed on unchanged as the section's other callback.
                    val checked = (third as State<Boolean>).value
                    val viewModel = first as ConsentViewModel
                    val onCheckedChange = remember(viewModel) { ConsentLambdas(viewModel, 0) }
                    ConsentSection(modifier, second as () -> Unit, onCheckedChange, title, message, checked)
                }
                10 -> {
                    // This uses the same width cap as the search history chips above. Here the
                    // keywords are plain strings, and every chip gets the same test tag.
                    val maxChipWidth = LocalConfiguration.current.screenWidthDp.dp - Dls.spacing.screenMargin.toDp()
                    for (keyword in first as Iterable<String>) {
                        val modifier = Modifier
                            .testTag("bc_order_search_history")
                            .wrapContentSize()
                            .widthIn(max = maxChipWidth)
                        val chip = ChipModel(keyword, false, true, 2131232659, 2)
                        val onKeywordClick = second as Function1<*, *>
                        // Codes 2 and 3 make the keyword chip's click and close callbacks, built
                        // from the second and third slots and remembered per keyword position.
                        val onClick = remember(onKeywordClick, keyword) { KeywordLambdas(2, keyword, onKeywordClick) }
                        val onDelete = third as Function1<*, *>
                        val onClose = remember(onDelete, keyword) { KeywordLambdas(3, keyword, onDelete) }
                        HistoryChip(modifier, chip, onClick, onClose)
                    }
                }
                11 -> renderSettingSwitch()
                12 -> {
                    val enabled = (third as ChatRoomState).isActive
                    // The footer is enabled only while the chat room state is active, and its
                    // first argument is always null here.
                    ChatFooter(null, first as () -> Unit, second as () -> Unit, enabled)
                }
                13 -> renderToggleHeader()
                14 -> renderChatListItem()
                15 -> renderOrderDetailNavHost()
                16 -> renderIconLabel()
                17 -> renderSubmitForm()
                18 -> renderHistoryItem()
                19 -> renderNextForm()
                20 -> renderCloseButton()
                else -> {
                    val model = second as OrderExternalListItemUiModel
                    Column {
                        // The caller's modifier is chained after fillMaxWidth and before the 8dp
                        // padding, so that padding sits inside anything the caller adds.
                        // SpaceBetween puts the title and date column at the start and the items
                        // column at the end.
                        Row(
                            modifier = Modifier.fillMaxWidth().then(first as Modifier).padding(8.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            Column {
                                Row {
                                    Text(
                                        text = third as String,
                                        modifier = Modifier.semantics(
                                            mergeDescendants = false,
                                            properties = remember { OrderListSemantics(8) }
                                        ),
                                        color = DesignTheme.colors.textPrimary,
                                        fontWeight = FontWeight.Bold,
                                        style = DesignTheme.typography.title
                                    )
                                    Spacer(Modifier.width(8.dp))
                                    // The tag beside the title appears only when the model's
                                    // stockHolmOrder flag is set. The 8dp spacer comes before the
                                    // check, so the gap is there either way.
                                    if (model.stockHolmOrder) {
                                        OrderTag(OrderTagContents.label, null, null, OrderTagContents.icon)
                                    }
                                }
                                val orderDate = model.orderDate
                                val selectedLanguage = LanguageManager.selectedLanguage()
                                // A null order date shows an empty string, so the caption line is
                                // still laid out. Otherwise the date is formatted as a two-digit
                                // day, short month name, four-digit year and 24-hour time, in the
                                // language LanguageManager selects.
                                Text(
                                    text = if (orderDate != null) {
                                        formatDate(orderDate, "dd MMM yyyy HH:mm", selectedLanguage)
                                    } else {
                                        ""
                                    },
                                    modifier = Modifier.semantics(
                                        mergeDescendants = false,
                                        properties = remember { OrderListSemantics(9) }
                                    ),
                                    color = DesignTheme.colors.textSecondary,
                                    style = DesignTheme.typography.caption
                                )
                            }
                            // The right column aligns its children to the end, so the caption
                            // above the order items lines up with the card's right edge.
                            Column(horizontalAlignment = Alignment.End) {
                                Text(
                                    text = stringResource(2131954075),
                                    color = DesignTheme.colors.textSecondary,
                                    style = DesignTheme.typography.caption
                                )
                                OrderItemsSection.Content(
                                    Modifier.semantics(
                                        mergeDescendants = false,
                                        properties = remember { OrderListSemantics(10) }
                                    ),
                                    model.orderExternalItemUiModel
                                )
                            }
                        }
                    }
                }
            }
        }
    }
