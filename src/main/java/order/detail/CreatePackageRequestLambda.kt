/*
 * Hands a created package number to packageCreatedFlow, suspending until it is received.
 */
package order.detail

suspend fun createPackageRequest(viewModel: CreatePackageViewModel, packageNo: String) {
    viewModel.packageCreatedFlow.send(packageNo)
}
