package app.model.status

/**
 * The screen's content has been loaded and shown; it carries nothing. Active in the sense of
 * [StateKind.isActive].
 */
object ContentLoadedState : StateKind()
