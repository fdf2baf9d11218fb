package app.navigation

/** Navigation for screens whose pages sit behind an access check. */
interface AccessControlListener
