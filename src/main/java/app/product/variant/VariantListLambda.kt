package app.product.variant

import androidx.compose.foundation.lazy.LazyListScope
import F0.item
import F0.items
import app.compose.lazy.IndexedKeyLambda
import app.device2.DeviceListContent
import app.directreturn.submit.ListIndexAccessLambda
import product.addedit.ReloadProductCoroutine as ProductDraftCoroutine
import product.addedit.ProductDraftPresenter
import app.product.ui.ProductActivityAction
import app.ui.compose.ColumnItemContent
import app.ui.compose.HeaderItemContent
import app.ui.lazy.ItemKeyLambda
import app.ui.list.ListItemContent
import app.ui.shimmer.ShimmerLoadingContent
import com.midarix.blibli.mta.product.model.ProductAddVariantAdapterModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ColorGroupUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

/**
 * One function object bundling five unrelated callbacks; each public constructor fixes the case
 * index, and the constructor used decides how owner, extra and list must be cast in invoke.
 */
class VariantListLambda : kotlin.jvm.functions.Function1<Any?, Any?> {
    // Selects which of the bundled callbacks this instance runs.
    private val caseIndex: Int
    private val flag: Boolean
    private val owner: Any?
    private val extra: Any?
    private val list: Any?

    private constructor(caseIndex: Int, owner: Any?, extra: Any?, list: Any?, flag: Boolean) {
        this.caseIndex = caseIndex
        this.owner = owner
        this.extra = extra
        this.list = list
        this.flag = flag
    }

    /**
     * Case 1: the action is stored in the list slot and the product in extra, so the argument
     * order here differs from the field order.
     */
    constructor(presenter: ProductDraftPresenter, product: AddEditProductUiModel, flag: Boolean, action: ProductActivityAction<*>) : this(1, presenter, product, action, flag)

    constructor(flag: Boolean, adapter: VariantFieldsAdapter, holder: AttributeSwitchViewHolder, colorGroups: List<*>) : this(0, adapter, holder, colorGroups, flag)

    /**
     * Case 2: title goes to extra and items to list; the state string is kept in owner only to be
     * compared with "shimmerLoading".
     */
    constructor(flag: Boolean, state: String, items: List<*>, title: String) : this(2, state, title, items, flag)

    constructor(items: List<*>, listener: Function2<*, *, *>, secondListener: Function2<*, *, *>, flag: Boolean) : this(3, listener, secondListener, items, flag)

    constructor(onChange: Function1<*, *>, flag: Boolean, onClick: Function0<*>, state: MutableState<Any?>) : this(4, onChange, onClick, state, flag)

    /**
     * Every case returns Unit; a wrong argument type for the chosen case fails with a
     * ClassCastException rather than being ignored.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = kotlin.Unit
        when (caseIndex) {
            0 -> {
                val model = p1 as AttributeValueUiModel
                val holder = extra as AttributeSwitchViewHolder
                val adapter = owner as VariantFieldsAdapter
                // The deleted chip is the last color only when exactly one color attribute remains.
                val isLastColor = if (flag || adapter.isEditFlowForSeller()) {
                    (list as List<ColorGroupUiModel>).flatMap { it.colorAttributes }.size == 1
                } else {
                    false
                }
                val listener = (adapter.model as ProductAddVariantAdapterModel).onColorAttributeChipDeleteListener
                listener?.invoke(holder.bindingAdapterPosition, model, isLastColor)
            }

            1 ->  {
                val productCode = (extra as AddEditProductUiModel).productCode
                val productDraftPresenter = owner as ProductDraftPresenter
                // The draft deletion runs on a detached IO scope, so it is not cancelled by the close
                // below and may finish after it.
                if (flag) {
                    CoroutineScope(Dispatchers.IO).launch { ProductDraftCoroutine(productDraftPresenter, productCode).invoke() }
                }
                // Scrolling and closing happen whether or not a draft save was started.
                val onScrollToPosition = (list as ProductActivityAction<*>)
                onScrollToPosition.invoke()
                productDraftPresenter.finishActivity()
            }

            2 -> {
                val scope = p1 as LazyListScope
                val title = extra as String
                val header = HeaderItemContent(title, 1)
                scope.item(content = F0.e_2(header, true, -1908637595))
                // The shimmer placeholder replaces the list only when the flag is set; with the
                // flag off the items are shown even in the loading state.
                if (flag && (owner as String) == "shimmerLoading") {
                    scope.item(content = ShimmerLoadingContent.content)
                } else {
                    val sourceItems = list as List<*>
                    // Keys, content types and the item count all come from the built list, while
                    // the content also receives the source list, so both must stay in step.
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
                // No key is passed, so items are keyed by position and their state follows the
                // index when tabs are reordered.
                scope.items(size, null, contentType, F0.e_2(content, true, -1091073711))
            }

            else -> {
                val scope = p1 as LazyListScope
                val state = list as MutableState<Any?>
                val onChange = owner as Function1<*, *>
                val onClick = extra as Function0<*>
                val content = ColumnItemContent(onChange, flag, onClick, state)
                scope.item(content = F0.e_2(content, true, 1641004851))
            }
        }
        return unit
    }
}
