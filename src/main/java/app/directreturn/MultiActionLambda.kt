package app.directreturn

import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageUiModel

/**
 * A remembered click callback of a list row; [kind] names the row. The one kind built is 8 (the order list's package
 * row, PackageListItem): the clicked package is handed to [target], the list's "other order items" callback.
 */
class MultiActionLambda(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        (target as (OrderExternalPackageUiModel) -> Unit)(p1 as OrderExternalPackageUiModel)
    }
}
