// Stays out of the build: kinds 0, 2, 3 and 4 of app.product.variant.VariantListLambda with their constructors, which nothing
// constructs (the only construction is kind 1, ProductDraftPresenter's exit dialog); they name classes declared nowhere
// (HeaderItemContent, ColumnItemContent, ListItemContent, ShimmerLoadingContent, ItemKeyLambda, IndexedKeyLambda) and another version
// of the add-variant adapter model. Moved here unchanged.
package app.product.variant

import androidx.compose.foundation.lazy.LazyListScope
import app.compose.util.item
import app.compose.util.items
import app.compose.lazy.IndexedKeyLambda
import app.device2.DeviceListContent
import app.directreturn.submit.ListIndexAccessLambda
import app.ui.compose.ColumnItemContent
import app.ui.compose.HeaderItemContent
import app.ui.lazy.ItemKeyLambda
import app.ui.list.ListItemContent
import app.ui.shimmer.ShimmerLoadingContent
import com.midarix.blibli.mta.product.model.ProductAddVariantAdapterModel
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ColorGroupUiModel
import androidx.compose.runtime.MutableState

/**
 * Every kind shares the same three generic slots. Each secondary constructor fixes caseIndex and
 * decides which of its arguments goes into owner, extra and list.
 */
internal class VariantListLambdaUnbuiltKinds private constructor(
    private val caseIndex: Int, private val owner: Any?, private val extra: Any?, private val list: Any?, private val flag: Boolean
) {

    /**
     * Kind 0 stores the adapter in owner, the switch holder in extra and the colour groups in
     * list.
     */
    constructor(flag: Boolean, adapter: VariantFieldsAdapter, holder: AttributeSwitchViewHolder, colorGroups: List<*>) : this(0, adapter, holder, colorGroups, flag)

    /**
     * Kind 2 stores the state string in owner and the title in extra, which is why the shimmer
     * check compares owner.
     */
    constructor(flag: Boolean, state: String, items: List<*>, title: String) : this(2, state, title, items, flag)

    /**
     * Kind 3 stores the first listener in owner, the second in extra and the items in list.
     */
    constructor(items: List<*>, listener: Function2<*, *, *>, secondListener: Function2<*, *, *>, flag: Boolean) : this(3, listener, secondListener, items, flag)

    /**
     * Kind 4 stores onChange in owner, onClick in extra and the state in list.
     */
    constructor(onChange: Function1<*, *>, flag: Boolean, onClick: Function0<*>, state: MutableState<Any?>) : this(4, onChange, onClick, state, flag)

    /**
     * For kind 0, p1 is the chip's attribute value; for every other kind, p1 is the LazyListScope
     * to fill.
     */
    fun invokeUnbuilt(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val model = p1 as AttributeValueUiModel
                val holder = extra as AttributeSwitchViewHolder
                val adapter = owner as VariantFieldsAdapter
                // The deleted chip is the last color only when exactly one color attribute remains.
                val isLastColor = if (flag || adapter.isEditFlowForSeller()) {
                    (list as List<ColorGroupUiModel>).flatMap { it.colorAttributes }.size == 1
                } else {
                    // When neither the flag nor the seller edit flow holds, a deletion is never
                    // reported as the last colour.
                    false
                }
                // A null listener means the deletion is not reported at all.
                val listener = (adapter.model as ProductAddVariantAdapterModel).onColorAttributeChipDeleteListener
                // The row position is read from the holder when the chip is deleted, so it follows
                // any moves made after binding.
                listener?.invoke(holder.bindingAdapterPosition, model, isLastColor)
            }

            2 -> {
                val scope = p1 as LazyListScope
                val title = extra as String
                val header = HeaderItemContent(title, 1)
                scope.item(content = F0.e_2(header, true, -1908637595))
                // The shimmer placeholder replaces the list only when the flag is set and the
                // state equals "shimmerLoading"; in every other case the header is followed by the
                // items.
                if (flag && (owner as String) == "shimmerLoading") {
                    scope.item(content = ShimmerLoadingContent.content)
                } else {
                    val sourceItems = list as List<*>
                    // Keys, content types and row content all read this copy, so the list keeps
                    // the size measured here even if the source list changes.
                    val build = sourceItems.toList()
                    val keySelector = ItemKeyLambda(19)
                    val size = build.size
                    val key = IndexedKeyLambda(8, keySelector, build)
                    val contentType = ListIndexAccessLambda(build, 10)
                    val content = ListItemContent(build, sourceItems, 2)
                    scope.items(size, key, contentType, F0.e_2(content, true, -632812321))
                }
            }

            3 -> {
                val scope = p1 as LazyListScope
                val tabItems = list as List<*>
                val size = tabItems.size
                val contentType = ListIndexAccessLambda(tabItems, 26)
                val secondListener = extra as Function2<*, *, *>
                val firstListener = owner as Function2<*, *, *>
                val content = DeviceListContent(tabItems, firstListener, secondListener, flag, tabItems)
                // No key is passed, so the tab rows are keyed by their position.
                scope.items(size, null, contentType, F0.e_2(content, true, -1091073711))
            }

            else -> {
                // Kind 4 lands here, and so does any other index that none of the cases above
                // matches.
                val scope = p1 as LazyListScope
                val state = list as MutableState<Any?>
                val onChange = owner as Function1<*, *>
                val onClick = extra as Function0<*>
                val content = ColumnItemContent(onChange, flag, onClick, state)
                scope.item(content = F0.e_2(content, true, 1641004851))
            }
        }
        return Unit
    }
}
