package app.source

/**
 * The share repository's scheduler provider: ShareRepoImpl holds it; the code calls nothing on it (the
 * Retrofit call adapter already subscribes on io, and withViewLoading observes on the main thread).
 */
class AppSchedulerProvider
