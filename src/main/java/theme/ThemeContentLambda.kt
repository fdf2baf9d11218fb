/*
 * A two-argument function object that calls one of three composables again with the arguments
 * stored at construction, in the way a Compose restart lambda does. The secondary constructor
 * always picks variant 0.
 */
package theme

import F0.e_2
import app.analytics.Analytics
import app.order.ExternalItemPaymentDetail
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemPaymentDetailUiModel

public class ThemeContentLambda(
    @JvmField val changedBits: Int,
    @JvmField val variant: Int,
    @JvmField val payload: Any?,
    @JvmField val enabled: Boolean
) : (Any?, Any?) -> Any? {
    constructor(
        enabled: Boolean,
        payload: e_2,
        changedBits: Int
    ) : this(changedBits, 0, payload, enabled)

    override fun invoke(
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        // Only composerArg is used, and it must be an x0.l_2. changedArg is not read.
        val composer = composerArg as x0.l_2
        // changedBits gets its lowest bit set before going through x0.d_2.X, and the result is
        // passed to the composable.
        val dirty = x0.d_2.X(changedBits or 1)
        // The variant picks which composable this restart lambda calls again.
        when (variant) {
            0 -> kotlin.jvm.internal.l_2.f(enabled, payload as e_2, composer, dirty)
            1 -> Analytics.Content(payload as String, enabled, composer, dirty)
            else -> ExternalItemPaymentDetail.Content(
                payload as OrderExternalItemPaymentDetailUiModel,
                enabled,
                composer,
                dirty
            )
        }
        // Returns Unit whichever variant ran.
        return Unit
    }
}
