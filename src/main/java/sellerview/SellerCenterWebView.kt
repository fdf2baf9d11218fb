package sellerview

import baseview.BaseView
import baseview.ScrollToTopHandler

/**
 * A seller-centre web view screen as its presenter drives it: besides the common screen contract it
 * takes the upload types allowed on the page, syncs the push token after a session refresh and
 * reloads the page once a session is back.
 */
interface SellerCenterWebView : BaseView, ScrollToTopHandler {

    fun updateAllowedMimeTypes(mimeTypeList: List<String>?)

    fun updateFcmToken()

    fun retryLoadUrl()
}
