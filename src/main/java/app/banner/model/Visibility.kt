package app.banner.model

/**
 * Whether a banner, sheet or step is on screen: [INITIAL] before anything decided it, then [SHOW]
 * or [HIDE].
 */
enum class Visibility {
    INITIAL,
    SHOW,
    HIDE
}
