/*
 * Builds a product page URL from a configured format template and two arguments, then opens it in
 * the web view under the help page title.
 */
package app.productlist

import app.navigation.navigate
import app.router.LevelRouter
import webview.WebViewRouteArguments

class SkuNotificationCoroutine(
    private val fragment: ProductActiveFragment,
    private val firstUrlArg: String,
    private val secondUrlArg: String
) {
    fun run() {
        val template = fragment.splashScreenConfigRepository.pdpUrl.productSku
        // The template's placeholders are filled with the two arguments in order.
        val url = String.format(template, *arrayOf(firstUrlArg, secondUrlArg).copyOf(2))
        // Without a context, nothing is opened.
        fragment.context?.let { ctx ->
            LevelRouter.navigate(
                ctx,
                WebViewRouteArguments(
                    url = url,
                    pageTitle = ctx.getString(R.string.mta_partner_page_help),
                    target = "general"
                )
            )
        }
    }
}
