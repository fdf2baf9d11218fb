package app.main

/** The More page's analytics labels and actions (MoreFragment's button clicks), spelled as the app's other tracker labels. */
object GoogleAnalyticsConstants {

    object Label {
        const val MORE_CHANGE_STORE = "Change Store"
        const val EDIT_ACCOUNT = "Edit Account"
        const val LEVEL_SEARCH_ICON = "Search Icon"
        const val PRO_VIEWPAGER = "PRO Viewpager"
    }

    object Action {
        const val ACTION_PRO_CLICK = "PRO Click"
    }
}
