/*
 * Acts as a function object whose mode picks the work. It either submits a SubmitEvidenceRequest
 * through the binding's productApi and returns the result, or logs the given Throwable with the
 * lazily held logger and returns Unit.
 */
package evidence

import com.midarix.blibli.mta.lib.model.request.product.SubmitEvidenceRequest
import api.ProductApi
import app.logging3.Logger2
import binding.PasswordBinding

class SubmitEvidenceHandler(
    val holderClass: PasswordBinding,
    val mode: Int
) : (Any?) -> Any? {
    // Mode 0 submits the evidence request; any other mode logs a failed submission
    override fun invoke(data: Any?): Any? {
        when (mode) {
            0 -> {
                val request = data as SubmitEvidenceRequest
                return (holderClass.productApi as ProductApi).submitEvidence(request)
            }
            else -> {
                // If data does not match the type expected for the mode, the cast throws
                // ClassCastException.
                val ex = data as Throwable
                ((holderClass.logger as Lazy<*>).value as Logger2).error("error submit evidence", ex)
                return Unit
            }
        }
    }
}
