package app.validation

private val YOUTUBE_URL =
    Regex("^(https?://)?((www|m)\\.)?(youtube\\.com|youtu\\.be)/\\S+$", RegexOption.IGNORE_CASE)

/**
 * Whether [url] has the form of a YouTube video address (youtube.com or youtu.be, with or without
 * scheme and "www."/"m." prefix). Only the form is checked here; the server validates the video.
 */
fun isYoutubeUrl(url: String?): Boolean = url != null && YOUTUBE_URL.matches(url.trim())
