/*
 * Hands the recommendation flow to g with a lambda that binds any recommendation it receives onto
 * the form view model.
 */
package app.product.ui

import Zt.g

suspend fun productFlowCoroutine(vm: ProductFormViewModel) {
    vm.recommendationViewModel.recommendationFlow.g { recommendation ->
        vm.bindProductRecommendation(recommendation)
    }
}
