package app.cylaria.viewmodel

class SelectCustomerCoroutine(
    val viewModel: CylaRiaListViewModel,
    val customerId: String,
)
{
    suspend fun run() {
        val active = viewModel.selectedCustomerId.value == customerId
        if (active) return
        viewModel.resetChatState()
        viewModel.mutableSelectedCustomerId.emit(customerId)
    }
}
