package app.product.ui


suspend fun productFlowCoroutine(vm: ProductFormViewModel) {
    // Each recommendation emitted while this suspends is bound to the form view model.
    vm.recommendationViewModel.recommendationFlow.collect { recommendation ->
        vm.bindProductRecommendation(recommendation)
    }
}
