/*
 * Lays out location search inside a BoxWithConstraints scope. An outer column holds an inner
 * column with the search field, then a height-capped pickup-point list, then a final call that
 * receives ActionButtonLambda case 0. The shared MutableState query holds the typed text: the
 * field writes to it, and the same state object goes into PickupPointListContent. That list
 * content is remembered and rebuilt only when one of its inputs changes. The two startReusableNode
 * calls nest, so the inner endNode follows the field and the outer endNode comes last.
 */
package app.pickup.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import components.SearchFieldProps
import components.SearchTextField
import dimens.FilterDimens
import list.PickupPointList
import profile.withTestTag

/**
 * onAction and color go to PickupPointList, isLoading and onRetry go to the action button, and
 * most other fields go to PickupPointListContent.
 */
class LocationSearchContent(
    private val modifier: Modifier,
    private val text: String,
    private val onAction: () -> Unit,
    private val color: Long,
    private val isEnabled: Boolean,
    private val isFocused: Boolean,
    private val colors: ComposableLambda,
    private val showClear: Boolean,
    private val suggestions: List<*>,
    private val onSuggestionClick: () -> Unit,
    private val isReadOnly: Boolean,
    private val onClear: () -> Unit,
    private val onValueChanged: (String) -> Unit,
    private val query: MutableState<String>,
    private val isLoading: Boolean,
    private val onRetry: () -> Unit
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        boxScope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int
    ) {
        // If the caller left boxScope's change bits unset, they are filled in. The value is 4 when
        // boxScope is unequal to the last composition's scope and 2 when it is equal.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(boxScope)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-1524132554)
            var rememberedHeight = composer.rememberedValue()
            val empty = Composer.Empty
            // The cap is computed once, on first composition, because this remember has no key. A
            // later change in maxHeight does not update it. For example, a maxHeight of 600.dp
            // gives 600 * 66 / 100 = 396.dp.
            if (rememberedHeight === empty) {
                // The list may take up to 66% of the available height.
                rememberedHeight = boxScope.maxHeight * 66 / 100
                composer.updateRememberedValue(rememberedHeight)
            }
            val listMaxHeight = rememberedHeight as Dp
            composer.endReplaceableGroup()
            val scrollState = android.support.v4.media.session.b_2.P(composer)
            val modifier = this.modifier
            val columnModifier = K0.a_2.b(
                android.support.v4.media.session.b_2.W(modifier, scrollState),
                e0.T_2(3, 3)
            )
            val verticalArrangement = Arrangement.Top
            val horizontalAlignment = Alignment.Start
            val measurePolicy = e0.x_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val compoundKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(columnModifier)
            val factory = ComposeUiNode.Constructor
            // The outer column node opened here stays open across the inner column, the list and
            // the final call. It closes at the last endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            x0.d_2.T(setMeasurePolicy, measurePolicy, composer)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            x0.d_2.T(setLocals, localMap, composer)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                composer.updateRememberedValue(compoundKeyHash)
                composer.apply(compoundKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            x0.d_2.T(setModifier, materialized, composer)

            // Inner column holding the search field.
            val baseModifier = Modifier
            val innerMeasurePolicy = e0.x_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocalMap = composer.currentCompositionLocalMap
            // The inner column is materialized from the bare Modifier, so unlike the outer column
            // it gets no scroll state of its own.
            val innerMaterialized = composer.materializeModifier(baseModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            x0.d_2.T(setMeasurePolicy, innerMeasurePolicy, composer)
            x0.d_2.T(setLocals, innerLocalMap, composer)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                composer.updateRememberedValue(innerKeyHash)
                composer.apply(innerKeyHash, setCompositeKeyHash)
            }
            x0.d_2.T(setModifier, innerMaterialized, composer)
            val taggedModifier = withTestTag(baseModifier, "et_search_location")
            val contentPadding = FilterDimens.contentPadding
            val searchFieldModifier = taggedModifier.padding(contentPadding)
            val query = this.query
            val value = query.value
            val hint: String = n.t_2.p(composer, 2131954793)
            val fieldProps = SearchFieldProps(hint, value, 0, 220)
            composer.startReplaceableGroup(1534516024)
            var onQueryChange = composer.rememberedValue()
            // This lambda is remembered with no key. It keeps writing to the query state captured
            // on first composition, and each new value lands in the same state the list content
            // reads.
            if (onQueryChange === empty) {
                onQueryChange = { newQuery: String -> query.value = newQuery }
                composer.updateRememberedValue(onQueryChange)
            }
            composer.endReplaceableGroup()
            SearchTextField(
                searchFieldModifier, fieldProps, 0, null, null, null, null, null,
                onQueryChange as (String) -> Unit, composer, 100663360, 252
            )
            // Closing the inner column here makes the list and the final call children of the
            // outer column only.
            composer.endNode()

            // The list's height is capped at the remembered 66% value, so the list cannot grow
            // beyond it.
            val listModifier = baseModifier.heightIn(max = listMaxHeight)
            composer.startReplaceableGroup(-780707112)
            val text = this.text
            val isEnabled = this.isEnabled
            val isFocused = this.isFocused
            val colors = this.colors
            val showClear = this.showClear
            val suggestions = this.suggestions
            val onSuggestionClick = this.onSuggestionClick
            val isReadOnly = this.isReadOnly
            val onClear = this.onClear
            val onValueChanged = this.onValueChanged
            // Non-short-circuit or is used so that every changed call runs and records its value,
            // which keeps the remembered slots aligned. suggestions is compared by instance and
            // all the others by equality.
            val invalid = composer.changed(text) or
                composer.changed(isEnabled) or
                composer.changed(isFocused) or
                composer.changed(colors) or
                composer.changed(showClear) or
                composer.changedInstance(suggestions) or
                composer.changed(onSuggestionClick) or
                composer.changed(isReadOnly) or
                composer.changed(onClear) or
                composer.changed(onValueChanged)
            var listContent = composer.rememberedValue()
            if (invalid || listContent === empty) {
                listContent = PickupPointListContent(
                    text, isEnabled, isFocused, suggestions, colors, query,
                    showClear, onSuggestionClick, isReadOnly, onClear, onValueChanged
                )
                composer.updateRememberedValue(listContent)
            }
            composer.endReplaceableGroup()
            // The list receives the remembered listContent and the capped modifier. query reaches
            // the list only through listContent.
            PickupPointList(
                text, onAction, false, color, isEnabled, false, listModifier, null, contentPadding,
                false, null, 0, null, false, null, false, null, null,
                listContent as (Any?) -> Unit, composer, 100663296, 3072, 253604
            )
            // ActionButtonLambda case 0 receives isLoading as its enabled flag, so a true
            // isLoading becomes a false second ButtonProps argument. onRetry becomes the apply
            // click handler.
            n2.l0_2.d(
                baseModifier.fillMaxWidth(1.0f), null, 0L, 0L, null, FilterDimens.footerElevation,
                F0.f_2.d(-720957941, ActionButtonLambda(isLoading, onRetry, 0), composer),
                composer, 1769478, 30
            )
            // Closes the outer column opened before the inner one.
            composer.endNode()
        }
    }
}
