/*
 * A single FlowCollector whose emit runs one of seventeen unrelated bodies, chosen by
 * switchingField; target and source are cast to whatever that body needs, and value is the emitted
 * element. Branches 2, 4, 8, 10, 13 and 14 filter, map or replace the value and pass it on to a
 * downstream FlowCollector held in target. The other branches only cause side effects, such as
 * dismissing popups, showing toasts, snackbars or dialogs, tracking interactions, moving an
 * animator or drawing ripples. All casts are unchecked, so pairing a branch number with the wrong
 * target or source types throws ClassCastException at emit time, not at construction.
 */
package app.returns.compose

import account.model.ResetPasswordUiData
import android.content.Context
import androidx.compose.runtime.MutableState
import app.animation.Animator
import app.banner.BannerController
import app.banner.ResetCoroutine
import app.collection.InteractionList
import app.customer.formatGender
import app.datepicker.DatePickerInput
import app.di2.BaseDialogPresenter
import app.ext.orFalse
import app.geometry.Point
import app.indication.InteractionTracker
import app.interaction.FocusEnd
import app.interaction.FocusStart
import app.interaction.HoverEnd
import app.interaction.HoverStart
import app.interaction.InteractionEvent
import app.interaction.PressCancel
import app.interaction.PressEnd
import app.interaction.PressEvent
import app.interaction.PressStart
import app.layout.isSpecified
import app.magnifier.MoveAnimation
import app.measure.event.AnalyticsPlatform
import app.model.status.StateKind
import app.node.invalidateDraw
import app.syvilia.SyviLiaListViewModel
import app.ripple.RippleContainers
import app.ripple.RippleEffectNode
import app.ripple.RippleIndicationNode
import app.ripple.layer.InteractionStateLayer
import app.cylaria.CylaRiaListSource
import app.cylaria.ui.SnackbarController
import app.cylaria.viewmodel.CylaRiaListFilterViewModel
import app.cylaria.viewmodel.CylaRiaListViewModel
import app.promo2.ActionDispatcher
import app.ui.compose7.DialogState
import app.ui.dialog.WarningDialogType
import app.ui.platform.PopupHost
import app.ui.util.UiHelpers
import com.midarix.blibli.mta.base.root.core.constant.ViewState
import com.midarix.blibli.mta.base.root.core.model.entity.CategoryV2Entity
import com.midarix.blibli.mta.base.root.core.model.entity.CylaRiaListEntity
import com.midarix.blibli.mta.deleteaccount.DeleteAccountActivity
import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.DlsDatePickerInput
import com.midarix.blibli.mta.product.model.CategoryOptionUiModel
import com.midarix.blibli.mta.cylaria.model.FilterPickupPointUiModel
import com.midarix.blibli.mta.cylaria.model.MarkAsUnreadResult
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch

/**
 * Each instance is fixed to one branch for its lifetime, and target and source are only read and
 * cast when emit runs, so their meaning depends entirely on switchingField.
 */
class CylaRiaCollector(
    // Selects which collector body runs in emit.
    val switchingField: Int,
    val target: Any?,
    val source: Any?,
) : FlowCollector<Any?> {
    /**
     * Binds branch 1, storing onHidden as target and host as source, so that emit dismisses the
     * host's current popup before calling onHidden.
     */
    constructor(host: PopupHost, onHidden: () -> Unit) :
        this(1, onHidden, host)

    // Emits START once, on the first positive subscription count.
    @Suppress("UNCHECKED_CAST")
    suspend fun onSubscriptionCount(count: Int) {
        // The flag is set before the emit, which can suspend, so later positive counts find it
        // already true; for the counts 0, 1, 2 only the 1 emits START.
        if (count > 0) {
            val started = target as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (source as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any switchingField outside 0 to 16 falls through to the else branch, which fills a
        // warning dialog.
        when (switchingField) {
            // Branch 0 ignores the emitted value: it hides first, then puts the controller back to
            // INITIAL and starts ResetCoroutine in the controller's own scope.
            0 -> {
                val hide: () -> Unit = target as () -> Unit
                hide.invoke()
                val openDialogCoroutineScope = source as BannerController
                openDialogCoroutineScope.updateState(StateKind.INITIAL)
                // The reset is launched, not awaited, so emit returns while the reset coroutine
                // may still be running.
                openDialogCoroutineScope.scope.launch(block = ResetCoroutine(openDialogCoroutineScope, null))
            }
            1 -> {
                (source as PopupHost).current()?.dismiss()
                val hide: () -> Unit = target as () -> Unit
                hide.invoke()
            }
            2 -> {
                val callback = value as Int
                val dateRangePickerUiData = source as DatePickerInput
                // Branch 2 forwards only indexes inside the range: with 5 entries lastIndex is 4,
                // so 0 to 4 pass and -1 or 5 are dropped without notice; an empty range has
                // lastIndex -1 and drops every index.
                if (callback < 0 || callback > dateRangePickerUiData.range.lastIndex) return

                (target as FlowCollector<Any?>).emit(value)
            }
            3 -> {
                val account = value as ResetPasswordUiData
                val customView = source as DeleteAccountActivity
                // The string resource is formatted with the account email as its single argument,
                // and the result is shown as a short toast through the presenter in target.
                val success = customView.getString(2131955522, account.email)
                (target as BaseDialogPresenter).showShortToastText(success)
            }
            4 -> {
                val pos = value as Int
                val datePickerInput = source as DlsDatePickerInput
                // Branch 4 uses the same bounds rule as branch 2, but checks against filterChips.
                if (pos < 0 || pos > datePickerInput.filterChips.lastIndex) return

                (target as FlowCollector<Any?>).emit(value)
            }
            5 -> {
                // Branch 5 ignores the value and passes the current date to the callback in target
                // as a two-digit day, an abbreviated month name in the default locale and a
                // four-digit year.
                val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                val dateFormat = run {
                    val calendar = Date()
                    sdf.format(calendar)
                }

                val onDoneListener: (String) -> Unit = target as (String) -> Unit
                onDoneListener.invoke(dateFormat)
            }
            6 -> {
                // Branch 6 expects the value to be an Int subscription count.
                onSubscriptionCount(value as Int)
            }
            7 -> {
                val selectedItem = value as Int

                val dapurKitaCategoryFragment = source as MutableState<Int>
                // Branch 7 acts only when the selection changes, so emitting the same index again
                // does not repeat the two analytics calls or re-apply the selection; the state is
                // written first, so all three calls read the new index.
                if (dapurKitaCategoryFragment.value != selectedItem) {
                    dapurKitaCategoryFragment.value = selectedItem
                    (target as SyviLiaListViewModel).selectOption(dapurKitaCategoryFragment.value, AnalyticsPlatform.PLT)
                    (target as SyviLiaListViewModel).selectOption(dapurKitaCategoryFragment.value, AnalyticsPlatform.PRO)
                    UiHelpers.applySelection(target as SyviLiaListViewModel, dapurKitaCategoryFragment.value, false)
                }
            }
            8 -> {
                val loadMoreCallback = source as CylaRiaListSource
                val loadState = value as List<CylaRiaListEntity>

                // Branch 8 maps every entity in order. The twelfth argument is true for messages
                // older than the configured window: with a seven-day window, a message dated eight
                // days ago gives true and one from yesterday gives false. A null markAsUnread
                // becomes false.
                val chatList = loadState.map { customer ->
                    CylaRiaListUiModel(
                        customer.customerId,
                        customer.iconImageSrc,
                        customer.customerName,
                        customer.isRead,
                        customer.isReadByCustomer,
                        customer.shouldShowReadMark,
                        customer.messageContent,
                        customer.date,
                        customer.messageDateText,
                        customer.unreadCount,
                        customer.unreadCountContent,
                        customer.date < System.currentTimeMillis() - loadMoreCallback.cylaRiaListConfig.maxChatDateDisplayedInMillis,
                        customer.label,
                        customer.markAsUnread.orFalse(),
                        formatGender(customer.gender)
                    )
                }
                (target as FlowCollector<Any?>).emit(chatList)
            }
            9 -> {
                val showAddRemarksIcon = value as InteractionEvent
                val orderListRegionBottomSheetPresenter = target as InteractionList
                // Branch 9 adds start events and removes the matching start event for each end or
                // cancel event, so the list keeps only interactions that are still active.
                if (showAddRemarksIcon is HoverStart || showAddRemarksIcon is FocusStart || showAddRemarksIcon is PressStart) {
                    orderListRegionBottomSheetPresenter.add(showAddRemarksIcon)
                } else if (showAddRemarksIcon is HoverEnd) {
                    orderListRegionBottomSheetPresenter.remove(showAddRemarksIcon.start)
                } else if (showAddRemarksIcon is FocusEnd) {
                    orderListRegionBottomSheetPresenter.remove(showAddRemarksIcon.start)
                } else if (showAddRemarksIcon is PressEnd) {
                    orderListRegionBottomSheetPresenter.remove(showAddRemarksIcon.start)
                } else if (showAddRemarksIcon is PressCancel) {
                    orderListRegionBottomSheetPresenter.remove(showAddRemarksIcon.start)
                }
                val content = orderListRegionBottomSheetPresenter.content
                val size = orderListRegionBottomSheetPresenter.size
                // The flags are rebuilt from the whole list on every event, with focus as bit 1,
                // hover as bit 2 and press as bit 4; for example, hover and press together give 6,
                // and an empty list writes 0.
                var flags = 0
                for (index in 0 until size) {
                    val item = content[index] as InteractionEvent
                    if (item is HoverStart) {
                        flags = flags or 2
                    } else if (item is FocusStart) {
                        flags = flags or 1
                    } else if (item is PressStart) {
                        flags = flags or 4
                    }
                }
                (source as InteractionTracker).state.update(flags)
            }
            10 -> {
                // Branch 10: when source is a non-null Int, every option gets that same value as
                // its last argument; when source is null, each option gets its own position. A
                // null list emits nothing, and an empty list emits an empty list.
                val checkedIndex = source as Int?
                val categoryList = value as List<CategoryV2Entity>?
                val categoryOptionList = categoryList?.mapIndexed { index, it ->
                    CategoryOptionUiModel(
                        it.id,
                        it.name,
                        it.nameEnglish,
                        it.parentCategoryId,
                        it.childCount,
                        it.categoryCode,
                        checkedIndex ?: index
                    )
                }
                if (categoryOptionList != null) {
                    (target as FlowCollector<Any?>).emit(categoryOptionList)
                }
            }
            11 -> {
                val markAsUnreadResult = value as MarkAsUnreadResult
                val context = source as Context
                val viewModel = target as SnackbarController

                // Branch 11 picks one of four strings from the success and unread flags, and
                // passes 1 to show on success and 2 on failure.
                if (markAsUnreadResult.success) {
                    if (markAsUnreadResult.unread) {
                        viewModel.show(1, context.getString(2131953460))
                    } else {
                        viewModel.show(1, context.getString(2131953458))
                    }
                } else {
                    if (markAsUnreadResult.unread) {
                        viewModel.show(2, context.getString(2131953459))
                    } else {
                        viewModel.show(2, context.getString(2131953457))
                    }
                }
            }
            12 -> {
                val percentLocationY2 = value as Point
                val sizePx = target as Animator
                // Branch 12 animates only when both points are specified and their y values
                // differ; in every other case it snaps at once, including when only x changed or
                // either point is unspecified.
                if (sizePx.value.isSpecified && percentLocationY2.isSpecified && sizePx.value.y != percentLocationY2.y) {
                    (source as CoroutineScope).launch(block = MoveAnimation(sizePx, percentLocationY2, null))
                } else {
                    sizePx.snapTo(percentLocationY2)
                }
            }
            13 -> {
                val sizeLayout = value as List<FilterPickupPointUiModel>

                sizeLayout.forEach {
                    // Branch 13 changes each model in place, setting isSelected from whether its
                    // pickupPointCode is in the view model's selected codes, and then forwards the
                    // same list instance.
                    it.isSelected = (source as CylaRiaListFilterViewModel).selectedPickupPointCodes.contains(it.pickupPointCode)
                }
                (target as FlowCollector<Any?>).emit(sizeLayout)
            }
            14 -> {
                var uiModel = value as CylaRiaListUiState
                val viewModel = source as CylaRiaListViewModel
                val collector = target as FlowCollector<Any?>

                // Branch 14 replaces the incoming state with createUiState() only when the policy
                // is enabled, a refresh is due and the incoming state is not loading more;
                // otherwise the state is forwarded unchanged.
                if (viewModel.refreshPolicy.isEnabled()) {
                    if (viewModel.refreshPolicy.shouldRefresh() && CylaRiaListUiState.isNotLoadingLoadMore(uiModel)) {
                        uiModel = viewModel.createUiState()
                    }
                }

                collector.emit(uiModel)
            }
            15 -> {
                val event = value as InteractionEvent
                val onDifficultyChange = target as RippleEffectNode
                // Branch 15: on a press start, the ripple container is attached to the host only
                // once and cached on the node, and later presses reuse it.
                if (event is PressStart) {
                    var container = onDifficultyChange.rippleContainer
                    if (container == null) {
                        container = RippleContainers.attach(onDifficultyChange.host)
                        onDifficultyChange.rippleContainer = container
                    }
                    val measurementResult = container.getRippleView(onDifficultyChange)
                    measurementResult.addRipple(
                        event,
                        onDifficultyChange.bounded,
                        onDifficultyChange.rippleSize,
                        onDifficultyChange.rippleRadius,
                        onDifficultyChange.color.value,
                        onDifficultyChange.rippleAlpha.value.pressedAlpha,
                        onDifficultyChange.invalidateCallback
                    )
                    // The ripple view is kept so that a later PressEnd or PressCancel can remove
                    // its ripple; if no press has started, the null check makes those events do
                    // nothing.
                    onDifficultyChange.currentRippleView.value = measurementResult
                } else if (event is PressEnd) {
                    onDifficultyChange.currentRippleView.value?.removeRipple()
                } else if (event is PressCancel) {
                    onDifficultyChange.currentRippleView.value?.removeRipple()
                } else {
                    // Events other than press start, end or cancel go to the state layer, which
                    // receives the scope held in source.
                    onDifficultyChange.stateLayer.handleInteraction(event, source as CoroutineScope)
                }
            }
            16 -> {
                val event = value as InteractionEvent
                val onDifficultyChange = target as RippleIndicationNode
                // Branch 16 queues presses in pendingInteractions while the node has no valid
                // size, instead of handling them at once.
                if (event is PressEvent) {
                    if (onDifficultyChange.hasValidSize) {
                        onDifficultyChange.handlePressInteraction(event)
                    } else {
                        onDifficultyChange.pendingInteractions.add(event)
                    }
                } else {
                    var layer = onDifficultyChange.stateLayer
                    // The state layer is created on the first event that is not a press, and draw
                    // is invalidated so the new layer gets drawn.
                    if (layer == null) {
                        layer = InteractionStateLayer(onDifficultyChange.rippleAlpha, onDifficultyChange.bounded)
                        onDifficultyChange.invalidateDraw()
                        onDifficultyChange.stateLayer = layer
                    }
                    layer.handleInteraction(event, source as CoroutineScope)
                }
            }
            else -> {
                // The else branch requires the value to be a ViewState.Error; a null message
                // becomes an empty string, and the dialog is made cancelable after its content and
                // positive button are set.
                val fragment = target as DialogState
                val context = source as Context
                val type = WarningDialogType
                val title = context.getString(2131955655)
                val message = (value as ViewState.Error).message.orEmpty()
                fragment.setContent(type, title, message)
                val okText = context.getString(2131952167)
                fragment.setPositiveButton(okText, ActionDispatcher(17))
                fragment.setCancelable(true)
            }
        }
    }
}
