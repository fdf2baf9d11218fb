@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose6

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.util.Xml
import android.view.accessibility.AccessibilityEvent

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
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
import app.util4.AppUtils2 as ValueDefaults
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
import app.coroutines2.OrderNavigator as OrderDetailHandler
import app.coroutines2.ExternalPackageSheet as OrderDetailState
import app.theme.AppThemeLocals
import app.theme.AppTypography
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp

abstract class OrderExternalContent {
    companion object {
        @JvmStatic
        fun PackageActionSection(
            `package`: OrderExternalPackageDetailUiModel,
            onClick: (OrderExternalPackageDetailUiModel) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1428455807)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changedInstance(`package`)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
            }
            // 0x13 keeps bit 0 and the low bits of the first two slots. The value 18 (0x12) means
            // bit 0 is clear and both slots have their low bit set.
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val info: OrderExternalPackageInfoUiModel = `package`.info
                // && binds tighter than ||. The button is enabled when book-now is eligible with
                // no bookNowTime yet, or when retrigger is eligible with no retriggerTime yet.
                // Once a time is set, that path no longer enables it.
                val enabled: Boolean = info.bookNowEligible && info.bookNowTime == null
                        || info.retriggerEligible && info.retriggerTime == null
                val modifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
                composerImpl.startReplaceGroup(1398489532)
                // Bits 4–6 equal 32 only when the onClick slot was marked by i(onClick) returning
                // true. A value of 16 leaves the cached lambda in place.
                val onClickChanged = (dirty and 0x70) == 32
                val invalid = composerImpl.changedInstance(`package`) or onClickChanged
                var onClickAction: Any? = composerImpl.rememberedValue()
                // The lambda is rebuilt when the package changed, when the onClick flag is set, or
                // while the stored value is still Composer.Empty. Otherwise the old lambda, with its old
                // package, is reused.
                if (invalid || onClickAction === Composer.Empty) {
                    onClickAction = { onClick(`package`) }
                    composerImpl.updateRememberedValue(onClickAction)
                }
                val action = onClickAction as Function0<*>
                composerImpl.endReplaceGroup()
                AppButton.Button(
                    action, modifier, null, null, null, null, enabled, false,
                    F0.f_2.d(-1139995783, PackageActionButtonContent(info, 11), composerImpl),
                    composerImpl, 100663344, 188
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Recomposes this section with the same arguments.
                scope.updateScope { restartComposer: Composer, _: Int ->
                    PackageActionSection(`package`, onClick, restartComposer as Composer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun DateSelectionSection(
            title: String,
            dateState: SelectedDateState,
            onDateSelected: (Any?) -> Unit,
            modifier: androidx.compose.ui.Modifier,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1952719133)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(dateState)) 32 else 16)
            }
            // 0xc00 is always set for the modifier slot, so modifier is never compared. With the
            // 0x493 mask, 0x493 keeps bit 0 plus the low bit of each of the four slots, and the
            // skip test needs 0x492 (1170).
            val flags = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.changedInstance(onDateSelected)) 256 else 128) else dirty) or 0xc00
            val resultModifier: androidx.compose.ui.Modifier
            if ((flags and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val companion = androidx.compose.ui.Modifier
                val columnPolicy = layouts.ColumnPolicies.columnMeasurePolicy(layouts.Arrangements.TOP, modifiers.Alignments.START, composerImpl, 0)
                val compoundKey = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = modifiers.ModifierMaterializer.materialize(companion, composerImpl)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompoundKey = ComposeUiNode.SetCompositeKeyHash
                // The compound key is written when O_2 is set or when the stored value differs
                // from the current key.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                    I5.s_2.m(compoundKey, composerImpl, compoundKey, setCompoundKey)
                }
                Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                composerImpl.startReplaceGroup(-495144425)
                val typography = composerImpl.consume(AppThemeLocals.typography) as AppTypography
                composerImpl.endReplaceGroup()
                val titleStyle: TextStyle = typography.titleStyle
                // 24 is applied to start, top and end, and the bottom gets 0, so the spacer below
                // sets the gap to the picker.
                val padding = 24.dp
                val titleModifier = companion.padding(padding, padding, padding, 0.dp)
                r0.V2_2.b(
                    title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, flags and 0xe, 0, 65532
                )
                layout.Spacers.spacer(companion.height(14.dp), composerImpl)
                composerImpl.startReplaceGroup(63564335)
                val callbackChanged = (flags and 0x380) == 256
                var callback: Any? = composerImpl.rememberedValue()
                if (callbackChanged || callback === Composer.Empty) {
                    callback = DateSelectedCallback(27, onDateSelected)
                    composerImpl.updateRememberedValue(callback)
                }
                val onSelect = callback as Function1<*, *>
                composerImpl.endReplaceGroup()
                // Shifting right by 3 and masking with 0xe moves the dateState slot (bits 4–6)
                // into bits 1–3, the slot of the picker's first argument.
                AppDatePicker.DatePicker(dateState, onSelect, composerImpl, 0xe and (flags shr 3))
                composerImpl.endNode()
                resultModifier = companion
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // After a full pass resultModifier is androidx.compose.ui.Modifier, so the restart gets that instead
                // of the caller's modifier.
                scope.updateScope { restartComposer: Composer, _: Int ->
                    DateSelectionSection(
                        title, dateState, onDateSelected, resultModifier, restartComposer as Composer, changed or 1
                    )
                }
            }
        }

        @JvmStatic
        fun Divider(
            modifier: androidx.compose.ui.Modifier,
            color: Long,
            thickness: Float,
            startIndent: Float,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1249392198)
            val modifierDefault = defaults and 1
            var dirty: Int
            var resolvedModifier: androidx.compose.ui.Modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
                resolvedModifier = modifier
            } else if ((changed and 6) == 0) {
                resolvedModifier = modifier
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                resolvedModifier = modifier
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                val colorFlag: Int
                // When bit 2 of defaults is set, the color is treated as defaulted and its slot
                // always gets 16, whatever f(color) returns.
                if ((defaults and 2) == 0 && composerImpl.changed(color)) {
                    colorFlag = 32
                } else {
                    colorFlag = 16
                }
                dirty = dirty or colorFlag
            }
            val thicknessDefault = defaults and 4
            // A defaulted thickness sets both bits of its slot (0x180), so thickness is not
            // compared.
            if (thicknessDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(thickness)) 256 else 128)
            }
            var currentColor = color
            var currentThickness = thickness
            var currentIndent = startIndent
            if (((dirty or 0xc00) and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                var indentModifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                } else {
                    if (modifierDefault != 0) {
                        resolvedModifier = indentModifier
                    }
                    if ((defaults and 2) != 0) {
                        // The default color is derived from a value read from r0.O.a, scaled by
                        // 0.12f. It is only computed when bit 2 of defaults is set.
                        currentColor = R0.u_2.b(0.12f, (composerImpl.consume(r0.O.a) as r0.M_2).c())
                    }
                    if (thicknessDefault != 0) {
                        // A defaulted thickness is 1f. An explicit 0f still takes the single-pixel
                        // branch below.
                        currentThickness = 1f
                    }
                    currentIndent = 0f
                }
                composerImpl.endDefaults()
                if (currentIndent != 0.0f) {
                    indentModifier = indentModifier.padding(start = currentIndent.dp)
                }
                val targetThickness: Float
                if (currentThickness == 0.0f) {
                    // A zero thickness draws a single physical pixel.
                    composerImpl.startReplaceGroup(-129374855)
                    targetThickness = 1.0f / (composerImpl.consume(LocalDensity) as androidx.compose.ui.unit.Density).density
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-129316234)
                    composerImpl.endReplaceGroup()
                    targetThickness = currentThickness
                }
                layout.Boxes.box(
                    (((resolvedModifier.then(indentModifier)).fillMaxWidth(1.0f)).height(targetThickness.dp)).background(androidx.compose.ui.graphics.Color(currentColor.toULong()), androidx.compose.ui.graphics.RectangleShape),
                    composerImpl, 0
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart receives the resolved color and thickness, not the original
                // arguments, together with the same changed and defaults.
                scope.updateScope { c: Composer, _: Int -> Divider(resolvedModifier, currentColor, currentThickness, currentIndent, c, changed or 1, defaults) }
            }
        }

        @JvmStatic
        fun PackageDetailContent(
            modifier: androidx.compose.ui.Modifier,
            historyItem: OrderExternalHistoryItemUiModel,
            handler: OrderDetailHandler,
            orderDetailState: OrderDetailState,
            orderDetail: OrderExternalPackageDetailUiModel,
            onCompleteOrderBopis: (Any?) -> Unit,
            setTrackerModel: (Any?, Any?) -> Unit,
            onAction: (Any?) -> Unit,
            hideActions: Boolean,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-834012402)
            // The modifier slot is forced to 6 and never compared, because the modifier argument
            // is not used in the body. After a full pass the restart lambda receives androidx.compose.ui.Modifier
            // rather than the caller's modifier.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(historyItem)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(handler)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(orderDetailState)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(orderDetail)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onCompleteOrderBopis)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(setTrackerModel)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onAction)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(hideActions)) 67108864 else 33554432)
            }
            val resultModifier: androidx.compose.ui.Modifier
            // 0x2492493 keeps bit 0 and the low bit of each of the nine 3-bit slots. Equality with
            // 0x2492492 (38347922) requires bit 0 clear and every slot's low bit set.
            if ((0x2492493 and dirty) == 38347922 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val companion = androidx.compose.ui.Modifier
                val info: OrderExternalPackageInfoUiModel = orderDetail.info
                val firstProduct = orderDetail.product.firstOrNull()
                composerImpl.startReplaceGroup(1238239505)
                var defaultItem: Any? = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (defaultItem === empty) {
                    // The default-item supplier is created once, on the first pass, and reused
                    // afterwards.
                    defaultItem = EmptyItemDetailSupplier(7)
                    composerImpl.updateRememberedValue(defaultItem)
                }
                val defaultItemSupplier = defaultItem as Function0<*>
                composerImpl.endReplaceGroup()
                val itemDetail = ValueDefaults.orElse(firstProduct, defaultItemSupplier) as OrderExternalItemDetailUiModel
                composerImpl.startReplaceGroup(1238241541)
                var inputState: Any? = composerImpl.rememberedValue()
                // The text field state is created once, empty (TextFieldState()), and then
                // kept, so the typed order number survives recomposition.
                if (inputState === empty) {
                    inputState = mutableStateOf(TextFieldState(), structuralEqualityPolicy())
                    composerImpl.updateRememberedValue(inputState)
                }
                val orderNoState = inputState as MutableState<Any?>
                composerImpl.endReplaceGroup()
                val orderNo = (orderNoState.value as TextFieldState).text
                composerImpl.startReplaceGroup(1238244433)
                val detailChanged = composerImpl.changed(orderDetail)
                // completeEnabled is recomputed only when the entered text or orderDetail changes.
                // Other inputs to the check reuse the cached Boolean.
                val completeInvalid = composerImpl.changed(orderNo) or detailChanged
                var completeEnabled: Any? = composerImpl.rememberedValue()
                if (completeInvalid || completeEnabled === empty) {
                    // BOPIS packages that must be completed need an entered order number first.
                    completeEnabled = !orderDetail.shouldCompletePackage() || !orderDetail.info.isBopis()
                            || (orderNoState.value as TextFieldState).text.length > 0
                    composerImpl.updateRememberedValue(completeEnabled)
                }
                val isCompleteEnabled = completeEnabled as Boolean
                composerImpl.endReplaceGroup()
                val context = composerImpl.consume(LocalContext) as Context
                val columnPolicy = layouts.ColumnPolicies.columnMeasurePolicy(layouts.Arrangements.TOP, modifiers.Alignments.START, composerImpl, 0)
                val compoundKey = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = modifiers.ModifierMaterializer.materialize(companion, composerImpl)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompoundKey = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                    I5.s_2.m(compoundKey, composerImpl, compoundKey, setCompoundKey)
                }
                Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                val element = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                composerImpl.startReplaceGroup(-2038226168)
                // Each masked test picks out one argument's slot. For example, (dirty and
                // 0xe000000) == 0x4000000 holds only when bit 26 was set for hideActions, and
                // 0x380000 == 0x100000 does the same for setTrackerModel. handler and
                // onCompleteOrderBopis are not among these inputs, so a new value for either alone
                // keeps the cached lazy content.
                val contentInvalid = ((dirty and 0xe000000) == 67108864) or (composerImpl.changedInstance(info)
                        or composerImpl.changedInstance(itemDetail) or composerImpl.changedInstance(historyItem)
                        or ((0x380000 and dirty) == 1048576) or ((dirty and 0x1c00) == 2048)
                        or composerImpl.changedInstance(context) or composerImpl.changedInstance(orderDetail)
                        or ((0x1c00000 and dirty) == 8388608))
                var content: Any? = composerImpl.rememberedValue()
                if (contentInvalid || content === empty) {
                    content = ExternalOrderLazyContent(
                        orderDetailState, info, setTrackerModel, historyItem, itemDetail, orderNoState, orderDetail,
                        onAction, hideActions, context
                    )
                    composerImpl.updateRememberedValue(content)
                }
                val listContent = content as Function1<*, *>
                composerImpl.endReplaceGroup()
                a.a_2.g(element, null, null, false, null, null, null, false, listContent, composerImpl, 0, 254)
                composerImpl.startReplaceGroup(-2037814238)
                // The action bar is hidden once the package exists (or is no longer new) and needs no AWB update.
                val actionsHidden = !orderDetailState.forceShowActions() && run {
                    val packageInfo: OrderExternalPackageInfoUiModel = orderDetailState.packageInfo
                    (packageInfo.packageCreated || !packageInfo.isNew()) && !orderDetailState.packageDetail.shouldUpdateAwb()
                }
                if (!actionsHidden) {
                    BottomActionBar.Render(
                        companion.fillMaxWidth(1.0f), null, 0L, 0L, null, 6,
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
                composerImpl.endReplaceGroup()
                // The first q(false) closes the group opened at -2037814238. q(true) then closes
                // the column node opened above.
                composerImpl.endNode()
                resultModifier = companion
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { restartComposer: Composer, _: Int ->
                    PackageDetailContent(
                        resultModifier, historyItem, handler, orderDetailState, orderDetail, onCompleteOrderBopis,
                        setTrackerModel, onAction, hideActions, restartComposer as Composer, changed or 1
                    )
                }
            }
        }

        @JvmStatic
        fun PackageList(
            packages: List<OrderExternalPackageDetailUiModel>,
            onSelectPackage: (OrderExternalPackageDetailUiModel) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1176857561)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changedInstance(packages)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSelectPackage)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(-205931054)
                var selected: Any? = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // The selection starts as null, so no package is selected when the list first
                // appears.
                if (selected === empty) {
                    selected = mutableStateOf(null, structuralEqualityPolicy())
                    composerImpl.updateRememberedValue(selected)
                }
                val selectedState = selected as MutableState<Any?>
                var matcher: Any? = I5.s_2.i(-205926673, composerImpl, false)
                if (matcher === empty) {
                    matcher = SelectedPackageCheck(selectedState, 0)
                    composerImpl.updateRememberedValue(matcher)
                }
                val isSelected = matcher as Function2<*, *, *>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-205923537)
                val callbackChanged = (dirty and 0x70) == 32
                var selectHandler: Any? = composerImpl.rememberedValue()
                if (callbackChanged || selectHandler === empty) {
                    // The handler is rebuilt only when onSelectPackage changes. It always writes
                    // to the same remembered selectedState.
                    selectHandler = ValueChangeCallback(5, onSelectPackage as Function1<Any?, Unit>, selectedState)
                    composerImpl.updateRememberedValue(selectHandler)
                }
                val onSelect = selectHandler as Function1<*, *>
                composerImpl.endReplaceGroup()
                n2.u_2.e(
                    null, null, isSelected, packages, onSelect, PackagePickerSingletons.itemContent, composerImpl,
                    ((dirty shl 9) and 0x1c00) or 0x301b0, 1
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { restartComposer: Composer, _: Int ->
                    PackageList(packages, onSelectPackage, restartComposer as Composer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun stateValue(value: MutableState<Any?>): TextFieldState {
            return value.value as TextFieldState
        }

        @JvmStatic
        fun bookNowEligibilityResult(
            orderInfo: OrderExternalPackageInfoUiModel,
            orderDetail: OrderExternalPackageDetailUiModel,
            onActionClick: (OrderExternalPackageDetailUiModel) -> Unit,
            hideActions: Boolean,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1744681908)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changedInstance(orderInfo)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(orderDetail)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onActionClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(hideActions)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // bookNowTime takes precedence. retriggerTime is shown only when bookNowTime is
                // null.
                val bookNowTime: Date? = if (orderInfo.bookNowTime != null) orderInfo.bookNowTime else orderInfo.retriggerTime
                // Only packages with status "PU" reach either action branch. Any other status
                // renders nothing.
                if (orderInfo.status == "PU" && isBookNowEligible(orderInfo, hideActions) && bookNowTime != null) {
                    composerImpl.startReplaceGroup(-1944461969)
                    val language: String = LanguageManager.selectedLanguage()
                    // The time is formatted with the pattern "dd MMM yyyy HH:mm" in the selected
                    // app language, so month names follow that language.
                    val formattedTime: String = NotificationHelper.formatDate(bookNowTime.time, "dd MMM yyyy HH:mm", language)
                    n2.m_2.b(
                        F0.f_2.d(1973673539, BookingTimeText(formattedTime, 11), composerImpl), null, null,
                        F0.f_2.d(-2144554938, BookingActionContent(13, orderDetail, onActionClick), composerImpl),
                        composerImpl, 3078
                    )
                    composerImpl.endReplaceGroup()
                } else if (orderInfo.status == "PU" && isBookNowEligible(orderInfo, hideActions)) {
                    composerImpl.startReplaceGroup(-1943934938)
                    // Shifting right by 3 and masking with 0x7e moves the orderDetail slot (bits
                    // 4–6) and the onActionClick slot (bits 7–9) down to bits 1–6. These are the
                    // slots of PackageActionSection's package and onClick parameters, so the flags
                    // already worked out here carry over.
                    PackageActionSection(orderDetail, onActionClick, composerImpl, (dirty shr 3) and 0x7e)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1943807001)
                    composerImpl.endReplaceGroup()
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { restartComposer: Composer, _: Int ->
                    bookNowEligibilityResult(
                        orderInfo, orderDetail, onActionClick, hideActions, restartComposer as Composer, changed or 1
                    )
                }
            }
        }

        @JvmStatic
        fun isBookNowEligible(model: OrderExternalPackageInfoUiModel, hideActions: Boolean): Boolean {
            // Any one of the four signals makes the package eligible, but hideActions always
            // overrides them to false.
            return (model.bookNowEligible || model.retriggerEligible || model.bookNowTime != null
                    || model.retriggerTime != null) && !hideActions
        }
    }
}
