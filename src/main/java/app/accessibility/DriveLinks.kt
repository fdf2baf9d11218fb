package app.accessibility

/**
 * Whether [url] is a Google Drive file share link ("https://drive.google.com/file/d/<file id>/..."), the form that the
 * rich text editor's image link turns into a direct download link.
 */
fun isDriveFileUrl(url: String): Boolean = url.startsWith("https://drive.google.com/file/d/")
