/*
 * Wraps a KmpTaskError as the failing case of Result.
 */
package app.failure

import com.midarix.blibli.kmp.usecase.KmpTaskError

data class FailureResult(val error: KmpTaskError) : Result() {
    override fun toString() = "Failure(error=$error)"
}
