package sharecontract

import baseview.PageLifecycleListener

/**
 * The share page's presenter as its fragment (com.midarix.blibli.mta.share.view.impl.ShareFragment) holds it: the
 * page's lifecycle hooks, which load the page (app.network.callback.SharePresenter).
 */
interface SharePresenterContract : PageLifecycleListener
