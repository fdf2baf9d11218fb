package app.screen

/** What a screen tells about itself for logs and error messages. */
interface ScreenInfo {

    /** The tag its log lines are written under (BaseActivity's property of that name implements it). */
    val logTag: String?

    /** The title shown on an error that has no title of its own (BaseActivity's, likewise). */
    val defaultErrorTitle: String
}
