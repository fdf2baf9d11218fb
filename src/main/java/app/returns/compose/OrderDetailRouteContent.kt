package app.returns.compose

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.coroutines2.OrderNavigator
import app.util4.orElse
import components.PackageDetailScreen
import controller.ErrorTrackerController
import order.detail.OrderDetailViewModel

/**
 * The content of the order detail graph's "orderDetail/{packageId}" route, as OrderDetailContent kind 0 builds it
 * (packageId, the activity's OrderDetailViewModel, its error tracker, the navigator, 14): ReturnComposeHolder's kind 14,
 * the one kind of that class the program constructs. The package id comes from the entry's arguments, else the captured one.
 */
class OrderDetailRouteContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(input: Any?, composerArg: Any?, flags: Any?): Any? {
        val entry = input as NavBackStackEntry
        val composer = composerArg as Composer
        val packageId = entry.arguments?.getString("packageId")
        composer.startReplaceGroup(947117807)
        val fallbackId = first as String
        // The fallback is remembered per captured id.
        val fallbackChanged = composer.changed(fallbackId)
        var fallbackCached = composer.rememberedValue()
        if (fallbackChanged || fallbackCached === Composer.Empty) {
            fallbackCached = { fallbackId }
            composer.updateRememberedValue(fallbackCached)
        }
        @Suppress("UNCHECKED_CAST")
        val fallback = fallbackCached as () -> String
        composer.endReplaceGroup()
        PackageDetailScreen(orElse(packageId, fallback), second as OrderDetailViewModel, third as ErrorTrackerController,
            fourth as OrderNavigator, composer, 0)
        return Unit
    }
}
