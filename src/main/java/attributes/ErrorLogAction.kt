package attributes

import app.product.catalog.ProductCatalogService
import app.product4.Dispatcher

/**
 * Type 0 expects a ProductCatalogService owner and any other type expects a Dispatcher; a
 * mismatched owner throws ClassCastException.
 */
class ErrorLogAction(private val owner: Any, private val type: Int) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        when (type) {
            0 -> (owner as ProductCatalogService).logger.logError(e.localizedMessage, e)
            else -> (owner as Dispatcher).logger.logError(e.localizedMessage, e)
        }
    }
}
