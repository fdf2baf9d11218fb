/*
 * Acts as a callback whose behaviour is chosen by index. Index 0 logs p1 as a Throwable under a
 * fixed tag. Index 1 reads p1 as a Result: on success it sets biometricEnabledFlow to true and
 * logs, and on failure it logs. Any other index logs a failure. A p1 of the wrong type makes the
 * cast throw.
 */
package app.wallet.biometric

import app.failure.FailureResult
import app.failure.Result
import app.failure.SuccessResult

class BiometricRevokeHandler(
    val viewModel: SellerWalletViewModel,
    val index: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                viewModel.logger.error(
                    "com.midarix.blibli.mta.root.module.sellerwallet.viewmodel.SellerWalletWebViewViewModel",
                    p1 as Throwable
                )
            }

            1 -> {
                // Result values that are neither SuccessResult nor FailureResult are ignored.
                when (val result = p1 as Result) {
                    is SuccessResult -> {
                        viewModel.biometricEnabledFlow.value = true
                        viewModel.logger.debug("success revoke biometric")
                    }

                    is FailureResult -> viewModel.logger.debug("failed revoke biometric")
                    else -> {}
                }
            }

            else -> viewModel.logger.debug("failed revoke biometric")
        }
    }
}
