package app.navigation

/**
 * Marks an activity that hosts the main screen's navigation, so a fragment can tell whether its
 * activity is the main one.
 */
interface MainNavigator
