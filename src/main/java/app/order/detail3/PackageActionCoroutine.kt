/*
 * Collects the create-package view model's package event stream into a CylaRiaCollector built from
 * the reason bottom sheet and context, and invoke suspends for as long as that collection runs.
 */
package app.order.detail3

import android.content.Context
import app.returns.compose.CylaRiaCollector
import order.detail.CreatePackageViewModel
import app.coroutines2.OrderReasonCancelBottomSheet
import kotlinx.coroutines.CoroutineScope

class PackageActionCoroutine(
    private val viewModel: CreatePackageViewModel,
    private val bottomSheet: OrderReasonCancelBottomSheet,
    private val context: Context
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.packageEventRepository.collect(
            CylaRiaCollector(17, bottomSheet, context)
        )
    }
}
