package contract

import baseview.PageLifecycleListener

/**
 * The deep link parser's presenter as its screen holds it: the page handler of the parser screen
 * (DeepLinkParserActivity.createPageViewHandler).
 */
interface DeepLinkPresenterContract : PageLifecycleListener
