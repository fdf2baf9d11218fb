package app.banner.model

/**
 * What a banner or bottom sheet shows. Each kind of content is its own marker type (often a set of
 * shared instances told apart by identity); [Idle] stands for no content.
 */
interface BannerContent
