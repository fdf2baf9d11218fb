/*
 * Handles a Boolean state change in one of three ways, chosen by no. Case 0 swaps the search field
 * hint and case 1 forwards the value to the fragment. Any other case shows the web view and loads
 * the search URL for the current keyword when true, and otherwise hides it and refreshes the menu.
 */
package app.product3

import app.ui.compose6.AppCompatActivityBase
import util.setGone
import util.setVisible

// no selects which state change this instance handles
class SearchStateHandler(private val owner: BlibliPromoSearchWebViewFragment, private val no: Int) : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        when (no) {
            0 -> {
                val binding = owner.binding!!
                // A null value throws here and in the default case; case 1 passes null through
                // unchanged.
                val hintId = if (it!!) 2131954776 else 2131954798
                binding.etSearch.hint = owner.context?.getString(hintId) ?: ""
            }
            1 -> {
                owner.onSearchStateChanged(it)
            }
            else -> {
                if (it!!) {
                    owner.binding!!.awvWebview.setVisible()
                    // The keyword is read from the view model at call time, so the URL reflects
                    // the latest search text.
                    val searchUrl = owner.urlRemoteConfigRepository.getSearchUrl(owner.viewModel.keyword)
                    owner.reloadNewUrl(searchUrl, true)
                } else {
                    owner.binding!!.awvWebview.setGone()
                    (owner.activity as? AppCompatActivityBase)?.invalidateOptionsMenu()
                }
            }
        }
    }
}
