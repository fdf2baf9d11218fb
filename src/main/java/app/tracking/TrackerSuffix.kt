package app.tracking

import app.page.PageFragment

/**
 * The tracker suffix of this page for the tab at [index]; with no index the page uses the tab it
 * currently shows.
 */
fun PageFragment.trackerSuffix(index: Int? = null): String = getTrackerSuffix(index)
