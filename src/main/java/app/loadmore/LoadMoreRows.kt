package app.loadmore

import base.AdapterExtensions

/** Adds the paging placeholder at the end of [adapter]'s list while the next page loads. */
fun showLoading(adapter: AdapterExtensions<*, *>) = adapter.showLoadMore()

/** Takes the paging placeholder off the end of [adapter]'s list. */
fun hideLoading(adapter: AdapterExtensions<*, *>) = adapter.hideLoadMore()
