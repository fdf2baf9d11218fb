/*
 * Renders the external order package screens and also holds several standalone helpers: creating
 * credential exceptions, caching a text layout setup, parsing mask entries, storing app locales,
 * attaching pull-to-refresh and synthesizing typefaces. The UI functions follow one protocol. Each
 * parameter gets a bit slot in `changed`, which widens into `dirty`. The body is skipped only when
 * every slot reads unchanged, bit 0 is clear and `E()` agrees. At the end a restart lambda is
 * stored on the scope from `v()`, called with `changed or 1`. `PackageDetailContent` builds the
 * lazy detail list and the bottom action bar. `bookNowEligibilityResult` uses `isBookNowEligible`
 * and `PackageActionSection`. `persistLocales` and `readLocales` write and read the same XML
 * record file.
 */
package app.ui.compose6

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.util.Xml
import android.view.accessibility.AccessibilityEvent

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.credentials.exceptions.CreateCredentialCustomException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.internal.FrameworkClassParsingException

import com.midarix.blibli.mta.order.model.dto.OrderExternalHistoryItemUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel

import java.io.EOFException
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

import app.compose.lambda.OrderDetailContent

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import app.ui.compose.ValueChangeCallback

import app.order.detail3.ExternalOrderLazyContent

import app.util4.LanguageManager
import app.util4.NotificationHelper

import app.calendar.SelectedDateState
import app.common.ValueDefaults
import app.designsystem.AppButton
import app.designsystem.AppDatePicker
import app.order.bookaction.BookingActionContent
import app.order.booking.BookingTimeText
import app.order.button.PackageActionButtonContent
import app.order.calendar.DateSelectedCallback
import app.order.defaults.EmptyItemDetailSupplier
import app.textfield.TextFieldState
import app.order.picker.PackagePickerSingletons
import app.order.picker.SelectedPackageCheck
import app.order.state.OrderDetailHandler
import app.order.state.OrderDetailState
import app.theme.AppThemeLocals
import app.theme.AppTypography

abstract class OrderExternalContent {
    companion object {
        /**
         * Shows one full-width button for a package. It is enabled only while the package can
         * still be booked or retriggered and no time is set for that action yet. A click passes
         * the same package back to `onClick`.
         */
        @JvmStatic
        fun PackageActionSection(
            `package`: OrderExternalPackageDetailUiModel,
            onClick: (OrderExternalPackageDetailUiModel) -> Unit,
            composer: x0.l_2,
            changed: Int
        ) {
            val composerImpl = composer as x0.o
            composerImpl.Z(-1428455807)
            var dirty: Int
            // Bits 0x6 hold the slot for `package` and bits 0x30 the slot for `onClick`. A caller
            // that already knows a slot passes it in `changed`; otherwise the slot is filled from
            // `i()`: 4 or 2 for the package, 32 or 16 for the callback.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(`package`)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
            }
            // 0x13 masks bit 0 plus one bit from each slot. The result is 18 only when both slots
            // read 2 and 16 (`i` returned false) and bit 0 is clear. For example, a `dirty` of
            // 0x12 with `E()` true skips the body; a `dirty` of 0x14 does not.
            if ((dirty and 0x13) == 18 && composerImpl.E()) {
                composerImpl.R()
            } else {
                val info: OrderExternalPackageInfoUiModel = `package`.info
                // Worked cases: bookNowEligible true with bookNowTime null gives true. Both
                // eligibility flags true but both times set gives false. retriggerEligible true
                // with retriggerTime null gives true whatever the book-now fields hold.
                val enabled: Boolean = info.bookNowEligible && info.bookNowTime == null
                        || info.retriggerEligible && info.retriggerTime == null
                val modifier = androidx.compose.foundation.layout.c_2.c(K0.l_2.a, 1.0f)
                composerImpl.X(1398489532)
                // The click lambda is rebuilt only when the callback slot reads 32 or `i(package)`
                // is true. Otherwise the value from `N()` is reused, unless that value is the
                // `x0.k_2.a` marker, which also forces a rebuild and a `h0` store.
                val onClickChanged = (dirty and 0x70) == 32
                val invalid = composerImpl.i(`package`) or onClickChanged
                var onClickAction: Any? = composerImpl.N()
                if (invalid || onClickAction === x0.k_2.a) {
                    onClickAction = { onClick(`package`) }
                    composerImpl.h0(onClickAction)
                }
                val action = onClickAction as Function0<*>
                composerImpl.q(false)
                // The enabled flag is passed directly, so a disabled button still receives the
                // stored lambda. The label comes from `PackageActionButtonContent` built on the
                // package info.
                AppButton.Button(
                    action, modifier, null, null, null, null, enabled, false,
                    F0.f_2.d(-1139995783, PackageActionButtonContent(info, 11), composerImpl),
                    composerImpl, 100663344, 188
                )
            }
            // Because the restart passes `changed or 1`, bit 0 is set and the skip test at the top
            // can never match on a restart. The body always runs again.
            val scope = composerImpl.v()
            if (scope != null) {
                // Recomposes this section with the same arguments.
                scope.d = { restartComposer: Any?, _: Any? ->
                    PackageActionSection(`package`, onClick, restartComposer as x0.l_2, changed or 1)
                }
            }
        }

        /**
         * Lays out a title text, a fixed 14-unit gap and a date picker bound to `dateState`.
         * `onDateSelected` is wrapped in a `DateSelectedCallback` that is stored and reused until
         * the callback argument changes.
         */
        @JvmStatic
        fun DateSelectionSection(
            title: String,
            dateState: SelectedDateState,
            onDateSelected: (Any?) -> Unit,
            modifier: K0.o,
            composer: x0.l_2,
            changed: Int
        ) {
            val composerImpl = composer as x0.o
            composerImpl.Z(-1952719133)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(dateState)) 32 else 16)
            }
            // Slot 0x180 belongs to `onDateSelected`, set to 256 or 128 from `i()`. `or 0xc00`
            // always marks the modifier slot, so the modifier never blocks skipping. Title and
            // dateState are tested with `g()` rather than `i()`.
            val flags = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.i(onDateSelected)) 256 else 128) else dirty) or 0xc00
            val resultModifier: K0.o
            // 0x493 covers bit 0 and one bit from each of the four slots. 1170 is 0x492, which
            // means title 2, dateState 16, callback 128, modifier 0x400 and bit 0 clear.
            if ((flags and 0x493) == 1170 && composerImpl.E()) {
                composerImpl.R()
                resultModifier = modifier
            } else {
                val companion = K0.l_2.a
                // A node is opened here and closed by `q(true)` at the end of the branch. When
                // `O_2` is true it is created through `m(nodeFactory)`; otherwise `k0()` is called
                // instead. The policy, local map and modifier are then written through `x0.d_2.T`
                // in that order.
                val columnPolicy = e0.x_2.a(e0.l_2.c, K0.b_2.V, composerImpl, 0)
                val compoundKey = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = K0.a_2.e(companion, composerImpl)
                val nodeFactory = j1.j_2.b
                composerImpl.b0()
                if (composerImpl.O_2) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                x0.d_2.T(j1.j_2.f, columnPolicy, composerImpl)
                x0.d_2.T(j1.j_2.e, localMap, composerImpl)
                val setCompoundKey = j1.j_2.g
                // The compound key is only rewritten when `O_2` is set or the value from `N()`
                // differs from it. This avoids a redundant write on every pass.
                if (composerImpl.O_2 || composerImpl.N() != compoundKey) {
                    I5.s_2.m(compoundKey, composerImpl, compoundKey, setCompoundKey)
                }
                x0.d_2.T(j1.j_2.d, materialized, composerImpl)
                composerImpl.X(-495144425)
                // The title style is read from `AppThemeLocals.typography` each time the body
                // runs. A theme change therefore reaches the title without any parameter changing.
                val typography = composerImpl.l(AppThemeLocals.typography) as AppTypography
                composerImpl.q(false)
                val titleStyle: s1.I_2 = typography.titleStyle
                val padding = 24f
                // The title is padded by 24 on the first three sides given to `a_2.o` and by 0 on
                // the fourth.
                val titleModifier = androidx.compose.foundation.layout.a_2.o(companion, padding, padding, padding, 0f)
                // `flags and 0xe` forwards only the title's slot, because `title` is the first
                // argument of this call.
                r0.V2_2.b(
                    title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, flags and 0xe, 0, 65532
                )
                e0.e_2.b(androidx.compose.foundation.layout.c_2.e(companion, 14f), composerImpl)
                composerImpl.X(63564335)
                // The callback is only rebuilt when the `onDateSelected` slot (mask 0x380) reads
                // 256, or when `N()` yields the marker.
                val callbackChanged = (flags and 0x380) == 256
                var callback: Any? = composerImpl.N()
                if (callbackChanged || callback === x0.k_2.a) {
                    callback = DateSelectedCallback(27, onDateSelected)
                    composerImpl.h0(callback)
                }
                val onSelect = callback as Function1<*, *>
                composerImpl.q(false)
                // Shifting `flags` right by 3 moves the dateState slot (0x30) down to 0x6, the
                // first-argument slot of `DatePicker`. For example, 32 becomes 4.
                AppDatePicker.DatePicker(dateState, onSelect, composerImpl, 0xe and (flags shr 3))
                composerImpl.q(true)
                // The restart lambda receives `companion` here, not the caller's modifier. Only
                // the skip branch keeps `modifier`.
                resultModifier = companion
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = { restartComposer: Any?, _: Any? ->
                    DateSelectionSection(
                        title, dateState, onDateSelected, resultModifier, restartComposer as x0.l_2, changed or 1
                    )
                }
            }
        }

        /**
         * Draws a full-width horizontal line with the given color, thickness and start indent.
         * Bits of `defaults` mark which arguments the caller left out: 1 is modifier, 2 is color,
         * 4 is thickness and 8 is startIndent. Each default is only substituted inside the body,
         * just before drawing.
         */
        @JvmStatic
        fun Divider(
            modifier: K0.o,
            color: Long,
            thickness: Float,
            startIndent: Float,
            composer: x0.l_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as x0.o
            composerImpl.Z(-1249392198)
            val modifierDefault = defaults and 1
            var dirty: Int
            var resolvedModifier: K0.o
            // A defaulted modifier counts as known (slot bits 6) without calling `g()`, because
            // its value is replaced below anyway.
            if (modifierDefault != 0) {
                dirty = changed or 6
                resolvedModifier = modifier
            } else if ((changed and 6) == 0) {
                resolvedModifier = modifier
                dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                resolvedModifier = modifier
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                val colorFlag: Int
                // When color is defaulted, its slot gets 16 without consulting `f(color)`. A
                // defaulted color therefore never marks the call as changed.
                if ((defaults and 2) == 0 && composerImpl.f(color)) {
                    colorFlag = 32
                } else {
                    colorFlag = 16
                }
                dirty = dirty or colorFlag
            }
            val thicknessDefault = defaults and 4
            // A defaulted thickness marks its slot with 0x180 directly.
            if (thicknessDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.d(thickness)) 256 else 128)
            }
            var currentColor = color
            var currentThickness = thickness
            var currentIndent = startIndent
            // The indent slot is always treated as 0xc00, so the skip test depends only on
            // modifier, color, thickness and bit 0.
            if (((dirty or 0xc00) and 0x493) == 1170 && composerImpl.E()) {
                composerImpl.R()
            } else {
                composerImpl.T()
                var indentModifier: K0.o = K0.l_2.a
                // When bit 0 of `changed` is set and `C()` is false, the defaults are not applied.
                // The values received as arguments are kept.
                if ((changed and 1) != 0 && !composerImpl.C()) {
                    composerImpl.R()
                } else {
                    // Defaults: the modifier falls back to `K0.l_2.a`, thickness to 1f and indent
                    // to 0f.
                    if (modifierDefault != 0) {
                        resolvedModifier = indentModifier
                    }
                    if ((defaults and 2) != 0) {
                        // The default color is derived from a value read from LocalColors, scaled by
                        // 0.12f. It is only computed when bit 2 of defaults is set.
                        currentColor = R0.u_2.b(0.12f, (composerImpl.l(androidx.compose.material.LocalColors) as r0.M_2).c())
                    }
                    if (thicknessDefault != 0) {
                        currentThickness = 1f
                    }
                    if ((defaults and 8) != 0) {
                        currentIndent = 0f
                    }
                }
                composerImpl.r()
                // The indent modifier is only added when the indent is non-zero, so a 0f indent
                // leaves the chain as `K0.l_2.a`.
                if (currentIndent != 0.0f) {
                    indentModifier = androidx.compose.foundation.layout.a_2.p(indentModifier, currentIndent, 0.0f, 0.0f, 0.0f, 14)
                }
                val targetThickness: Float
                // Worked example: if `a()` on the local value returns 2.0, the zero thickness
                // becomes 1.0 / 2.0 = 0.5.
                if (E1.e_2.a(currentThickness, 0.0f)) {
                    // A zero thickness draws a single physical pixel.
                    composerImpl.X(-129374855)
                    targetThickness = 1.0f / (composerImpl.l(k1.h0_2.f) as E1.b_2).a()
                    composerImpl.q(false)
                } else {
                    composerImpl.X(-129316234)
                    composerImpl.q(false)
                    targetThickness = currentThickness
                }
                // The chain is built as: caller modifier plus indent, then full width, then the
                // resolved thickness as height, then a background in the resolved color. The
                // result is passed to `e0.q_2.a`.
                e0.q_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.c_2.c(resolvedModifier.f(indentModifier), 1.0f),
                            targetThickness
                        ),
                        currentColor, R0.L_2.a
                    ),
                    composerImpl, 0
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // The restart receives the resolved color, thickness and indent rather than the
                // raw arguments. A restarted call still keeps `defaults`, so it may substitute
                // them again.
                scope.d = r0.l0_2(resolvedModifier, currentColor, currentThickness, currentIndent, changed, defaults)
            }
        }

        /**
         * Builds the package detail screen. A weighted lazy list (`ExternalOrderLazyContent`)
         * fills the space, with an optional bottom action bar below it. The function keeps two
         * pieces of remembered state: a supplier for an empty item, and a text state for an order
         * number entered by the user. The completion button's enabled flag depends on that text.
         * The action bar is left out when the package no longer needs actions.
         */
        @JvmStatic
        fun PackageDetailContent(
            modifier: K0.o,
            historyItem: OrderExternalHistoryItemUiModel,
            handler: OrderDetailHandler,
            orderDetailState: OrderDetailState,
            orderDetail: OrderExternalPackageDetailUiModel,
            onCompleteOrderBopis: (Any?) -> Unit,
            setTrackerModel: (Any?, Any?) -> Unit,
            onAction: (Any?) -> Unit,
            hideActions: Boolean,
            composer: x0.l_2,
            changed: Int
        ) {
            val composerImpl = composer as x0.o
            composerImpl.Z(-834012402)
            // `or 6` marks the modifier slot as known, so only the other eight parameters take
            // part in change detection. `hideActions` goes through `h()` and
            // `handler`/`orderDetailState` through `g()`.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(historyItem)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(handler)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.g(orderDetailState)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(orderDetail)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onCompleteOrderBopis)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(setTrackerModel)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onAction)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(hideActions)) 67108864 else 33554432)
            }
            val resultModifier: K0.o
            // 0x2492493 holds bit 0 and the low bit of every slot. 38347922 is 0x2492492, meaning
            // all eight slots report unchanged and bit 0 is clear.
            if ((0x2492493 and dirty) == 38347922 && composerImpl.E()) {
                composerImpl.R()
                resultModifier = modifier
            } else {
                val companion = K0.l_2.a
                val info: OrderExternalPackageInfoUiModel = orderDetail.info
                // If `yt.n_2.V` yields no product, `ValueDefaults.orDefault` falls back to the
                // item produced by `EmptyItemDetailSupplier(7)`. That supplier is created once and
                // then reused through `N()`.
                val firstProduct = yt.n_2.V(orderDetail.product)
                composerImpl.X(1238239505)
                var defaultItem: Any? = composerImpl.N()
                val empty = x0.k_2.a
                if (defaultItem === empty) {
                    defaultItem = EmptyItemDetailSupplier(7)
                    composerImpl.h0(defaultItem)
                }
                val defaultItemSupplier = defaultItem as Function0<*>
                composerImpl.q(false)
                val itemDetail = ValueDefaults.orDefault(firstProduct, defaultItemSupplier) as OrderExternalItemDetailUiModel
                composerImpl.X(1238241541)
                var inputState: Any? = composerImpl.N()
                if (inputState === empty) {
                    // The order number state is created once, holding `TextFieldState(3, null,
                    // null)`, and is never rebuilt. Typed text therefore survives later
                    // recompositions, even when `orderDetail` changes.
                    inputState = qq.a_2.p(TextFieldState(3, null, null), x0.R0_2.a)
                    composerImpl.h0(inputState)
                }
                val orderNoState = inputState as x0.W_2
                composerImpl.q(false)
                val orderNo = (orderNoState.value as TextFieldState).text
                composerImpl.X(1238244433)
                val detailChanged = composerImpl.g(orderDetail)
                val completeInvalid = composerImpl.g(orderNo) or detailChanged
                var completeEnabled: Any? = composerImpl.N()
                // Worked cases: a package that needs completion and is BOPIS, with empty text,
                // gives false. After one character is typed it gives true. A non-BOPIS package
                // gives true whatever the text.
                if (completeInvalid || completeEnabled === empty) {
                    // BOPIS packages that must be completed need an entered order number first.
                    completeEnabled = !orderDetail.shouldCompletePackage() || !orderDetail.info.isBopis
                            || (orderNoState.value as TextFieldState).text.length > 0
                    composerImpl.h0(completeEnabled)
                }
                val isCompleteEnabled = completeEnabled as Boolean
                composerImpl.q(false)
                // The current Android `Context` is read here and handed to the lazy content.
                val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
                val columnPolicy = e0.x_2.a(e0.l_2.c, K0.b_2.V, composerImpl, 0)
                val compoundKey = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = K0.a_2.e(companion, composerImpl)
                val nodeFactory = j1.j_2.b
                composerImpl.b0()
                if (composerImpl.O_2) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                x0.d_2.T(j1.j_2.f, columnPolicy, composerImpl)
                x0.d_2.T(j1.j_2.e, localMap, composerImpl)
                val setCompoundKey = j1.j_2.g
                if (composerImpl.O_2 || composerImpl.N() != compoundKey) {
                    I5.s_2.m(compoundKey, composerImpl, compoundKey, setCompoundKey)
                }
                x0.d_2.T(j1.j_2.d, materialized, composerImpl)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                val element = LayoutWeightElement(X6.d_2.h(1.0f, Float.MAX_VALUE), true)
                composerImpl.X(-2038226168)
                // The list content is rebuilt when any value it captures changes: the hideActions
                // slot reads 67108864, the setTrackerModel slot 1048576, the orderDetailState slot
                // 2048 or the onAction slot 8388608. It is also rebuilt when `i()` reports info,
                // itemDetail, historyItem, context or orderDetail. `handler` and
                // `onCompleteOrderBopis` are not part of this check, and
                // `ExternalOrderLazyContent` does not receive them.
                val contentInvalid = ((dirty and 0xe000000) == 67108864) or (composerImpl.i(info)
                        or composerImpl.i(itemDetail) or composerImpl.i(historyItem)
                        or ((0x380000 and dirty) == 1048576) or ((dirty and 0x1c00) == 2048)
                        or composerImpl.i(context) or composerImpl.i(orderDetail)
                        or ((0x1c00000 and dirty) == 8388608))
                var content: Any? = composerImpl.N()
                if (contentInvalid || content === empty) {
                    // `orderNoState` is passed as the state object itself, not its text. The list
                    // can update it and the completion check above will see the new text.
                    content = ExternalOrderLazyContent(
                        orderDetailState, info, setTrackerModel, historyItem, itemDetail, orderNoState, orderDetail,
                        onAction, hideActions, context
                    )
                    composerImpl.h0(content)
                }
                val listContent = content as Function1<*, *>
                composerImpl.q(false)
                // The weight element makes the list take the remaining height above the action
                // bar.
                a.a_2.g(element, null, null, false, null, null, null, false, listContent, composerImpl, 0, 254)
                composerImpl.X(-2037814238)
                // The action bar is hidden once the package exists (or is no longer new) and needs no AWB update.
                val actionsHidden = !orderDetailState.forceShowActions() && run {
                    val packageInfo: OrderExternalPackageInfoUiModel = orderDetailState.packageInfo
                    (packageInfo.packageCreated || !packageInfo.isNew) && !orderDetailState.packageDetail.shouldUpdateAwb()
                }
                if (!actionsHidden) {
                    // The bar content receives `handler`, `onCompleteOrderBopis` and the computed
                    // `isCompleteEnabled`. These are the values left out of the list content
                    // above.
                    BottomActionBar.Render(
                        androidx.compose.foundation.layout.c_2.c(companion, 1.0f), null, 0L, 0L, null, 6,
                        F0.f_2.d(
                            1973433090,
                            OrderDetailContent(
                                orderDetailState, setTrackerModel, handler, info, orderDetail, onCompleteOrderBopis,
                                isCompleteEnabled, orderNoState
                            ),
                            composerImpl
                        ),
                        composerImpl, 1769478, 30
                    )
                }
                composerImpl.q(false)
                composerImpl.q(true)
                resultModifier = companion
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = { restartComposer: Any?, _: Any? ->
                    PackageDetailContent(
                        resultModifier, historyItem, handler, orderDetailState, orderDetail, onCompleteOrderBopis,
                        setTrackerModel, onAction, hideActions, restartComposer as x0.l_2, changed or 1
                    )
                }
            }
        }

        /**
         * Shows a picker over `packages`. The selection is kept in a remembered state that starts
         * as null. `SelectedPackageCheck` tells the picker whether an item is selected, and
         * `ValueChangeCallback` is run when an item is chosen.
         */
        @JvmStatic
        fun PackageList(
            packages: List<OrderExternalPackageDetailUiModel>,
            onSelectPackage: (OrderExternalPackageDetailUiModel) -> Unit,
            composer: x0.l_2,
            changed: Int
        ) {
            val composerImpl = composer as x0.o
            composerImpl.Z(1176857561)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(packages)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onSelectPackage)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composerImpl.E()) {
                composerImpl.R()
            } else {
                composerImpl.X(-205931054)
                var selected: Any? = composerImpl.N()
                val empty = x0.k_2.a
                if (selected === empty) {
                    // The selection state is created once and never reset by later changes to
                    // `packages`. A stale selection can therefore remain until a new item is
                    // chosen.
                    selected = qq.a_2.p(null, x0.R0_2.a)
                    composerImpl.h0(selected)
                }
                val selectedState = selected as x0.W_2
                // The matcher only reads `selectedState`, so it is built once and reused for the
                // life of this call site.
                var matcher: Any? = I5.s_2.i(-205926673, composerImpl, false)
                if (matcher === empty) {
                    matcher = SelectedPackageCheck(selectedState, 0)
                    composerImpl.h0(matcher)
                }
                val isSelected = matcher as Function2<*, *, *>
                composerImpl.q(false)
                composerImpl.X(-205923537)
                // The select handler captures `onSelectPackage`, so it is rebuilt only when that
                // slot reads 32.
                val callbackChanged = (dirty and 0x70) == 32
                var selectHandler: Any? = composerImpl.N()
                if (callbackChanged || selectHandler === empty) {
                    selectHandler = ValueChangeCallback(5, onSelectPackage, selectedState)
                    composerImpl.h0(selectHandler)
                }
                val onSelect = selectHandler as Function1<*, *>
                composerImpl.q(false)
                // `packages` is the fourth argument here, so its slot moves from bits 0x6 to
                // 0x1c00. For example, 4 shl 9 = 2048.
                n2.u_2.e(
                    null, null, isSelected, packages, onSelect, PackagePickerSingletons.itemContent, composerImpl,
                    ((dirty shl 9) and 0x1c00) or 0x301b0, 1
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = { restartComposer: Any?, _: Any? ->
                    PackageList(packages, onSelectPackage, restartComposer as x0.l_2, changed or 1)
                }
            }
        }

        /**
         * Reads the current text field state out of a `x0.W_2` holder; throws `ClassCastException`
         * if the held value is not a `TextFieldState`.
         */
        @JvmStatic
        fun stateValue(value: x0.W_2): TextFieldState {
            return value.value as TextFieldState
        }

        /**
         * Chooses among three outcomes for a package whose status is "PU" and which passes
         * `isBookNowEligible`. With a book-now or retrigger time, it shows that time formatted and
         * the booking action. Without a time, it shows `PackageActionSection`. In every other case
         * it shows nothing.
         */
        @JvmStatic
        fun bookNowEligibilityResult(
            orderInfo: OrderExternalPackageInfoUiModel,
            orderDetail: OrderExternalPackageDetailUiModel,
            onActionClick: (OrderExternalPackageDetailUiModel) -> Unit,
            hideActions: Boolean,
            composer: x0.l_2,
            changed: Int
        ) {
            val composerImpl = composer as x0.o
            composerImpl.Z(-1744681908)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.i(orderInfo)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(orderDetail)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onActionClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(hideActions)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composerImpl.E()) {
                composerImpl.R()
            } else {
                // The book-now time wins when both are set; the retrigger time is used only when
                // the book-now time is null.
                val bookNowTime: Date? = if (orderInfo.bookNowTime != null) orderInfo.bookNowTime else orderInfo.retriggerTime
                // The status test is an exact string match, so "pu" or " PU" fall into the empty
                // branch.
                if (orderInfo.status == "PU" && isBookNowEligible(orderInfo, hideActions) && bookNowTime != null) {
                    composerImpl.X(-1944461969)
                    val language: String = LanguageManager.selectedLanguage()
                    // Formats the time as day, short month, year and 24-hour time, in the language
                    // from `LanguageManager`. For example, a morning booking could read "05 Mar
                    // 2024 09:30".
                    val formattedTime: String = NotificationHelper.formatDate(bookNowTime.time, "dd MMM yyyy HH:mm", language)
                    n2.m_2.b(
                        F0.f_2.d(1973673539, BookingTimeText(formattedTime, 11), composerImpl), null, null,
                        F0.f_2.d(-2144554938, BookingActionContent(13, orderDetail, onActionClick), composerImpl),
                        composerImpl, 3078
                    )
                    composerImpl.q(false)
                } else if (orderInfo.status == "PU" && isBookNowEligible(orderInfo, hideActions)) {
                    composerImpl.X(-1943934938)
                    // `dirty shr 3` moves the orderDetail slot (0x30) and the onActionClick slot
                    // (0x180) down to 0x6 and 0x30. These are the slots `PackageActionSection`
                    // expects; 0x7e keeps just those two.
                    PackageActionSection(orderDetail, onActionClick, composerImpl, (dirty shr 3) and 0x7e)
                    composerImpl.q(false)
                } else {
                    // The group is still opened and closed on the empty path, so all three
                    // branches balance their `X`/`q` calls.
                    composerImpl.X(-1943807001)
                    composerImpl.q(false)
                }
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = { restartComposer: Any?, _: Any? ->
                    bookNowEligibilityResult(
                        orderInfo, orderDetail, onActionClick, hideActions, restartComposer as x0.l_2, changed or 1
                    )
                }
            }
        }

        /**
         * Turns a credential error type string into an exception. Each known public-key DOM error
         * type is passed to `DomExceptions.create` with its own `v2.a_2` value, the caller's
         * message and a shared fallback. Any unmatched type, or a `FrameworkClassParsingException`
         * raised while creating one, yields a `CreateCredentialCustomException` that keeps the
         * original type and message.
         */
        @JvmStatic
        fun createCredentialException(type: String, message: String?): CreateCredentialException {
            var result: CreateCredentialException
            try {
                // The fallback is built before the type is matched, so it is created even when the
                // type turns out to be custom.
                val fallback = CreatePublicKeyCredentialDomException(v2.a_2(26), null)
                // Matching is by whole string: the DOM exception prefix, a slash, then the error
                // type. An unknown error name after a known prefix still reaches the `else`
                // branch.
                val exception: Exception = when (type) {
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" ->
                        DomExceptions.create(v2.a_2(0), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" ->
                        DomExceptions.create(v2.a_2(1), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" ->
                        DomExceptions.create(v2.a_2(2), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" ->
                        DomExceptions.create(v2.a_2(3), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" ->
                        DomExceptions.create(v2.a_2(4), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" ->
                        DomExceptions.create(v2.a_2(5), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" ->
                        DomExceptions.create(v2.a_2(6), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" ->
                        DomExceptions.create(v2.a_2(7), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" ->
                        DomExceptions.create(v2.a_2(8), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" ->
                        DomExceptions.create(v2.a_2(9), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" ->
                        DomExceptions.create(v2.a_2(10), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" ->
                        DomExceptions.create(v2.a_2(11), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" ->
                        DomExceptions.create(v2.a_2(12), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" ->
                        DomExceptions.create(v2.a_2(13), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" ->
                        DomExceptions.create(v2.a_2(14), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" ->
                        DomExceptions.create(v2.a_2(15), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" ->
                        DomExceptions.create(v2.a_2(16), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" ->
                        DomExceptions.create(v2.a_2(17), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" ->
                        DomExceptions.create(v2.a_2(18), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" ->
                        DomExceptions.create(v2.a_2(19), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" ->
                        DomExceptions.create(v2.a_2(20), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" ->
                        DomExceptions.create(v2.a_2(21), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" ->
                        DomExceptions.create(v2.a_2(22), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" ->
                        DomExceptions.create(v2.a_2(23), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" ->
                        DomExceptions.create(v2.a_2(24), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" ->
                        DomExceptions.create(v2.a_2(25), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" ->
                        DomExceptions.create(v2.a_2(26), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" ->
                        DomExceptions.create(v2.a_2(27), message, fallback)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" ->
                        DomExceptions.create(v2.a_2(28), message, fallback)
                    else -> throw FrameworkClassParsingException()
                }
                // The value from `DomExceptions.create` is cast to `CreateCredentialException`.
                // Only `FrameworkClassParsingException` is caught below.
                result = exception as CreateCredentialException
            } catch (e: FrameworkClassParsingException) {
                result = CreateCredentialCustomException(type, message)
            }
            return result
        }

        /**
         * Returns a `p0.b_2` built from layout direction, style, density and font resolver,
         * reusing an existing one where possible. `previous` is checked first, then the object
         * last stored in `p0.b_2.h`. Only when neither matches is a new one created and stored
         * back into `p0.b_2.h`.
         */
        @JvmStatic
        fun resolveLayoutCache(
            previous: p0.b_2?,
            layoutDirection: E1.k_2,
            inputStyle: s1.I_2,
            density: E1.b_2,
            fontFamilyResolver: x1.m_2
        ): p0.b_2 {
            // Direction and font resolver must be the same objects; the style only needs to be
            // equal. For density, only `a()` is compared with the stored `c.a`, so two densities
            // that differ only in `U()` still match.
            if (previous != null && layoutDirection === previous.a && inputStyle == previous.b
                    && density.a() == previous.c.a && fontFamilyResolver === previous.d) {
                return previous
            }
            // `p0.b_2.h` is shared by every caller of this function, so it holds whichever object
            // was created most recently.
            val last = p0.b_2.h
            if (last != null && layoutDirection === last.a && inputStyle == last.b
                    && density.a() == last.c.a && fontFamilyResolver === last.d) {
                return last
            }
            // The style stored in a new entry is the one returned by `n2.n_2.r` for this
            // direction, not `inputStyle` itself. The match checks above compare against the
            // stored style, so they only succeed when that returned style equals `inputStyle`.
            val resolvedStyle = n2.n_2.r(inputStyle, layoutDirection)
            val densityValue = density.a()
            val fontScale = density.U()
            // The density is copied into a new `E1.c_2` holding both `a()` and `U()`, so the new
            // entry does not keep a reference to the caller's `density` object.
            val cachedDensity = E1.c_2(densityValue, fontScale)
            val created = p0.b_2(layoutDirection, resolvedStyle, cachedDensity, fontFamilyResolver)
            p0.b_2.h = created
            return created
        }

        /**
         * Returns the content change type flags already set on the accessibility event.
         */
        @JvmStatic
        fun getContentChangeTypes(event: AccessibilityEvent): Int {
            return event.contentChangeTypes
        }

        /**
         * Worked cases: any single true flag or non-null time gives true, for example
         * retriggerTime set alone. When all four are false or null the result is false.
         * `hideActions` true gives false regardless.
         */
        @JvmStatic
        fun isBookNowEligible(model: OrderExternalPackageInfoUiModel, hideActions: Boolean): Boolean {
            return (model.bookNowEligible || model.retriggerEligible || model.bookNowTime != null
                    || model.retriggerTime != null) && !hideActions
        }

        /**
         * Reads one mask object from `reader` and returns `v5.f_2(mode, path, opacity, inverted)`.
         * Any key that is missing leaves its default: mode 0, null path, null opacity, not
         * inverted. The call order is fixed: `b()` first, then the key loop while `i()` returns
         * true, then `d()`.
         */
        @JvmStatic
        @Throws(EOFException::class)
        fun parseMask(reader: z5.d_2, composition: n5.i_2): v5.f_2 {
            reader.b()
            var path: u5.c_2? = null
            var mode = 0
            var inverted = false
            var opacity: u5.a_2? = null
            while (reader.i()) {
                val name = reader.H()
                // Recognised keys are "o" (opacity), "pt" (path), "inv" (inverted) and "mode".
                // Every other key goes to `A()` so the loop can move past it.
                when (name) {
                    "o" -> opacity = Nq.b_2.y(reader, composition)
                    "pt" -> path = u5.c_2(y5.p_2.a(reader, composition, A5.i_2.c(), y5.x_2.a, false), 0)
                    "inv" -> inverted = reader.j()
                    "mode" -> {
                        val modeName = reader.p()
                        // Mode mapping: "a" gives 1, "s" gives 2, "i" gives 3, "n" gives 4. Any
                        // other name logs a message and gives 1. For "i", a warning is also
                        // recorded on the composition before the mode is set.
                        when (modeName) {
                            "a" -> mode = 1
                            "i" -> {
                                composition.a("Animation contains intersect masks. They are not supported but will be treated like add masks.")
                                mode = 3
                            }
                            "n" -> mode = 4
                            "s" -> mode = 2
                            else -> {
                                A5.d_2.c("Unknown mask mode " + modeName + ". Defaulting to Add.")
                                mode = 1
                            }
                        }
                    }
                    else -> reader.A()
                }
            }
            reader.d()
            // If several "mode" or "pt" keys appear, the last one read wins.
            return v5.f_2(mode, path, opacity, inverted)
        }

        /**
         * Stores the app locales string in the private record file as one `locales` element. An
         * empty string deletes the file instead, so `readLocales` then returns "".
         */
        @JvmStatic
        fun persistLocales(context: Context, locales: String) {
            if (locales == "") {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
                return
            }
            val stream: FileOutputStream
            try {
                // Mode 0 opens the file privately and replaces any earlier contents. If the file
                // cannot be opened, the failure is only logged and nothing is written.
                stream = context.openFileOutput(
                    "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0
                )
            } catch (e: FileNotFoundException) {
                Log.w(
                    "AppLocalesStorageHelper",
                    "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing "
                )
                return
            }
            // Writes a UTF-8, standalone document of the form `<locales
            // application_locales="en-US,fr" />` for the input "en-US,fr".
            val serializer = Xml.newSerializer()
            try {
                serializer.setOutput(stream, null)
                serializer.startDocument("UTF-8", true)
                serializer.startTag(null, "locales")
                serializer.attribute(null, "application_locales", locales)
                serializer.endTag(null, "locales")
                serializer.endDocument()
                Log.d("AppLocalesStorageHelper", "Storing App Locales : app-locales: " + locales + " persisted successfully.")
            } catch (e: Exception) {
                Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales: " + locales, e)
            } finally {
                // The stream is closed in every case after opening succeeds; an `IOException` from
                // `close` is ignored.
                try {
                    stream.close()
                } catch (e: IOException) {
                }
            }
        }

        /**
         * Attaches pull-to-refresh handling to `modifier`. Two callable objects are built from the
         * state's `onPull` and `onRelease` members, passed with `true` to `s0.h_2`, and the result
         * is attached through the nested scroll `a_2.a`.
         */
        @JvmStatic
        fun pullRefresh(modifier: K0.o, state: s0.k_2): K0.o {
            val onPull = k1.l_2(1, state, s0.k_2::class.java, "onPull", "onPull\$material_release(F)F", 0, 15)
            val onRelease = gb.h_2(2, state, s0.k_2::class.java, "onRelease", "onRelease\$material_release(F)F", 4, 1)
            return androidx.compose.ui.input.nestedscroll.a_2.a(modifier, s0.h_2(onPull, onRelease, true), null)
        }

        /**
         * Returns the locales stored by `persistLocales`, or "" when the file is missing,
         * unreadable or holds no value. An empty result also deletes the file, so the next read
         * fails fast at the open step.
         */
        @JvmStatic
        fun readLocales(context: Context): String {
            var appLocales = ""
            val stream: FileInputStream
            try {
                stream = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
            } catch (e: FileNotFoundException) {
                Log.w(
                    "AppLocalesStorageHelper",
                    "Reading app Locales : Locales record file not found: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                )
                return ""
            }
            try {
                val parser = Xml.newPullParser()
                parser.setInput(stream, "UTF-8")
                // The depth is read before the first `next()`, when the parser sits at the start
                // of the document. An end tag at that depth or above ends the scan.
                val outerDepth = parser.depth
                while (true) {
                    val type = parser.next()
                    if (type == XmlPullParser.END_DOCUMENT
                            || (type == XmlPullParser.END_TAG && parser.depth <= outerDepth)) {
                        break
                    }
                    // Only the first `locales` start tag is used; end tags, text and elements with
                    // other names are passed over.
                    if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT || parser.name != "locales") {
                        continue
                    }
                    // For example, a file holding `<locales application_locales="en-US,fr" />`
                    // returns "en-US,fr". An element without the attribute stops the scan here.
                    appLocales = parser.getAttributeValue(null, "application_locales")
                    break
                }
            } catch (e: XmlPullParserException) {
                Log.w(
                    "AppLocalesStorageHelper",
                    "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                )
            } catch (e: IOException) {
                Log.w(
                    "AppLocalesStorageHelper",
                    "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                )
            } finally {
                try {
                    stream.close()
                } catch (e: IOException) {
                }
            }
            // Deleting the file when nothing was read keeps an empty or broken record from being
            // parsed again.
            if (!appLocales.isEmpty()) {
                Log.d(
                    "AppLocalesStorageHelper",
                    "Reading app Locales : Locales read from file: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file , appLocales: " + appLocales
                )
            } else {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
            }
            return appLocales
        }

        /**
         * Replaces the event's content change type flags with `types`.
         */
        @JvmStatic
        fun setContentChangeTypes(types: Int, event: AccessibilityEvent) {
            event.contentChangeTypes = types
        }

        /**
         * Returns `typeface` adjusted to fake a bold weight and/or italic style that `font` lacks.
         * Values that are not a `Typeface` pass through unchanged. Weight is only faked when
         * synthesis bit 1 or 2 matches, the requested weight is at or above the `x1.x_2.d`
         * threshold and the font's own weight is below it. Style is only faked when bit 1 or 3
         * matches and the requested style differs from the font's.
         */
        @JvmStatic
        fun synthesizeTypeface(
            synthesis: Int,
            typeface: Any?,
            font: x1.D_2,
            requestedWeight: x1.x_2,
            requestedStyle: Int
        ): Any? {
            if (typeface !is Typeface) {
                return typeface
            }
            // 1 is `Typeface.BOLD`. It is kept on the pre-28 path only when weight is synthesized
            // and italic is not.
            var style = 1
            val synthesizeWeight: Boolean
            if ((x1.u_2.a(synthesis, 1) || x1.u_2.a(synthesis, 2)) && font.b != requestedWeight) {
                val boldThreshold = x1.x_2.d
                synthesizeWeight = requestedWeight.a(boldThreshold) >= 0 && font.b.a < boldThreshold.a
            } else {
                synthesizeWeight = false
            }
            // Style synthesis compares the requested style with the font's stored style. A font
            // that is already italic needs no fake italic for an italic request.
            val synthesizeStyle = (x1.u_2.a(synthesis, 1) || x1.u_2.a(synthesis, 3))
                    && !x1.t_2.a(requestedStyle, font.c)
            // If neither change is needed, the same typeface object is returned.
            if (!synthesizeStyle && !synthesizeWeight) {
                return typeface
            }
            val result: Typeface
            // Before API 28 only the style constants are available: 3 for bold-italic, 2 for
            // italic, 0 for normal and 1 for bold. Worked case: synthesizeWeight true and italic
            // false keeps style 1.
            if (Build.VERSION.SDK_INT < 28) {
                val italic = synthesizeStyle && x1.t_2.a(requestedStyle, 1)
                if (italic && synthesizeWeight) {
                    style = 3
                } else if (!synthesizeWeight) {
                    style = if (italic) 2 else 0
                }
                result = Typeface.create(typeface, style)
            } else {
                // From API 28 a numeric weight is used. When weight is not synthesized, the font's
                // own weight and italic flag are carried over, so only the synthesized attribute
                // changes.
                val weight = if (synthesizeWeight) requestedWeight.a else font.b.a
                val italic = if (synthesizeStyle) x1.t_2.a(requestedStyle, 1) else x1.t_2.a(font.c, 1)
                result = x1.F_2.a.a(typeface, weight, italic)
            }
            return result
        }
    }
}
