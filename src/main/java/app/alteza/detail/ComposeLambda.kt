/*
 * Packs many small Compose UI bodies into one three-argument function that picks its body by the
 * integer kind and casts the captured payload and extra values to the types that body needs. A
 * caller builds an instance with a kind and two captured values. The Compose runtime then calls
 * invoke with a receiver, a Composer and change flags, and invoke passes them to the content
 * lambda, which calls render, which switches on kind. Most kinds draw UI and return Unit, while
 * kinds 2, 8 and 11 return a clickable Modifier built on the receiver. Kinds 16 to 26 hand off to
 * private helpers, and any other value draws the dashboard product-needs column; a kind whose
 * payload, extra or receiver has the wrong type fails at the cast with a ClassCastException.
 */
package app.alteza.detail

import actionheader.ActionHeader
import actions.EmptyAction
import android.content.Context
import android.os.Build
import android.support.v4.media.session.b_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import apptheme.AppColors
import app.style.AppTypography
import biometric.permission.BiometricPermissionViewModel
import biometricpermission.ForgotPasswordAction
import blu.BluButtonModel
import blu.BluButtonState
import blu.BluClickHandler
import blu.BluInfoModel
import blu.BluSelectionState
import blu.bodyTextColor
import bluinfo.BluInfoBanner
import bottomsheet.BottomSheetViewModel
import cancelaction.CancelReasonSelectAction
import cancelreason.CancelReasonList
import chatdimens.ChatDimens
import chatui.ChatMessageItem
import chatui.ChatMessageStatus
import coachmark.CoachMarkScope
import com.midarix.blibli.mta.biometric.permission.state.BiometricPermissionUiState
import com.midarix.blibli.mta.biometric.permission.state.SubmissionState
import com.midarix.blibli.mta.device.view.DeviceActivity
import com.midarix.blibli.mta.directreturn.model.ReturnListUiModelV2
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.midarix.blibli.mta.product.list.model.ProductSuspiciousUiModel
import com.midarix.blibli.mta.product.list.view.SubmitEvidenceActivity
import com.midarix.blibli.mta.returns.view.filter.model.ReturnFilterScreenContentModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderSupportSectionUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardProductNeedsSectionUiModel
import com.midarix.blibli.mta.cylaria.model.ChatMessage
import com.midarix.blibli.mta.cylaria.model.ChatMessageItemStyle
import compat.parcelableExtraOf
import dashboard.DashboardDimens
import dashboard.LowInventorySkuSection
import dashboard.OrderSupportClickAction
import dashboard.ProductNeedsSection
import designsystem.DesignSystem
import deviceui.DeviceContentUiModel
import dlscolor.defaultTextColor
import dlscolor.linkTextColor
import dlscolor.paddingDefault
import dlscolor.titleTextColor
import dlsconvert.toColor
import dlsconvert.toDp
import dlstypography.DlsTypography
import eventforward.EventForwarder
import evidence.SubmitEvidenceUiState
import evidenceevents.SubmitEvidenceCallbacks
import evidenceui.SubmitEvidenceContent
import extensions.orFalse
import itemlist.ItemListViewModel
import itemlistui.ItemList
import kotlin.jvm.internal.m_2
import linktext.LabeledLinkText
import menu.MenuViewModel
import menuaction.ContextAction
import modifiers.singleClick
import ordercancel.CustomerCallViewModel
import ordercancel.OrderCancelViewModel
import ordercommon.OrderInfoHeader
import ordercommon.toAnnotatedText
import orderitem.OrderHeaderState
import orderitem.OrderItemSheetViewModel
import orderpackage.BasePackageViewModel
import orderpackage.PackageDetailViewModel
import ordersheet.OrderSheetDestinations
import ordersheetaction.OrderSheetButtonAction
import ordertopbar.CallCustomerAction
import ordertopbar.callIconContent
import orderui.OrderNotes
import orderui.PackageDetailScreen
import orderui.PickupPointSearchBar
import pager.PagerConfig
import passwordaction.PasswordChangeAction
import passwordfield.PasswordInputField
import pickupaction.PickupSheetAction
import pickupconfirm.PickupConfirmAction
import pickuppoint.PickupPointViewModel
import pickupselection.PickupSelection
import pickupsheet.PickupSheetDestinations
import pickupui.PickupConfirmBar
import placeholder.NoDataText
import returnfilteraction.ReturnFilterSelectAction
import returnfilterstate.ReturnFilterState
import returnfilterstate.ReturnFilterStateAction
import returnfilterui.ReturnFilterScreenContent
import returnlist.ReturnListDimens
import returnstatus.ReturnStatusFlags
import search.SearchQueryHandler
import searchaction.SearchAction
import sheetheader.BottomSheetHeader
import themeui.ReturnStatusRow
import themeui.themeColors
import toggle.ToggleState
import uikit.FilterPager
import uikit.withTestTag

/**
 * Composable lambda bodies selected by [kind]; [payload] and [extra] are the values each body captures.
 * Bodies for kinds 2, 8 and 11 are `composed` modifier factories and return the resulting [Modifier].
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the arguments in reverse order with extra typed as a function, and stores that
     * function object itself as extra without calling it, so it suits kinds whose bodies cast
     * extra to a function type.
     */
    constructor(extra: () -> Any?, payload: Any?, kind: Int) : this(kind, payload, extra)

    private val content: @Composable (Any?) -> Any? = { receiver -> render(receiver) }

    /**
     * p2 must be a Composer and p3 a Number, or the casts throw. p3 is narrowed with toInt, so a
     * Long value keeps only its low 32 bits.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // A composable lambda runs in its compiled form: (receiver, composer, changed flags).
        val compiled = content as (Any?, Composer, Int) -> Any?
        return compiled(p1, p2 as Composer, (p3 as Number).toInt())
    }

    /**
     * DEPRECATION is suppressed for deprecated calls in the bodies below, such as Divider and the
     * key-based getParcelableExtra used below API 33; the value returned here is handed back
     * unchanged by invoke.
     */
    @Suppress("DEPRECATION")
    @Composable
    private fun render(receiver: Any?): Any? = when (kind) {
        // The header gets the captured state and a no-argument callback.
        0 -> {
            OrderInfoHeader(payload as OrderHeaderState, extra as () -> Unit)
            Unit
        }
        1 -> {
            // The Box stacks the spinner over the list instead of replacing it, so the list stays
            // composed while loading.
            Box {
                val viewModel = payload as ItemListViewModel
                // isLoading is read during composition, so the spinner shows or hides only when
                // this body recomposes.
                if (viewModel.isLoading()) {
                    CircularProgressIndicator(Modifier.align(Alignment.Center))
                }
                // items is cast to SnapshotStateList<Any?> whatever its element type, so additions
                // and removals reach the list through snapshot state.
                ItemList(viewModel.items as SnapshotStateList<Any?>, viewModel, extra as (Any?) -> Unit)
            }
            Unit
        }
        // Returns the receiver Modifier with a click handler and no ripple. remember keeps one
        // MutableInteractionSource per call site across recompositions. BluClickHandler gets
        // selector 0 with the button state and callback.
        2 -> (receiver as Modifier).clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = true,
            onClick = BluClickHandler(0, payload as BluButtonState, extra as () -> Unit),
        )
        // Shows item detail or order notes, depending on the sheet navigator's current
        // destination; any other destination draws nothing.
        3 -> {
            val viewModel = payload as OrderItemSheetViewModel
            when (viewModel.sheetNavigator.current()) {
                // Both callbacks are remembered and keyed on the view model, so they are rebuilt
                // only when a different view model arrives; they differ only by selector 3 or 4.
                OrderSheetDestinations.itemDetail -> b_2.b(
                    viewModel.orderItem,
                    extra as ImageConfig,
                    viewModel.selectionState(),
                    viewModel.displayOptions,
                    remember(viewModel) { OrderItemSheetCallback(viewModel, 3) },
                    remember(viewModel) { OrderItemSheetCallback(viewModel, 4) },
                )
                OrderSheetDestinations.notes -> OrderNotes(null, viewModel.orderItem.orderNotes)
                else -> {}
            }
            Unit
        }
        // Footer buttons appear only on the item-detail destination. The receiver is the sheet
        // toggle function, passed to the close action.
        4 -> {
            val toggleBottomSheet = receiver as () -> Unit
            val viewModel = payload as OrderItemSheetViewModel
            if (viewModel.sheetNavigator.current() == OrderSheetDestinations.itemDetail) {
                // Vertical padding uses the large size and the gap between buttons uses the medium
                // size from the design system.
                Row(
                    Modifier.padding(vertical = toDp(DesignSystem.padding().large())),
                    horizontalArrangement = Arrangement.spacedBy(toDp(DesignSystem.padding().medium())),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Both buttons take weight 1f, so the row splits its width between them
                    // equally.
                    m_2.b(
                        Modifier.withTestTag("b_close").weight(1f),
                        BluButtonModel(text = stringResource(2131952286), type = 2),
                        remember(viewModel, toggleBottomSheet) {
                            // Keyed on both the view model and the toggle function, so a new
                            // toggle lambda from the caller rebuilds the action with selector 0.
                            OrderSheetButtonAction(viewModel, toggleBottomSheet, 0)
                        },
                    )
                    val onSave = extra as () -> Unit
                    // The save button is disabled while isSubmitting is true. Reading .value here
                    // recomposes the row when submission starts or ends, and the action uses
                    // selector 1 with the captured save callback.
                    m_2.b(
                        Modifier.withTestTag("b_save").weight(1f),
                        BluButtonModel(
                            text = stringResource(2131954741),
                            isEnabled = !viewModel.isSubmitting.value,
                            type = 0,
                        ),
                        remember(viewModel, onSave) { OrderSheetButtonAction(viewModel, onSave, 1) },
                    )
                }
            }
            Unit
        }
        5 -> {
            // payload must be a non-empty list, since only element 0 is read; an empty list throws
            // IndexOutOfBoundsException.
            val item = (payload as List<*>)[0] as ReturnListUiModelV2
            val actionNeeded = item.isActionNeeded
            val statusForSeoul = item.statusForSeoul
            val spacing = ReturnListDimens.itemSpacing
            // The captured modifier gets start, end and bottom padding of one item spacing and no
            // top padding, then is drawn with the item's two flags.
            m_2.X(
                (extra as Modifier).padding(start = spacing, end = spacing, bottom = spacing),
                actionNeeded,
                statusForSeoul,
            )
            Unit
        }
        6 -> {
            val entry = receiver as NavBackStackEntry
            // A missing arguments bundle or a missing packageId key both fall back to an empty
            // string, so the screen never gets null.
            val packageId = entry.arguments?.getString("packageId") ?: ""
            PackageDetailScreen(payload as NavHostController, packageId, extra as String)
            Unit
        }
        7 -> {
            // A menu entry made of a label and a divider. The whole column is clickable through
            // singleClick with a ContextAction remembered per view model and context.
            val viewModel = payload as MenuViewModel
            val context = extra as Context
            Column(
                Modifier
                    .padding(
                        start = toDp(DesignSystem.spacing().medium()),
                        end = toDp(DesignSystem.spacing().medium()),
                    )
                    .singleClick(remember(viewModel, context) { ContextAction(25, viewModel, context) }),
            ) {
                Text(stringResource(2131953664))
                // The divider's vertical padding uses the large spacing, which sets the gap below
                // the label.
                Divider(Modifier.padding(vertical = toDp(DesignSystem.spacing().large())))
            }
            Unit
        }
        // Like kind 2 but for a toggle state with selector 2. enabled is left at the clickable
        // default of true.
        8 -> (receiver as Modifier).clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = BluClickHandler(2, payload as ToggleState, extra as () -> Unit),
        )
        // The receiver is the scaffold's inner padding. It is applied before a further 16.dp
        // padding, so content sits inside both.
        9 -> {
            val paddingValues = receiver as PaddingValues
            Column(
                Modifier.fillMaxSize().padding(paddingValues).padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This spacer and the one at the end both take weight 1f, so they share the free
                // height equally and centre the content vertically.
                Spacer(Modifier.weight(1f))
                val typography = DlsTypography.material
                Text(
                    stringResource(2131952765),
                    color = titleTextColor(DesignSystem.dlsAttribute),
                    style = typography.titleLarge,
                )
                Text(
                    stringResource(2131952766),
                    paddingDefault(Modifier, 0f, 0f, 0f, 13),
                    color = bodyTextColor(DesignSystem.dlsAttribute),
                    style = typography.bodyLarge,
                )
                // The state is read through .value at each use, so every field below follows the
                // latest UI state on recomposition.
                val state = extra as State<BiometricPermissionUiState>
                // Only an Error submission state is kept here; Loading and any other state give
                // null, so no message shows.
                val error = if (state.value.submissionState is SubmissionState.Error) {
                    state.value.submissionState as SubmissionState.Error
                } else {
                    null
                }
                // Failure is matched by type and the other errors as single objects. This when has
                // no else, so adding a subtype of SubmissionState.Error requires a branch here.
                val errorMessage = when (error) {
                    null -> null
                    is SubmissionState.Error.Failure -> stringResource(2131955050)
                    SubmissionState.Error.InvalidPassword -> stringResource(2131954103)
                    SubmissionState.Error.AccountLocked -> stringResource(2131955671)
                    SubmissionState.Error.NoConnection -> stringResource(2131954517)
                    SubmissionState.Error.Timeout -> stringResource(2131952706)
                }
                val viewModel = payload as BiometricPermissionViewModel
                // The error flag is taken from the state directly rather than from errorMessage,
                // but both are set exactly when the state is an Error.
                PasswordInputField(
                    state.value.password,
                    state.value.submissionState is SubmissionState.Error,
                    errorMessage,
                    remember(viewModel) { PasswordChangeAction(viewModel, 25) },
                )
                // The forgot-password link is disabled while submission is Loading, so it can't be
                // tapped during a submit; its action is remembered per view model with selector 1.
                Text(
                    stringResource(2131953043),
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = toDp(DesignSystem.padding().small()))
                        .withTestTag("text_forgot_password")
                        .clickable(
                            enabled = state.value.submissionState !is SubmissionState.Loading,
                            onClick = remember(viewModel) { ForgotPasswordAction(viewModel, 1) },
                        ),
                    color = linkTextColor(DesignSystem.dlsAttribute),
                    style = typography.bodyLarge,
                )
                // The bottom spacer also paints its area white with a rectangle shape.
                Spacer(Modifier.weight(1f).background(Color.White, RectangleShape))
            }
            Unit
        }
        // payload is a composable extension lambda on CoachMarkScope. It is called with the
        // receiver as its scope and the captured padding.
        10 -> {
            (payload as @Composable CoachMarkScope.(PaddingValues) -> Unit)(
                receiver as CoachMarkScope,
                extra as PaddingValues,
            )
            Unit
        }
        // Like kind 2 but for a selection state with selector 4.
        11 -> (receiver as Modifier).clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = true,
            onClick = BluClickHandler(4, payload as BluSelectionState, extra as () -> Unit),
        )
        // extra is the header title. On the detail destination the header gets two actions
        // (selectors 3 and 4) and a true flag; on any other destination it gets one action with
        // selector 5.
        12 -> {
            val viewModel = payload as PickupPointViewModel
            if (viewModel.sheetNavigator.current() == PickupSheetDestinations.detail) {
                BottomSheetHeader(
                    extra as String,
                    remember(viewModel) { PickupSheetAction(viewModel, 3) },
                    true,
                    remember(viewModel) { PickupSheetAction(viewModel, 4) },
                )
            } else {
                BottomSheetHeader(extra as String, remember(viewModel) { PickupSheetAction(viewModel, 5) })
            }
            Unit
        }
        13 -> {
            val viewModel = payload as PickupPointViewModel
            // The confirm bar appears only on the confirmation destination. Its two actions use
            // different constructors of PickupConfirmAction, both remembered on the same pair of
            // keys.
            if (viewModel.sheetNavigator.current() == PickupSheetDestinations.confirmation) {
                val selection = extra as PickupSelection
                PickupConfirmBar(
                    remember(viewModel, selection) { PickupConfirmAction(viewModel, selection) },
                    remember(selection, viewModel) { PickupConfirmAction(selection, viewModel, 1) },
                    viewModel.isConfirmEnabled.value,
                )
            }
            Unit
        }
        // An info banner above the pickup-point search bar; both use medium padding from the
        // design system.
        14 -> {
            Column {
                BluInfoBanner(
                    Modifier.withTestTag("bb_pickup_point_info")
                        .padding(top = toDp(DesignSystem.padding().medium())),
                    BluInfoModel(message = stringResource(2131952165)),
                )
                val searchBarModifier = Modifier.withTestTag("bsb_pickup_point_search")
                    .padding(vertical = toDp(DesignSystem.padding().medium()))
                val viewModel = payload as PickupPointViewModel
                val queryHandler = extra as SearchQueryHandler
                PickupPointSearchBar(
                    searchBarModifier,
                    viewModel.searchState.value,
                    onSearch = remember(viewModel, queryHandler) { SearchAction(29, viewModel, queryHandler) },
                )
            }
            Unit
        }
        // The product model is read from the activity's intent. API 33 and above use
        // parcelableExtraOf, while older versions use the key-based lookup. A null model draws
        // nothing.
        15 -> {
            val activity = payload as SubmitEvidenceActivity
            val model: ProductSuspiciousUiModel? = if (Build.VERSION.SDK_INT >= 33) {
                parcelableExtraOf(activity.intent) as ProductSuspiciousUiModel?
            } else {
                activity.intent.getParcelableExtra("ProductSuspiciousUiModel")
            }
            if (model != null) {
                SubmitEvidenceContent(
                    model,
                    extra as SubmitEvidenceCallbacks,
                    activity.uiState.value as SubmitEvidenceUiState,
                )
            }
            Unit
        }
        16 -> {
            renderReturnFilterScreen(receiver as PaddingValues)
            Unit
        }
        // The receiver is the page content lambda. EmptyAction is remembered with no keys, so one
        // instance lives for as long as this call site stays composed.
        17 -> {
            val pageContent = receiver as @Composable () -> Unit
            FilterPager(
                payload as PagerConfig,
                extra as ReturnFilterState,
                remember { EmptyAction(21) },
                pageContent,
            )
            Unit
        }
        18 -> {
            // extra carries the two flags, and payload is the modifier for the status row.
            val flags = extra as ReturnStatusFlags
            ReturnStatusRow(payload as Modifier, flags.showBadge, flags.isHighlighted)
            Unit
        }
        19 -> {
            renderDeviceContent()
            Unit
        }
        20 -> {
            renderActionItem()
            Unit
        }
        21 -> {
            renderChatMessageItem(receiver as BoxWithConstraintsScope)
            Unit
        }
        22 -> {
            renderChatMessageText()
            Unit
        }
        23 -> {
            renderTitleItem()
            Unit
        }
        24 -> {
            renderCancelReasonScaffold()
            Unit
        }
        25 -> {
            renderTopBarAction()
            Unit
        }
        26 -> {
            renderOrderSupportSection()
            Unit
        }
        else -> {
            // Fallback for every kind not matched above, including negative values and values
            // above 26.
            Column(Modifier.fillMaxWidth()) {
                val model = payload as DashboardProductNeedsSectionUiModel
                val onClick = extra as (Any?, Any?) -> Unit
                // Both sections share the same two-argument click callback; the low-inventory
                // section is added below only when the model's flag is set.
                ProductNeedsSection(model, onClick)
                if (model.shouldShowLowInventorySku) {
                    LowInventorySkuSection(model, onClick)
                }
            }
            Unit
        }
    }

    /**
     * The Box applies the scaffold padding. The content model is rebuilt on every composition, but
     * its four callbacks are remembered on the filter state or the event callback. The title is
     * read from state, and the selected count is recomputed each time.
     */
    @Composable
    private fun renderReturnFilterScreen(contentPadding: PaddingValues) {
        Box(modifier = Modifier.padding(contentPadding)) {
            val state = payload as ReturnFilterState
            val onEvent = extra as (Any?) -> Unit
            ReturnFilterScreenContent(
                ReturnFilterScreenContentModel(
                    state.title.value,
                    state.selectedCount(),
                    state.options,
                    remember(state) { ReturnFilterStateAction(state, 3) },
                    remember(state) { ReturnFilterSelectAction(state, 2) },
                    remember(onEvent) { EventForwarder(26, onEvent) },
                    remember(onEvent) { EventForwarder(27, onEvent) },
                ),
                Modifier.fillMaxWidth(),
            )
        }
    }

    /**
     * Draws the device content by calling the captured activity's own Content with the captured
     * model.
     */
    @Composable
    private fun renderDeviceContent() {
        val model = extra as DeviceContentUiModel
        (payload as DeviceActivity).Content(model)
    }

    /**
     * The header gets wrap-content height with small top spacing; extra is its callback and
     * payload its text.
     */
    @Composable
    private fun renderActionItem() {
        ActionHeader(
            Modifier.wrapContentHeight().padding(top = toDp(DesignSystem.spacing().small())),
            extra as () -> Unit,
            payload as String,
        )
    }

    /**
     * Caps the message width at 80% of the enclosing constraints' maximum width; for example, a
     * maxWidth of 300.dp allows at most 240.dp.
     */
    @Composable
    private fun renderChatMessageItem(scope: BoxWithConstraintsScope) {
        val style = extra as ChatMessageItemStyle
        ChatMessageItem(Modifier.widthIn(max = scope.maxWidth * 0.8f), payload as ChatMessage, style)
    }

    @Composable
    private fun renderChatMessageText() {
        // IntrinsicSize.Max sizes the column to its widest child, so the text and the status row
        // share one bubble width.
        Column(modifier = Modifier.padding(ChatDimens.bubblePadding).width(IntrinsicSize.Max)) {
            val model = payload as ChatMessage
            // The style comes from extra, and the text is the message body; a 4.dp gap separates
            // it from the sent time and read status.
            Text(text = model.text.body, style = extra as TextStyle)
            Spacer(Modifier.height(4.dp))
            ChatMessageStatus(model.timeSent, model.hasBeenRead, model.isSenderTypeStore)
        }
    }

    /**
     * The title is underlined. The contents pair holds a fixed string and a string produced by
     * calling extra, which is invoked again on each composition. The contents are centred in the
     * link colour, and payload handles clicks.
     */
    @Composable
    private fun renderTitleItem() {
        val title = stringResource(2131955465)
        val contents = Pair(
            toAnnotatedText(stringResource(2131953579)),
            toAnnotatedText((extra as () -> String).invoke()),
        )
        LabeledLinkText(
            title = title,
            titleDecoration = TextDecoration.Underline,
            contents = contents,
            contentStyle = AppTypography.resolve(AppTypography.body)
                .copy(color = AppColors.link, textAlign = TextAlign.Center),
            onClick = payload as (Any?) -> Unit,
        )
    }

    /**
     * The reason list shows only while the sheet host's current sheet name equals the literal
     * checked here; any other sheet shows the text EMPTY.
     */
    @Composable
    private fun renderCancelReasonScaffold() {
        val model: BottomSheetViewModel = payload as OrderCancelViewModel
        if (model.sheetHost.currentSheet.value == "OrderReasonCancelBottomSheet") {
            // A null list in the reasons state becomes an empty list, so CancelReasonList always
            // receives a list.
            val reasons = (extra as State<List<Any?>?>).value ?: emptyList()
            CancelReasonList(reasons, remember(model) { CancelReasonSelectAction(model, 1) })
        } else {
            Text(text = "EMPTY")
        }
    }

    @Composable
    private fun renderTopBarAction() {
        val vm: BasePackageViewModel = payload as PackageDetailViewModel
        // The call button needs a created package whose status is none of the three listed codes.
        if (vm.packageSummary().packageCreated &&
            vm.packageSummary().status != "X" &&
            vm.packageSummary().status != "DF" &&
            vm.packageSummary().status != "D"
        ) {
            val packageDetail: OrderExternalPackageDetailUiModel = vm.packageDetail().state.value
            // The first product decides whether the button shows; an empty product list gives a
            // null item.
            val item: OrderExternalItemDetailUiModel? = packageDetail.product.firstOrNull()
            if (orFalse(item?.isVirtualNumberAllocated)) {
                // The call action is remembered per call view model with selector 0, and the icon
                // comes from the shared callIconContent.
                val callViewModel = extra as CustomerCallViewModel
                IconButton(
                    onClick = remember(callViewModel) { CallCustomerAction(callViewModel, 0) },
                    content = callIconContent,
                )
            }
        }
    }

    @Composable
    private fun renderOrderSupportSection() {
        // Two cards share the row. Each has weight 50f, so they get equal width. IntrinsicSize.Max
        // height with fillMaxHeight on each card makes both as tall as the taller one.
        Row(
            modifier = Modifier
                .padding(top = toDp(DesignSystem.spacing().medium()))
                .height(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val onSectionClick = payload as (Any?, Any?) -> Unit
            val model = extra as DashboardOrderSupportSectionUiModel
            Column(
                modifier = Modifier
                    .background(
                        toColor(themeColors().surface()?.value()),
                        RoundedCornerShape(DashboardDimens.cornerRadius),
                    )
                    .padding(toDp(DesignSystem.spacing().medium()))
                    .singleClick(remember(onSectionClick, model) { OrderSupportClickAction(onSectionClick, model, 0) })
                    .weight(50f)
                    .fillMaxHeight(),
            ) {
                Text(
                    stringResource(2131952510),
                    Modifier.withTestTag("tv_product_need_review"),
                    style = DlsTypography.material.bodyLarge.copy(color = defaultTextColor()),
                )
                Spacer(Modifier.height(toDp(DesignSystem.spacing().tiny())))
                // A null count shows the no-data placeholder with its own test tag instead of a
                // number; a count of zero is still shown as 0.
                if (model.productNeedReviewCount == null) {
                    NoDataText(null, "tv_product_need_review_count_no_data")
                } else {
                    Text(
                        model.productNeedReviewCount.toString(),
                        Modifier.withTestTag("tv_product_need_review_count"),
                        style = DlsTypography.material.titleMedium
                            .copy(color = toColor(themeColors().content().primary())),
                    )
                }
            }
            // Fixed gap of the regular spacing between the two cards.
            Spacer(Modifier.width(toDp(DesignSystem.spacing().regular())))
            Column(
                modifier = Modifier
                    .background(
                        toColor(themeColors().surface()?.value()),
                        RoundedCornerShape(DashboardDimens.cornerRadius),
                    )
                    .padding(toDp(DesignSystem.spacing().medium()))
                    .singleClick(remember(onSectionClick, model) { OrderSupportClickAction(onSectionClick, model, 1) })
                    .weight(50f)
                    .fillMaxHeight(),
            ) {
                Text(
                    stringResource(2131954694),
                    Modifier.withTestTag("tv_return"),
                    style = DlsTypography.material.bodyLarge.copy(color = defaultTextColor()),
                )
                Spacer(Modifier.height(toDp(DesignSystem.spacing().tiny())))
                // Same null handling as the review count: null shows the placeholder, and any
                // number, including zero, is shown as text.
                if (model.returnCount == null) {
                    NoDataText(null, "tv_return_count_no_data")
                } else {
                    Text(
                        model.returnCount.toString(),
                        Modifier.withTestTag("tv_return_count"),
                        style = DlsTypography.material.titleMedium
                            .copy(color = toColor(themeColors().content().primary())),
                    )
                }
            }
        }
    }
}
