// Stays out of the build: nothing constructs these ComposeScreenContent variants, and they call composables declared nowhere.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.product.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import backgrounds.BackgroundShapes
import banners.Banners
import buttoncontent.ButtonContents
import buttons.ActionButtons
import checks.ReasonChecks
import chips.ChipItem
import chips.ChipMeasureCallback
import clipping.ClipModifiers
import com.midarix.blibli.mta.product.model.FilterPickupPointMppUiModel
import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailAnswer
import com.midarix.blibli.mta.returns.view.list.model.ReturnTabModel
import fenralia.BannerMessage
import app.oaid.ComposeBridge as ComposeOutlines
import dates.DateFormats
import dimens.TableDimens
import discussion.DiscussionActions
import discussiontype.DiscussionBlockType
import dls.Dls
import app.async.DesignTokens as DlsOutlines
import dlstheme.DlsTheme
import app.async.DesignTokens as DlsConversions
import focus.WidthRegistry
import handlers.ClickHandlers
import kotlin.jvm.internal.ExpandableSections
import layouts.Arrangements
import layout.BoxLayout as BoxPolicies
import layouts.ColumnPolicies
import layouts.RowPolicies
import layout.Spacers
import loading.LoadingModifiers
import measure.TextMeasureCallback
import modifiers.Alignments
import modifiers.ModifierMaterializer
import notices.BlockedNotices
import pickers.CheckboxRows
import pickers.ItemTags
import pickup.PickupPointToggle
import reason.ReasonFormState
import reasonlist.ReasonOptions
import resources.ResourceColors
import selection.SelectionController
import semanticsblocks.SemanticsSetters
import semanticslambdas.SemanticsBlocks
import shapes.RoundedShapes
import tabs.TabItem
import textstyle.StyledTextBuilder
import textstyle.TextSpanStyle
import textui.Texts
import theme.Palette
import theme.TextStyles
import theme.ThemeColors
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp as DpBox
import androidx.compose.ui.unit.Density as ScreenDensity
import widgets.Dividers
import widgets.MaterialHelpers
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.ui.semantics.semantics

// Variants 0-4, 6, 7 and the else branch of ComposeScreenContent, moved here unchanged.
class ComposeScreenContentUnbuiltKinds(
    val variant: Int,
    val primary: Any?,
    val secondary: Any?,
    val extra: Any?,
    val flag: Boolean
) : (Any?, Any?) -> Any? {

    /**
     * The state goes into extra and the caller picks the variant; variant 0 reads extra as
     * MutableState<Boolean>, while the else branch reads it as MutableState holding a List.
     */
    constructor(primary: Any?, secondary: Any?, flag: Boolean, state: MutableState<*>, variant: Int) :
        this(variant, primary, secondary, state, flag)

    /**
     * The text goes into extra; variant 4 draws it as the right-hand date text, and variant 6
     * passes it to DateFormats.format as the locale argument.
     */
    constructor(flag: Boolean, primary: Any?, secondary: Any?, text: String, variant: Int) :
        this(variant, primary, secondary, text, flag)

    /**
     * This fixes variant 1 and maps reasons to primary, onSelect to secondary and the form to
     * extra, matching the casts in that branch.
     */
    constructor(flag: Boolean, reasons: List<*>, form: ReasonFormState, onSelect: (Any?) -> Unit) :
        this(1, reasons, onSelect, form, flag)

    /**
     * p1 must be the Composer and p2 a Number holding the changed mask; every branch returns Unit.
     * Any variant value not listed, such as 5, falls to the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // shape is the background shape used in variants 0 and 7. empty is the sentinel returned
        // by rememberedValue when a slot holds nothing yet; a remembered callback is built only
        // when the slot is empty or its keys changed.
        val shape = BackgroundShapes.PLAIN
        val empty = Composer.Empty
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // The group is skipped only when the low two bits of p2 equal 2 and the composer
                // reports skipping. For example, p2 = 6 gives 6 and 3 = 2, so it can skip; p2 = 1
                // gives 1, so the body always runs.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipper = composer as Composer
                    if (skipper.skipping) {
                        skipper.skipToGroupEnd()
                        return Unit
                    }
                }
                // The column background color is looked up through the composer from a resource id
                // and painted with the shared shape.
                val columnModifier = Modifier.background(ResourceColors.color(composer, 2131100806), shape)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val nodeModifier = ModifierMaterializer.materialize(columnModifier, composer)
                val factory = ComposeUiNode.Constructor
                // Each layout node opens with startReusableNode and creates a node while inserting
                // or reuses the existing one otherwise. It then sets the measure policy,
                // composition locals, key hash and modifier. Every opened node must be closed by a
                // matching endNode.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on first insertion or when the value read back from
                // the slot differs from the current compoundKeyHash, which avoids rewriting an
                // unchanged hash.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutlines.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeUiNode.SetModifier)
                val checked: State<Boolean> = extra as MutableState<Boolean>
                // The checked state drives both the toggle state passed to the checkbox row and
                // the box color: accent when On, border color when Off.
                val toggleState = if (checked.value) ToggleableState.On else ToggleableState.Off
                val boxColor = when (toggleState) {
                    ToggleableState.On ->
                        DlsOutlines.accentColor(Dls.dlsAttribute)
                    else ->
                        DlsOutlines.borderColor(Dls.dlsAttribute)
                }
                val gap = 8.dp
                val rowModifier = Modifier.padding(top = gap)
                val model = primary as FilterPickupPointMppUiModel
                val name = model.name
                val textColor = DlsOutlines.primaryTextColor(Dls.dlsAttribute)
                val uncheckedColor =
                    DlsOutlines.borderColor(Dls.dlsAttribute)
                val checkmarkColor =
                    DlsOutlines.dividerColor(Dls.dlsAttribute)
                val colors = MaterialHelpers.checkboxColors(
                    checkmarkColor, DlsOutlines.borderColor(Dls.dlsAttribute), textColor, boxColor, uncheckedColor,
                    composer, 0, 0
                )
                // The toggle callback is remembered in this group and rebuilt only when the model
                // instance or onChecked changed, or the slot is empty. Otherwise the stored lambda
                // is reused across recompositions.
                impl.startReplaceGroup(-942653678)
                val changedModel = impl.changedInstance(model)
                val onChecked = secondary as (Any?) -> Unit
                val invalid = changedModel or impl.changed(onChecked)
                var onToggle = impl.rememberedValue()
                if (invalid || onToggle === empty) {
                    // The callback captures the model, the onChecked function and the same checked
                    // state that sets toggleState above.
                    onToggle = PickupPointToggle(model, onChecked, checked, 2)
                    impl.updateRememberedValue(onToggle)
                }
                val onClick = onToggle as () -> Unit
                impl.endReplaceGroup()
                // The row shows the model's name and calls onClick built from the remembered
                // toggle.
                CheckboxRows.checkboxRow(rowModifier, name, toggleState, false, onClick, colors, composer, 6, 8)
                impl.startReplaceGroup(-942633731)
                // A true flag leaves out the divider under the row; a false flag draws it, padded
                // by the same 8dp gap as the row.
                if (!flag) {
                    val dividerColor = ResourceColors.color(composer, 2131100100)
                    Dividers.divider(Modifier.padding(top = gap), dividerColor, 2, 0.0f, composer, 390, 8)
                }
                impl.endReplaceGroup()
                impl.endNode()
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipper = composer as Composer
                    if (skipper.skipping) {
                        skipper.skipToGroupEnd()
                        return Unit
                    }
                }
                // The column is padded by the design system's medium spacing, converted to Dp.
                val columnModifier = Modifier.padding(DlsConversions.toDp(Dls.spacing().medium()))
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val nodeModifier = ModifierMaterializer.materialize(columnModifier, composer)
                val factory = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutlines.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeUiNode.SetModifier)
                impl.startReplaceGroup(-1386485201)
                // The info banner is drawn only when flag is true; its text is read from a string
                // resource through the Context held by LocalContext.
                if (flag) {
                    val bannerModifier = Modifier.padding(bottom = DlsConversions.toDp(Dls.spacing().medium()))
                    val string = (impl.consume(LocalContext) as Context).getString(2131952230)
                    Banners.banner(
                        bannerModifier, BannerMessage("", string, 3, 0, 220), null, null, null, null, null, null,
                        composer, 64, 252
                    )
                }
                // The semantics lambda is stored once in this group's slot. It is created only
                // when the slot is empty and, having no keys, is never rebuilt.
                var semanticsBlock = ComposeOutlines.nextGroupValue(-1386472022, impl, false)
                if (semanticsBlock === empty) {
                    semanticsBlock = SemanticsBlocks(2)
                    impl.updateRememberedValue(semanticsBlock)
                }
                val properties = semanticsBlock as (Any?) -> Unit
                impl.endReplaceGroup()
                val textModifier = Modifier.semantics(false, properties)
                impl.startReplaceGroup(-1386470160)
                // The text is built from a plain resource string followed by a second string in
                // link color. The try/finally pops the pushed style even if getString throws, so
                // the builder's style stack is balanced before build.
                val builder = StyledTextBuilder()
                builder.append(MaterialHelpers.stringResource(composer, 2131955014))
                impl.startReplaceGroup(-1386467380)
                val linkColor = DlsOutlines.linkColor(Dls.dlsAttribute)
                val styleIndex = builder.pushStyle(TextSpanStyle(linkColor))
                try {
                    val string = (impl.consume(LocalContext) as Context).getString(2131955067)
                    builder.append(string)
                } finally {
                    builder.pop(styleIndex)
                }
                impl.endReplaceGroup()
                val styledText = builder.build()
                impl.endReplaceGroup()
                val labelStyle = DlsTheme.typography.label
                Texts.styledText(
                    styledText, textModifier, DlsOutlines.primaryTextColor(Dls.dlsAttribute), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, labelStyle, composer, 0, 0, 131064
                )
                impl.startReplaceGroup(-1386457897)
                // form.selection must hold a non-null String or the cast throws. When
                // isKnownReason returns false for it against the reasons list, a banner is shown:
                // type 3 when form.invalid is true, type 2 otherwise.
                val form = extra as ReasonFormState
                val value = (form.selection as State<*>).value as String
                val reasons = primary as List<*>
                if (!ReasonChecks.isKnownReason(value, reasons)) {
                    val message = MaterialHelpers.stringResource(composer, 2131954869)
                    val type = if ((form.invalid as State<*>).value as Boolean) 3 else 2
                    val banner = BannerMessage(null, message, type, 0, 221)
                    Banners.banner(
                        DlsOutlines.padded(Modifier, 0.0f, 0.0f, 0.0f, 13), banner, null, null, null, null, null,
                        null, composer, 64, 252
                    )
                }
                impl.endReplaceGroup()
                // The options list receives the same form and the onSelect callback that the
                // reasons constructor stored in secondary.
                ReasonOptions.list(reasons, form, secondary as (Any?) -> Unit, composer, 0)
                impl.endNode()
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipper = composer as Composer
                    if (skipper.skipping) {
                        skipper.skipToGroupEnd()
                        return Unit
                    }
                }
                // Variant 2 draws one tab title inside a row with small-gap spacing and a large
                // bottom padding. flag picks the selected color over the muted one.
                val rowModifier = Modifier.padding(bottom = DlsConversions.toDp(Dls.gaps().large()))
                val measurePolicy = RowPolicies.rowMeasurePolicy(
                    Arrangements.spacedBy(DlsConversions.toDp(Dls.gaps().small())), Alignments.TOP, composer, 0
                )
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val nodeModifier = ModifierMaterializer.materialize(rowModifier, composer)
                val factory = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutlines.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeUiNode.SetModifier)
                val tab = primary as TabItem
                val color = if (flag) {
                    DlsOutlines.selectedTextColor(Dls.dlsAttribute)
                } else {
                    ComposeOutlines.mutedTextColor(Dls.dlsAttribute)
                }
                val style = DlsTheme.typography.body
                impl.startReplaceGroup(-165907789)
                val widths = secondary as Array<DpBox>
                // The text-layout callback is rebuilt when the widths array instance, the tab, or
                // the density changes, or on first composition; otherwise the remembered one is
                // reused.
                val changedTab = impl.changedInstance(widths) or impl.changed(tab)
                val density = extra as ScreenDensity
                val invalid = changedTab or impl.changed(density)
                var onLayout = impl.rememberedValue()
                if (invalid || onLayout === empty) {
                    onLayout = TextMeasureCallback(widths, tab, density, 9)
                    impl.updateRememberedValue(onLayout)
                }
                val onTextLayout = onLayout as (Any?) -> Unit
                impl.endReplaceGroup()
                Texts.text(
                    tab.title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, onTextLayout,
                    style, composer, 0, 0, 32762
                )
                impl.endNode()
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipper = composer as Composer
                    if (skipper.skipping) {
                        skipper.skipToGroupEnd()
                        return Unit
                    }
                }
                // Variant 3 creates no layout node, so it has no endNode. It emits a single text
                // whose color is the theme primary when flag is true and INACTIVE otherwise.
                val model = primary as ReturnTabModel
                val text = model.text
                val color = if (flag) ThemeColors.current.primary() else Palette.INACTIVE
                val impl = composer as Composer
                impl.startReplaceGroup(1501351495)
                val registry = secondary as WidthRegistry
                // The callback is keyed on the width registry, the model and the density, and is
                // rebuilt only when one of them changes or the slot is empty.
                val changedModel = impl.changed(registry) or impl.changed(model)
                val density = extra as ScreenDensity
                val invalid = changedModel or impl.changed(density)
                var onLayout = impl.rememberedValue()
                if (invalid || onLayout === empty) {
                    onLayout = TextMeasureCallback(registry, model, density, 10)
                    impl.updateRememberedValue(onLayout)
                }
                val onTextLayout = onLayout as (Any?) -> Unit
                impl.endReplaceGroup()
                Texts.text(
                    text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, onTextLayout,
                    TextStyles.typography.body, impl, 0, 0, 32762
                )
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipper = composer as Composer
                    if (skipper.skipping) {
                        skipper.skipToGroupEnd()
                        return Unit
                    }
                }
                // Variant 4 is a column holding a title line, a spacer and a row. primary,
                // secondary and extra must all be Strings, supplied as title, value and date text.
                // flag is handed to every skeleton modifier.
                val columnModifier = Modifier.padding(TableDimens.ROW_PADDING)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val nodeModifier = ModifierMaterializer.materialize(columnModifier, composer)
                val factory = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // The setter keys and the factory are kept in locals because the nested row node
                // below reuses them.
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutlines.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(nodeModifier, setModifier)
                // The title takes 40% of the width, the value 70% and the date 20%, each wrapped
                // in the skeleton modifier driven by flag.
                val titleModifier = LoadingModifiers.skeleton(Modifier.fillMaxWidth(0.4f), flag)
                val typography = DlsTheme.typography
                val smallStyle = TextStyles.small(typography)
                val titleStyle = smallStyle.copy(ComposeOutlines.mutedTextColor(Dls.dlsAttribute))
                Texts.text(
                    primary as String, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, titleStyle, composer, 0, 3072, 57340
                )
                LoadingModifiers.spacer(TableDimens.ROW_GAP, composer, 6)
                val rowModifier = Modifier.fillMaxWidth(1.0f)
                // The inner row uses SPACE_BETWEEN, so the value sits at the start and the
                // end-aligned date at the far side.
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, Alignments.TOP, composer, 6)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocalMap = impl.currentCompositionLocalMap
                val rowNodeModifier = ModifierMaterializer.materialize(rowModifier, composer)
                // The nested row opens a second node inside the still-open column, using the same
                // create-or-reuse and setter sequence as the outer node.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    ComposeOutlines.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(rowNodeModifier, setModifier)
                val valueModifier = LoadingModifiers.skeleton(Modifier.fillMaxWidth(0.7f), flag)
                val valueColor = DlsOutlines.primaryTextColor(Dls.dlsAttribute)
                val valueStyle = typography.body.copy(valueColor)
                Texts.text(
                    secondary as String, valueModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, valueStyle, composer, 0, 3120, 55292
                )
                val dateModifier = LoadingModifiers.skeleton(Modifier.fillMaxWidth(0.2f), flag)
                val dateColor = ComposeOutlines.mutedTextColor(Dls.dlsAttribute)
                val dateStyle = typography.body.copy(dateColor)
                val alignment = TextAlign.End
                Texts.text(
                    extra as String, dateModifier, 0L, 0L, null, null, null, 0L, null, alignment, 0L, 0, false, 1, 0,
                    null, dateStyle, composer, 0, 3072, 56828
                )
                // The first endNode closes the inner row and the second closes the column;
                // dropping either would leave the node stack unbalanced.
                impl.endNode()
                impl.endNode()
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipper = composer as Composer
                    if (skipper.skipping) {
                        skipper.skipToGroupEnd()
                        return Unit
                    }
                }
                // Variant 6 is a full-width column with large padding. It holds a row with the
                // answerer name and date, a small spacer, an optional blocked notice and the
                // answer body.
                val fullWidth = Modifier.fillMaxWidth(1.0f)
                val columnModifier = fullWidth.padding(DlsConversions.toDp(Dls.spacing().large()))
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val nodeModifier = ModifierMaterializer.materialize(columnModifier, composer)
                val factory = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutlines.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(nodeModifier, setModifier)
                val verticalAlignment = Alignments.CENTER_VERTICALLY
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, verticalAlignment, composer, 48)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocalMap = impl.currentCompositionLocalMap
                val rowNodeModifier = ModifierMaterializer.materialize(Modifier, composer)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    ComposeOutlines.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(rowNodeModifier, setModifier)
                // A null answer gives an empty name, an empty date and an empty body rather than
                // failing.
                val answer = secondary as SyviLiaDetailAnswer?
                val answerer = answer?.answerer
                val name = answerer ?: ""
                val typography = DlsTheme.typography
                val nameStyle = TextStyles.title(typography)
                val nameColor = ComposeOutlines.mutedTextColor(Dls.dlsAttribute)
                Texts.text(
                    name,
                    Modifier.padding(end = DlsConversions.toDp(Dls.spacing().small())),
                    nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0,
                    0, 65528
                )
                val answerCreated = answer?.answerCreated
                val locale = extra as String
                var dateText: String
                if (answerCreated != null) {
                    // The pattern ends in a space, and the result is cut at its last space, which
                    // drops that trailing space. For example, a 19-character result whose last
                    // character is the space gives lastIndexOf 18, and substring(0, 18) keeps the
                    // first 18 characters.
                    dateText = DateFormats.format(answerCreated, "dd MMM yyyy, HH.mm ", locale)
                    val spaceIndex = dateText.lastIndexOf(" ")
                    if (spaceIndex != -1) {
                        dateText = dateText.substring(0, spaceIndex)
                    }
                } else {
                    dateText = ""
                }
                val dateStyle = TextStyles.small(typography)
                Texts.text(
                    dateText, null, DlsOutlines.captionColor(Dls.dlsAttribute), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, dateStyle, composer, 0, 0, 65530
                )
                // This endNode closes only the name-and-date row, so the spacer, notice and body
                // are placed in the outer column.
                impl.endNode()
                Spacers.spacer(Modifier.height(DlsConversions.toDp(Dls.spacing().small())), composer)
                impl.startReplaceGroup(-1077259997)
                // primary is cast to DiscussionActions only inside this check, so it is read only
                // when flag is true.
                if (flag) {
                    val blockType = DiscussionBlockType.ANSWER_BLOCKED
                    BlockedNotices.notice(primary as DiscussionActions, blockType, 2131951941, composer, 48)
                }
                impl.endReplaceGroup()
                val answerText = answer?.answer
                val body = answerText ?: ""
                val bodyColor = DlsOutlines.primaryTextColor(Dls.dlsAttribute)
                Texts.text(
                    body,
                    Modifier.padding(top = DlsConversions.toDp(Dls.spacing().small())),
                    bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.body,
                    composer, 0, 0, 65528
                )
                // This closes the outer column opened at the start of variant 6.
                impl.endNode()
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipper = composer as Composer
                    if (skipper.skipping) {
                        skipper.skipToGroupEnd()
                        return Unit
                    }
                }
                // Variant 7 draws a chip as a row: the label text, then a rounded box holding the
                // count. flag swaps the accent and palette colors between the label, the badge and
                // the count.
                val rowModifier = Modifier.padding(bottom = DlsConversions.toDp(Dls.gaps().large()))
                val measurePolicy = RowPolicies.rowMeasurePolicy(
                    Arrangements.spacedBy(DlsConversions.toDp(Dls.gaps().medium())), Alignments.TOP, composer, 0
                )
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val nodeModifier = ModifierMaterializer.materialize(rowModifier, composer)
                val factory = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutlines.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(nodeModifier, setModifier)
                val chip = primary as ChipItem
                val labelColor = if (flag) DlsOutlines.accentColor(Dls.dlsAttribute) else Palette.INACTIVE
                val typography = DlsTheme.typography
                val labelStyle = typography.bodyBold
                impl.startReplaceGroup(627384698)
                val widths = secondary as Array<DpBox>
                val changedChip = impl.changedInstance(widths) or impl.changed(chip)
                val density = extra as ScreenDensity
                val invalid = changedChip or impl.changed(density)
                var onLayout = impl.rememberedValue()
                if (invalid || onLayout === empty) {
                    onLayout = TextMeasureCallback(widths, chip, density, 27)
                    impl.updateRememberedValue(onLayout)
                }
                val onTextLayout = onLayout as (Any?) -> Unit
                impl.endReplaceGroup()
                Texts.text(
                    chip.label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    onTextLayout, labelStyle, composer, 0, 0, 32762
                )
                val clipped = ClipModifiers.clip(
                    Modifier, RoundedShapes.rounded(DlsConversions.toDp(Dls.radius().medium()))
                )
                // When flag is true the badge fills with the accent color and the count uses the
                // palette content color. When false the badge uses the palette background and the
                // count uses the primary text color.
                val badgeColor = if (flag) {
                    DlsOutlines.accentColor(Dls.dlsAttribute)
                } else {
                    val palette = DlsOutlines.chipPalette(Dls.dlsAttribute)
                    DlsConversions.toColor(palette?.background())
                }
                val boxModifier = clipped.background(badgeColor, shape)
                // The badge box opens a third-level node inside the row and uses the same
                // create-or-reuse sequence with the shared setter keys.
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false)
                val boxKeyHash = impl.compoundKeyHash
                val boxLocalMap = impl.currentCompositionLocalMap
                val boxNodeModifier = ModifierMaterializer.materialize(boxModifier, composer)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocalMap, setLocals)
                if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                    ComposeOutlines.applyKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(boxNodeModifier, setModifier)
                // The extra-large gap is passed to ChipMeasureCallback as maxWidth, and its value
                // is also used as a remember key.
                val maxWidth = DlsConversions.toDp(Dls.gaps().extraLarge())
                val startPadding = ComposeOutlines.chipHorizontalPadding()
                val endPadding = ComposeOutlines.chipHorizontalPadding()
                val countModifier = Modifier.padding(
                    startPadding, DlsConversions.toDp(Dls.gaps().small()), endPadding,
                    DlsConversions.toDp(Dls.gaps().small())
                )
                val count = chip.count.toString()
                val countStyle = DlsTheme.strongStyle(typography)
                val countColor = if (flag) {
                    val palette = DlsOutlines.chipPalette(Dls.dlsAttribute)
                    DlsConversions.toColor(palette?.content())
                } else {
                    DlsOutlines.primaryTextColor(Dls.dlsAttribute)
                }
                impl.startReplaceGroup(30707729)
                // The count callback is rebuilt when the widths array, the chip, the density or
                // maxWidth.value changes, or when the slot is empty.
                val countInvalid = impl.changedInstance(widths) or impl.changed(chip) or impl.changed(density) or
                    impl.changed(maxWidth.value)
                var onCountLayout = impl.rememberedValue()
                if (countInvalid || onCountLayout === empty) {
                    onCountLayout = ChipMeasureCallback(widths, chip, density, maxWidth)
                    impl.updateRememberedValue(onCountLayout)
                }
                val onCountTextLayout = onCountLayout as (Any?) -> Unit
                impl.endReplaceGroup()
                Texts.text(
                    count, countModifier, countColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    onCountTextLayout, countStyle, composer, 0, 0, 32760
                )
                // The first endNode closes the badge box and the second closes the chip row.
                impl.endNode()
                impl.endNode()
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipper = composer as Composer
                    if (skipper.skipping) {
                        skipper.skipToGroupEnd()
                        return Unit
                    }
                }
                // The else branch is a column with 8dp vertical spacing between children and 16dp
                // horizontal by 8dp vertical padding. It shows the tags from extra's MutableState
                // list above a full-width button.
                val gap = 8.dp
                val columnModifier = Modifier.padding(horizontal = 16.dp, vertical = gap)
                val measurePolicy =
                    ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(gap), Alignments.START, composer, 6)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val nodeModifier = ModifierMaterializer.materialize(columnModifier, composer)
                val factory = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutlines.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeUiNode.SetModifier)
                ItemTags.tags((extra as MutableState<*>).value as List<*>, composer, 0)
                val buttonModifier = Modifier.fillMaxWidth(1.0f)
                impl.startReplaceGroup(115823075)
                // The semantics setter is stored once in the slot and, having no keys, is never
                // rebuilt.
                var semanticsBlock = impl.rememberedValue()
                if (semanticsBlock === empty) {
                    semanticsBlock = SemanticsSetters(19)
                    impl.updateRememberedValue(semanticsBlock)
                }
                val properties = semanticsBlock as (Any?) -> Unit
                impl.endReplaceGroup()
                val semanticModifier = buttonModifier.semantics(false, properties)
                impl.startReplaceGroup(115813097)
                // The click handler is rebuilt when the controller instance or the items list
                // instance changes, or when the slot is empty; it captures both of them.
                val controller = primary as SelectionController
                val changedController = impl.changedInstance(controller)
                val items = secondary as List<*>
                val invalid = changedController or impl.changedInstance(items)
                var onClick = impl.rememberedValue()
                if (invalid || onClick === empty) {
                    onClick = ClickHandlers(7, controller, items)
                    impl.updateRememberedValue(onClick)
                }
                val onConfirm = onClick as () -> Unit
                impl.endReplaceGroup()
                val content = ButtonContents.LABEL
                // flag is passed through to the button together with the remembered click handler
                // and the semantics-bearing full-width modifier.
                ActionButtons.button(
                    onConfirm, semanticModifier, null, null, null, null, this.flag, false, content, composer,
                    100663296, 188
                )
                // This closes the column, the only node this branch opened.
                impl.endNode()
                return Unit
            }
        }
    }
}
