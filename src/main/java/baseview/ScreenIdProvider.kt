package baseview

/**
 * A screen's names for tracking and access checks, as the voucher form lists them apart from
 * [BaseView] (which declares the same two members).
 */
interface ScreenIdProvider {
    fun getScreenName(): String?

    fun getAccessName(): String?
}
