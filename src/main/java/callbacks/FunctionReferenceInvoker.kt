/*
 * A one-argument callback that stands for a bound function reference. The superclass keeps the
 * receiver, name and signature, and kind picks which branch of invoke runs. Each branch casts
 * receiver and argument to its own types and throws ClassCastException on a mismatch. The branches
 * cover focus search out of a view, promo selection checks and jobs, turning hardware keys into
 * text edits, chat and order list callbacks, navigation, attachment removal, pull-to-refresh
 * dragging, voucher dialog buttons, tab selection and review config parsing. The convenience
 * constructors fix the kind and the reference metadata for one target each.
 */
package callbacks

import android.content.Context
import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import chatlinks.ChatLinkHandler
import com.midarix.blibli.mta.base.model.OrderAutoCancelItemCountModel
import com.midarix.blibli.mta.base.model.OrderItemCountModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderAutoCancelItemCountResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderItemCountResponse
import com.midarix.blibli.mta.lib.model.response.product.creation.PostLiveConfigResponse
import com.midarix.blibli.mta.product.search.model.ProductSuggestionUiModel
import com.midarix.blibli.mta.product.search.view.ProductSearchCatalogActivity
import com.midarix.blibli.mta.promotion.model.product.ProductPromoUiModel
import com.midarix.blibli.mta.reportissue.model.AttachmentUiModel
import com.midarix.blibli.mta.reportissue.view.ReportIssueActivity
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel
import com.midarix.blibli.mta.cylaria.view.chatroom.CylaRiaRoomActivity
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemIdUiModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import dialog.AppDialog
import editing.TextEditOperation
import focus.FocusDirection
import focus.FocusInterop
import graphics.RectConversions
import java.io.File
import keycommands.KeyCommandAction
import keyinput.KeyInput
import keytype.KeyEventType
import keyutil.KeyEvents
import kotlin.jvm.internal.Ref
import listutil.Lists
import mathutil.Ranges
import ordermapping.OrderCountMapper
import app.device3.VerifyOtpViewModel
import productroutes.ProductRoutes
import app.hilt.CategorySuggestionFragment
import app.hilt.ProductSuggestionFragment
import productsuggestion.ShowCategoryProductsJob
import promosearch.PromoSearchFragment
import app.promotion.ui.BaseProductPromoListFragment
import app.promotion.ui.ProductPromoItemListFragment
import promovm.SelectProductJob
import pullrefresh.PullRefreshState
import retrofit2.Response
import reviewconfig.ReviewConfigViewModel
import routing.Router
import screens.ScreenPresenter
import cylaria.OpenChatJob
import cylaria.SelectFilterJob
import app.cylaria.viewmodel.CylaRiaListFilterViewModel
import app.cylaria.viewmodel.CylaRiaListViewModel
import styledtext.SelectionRange
import tabs.TabsViewModel
import textinput.KeyEventHandler
import textvalue.CommitTextCommand
import uievents.UiEvent
import util.CommonUtils
import util.TrackerUtils
import webargs.WebViewArgs
import webroutes.WebRoutes

class FunctionReferenceInvoker : kotlin.jvm.internal.k_2, (Any?) -> Any? {
    /**
     * Values 0 to 19 have their own branch; any other value forwards the argument to a
     * ScreenPresenter.
     */
    val kind: Int

    /**
     * Passes the reference metadata to the superclass unchanged; kind is stored separately and
     * alone decides behaviour.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, flags, owner, receiver, name, signature) {
        this.kind = kind
    }

    /**
     * The kind picks the reported name: 17 gives the dismiss handler, and any other value gives
     * the confirm handler.
     */
    constructor(activity: CreateOrEditVoucherActivity, kind: Int) : super(
        1,
        0,
        CreateOrEditVoucherActivity::class.java,
        activity,
        if (kind == 17) "onDismissSubmitVoucherConfirmation" else "onConfirmSubmitVoucherConfirmation",
        if (kind == 17) "onDismissSubmitVoucherConfirmation(Lcom/midarix/blibli/mta/lib/dls/widget/GdnDialog;)V"
        else "onConfirmSubmitVoucherConfirmation(Lcom/midarix/blibli/mta/lib/dls/widget/GdnDialog;)V"
    ) {
        this.kind = kind
    }

    /**
     * Fixes kind 7, which maps a list of auto-cancel count responses.
     */
    constructor(mapper: Any?) : super(
        1,
        0,
        OrderCountMapper::class.java,
        mapper,
        "mapToOrderAutoCancelItemCountModels",
        "mapToOrderAutoCancelItemCountModels(Ljava/util/List;)Ljava/util/List;"
    ) {
        this.kind = 7
    }

    /**
     * Fixes kind 9, which forwards the keyword to onSearchKeywordChanged.
     */
    constructor(fragment: PromoSearchFragment) : super(
        1,
        0,
        PromoSearchFragment::class.java,
        fragment,
        "onSearchKeywordChanged",
        "onSearchKeywordChanged(Ljava/lang/CharSequence;)V"
    ) {
        this.kind = 9
    }

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 moves focus from the host to the next Android view in the given direction
                // and returns whether that succeeded.
                val direction = (obj as FocusDirection).value
                val host = receiver as ComposeHostView
                var moved = false
                // Enter and Exit are not handed over to the Android focus search
                if (!FocusDirection.isSame(direction, 7) && !FocusDirection.isSame(direction, 8)) {
                    val number: Number? = FocusInterop.toAndroidDirection(direction)
                    // A direction with no Android equivalent is a hard error, not a false result.
                    if (number == null) {
                        throw IllegalStateException("Invalid focus direction")
                    }
                    val androidDirection = number.toInt()
                    var rect: Rect? = null
                    // When the host reports a focused rect, the search starts from that rect;
                    // otherwise it starts from the view that holds focus.
                    val bounds = host.focusedRect()
                    if (bounds != null) {
                        rect = RectConversions.toAndroidRect(bounds)
                    }
                    val finder = FocusFinder.getInstance()
                    val view: View? = if (rect == null) {
                        finder.findNextFocus(host, host.findFocus(), androidDirection)
                    } else {
                        finder.findNextFocusFromRect(host, rect, androidDirection)
                    }
                    if (view != null) {
                        // moved stays false when FocusFinder finds no view in that direction.
                        moved = FocusInterop.requestFocus(view, androidDirection, rect)
                    }
                }
                return moved
            }
            1 -> {
                val model = obj as ProductPromoItemUiModel
                val fragment = receiver as ProductPromoItemListFragment
                // Kind 1 returns true when any selected item equals the given model; an empty
                // selection gives false.
                val selectedItems = fragment.viewModelLazy.value.itemSelection.read().state.value as Iterable<*>
                // The emptiness check is only a shortcut for collections; other iterables are
                // walked anyway.
                if (selectedItems !is Collection<*> || !selectedItems.isEmpty()) {
                    for (item in selectedItems) {
                        if ((item as ProductPromoItemIdUiModel).equals(model)) {
                            return true
                        }
                    }
                    return false
                }
                return false
            }
            2 -> {
                val sku = obj as String
                val fragment = receiver as BaseProductPromoListFragment
                // Kind 2 tests whether the sku is in the current selection's sku set.
                return (fragment.viewModel().productSelection.current().skus.value as Set<*>).contains(sku)
            }
            3 -> {
                val model = obj as ProductPromoUiModel
                val viewModel = (receiver as BaseProductPromoListFragment).viewModel()
                val productSku = model.productSku
                val selected = model.selected
                // The job runs in the view model's scope, so Unit is returned before the selection
                // change finishes.
                CommonUtils.launchSafely(
                    androidx.lifecycle.C0_2.j(viewModel),
                    block = SelectProductJob(viewModel, selected, productSku, null)
                )
                return Unit
            }
            4 -> {
                val keyEvent: KeyEvent = (obj as KeyInput).nativeKeyEvent
                val handler = receiver as KeyEventHandler
                val command: CommitTextCommand?
                if (keyEvent.action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val combiner = handler.deadKeyCombiner
                    val unicodeChar = keyEvent.unicodeChar
                    var codePoint: Int?
                    // the high bit marks a dead (combining) key that waits for the next character
                    if ((0x80000000.toInt() and unicodeChar) != 0) {
                        // The dead key is stored without its flag and nothing is committed yet, so
                        // the next key can combine with it.
                        combiner.pendingDeadChar = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        val pending = combiner.pendingDeadChar
                        if (pending != null) {
                            combiner.pendingDeadChar = null
                            // The pending dead key is used once and then cleared. getDeadChar
                            // returns 0 when the pair does not combine, and then the plain
                            // character is committed on its own.
                            val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                            codePoint = deadChar
                            if (deadChar == 0) {
                                codePoint = null
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar
                            }
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    command = if (codePoint != null) {
                        // appendCodePoint keeps characters outside the basic plane as a surrogate
                        // pair.
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        CommitTextCommand(text, 1)
                    } else {
                        null
                    }
                } else {
                    command = null
                }
                val cursorState = handler.cursorState
                val editable = handler.editable
                var handled = false
                // A text command counts as handled only if the field is editable; otherwise the
                // key falls through as unhandled.
                if (command != null) {
                    var committed = true
                    if (editable) {
                        handler.applyCommands(Lists.singletonOf(command))
                        // Committed text clears the preferred cursor offset.
                        cursorState.preferredOffset = null
                    } else {
                        committed = false
                    }
                    handled = committed
                } else if (KeyEventType.isSame(KeyEvents.typeOf(keyEvent), 2)) {
                    val keyCommand = handler.keyMapping.commandFor(keyEvent)
                    // A mapped value of 0 means no command for this key.
                    if (keyCommand != 0) {
                        // commands of kind 1 change the text and need an editable field
                        val editKind: Int
                        // Codes outside 1 to 48 throw. For example, 5 runs even on a read-only
                        // field, while 20 runs only when the field is editable.
                        when (keyCommand) {
                            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17,
                            26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43 -> editKind = 0
                            18, 19, 20, 21, 22, 23, 24, 25, 44, 45, 46, 47, 48 -> editKind = 1
                            else -> throw NullPointerException()
                        }
                        if (editKind == 0 || editable) {
                            // consumed starts true and the command action may clear it, which
                            // becomes the handled result.
                            val consumed = Ref.BooleanRef()
                            consumed.element = true
                            val action = KeyCommandAction(keyCommand, handler, consumed)
                            val layout = handler.state.layoutResult()
                            val value = handler.value
                            val offsetMapping = handler.offsetMapping
                            // The command edits a working copy built from the current value,
                            // layout and offset mapping; the value itself is only replaced
                            // afterwards.
                            val operation = TextEditOperation(value, offsetMapping, layout, cursorState)
                            val text = operation.annotatedText
                            action.invoke(operation)
                            // onValueChange fires when either the selection or the text changed,
                            // so a bare cursor move still reports a new value.
                            if (!SelectionRange.isSame(operation.selection, value.selection) || text != value.text) {
                                val newValue = value.copy(text, operation.selection)
                                handler.onValueChange.invoke(newValue)
                            }
                            // The session is marked modified whenever a command ran, even if the
                            // value ended up the same.
                            val session = handler.session
                            if (session != null) {
                                session.modified = true
                            }
                            handled = consumed.element
                        }
                    }
                }
                return handled
            }
            5 -> {
                val filter = obj as String
                val viewModel = receiver as CylaRiaListFilterViewModel
                // Kind 5 launches a filter selection job and returns at once.
                CommonUtils.launchSafely(
                    androidx.lifecycle.C0_2.j(viewModel),
                    block = SelectFilterJob(viewModel, filter, null)
                )
                return Unit
            }
            6 -> {
                val model = obj as CylaRiaListUiModel
                val viewModel = receiver as CylaRiaListViewModel
                // Kind 6 launches the job that opens the chosen chat and returns at once.
                CommonUtils.launchSafely(
                    androidx.lifecycle.C0_2.j(viewModel),
                    block = OpenChatJob(viewModel, model, null)
                )
                return Unit
            }
            7 -> {
                val list = obj as List<*>
                // Kind 7 maps each response to a model. A missing store gives empty code and name,
                // and missing orderItems gives an empty list. For example, a response with no
                // store and two items yields a model with "", "" and two item counts.
                return list.map { element ->
                    val response = element as OrderAutoCancelItemCountResponse
                    val code = response.store?.code ?: ""
                    val name = response.store?.name ?: ""
                    val orderItems: List<*> = response.orderItems ?: emptyList<Any?>()
                    val itemCounts = orderItems.map { orderItem ->
                        val itemResponse = orderItem as OrderItemCountResponse
                        // The hour and count both pass through CommonUtils.orZero before building
                        // the item model.
                        val autoCancelHour = CommonUtils.orZero(itemResponse.autoCancelHour)
                        val count = CommonUtils.orZero(itemResponse.count)
                        OrderItemCountModel(autoCancelHour, count)
                    }
                    OrderAutoCancelItemCountModel(code, name, itemCounts)
                }
            }
            8 -> {
                val otp = obj as String
                (receiver as VerifyOtpViewModel).onOtpChanged(otp)
                return Unit
            }
            9 -> {
                val keyword = obj as CharSequence
                (receiver as PromoSearchFragment).onSearchKeywordChanged(keyword)
                return Unit
            }
            10 -> {
                val text = obj as String
                val activity = receiver as CylaRiaRoomActivity
                // Kind 10 hands the tapped text to ChatLinkHandler with the chat activity.
                ChatLinkHandler.open(activity, text)
                return Unit
            }
            11 -> {
                val categories = obj as List<*>
                val fragment = receiver as CategorySuggestionFragment
                // Kind 11 logs the joined categories. It launches ShowCategoryProductsJob only
                // when a listener is set, and that listener must be a
                // ProductSearchCatalogActivity.
                fragment.appLogger.debug("Category suggestion onclick " + categories.joinToString())
                val listener = fragment.listener
                if (listener != null) {
                    val activity = listener as ProductSearchCatalogActivity
                    androidx.lifecycle.C0_2.h(activity).b(ShowCategoryProductsJob(activity, categories, null))
                }
                return Unit
            }
            12 -> {
                val keyword = obj as String
                val context: Context? = (receiver as ProductSuggestionFragment).context
                // Kind 12 does nothing when the fragment has no context. Otherwise it opens a web
                // view with a title from resources and the keyword.
                if (context != null) {
                    val router = Router
                    val title = context.getString(2131954284)
                    WebRoutes.openWebView(
                        router,
                        context,
                        WebViewArgs(title, "general", keyword, false, true, 2, null, 1272)
                    )
                }
                return Unit
            }
            13 -> {
                val model = obj as ProductSuggestionUiModel
                val context: Context? = (receiver as ProductSuggestionFragment).context
                if (context != null) {
                    // Kind 13 opens product detail for the model's product code, again only with a
                    // context.
                    ProductRoutes.openProductDetail(12, context, model.productCode, false)
                }
                return Unit
            }
            14 -> {
                val model = obj as AttachmentUiModel
                val activity = receiver as ReportIssueActivity
                // Kind 14 removes the attachment and refreshes the list before deleting its file,
                // so the list never shows an entry whose file is gone.
                val viewModel = activity.reportIssueViewModel()
                viewModel.attachments.remove(model)
                viewModel.refreshAttachments()
                val file: File? = model.file
                if (file != null) {
                    CommonUtils.deleteQuietly(file)
                }
                return Unit
            }
            15 -> {
                // Kind 15 applies a pull drag delta and returns how much of it was consumed, which
                // is 0 while refreshing.
                val delta = (obj as Number).toFloat()
                val state = receiver as PullRefreshState
                val refreshing = state.isRefreshing()
                var consumed = 0.0f
                if (!refreshing) {
                    val distancePulled = state.distancePulled
                    // The pulled distance cannot go below zero. For example, distance 10 with
                    // delta -25 becomes 0 and consumes only -10.
                    val newDistance = Ranges.atLeast(distancePulled.read() + delta, 0.0f)
                    val dragConsumed = newDistance - distancePulled.read()
                    distancePulled.write(newDistance)
                    val adjusted = state.adjustedDistance()
                    val threshold = state.threshold
                    val position: Float
                    // Up to the threshold, the indicator position equals the adjusted distance.
                    if (adjusted <= threshold.read()) {
                        position = state.adjustedDistance()
                    } else {
                        // past the threshold the indicator follows with a growing resistance
                        var overshoot = 0.0f
                        // The overshoot ratio is clamped to 0..2 and tension is o - o²/4. With
                        // threshold 100 and adjusted 200, o is 1, tension is 0.75 and the position
                        // is 175. At o = 2 the position stops at twice the threshold.
                        val overshootPercent = Math.abs(state.adjustedDistance() / threshold.read()) - 1.0f
                        if (!(overshootPercent < 0.0f)) {
                            overshoot = overshootPercent
                        }
                        if (overshoot > 2.0f) {
                            overshoot = 2.0f
                        }
                        val tension = overshoot - Math.pow(overshoot.toDouble(), 2.0).toFloat() / 4
                        position = threshold.read() * tension + threshold.read()
                    }
                    state.position.write(position)
                    consumed = dragConsumed
                }
                return consumed
            }
            16 -> {
                val dialog = obj as AppDialog
                val activity = receiver as CreateOrEditVoucherActivity
                // Kind 16 always dismisses the dialog. It tracks the click only when a voucher
                // draft exists, then submits if a submit action is set.
                dialog.dismiss()
                if (activity.voucherDraft != null) {
                    val pageName = activity.trackingInfo.pageName()
                    val screenName = activity.screenName
                    val pageType = activity.trackingInfo.pageType()
                    TrackerUtils.track(
                        activity,
                        TrackerModel("buttonIconClick", pageName, pageType, screenName, null, null, "Create", null,
                            null, null, null, null, null, false, "Create Voucher Pop up", null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, -16464, 1, null)
                    )
                }
                val submitAction = activity.submitAction
                if (submitAction != null) {
                    submitAction.submit()
                }
                return Unit
            }
            17 -> {
                val dialog = obj as AppDialog
                // Kind 17 only dismisses the dialog.
                dialog.dismiss()
                return Unit
            }
            18 -> {
                // Kind 18 writes the tab index into the selected-tab state, then tracks an
                // openScreen event.
                val index = (obj as Number).toInt()
                val viewModel = receiver as TabsViewModel
                val selectedTab = viewModel.selectedTab
                val value: Int? = index
                selectedTab.updateState(null, value)
                viewModel.track("openScreen", null, null, null)
                return Unit
            }
            19 -> {
                val response = obj as Response<*>
                val viewModel = receiver as ReviewConfigViewModel
                // Kind 19 fails with a message when the body is null or not successful, passing
                // the HTTP code and request URL.
                val body = response.body() as GdnRestListResponse?
                if (body == null || !body.isSuccess) {
                    val url = response.raw().a.a.b()
                    val code: Int? = response.code()
                    throw ApiErrorException("review config is empty", null, code, url, 2, null)
                }
                val content = body.content
                // Only the first content item is read; a missing item or reviewConfig ends in the
                // exception below with no message.
                val config = (content ?: emptyList<Any?>()).firstOrNull() as PostLiveConfigResponse?
                if (config != null) {
                    val reviewConfig = config.reviewConfig
                    if (reviewConfig != null) {
                        viewModel.reviewConfig = reviewConfig
                        return Unit
                    }
                }
                val url = response.raw().a.a.b()
                val code: Int? = response.code()
                throw ApiErrorException(null, null, code, url, 3, null)
            }
            else -> {
                // Every kind above 19, or below 0, forwards the argument as a UiEvent to the
                // receiver's onEvent.
                val event = obj as UiEvent
                (receiver as ScreenPresenter).onEvent(event)
                return Unit
            }
        }
    }
}
