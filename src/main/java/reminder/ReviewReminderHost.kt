package reminder

/**
 * The screen that hosts the review reminder preview sheet (ReviewReminderWebViewFragment): when the sheet closes it
 * asks its parent, as this host, to reset the page's button state.
 */
interface ReviewReminderHost
