package analytics

/**
 * A source of the MIME types that downloads accept (DownloadMimeRepository keeps them from the
 * remote config). No file reads one through this type yet.
 */
interface MimeTypeProvider
