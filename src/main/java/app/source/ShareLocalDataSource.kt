package app.source

/** The share repository's local source: ShareRepoImpl holds it; the code calls nothing on it. */
class ShareLocalDataSource
