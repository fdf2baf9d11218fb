package app.productlist

/**
 * The product list's tracker names for its popups: the event type ([TrackerGoal]) and the popup
 * named in the event's screen type slot ([TrackerValue]), spelled as the list's own popup events
 * (ProductActiveFragment.trackActivatePopupClick / trackArchivePopupClick).
 */
object EventNames {
    object TrackerGoal {
        const val CLICK_POPUP = "Popup"
    }

    object TrackerValue {
        const val BUS_PROD_TYPE_DIALOG_TYPE = "Activate Product Popup"
        const val BUS_PRODUCT_ARCHIVE_STATE_DIALOG_TYPE = "Archive Product Popup"
    }
}
