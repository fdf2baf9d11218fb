package app.tracker

import app.page.PageFragment

/** The tab a list page reports in its trackers: the parent page's tracker suffix (e.g. "Inactive£Rejected"). */
fun PageFragment.toTrackerPageName(): String = getTrackerSuffix(null)
