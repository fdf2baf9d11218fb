package app.compose.state

/**
 * Marker for what a bottom sheet shows. Each kind of content is a stateless shared instance, told
 * apart by identity; [ComposeStateDefaults] is the empty default.
 */
interface StateProvider
