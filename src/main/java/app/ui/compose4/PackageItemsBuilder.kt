/*
 * Adds package entries to a lazy list scope in one of three ways chosen by kind. Kinds 0 and 1 add
 * a single shimmer item when payload is "shimmerLoading" and showShimmer is true, and otherwise
 * one item per element of items, each built by PackageListItem with index-based key and
 * content-type lambdas. Any other kind adds a single OrderPackageContent item built from the view
 * model and package info.
 */
package app.ui.compose4

import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import keys.ItemKeySelector
import app.directreturn.submit.ListIndexAccessLambda
import lazyitems.IndexedKeyLambda
import app.order.ui4.OrderPackageContent
import ordernav.OrderPackageActions
import order.detail.OrderDetailViewModel
import packagelist.PackageListSingletons

class PackageItemsBuilder private constructor(
    val kind: Int,
    val payload: Any?,
    val showShimmer: Boolean,
    val items: Any?,
    val onItemClick: Any?,
    val content: Any?,
    val header: Any?
) : (f0.h_2) -> Unit {

    constructor(
        viewModel: OrderDetailViewModel,
        packageInfo: OrderExternalPackageInfoUiModel,
        header: x0.W_2<Any?>,
        onItemClick: x0.W_2<Any?>,
        content: OrderPackageActions,
        showShimmer: Boolean
    ) : this(2, viewModel, showShimmer, packageInfo, onItemClick, content, header)

    /**
     * kind comes from the caller and must be 0 or 1: any other value reaches the else branch,
     * where casting the String payload to OrderDetailViewModel throws ClassCastException.
     */
    constructor(
        payload: String,
        showShimmer: Boolean,
        items: List<*>,
        header: Any?,
        onItemClick: () -> Unit,
        content: (Any?) -> Unit,
        kind: Int
    ) : this(kind, payload, showShimmer, items, onItemClick, content, header)

    override fun invoke(lazyListScope: f0.h_2) {
        when (kind) {
            0 -> {
                // Both conditions are required; payload "shimmerLoading" with showShimmer false
                // falls through to the list, and an empty items list then adds zero entries.
                if (payload as String == "shimmerLoading" && showShimmer) {
                    f0.h_2.f0(lazyListScope, null, PackageItemsSingletons.shimmerItem, 3)
                } else {
                    val keySelector = ItemKeySelector(22)
                    val terms = items as List<*>
                    val size = terms.size
                    val key = IndexedKeyLambda(11, keySelector, terms)
                    val contentType = ListIndexAccessLambda(terms, 12)
                    val onClick = onItemClick as () -> Unit
                    val itemContent = content as (Any?) -> Unit
                    val headerTarget = header as P0.g_2
                    // Kind 0 passes the list twice before the header state, while kind 1 passes
                    // the header text between the two list arguments.
                    val listItem = PackageListItem(terms, terms, headerTarget, onClick, itemContent)
                    lazyListScope.g0(size, key, contentType, F0.e_2(listItem, true, -632812321))
                }
            }

            1 -> {
                if (payload as String == "shimmerLoading" && showShimmer) {
                    // Differs from kind 0 only in the shimmer singleton, the selector and lambda
                    // numbers, and a String header.
                    f0.h_2.f0(lazyListScope, null, PackageListSingletons.shimmerItem, 3)
                } else {
                    val keySelector = ItemKeySelector(23)
                    val terms = items as List<*>
                    val size = terms.size
                    val key = IndexedKeyLambda(14, keySelector, terms)
                    val contentType = ListIndexAccessLambda(terms, 14)
                    val onClick = onItemClick as () -> Unit
                    val itemContent = content as (Any?) -> Unit
                    val headerText = header as String
                    val listItem = PackageListItem(terms, headerText, terms, onClick, itemContent)
                    lazyListScope.g0(size, key, contentType, F0.e_2(listItem, true, -632812321))
                }
            }

            else -> {
                // The first constructor sets kind to 2, so its values land here and are cast back
                // to that constructor's parameter types.
                val viewModel = payload as OrderDetailViewModel
                val headerState = header as x0.W_2<Any?>
                val actions = content as OrderPackageActions
                val showShimmer = this.showShimmer
                val packageInfo = items as OrderExternalPackageInfoUiModel
                val clickState = onItemClick as x0.W_2<Any?>
                val packageContent = OrderPackageContent(viewModel, packageInfo, headerState, clickState, actions, showShimmer)
                f0.h_2.f0(lazyListScope, null, F0.e_2(packageContent, true, -507101002), 3)
            }
        }
    }
}
