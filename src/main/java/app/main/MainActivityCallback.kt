package app.main

/**
 * What a tab page of the main screen asks of its host activity: toolbar menu visibility, toolbar
 * refresh and status bar colour.
 */
interface MainActivityCallback {

    /** Whether the toolbar shows the search menu item. */
    var isSearchMenuVisible: Boolean

    /** Whether the toolbar shows the filter menu item. */
    var isFilterMenuVisible: Boolean

    /** Re-applies the status bar colour of the page now shown. */
    fun updateStatusBarColor()

    /** Rebuilds the toolbar for the page now shown. */
    fun refreshToolbar()

    /** Asks the activity to rebuild its options menu (Activity.invalidateOptionsMenu). */
    fun invalidateOptionsMenu()
}
