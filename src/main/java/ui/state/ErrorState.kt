package ui.state

/**
 * The list could not be shown; [code] is the HTTP status of the failed request, or 0 when the
 * request succeeded with no items.
 */
data class ErrorState(
    val code: Int
) : ListState
