/*
 * Renders one of many Compose UI pieces from a single function object that the Compose runtime
 * calls with a composer and an integer changed flag. The integer kind, fixed at construction,
 * chooses the body: eighteen numbered kinds plus one fallback for every other value. Each body
 * casts first and second to the types that kind expects, so a kind paired with the wrong arguments
 * fails with ClassCastException during composition. Every body starts with the same skip check. It
 * then either hands off to a screen-level composable or emits layout nodes itself through
 * ComposerImpl, remembering click and semantics lambdas in replace groups so they are rebuilt only
 * when their captured inputs change. Every path returns Unit.
 */
package app.dashboard.infosheet

import actions.ActionContents
import actions.ClickAction
import app.compose5.LaunchAction
import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.FoundationModifiers
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.layout.LayoutModifiers
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import apptheme.AppColors
import apptheme.AppColorsLocal
import apptheme.AppTypography
import apptheme.AppTypographyLocal
import biometric.BiometricAction
import biometric.permission.BiometricPermissionViewModel
import brandsheet.BrandSheetHost
import buttons.Buttons
import callbacks.CallbackWrapper
import app.order.cnc.CancelOrderViewModel
import chatheader.ChatHeaderModel
import chatmodel.TitleSubtitle
import app.order.detail2.AlteZaDetailViewModel
import com.midarix.blibli.mta.deleteaccount.DeleteAccountActivity
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.model.dto.OrderExternalListItemUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.midarix.blibli.mta.returns.view.list.ReturnListClickAction
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardBottomSheetModel
import com.midarix.blibli.mta.cylaria.model.ChatMessage
import com.midarix.blibli.mta.cylaria.model.ChatMessageItemStyle
import com.midarix.blibli.mta.cylaria.model.CustomerInfoUiModel
import app.ui.compose.BliButtonInput
import app.ui.common.ComposeHelpers
import app.ui.compose.ToastInput
import controls.IconButtons
import controls.SheetStateHolder
import coroutines.TaskScope
import curation.CurationStatusAdapter
import deleteactions.DeleteAccountNavigation
import designtheme.DesignTheme
import dimens.DimensionConverter
import app.accessibility.OrderFulfillmentKt
import graphics.ColorMath
import graphics.ColorValues
import app.ui.compose5.HashCombiner
import images.Images
import infocard.CardSemantics
import infocard.InfoCardButtonContent
import infocard.InfoCardClick
import infocard.InfoCardDimens
import infocard.InfoCardState
import infocard.InfoCardType
import infocard.InfoCardTypes
import kotlin.jvm.internal.BliButtonKt
import androidx.compose.runtime.internal.ComposableLambda
import app.compose5.ComposableLambdas
import layout.ArrangementCompanion
import layout.BoxLayout
import layout.ColumnLayout
import layout.ColumnScopeImpl
import layout.RowLayout
import layout.Spacers
import material.HostState
import material.Icons
import material.Texts
import material.ThemeColors
import androidx.navigation.NavController
import node.ComposeNodeSetters
import orderactions.CancelOrderClick
import app.ui.compose6.OrderContent
import app.ui.compose6.OrderExternalContent
import app.ui.compose6.Resources2
import passwordform.LoadingStatus
import passwordform.PasswordFormState
import resources.PainterResources
import returnactions.ReturnSheetAction
import returns.ModifierTags
import app.returns.ReturnComposeUtils
import returnsheet.ReturnSheetViewModel
import runtime.ComposeEmptyHolder
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import runtime.IntHolder
import androidx.compose.runtime.MutableState
import semantics.SemanticsModifiers
import app.order.detail3.SemanticsActionLambda
import shape.RoundedShapes
import sheet.SheetController
import sheetactions.SheetAction
import sizing.SizeCallback
import style.TextDecorations
import text.TextStyle2
import textcontent.TextContent
import tokens.Spacing
import toolbar.BackTopBar
import profile.Alignments
import profile.ModifierCompanion
import profile.ModifierMaterializer
import profile.UiModifier
import uiscreens.ChatHeader
import app.order.ui3.ProductUiScreens
import units.TextUnits
import app.util4.AppUtils2

/**
 * Composable lambda handler for Compose UI rendering.
 * Each [kind] selects a separate composable body that uses [first] and [second].
 */
class ScreenComposable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?, Any?) -> Any {

    /**
     * Fixes kind to 1 and stores the helper as first and the model as second, which is the reverse
     * of the parameter order. Kind 1 reads first as ComposeHelper and second as
     * DashboardBottomSheetModel, so swapping them here would break that branch.
     */
    constructor(model: DashboardBottomSheetModel, helper: ComposeHelper) : this(1, helper, model)

    /**
     * Body for kind 16. It draws an order item as a column padded by 8: the item details, a
     * divider between two 4-high spacers, and a full-width row with spaceBetween that holds a
     * price chip and a quantity chip. first must be an OrderExternalListItemUiModel and second an
     * ImageConfig. Every node below is emitted in the same fixed order: start reusable node,
     * create or reuse, then set the measure policy, the locals, the key hash and the modifier.
     */
    private fun renderOrderItem(composer: Any?, int: Any?): Any {
        // The composer must actually be a ComposerImpl, because the skip check and all node calls
        // below cast to it; any other Composer implementation fails the cast.
        val composerRef = composer as Composer
        // Skip when the inputs did not change and the composer allows skipping.
        if (((int as Number).toInt() and 3) == 2 && (composerRef as ComposerImpl).skipping) {
            (composerRef as ComposerImpl).skipToGroupEnd()
        } else {
            // Empty starting modifier that every modifier chain in this body is built from.
            val modifier = ModifierCompanion.INSTANCE
            // 8 is used twice: as the column padding and as the corner radius of both chip
            // backgrounds.
            val baseUnit = 8f
            val paddedModifier = PaddingKt.padding(modifier, baseUnit)
            // The outer column stacks children from the top and aligns them to the start edge.
            val columnPolicy = ColumnLayout.columnMeasurePolicy(ArrangementCompanion.top, Alignments.start, composerRef, 0)
            val impl = composerRef as ComposerImpl
            // The key hash, locals and materialized modifier are read before startReusableNode,
            // because the setters after it write them into the node being entered.
            val columnHash = impl.compoundKeyHash
            val columnLocals = impl.currentCompositionLocalMap()
            val columnModifier = ModifierMaterializer.materialize(paddedModifier, composerRef)
            val factory = ComposeNodeSetters.nodeFactory
            // Emit the layout node and apply its measure policy, locals, key hash and modifier.
            impl.startReusableNode()
            // inserting is true on first composition, so a new node is built from the factory. On
            // recomposition the existing node is reused, and the setters write only values that
            // differ.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
            ComposeUtils.set(setMeasurePolicy, columnPolicy, composerRef)
            val setLocals = ComposeNodeSetters.setCompositionLocalMap
            ComposeUtils.set(setLocals, columnLocals, composerRef)
            val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
            // The key hash is written only when inserting or when the remembered hash differs, so
            // an unchanged hash is not written again on each recomposition.
            if (impl.inserting || impl.rememberedValue() != columnHash) {
                ComposeHelpers.updateCompositeKeyHash(columnHash, impl, columnHash, setKeyHash)
            }
            val setModifier = ComposeNodeSetters.setModifier
            ComposeUtils.set(setModifier, columnModifier, composerRef)
            // Cast of first; the same product supplies the details, the prices and the quantity
            // below.
            val product = first as OrderExternalListItemUiModel
            // Item details are drawn with the image configuration taken from second.
            ProductUiScreens.renderOrderItemDetails(product.orderExternalItemUiModel, null, false, second as ImageConfig, composerRef, 0, 6)
            // 4 is the gap for the two vertical spacers around the divider and for the horizontal
            // spacer after each chip icon.
            val gap = 4f
            Spacers.spacer(SizeKt.height(modifier, gap), composerRef)
            // The colors lookup sits in its own replace group. Kind 17 uses the same group key for
            // the same lookup.
            impl.startReplaceGroup(-1513136368)
            val colors = impl.consume(AppColorsLocal.local) as AppColors
            impl.end(false)
            // Divider drawn in the neutral theme color with thickness 1.
            OrderExternalContent.divider(null, colors.neutral, 1f, 0.0f, composerRef, 384, 9)
            Spacers.spacer(SizeKt.height(modifier, gap), composerRef)
            // Full-width row whose spaceBetween arrangement pushes the price chip to the start and
            // the quantity chip to the end.
            val rowModifier = SizeKt.fillMaxWidth(modifier, 1.0f)
            val rowPolicy = RowLayout.rowMeasurePolicy(ArrangementCompanion.spaceBetween, Alignments.top, composerRef, 6)
            val rowHash = impl.compoundKeyHash
            val rowLocals = impl.currentCompositionLocalMap()
            val rowMaterialized = ModifierMaterializer.materialize(rowModifier, composerRef)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeUtils.set(setMeasurePolicy, rowPolicy, composerRef)
            ComposeUtils.set(setLocals, rowLocals, composerRef)
            if (impl.inserting || impl.rememberedValue() != rowHash) {
                ComposeHelpers.updateCompositeKeyHash(rowHash, impl, rowHash, setKeyHash)
            }
            ComposeUtils.set(setModifier, rowMaterialized, composerRef)
            // Chip chain: rounded background, wrapped width, height 28, then padding 6 on every
            // side. This leaves a content area 28 − 2×6 = 16 high for the icon and text.
            val chipModifier = SizeKt.wrapContentWidth(
                FoundationModifiers.background(modifier, ColorMath.color(4294046193L), RoundedShapes.rounded(baseUnit)), null, 3
            )
            val chipHeight = 28f
            val sizedChip = SizeKt.height(chipModifier, chipHeight)
            val chipPadding = 6f
            val paddedChip = PaddingKt.padding(sizedChip, chipPadding)
            val centerVertically = Alignments.centerVertically
            val start = ArrangementCompanion.start
            // Price chip contents sit in a row from the start and are centred vertically within
            // the 16-high area.
            val pricePolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composerRef, 48)
            val priceHash = impl.compoundKeyHash
            val priceLocals = impl.currentCompositionLocalMap()
            val priceMaterialized = ModifierMaterializer.materialize(paddedChip, composerRef)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeUtils.set(setMeasurePolicy, pricePolicy, composerRef)
            ComposeUtils.set(setLocals, priceLocals, composerRef)
            if (impl.inserting || impl.rememberedValue() != priceHash) {
                ComposeHelpers.updateCompositeKeyHash(priceHash, impl, priceHash, setKeyHash)
            }
            ComposeUtils.set(setModifier, priceMaterialized, composerRef)
            // Leading icon of the price chip, drawn from a fixed drawable resource.
            Icons.icon(PainterResources.painterResource(2131233114, composerRef, 0), "", null, 0L, composerRef, 48, 12)
            Spacers.spacer(SizeKt.width(modifier, gap), composerRef)
            // Replace group around the optional struck-through price, so its presence or absence
            // does not disturb the slots that follow.
            impl.startReplaceGroup(1696492082)
            // The original price appears only when hasDiscountPrice is true. toInt truncates
            // before formatting, so 12999.9 becomes "12999" and is then passed to formatCurrency
            // with the current Context.
            if (product.hasDiscountPrice()) {
                val total = product.price.toInt().toString()
                val price = AppUtils2.formatCurrency(impl.consume(LocalContext) as Context, total)
                val fontSize = TextUnits.sp(10)
                val lineHeight = TextUnits.sp(14)
                val decoration = TextDecorations.lineThrough
                // Struck-through style: 10sp font, 14sp line height and a lineThrough decoration.
                // The strike marks the old price next to the discounted one.
                val strikeStyle = TextStyle2(0L, fontSize, null, null, 0L, decoration, 0, lineHeight, null, null, 16642045)
                Texts.text(
                    price, null, ColorMath.color(4290624957L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    strikeStyle, composerRef, 384, 0, 65530
                )
                // A 2-wide gap separates the struck price from the discounted price.
                Spacers.spacer(SizeKt.width(modifier, 2f), composerRef)
            }
            val empty = ComposeEmptyHolder.empty
            // The semantics block is created only when the slot holds the empty sentinel, that is,
            // on first composition. CardSemantics receives only a constant here, so the block
            // never needs rebuilding.
            var discountSemantics = ComposeHelpers.nextGroupRememberedValue(1696507723, impl, false)
            if (discountSemantics == empty) {
                discountSemantics = CardSemantics(28)
                impl.updateRememberedValue(discountSemantics)
            }
            val discountBlock = discountSemantics as Function1<*, *>
            impl.end(false)
            val discountModifier = SemanticsModifiers.semantics(modifier, false, discountBlock)
            // The discounted price is shown whether or not there is a discount. It is truncated to
            // Int, formatted and suffixed, so 9900.5 becomes the formatted form of "9900" followed
            // by "/unit".
            val discounted = product.discountedPrice.toInt().toString()
            val unitPrice = AppUtils2.formatCurrency(impl.consume(LocalContext) as Context, discounted) + "/unit"
            impl.startReplaceGroup(-495144425)
            val typographyLocal = AppTypographyLocal.local
            val typography = impl.consume(typographyLocal) as AppTypography
            impl.end(false)
            Texts.text(
                unitPrice, discountModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                typography.caption, composerRef, 0, 0, 65532
            )
            // Closes the price chip, so the quantity chip below is emitted as its sibling inside
            // the spaceBetween row.
            impl.end(true)
            // Same chip chain as the price chip (background, wrapped width, height 28, padding 6),
            // rebuilt for the second chip.
            val qtyChip = PaddingKt.padding(
                SizeKt.height(
                    SizeKt.wrapContentWidth(
                        FoundationModifiers.background(modifier, ColorMath.color(4294046193L), RoundedShapes.rounded(baseUnit)), null, 3
                    ), chipHeight
                ), chipPadding
            )
            val qtyPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composerRef, 48)
            val qtyHash = impl.compoundKeyHash
            val qtyLocals = impl.currentCompositionLocalMap()
            val qtyMaterialized = ModifierMaterializer.materialize(qtyChip, composerRef)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeUtils.set(setMeasurePolicy, qtyPolicy, composerRef)
            ComposeUtils.set(setLocals, qtyLocals, composerRef)
            if (impl.inserting || impl.rememberedValue() != qtyHash) {
                ComposeHelpers.updateCompositeKeyHash(qtyHash, impl, qtyHash, setKeyHash)
            }
            ComposeUtils.set(setModifier, qtyMaterialized, composerRef)
            // Leading icon of the quantity chip, from a different drawable resource than the price
            // chip.
            Icons.icon(PainterResources.painterResource(2131233170, composerRef, 0), "", null, 0L, composerRef, 48, 12)
            Spacers.spacer(SizeKt.width(modifier, gap), composerRef)
            // Unlike the discount semantics, this block reads rememberedValue directly after
            // opening its own replace group; it too is created once.
            impl.startReplaceGroup(1696529222)
            var qtySemantics = impl.rememberedValue()
            if (qtySemantics == empty) {
                qtySemantics = CardSemantics(29)
                impl.updateRememberedValue(qtySemantics)
            }
            val qtyBlock = qtySemantics as Function1<*, *>
            impl.end(false)
            val qtyModifier = SemanticsModifiers.semantics(modifier, false, qtyBlock)
            // Quantity is shown as its plain toString, with no formatting or unit suffix.
            val qty = product.orderExternalItemUiModel.qty.toString()
            impl.startReplaceGroup(-495144425)
            val qtyTypography = impl.consume(typographyLocal) as AppTypography
            impl.end(false)
            Texts.text(
                qty, qtyModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                qtyTypography.caption, composerRef, 0, 0, 65532
            )
            HashCombiner.endGroups(impl, true, true, true)
        }
        // Returns Unit to satisfy the Any return type of the two-argument function interface.
        return Unit
    }

    /**
     * Dispatches on kind. composer must be a ComposerImpl and int is the changed flag. In every
     * branch, when the low two bits of int equal 2 and the composer is skipping, the body is
     * skipped by jumping to the group end. For example, int 6 gives 6 and 3 = 2 and may skip,
     * while int 1 gives 1 and always renders. Any kind not listed falls to the last branch, which
     * expects a TaskScope and a SheetStateHolder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, int: Any?): Any {
        // Shared empty modifier that each branch's modifier chains start from.
        val modifier = ModifierCompanion.INSTANCE
        // Sentinel that rememberedValue returns for a slot never written. Each remember block
        // below compares against it to build its lambda on first composition.
        val empty = ComposeEmptyHolder.empty
        when (kind) {
            // Kind 0: first is a ComposeHelper and second a List. It hands off directly to
            // renderGrid without adding layout of its own.
            0 -> {
                val composerRef = composer as Composer
                if (((int as Number).toInt() and 3) == 2) {
                    val impl = composerRef as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                (first as ComposeHelper).renderGrid(second as List<*>, composerRef, 0)
                return Unit
            }
            // Kind 1: a column of the sheet model's contents. Each item is drawn by the helper
            // with its own bottom padding.
            1 -> {
                val composerRef = composer as Composer
                if (((int as Number).toInt() and 3) == 2) {
                    val impl = composerRef as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val columnPolicy = ColumnLayout.columnMeasurePolicy(ArrangementCompanion.top, Alignments.start, composerRef, 0)
                val impl = composerRef as ComposerImpl
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(modifier, composerRef)
                val factory = ComposeNodeSetters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUtils.set(ComposeNodeSetters.setMeasurePolicy, columnPolicy, composerRef)
                ComposeUtils.set(ComposeNodeSetters.setCompositionLocalMap, locals, composerRef)
                val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    ComposeHelpers.updateCompositeKeyHash(hash, impl, hash, setKeyHash)
                }
                ComposeUtils.set(ComposeNodeSetters.setModifier, materialized, composerRef)
                // The replace group around the loop holds however many items there are. An empty
                // contents list emits an empty column.
                impl.startReplaceGroup(-1278773274)
                for (model in (second as DashboardBottomSheetModel).contents) {
                    // Only the fourth padding value is supplied: the medium gap spacing converted
                    // to dp. The other three passed values are 0, so items are separated by space
                    // below each one.
                    val itemModifier = PaddingKt.paddingDefault(
                        modifier, 0.0f, 0.0f, 0.0f,
                        DimensionConverter.toDp(Spacing.gap().medium()), 7
                    )
                    (first as ComposeHelper).renderContentItem(itemModifier, model, composerRef, 0)
                }
                // First closes the loop's replace group, then closes the column node; the order
                // must mirror how they were opened.
                impl.end(false)
                impl.end(true)
                return Unit
            }
            // Kind 2: wraps the composable lambda held in second in the theme built from the
            // colors held in first.
            2 -> {
                val composerRef = composer as Composer
                if (((int as Number).toInt() and 3) == 2) {
                    val impl = composerRef as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val content = second as ComposableLambda
                OrderContent.provideTheme(first as ThemeColors, null, null, content, composerRef, 0, 6)
                return Unit
            }
            // Kind 3: shows the return sheet toast. It reads the toast and dismiss callback from
            // the view model's state values, so recomposition follows changes to either.
            3 -> {
                val composerRef = composer as Composer
                if (((int as Number).toInt() and 3) == 2) {
                    val impl = composerRef as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val viewModel = first as ReturnSheetViewModel
                val toast = viewModel.toast.value as ToastInput
                val dismiss = viewModel.onDismiss.value as Function0<*>
                val impl = composerRef as ComposerImpl
                impl.startReplaceGroup(-1471400887)
                // Only a new view model instance rebuilds the action. A different HostState with
                // the same view model keeps the previously remembered action.
                val changed = impl.changedInstance(viewModel)
                var action = impl.rememberedValue()
                if (changed || action == empty) {
                    val hostState = second as HostState
                    action = ReturnSheetAction(viewModel, hostState, 1)
                    impl.updateRememberedValue(action)
                }
                val onAction = action as Function0<*>
                impl.end(false)
                // The host state is passed directly, while the dismiss callback comes from the
                // view model rather than from a remembered wrapper.
                ReturnComposeUtils.renderReturnToast(null, second as HostState, toast, onAction, dismiss, impl, 560)
                return Unit
            }
            // Kind 4: full-width cancel-order button tagged "b_cancel_order" for tests and padded
            // by the large inset. It is disabled while canCancel is false.
            4 -> {
                val composerRef = composer as Composer
                if (((int as Number).toInt() and 3) == 2) {
                    val impl = composerRef as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val buttonModifier = SizeKt.fillMaxWidth(ModifierTags.withTestTag(modifier, "b_cancel_order"), 1.0f)
                val paddedButton = PaddingKt.padding(buttonModifier, DimensionConverter.toDp(Spacing.inset().large()))
                val label = Resources2.stringResource(composerRef, 2131952171)
                val viewModel = first as CancelOrderViewModel
                // canCancel must hold a Boolean; a null value fails the cast. true makes disabled
                // false, and false makes disabled true.
                val disabled = !(viewModel.canCancel.value as Boolean)
                val input = BliButtonInput(label, disabled, 0, 0, 1, null, false, 108)
                val impl = composerRef as ComposerImpl
                impl.startReplaceGroup(-190522268)
                val viewModelChanged = impl.changedInstance(viewModel)
                val detailViewModel = second as AlteZaDetailViewModel
                // `or` evaluates both changedInstance calls on every composition. Each call checks
                // and stores its own slot, and a short-circuit `||` would skip the second slot
                // whenever the first had changed.
                val changed = viewModelChanged or impl.changedInstance(detailViewModel)
                var click = impl.rememberedValue()
                if (changed || click == empty) {
                    // The click captures both view models and is rebuilt when either instance
                    // changes.
                    click = CancelOrderClick(viewModel, detailViewModel)
                    impl.updateRememberedValue(click)
                }
                val onClick = click as Function0<*>
                impl.end(false)
                BliButtonKt.BliButton(paddedButton, input, onClick, impl, 64, 0)
                return Unit
            }
            5 -> {
                val composerRef = composer as Composer
                if (((int as Number).toInt() and 3) == 2) {
                    val impl = composerRef as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                (first as ComposableLambda).invoke(second as Function0<*>, composerRef, 0)
                return Unit
            }
            // Kind 6: full-width password submit button tagged "b_submit_password" and padded by
            // the large inset. Its submit action is bound to the biometric permission view model.
            6 -> {
                val composerRef = composer as Composer
                if (((int as Number).toInt() and 3) == 2) {
                    val impl = composerRef as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val buttonModifier = SizeKt.fillMaxWidth(ModifierTags.withTestTag(modifier, "b_submit_password"), 1.0f)
                val paddedButton = PaddingKt.padding(buttonModifier, DimensionConverter.toDp(Spacing.inset().large()))
                val label = Resources2.stringResource(composerRef, 2131955159)
                val formState = second as MutableState<*>
                // The button is disabled while the password is empty or a load is in progress. For
                // example, "" is disabled, "abc" with a LoadingStatus is disabled, and "abc" with
                // any other status is enabled.
                val disabled = (formState.value as PasswordFormState).password.length == 0 ||
                    (formState.value as PasswordFormState).status is LoadingStatus
                val input = BliButtonInput(label, disabled, 0, 0, 0, null, false, 108)
                val impl = composerRef as ComposerImpl
                impl.startReplaceGroup(299970963)
                val viewModel = first as BiometricPermissionViewModel
                val changed = impl.changedInstance(viewModel)
                var submit = impl.rememberedValue()
                // The submit action is rebuilt only when the view model instance changes.
                if (changed || submit == empty) {
                    submit = BiometricAction(viewModel, 0)
                    impl.updateRememberedValue(submit)
                }
                val onSubmit = submit as Function0<*>
                impl.end(false)
                BliButtonKt.BliButton(paddedButton, input, onSubmit, impl, 64, 0)
                return Unit
            }
            // Kind 7: a top-start box that reports its measured size through onSizeChanged and
            // then draws the content lambda held in second inside itself.
            7 -> {
                val composerRef = composer as Composer
                if (((int as Number).toInt() and 3) == 2) {
                    val impl = composerRef as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composerRef as ComposerImpl
                impl.startReplaceGroup(-1608683255)
                var sizeCallback = impl.rememberedValue()
                // The size callback is created on first composition only, with no key. It keeps
                // the IntHolder from that first composition even if first later differs.
                if (sizeCallback == empty) {
                    val holder = first as IntHolder
                    sizeCallback = SizeCallback(holder, 29)
                    impl.updateRememberedValue(sizeCallback)
                }
                val onSize = sizeCallback as Function1<*, *>
                impl.end(false)
                val measured = LayoutModifiers.onSizeChanged(modifier, onSize)
                // Box children are placed at the top-start corner. false leaves the box's minimum
                // constraints unchanged for children.
                val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false)
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(measured, impl)
                val factory = ComposeNodeSetters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUtils.set(ComposeNodeSetters.setMeasurePolicy, boxPolicy, impl)
                ComposeUtils.set(ComposeNodeSetters.setCompositionLocalMap, locals, impl)
                val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    ComposeHelpers.updateCompositeKeyHash(hash, impl, hash, setKeyHash)
                }
                ComposeUtils.set(ComposeNodeSetters.setModifier, materialized, impl)
                (second as Function2<Any?, Any?, *>).invoke(impl, 0)
                // Closes the box node only after the content lambda has run, so that content
                // becomes the box's children.
                impl.end(true)
                return Unit
            }
            // Kind 8: back top bar on the delete-account screen. Its back action captures the
            // NavController and the activity and is rebuilt when either instance changes.
            8 -> {
                val composerRef = composer as Composer
                if (((int as Number).toInt() and 3) == 2) {
                    val impl = composerRef as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composerRef as ComposerImpl
                impl.startReplaceGroup(1761215650)
                val navController = first as NavController
                val navChanged = impl.changedInstance(navController)
                val activity = second as DeleteAccountActivity
                val changed = navChanged or impl.changedInstance(activity)
                var back = impl.rememberedValue()
                if (changed || back == empty) {
                    back = DeleteAccountNavigation(navController, activity)
                    impl.updateRememberedValue(back)
                }
                val onBack = back as Function0<*>
                impl.end(false)
                BackTopBar.render(onBack, impl, 0)
                return Unit
            }
            // Kind 9: hands the curation status and its callback to the brand sheet status view.
            9 -> {
                val composerRef = composer as Composer
                if (((int as Number).toInt() and 3) == 2) {
                    val impl = composerRef as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                BrandSheetHost.renderStatus(first as CurationStatusAdapter, second as Function0<*>, composerRef, 0)
                return Unit
            }
            // Kind 10: brand sheet action row with two remembered callbacks. Dismiss depends on
            // both the view and the controller; confirm depends only on the controller.
            10 -> {
                val composerRef = composer as Composer
                if (((int as Number).toInt() and 3) == 2) {
                    val impl = composerRef as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composerRef as ComposerImpl
                impl.startReplaceGroup(1871579147)
                val view = first as ComposeView
                val viewChanged = impl.changedInstance(view)
                val controller = second as SheetController
                val changed = viewChanged or impl.changedInstance(controller)
                var dismiss = impl.rememberedValue()
                if (changed || dismiss == empty) {
                    dismiss = ReturnListClickAction(2, view, controller)
                    impl.updateRememberedValue(dismiss)
                }
                val onDismiss = dismiss as Function0<*>
                impl.end(false)
                // Separate replace group keyed on the controller alone, so a new ComposeView
                // rebuilds dismiss but leaves confirm in place.
                impl.startReplaceGroup(1871588237)
                val controllerChanged = impl.changedInstance(controller)
                var confirm = impl.rememberedValue()
                if (controllerChanged || confirm == empty) {
                    confirm = SheetAction(controller, 15)
                    impl.updateRememberedValue(confirm)
                }
                val onConfirm = confirm as Function0<*>
                impl.end(false)
                BrandSheetHost.renderActions(onDismiss, onConfirm, impl, 0)
                return Unit
            }
            // Kind 11: draws a chat message with the text style taken from the message item style.
            11 -> {
                val composerRef = composer as Composer
                if (((int as Number).toInt() and 3) == 2) {
                    val impl = composerRef as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val chatTextStyle = (second as ChatMessageItemStyle).chatTextStyle
                ProductUiScreens.renderChatText(first as ChatMessage, chatTextStyle, composerRef, 0)
                return Unit
            }
            // Kind 12: chat header whose subtitle shows status. An online customer gets a fixed
            // string. An offline customer with a known last-online time gets a relative-time
            // string. Otherwise the subtitle is "-".
            12 -> {
                val composerRef = composer as Composer
                if (((int as Number).toInt() and 3) == 2) {
                    val impl = composerRef as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val model = first as CustomerInfoUiModel
                val profilePicture = model.profilePicture
                val online = model.online
                val customerName = model.customerName
                val contextLocal = LocalContext
                val impl = composerRef as ComposerImpl
                val context = impl.consume(contextLocal) as Context
                val isOnline = model.online
                val lastOnlineInMillis = model.lastOnlineInMillis
                val string: String?
                if (isOnline) {
                    string = context.getString(2131953895)
                } else if (lastOnlineInMillis != null) {
                    // DateUtils measures relative to the current time. The first letter is then
                    // lower-cased, so "Yesterday" becomes "yesterday" before it is placed into the
                    // resource string. An empty result is left unchanged.
                    var relative = DateUtils.getRelativeTimeSpanString(lastOnlineInMillis.toLong()).toString()
                    // Lower-case the first letter of the relative time text.
                    if (relative.length > 0) {
                        val toLowerCase = Character.toLowerCase(relative[0])
                        val rest = relative.substring(1)
                        relative = "$toLowerCase$rest"
                    }
                    string = context.getString(2131953896, relative)
                } else {
                    string = null
                }
                // Only the branch with no online flag and no last-online time yields null, and
                // that case is shown as "-".
                val status = string ?: "-"
                val header = TitleSubtitle(customerName, status, 4)
                val headerModel = ChatHeaderModel(profilePicture, online, header)
                impl.startReplaceGroup(-1264402291)
                val onBack = second as Function0<*>
                // changed compares the back callback by equality. A new lambda that is not equal
                // to the old one rebuilds the wrapper.
                val changed = impl.changed(onBack)
                var back = impl.rememberedValue()
                if (changed || back == empty) {
                    back = CallbackWrapper(16, onBack)
                    impl.updateRememberedValue(back)
                }
                val onBackClick = back as Function0<*>
                impl.end(false)
                // The header model carries the profile picture, the online flag and the
                // name/status pair built above.
                ChatHeader.render(null, headerModel, null, null, null, onBackClick, impl, 64, 29)
                return Unit
            }
            // Kind 13: draws a package detail with the callback held in second.
            13 -> {
                val composerRef = composer as Composer
                if (((int as Number).toInt() and 3) == 2) {
                    val impl = composerRef as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                OrderExternalContent.renderPackage(first as OrderExternalPackageDetailUiModel, second as Function1<*, *>, composerRef, 0)
                return Unit
            }
            // Kind 14: info card. first is the caller's modifier, sized to the card width, given a
            // rounded surface background and padded. It holds a column of: icon, title, optional
            // description, optional custom content, a 40-high spacer, and then a full-width column
            // of up to two buttons.
            14 -> {
                val composerRef = composer as Composer
                if (((int as Number).toInt() and 3) == 2) {
                    val impl = composerRef as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val cardWidth = InfoCardDimens.width
                val cardModifier = PaddingKt.padding(
                    FoundationModifiers.background(
                        SizeKt.width(first as UiModifier, cardWidth),
                        ColorValues.surface,
                        RoundedShapes.rounded(InfoCardDimens.cornerRadius)
                    ),
                    InfoCardDimens.padding
                )
                val impl = composerRef as ComposerImpl
                impl.startReplaceGroup(1203576555)
                // The card semantics block receives only a constant, so it is created once and
                // reused.
                var cardSemantics = impl.rememberedValue()
                if (cardSemantics == empty) {
                    cardSemantics = SemanticsActionLambda(27)
                    impl.updateRememberedValue(cardSemantics)
                }
                val cardBlock = cardSemantics as Function1<*, *>
                impl.end(false)
                val semanticCard = SemanticsModifiers.semantics(cardModifier, false, cardBlock)
                val top = ArrangementCompanion.top
                val start = Alignments.start
                val columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, impl, 0)
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(semanticCard, impl)
                val factory = ComposeNodeSetters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
                ComposeUtils.set(setMeasurePolicy, columnPolicy, impl)
                val setLocals = ComposeNodeSetters.setCompositionLocalMap
                ComposeUtils.set(setLocals, locals, impl)
                val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    ComposeHelpers.updateCompositeKeyHash(hash, impl, hash, setKeyHash)
                }
                val setModifier = ComposeNodeSetters.setModifier
                ComposeUtils.set(setModifier, materialized, impl)
                val columnScope = ColumnScopeImpl.INSTANCE
                val iconModifier = SizeKt.size(modifier, 38f)
                val state = second as InfoCardState
                val typeState = state.type
                val type = typeState.value as InfoCardType
                // The icon is chosen from the card type's current value. A value outside the four
                // listed types throws NoWhenBranchMatchedException; for example,
                // InfoCardTypes.warning selects the third drawable.
                val icon = when (type) {
                    InfoCardTypes.success -> 2131233078
                    InfoCardTypes.info -> 2131233030
                    InfoCardTypes.warning -> 2131233287
                    InfoCardTypes.error -> 2131232479
                    else -> throw NoWhenBranchMatchedException()
                }
                // The icon's content description is the type's toString, read again from the
                // state.
                Images.image(
                    PainterResources.painterResource(icon, impl, 0), (typeState.value as InfoCardType).toString(), iconModifier,
                    null, null, 0.0f, null, impl, 384, 120
                )
                Spacers.spacer(SizeKt.height(modifier, 16f), impl)
                // The title state must hold a non-null String, or the cast fails.
                val title = state.title.value as String
                val headlineStyle = DesignTheme.typography(impl).headline
                Texts.text(
                    title, null, DesignTheme.colors(impl).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    headlineStyle, impl, 0, 0, 65530
                )
                // The description is shown only when it is non-null and non-empty. null gives
                // hasDescription null, which becomes false; "" gives false; "ok" gives true and
                // adds an 8-high spacer before the text.
                impl.startReplaceGroup(882634373)
                val descriptionState = state.description
                val description = descriptionState.value as String?
                val hasDescription: Boolean?
                if (description != null) {
                    hasDescription = description.length > 0
                } else {
                    hasDescription = null
                }
                val showDescription = hasDescription ?: false
                if (showDescription) {
                    Spacers.spacer(SizeKt.height(modifier, 8f), impl)
                    val currentDescription = descriptionState.value as String?
                    val descriptionText = currentDescription ?: ""
                    val bodyStyle = DesignTheme.typography(impl).body
                    Texts.text(
                        descriptionText, null, DesignTheme.colors(impl).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, bodyStyle, impl, 0, 0, 65530
                    )
                }
                impl.end(false)
                impl.startReplaceGroup(882644523)
                val contentState = state.content
                // Optional content slot. When present it is called with ColumnScopeImpl, so it can
                // use column-scoped modifiers inside the card, and it follows an 8-high spacer.
                if (contentState.value as Function3<*, *, *, *>? != null) {
                    Spacers.spacer(SizeKt.height(modifier, 8f), impl)
                    val content = contentState.value as Function3<Any?, Any?, Any?, *>?
                    content?.invoke(columnScope, impl, 6)
                }
                impl.end(false)
                Spacers.spacer(SizeKt.height(modifier, 40f), impl)
                val buttonsModifier = SizeKt.fillMaxWidth(modifier, 1.0f)
                // Button column, reusing the node factory and setters taken earlier in this
                // branch.
                val buttonsPolicy = ColumnLayout.columnMeasurePolicy(top, start, impl, 0)
                val buttonsHash = impl.compoundKeyHash
                val buttonsLocals = impl.currentCompositionLocalMap()
                val buttonsMaterialized = ModifierMaterializer.materialize(buttonsModifier, impl)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUtils.set(setMeasurePolicy, buttonsPolicy, impl)
                ComposeUtils.set(setLocals, buttonsLocals, impl)
                if (impl.inserting || impl.rememberedValue() != buttonsHash) {
                    ComposeHelpers.updateCompositeKeyHash(buttonsHash, impl, buttonsHash, setKeyHash)
                }
                ComposeUtils.set(setModifier, buttonsMaterialized, impl)
                impl.startReplaceGroup(-582349790)
                // The primary button appears only when its text is non-null and non-empty; null
                // and "" both hide it.
                val primaryText = state.primaryButtonText.value as String?
                if ((primaryText ?: "").length > 0) {
                    val primaryModifier = SizeKt.fillMaxWidth(modifier, 1.0f)
                    impl.startReplaceGroup(-582345495)
                    var primarySemantics = impl.rememberedValue()
                    if (primarySemantics == empty) {
                        primarySemantics = SemanticsActionLambda(28)
                        impl.updateRememberedValue(primarySemantics)
                    }
                    val primaryBlock = primarySemantics as Function1<*, *>
                    impl.end(false)
                    val primarySemanticModifier = SemanticsModifiers.semantics(primaryModifier, false, primaryBlock)
                    impl.startReplaceGroup(-582343586)
                    // changed compares the state by equality. The click is rebuilt when a
                    // different state object is passed.
                    val stateChanged = impl.changed(state)
                    var primaryClick = impl.rememberedValue()
                    if (stateChanged || primaryClick == empty) {
                        // InfoCardClick gets 1 here and 2 for the secondary button, so each button
                        // gets its own action from the same state.
                        primaryClick = InfoCardClick(state, 1)
                        impl.updateRememberedValue(primaryClick)
                    }
                    val onPrimary = primaryClick as Function0<*>
                    impl.end(false)
                    // The button label is a composable lambda remembered under a fixed key.
                    // InfoCardButtonContent gets 0 here and 1 for the secondary button.
                    Buttons.primaryButton(
                        onPrimary, primarySemanticModifier, null, null, null, null, false, false,
                        ComposableLambdas.rememberComposableLambda(-1275390530, InfoCardButtonContent(state, 0), impl), impl,
                        100663296, 252
                    )
                }
                impl.end(false)
                impl.startReplaceGroup(-582335392)
                // The secondary button follows the same rule: it is hidden when its text is null
                // or empty and is placed below the primary button when both show.
                val secondaryText = state.secondaryButtonText.value as String?
                if ((secondaryText ?: "").length > 0) {
                    val secondaryModifier = SizeKt.fillMaxWidth(modifier, 1.0f)
                    impl.startReplaceGroup(-582331128)
                    var secondarySemantics = impl.rememberedValue()
                    if (secondarySemantics == empty) {
                        secondarySemantics = SemanticsActionLambda(29)
                        impl.updateRememberedValue(secondarySemantics)
                    }
                    val secondaryBlock = secondarySemantics as Function1<*, *>
                    impl.end(false)
                    val secondarySemanticModifier = SemanticsModifiers.semantics(secondaryModifier, false, secondaryBlock)
                    impl.startReplaceGroup(-582329250)
                    val stateChanged = impl.changed(state)
                    var secondaryClick = impl.rememberedValue()
                    if (stateChanged || secondaryClick == empty) {
                        secondaryClick = InfoCardClick(state, 2)
                        impl.updateRememberedValue(secondaryClick)
                    }
                    val onSecondary = secondaryClick as Function0<*>
                    impl.end(false)
                    Buttons.secondaryButton(
                        onSecondary, secondarySemanticModifier, null, null, null, null, false, false,
                        ComposableLambdas.rememberComposableLambda(1397512110, InfoCardButtonContent(state, 1), impl), impl,
                        100663296, 252
                    )
                }
                HashCombiner.endGroups(impl, false, true, true)
                return Unit
            }
            // Kind 15: text in the style held in second. When first is null nothing is emitted.
            15 -> {
                val composerRef = composer as Composer
                if (((int as Number).toInt() and 3) == 2) {
                    val impl = composerRef as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val text = first as String?
                if (text != null) {
                    Texts.text(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, second as TextStyle2,
                        composerRef, 0, 0, 65534
                    )
                }
                return Unit
            }
            // Kind 16 delegates to renderOrderItem, which repeats the same skip check.
            16 -> return renderOrderItem(composer, int)
            // Kind 17: clickable text surface drawn in the theme's neutral color, showing the
            // subtitle held in second.
            17 -> {
                val composerRef = composer as Composer
                if (((int as Number).toInt() and 3) == 2) {
                    val impl = composerRef as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composerRef as ComposerImpl
                impl.startReplaceGroup(-1513136368)
                val colors = impl.consume(AppColorsLocal.local) as AppColors
                impl.end(false)
                val surfaceColor = colors.neutral
                impl.startReplaceGroup(1809348846)
                val onClick = first as Function0<*>
                val changed = impl.changed(onClick)
                var click = impl.rememberedValue()
                if (changed || click == empty) {
                    // ClickAction wraps the caller's click and is rebuilt when that callback is
                    // not equal to the remembered one.
                    click = ClickAction(2, onClick)
                    impl.updateRememberedValue(click)
                }
                val onSurfaceClick = click as Function0<*>
                impl.end(false)
                val clickable = FoundationModifiers.clickable(modifier, false, null, onSurfaceClick, 7)
                val subtitle = second as String
                // The subtitle is drawn through a remembered composable lambda, so a new subtitle
                // string is passed in through TextContent.
                OrderFulfillmentKt.ShowText(
                    clickable, null, surfaceColor, 0L, null, 0.0f,
                    ComposableLambdas.rememberComposableLambda(373919786, TextContent(subtitle, 13), impl), impl, 1572864, 58
                )
                return Unit
            }
            else -> {
                val composerRef = composer as Composer
                if (((int as Number).toInt() and 3) == 2) {
                    val impl = composerRef as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Fallback for every kind above 17 or below 0: an 18-size icon button whose action
                // captures the task scope and sheet state.
                val impl = composerRef as ComposerImpl
                impl.startReplaceGroup(-136973303)
                val scope = first as TaskScope
                val scopeChanged = impl.changedInstance(scope)
                val sheetState = second as SheetStateHolder
                val changed = scopeChanged or impl.changedInstance(sheetState)
                var launch = impl.rememberedValue()
                // The launch action is rebuilt when either the scope instance or the sheet state
                // instance changes. Both changedInstance calls always run because they are joined
                // with `or`.
                if (changed || launch == empty) {
                    launch = LaunchAction(scope, sheetState, 0)
                    impl.updateRememberedValue(launch)
                }
                val onLaunch = launch as Function0<*>
                impl.end(false)
                IconButtons.iconButton(onLaunch, SizeKt.size(modifier, 18f), false, null, null, ActionContents.iconContent, impl, 196656)
                return Unit
            }
        }
    }
}
