package base

/** Shows the loading row at the end of this paged list adapter while the next page loads. */
fun AdapterExtensions<*, *>.addLoader() = showLoadMore()

/** Takes the loading row off the end of this paged list adapter once the page has loaded. */
fun AdapterExtensions<*, *>.removeLoader() = hideLoadMore()
