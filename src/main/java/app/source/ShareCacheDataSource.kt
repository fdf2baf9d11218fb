package app.source

/** The share repository's cache source: ShareRepoImpl holds it; the code calls nothing on it. */
class ShareCacheDataSource
