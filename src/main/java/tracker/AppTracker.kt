package tracker

/**
 * Keeps the app-level usage data (launch counts, app version) and offers the seller experience
 * survey from it; screens receive it by injection.
 */
interface AppTracker
