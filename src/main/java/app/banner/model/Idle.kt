package app.banner.model

/**
 * No content: the banner starts with it and goes back to it when it is cleared.
 */
object Idle : BannerContent
