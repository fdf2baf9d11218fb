package analytics

/**
 * Type under which the app-session preferences store is handed around; callers only pass it on.
 */
interface AppSessionRepositoryContract
