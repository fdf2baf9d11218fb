@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.ui4

import app.order.detail.OrderViewModel
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import components.PackageInfoCard
import components.SelectionField
import orderactions.OrderFormHandler
import orderactions.PackageActionHandler
import orderlist.FieldChangeCallback
import orderlist.FormActionCallback
import orderlist.OrderListSingletons
import orderlist.PackageItemContent
import orderlist.StateUpdateCallback
import outline.ComposeOutlines
import selection.SelectionValue
import statecallbacks.StateCallback
import theme.ColorScheme
import theme.TextStyles
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width

/**
 * One lambda class serving four composable bodies chosen by variant; each field is reinterpreted
 * per variant, so a field's declared name says nothing about what it holds in a given branch.
 */
class OrderPackageContent : kotlin.jvm.functions.Function3 {
    val variant: Int
    val iconRes: Any?
    val packageInfo: Any?
    val state: Any?
    val otherState: Any?
    val callbacks: Any?
    val enabled: Boolean

    /**
     * Always builds variant 2, the package card; the other variants come only through the general
     * constructor below.
     */
    constructor(
        viewModel: OrderViewModel?,
        packageInfo: OrderExternalPackageInfoUiModel?,
        state: MutableState<Any?>?,
        otherState: MutableState<Any?>?,
        callbacks: PackageActionHandler?,
        enabled: Boolean
    ) {
        variant = 2
        iconRes = viewModel
        this.packageInfo = packageInfo
        this.state = state
        this.otherState = otherState
        this.callbacks = callbacks
        this.enabled = enabled
    }

    /**
     * Every branch returns the shared unit value; the casts of p1, p2 and p3 assume the caller
     * passes a scope, a composer and an Int change mask, and throw otherwise.
     */
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        when (variant) {
            0 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the low two bits of the mask carry no information about the scope, the
                // scope is checked on the composer: 4 marks it changed and 2 marks it unchanged.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(rowScope)) 4 else 2) else changed
                // Skips recomposition when nothing relevant has changed.
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Variant 0 draws the label for a filled button: an optional icon, a spacer,
                    // then the text content.
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1175241807)
                    // A null iconRes skips painter creation, and the icon and its spacer are then
                    // left out entirely.
                    val iconId = iconRes as Int?
                    val painter = if (iconId == null) null else mu.a_2.O(iconId, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(-1175240000)
                    if (painter != null) {
                        val tint: Long
                        if (enabled) {
                            composerImpl.startReplaceGroup(-332107794)
                            // Variant 0 expects packageInfo to be a ButtonType; any other type
                            // throws here.
                            tint = (packageInfo as ButtonType).contentColor(composerImpl)
                        } else {
                            composerImpl.startReplaceGroup(-332106452)
                            composerImpl.startReplaceGroup(-1513136368)
                            // A disabled button tints its icon with the theme's disabled color
                            // instead of the type's content color.
                            val colors = composerImpl.consume(TextStyles.localColors) as ColorScheme
                            composerImpl.endReplaceGroup()
                            tint = colors.disabled
                        }
                        composerImpl.endReplaceGroup()
                        r0.O0_2.a(painter, state as String?, otherState as androidx.compose.ui.Modifier?, tint, composerImpl, 0, 0)
                        // Leaves an 8 dp gap between the icon and the text; the gap is added only
                        // when an icon is drawn.
                        e0.e_2.b(androidx.compose.ui.Modifier.width(8f), composerImpl)
                    }
                    composerImpl.endReplaceGroup()
                    val textStyle = (composerImpl.consume(r0.X2_2.b) as androidx.compose.material.Typography).button
                    // The text content lambda is carried in callbacks for this variant and may be
                    // null.
                    val content = callbacks as kotlin.jvm.functions.Function3?
                    r0.V2_2.a(
                        textStyle,
                        F0.f_2.d(-1509997407, ButtonLabelContent(content, rowScope, 0), composerImpl),
                        composerImpl,
                        48
                    )
                }
                return Unit
            }

            // Variant 1 repeats variant 0 for outlined buttons; it differs only in the group keys
            // and in casting packageInfo to OutlinedButtonType.
            1 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(rowScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(2129956220)
                    val iconId = iconRes as Int?
                    val painter = if (iconId == null) null else mu.a_2.O(iconId, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(2129958043)
                    if (painter != null) {
                        val tint: Long
                        if (enabled) {
                            composerImpl.startReplaceGroup(1817946745)
                            tint = (packageInfo as OutlinedButtonType).contentColor(composerImpl)
                        } else {
                            composerImpl.startReplaceGroup(1817948087)
                            composerImpl.startReplaceGroup(-1513136368)
                            val colors = composerImpl.consume(TextStyles.localColors) as ColorScheme
                            composerImpl.endReplaceGroup()
                            tint = colors.disabled
                        }
                        composerImpl.endReplaceGroup()
                        r0.O0_2.a(painter, state as String?, otherState as androidx.compose.ui.Modifier?, tint, composerImpl, 0, 0)
                        e0.e_2.b(androidx.compose.ui.Modifier.width(8f), composerImpl)
                    }
                    composerImpl.endReplaceGroup()
                    val textStyle = (composerImpl.consume(r0.X2_2.b) as androidx.compose.material.Typography).button
                    val content = callbacks as kotlin.jvm.functions.Function3?
                    r0.V2_2.a(
                        textStyle,
                        F0.f_2.d(-125814251, ButtonLabelContent(content, rowScope, 1), composerImpl),
                        composerImpl,
                        48
                    )
                }
                return Unit
            }

            // Variant 2 renders a package card from the view model and the item-list state.
            2 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Mask bits 0x11 equal to 16 mean no parameter changed, so when skipping is
                // allowed the whole body is skipped.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val itemsState = state as MutableState<Any?>
                    val items = itemsState.value as List<*>?
                    val viewModel = iconRes as OrderViewModel
                    val flags = viewModel.flags
                    // The image header is shown unless the flag is turned off; true is passed as
                    // the default when the flag is missing.
                    val showImageHeader = flags.isEnabled("featureFlagImageHeader", true)
                    val baseUrl = viewModel.resources.text()
                    val imageConfig = ImageConfig(showImageHeader, baseUrl)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1425821803)
                    // Builds the items-change callback once and reuses it on later recompositions;
                    // it is bound to the first itemsState it sees.
                    var remembered = composerImpl.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = StateCallback(itemsState, 26)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onItemsChange = remembered as kotlin.jvm.functions.Function1
                    composerImpl.endReplaceGroup()
                    val defaultContent = OrderListSingletons.defaultContent
                    val actionHandler = callbacks as PackageActionHandler?
                    val secondState = otherState as MutableState<Any?>?
                    val isEnabled = enabled
                    val itemContent = F0.f_2.d(
                        -1800459967,
                        PackageItemContent(secondState, actionHandler, isEnabled, itemsState),
                        composerImpl
                    )
                    // The item content lambda captures secondState, the handler and enabled; items
                    // may be null when the state holds no list.
                    PackageInfoCard.render(
                        packageInfo as OrderExternalPackageInfoUiModel?, items, imageConfig, onItemsChange,
                        defaultContent, true, false, null, itemContent, composerImpl, 100887552, 192
                    )
                }
                return Unit
            }

            else -> {
                // Variant 3 lays out a column of up to four selection fields with 26 dp between
                // them.
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val arrangement = e0.l_2.i(26f)
                    val modifierCompanion = androidx.compose.ui.Modifier
                    val measurePolicy = e0.x_2.a(arrangement, K0.b_2.V, composer, 6)
                    val composerImpl = composer as Composer
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val columnModifier = K0.a_2.e(modifierCompanion, composer)
                    val nodeConstructor = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    // While inserting, a new layout node is created; otherwise the existing node
                    // is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written when the node is new or when the stored
                    // hash differs from the current one.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                    // The label and the hint use the same string resource.
                    val firstLabel = n.t_2.p(composer, 2131954528)
                    val firstHint = n.t_2.p(composer, 2131954528)
                    val firstState = packageInfo as MutableState<Any?>
                    val firstValue = firstState.value as SelectionValue?
                    composerImpl.startReplaceGroup(1994964628)
                    var rememberedFirst = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    if (rememberedFirst == empty) {
                        // The first field's change callback is remembered once against
                        // packageInfo, which must hold a non-null state.
                        rememberedFirst = StateUpdateCallback(firstState, 2)
                        composerImpl.updateRememberedValue(rememberedFirst)
                    }
                    val onFirstChange = rememberedFirst as kotlin.jvm.functions.Function1
                    composerImpl.endReplaceGroup()
                    SelectionField.render(
                        onFirstChange, null, firstValue, firstLabel, firstHint, null, 2131232512, null, null, null,
                        false, false, false, 0, null, null, null, null, null, null, composer, 6, 0, 1048482
                    )
                    val secondLabel = n.t_2.p(composer, 2131952443)
                    val secondHint = n.t_2.p(composer, 2131952443)
                    val secondValue = (state as MutableState<Any?>).value as SelectionValue?
                    composerImpl.startReplaceGroup(1994974010)
                    var rememberedSecond = composerImpl.rememberedValue()
                    if (rememberedSecond == empty) {
                        rememberedSecond = FieldChangeCallback(19)
                        composerImpl.updateRememberedValue(rememberedSecond)
                    }
                    val onSecondChange = rememberedSecond as kotlin.jvm.functions.Function1
                    composerImpl.endReplaceGroup()
                    val secondIcon: Int? = 2131232901
                    composerImpl.startReplaceGroup(1994979218)
                    val formHandler = iconRes as OrderFormHandler?
                    val handlerChanged = composerImpl.changed(formHandler)
                    var rememberedSecondClick = composerImpl.rememberedValue()
                    // Rebuilt whenever formHandler changes, so a click never reaches a stale
                    // handler.
                    if (handlerChanged || rememberedSecondClick == empty) {
                        rememberedSecondClick = FormActionCallback(formHandler, 1)
                        composerImpl.updateRememberedValue(rememberedSecondClick)
                    }
                    val onSecondClick = rememberedSecondClick as kotlin.jvm.functions.Function0
                    composerImpl.endReplaceGroup()
                    SelectionField.render(
                        onSecondChange, null, secondValue, secondLabel, secondHint, null, secondIcon, null, null, null,
                        false, false, true, 0, null, null, null, null, null, onSecondClick, composer, 6, 384, 520098
                    )
                    composerImpl.startReplaceGroup(1994983142)
                    // In this variant enabled decides whether the optional third field is shown;
                    // otherState is read only then, and must be a state when enabled is true.
                    if (enabled) {
                        val optionalState = otherState as MutableState<Any?>
                        val optionalValue = optionalState.value as SelectionValue?
                        val optionalLabel = n.t_2.p(composer, 2131953335)
                        val optionalHint = n.t_2.p(composer, 2131953335)
                        composerImpl.startReplaceGroup(1994991734)
                        var rememberedOptional = composerImpl.rememberedValue()
                        if (rememberedOptional == empty) {
                            rememberedOptional = StateUpdateCallback(optionalState, 3)
                            composerImpl.updateRememberedValue(rememberedOptional)
                        }
                        val onOptionalChange = rememberedOptional as kotlin.jvm.functions.Function1
                        composerImpl.endReplaceGroup()
                        SelectionField.render(
                            onOptionalChange, null, optionalValue, optionalLabel, optionalHint, null, null, null, null,
                            null, false, false, false, 0, null, null, null, null, null, null, composer, 6, 0, 1048546
                        )
                    }
                    composerImpl.endReplaceGroup()
                    val lastLabel = n.t_2.p(composer, 2131955005)
                    val lastHint = n.t_2.p(composer, 2131955005)
                    // callbacks must hold a state here; a null value throws on the cast.
                    val lastValue = (callbacks as MutableState<Any?>).value as SelectionValue?
                    composerImpl.startReplaceGroup(1994999290)
                    var rememberedLast = composerImpl.rememberedValue()
                    if (rememberedLast == empty) {
                        rememberedLast = FieldChangeCallback(20)
                        composerImpl.updateRememberedValue(rememberedLast)
                    }
                    val onLastChange = rememberedLast as kotlin.jvm.functions.Function1
                    composerImpl.endReplaceGroup()
                    val lastIcon: Int? = 2131232976
                    composerImpl.startReplaceGroup(1995004661)
                    val handlerChangedLast = composerImpl.changed(formHandler)
                    var rememberedLastClick = composerImpl.rememberedValue()
                    if (handlerChangedLast || rememberedLastClick == empty) {
                        rememberedLastClick = FormActionCallback(formHandler, 2)
                        composerImpl.updateRememberedValue(rememberedLastClick)
                    }
                    val onLastClick = rememberedLastClick as kotlin.jvm.functions.Function0
                    composerImpl.endReplaceGroup()
                    SelectionField.render(
                        onLastChange, null, lastValue, lastLabel, lastHint, null, lastIcon, null, null, null,
                        false, false, true, 0, null, null, null, null, null, onLastClick, composer, 6, 384, 520098
                    )
                    // Closes the column node opened by b0 above.
                    composerImpl.endNode()
                }
                return Unit
            }
        }
    }

    /**
     * General constructor for every variant; the caller has to pass field values whose types match
     * the cast expected by that variant.
     */
    constructor(
        iconRes: Any?,
        enabled: Boolean,
        packageInfo: Any?,
        state: Any?,
        otherState: Any?,
        callbacks: Any?,
        variant: Int
    ) {
        this.variant = variant
        this.iconRes = iconRes
        this.enabled = enabled
        this.packageInfo = packageInfo
        this.state = state
        this.otherState = otherState
        this.callbacks = callbacks
    }
}
