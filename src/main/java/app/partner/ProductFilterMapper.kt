package app.partner

import androidx.lifecycle.C0_2
import androidx.lifecycle.f0_2

import cylaria.chat.CylaRiaChatHandler
import app.order.actions.ResponseLambda
import app.sdk.SdkRegistry

internal class ProductFilterMapper(
    private val viewModel: ProductInProcessViewModel,
    private val kind: Int,
) : Function1<Any, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any): Any? {
        return when (kind) {
            // Derives a live data from the loading flag, falling back to an empty one on failure
            0 -> {
                // Any exception while deriving the live data yields an empty live data in place of
                // failing the mapping.
                val guarded = try {
                    C0_2.k(viewModel.loadingFlag, CylaRiaChatHandler(ResponseLambda(16), 1))
                } catch (e: Exception) {
                    f0_2<Any>()
                }
                guarded
            }

            // Maps the part before the first dash and keeps the rest as a suffix
            else -> {
                val filterIconImg = arg as String
                // Without a dash rawKey is empty and the whole string is the key, left
                // unnormalized.
                val rawKey = filterIconImg.substringAfter("-", "")
                val baseKey = (if (rawKey.length != 0) SdkRegistry.normalize(filterIconImg.substringBefore("-")) else filterIconImg).trim()
                // The name is looked up for the current key and falls back to the key itself when
                // no name exists.
                var result = viewModel.settings.getNameMap(baseKey)[viewModel.analytics.getCurrentKey()] ?: baseKey
                // For "abc-2" the result is the mapped name of "abc" followed by " - 2".
                if (rawKey.length > 0) result = "$result - $rawKey"
                result
            }
        }
    }
}
