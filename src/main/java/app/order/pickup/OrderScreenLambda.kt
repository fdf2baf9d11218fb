/*
 * Acts as one four-argument composable callback whose behaviour is chosen by type, with first,
 * second and third holding the captured values each branch casts them to. Each call gets a
 * Composer in p3 and a changed-flags int in p4. It remembers click and semantics lambdas inside
 * replace groups so they are rebuilt only when their inputs change. It then emits one composable:
 * the fragment's content, an order tab page, a coach-mark tooltip, a single or range calendar day
 * cell, or a full-width button. Arguments of the wrong type for the chosen branch fail with
 * ClassCastException.
 */
package app.order.pickup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.actions.CoachmarkActionLambda
import app.actions.OrderItemActionLambda
import calendar2.CalendarDay
import app.calendar.DateRange
import app.coachmark.CoachmarkTooltipContent
import app.datepicker.DateSelectLambda
import app.daterange.DateRangeSelectLambda
import app.onboarding3.CoachMarkHost
import order.detail.CreatePackageViewModel
import order.detail.OrderFulfillViewModel
import app.order.detail.ui.PackageConfirmComposables
import app.order.detail.ui.ProductSummaryComposables
import app.order.detail.ui.SummarySemanticsLambda
import app.order.item.OrderItemHandler
import app.order.item.OrderItemTracker
import app.order.list.OrderTabPage
import app.order.packages.PackageConfirmLambda
import app.order.search.OrderSearchViewModel
import app.order.detail3.SemanticsActionLambda
import app.tutorial.TutorialViewModel
import app.ui.components.CalendarDayCell
import app.ui.components.RangeCalendarDayCell
import app.ui.components.UnifyButton
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import java.time.LocalDate

/**
 * The captured values are untyped so one class can serve every branch. A caller of the primary
 * constructor must therefore pass first, second and third in exactly the order and types that the
 * branch for its type casts them to.
 */
@Suppress("UNCHECKED_CAST")
class OrderScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val type: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Builds the order-tab variant (type 1). It stores onPageAction in first and the view model in
     * second, which is the order branch 1 casts them back in.
     */
    constructor(
        searchViewModel: OrderSearchViewModel,
        onPageAction: Function1<*, *>,
        onPageEvent: Function2<*, *, *>
    ) : this(onPageAction, searchViewModel, onPageEvent, 1)

    /**
     * p1 is read only by type 2, as the coach-mark host. p2 carries each branch's subject: a page
     * index, tooltip subject, calendar day or item model. Every branch returns Unit, including the
     * early skip paths.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val modifier = Modifier
        // Composer.Empty is the sentinel rememberedValue returns when its slot holds nothing yet.
        // An identity comparison against it therefore detects the first composition of each
        // remembered lambda.
        val empty = Composer.Empty
        when (type) {
            0 -> {
                // Renders the fragment's main content for the given page. Only the bits selected
                // by 0x70 are forwarded, so incoming flags 0x35 become 0x30.
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                (first as CentralizedOrderFragment).renderContent(
                    second as OrderSearchViewModel,
                    page,
                    third as CoachMarkHost,
                    composer,
                    changed and 0x70
                )
            }
            1 -> {
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Maps the page index to a tab code: 1 gives "FP", 2 "BP", 3 "D", 4 "X". Any other
                // page, such as 0 or 5, gets an empty string.
                val tabCode = if (page != 1) {
                    if (page != 2) {
                        if (page != 3) {
                            if (page != 4) "" else "X"
                        } else {
                            "D"
                        }
                    } else {
                        "BP"
                    }
                } else {
                    "FP"
                }
                // The modifier and the null argument are fixed. The last argument shifts the
                // incoming flags left by three, keeps the 0x380 bits and ORs in 6. For example,
                // changed 0x10 becomes 0x80 and then 0x86.
                OrderTabPage(
                    Modifier,
                    second as OrderSearchViewModel,
                    page,
                    null,
                    tabCode,
                    first as Function1<Any?, Unit>,
                    third as Function2<Any?, Any?, Unit>,
                    composer,
                    ((changed shl 3) and 0x380) or 6
                )
            }
            2 -> {
                val coachMarkHost = p1 as CoachMarkHost
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // The start and end replace-group calls must pair on every path through this
                // branch so that the slot reads and writes between them stay in a stable position.
                composer.startReplaceGroup(-517264497)
                // The non-short-circuit or makes every changedInstance check run and record its
                // value on each composition. The action is rebuilt when the host, the tooltip
                // subject or the tutorial view model instance changes.
                val invalid = composer.changedInstance(coachMarkHost) or composer.changedInstance(p2) or
                    composer.changedInstance(first as TutorialViewModel)
                var onAction = composer.rememberedValue()
                if (invalid || onAction === empty) {
                    val state = third as MutableState<Any?>
                    val tutorialViewModel = first as TutorialViewModel
                    val onDismiss = second as Function0<Unit>
                    // The action captures the host, tooltip subject, view model, dismiss callback
                    // and the shared MutableState, so every click works on the same state object.
                    val action = CoachmarkActionLambda(coachMarkHost, p2, tutorialViewModel, onDismiss, state, 4)
                    composer.updateRememberedValue(action)
                    onAction = action
                }
                val action = onAction as Function0<Unit>
                composer.endReplaceGroup()
                // Forwards the flags shifted right by three and masked with 0xe. For example, 0x30
                // becomes 0x6.
                CoachmarkTooltipContent(p2, action, composer, (changed shr 3) and 0xe)
            }
            3 -> {
                val day = p2 as CalendarDay
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                // If the caller left the day's flag bits (0x30) unset, they are filled in from
                // composer.changed(day). The result is 32 when the day differs from the previous
                // composition and 16 when it is the same.
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.changed(day)) 32 else 16)
                }
                // The cell is skipped only when the masked flags equal 144 (0x90) and the composer
                // is skipping. For example, changed 0x90 can skip, but 0xA0 masks to 0x80 and 0x91
                // masks to 0x91, so neither does.
                if ((changed and 0x91) == 144) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // first must hold a non-null LocalDate; a null value throws NullPointerException
                // here.
                val date = (first as LocalDate?)!!
                val selectedState = third as MutableState<CalendarDay?>
                // A cell counts as selected when its day equals the state's current value, so a
                // null selection matches no day.
                val isSelected = day == selectedState.value
                composer.startReplaceGroup(881628318)
                val onDateSelected = second as Function1<Any?, Unit>
                // The click lambda is rebuilt only when the selection callback changes. It is
                // built with that callback and the shared selection state.
                val invalid = composer.changed(onDateSelected)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === empty) {
                    onClick = DateSelectLambda(4, onDateSelected, selectedState)
                    composer.updateRememberedValue(onClick)
                }
                val clickAction = onClick as Function1<Any?, Unit>
                composer.endReplaceGroup()
                CalendarDayCell(day, date, isSelected, clickAction, composer, (changed shr 3) and 0xe)
            }
            // Uses the same flag filling and skip test as the single-day branch. The difference is
            // that the cell receives the whole current range instead of a selected flag.
            4 -> {
                val day = p2 as CalendarDay
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.changed(day)) 32 else 16)
                }
                if ((changed and 0x91) == 144) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val date = (first as LocalDate?)!!
                val rangeState = third as MutableState<DateRange?>
                // The range is read once, so the cell and its click lambda's inputs come from the
                // same value. A null range is passed to the cell unchanged.
                val range = rangeState.value
                composer.startReplaceGroup(-2072764883)
                val onRangeChanged = second as Function2<Any?, Any?, Unit>
                val invalid = composer.changed(onRangeChanged)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === empty) {
                    // The lambda is built with the range callback and the range state. Only a
                    // change of callback rebuilds it.
                    onClick = DateRangeSelectLambda(1, onRangeChanged, rangeState)
                    composer.updateRememberedValue(onClick)
                }
                val clickAction = onClick as Function1<Any?, Unit>
                composer.endReplaceGroup()
                RangeCalendarDayCell(day, date, range, clickAction, composer, (changed shr 3) and 0xe)
            }
            // Builds a full-width action button for an external item. Its click lambda captures
            // the fulfil view model, the item model, the handler and the tracker.
            5 -> {
                val model = p2 as OrderExternalItemDetailUiModel
                val composer = p3 as Composer
                composer.startReplaceGroup(2059055564)
                val fulfillViewModel = first as OrderFulfillViewModel
                val invalid = composer.changedInstance(fulfillViewModel) or composer.changedInstance(model)
                val handler = second as OrderItemHandler
                // The click lambda is rebuilt when any of the four captured values reports a
                // change. All checks run, because the or is not short-circuiting.
                val invalid1 = invalid or composer.changed(handler)
                val tracker = third as OrderItemTracker
                val invalid2 = invalid1 or composer.changed(tracker)
                var onClick = composer.rememberedValue()
                if (invalid2 || onClick === empty) {
                    onClick = OrderItemActionLambda(fulfillViewModel, model, handler, tracker, 6)
                    composer.updateRememberedValue(onClick)
                }
                val clickAction = onClick as Function0<Unit>
                composer.endReplaceGroup()
                val buttonModifier = modifier.fillMaxWidth(1.0f)
                // This lambda has no inputs, so it is created on the first composition and then
                // reused from its slot on every later one.
                composer.startReplaceGroup(2059084737)
                var semanticsAction = composer.rememberedValue()
                if (semanticsAction === empty) {
                    semanticsAction = SemanticsActionLambda(18)
                    composer.updateRememberedValue(semanticsAction)
                }
                val properties = semanticsAction as SemanticsPropertyReceiver.() -> Unit
                composer.endReplaceGroup()
                UnifyButton(
                    clickAction,
                    buttonModifier.semantics(false, properties),
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    ProductSummaryComposables.buttonContent,
                    composer,
                    100663296,
                    252
                )
            }
            else -> {
                // Handles type 6 and every other value not matched above, including negatives.
                // When the package state says no confirmation is needed, nothing is emitted and no
                // groups are opened.
                val model = p2 as OrderExternalItemDetailUiModel
                val composer = p3 as Composer
                // The confirm button is only shown for packages that still need confirmation
                if ((third as MutableState<OrderExternalPackageDetailUiModel>).value.shouldConfirmPackage()) {
                    composer.startReplaceGroup(-1703067980)
                    val packageViewModel = first as CreatePackageViewModel
                    val invalidViewModel = composer.changedInstance(packageViewModel)
                    val handler = second as OrderItemHandler
                    // The package state is not among the checks; it only decides whether the
                    // button appears. The click lambda is rebuilt when the package view model,
                    // handler or item model changes.
                    val invalid = invalidViewModel or composer.changed(handler) or composer.changedInstance(model)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = PackageConfirmLambda(packageViewModel, handler, model, 9)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as Function0<Unit>
                    composer.endReplaceGroup()
                    val buttonModifier = modifier.fillMaxWidth(1.0f)
                    composer.startReplaceGroup(-1703050089)
                    var semanticsAction = composer.rememberedValue()
                    // Like the item button, this semantics lambda is created once and reused from
                    // its slot afterwards.
                    if (semanticsAction === empty) {
                        semanticsAction = SummarySemanticsLambda(12)
                        composer.updateRememberedValue(semanticsAction)
                    }
                    val properties = semanticsAction as SemanticsPropertyReceiver.() -> Unit
                    composer.endReplaceGroup()
                    UnifyButton(
                        clickAction,
                        buttonModifier.semantics(false, properties),
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        PackageConfirmComposables.buttonContent,
                        composer,
                        100663296,
                        252
                    )
                }
            }
        }
        return Unit
    }
}
