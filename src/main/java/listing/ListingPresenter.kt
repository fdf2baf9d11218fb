package listing

/** Presenter of a list screen; reload fetches the list again from the start. */
interface ListingPresenter {
    fun reload()
}
