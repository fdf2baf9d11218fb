package tracking

import app.page.PageFragment

/**
 * Tracking labels read from a product list page.
 */
object PageTrackerHelper {

    /** The tracker suffix of the tab the page currently shows (no explicit tab index). */
    @JvmStatic
    fun defaultTrackerSuffix(page: PageFragment): String = page.getTrackerSuffix(null)
}
