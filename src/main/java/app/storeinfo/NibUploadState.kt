package app.storeinfo

/**
 * The NIB upload sheet's state (NibLegalViewModel.stateFlow, read by NibUploadBottomSheet):
 * loading while an upload runs, success once the NIB document is sent. Neither by default, so the
 * sheet shows its input form.
 */
data class NibUploadState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
)
