package app.cylaria

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import app.logging3.Logger2
import app.promotion.PickupPointAdapter
import com.midarix.blibli.mta.cylaria.model.FilterPickupPointUiState
import com.midarix.blibli.mta.root.module.promotion.model.voucher.PickupPointUiModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Initializer of the lazy values of the chat and pickup point screens; [kind] picks the value:
 * 23 the router intent logger, 26 the pickup point list adapter of the voucher sheet, 28 the
 * filter sheet's state flow (starting in the loading state).
 */
class TagLogger(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        23 -> Logger2("RouterIntentUtils")
        26 -> PickupPointAdapter(AsyncDifferConfig.Builder(PickupPointDiff).build())
        28 -> MutableStateFlow<FilterPickupPointUiState>(FilterPickupPointUiState.Loading())
        else -> throw IllegalArgumentException("unknown lazy value kind $kind")
    }

    /** Pickup points are the same row when their codes match. */
    private object PickupPointDiff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as PickupPointUiModel).code == (newItem as PickupPointUiModel).code

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
