/*
 * Renders one lazy-list item in one of three layouts picked by kind, reading the untyped items,
 * extra, state and handler fields as different types in each layout. Kind 0 draws a selectable
 * chip tab with a trailing divider. Kind 1 draws a clickable search suggestion row with an icon
 * and query highlighting. Any other kind draws a broadcast menu entry followed by a gap. Each
 * branch keeps its click callback in the composer's remembered slot and rebuilds it only when its
 * inputs change.
 */
package app.ui.compose4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.cylaria.model.BroadcastMenuUiModel
import kotlin.jvm.internal.Lambda
import app.accessibility.SellerProductScreens
import app.callbacks.StringCallbackAction
import app.returns.ReturnComposeUtils
import app.dls.DlsAttributeStore
import app.dls.IconTint
import app.support2.AppHelpers
import app.support2.StyleConversions
import app.typography.TypographyKt
import app.callbacks.DialogCallback
import app.support2.ClickableModifier
import app.material.IconImage
import app.material.StyledText
import app.resources.PainterResources
import app.coroutines.DividerRenderer
import app.coroutines.RowLayout
import app.coroutines.ArrangementCompanion
import app.coroutines.LayoutAlignments
import app.coroutines.ComposeNodeSetters
import app.coroutines.ComposeUtils
import app.coroutines.CompositeKeyHashes
import app.coroutines.ModifierMaterializer

/**
 * For kind 0, items holds ChipInput tabs, extra the divider list, state the SliderState and
 * handler the tab callback. For kind 1, items holds suggestion strings, extra the click callback,
 * state the list used for spacers and handler the query. Otherwise items holds menu models, extra
 * the ImageConfig, state the selection callback and handler the cancel callback.
 */
class ListItemContent2(
    val items: List<*>,
    val extra: Any?,
    val state: Any?,
    val handler: Any?,
    val kind: Int
) : Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Builds the tab-chip variant: dividerItems lands in extra, and kind is fixed at 0.
     */
    constructor(
        items: ArrayList<*>,
        sliderState: SliderState,
        onSelectedTab: Function3<String?, Int?, Boolean, Unit>,
        dividerItems: ArrayList<*>
    ) : this(items, dividerItems, sliderState, onSelectedTab, 0)

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, bits: Int) {
        var flags = bits
        // When the bits under mask 6 are zero, the scope is compared with its stored value, giving
        // 4 if changed and 2 if not. The index gets 32 or 16 the same way under mask 0x30.
        if ((bits and 6) == 0) {
            flags = bits or (if (composer.changed(scope)) 4 else 2)
        }
        if ((bits and 0x30) == 0) {
            flags = flags or (if (composer.changed(index)) 32 else 16)
        }
        // Skip the item when neither the scope nor the index changed.
        if ((flags and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                val tab = items[index] as ChipInput
                composer.startReplaceGroup(1071080373)
                val sliderState = state as SliderState
                // The selected flag is written onto the tab object itself on every composition, by
                // comparing the tab with the slider state's current value.
                tab.selected = sliderState.valueState.value == tab
                composer.startReplaceGroup(-1766558394)
                // The remembered click action is rebuilt when the slider state, the tab instance,
                // the index or the tab callback differs from the last composition, or when the
                // slot is still empty.
                val invalid = composer.changed(sliderState) or
                    composer.changedInstance(tab) or
                    (((flags and 0x70) xor 0x30) > 32 && composer.changed(index) || (flags and 0x30) == 32)
                val onSelectedTab = handler as Function3<String?, Int?, Boolean, Unit>
                var onTabClick = composer.rememberedValue()
                if ((invalid or composer.changed(onSelectedTab)) || onTabClick == Composer.Empty) {
                    onTabClick = SelectionClickAction(index, 0, sliderState, tab, onSelectedTab)
                    composer.updateRememberedValue(onTabClick)
                }
                composer.endReplaceGroup()


                ChipInputView.render(
                    null,
                    tab,
                    onTabClick as () -> Unit,
                    composer,
                    0
                )
                composer.startReplaceGroup(-1766550791)
                // The check uses extra, not items. With three divider entries, only indices 0 and
                // 1 get the 8 dp divider, so nothing follows the last chip.
                if (index < (extra as ArrayList<*>).lastIndex) {
                    DividerRenderer.render(Modifier.width(8.dp), composer)
                }
                composer.endReplaceGroup()
                // Closes the outer group of the tab branch; the inner groups must already be
                // closed so the start and end calls pair up.
                composer.endReplaceGroup()
            }

            1 -> {
                val suggestion = items[index] as String
                composer.startReplaceGroup(369326964)
                val view = ReturnComposeUtils.tagged(Modifier, "item_search_recommendation").fillMaxWidth(1f)
                composer.startReplaceGroup(-2066292584)
                val on = extra as (String) -> Unit
                val invalid = composer.changed(on) or composer.changed(suggestion)
                var onSuggestionClick = composer.rememberedValue()
                // The suggestion callback is rebuilt only when the callback or the suggestion text
                // changes.
                if (invalid || onSuggestionClick == Composer.Empty) {
                    onSuggestionClick = StringCallbackAction(1, suggestion, on)
                    composer.updateRememberedValue(onSuggestionClick)
                }
                composer.endReplaceGroup()
                val clickableView = ClickableModifier.withClick(
                    view,
                    onSuggestionClick as () -> Unit
                )

                // Row layout: icon followed by the highlighted suggestion text.
                val measurePolicy = RowLayout.measurePolicy(
                    ArrangementCompanion.rowArrangement,
                    LayoutAlignments.rowAlignment,
                    composer,
                    48
                )
                // The row node is emitted by hand. Its key hash, composition locals and
                // materialized modifier are read before the node starts, and a new node is created
                // only while inserting.
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(clickableView, composer)
                val factory = ComposeNodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.setNodeValue(ComposeNodeSetters.setMeasurePolicy, measurePolicy, composer)
                ComposeUtils.setNodeValue(ComposeNodeSetters.setLocals, localMap, composer)
                val setKeyHash = ComposeNodeSetters.setKeyHash
                // The key hash is written only for a new node, or when it differs from the
                // remembered one.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositeKeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeUtils.setNodeValue(ComposeNodeSetters.setModifier, materialized, composer)

                // Icon size comes from the text style and its end padding from the button spacing,
                // which keeps a gap between icon and text.
                val iconModifier = Modifier
                    .size(StyleConversions.toDp(DlsAttributeStore.getTextStyle().iconSize()))
                    .padding(end = StyleConversions.toDp(DlsAttributeStore.getButtonStyle().spacing()))
                val painter = PainterResources.load(2131232787, composer, 0)
                IconImage.show(
                    painter,
                    null,
                    iconModifier,
                    IconTint.of(DlsAttributeStore.dlsAttribute),
                    composer,
                    48,
                    0
                )

                val textModifier = ReturnComposeUtils.tagged(Modifier, "tv_search_recommendation")
                val textStyle = TypographyKt.styles.body
                val color = StyleConversions.toColor(
                    DlsAttributeStore.dlsAttribute.colors().text().highlight().value()
                )
                val query = handler as String
                // Highlight every case-insensitive occurrence of the query.
                val builder = AnnotatedString.Builder()
                val highlighted: AnnotatedString
                // An empty query shows the suggestion as plain text, without building a regex.
                if (query.length == 0) {
                    builder.append(suggestion)
                    highlighted = builder.toAnnotatedString()
                } else {
                    // Escaping makes the query match literally, so characters such as a dot or a
                    // plus are not read as pattern syntax.
                    val regex = Regex(Regex.escape(query), RegexOption.IGNORE_CASE)
                    var start = 0
                    // With suggestion "Red shoes red" and query "red", the loop appends
                    // highlighted "Red", plain " shoes " and highlighted "red". Start then ends at
                    // 13, the full length, so no tail is added.
                    for (match in regex.findAll(suggestion)) {
                        builder.append(suggestion.substring(start, match.range.first))
                        val matched = match.value
                        val span = SpanStyle(color = color)
                        builder.append(
                            AnnotatedString(
                                matched,
                                listOf(AnnotatedString.Range(span, 0, matched.length))
                            )
                        )
                        start = match.range.last + 1
                    }
                    // Text after the last match, or the whole suggestion when nothing matched, is
                    // appended unstyled.
                    if (start < suggestion.length) {
                        builder.append(suggestion.substring(start))
                    }
                    highlighted = builder.toAnnotatedString()
                }
                StyledText.show(
                    highlighted,
                    textModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    textStyle,
                    composer,
                    0,
                    0,
                    131068
                )
                // Ends the row node opened above, so the icon and the text become its children.
                composer.endNode()
                composer.startReplaceGroup(-2066267937)
                // A spacer follows every suggestion except the last index of state.
                if (index != (state as List<*>).lastIndex) {
                    AppHelpers.VerticalSpacer(
                        StyleConversions.toDp(DlsAttributeStore.getButtonStyle().spacing()),
                        composer,
                        0
                    )
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }

            else -> {
                val item = items[index] as BroadcastMenuUiModel
                composer.startReplaceGroup(224143458)
                composer.startReplaceGroup(-1101144505)
                val onSelected = state as (Any?) -> Unit
                val onCancel = handler as () -> Unit
                // The item callback is rebuilt when either the selection callback or the cancel
                // callback changes. The menu item is not part of this check.
                val invalid = composer.changed(onSelected) or composer.changed(onCancel)
                var onItemClick = composer.rememberedValue()
                if (invalid || onItemClick == Composer.Empty) {
                    onItemClick = DialogCallback(2, onSelected, onCancel)
                    composer.updateRememberedValue(onItemClick)
                }
                composer.endReplaceGroup()
                SellerProductScreens.showBroadcastMenuItem(
                    item,
                    extra as ImageConfig,
                    onItemClick as (Any?) -> Unit,
                    composer,
                    0
                )
                // Unlike the other branches, a gap follows every entry, including the last.
                AppHelpers.VerticalSpacer(
                    StyleConversions.toDp(DlsAttributeStore.getTextStyle().gap()),
                    composer,
                    0
                )
                composer.endReplaceGroup()
            }

        }

    }
}
