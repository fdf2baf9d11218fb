package app.cylaria.viewmodel

internal class ObserveLoadedFlag(private val viewModel: CylaRiaListViewModel) {

    /**
     * Fetch chats first and raise the flag when the interactor reports none
     */
    suspend operator fun invoke() {
        viewModel.listInteractor.ensureFetched()

        // Checked only after ensureFetched completes; the flag is raised for an empty list and is
        // never reset here.
        if (!viewModel.listInteractor.hasChats()) {
            viewModel.flagState.emit(true)
        }
    }

}
