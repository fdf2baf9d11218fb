package viewstate

/** A screen request's one-off state: its loading indicator shown or hidden, or its error with title and message. */
sealed class ViewState {

    data class Loading(val isLoading: Boolean) : ViewState()

    data class Error(val title: String?, val message: String?) : ViewState()
}
