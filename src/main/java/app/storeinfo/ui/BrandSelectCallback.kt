/*
 * Handles BrandSelectFragment's category events according to kind. Kind 0 searches, either by
 * reloading through the view model while hasMore is true or by filtering the categories already
 * loaded. Kind 1 copies the current selection from whichever adapter matches hasMore into the
 * host's view model and then dismisses. Kind 2 and all other kinds push result lists into the
 * category adapter and the load-more adapter respectively.
 */
package app.storeinfo.ui

import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

class BrandSelectCallback(
    val owner: BrandSelectFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val fragment = owner
        when (kind) {
            0 -> {
                val field = arg as Blue3TextField
                // hasMore decides whether a search goes back to the view model or stays local.
                if (fragment.viewModel.hasMore) {
                    fragment.viewModel.loadCategories(0, ErrorDisplayMode.SHIMMER, field.getText())
                } else {
                    // Filter the already loaded categories locally
                    val viewModel = fragment.viewModel
                    val text = field.getText()
                    val matches = ArrayList<Any?>()
                    for (category in viewModel.categories) {
                        // Matching ignores case, so "sho" matches "Shoes"; an empty query matches
                        // every category. A non-String entry makes the cast throw.
                        if ((category as String).contains(text, true)) {
                            matches.add(category)
                        }
                    }
                    // Setting value directly requires the main thread.
                    viewModel.categoriesLiveData.value = matches
                }
            }
            1 -> {
                if (fragment.viewModel.hasMore) {
                    fragment.listener?.let { host ->
                        val remote = fragment.viewModel.hasMore
                        // toList takes a snapshot, so later adapter changes do not alter what the
                        // host received.
                        val selected = fragment.loadMoreAdapter.value.selectedCategories.toList()
                        if (remote) {
                            host.viewModel.isLoading.value = selected
                        } else {
                            host.viewModel.selectedCategories.value = selected
                        }
                    }
                } else {
                    // When categoryAdapter or listener is null, nothing is sent, but the sheet is
                    // still dismissed below.
                    fragment.categoryAdapter?.let { adapter ->
                        val selected = adapter.selected.toList()
                        fragment.listener?.let { host ->
                            if (fragment.viewModel.hasMore) {
                                host.viewModel.isLoading.value = selected
                            } else {
                                host.viewModel.selectedCategories.value = selected
                            }
                        }
                    }
                }
                // Every kind 1 call ends by closing the sheet.
                fragment.dismiss()
            }
            2 -> {
                // The unchecked cast lets a null list pass through to submitList.
                val results = arg as List<String>?
                fragment.categoryAdapter?.submitList(results)
            }
            else -> {
                // Any kind above 2 expects a list for the load-more adapter.
                val items = arg as List<*>
                fragment.loadMoreAdapter.value.setItems(items)
            }
        }
    }
}
