package promoview

import baseview.BaseView

/** A promotion screen (voucher or discount detail) as its presenter and pages see it. */
interface PromoScreen : BaseView {
    /** Title of the screen's error state when the server gives none. */
    val defaultErrorTitle: String

    /** Tag of the screen's log lines. */
    val logTag: String
}
