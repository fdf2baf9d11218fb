package auth

/**
 * The 403 response bodies a view model resolves itself instead of BaseViewModel's session handling
 * (AddEditProductViewModel.handleUnauthorized). The tree names no handled body, so the list is empty.
 */
fun handledUnauthorizedResponses(): List<String> = emptyList()
