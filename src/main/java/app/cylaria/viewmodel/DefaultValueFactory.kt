package app.cylaria.viewmodel

import app.logging3.Logger2
import com.midarix.blibli.mta.lib.model.response.product.ProductSwitchItemResponse
import kotlin.time.TimeSource

/**
 * Supplies a fresh default per id for lazy initialisers and fallbacks: 14 the order print sheets'
 * logger, 15 the start mark of a page-load session, 27 an empty product switch (no restricted
 * keywords).
 */
class DefaultValueFactory(private val id: Int) : () -> Any {

    override fun invoke(): Any = when (id) {
        14 -> Logger2("BasePrintBottomSheet")
        15 -> TimeSource.Monotonic.markNow()
        27 -> ProductSwitchItemResponse()
        else -> throw IllegalArgumentException("No default for id $id")
    }
}
