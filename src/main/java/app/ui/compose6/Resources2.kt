/*
 * Provides static helpers for an order-detail screen: composables for a countdown, a customer-info
 * card and an order-status timeline, a remembered colour set, text-selection slicing, a constraint
 * calculation, drop and paste handling for older Android versions, and resource string lookups.
 * The class holds no state. Each helper reads only its arguments and the current composition. A
 * few helpers build on each other: customerInfo reads labels through getString, and toModeName
 * compares values through isEqual. The string helpers resolve resources through ResourceLookup
 * using the Composer they are given.
 */
package app.ui.compose6

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.DragEvent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.countdown.CountDownState
import app.order.detail3.PackageComposableSingletons5
import app.order.history.HistoryLambda
import app.order2.OrderDetailContent
import app.storeinfo.ui.OtpCountDownTimer
import app.ui.button.ActionButtons
import app.ui.compose7.SemanticsLambda
import app.utils.ClipboardUtils
import com.midarix.blibli.mta.order.model.dto.OrderExternalHistoryItemUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageCustomerInfoUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel

abstract class Resources2 {
    companion object {
        /**
         * Shows content in a Column and passes it a CountDownState built from the remaining
         * milliseconds. The OtpCountDownTimer is given the remaining state along with the onTick
         * and onFinish callbacks.
         */
        @JvmStatic
        @Composable
        fun countdownTimer(
            millisInFuture: Long,
            countDownInterval: Long = 1000L,
            onTick: (Long) -> Unit = {},
            onFinish: () -> Unit = {},
            modifier: Modifier = Modifier,
            content: @Composable ColumnScope.(CountDownState) -> Unit
        ) {
            // The remember call has no key, so a later change to millisInFuture does not reset the
            // count once this call is in the composition.
            val remaining = remember { mutableStateOf(millisInFuture) }
            val timer = OtpCountDownTimer(millisInFuture, countDownInterval, onTick, remaining, onFinish)
            // The effect is keyed on the constant true, so it runs once each time the call enters
            // the composition. It starts the timer built in that composition and cancels the same
            // instance when the call leaves, which stops ticks after the UI is gone.
            DisposableEffect(true) {
                timer.start()
                onDispose { timer.cancel() }
            }
            Column(modifier = modifier) {
                // Reading remaining.value inside the composable makes the column recompose
                // whenever that state changes, so content sees each new value.
                content(CountDownState(remaining.value))
            }
        }

        /**
         * Draws a titled, bordered card with label and value rows for the receiver's name, phone,
         * email and address. Up to two optional action buttons sit below a divider inside the
         * card.
         */
        @JvmStatic
        @Composable
        fun customerInfo(
            orderCustomer: OrderExternalPackageCustomerInfoUiModel,
            showFirstButton: Boolean = false,
            showSecondButton: Boolean = false,
            onFirstButtonClick: (() -> Unit)? = null,
            onSecondButtonClick: (() -> Unit)? = null,
            modifier: Modifier = Modifier
        ) {
            Column(modifier = modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The same string resource serves as the icon's content description and as the
                    // visible title.
                    Icon(
                        painter = painterResource(2131232973),
                        contentDescription = getString(currentComposer, 2131952484)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = getString(currentComposer, 2131952484),
                        color = Color.Black,
                        style = ClipboardUtils.typography().titleStyle
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                Column(
                    modifier = Modifier
                        .border(1.dp, colorResource(2131100816), RoundedCornerShape(8.dp))
                        .padding(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Label and value each get weight 1f, so every row splits its width evenly
                    // between the two columns.
                    Row {
                        Text(
                            text = getString(currentComposer, 2131953662),
                            modifier = Modifier.weight(1f),
                            color = ClipboardUtils.colors().labelColor,
                            style = ClipboardUtils.typography().bodyStyle
                        )
                        Text(
                            text = orderCustomer.receiverName,
                            modifier = Modifier
                                .weight(1f)
                                .semantics(mergeDescendants = false, properties = remember { SemanticsLambda(20) }),
                            style = ClipboardUtils.typography().bodyStyle
                        )
                    }
                    Row {
                        Text(
                            text = getString(currentComposer, 2131954134),
                            modifier = Modifier.weight(1f),
                            color = ClipboardUtils.colors().labelColor,
                            style = ClipboardUtils.typography().bodyStyle
                        )
                        Text(
                            text = orderCustomer.receiverPICPhone,
                            modifier = Modifier
                                .weight(1f)
                                .semantics(mergeDescendants = false, properties = remember { SemanticsLambda(21) }),
                            style = ClipboardUtils.typography().bodyStyle
                        )
                    }
                    Row {
                        Text(
                            text = getString(currentComposer, 2131952695),
                            modifier = Modifier.weight(1f),
                            color = ClipboardUtils.colors().labelColor,
                            style = ClipboardUtils.typography().bodyStyle
                        )
                        Text(
                            text = orderCustomer.receiverPICEmail,
                            modifier = Modifier
                                .weight(1f)
                                .semantics(mergeDescendants = false, properties = remember { SemanticsLambda(22) }),
                            style = ClipboardUtils.typography().bodyStyle
                        )
                    }
                    Row {
                        Text(
                            text = getString(currentComposer, 2131955002),
                            modifier = Modifier.weight(1f),
                            color = ClipboardUtils.colors().labelColor,
                            style = ClipboardUtils.typography().bodyStyle
                        )
                        // The last row stacks receiverName above receiverAddress in the value
                        // column, so the name appears twice on the card.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = orderCustomer.receiverName,
                                modifier = Modifier.semantics(
                                    mergeDescendants = false,
                                    properties = remember { SemanticsLambda(23) }
                                ),
                                style = ClipboardUtils.typography().bodyStyle
                            )
                            Text(
                                text = orderCustomer.receiverAddress,
                                modifier = Modifier.semantics(
                                    mergeDescendants = false,
                                    properties = remember { SemanticsLambda(24) }
                                ),
                                style = ClipboardUtils.typography().bodyStyle
                            )
                        }
                    }
                    // The action row sits inside the bordered box, below a divider.
                    if (showFirstButton || showSecondButton) {
                        // The divider and button row are drawn only when at least one button flag
                        // is true, so a card with no buttons ends after the address row.
                        Divider(
                            modifier = Modifier.fillMaxWidth().height(1.dp),
                            color = ClipboardUtils.colors().dividerColor
                        )
                        // Each visible button takes weight 1f. A single button fills the row, and
                        // two buttons share it equally with a 4dp gap.
                        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                            if (showFirstButton) {
                                // A null onFirstButtonClick makes the tap do nothing instead of
                                // failing, because the call goes through ?.invoke.
                                ActionButtons.actionButton(
                                    onClick = { onFirstButtonClick?.invoke() },
                                    modifier = Modifier.weight(1f),
                                    content = PackageComposableSingletons5.firstButtonContent
                                )
                            }
                            if (showSecondButton) {
                                ActionButtons.actionButton(
                                    onClick = { onSecondButtonClick?.invoke() },
                                    modifier = Modifier.weight(1f),
                                    content = PackageComposableSingletons5.secondButtonContent
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Builds a status timeline by walking a fixed template list in order and putting the
         * matching entries from history in each template's place. It then shows the result in a
         * LazyColumn, and both the list and its content are remembered.
         */
        @JvmStatic
        @Composable
        fun orderHistory(
            selectedLanguage: String,
            history: List<OrderExternalHistoryItemUiModel>,
            orderInfo: OrderExternalPackageInfoUiModel,
            forceRefresh: Boolean
        ) {
            // These four statuses appear in all three template lists below. Any history entry with
            // one of them therefore sets reachedFinalStatus during the loop.
            val finalStatuses = arrayListOf("D", "DF", "RTS", "X")
            // Builds the status timeline from the template steps and the received history.
            val displayedHistory = remember(forceRefresh, history) {
                // The remembered list is rebuilt only when forceRefresh or history changes. A
                // change to orderInfo alone keeps the previously chosen template list.
                val hasPendingConfirmation =
                    history.firstOrNull { it.notes == "CONFIRMATION_STATUS_PENDING" } != null
                val templates: Collection<OrderExternalHistoryItemUiModel>
                // isBopis is checked first, so an order flagged both BOPIS and big product uses
                // the BOPIS templates.
                if (orderInfo.isBopis) {
                    val bopisTemplates = mutableListOf(
                        OrderExternalHistoryItemUiModel(orderStatus = "RTS"),
                        OrderExternalHistoryItemUiModel(orderStatus = "DF"),
                        OrderExternalHistoryItemUiModel(orderStatus = "D", show = true),
                        OrderExternalHistoryItemUiModel(orderStatus = "X"),
                        OrderExternalHistoryItemUiModel(orderStatus = "CX", show = true),
                        OrderExternalHistoryItemUiModel(orderStatus = "BP", show = true),
                        OrderExternalHistoryItemUiModel(orderStatus = "PF"),
                        OrderExternalHistoryItemUiModel(orderStatus = "FP", show = true)
                    )
                    // Only the BOPIS and big-product lists are trimmed when a pending-confirmation
                    // note is present. The default list is immutable and never trimmed.
                    if (hasPendingConfirmation) {
                        val predicate = HistoryLambda(6) as (OrderExternalHistoryItemUiModel) -> Boolean
                        bopisTemplates.removeIf(predicate)
                    }
                    templates = bopisTemplates
                } else if (orderInfo.isBigProduct) {
                    val bigProductTemplates = mutableListOf(
                        OrderExternalHistoryItemUiModel(orderStatus = "RTS"),
                        OrderExternalHistoryItemUiModel(orderStatus = "DF"),
                        OrderExternalHistoryItemUiModel(orderStatus = "D", show = true),
                        OrderExternalHistoryItemUiModel(orderStatus = "X"),
                        OrderExternalHistoryItemUiModel(orderStatus = "CX", show = true),
                        OrderExternalHistoryItemUiModel(orderStatus = "BP", show = true),
                        OrderExternalHistoryItemUiModel(orderStatus = "PC", show = true),
                        OrderExternalHistoryItemUiModel(orderStatus = "PF"),
                        OrderExternalHistoryItemUiModel(orderStatus = "FP", show = true)
                    )
                    if (hasPendingConfirmation) {
                        val predicate = HistoryLambda(5) as (OrderExternalHistoryItemUiModel) -> Boolean
                        bigProductTemplates.removeIf(predicate)
                    }
                    templates = bigProductTemplates
                } else {
                    // The default list has PU where the other lists have BP, so BP entries in
                    // history never match here.
                    templates = listOf(
                        OrderExternalHistoryItemUiModel(orderStatus = "RTS"),
                        OrderExternalHistoryItemUiModel(orderStatus = "DF"),
                        OrderExternalHistoryItemUiModel(orderStatus = "D", show = true),
                        OrderExternalHistoryItemUiModel(orderStatus = "X"),
                        OrderExternalHistoryItemUiModel(orderStatus = "CX", show = true),
                        OrderExternalHistoryItemUiModel(orderStatus = "PU", show = true),
                        OrderExternalHistoryItemUiModel(orderStatus = "PC", show = true),
                        OrderExternalHistoryItemUiModel(orderStatus = "PF"),
                        OrderExternalHistoryItemUiModel(orderStatus = "FP", show = true)
                    )
                }
                val result = ArrayList<OrderExternalHistoryItemUiModel>()
                var reachedFinalStatus = false
                // The output follows template order, not history order. History entries whose
                // status matches no template are left out entirely.
                for (template in templates) {
                    var isBpStatus = false
                    // The map step changes the history items themselves, setting highlight and
                    // show to true. Those flags stay on the caller's objects after this runs.
                    val matched = history
                        .filter { it.orderStatus == template.orderStatus }
                        .map { item ->
                            isBpStatus = item.orderStatus == "BP"
                            if (finalStatuses.contains(item.orderStatus) && !reachedFinalStatus) {
                                reachedFinalStatus = true
                            }
                            item.highlight = true
                            item.show = true
                            item
                        }
                    // When nothing in history matches, a copy of the template is added with
                    // highlight false. It keeps the template's show flag, so D, CX, BP, PC, PU and
                    // FP placeholders carry show true.
                    if (matched.isEmpty()) {
                        result.add(template.copy(highlight = false))
                        continue
                    }
                    // All matched items share the template's status, so isBpStatus is true only
                    // for the BP template. Every other status is collapsed into one entry built
                    // from the matched list.
                    if (!isBpStatus) {
                        result.add(yt.n_2.U(matched))
                        continue
                    }
                    // BP is the only status where every matching history entry is kept as its own
                    // row.
                    result.addAll(matched)
                }
                // Once a final status has been matched, only highlighted rows stay, which drops
                // every placeholder. For example, a default-template history with only PU and FP
                // never reaches a final status, so all nine rows remain: seven placeholders plus
                // one row each for PU and FP.
                if (reachedFinalStatus) {
                    result.filter { it.highlight }
                } else {
                    result
                }
            }
            // The list content is remembered against the displayed list, orderInfo and
            // selectedLanguage, so it is rebuilt when any of the three changes.
            LazyColumn(
                modifier = Modifier.semantics(
                    mergeDescendants = false,
                    properties = remember { HistoryLambda(4) } as SemanticsPropertyReceiver.() -> Unit
                ),
                contentPadding = PaddingValues(16.dp),
                content = remember(displayedHistory, orderInfo, selectedLanguage) {
                    OrderDetailContent(displayedHistory, orderInfo, selectedLanguage)
                }
            )
        }

        /**
         * ContextThemeWrapper accepts an override configuration only once, and only before its
         * resources or assets are first read. A later call throws IllegalStateException.
         */
        @JvmStatic
        fun applyConfiguration(ctw: ContextThemeWrapper, newConfig: Configuration) {
            ctw.applyOverrideConfiguration(newConfig)
        }

        /**
         * Returns an r0.c0_2 built from five colours. Alpha-0 copies of the checkmark, box and
         * disabled colours are added to the arguments. The object is remembered and rebuilt only
         * when one of the five inputs changes.
         */
        @JvmStatic
        @Composable
        fun buttonColors(
            boxColor: Color = MaterialTheme.colors.secondary,
            uncheckedColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
            checkmarkColor: Color = MaterialTheme.colors.surface,
            disabledColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
            disabledIndeterminateColor: Color = boxColor.copy(alpha = ContentAlpha.disabled)
        ): r0.c0_2 {
            return remember(boxColor, uncheckedColor, checkmarkColor, disabledColor, disabledIndeterminateColor) {
                r0.c0_2(
                    checkmarkColor,
                    checkmarkColor.copy(alpha = 0.0f),
                    boxColor,
                    boxColor.copy(alpha = 0.0f),
                    disabledColor,
                    disabledColor.copy(alpha = 0.0f),
                    disabledIndeterminateColor,
                    boxColor,
                    uncheckedColor,
                    disabledColor,
                    disabledIndeterminateColor
                )
            }
        }

        /**
         * A plain integer equality check that toModeName uses for each of its comparisons.
         */
        @JvmStatic
        fun isEqual(p0: Int, p1: Int): Boolean {
            return p0 == p1
        }

        /**
         * Derives a packed Long from incoming packed constraints, a wrap flag, maxLines and an
         * intrinsic width. The values are read and written through E1.a_2 and
         * androidx.camera.core.c_2. Finite widths are capped at 262142, while Int.MAX_VALUE passes
         * through as unbounded.
         */
        @JvmStatic
        fun measureConstraints(
            constraints: Long,
            wrap: Boolean,
            maxLines: Int,
            intrinsicWidth: Float
        ): Long {
            val unbounded = Int.MAX_VALUE
            // Because of precedence this reads (!wrap && !C(...)) || !d(constraints). If either
            // side holds, the width starts unbounded. Otherwise it starts from the value read out
            // of constraints.
            var maxWidth: Int = if (!wrap && !P6.j_2.C(maxLines, 2) || !E1.a_2.d(constraints)) {
                Int.MAX_VALUE
            } else {
                E1.a_2.h(constraints)
            }
            // When the two widths read from constraints differ, the converted intrinsic width is
            // clamped into that range. For example, with a range of 100..300 an intrinsic width of
            // 450 becomes 300.
            if (E1.a_2.j(constraints) != maxWidth) {
                maxWidth = m0.b0_2.p(intrinsicWidth).coerceIn(E1.a_2.j(constraints), maxWidth)
            }
            val maxHeight = E1.a_2.g(constraints)
            // Math.min(0, 262142) is always 0, so the packed minimum width is 0.
            val minWidth = Math.min(0, 262142)
            // An unbounded width stays Int.MAX_VALUE. A finite one is capped, so 500000 becomes
            // 262142 and 1200 stays 1200.
            val cappedWidth = if (maxWidth == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                Math.min(maxWidth, 262142)
            }
            val allowedHeight = androidx.camera.core.c_2.q(if (cappedWidth == Int.MAX_VALUE) minWidth else cappedWidth)
            val cappedHeight = if (maxHeight != Int.MAX_VALUE) Math.min(allowedHeight, maxHeight) else unbounded
            return androidx.camera.core.c_2.d(minWidth, cappedWidth, Math.min(allowedHeight, 0), cappedHeight)
        }

        /**
         * Uses selection.min and selection.max, so a reversed selection (end before start) still
         * returns the text in forward order. A collapsed cursor returns an empty string.
         */
        @JvmStatic
        fun getSelectedText(value: TextFieldValue): AnnotatedString {
            return value.annotatedString.subSequence(
                value.selection.min,
                value.selection.max
            )
        }

        /**
         * Returns up to maxChars characters after the selection end, stopping at the text's
         * length. In "hello world" with the selection at 3..5 and maxChars 4, the result is
         * subSequence(5, 9), which is " wor".
         */
        @JvmStatic
        fun getTextAfter(value: TextFieldValue, maxChars: Int): AnnotatedString {
            return value.annotatedString.subSequence(
                value.selection.max,
                Math.min(value.selection.max + maxChars, value.annotatedString.text.length)
            )
        }

        /**
         * Returns up to maxChars characters before the selection start, stopping at index 0. With
         * the same text, selection 3..5 and maxChars 4, the start is max(0, -1) = 0, so the result
         * is "hel".
         */
        @JvmStatic
        fun getTextBefore(value: TextFieldValue, maxChars: Int): AnnotatedString {
            return value.annotatedString.subSequence(
                Math.max(0, value.selection.min - maxChars),
                value.selection.min
            )
        }

        /**
         * Short-circuits, so a null context or a null packageManager returns false before w.I_2.a
         * is called.
         */
        @JvmStatic
        fun hasPackageManager(context: Context?): Boolean {
            return context != null && context.packageManager != null && w.I_2.a(context.packageManager)
        }

        /**
         * Handles a drag event only below SDK 31, only when it has no local state, and only when
         * n2.d0_2.f returns non-null for the view. Every other case returns false so default
         * handling can proceed.
         */
        @JvmStatic
        fun handleDrop(view: s.v_2, dragEvent: DragEvent): Boolean {
            if (Build.VERSION.SDK_INT < 31 && dragEvent.localState == null && n2.d0_2.f(view) != null) {
                // Walk the context wrappers up to the hosting activity.
                var context: Context = view.context
                var activity: Activity? = null
                // Activity is itself a ContextWrapper, so the non-wrapper test must come first.
                // The loop then stops at the first Activity in the baseContext chain, or gives up
                // when the chain reaches a plain Context.
                while (true) {
                    if (context !is ContextWrapper) {
                        activity = null
                        break
                    }
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    context = context.baseContext
                }
                if (activity == null) {
                    Log.i("ReceiveContent", "Can't handle drop: no activity: view=$view")
                    return false
                }
                // Only action 3 is passed to the drop handler together with the found activity.
                // Action 1 and any other action return false.
                if (dragEvent.action == 1) {
                    return false
                }
                if (dragEvent.action == 3) {
                    return app.ui.binding6.D_2.a(dragEvent, view, activity)
                }
                return false
            }
            return false
        }

        /**
         * Handles the paste and paste-as-plain-text menu ids below SDK 31 when n2.d0_2.f returns
         * non-null for the view. It returns true in that case even when the clipboard is empty, so
         * the menu action is consumed either way.
         */
        @JvmStatic
        fun handlePaste(view: s.v_2, id: Int): Boolean {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt < 31 && n2.d0_2.f(view) != null &&
                (id == android.R.id.paste || id == android.R.id.pasteAsPlainText)
            ) {
                // A missing clipboard service or a null primary clip leaves clipData null, and
                // then nothing is passed to the view.
                val clipboard = view.context.getSystemService("clipboard") as ClipboardManager?
                val clipData = if (clipboard == null) null else clipboard.primaryClip
                if (clipData != null && clipData.itemCount > 0) {
                    val builder: n2.d_2
                    // This check sits inside a branch that already requires SDK below 31.
                    if (sdkInt >= 31) {
                        builder = app.login.I_2(clipData, 1)
                    } else {
                        val compatBuilder = n2.e_2()
                        builder = compatBuilder
                        compatBuilder.b = clipData
                        compatBuilder.c = 1
                    }
                    // The flag passed to h is 1 for paste-as-plain-text and 0 for a plain paste.
                    builder.h(if (id != android.R.id.paste) 1 else 0)
                    n2.d0_2.i(view, builder.e())
                }
                return true
            }
            return false
        }

        /**
         * formatArgs is spread into getQuantityString, which picks the plural form for quantity
         * under the current locale's rules. A missing id throws Resources.NotFoundException.
         */
        @JvmStatic
        fun getPluralString(id: Int, quantity: Int, formatArgs: Array<Any?>, composer: Composer): String {
            return ResourceLookup.resources(composer).getQuantityString(id, quantity, *formatArgs)
        }

        /**
         * Formats the resource string with the spread formatArgs. Too few arguments for the
         * format's placeholders cause a formatting exception at runtime.
         */
        @JvmStatic
        fun getFormattedString(id: Int, formatArgs: Array<Any?>, composer: Composer): String {
            return ResourceLookup.resources(composer).getString(id, *formatArgs)
        }

        /**
         * Same lookup as getFormattedString without format arguments, so any placeholders in the
         * resource come back unfilled.
         */
        @JvmStatic
        fun getString(composer: Composer, id: Int): String {
            return ResourceLookup.resources(composer).getString(id)
        }

        /**
         * Maps 0, 1 and 2 to "Blocking", "Optional" and "Async". Any other value, including
         * negatives, gives a string such as "Invalid(value=7)" instead of failing.
         */
        @JvmStatic
        fun toModeName(value: Int): String {
            return if (isEqual(value, 0)) {
                "Blocking"
            } else if (isEqual(value, 1)) {
                "Optional"
            } else if (isEqual(value, 2)) {
                "Async"
            } else {
                "Invalid(value=$value)"
            }
        }
    }
}
