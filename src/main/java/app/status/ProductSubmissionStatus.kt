package app.status

/**
 * The tabs of the product list. code is the tab's position in the list pager; value is the first
 * MENU_TAB number that opens it. The active tab takes the numbers below IN_PROCESS (one per sub
 * tab of the active page, counted from ACTIVE's), and the inactive tab the numbers from INACTIVE
 * up (one per inactive sub tab).
 */
enum class ProductSubmissionStatus(@JvmField val code: Int, @JvmField val value: Int) {
    ACTIVE(0, 0),
    IN_PROCESS(1, 4),
    NEED_CORRECTION(2, 5),
    INACTIVE(3, 6);

    /** The MENU_TAB number of this tab's first page. */
    fun getMenuIndex(): Int = value
}
