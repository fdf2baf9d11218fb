package app.main

/** What went wrong, for the More page's error dialog (MoreFragment.showErrorDialog): the menu could not be loaded. */
enum class ErrorType {
    SOMETHING_ERROR
}
