package loading

/**
 * The loading state after a page of a list has arrived: no indicator shows, and [offset] carries the list's
 * paging figure (the select-pickup-point list's pageOffset) to the screen.
 */
data class PageLoading(val offset: Long) : Loadable {
    override val type: String
        get() = "noLoading"
}
