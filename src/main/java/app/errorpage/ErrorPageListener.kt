package app.errorpage

/**
 * Implemented by the activity that hosts a general error page, so the page can tell it is shown
 * inside such a host.
 */
interface ErrorPageListener
