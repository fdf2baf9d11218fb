/*
 * Runs one of two actions for the search fragment, chosen by no.
 */
package app.product3

import promo.PromoSearchWebViewFragment as BlibliPromoSearchWebViewFragment
// no selects which action this instance performs
class SearchCategoryAction(private val owner: BlibliPromoSearchWebViewFragment, private val no: Int) : Function0<Any> {
    /**
     * With no 0 it returns the view model factory; otherwise it asks the page to handle a category
     * click and returns Unit, skipping the script when webView is null.
     */
    override fun invoke(): Any = when (no) {
        0 -> owner.viewModelFactory
        else -> {
            owner.webView?.evaluateJavascript("window.test.categoryButtonClicked();") {
                owner.appLogger.debug("evaluated categoryButtonClicked callback")
            }
            Unit
        }
    }
}
