package app.product.creation

class DraftStateCollector(val viewModel: AddEditProductViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        // Throws if the store value is not the expected type.
        val draftState = (viewModel.draftStore.c.value as F7.d_2).a.d as B7.m_2?
        // Falls back to an empty state when nothing is stored
        viewModel.draftStateFlow.emit(draftState ?: B7.m_2())
    }

}
