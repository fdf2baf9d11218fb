/*
 * Composes the detail activity's screen in two layers chosen by kind. Kind 1 provides the
 * activity's localProvider under LocalScreenProvider and renders a kind-0 copy with the same
 * values. Kind 0 gets a nav controller, picks the start route from packageIdValue and
 * orderNoValue, and remembers an AlteZaDetailLambda that registers the routes. It then passes the
 * controller, route and builder to Lu.l_2.h. Both kinds skip to the group end when the low two
 * bits of the second argument are 2 and the composer is skipping.
 */
package app.activity

import androidx.navigation.Navigator
import com.midarix.blibli.mta.order.detail.view.AlteZaDetailActivity
import app.compose.LocalCompositionInjection as LocalScreenProvider
import androidx.compose.runtime.Composer
import runtime.ComposeUtils.provideLocal as CompositionLocalProvider
class AlteZaScreenContent(
    private val activity: AlteZaDetailActivity,
    private val packageIdValue: String?,
    private val orderNoValue: String?,
    private val isScanQr: Boolean,
    private val orderItemNoValue: String?,
    private val settlementCodeValue: String?,
    private val entryMethodValue: String?,
    private val orderStatusValue: String?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val composer = first as Composer
            val composed = (second as Number).toInt()
            if ((composed and 3) != 2 || !(composer as Composer).skipping) {
                val navController = Lu.d_2.X(arrayOf<Navigator<*>>(), composer)
                // packageIdValue carries the requested action, and orderNoValue carries the code
                // compared with "FP" and "BP"; null becomes an empty string, which falls through
                // to the detail route.
                val navKey = if (packageIdValue != null) packageIdValue else ""
                // Under "Scan QR", "FP" goes to accept, and "BP" goes to detail only when isScanQr
                // is true and to complete otherwise. Any other code goes to detail, since && binds
                // before ||.
                val attemptNo =
                    if (orderNoValue != null) orderNoValue else ""

                // Start destination follows the requested action and the package type
                val destination = when (navKey) {
                    "Complete Order" -> "cncCompleteOrder"
                    "Scan QR" -> if (attemptNo == "FP") {
                        "cncAcceptOrder"
                    } else if (isScanQr && attemptNo == "BP" || attemptNo != "BP") {
                        "alteZaDetail"
                    } else {
                        "cncCompleteOrder"
                    }
                    "Accept Order" -> "cncAcceptOrder"
                    "Cancel Order" -> "cncCancelOrder"
                    else -> "alteZaDetail"
                }

                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1504630813)
                // Using or rather than || makes all seven changed checks run on every pass,
                // keeping the composer's comparisons in the same order; any change rebuilds the
                // graph builder.
                val changed = composerImpl.changedInstance(navController) or
                    composerImpl.changed(orderItemNoValue) or
                    composerImpl.changed(settlementCodeValue) or
                    composerImpl.changed(entryMethodValue) or
                    composerImpl.changed(orderNoValue) or
                    composerImpl.changed(orderStatusValue) or
                    composerImpl.changed(packageIdValue)

                var remembered = composerImpl.rememberedValue()
                if (changed || remembered == Composer.Empty) {
                    // Values go in by position, so the builder's packageId slot receives
                    // orderItemNoValue and orderNo receives settlementCodeValue, and so on down to
                    // entryMethod receiving packageIdValue.
                    val graphBuilder = AlteZaDetailLambda(
                        navController,
                        orderItemNoValue,
                        settlementCodeValue,
                        entryMethodValue,
                        orderNoValue,
                        orderStatusValue,
                        packageIdValue,
                        0,
                    )
                    composerImpl.updateRememberedValue(graphBuilder)
                    remembered = graphBuilder
                }

                @Suppress("UNCHECKED_CAST")
                val builder = remembered as (Any?) -> Any?
                composerImpl.endReplaceGroup()

                // The start route is recomputed on every run, while the builder changes only when
                // one of the checked values does.
                Lu.l_2.h(
                    navController,
                    destination,
                    null,
                    null,
                    builder,
                    composerImpl,
                    0,
                )
            } else {
                (composer as Composer).skipToGroupEnd()
            }
            Unit
        }

        else -> {
            val composer = first as Composer
            val composed = (second as Number).toInt()
            if ((composed and 3) != 2 || !(composer as Composer).skipping) {
                CompositionLocalProvider(
                    LocalScreenProvider provides activity.localProvider,
                    F0.f_2.d(
                        -1246938824,
                        AlteZaScreenContent(
                            activity,
                            packageIdValue,
                            orderNoValue,
                            isScanQr,
                            orderItemNoValue,
                            settlementCodeValue,
                            entryMethodValue,
                            orderStatusValue,
                            0,
                        ),
                        composer,
                    ),
                    composer,
                    56,
                )
            } else {
                (composer as Composer).skipToGroupEnd()
            }
            Unit
        }
    }
}
